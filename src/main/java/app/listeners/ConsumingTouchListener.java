package app.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * You can use it as OnTouchListener as touch consumer by any views that you don't want to pass touch to parent
 * View's parent view won't get any touch if this view is clicked
 */
public class ConsumingTouchListener implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch as consumed, so the parent view never receives it.
        return true; // stop here
    }
}
