// Stand-in for castorflex SmoothProgressBar's circular drawable
// (fr.castorflex.android.circularprogressbar:library), which no registry serves: an arc that turns
// while its sweep grows and shrinks between the minimum and maximum angles. Only what the app uses.
package fr.castorflex.android.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Draws in a single color, always with round caps; the library's drawable can also cycle through a
 * list of colors and offers a square-cap style.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {
    private static final float ROTATION_MS_PER_TURN = 2000f;
    private static final float SWEEP_MS_PER_CYCLE = 1200f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Interpolator angleInterpolator;
    private final int minSweepAngle;
    private final int maxSweepAngle;
    private final float sweepSpeed;
    private final float rotationSpeed;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private long startTime;

    private CircularProgressDrawable(int color, float strokeWidth, Interpolator angleInterpolator,
                                     int minSweepAngle, int maxSweepAngle, float sweepSpeed, float rotationSpeed) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        this.angleInterpolator = angleInterpolator;
        this.minSweepAngle = minSweepAngle;
        this.maxSweepAngle = maxSweepAngle;
        this.sweepSpeed = sweepSpeed;
        this.rotationSpeed = rotationSpeed;
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration((long) SWEEP_MS_PER_CYCLE);
        // The animator only triggers redraws, and draw() works the angles out from the time since
        // start(); the library instead runs separate animators for rotation and sweep.
        animator.addUpdateListener(a -> invalidateSelf());
    }

    @Override
    public void draw(Canvas canvas) {
        long elapsed = isRunning() ? System.currentTimeMillis() - startTime : 0;
        float rotation = (elapsed * rotationSpeed * 360f / ROTATION_MS_PER_TURN) % 360f;
        float period = SWEEP_MS_PER_CYCLE / sweepSpeed;
        float cycle = (elapsed % (long) period) / period;
        // grows during the first half of the cycle and shrinks during the second
        float grow = cycle < 0.5f
                ? angleInterpolator.getInterpolation(cycle * 2f)
                : 1f - angleInterpolator.getInterpolation((cycle - 0.5f) * 2f);
        float sweep = minSweepAngle + (maxSweepAngle - minSweepAngle) * grow;
        // The start angle comes from rotation alone, so only the arc's end moves back while the
        // sweep shrinks; the library's drawable advances the start while shrinking and keeps the
        // end still.
        canvas.drawArc(arcBounds, rotation, sweep, false, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float inset = paint.getStrokeWidth() / 2f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void start() {
        if (!isRunning()) {
            startTime = System.currentTimeMillis();
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Has no setters for colors, style or sweep interpolator, which the library's Builder offers.
     */
    public static class Builder {
        private int color;
        private float strokeWidth;
        private Interpolator angleInterpolator = new LinearInterpolator();
        private int minSweepAngle;
        private int maxSweepAngle;
        private float sweepSpeed;
        private float rotationSpeed;

        /** Starts from the library's default look (resources cpb_default_*). */
        public Builder(Context context) {
            color = context.getResources().getColor(R.color.cpb_default_color, context.getTheme());
            strokeWidth = context.getResources().getDimension(R.dimen.cpb_default_stroke_width);
            minSweepAngle = context.getResources().getInteger(R.integer.cpb_default_min_sweep_angle);
            maxSweepAngle = context.getResources().getInteger(R.integer.cpb_default_max_sweep_angle);
            sweepSpeed = Float.parseFloat(context.getString(R.string.cpb_default_sweep_speed));
            rotationSpeed = Float.parseFloat(context.getString(R.string.cpb_default_rotation_speed));
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder angleInterpolator(Interpolator interpolator) {
            this.angleInterpolator = interpolator;
            return this;
        }

        public Builder minSweepAngle(int minSweepAngle) {
            this.minSweepAngle = minSweepAngle;
            return this;
        }

        public Builder maxSweepAngle(int maxSweepAngle) {
            this.maxSweepAngle = maxSweepAngle;
            return this;
        }

        /** The stroke width in pixels. */
        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder sweepSpeed(float sweepSpeed) {
            this.sweepSpeed = sweepSpeed;
            return this;
        }

        public Builder rotationSpeed(float rotationSpeed) {
            this.rotationSpeed = rotationSpeed;
            return this;
        }

        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(color, strokeWidth, angleInterpolator,
                    minSweepAngle, maxSweepAngle, sweepSpeed, rotationSpeed);
        }
    }
}
