/*
 * Single callback that receives the view that was clicked.
 */
package com.syveza.tui.ui.payment;

import android.view.View;

public interface OnViewNotValidListener {

    void onViewClicked(View view);
}
