/*
 * Detects horizontal swipes over a RelativeLayout and reports their direction to an OnSwipeListner
 * when the gesture ends. onInterceptTouchEvent watches a gesture while children receive it and
 * takes it over once the finger has moved horizontally past mTouchSlop from its start point.
 * onTouchEvent then tracks movement and, on up or cancel, fires left or right. Both methods share
 * the position fields and mIsBeingSwiped; the down event records the start point, and up or cancel
 * clears the swipe flag.
 */
package pl.valraren.library.design.datepicker.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class SlidingRelativeLayout extends RelativeLayout
{

    float mTouchSlop; // threshold to fire a swipe
    float mLastX, mLastY, mStartX;
    boolean mIsBeingSwiped=false;
    OnSwipeListner onSwipeListner=null;
    /**
     * Horizontal step between the two most recent move events, set in onTouchEvent; its sign alone
     * decides which direction is reported.
     */
    float swipeX=0;

    //constructor method
    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Adds 60 pixels to the platform touch slop, so only a clearly deliberate horizontal drag
        // counts as a swipe.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop()+60;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // get initial values for drag detection.
                mLastX=event.getX();
                mLastY=event.getY();
                mStartX=mLastX;
                break;

            case MotionEvent.ACTION_MOVE:
                float x=event.getX(); float y=event.getY();
                float dX = x - mLastX; float dY = y - mLastY;
                float dXabs = Math.abs(dX); float dYabs = Math.abs(dY);

                float xDiffOrigin = Math.abs(x - mStartX); //distance from start point

                // Only horizontal distance from the down point counts; returning true makes the
                // framework cancel the child's gesture and send the rest of it to onTouchEvent.
                if (xDiffOrigin > mTouchSlop) {
                    // start interception
                    mIsBeingSwiped = true;
                    mStartX=x;
                    return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsBeingSwiped = false;
                break;
        }

        return false;
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float x=event.getX(); float y=event.getY();
                // Measures the step since the previous move rather than since the start, so a drag
                // that ends with a small move back the other way reports that last direction.
                swipeX = x - mLastX;
                float dXOrigin = x - mStartX; //we need the sign to capture left/right gesture

                if (!mIsBeingSwiped && Math.abs(dXOrigin) > mTouchSlop) {
                    // start interception
                    mIsBeingSwiped = true;
                    mStartX=x;

                }

                // update last position
                mLastX=x;
                mLastY=y;

                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // fire callback if swipe detected
                if (mIsBeingSwiped && onSwipeListner!=null ) {

                    // A final step of exactly zero fires neither callback.
                    if ( swipeX < 0 ) {
                        //swipe left
                        onSwipeListner.onSwipeLeft();
                    }
                    else if ( swipeX > 0 ) {
                        //swipe right
                        onSwipeListner.onSwipeRight();
                    }
                }
                mIsBeingSwiped = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here even when no child
        // handles the down event.
        return true;
    }


    //Setter for onSwipeListener callback
    public void setOnSwipeListner (OnSwipeListner swipeListner) {
        onSwipeListner = swipeListner;
    }
    //Interface definition for a callback triggered when swipe
    //occurrs
    public static interface OnSwipeListner
    {
        public void onSwipeLeft();
        public void onSwipeRight();
    }
}
