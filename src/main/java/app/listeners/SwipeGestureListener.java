/*
 * Turns a fling into one of four swipe directions: onFling takes both touch points, getAngle turns
 * them into a degree angle, and SwipeDirection.fromAngle buckets it; subclasses react by
 * overriding onSwipe.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public static enum SwipeDirection {
        up, down, left, right;

        /**
         * Sectors are half-open, so exactly 45 is up, and left takes the rest, [135, 225).
         */
        public static SwipeDirection fromAngle(double inputAngle) {
            if (isInRange(inputAngle, 45f, 135f)) {
                return SwipeDirection.up;
            } else if (isInRange(inputAngle, 0f, 45f) || isInRange(inputAngle, 315f, 360f)) {
                return SwipeDirection.right;
            } else if (isInRange(inputAngle, 225f, 315f)) {
                return SwipeDirection.down;
            } else {
                return SwipeDirection.left;
            }
        }

        private static boolean isInRange(double inputAngle, float minAngle, float maxAngle) {
            return inputAngle >= minAngle && inputAngle < maxAngle;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        float x1 = e1.getX();
        float y1 = e1.getY();

        float x2 = e2.getX();
        float y2 = e2.getY();

        SwipeDirection direction = getDirection(x1, y1, x2, y2);
        return onSwipe(direction);
    }

    /**
     * Returning false by default leaves the fling unconsumed.
     */
    public boolean onSwipe(SwipeDirection direction) {
        return false;
    }

    public double getAngle(float x1, float y1, float x2, float y2) {
        // y1 - y2 flips the downward screen y; pi plus 180 degrees is a full turn, so an upward
        // drag yields 90 and a rightward one 0.
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        return (rad * 180 / Math.PI + 180) % 360;
    }

    public SwipeDirection getDirection(float x1, float y1, float x2, float y2) {
        double angle = getAngle(x1, y1, x2, y2);
        return SwipeDirection.fromAngle(angle);
    }
}
