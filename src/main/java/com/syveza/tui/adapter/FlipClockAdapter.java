/*
 * Supplies list rows that show numbers repeating in a fixed cycle, so a scrolling column seems
 * endless. The Type picks the cycle length, and the row count is a whole number of cycles near
 * BASE_COUNT. getView reduces each position modulo the cycle before the ViewHolder formats it.
 * Each newly inflated row gets a ViewHolder stored in its tag, which binds the TextView and paints
 * a three-colour vertical gradient background.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;

import java.util.Locale;

public class FlipClockAdapter extends BaseAdapter {

    public static final int BASE_COUNT = 80000;
    public enum Type {
        SECOND, MINUTE, HOUR, DAY
    }

    private Context context;
    private int cycleCount;
    private final int typeSize;

    public FlipClockAdapter(Context context, Type type) {
        this.context = context;
        typeSize = computeTypeSize(type);
        cycleCount = computeCycleCount(typeSize);
    }

    // Largest multiple of typeSize not above BASE_COUNT, so the list wraps cleanly
    private int computeCycleCount(int typeSize) {
        // For MINUTE, 80000 / 60 = 1333 and 1333 * 60 = 79980; for HOUR, 3333 * 24 = 79992; DAY
        // divides evenly and gives 80000.
        return (BASE_COUNT / typeSize) * typeSize;
    }

    private int computeTypeSize(Type type) {
        switch (type) {
            case SECOND: //intentionally no break to fall inline
            case MINUTE:
                return 60;
            case HOUR:
                return 24;
            case DAY:
            // DAY and the default branch give a cycle of 1000, so shown values run from 0 to 999.
            default:
                return 1000;
        }
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public int getTypeSize() {
        return typeSize;
    }

    @Override
    public int getCount() {
        return cycleCount;
    }

    @Override
    public Object getItem(int i) {
        // Returns the raw position, not the wrapped value that the row shows.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the raw positions, which stay valid because the count is only set in the
        // constructor.
        return true;
    }

    @Override
    public View getView(int i, View rowView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.view_flip_clock_item, viewGroup, false);
            // A ViewHolder is created only for a freshly inflated row; recycled rows reuse the one
            // stored in their tag.
            viewHolder = new ViewHolder(rowView, context);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // Wraps the position into the cycle, e.g. with a cycle of 60, position 79981 shows 1.
        i = i % typeSize;
        viewHolder.bindValue(i);
        return rowView;
    }

    public static class ViewHolder {
        private Context context;

        public ViewHolder(View itemView, Context context) {
            this.context = context;
            ButterKnife.bind(this, itemView);
            setGradientBackground(itemView);
        }

        private void setGradientBackground(View view) {
            ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    int color1 = ContextCompat.getColor(context, R.color.flip_clock_gradient1);
                    int color2 = ContextCompat.getColor(context, R.color.flip_clock_gradient2);
                    int color3 = ContextCompat.getColor(context, R.color.flip_clock_gradient3);
                    // The gradient runs top to bottom, with the first colour at the top, the
                    // second halfway and the third at the bottom.
                    return new LinearGradient(0, 0, 0, height,
                            new int[]{color1, color2, color3},
                            new float[]{0, 0.5f, 1}, Shader.TileMode.REPEAT);
                }
            };

            PaintDrawable paint = new PaintDrawable();
            paint.setShape(new RectShape());
            paint.setShaderFactory(shaderFactory);
            view.setBackground(paint);

        }

        @BindView(R.id.value)
        TextView value;

        public void bindValue(int value) {
            String formattedValue = "";
            // Values above 99 are shown as is, e.g. 123; smaller ones are padded to two digits,
            // e.g. 7 becomes 07.
            if (value > 99) {
                formattedValue = String.valueOf(value);
            } else {
                formattedValue = String.format(Locale.getDefault(), "%02d", value);
            }
            this.value.setText(formattedValue);
        }

    }
}
