/*
 * Carries a change to a card's payment options: an account number, a ScheduleInput, a number, the
 * selected card and a Boolean option. One constructor sets only these values, and the other also
 * passes tag, extended properties and extra headers to BaseInput. Setters exist for the account
 * number, the schedule and the selected card, so those three can be replaced after construction,
 * while number and option stay as built.
 */
package com.obledor.android.core.model.input.creditCards.changeCardPaymentOptions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ChangeCardPaymentOptionsInput extends BaseInput {
    private String accountNumber;
    private ScheduleInput scheduleInput;
    private String number;
    private String selectedCard;
    private Boolean option;

    /**
     * BaseInput is left to its no-argument constructor here.
     */
    public ChangeCardPaymentOptionsInput(String accountNumber, ScheduleInput scheduleInput, String number, String selectedCard, Boolean option) {
        this.accountNumber = accountNumber;
        this.scheduleInput = scheduleInput;
        this.number = number;
        this.selectedCard = selectedCard;
        this.option = option;
    }

    public ChangeCardPaymentOptionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String accountNumber, ScheduleInput scheduleInput, String number, String selectedCard, Boolean option) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.accountNumber = accountNumber;
        this.scheduleInput = scheduleInput;
        this.number = number;
        this.selectedCard = selectedCard;
        this.option = option;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public ScheduleInput getScheduleInput() {
        return scheduleInput;
    }

    /**
     * The ScheduleInput is kept by reference, so any change made to that object elsewhere shows
     * through getScheduleInput.
     */
    public void setScheduleInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }

    public String getNumber() {
        return number;
    }

    public String getSelectedCard() {
        return selectedCard;
    }

    public void setSelectedCard(String selectedCard) {
        this.selectedCard = selectedCard;
    }

    /**
     * Returns the boxed value, which may be null, and unboxing a null straight into a boolean
     * would throw a NullPointerException.
     */
    public Boolean getOption() {
        return option;
    }
}
