/*
 * The base of every onboarding step. In onCreate a step takes its OnBoardingManagerFragment
 * parent. Each time it is resumed, it asks its subclass for layout data and buttons and passes
 * them to setStepLayout, so the stepper and buttons always match the step in front.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding.steps;

import android.os.Bundle;

import com.obledor.android.ebankitdemo.Public.onBoarding.OnBoardingManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.util.List;

/**
 * A step of the onboarding, shown inside OnBoardingManagerFragment: when it comes to the front it
 * tells the manager how to show it (stepper position, buttons).
 */
public abstract class OnBoardingStepBaseFragment extends BaseFragment {

    /**
     * The parent must be an OnBoardingManagerFragment, or the cast in onCreate throws.
     */
    protected OnBoardingManagerFragment managerFragment;

    /**
     * The actions whose buttons the step shows, or null for those the server lists for it.
     */
    abstract List<Integer> getButtons();

    /**
     * Supplies the stepper position and button texts. It must not return null, because onResume
     * reads from it directly.
     */
    abstract OnBoardingStepLayoutData getLayoutDataFromStep();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerFragment = (OnBoardingManagerFragment) getParentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a step that returns to the front redraws the shared stepper and
        // buttons.
        OnBoardingStepLayoutData layoutData = getLayoutDataFromStep();
        managerFragment.setStepLayout(layoutData.getPositionIndicator(), layoutData.getContinueText(), layoutData.getCancelText(),
                layoutData.getSaveText(), getButtons());
    }
}
