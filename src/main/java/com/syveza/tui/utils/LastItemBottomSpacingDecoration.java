/*
 * Adds the superclass's bottom offset below only the last adapter item, leaving room at the end of
 * a list.
 */
package com.syveza.tui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class LastItemBottomSpacingDecoration extends BottomSpacingDecoration {
    public LastItemBottomSpacingDecoration(Context context, @DimenRes int bottomOffsetDimen) {
        super(context, bottomOffsetDimen);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int count = parent.getAdapter().getItemCount();
        // Adapter positions start at zero, so with 5 items only position 4 matches; other items
        // keep whatever outRect already holds.
        if (position + 1 == count) {
            outRect.bottom = getBottomOffset();
        }
    }
}
