/*
 * Adds one value, the new alias, to the transaction request data kept by BaseTransactionInput.
 * Each constructor hands its shared arguments to the matching parent constructor and then stores
 * the alias.
 */
package com.obledor.android.core.model.input.changeOmnichannelCode;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChangeOmnichannelCodeInput extends BaseTransactionInput {

    /**
     * Stored exactly as passed, with no format or null check, so a null alias stays null.
     */
    private String newAliasValue;

    public ChangeOmnichannelCodeInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String newAliasValue) {
        super(componentTag, extendedProperties);
        this.newAliasValue = newAliasValue;
    }

    /**
     * The parent receives ten arguments here, several of them adjacent Strings (token, validation
     * code, device id, location, notification id). A swap still compiles, so keep this order when
     * changing the call.
     */
    public ChangeOmnichannelCodeInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> addtionalFields, String transactionToken, String validationCode, ScheduleInput scheduleInput, String deviceId, String location, String notificationId, Date date, String newAliasValue) {
        super(componentTag, extendedProperties, addtionalFields, transactionToken, validationCode, scheduleInput, deviceId, location, notificationId, date);
        this.newAliasValue = newAliasValue;
    }

    public String getNewAliasValue() {
        return newAliasValue;
    }

    public void setNewAliasValue(String newAliasValue) {
        this.newAliasValue = newAliasValue;
    }

    /**
     * Prints only the alias; none of the inherited request data appears in this text.
     */
    @Override
    public String toString() {
        return "ChangeOmnichannelCodeInput{" +
                "newAliasValue='" + newAliasValue + '\'' +
                '}';
    }
}
