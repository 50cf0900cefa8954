/*
 * Holds the values a step hands the onboarding manager: fixed position and icon, and optional
 * button texts.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding.steps;

/**
 * How the onboarding shows a step: its position on the stepper, the name of its icon, and the texts
 * of its continue, cancel and save buttons (null for the usual ones).
 */
public class OnBoardingStepLayoutData {

    private final int positionIndicator;
    private final String iconName;
    private String continueText;
    private String cancelText;
    private String saveText;

    /**
     * Leaves all three texts null, so setStepLayout falls back to the usual continue, cancel and
     * save-for-later strings.
     */
    public OnBoardingStepLayoutData(int positionIndicator, String iconName) {
        this.positionIndicator = positionIndicator;
        this.iconName = iconName;
    }

    public OnBoardingStepLayoutData(int positionIndicator, String iconName, String continueText, String cancelText, String saveText) {
        // Any of the three texts may still be null, and each null one falls back to its usual
        // string on its own.
        this(positionIndicator, iconName);
        this.continueText = continueText;
        this.cancelText = cancelText;
        this.saveText = saveText;
    }

    public int getPositionIndicator() {
        return positionIndicator;
    }

    public String getContinueText() {
        return continueText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getSaveText() {
        return saveText;
    }
}
