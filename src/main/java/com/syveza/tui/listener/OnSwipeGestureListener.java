/*
 * Turns a fling into one of four directions and hands it to onSwipe, which subclasses override to
 * react. Velocity is ignored; only the start and end points matter.
 */
package com.syveza.tui.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class OnSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {


    public enum Direction{
        up,
        down,
        left,
        right;

        /**
         * Angles are degrees counter-clockwise from the right: [45,135) is up, [0,45) and
         * [315,360) are right, [225,315) is down, and the rest, [135,225), is left.
         */
        public static Direction fromAngle(double angle){
            if (isInRange(angle, 45, 135)) {
                return up;
            } else if (isInRange(angle, 0, 45) || isInRange(angle, 315, 360)) {
                return right;
            } else if (isInRange(angle, 225, 315)) {
                return down;
            } else {
                return left;
            }
        }

        private static boolean isInRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }

    public double calculateAngle(float init_x, float init_y, float end_x, float end_y) {
        // The y difference is start minus end because screen y grows downward, so a finger moving
        // up gives a positive angle.
        double angle = Math.atan2(init_y - end_y, end_x - init_x);
        // Example: a swipe from (0,100) to (0,0) gives atan2 = pi/2, then 270, then (270+180)%360
        // = 90, which is up; a rightward swipe gives 0.
        angle = (angle + Math.PI) * 180 / Math.PI;
        angle = (angle + 180) % 360;
        return angle;
    }

    public Direction getDirection(float init_x, float init_y, float end_x, float end_y) {
        double angle = calculateAngle(init_x, init_y, end_x, end_y);
        return Direction.fromAngle(angle);

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return onSwipe(getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }

    public boolean onSwipe(Direction direction){
        // Returning false reports the fling as not consumed.
        return false;
    }

}
