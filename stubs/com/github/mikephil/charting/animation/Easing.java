package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart 2.x's Easing (not served): the easing curves a chart animation
 * can follow.
 */
public class Easing {

    public enum EasingOption {
        /**
         * This is the only curve; the library's enum offers many more.
         */
        EaseInOutQuad;

        /** Maps the animation's elapsed fraction to the chart's drawn fraction. */
        public float getInterpolation(float t) {
            return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
        }
    }
}
