/*
 * Tracks one gesture in downX and swiping. ACTION_DOWN resets them, and ACTION_MOVE marks a swipe
 * once the horizontal distance passes the touch slop. ACTION_UP or ACTION_CANCEL then reports the
 * end of a swipe, or a click, which only ACTION_UP can report.
 */
package com.obledor.android.ebankitdemo.Private.loyaltyCards.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a tap on a view from a sideways swipe over it: a touch that moves sideways further than
 * the system's touch slop is a swipe (start when it begins, end when the finger lifts), any other
 * touch that ends on the view is a click.
 */
public class AddSwipeAndClickTouchListener implements View.OnTouchListener {

    public interface EventsListener {
        void onClickEvent();

        void onSwipeStart();

        void onSwipeEnd();
    }

    private final EventsListener eventsListener;
    private final int touchSlop;
    private float downX;
    private boolean swiping;

    public AddSwipeAndClickTouchListener(EventsListener eventsListener, View view) {
        this.eventsListener = eventsListener;
        // The view is used only for its context; the slop is in pixels, scaled for the screen
        // density.
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachTouchListener(View view) {
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts: with a slop of 24 px, a down at x 100 and a
                // move to 130 gives 30 > 24, a swipe, while a move to 120 stays a tap. The check
                // runs once per gesture.
                if (!swiping && Math.abs(event.getX() - downX) > touchSlop) {
                    swiping = true;
                    // Keeps the parent, such as a scrolling list, from taking the gesture away
                    // during the swipe.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    eventsListener.onSwipeStart();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    eventsListener.onSwipeEnd();
                } else {
                    // Runs the view's own click handling before the listener is told.
                    view.performClick();
                    eventsListener.onClickEvent();
                }
                swiping = false;
                return true;
            // A cancelled gesture never counts as a click.
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    eventsListener.onSwipeEnd();
                }
                swiping = false;
                return true;
            default:
                return false;
        }
    }
}
