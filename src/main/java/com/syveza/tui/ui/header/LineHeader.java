/*
 * A LinearLayout that inflates a one-text header into itself and binds the TextView and a default
 * size. It then styles the text from XML attributes: the text itself, a color that defaults to
 * dark blue, and a size that defaults to the medium text dimension.
 */
package com.syveza.tui.ui.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

public class LineHeader extends LinearLayout {

    @BindView(R.id.tvText)
    TextView textTv;

    @BindDimen(R.dimen.text_medium_size)
    int defaultTextSize;

    public LineHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LineHeader.inflate(getContext(), R.layout.view_line_header, this);

        // bind must run before applyAttributes, which reads textTv and defaultTextSize; in the
        // other order they would still be null and 0.
        ButterKnife.bind(this);

        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.lineHeader, 0, 0);

        try {
            // Attribute indexes 0, 1 and 2 follow the order of R.styleable.lineHeader;
            // reordering that array changes the mapping.
            String text = attributes.getString(0);

            // Used only when index 1 is not set.
            int defaultColor = ContextCompat.getColor(getContext(), R.color.dark_blue);
            int color = attributes.getColor(1, defaultColor);

            // The value is whole pixels; without the attribute, the bound medium size is used.
            int textSize = attributes.getDimensionPixelSize(2, defaultTextSize);

            // With no text attribute, text is null and the TextView shows empty text.
            textTv.setText(text);
            textTv.setTextColor(color);
            // COMPLEX_UNIT_PX stops the pixel value from being scaled again as sp.
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } finally {
            // Running in finally returns the TypedArray even if a setter throws.
            attributes.recycle();
        }
    }
}
