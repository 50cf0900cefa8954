/*
 * Maps each step action to the integer id the server uses. ButtonsView compares getValue against
 * the ids a step lists to decide which buttons to show.
 */
package com.obledor.android.ebankitdemo.components.buttonsOnBoarding;

/**
 * The actions of a step of a product subscription flow (onboarding, wires), by the ids the server
 * lists for each step and takes back in productExecute.
 */
public enum ProductSubscriptionActionId {
    CONTINUE(1), BACK(2), CANCEL(3), SAVE(4);

    private final int value;

    ProductSubscriptionActionId(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
