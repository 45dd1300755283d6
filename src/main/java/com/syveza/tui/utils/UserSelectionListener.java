/*
 * Forwards AdapterView selection callbacks to a delegate only after a touch, so selections without
 * a preceding touch are dropped. It has to be set as the same view's touch listener too.
 */
package com.syveza.tui.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class UserSelectionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    private AdapterView.OnItemSelectedListener delegate;
    private boolean userTouched = false;

    public UserSelectionListener(AdapterView.OnItemSelectedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (userTouched) {
            delegate.onItemSelected(adapterView, view, position, id);
            // Cleared after forwarding, so each touch lets through one callback.
            userTouched = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (userTouched) {
            delegate.onNothingSelected(adapterView);
            userTouched = false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        userTouched = true;
        return false;
    }
}
