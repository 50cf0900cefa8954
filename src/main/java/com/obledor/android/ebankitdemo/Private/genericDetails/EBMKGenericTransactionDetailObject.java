/*
 * Subclass of the generic transaction detail holder that adds no fields or behaviour of its own.
 * Each of its three constructors passes its arguments unchanged to the parent constructor with the
 * same signature. The parent's constructor that takes a warning-visibility flag has no counterpart
 * here, so instances built through this class start with that flag false unless the parent's
 * setter is called.
 */
package com.obledor.android.ebankitdemo.Private.genericDetails;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.interfaces.CancelOperationInterface;
import com.obledor.android.ebankitdemo.interfaces.TransactionCartDetailInterface;

import java.util.List;

public class EBMKGenericTransactionDetailObject extends GenericTransactionDetailObject {


    /**
     * Sets only the six shared fields; the cancel and cart callbacks stay null.
     */
    public EBMKGenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass) {
        super(receivedTransaction, pageTitle, contactDetailValueList, color, withBottomBar, fragmentClass);
    }

    /**
     * Also stores the cancel callback; the cart callback stays null.
     */
    public EBMKGenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass, CancelOperationInterface cancelOperationInterface) {
        super(receivedTransaction, pageTitle, contactDetailValueList, color, withBottomBar, fragmentClass, cancelOperationInterface);
    }

    /**
     * Also stores the cart callback; the cancel callback stays null.
     */
    public EBMKGenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass, TransactionCartDetailInterface transactionCartDetailInterface) {
        super(receivedTransaction, pageTitle, contactDetailValueList, color, withBottomBar, fragmentClass, transactionCartDetailInterface);
    }
}
