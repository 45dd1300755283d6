// Stand-in for azoft's CarouselLayoutManager library (jcenter only): when a scroll comes to rest,
// the item nearest the middle is scrolled into the middle.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager carousel = (CarouselLayoutManager) layoutManager;
        View center = carousel.findViewByPosition(carousel.getCenterItemPosition());
        if (center == null) {
            return;
        }
        boolean horizontal = carousel.getOrientation() == CarouselLayoutManager.HORIZONTAL;
        int size = horizontal ? carousel.getDecoratedMeasuredWidth(center) : carousel.getDecoratedMeasuredHeight(center);
        int delta = Math.round(carousel.offsetFromCenter(center) * size);
        if (delta != 0) {
            recyclerView.smoothScrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
        }
    }
}
