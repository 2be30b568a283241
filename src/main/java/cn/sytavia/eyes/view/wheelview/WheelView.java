package cn.sytavia.eyes.view.wheelview;

import android.content.Context;
import android.view.View;

/**
 * The wheel picker that the wheel listeners report on. Nothing in the app shows one yet, so it is
 * only the view type those listeners name.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }
}
