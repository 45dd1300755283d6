// Stand-in for azoft's CarouselLayoutManager (com.azoft.carousellayoutmanager:carousel, jcenter
// only): a linear list whose item nearest the middle is the "center" item. After each layout and
// scroll the post-layout listener restyles the visible items by their distance from the middle,
// items more than maxVisibleItems away from it are hidden, and the selection listeners hear when
// the center item changes. The circular (endless) layout of the library is not rebuilt: circleLayout
// is taken and the list ends at its first and last item.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    private int maxVisibleItems = Integer.MAX_VALUE;
    private PostLayoutListener postLayoutListener;
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    /** How many items on each side of the center item stay shown. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        afterLayout();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterLayout();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterLayout();
        return scrolled;
    }

    /** Signed distance of the child's middle from the list's middle, in item sizes. */
    float offsetFromCenter(View child) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float listMiddle = horizontal ? getWidth() / 2f : getHeight() / 2f;
        float childMiddle = horizontal
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
        return size == 0 ? 0 : (childMiddle - listMiddle) / size;
    }

    private void afterLayout() {
        View center = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.abs(offsetFromCenter(child));
            if (offset < best) {
                best = offset;
                center = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = offsetFromCenter(child);
            child.setVisibility(Math.abs(offset) > maxVisibleItems + 0.5f ? View.INVISIBLE : View.VISIBLE);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, offset, getOrientation());
            }
        }
        int position = center == null ? RecyclerView.NO_POSITION : getPosition(center);
        if (position != centerItemPosition) {
            centerItemPosition = position;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }

    /** Restyles a laid-out child; itemPositionToCenterDiff is its signed distance from the middle in item sizes. */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        /** @param adapterPosition the new center item, or RecyclerView.NO_POSITION (-1) for none */
        void onCenterItemChanged(int adapterPosition);
    }
}
