/*
 * A text view that shrinks its measured width to its widest laid-out line plus compound padding,
 * so wrapped text leaves no empty space on the right. The height from the normal measure is kept.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WrapWidthTextView extends AppCompatTextView {

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WrapWidthTextView(Context context) {
        super(context);
    }

    /**
     * Returns 0 for a layout with no lines.
     */
    private float getMaxLineWidth(Layout layout) {
        float maxWidth = 0.0f;
        int lines = layout.getLineCount();
        for (int i = 0; i < lines; i++) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i);
            }
        }
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // getLayout can be null before the text is laid out, and then the normal measurement
        // stands.
        if (layout != null) {
            // The width is rounded up so the widest line still fits. For example, a 120.3 px line
            // becomes 121, and 8 px of padding on each side gives 137.
            int width = (int) Math.ceil(getMaxLineWidth(layout));
            width += getCompoundPaddingLeft() + getCompoundPaddingRight();
            int height = getMeasuredHeight();
            setMeasuredDimension(width, height);
        }
    }
}
