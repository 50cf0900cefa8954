/*
 * Callback through which ButtonsView reports a tap, naming the ButtonOption of the button that was
 * tapped.
 */
package com.obledor.android.ebankitdemo.components.buttonsOnBoarding;

/**
 * A flow step, told which of its buttons was tapped.
 */
public interface ButtonsViewClickInterface {
    void buttonClicked(ButtonsViewUtils.ButtonOption buttonOption);
}
