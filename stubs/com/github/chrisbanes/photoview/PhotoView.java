// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only by JitPack): an image view
// that zooms with a pinch and pans with a drag; a double tap resets it. Only what the app uses.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private ScaleType baseScaleType = ScaleType.FIT_CENTER;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                zoom.postTranslate(-dx, -dy);
                applyZoom();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always goes back to scale 1 here, while PhotoView steps up through
                // its medium and maximum scales before returning to the minimum.
                scale = 1f;
                zoom.reset();
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // PhotoView throws on the MATRIX scale type, while this stub accepts it and keeps the
        // earlier type to return to at scale 1.
        if (scaleType != ScaleType.MATRIX) {
            baseScaleType = scaleType;
        }
        super.setScaleType(scaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Once zoomed, this stub keeps the parent from taking any touch, while PhotoView hands a
        // drag to the parent when the image reaches an edge.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** At scale 1 the view draws with its own scale type; zoomed, the current drawing is scaled on top of it. */
    private void applyZoom() {
        if (scale <= 1f) {
            super.setScaleType(baseScaleType);
            return;
        }
        Matrix base = new Matrix(getImageMatrix());
        if (getScaleType() != ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX);
        }
        base.postConcat(zoom);
        setImageMatrix(base);
        zoom.reset();
    }
}
