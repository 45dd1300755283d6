/*
 * Shows a horizontal row of radio-button dots, one per item, and tracks which one is selected.
 * setCount stores the count, and rebuildDots removes every child and adds that many new dots,
 * checking the stored selectedIndex again when it is in range. Each check, whether from a tap or
 * from setSelectedIndex, reaches onCheckedChanged, which reads the index from the child's position
 * and tells the listener.
 */
package com.syveza.tui.ui.dotsbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;

import com.syveza.tui.R;

public class DotsBar extends RadioGroup implements CompoundButton.OnCheckedChangeListener {

    public interface OnSelectDotListener {
        void onDotSelected(int index);
    }

    /**
     * Not reset by rebuildDots; after a rebuild this dot is checked again only when it is below
     * the new count.
     */
    int selectedIndex = 0;
    int count = 0;
    OnSelectDotListener dotListener;

    public DotsBar(Context context) {
        super(context);
        init();
    }

    public DotsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        rebuildDots();
    }

    private void rebuildDots() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.removeAllViews();

        // Both values are pixel sizes from dimension resources; each dot is dotSize square with
        // dotMargin on both sides, so n dots span n*(dotSize+2*dotMargin) pixels.
        final int dotMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dotMargin);
        final int dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.dotSize);

        final RadioGroup parentDotsBar = this;
        for (int i = 0; i < count; i++) {
            RadioButton dot = new RadioButton(getContext());
            dot.setOnCheckedChangeListener(this);
            // With no background, zero padding and zero text size, only the indicator drawable is
            // visible.
            ViewCompat.setBackground(dot, null);
            dot.setButtonDrawable(R.drawable.dotIndicator);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.width = dotSize;
            params.height = dotSize;
            params.topMargin = 0;
            params.bottomMargin = 0;
            params.leftMargin = dotMargin;
            params.rightMargin = dotMargin;


            dot.setPadding(0, 0, 0, 0);
            dot.setTextSize(0f);
            parentDotsBar.addView(dot, i, params);
        }

        // The guard keeps getChildAt from returning null when count is 0 or the index is stale;
        // checking fires onCheckedChanged, so the listener also hears about rebuilds.
        if (selectedIndex >= 0 && selectedIndex < count)
            ((RadioButton) getChildAt(selectedIndex)).setChecked(true);

        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // When the group moves the check, this runs for the dot being unchecked and for the one
        // being checked; only the checked one (b true) updates the index and notifies.
        if (b) {
            selectedIndex = indexOfChild(compoundButton);
        }
        if (b && this.dotListener != null) {
            this.dotListener.onDotSelected(indexOfChild(compoundButton));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).setClickable(clickable);
        }
    }

    public void setCount(int count) {
        this.count = count;
        rebuildDots();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < this.count; i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public void setOnSelectDotListener(OnSelectDotListener listener) {
        this.dotListener = listener;
    }

    public void setSelectedIndex(int selectedDotIndex) {
        // Out-of-range indices are ignored and the current selection stays.
        if (selectedDotIndex < 0 || selectedDotIndex >= count) return;

        selectedIndex = selectedDotIndex;
        ((RadioButton) this.getChildAt(selectedDotIndex)).setChecked(true);
    }
}
