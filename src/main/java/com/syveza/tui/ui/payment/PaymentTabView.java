/*
 * Text-view tab whose color shows whether its step has been passed.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;


import pl.valraren.library.design.R;

/**
 * One of the tab buttons in the payment step.
 */
public class PaymentTabView extends AppCompatTextView {

    public PaymentTabView(Context context) {
        super(context);
    }

    public PaymentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPassed(boolean newState){
        // Passed tabs get a color state list from the app's PASSED resource, so the color can
        // change with view state; other tabs get plain white from the design library's resources.
        if (newState)
            setTextColor(ContextCompat.getColorStateList(getContext(),com.syveza.tui.R.color.PASSED));
        else
            setTextColor(ContextCompat.getColor(getContext(),R.color.white));

        invalidate();
    }
}
