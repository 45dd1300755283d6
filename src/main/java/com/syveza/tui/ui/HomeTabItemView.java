/*
 * Shows one tab entry made of a title, an icon and a number badge, built by inflating its own
 * layout into this view. Every constructor runs initViews, so the three child fields are set
 * before setViewData or setCounter can use them. setCounter stores the last count in a field so
 * the badge animates only when the number really changes.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syveza.tui.R;
import com.syveza.tui.model.TuiTabItem;

public class HomeTabItemView extends TabItemView {
    private TextView titleView;
    private ImageView iconView;
    private TextView counterView;
    /**
     * Last value passed to setCounter. It starts at 0 and is compared with each new value to
     * decide whether to animate.
     */
    private long counter = 0;

    public HomeTabItemView(Context context) {
        super(context);
        initViews();
    }

    public HomeTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomeTabItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_tab_item, this);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.titleTextView);
        counterView = findViewById(R.id.counterTextView);
    }

    @Override
    public void setViewData(@NonNull TuiTabItem tabItem) {
        // The tab item holds string and drawable resource ids, not text or images, so both are
        // resolved here.
        titleView.setText(getContext().getString(tabItem.getTitleTextResId()));
        iconView.setImageResource(tabItem.getIconResId());
    }

    public void setCounter(long counter, boolean animate) {
        long previousCounter = this.counter;
        this.counter = counter;

        // INVISIBLE, not GONE, keeps the badge's space in the layout. Going to 0 never animates,
        // because the animation is inside the else branch.
        if (counter == 0) {
            counterView.setVisibility(INVISIBLE);
        } else {
            // Above 99 the badge shows a fixed string in a smaller 8sp font. For example, 150
            // shows more_than_99 and 42 shows "42" at 9sp.
            if (counter > 99) {
                counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                counterView.setText(R.string.more_than_99);
            } else if (counter > 0) {
                counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                counterView.setText(String.valueOf(this.counter));
            }
            counterView.setVisibility(VISIBLE);

            // The badge animates only on a real change with animate set. For example, 3 then 3
            // again does not animate, and 3 then 4 does.
            if (this.counter != previousCounter && animate) {
                // Scales from zero to full size around the badge's own centre (pivot 0.5 of its
                // width and height), bouncing over 300 ms.
                ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                animation.setInterpolator(new BounceInterpolator());
                counterView.startAnimation(animation);
            }
        }
    }
}
