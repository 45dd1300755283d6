/*
 * Adds a fixed bottom gap, read from a dimension resource in pixels, below every RecyclerView item
 * except the last, and draws no divider line.
 */
package com.syveza.tui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends DividerItemDecoration {

    private int bottomOffset;

    public BottomSpacingDecoration(Context context, @DimenRes int offsetId) {
        super(context, DividerItemDecoration.VERTICAL);
        this.bottomOffset = context.getResources().getDimensionPixelSize(offsetId);
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    /**
     * Left empty so the inherited divider is never drawn and only the spacing from getItemOffsets
     * shows.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //no op
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position plus one equals the item count only for the last item, so with 3 items
        // positions 0 and 1 get the gap and 2 does not; an adapter must already be attached.
        if (parent.getChildAdapterPosition(view) + 1 != parent.getAdapter().getItemCount()) {
            outRect.bottom = bottomOffset;
        }
    }
}
