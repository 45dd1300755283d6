/*
 * Draws a row of filled triangles, like saw teeth, along the bottom edge. onMeasure sets the
 * triangle height from the view height and fits a whole number of triangles across the width.
 * onDraw then traces them as one closed path in a fill color read from a white resource when the
 * view is built.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import pl.valraren.library.design.R;

public class TriangleDivider extends AppCompatImageView {

    private static float HEIGHT_RATIO = 2f / 3f;

    private int colorResId = R.color.white;
    private Paint fillPaint = new Paint(), clearPaint = new Paint();
    private Path trianglePath = new Path();
    private float triangleHeight, triangleWidth;
    private int triangleCount = 0;
    /**
     * Before the widths are stretched to fill the view, each triangle's base is about STEP_FACTOR
     * times its height.
     */
    public static final double STEP_FACTOR = 2.;

    public TriangleDivider(Context context) {
        super(context);
        init();
    }

    public TriangleDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStrokeWidth(1f);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeCap(Paint.Cap.SQUARE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(getContext(), colorResId));


        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = this.getMeasuredHeight();
        int width = this.getMeasuredWidth();

        float x = 0, y = (float)height - triangleHeight;

        canvas.drawRect(0, 0, (float)width, (float)height, clearPaint);

        trianglePath.reset();
        trianglePath.moveTo(0, (float)height);
        // Each step rises to the apex at the middle of the current base and drops back to the
        // bottom at the start of the next base; x += triangleWidth both moves x on and gives the
        // new point.
        for (int i = 0; i < triangleCount; i++) {
            trianglePath.lineTo(x + triangleWidth / 2f, y);
            trianglePath.lineTo(x += triangleWidth, (float)height);
        }
        trianglePath.lineTo(0, (float)height);
        trianglePath.close();

        canvas.drawPath(trianglePath, fillPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.getMeasuredHeight() > 0 && this.getMeasuredWidth() > 0) {
            // Example: height 30 and width 400 give a triangle height of 20, a count of 400/40 =
            // 10 and a width of 40, with apexes 10 px from the top. When the width is under twice
            // the height, the count is 0 and onDraw adds no triangles.
            triangleHeight = (float) Math.ceil(HEIGHT_RATIO * this.getMeasuredHeight());

            triangleCount = (int) ((float) this.getMeasuredWidth() / (triangleHeight * STEP_FACTOR));
            triangleWidth = (float) this.getMeasuredWidth() / (float) triangleCount;
        }
    }
}
