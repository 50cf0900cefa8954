/*
 * Maps animation progress through a table of evenly spaced samples, linearly blending the two
 * samples that surround each input.
 */
package com.obledor.android.ebankitdemo.components.expandableLayout.util;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float mStepSize;
    private final float[] mValues;

    public LookupTableInterpolator(float[] values) {
        mValues = values;
        mStepSize = 1f / (mValues.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // With 5 values, input 0.6 gives position 2, quantized 0.5 and weight 0.4; the cap at
        // length minus 2 keeps position plus 1 inside the table.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);

        float quantized = position * mStepSize;
        float difference = input - quantized;
        float weight = difference / mStepSize;

        return mValues[position] + weight * (mValues[position + 1] - mValues[position]);
    }
}
