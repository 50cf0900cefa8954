/*
 * Holds ButtonOption, the value that ButtonsView passes to the step for each tapped button.
 */
package com.obledor.android.ebankitdemo.components.buttonsOnBoarding;

/**
 * The buttons of a flow step's ButtonsView.
 */
public class ButtonsViewUtils {

    public enum ButtonOption {
        CONTINUE, CANCEL, SAVE
    }
}
