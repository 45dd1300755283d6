// Stand-in for azoft's CarouselLayoutManager library (jcenter only): shrinks the items away from
// the middle, so the center item stands out.
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        // the center item keeps its size; one item away it is drawn at 80%, two away at 67%, ...
        float scale = 1f / (1f + 0.25f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
