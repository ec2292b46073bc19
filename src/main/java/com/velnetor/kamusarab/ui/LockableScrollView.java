package com.velnetor.kamusarab.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
	
	// true if we can scroll (not locked)
	// false if we cannot scroll (locked)
	private boolean mScrollable = true;
	
	public LockableScrollView(Context context) {
		super(context);
	}
	
	public LockableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Applies from the next touch; a drag already in progress keeps scrolling.
	 */
	public void setScrollEnabled(boolean enabled) {
		mScrollable = enabled;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Don't do anything with intercepted touch events if
		// we are not scrollable
		return mScrollable && super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			// Returning false on ACTION_DOWN while locked means this view receives no further
			// events from that gesture.
			case MotionEvent.ACTION_DOWN:
				// if we can scroll pass the event to the superclass
				return mScrollable && super.onTouchEvent(ev);
		}
		// other touch events always go to the superclass
		return super.onTouchEvent(ev);
	}
}
