/*
 * Carries the identifiers of the cart transactions to check out and extends BaseTransactionInput.
 * The superclass receives the transaction id, verification session id, schedule, credential, OTP
 * and PIN credential ids, and the validation date. The two full constructors forward those values
 * to the matching superclass constructor, one of them with a credentials map, and then store the
 * UUID list. The no-argument constructor keeps this class's list empty so that setters can fill
 * the object afterwards.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CartCheckoutPresenterInput extends BaseTransactionInput {

    /**
     * Starts as an empty ArrayList, but the constructors and the setter replace it with the
     * caller's list by reference, so passing null leaves the field null.
     */
    private List<UUID> cartTransaction = new ArrayList<>();

    public CartCheckoutPresenterInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                      String transactionId, String verificationSessionId,
                                      ScheduleInput scheduleInput, String credentialsId, String otpId,
                                      String pinCredentialId, Date validationDate, List<UUID> cartTransaction) {
        super(componentTag, extendedproperties, transactionId, verificationSessionId, scheduleInput,
                credentialsId, otpId, pinCredentialId, validationDate);
        this.cartTransaction = cartTransaction;
    }

    public CartCheckoutPresenterInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                      HashMap<String, String> credentials, String transactionId,
                                      String verificationSessionId, ScheduleInput scheduleInput,
                                      String credentialsId, String otpId, String pinCredentialId,
                                      Date validationDate, List<UUID> cartTransaction) {
        super(componentTag, extendedproperties, credentials, transactionId, verificationSessionId,
                scheduleInput, credentialsId, otpId, pinCredentialId, validationDate);
        this.cartTransaction = cartTransaction;
    }

    public CartCheckoutPresenterInput() {
    }

    public List<UUID> getCartTransaction() {
        return cartTransaction;
    }

    public void setCartTransaction(List<UUID> cartTransaction) {
        this.cartTransaction = cartTransaction;
    }

    @Override
    public String toString() {
        return "CartCheckoutPresenterInput{" +
                "cartTransaction=" + cartTransaction +
                '}';
    }
}
