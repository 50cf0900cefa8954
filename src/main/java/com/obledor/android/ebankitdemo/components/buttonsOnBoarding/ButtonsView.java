/*
 * Shows up to three stacked buttons under a flow step and sends taps back to that step. The
 * constructor makes the buttons once, all hidden. setButtonString fills their texts. setButtons
 * uses the step's action ids to decide which buttons are visible and wires every button to the
 * same ButtonsViewClickInterface. hideButtons hides the whole row until the next setButtons.
 */
package com.obledor.android.ebankitdemo.components.buttonsOnBoarding;

import android.content.Context;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The buttons below a flow step: continue, save for later and cancel, each shown when the step
 * offers its action, and each telling the step when tapped.
 */
public class ButtonsView extends LinearLayout {

    private final EbkButton continueButton;
    private final EbkButton saveButton;
    private final EbkButton cancelButton;

    public ButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The order of creation is the top-to-bottom order on screen: continue, save, cancel.
        // setButtonString takes its texts in a different order: continue, cancel, save.
        continueButton = addButton(context);
        saveButton = addButton(context);
        cancelButton = addButton(context);
    }

    private EbkButton addButton(Context context) {
        EbkButton button = new EbkButton(context);
        // Each button starts hidden, so nothing shows until setButtons finds that button's action
        // id.
        button.setVisibility(GONE);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * The texts of the continue, cancel and save-for-later buttons.
     */
    public void setButtonString(String continueText, String cancelText, String saveText) {
        continueButton.setText(continueText);
        cancelButton.setText(cancelText);
        saveButton.setText(saveText);
    }

    /**
     * Shows the buttons of the step's actions (ProductSubscriptionActionId values).
     */
    public void setButtons(List<Integer> actionIds, ButtonsViewClickInterface clickInterface) {
        // Undoes any earlier hideButtons before the buttons are chosen.
        setVisibility(VISIBLE);
        show(continueButton, actionIds, ProductSubscriptionActionId.CONTINUE, ButtonsViewUtils.ButtonOption.CONTINUE, clickInterface);
        show(saveButton, actionIds, ProductSubscriptionActionId.SAVE, ButtonsViewUtils.ButtonOption.SAVE, clickInterface);
        show(cancelButton, actionIds, ProductSubscriptionActionId.CANCEL, ButtonsViewUtils.ButtonOption.CANCEL, clickInterface);
    }

    private void show(EbkButton button, List<Integer> actionIds, ProductSubscriptionActionId actionId,
                      ButtonsViewUtils.ButtonOption option, ButtonsViewClickInterface clickInterface) {
        // Example: ids [1, 3] show continue and cancel and hide save. BACK has no button, so its
        // id changes nothing here. actionIds must not be null.
        button.setVisibility(actionIds.contains(actionId.getValue()) ? View.VISIBLE : View.GONE);
        // The listener is set on hidden buttons too, and it replaces the listener from any earlier
        // call, so only the latest clickInterface hears taps.
        button.setOnClickListener(v -> clickInterface.buttonClicked(option));
    }

    public void hideButtons() {
        setVisibility(GONE);
    }
}
