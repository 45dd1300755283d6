/*
 * Sets up a RecyclerView in every constructor as a vertical list with a LinearLayoutManager and no
 * overscroll glow. Nested scrolling is turned off, so it takes no part in a parent's nested
 * scrolling, and clip-to-padding is off, so items may draw inside the padding.
 */
package com.syveza.tui.ui.offer.details;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TripAdvisorSectionView extends RecyclerView {

    public TripAdvisorSectionView(Context context){
        super(context);
        init();
    }

    public TripAdvisorSectionView(Context context,@Nullable AttributeSet attrs){
        super(context,attrs);
        init();
    }

    public TripAdvisorSectionView(Context context,@Nullable AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
        init();
    }

    private void init(){
        setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
        setClipToPadding(false);
    }
}
