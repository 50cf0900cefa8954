/*
 * Holds what a state view's picture is made of, fixed by one of three constructors: a drawable, a
 * drawable with width and height dimension resources, or a JSON animation string. A dimension
 * field of -1 means that no size was given, and StateView then keeps the picture's own size.
 */
package com.obledor.android.ebankitdemo.components.stateView;

/**
 * The picture of a state view: a drawable, optionally sized by two dimension resources, or a JSON
 * animation (shown as the generic alert picture, since no animation player is used).
 */
public class IconInfo {

    /**
     * Stays 0 when built from an animation; StateView shows its alert drawable for 0 as well.
     */
    private int drawableResId;
    private int widthDimenResId = -1;
    private int heightDimenResId = -1;
    private String jsonAnimation;

    public IconInfo(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public IconInfo(int drawableResId, int widthDimenResId, int heightDimenResId) {
        this.drawableResId = drawableResId;
        this.widthDimenResId = widthDimenResId;
        this.heightDimenResId = heightDimenResId;
    }

    public IconInfo(String jsonAnimation) {
        this.jsonAnimation = jsonAnimation;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getWidthDimenResId() {
        return widthDimenResId;
    }

    public int getHeightDimenResId() {
        return heightDimenResId;
    }

    public String getJsonAnimation() {
        return jsonAnimation;
    }
}
