/*
 * Builds a dialog with an optional title, an editable message field and up to two buttons. Calls
 * must come in order: the constructor only reads the default display, and builder() inflates the
 * layout and creates the Dialog with every part hidden. The set methods then fill in text and
 * raise show flags, and show() runs setLayout to pick which parts appear and which button
 * backgrounds to use. The positive button copies the current message text into the clicked view's
 * tag before calling its listener, and both buttons dismiss the dialog after their listener
 * returns.
 */
package cn.sytavia.eyes.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sytavia.eyes.R;

/**
 * @Title: 重用的AlertDialog弹窗
 */
public class EyesDialog {

    /**
     * Read only in setLayout when show() runs. setShow sets all four, while setTitle, setMsg and
     * the two button setters each turn on their own flag.
     */
    private boolean showTitle = false, showMsg = false, showPosBtn = false, showNegBtn = false;
    private TextView txt_title;
    private EditText txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private Display display;
    private Dialog dialog;
    private View img_line;
    private LinearLayout lLayout_bg;
    private Context context;

    public EyesDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 按需显示弹窗内容
     *
     * @param showTitle  是否显示title
     * @param showMsg    是否显示内容
     * @param showPosBtn 是否显示正确按钮
     * @param showNegBtn 是否显示取消or叉号按钮
     * @return
     */
    public EyesDialog setShow(boolean showTitle, boolean showMsg, boolean showPosBtn, boolean showNegBtn) {
        // Only sets flags, so calling it with false after setTitle or a button setter hides that
        // part again when the dialog is shown.
        this.showTitle = showTitle;
        this.showMsg = showMsg;
        this.showPosBtn = showPosBtn;
        this.showNegBtn = showNegBtn;
        return this;
    }

    /**
     * Must run before any other setter or show(), since they all use the views or the Dialog
     * created here.
     */
    public EyesDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edittext_normal, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.ll_dialog_bg);
        txt_title = (TextView) view.findViewById(R.id.alert_dialog_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (EditText) view.findViewById(R.id.input_content);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (TextView) view.findViewById(R.id.tv_cancle);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (TextView) view.findViewById(R.id.tv_ensure);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.view_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * An empty string shows the default title text instead.
     */
    public EyesDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public EyesDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    public EyesDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public EyesDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        // The listener must not be null, because it is called on every click; it can read the
        // entered text with getTag() on the view it receives.
        btn_pos.setOnClickListener(v -> {
            v.setTag(txt_msg.getText().toString());
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public EyesDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    private void setLayout() {
        // With neither a title nor a message, the title row still shows the default prompt text.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        // With no buttons set, a single positive button appears and only closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(v -> dialog.dismiss());
        }

        // Two buttons take the left and right backgrounds with the divider line between them; a
        // single button takes the full-width background.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        // Visibility is settled just before the dialog appears, so flags changed after show() have
        // no effect until show() is called again.
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
