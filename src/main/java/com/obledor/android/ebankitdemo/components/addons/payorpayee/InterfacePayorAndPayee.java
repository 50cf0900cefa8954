/*
 * Callback contract that hands a payer details object to a listener.
 */
package com.obledor.android.ebankitdemo.components.addons.payorpayee;

public interface InterfacePayorAndPayee {
    void getDataPayeeOrPayor(PayerDetailsObject payerDetailsObject);
}
