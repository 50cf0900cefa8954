/*
 * Draws a row of equal marks, one per group, with the name of the current step centred beneath
 * them. setTotalWidth and setShouldShowFirst only store values; setSelectedPosition redraws
 * through updateLayout, which rebuilds every mark from the stored values. The manager therefore
 * sets the width and count before the position.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The stepper of a flow (onboarding, wires): one mark per group of steps across the width, the
 * marks up to the current one filled, and the name of the current step below. When the first
 * position is not shown, position 1 is the first mark.
 */
public class WidgetsViewStepperIndicatorView extends LinearLayout {

    private final LinearLayout marksLayout;
    private final TextView stepNameTv;
    private int totalWidth;
    private int steps;
    private int selectedPosition;
    /**
     * When false, positions are shifted down by one so that position 1 fills the first mark.
     */
    private boolean shouldShowFirst = true;

    public WidgetsViewStepperIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        marksLayout = new LinearLayout(context);
        addView(marksLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stepNameTv = new TextView(context);
        stepNameTv.setGravity(Gravity.CENTER);
        addView(stepNameTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTotalWidth(int totalWidth, int steps) {
        // Takes effect only at the next updateLayout.
        this.totalWidth = totalWidth;
        this.steps = steps;
    }

    public void setShouldShowFirst(boolean shouldShowFirst) {
        this.shouldShowFirst = shouldShowFirst;
    }

    public void setSelectedPosition(int position, String stepName) {
        selectedPosition = position;
        stepNameTv.setText(stepName);
        updateLayout();
    }

    public void updateLayout() {
        // All marks are rebuilt on each call, so a change in step count never leaves stale marks.
        marksLayout.removeAllViews();
        // For example, with 4 steps and position 2, shown first gives index 2, so marks 0, 1 and 2
        // are filled. Without showing first the index is 1, so marks 0 and 1 are filled.
        int current = shouldShowFirst ? selectedPosition : selectedPosition - 1;
        // The mark height is 4 dp, and it also sets the margins below.
        int height = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < steps; i++) {
            View mark = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(i <= current ? Color.rgb(21, 101, 192) : Color.LTGRAY);
            mark.setBackground(shape);
            // With a known width each mark gets totalWidth / steps pixels. For example, 1080 / 4
            // is 270. With no width yet, each mark gets weight 1 of the row. A steps value of 0
            // never reaches the division, because the loop does not run.
            LayoutParams params = totalWidth > 0 ? new LayoutParams(totalWidth / steps, height) : new LayoutParams(0, height, 1);
            params.setMargins(height / 2, height, height / 2, height);
            marksLayout.addView(mark, params);
        }
    }
}
