/*
 * Keeps registered view groups from taking over touch gestures meant for this pager. Each of the
 * three touch callbacks first asks every registered group not to intercept, then hands the event
 * to RecyclerViewPager. All three paths share the groups stored by setScrollableGroup.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import pl.valraren.app.components.common.recyclerviewpager.RecyclerViewPager;

public class BlockingViewPager extends RecyclerViewPager {

	private ViewGroup[] scrollableGroups;

	public BlockingViewPager(Context context) {
		super(context);
	}

	public BlockingViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollableGroup(ViewGroup... groups) {
		scrollableGroups = groups;
	}

	/**
	 * Does nothing until groups are registered, and acts only while the pager holds at least two
	 * children. With a single page, the parents stay free to intercept and scroll.
	 */
	public void disallowParentIntercept() {
		if (scrollableGroups != null && getChildCount() > 1) {
			for (ViewGroup group : scrollableGroups) {
				group.requestDisallowInterceptTouchEvent(true);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		disallowParentIntercept();
		// With no layout manager the event is reported as unhandled and never reaches the
		// superclass.
		return getLayoutManager() != null && super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		disallowParentIntercept();
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		disallowParentIntercept();
		return super.onTouchEvent(ev);
	}
}
