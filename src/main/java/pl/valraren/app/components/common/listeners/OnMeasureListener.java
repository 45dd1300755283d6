/*
 * Callback that receives a ViewGroup together with the width and height measure specs passed to
 * it.
 */
package pl.valraren.app.components.common.listeners;

import android.view.ViewGroup;

public interface OnMeasureListener {

    void onMeasure(ViewGroup viewGroup, int widthMeasureSpec, int heightMeasureSpec);

}
