/*
 * Counts down on a button after a code request: each tick disables the button and shows the
 * seconds left, and when the countdown finishes the label, background and clicks are restored.
 */
package cn.sytavia.eyes.utils;

import android.os.CountDownTimer;
import android.widget.Button;

import cn.sytavia.eyes.R;

/**
 * 这里是获取验证码时的倒计时方法
 */

public class TimeCount extends CountDownTimer {
    private Button checking;

    public TimeCount(long millisInFuture, long countDownInterval, Button view) {
        super(millisInFuture, countDownInterval);
        this.checking = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        checking.setClickable(false);
        // Shows whole seconds, rounded down: 45500 ms left shows 45.
        checking.setText(millisUntilFinished / 1000 + "秒后重新获取");
        checking.setBackgroundResource(R.drawable.round_conner_gray);
    }

    @Override
    public void onFinish() {
        checking.setClickable(true);
        checking.setText("获取验证码");
        checking.setBackgroundResource(R.drawable.round_corner_primary);
    }
}
