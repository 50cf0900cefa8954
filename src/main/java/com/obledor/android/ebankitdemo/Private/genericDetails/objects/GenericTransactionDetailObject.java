/*
 * Serializable value holder that bundles what a transaction detail screen is given: the
 * transaction object, a page title, a list of contact detail values, two display flags, a fragment
 * class and optional callbacks. Four constructors all set the same six core fields, and the last
 * argument decides which single optional field is filled: the warning flag, the cancel callback or
 * the cart callback. The optional fields a constructor does not take keep their Java defaults
 * (null or false) until the matching setter is called. Getters and setters read and replace the
 * fields directly, with no checks or copying.
 */
package com.obledor.android.ebankitdemo.Private.genericDetails.objects;

import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.ebankitdemo.interfaces.CancelOperationInterface;
import com.obledor.android.ebankitdemo.interfaces.TransactionCartDetailInterface;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance throws NotSerializableException if any non-null field value,
 * including the transaction object, the list contents or either callback, belongs to a class that
 * does not implement Serializable.
 */
public class GenericTransactionDetailObject implements Serializable {
    /**
     * Typed as Object, so callers must cast it back to the concrete transaction type they stored.
     */
    private Object receivedTransaction;
    private String pageTitle;
    private List<ContactDetailValue> contactDetailValueList;
    private boolean color;
    private boolean withBottomBar;
    /**
     * Raw Class reference; nothing here checks what kind of class it is.
     */
    private Class fragmentClass;
    private CancelOperationInterface cancelOperationInterface;
    private TransactionCartDetailInterface transactionCartDetailInterface;
    /**
     * Defaults to false; only the boolean-taking constructor or the setter changes it.
     */
    private boolean isWarningVisible;

    /**
     * Leaves all three optional fields at their defaults.
     */
    public GenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass) {
        this.receivedTransaction = receivedTransaction;
        this.pageTitle = pageTitle;
        this.contactDetailValueList = contactDetailValueList;
        this.color = color;
        this.withBottomBar = withBottomBar;
        this.fragmentClass = fragmentClass;
    }

    /**
     * Sets the warning flag; neither callback is set by this path.
     */
    public GenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass, boolean isWarningVisible) {
        this.receivedTransaction = receivedTransaction;
        this.pageTitle = pageTitle;
        this.contactDetailValueList = contactDetailValueList;
        this.color = color;
        this.withBottomBar = withBottomBar;
        this.fragmentClass = fragmentClass;
        this.isWarningVisible = isWarningVisible;
    }

    /**
     * Sets only the cancel callback among the optional fields.
     */
    public GenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass, CancelOperationInterface cancelOperationInterface) {
        this.receivedTransaction = receivedTransaction;
        this.pageTitle = pageTitle;
        this.contactDetailValueList = contactDetailValueList;
        this.color = color;
        this.withBottomBar = withBottomBar;
        this.fragmentClass = fragmentClass;
        this.cancelOperationInterface = cancelOperationInterface;
    }

    /**
     * Sets only the cart callback among the optional fields.
     */
    public GenericTransactionDetailObject(Object receivedTransaction, String pageTitle, List<ContactDetailValue> contactDetailValueList, boolean color, boolean withBottomBar, Class fragmentClass, TransactionCartDetailInterface transactionCartDetailInterface) {
        this.receivedTransaction = receivedTransaction;
        this.pageTitle = pageTitle;
        this.contactDetailValueList = contactDetailValueList;
        this.color = color;
        this.withBottomBar = withBottomBar;
        this.fragmentClass = fragmentClass;
        this.transactionCartDetailInterface = transactionCartDetailInterface;
    }

    public Object getReceivedTransaction() {
        return receivedTransaction;
    }

    public void setReceivedTransaction(Object receivedTransaction) {
        this.receivedTransaction = receivedTransaction;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Returns the stored list reference, so changes made through it change this object's list.
     */
    public List<ContactDetailValue> getContactDetailValueList() {
        return contactDetailValueList;
    }

    /**
     * Stores the given reference as is; passing null is accepted.
     */
    public void setContactDetailValueList(List<ContactDetailValue> contactDetailValueList) {
        this.contactDetailValueList = contactDetailValueList;
    }

    public boolean isColor() {
        return color;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public boolean isWithBottomBar() {
        return withBottomBar;
    }

    public void setWithBottomBar(boolean withBottomBar) {
        this.withBottomBar = withBottomBar;
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public CancelOperationInterface getCancelOperationInterface() {
        return cancelOperationInterface;
    }

    public void setCancelOperationInterface(CancelOperationInterface cancelOperationInterface) {
        this.cancelOperationInterface = cancelOperationInterface;
    }

    public TransactionCartDetailInterface getTransactionCartDetailInterface() {
        return transactionCartDetailInterface;
    }

    public void setTransactionCartDetailInterface(TransactionCartDetailInterface transactionCartDetailInterface) {
        this.transactionCartDetailInterface = transactionCartDetailInterface;
    }

    public boolean isWarningVisible() {
        return isWarningVisible;
    }

    public void setWarningVisible(boolean warningVisible) {
        isWarningVisible = warningVisible;
    }

    @Override
    public String toString() {
        // Prints every field except the warning-visibility flag, so two objects that differ only
        // in that flag give the same text.
        return "GenericTransactionDetailObject{" +
                "receivedTransaction=" + receivedTransaction +
                ", pageTitle='" + pageTitle + '\'' +
                ", contactDetailValueList=" + contactDetailValueList +
                ", color=" + color +
                ", withBottomBar=" + withBottomBar +
                ", fragmentClass=" + fragmentClass +
                ", cancelOperationInterface=" + cancelOperationInterface +
                ", transactionCartDetailInterface=" + transactionCartDetailInterface +
                '}';
    }
}
