/*
 * Carries the summary of one transaction from its first step to the confirmation and conclusion
 * steps. Objects come only from the static builders, which fill the shared fields and then set
 * either an icon resource id or an image URL. The operation id is added afterwards through its
 * setter. As a Serializable, it can be written out only when every element of the details list is
 * itself serializable.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow.objects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a transaction's first step hands the workflow's confirmation and conclusion steps: the
 * transaction, the amount and currency shown, the detail rows, the operation's name and icon (or
 * image), and the favourite and operation it belongs to.
 */
public class TransactionWorkflowObject implements Serializable {

    /**
     * A fixed id, so that serialized objects remain readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 3321457090181166313L;

    private int transactionId;
    private String amount;
    private String currency;
    /**
     * Rows of any type; serializing the object requires each element to be serializable.
     */
    private ArrayList<Object> detailsList;
    private String favoriteId;
    private String operationName;
    /**
     * Left at 0 by the payment builder, which sets imageUrl instead.
     */
    private int iconResId;
    /**
     * Set only by buildPaymentTransactionWorkflowObject; null for every other builder.
     */
    private String imageUrl;
    /**
     * No builder sets it; it stays null until setOperationId is called.
     */
    private String operationId;

    /**
     * Private, so that each builder decides whether the icon or the image is set.
     */
    private TransactionWorkflowObject(int transactionId, String amount, String currency, ArrayList<Object> detailsList, String favoriteId, String operationName) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.detailsList = detailsList;
        this.favoriteId = favoriteId;
        this.operationName = operationName;
    }

    public static TransactionWorkflowObject buildTransactionWorkflowObject(int transactionId, String amount, String currency, ArrayList<Object> detailsList, String favoriteId, String operationName, int iconResId) {
        TransactionWorkflowObject object = new TransactionWorkflowObject(transactionId, amount, currency, detailsList, favoriteId, operationName);
        object.iconResId = iconResId;
        return object;
    }

    /**
     * For a transaction without an amount: the description stands where the amount is shown.
     */
    public static TransactionWorkflowObject buildTransactionWorkflowObject(int transactionId, String operationName, ArrayList<Object> detailsList, String description, int iconResId) {
        // The arguments are reordered: description fills amount, while currency and favoriteId are
        // null. For example, (7, "Block card", rows, "Card 1234", icon) gives amount "Card 1234",
        // operationName "Block card" and currency null.
        return buildTransactionWorkflowObject(transactionId, description, null, detailsList, null, operationName, iconResId);
    }

    /**
     * For payments to an entity, shown with the entity's image instead of an icon.
     */
    public static TransactionWorkflowObject buildPaymentTransactionWorkflowObject(int transactionId, String amount, String currency, ArrayList<Object> detailsList, String favoriteId, String entityName, String imageUrl) {
        // The entity's name is stored as the operation name, and iconResId stays 0.
        TransactionWorkflowObject object = new TransactionWorkflowObject(transactionId, amount, currency, detailsList, favoriteId, entityName);
        object.imageUrl = imageUrl;
        return object;
    }

    /**
     * The chosen option's value ("50 %") stands where an amount would.
     */
    public static TransactionWorkflowObject buildChangeCardPaymentOptionsObject(ArrayList<Object> detailsList, String operationName, int iconResId, String optionDisplayed) {
        // Here the transactionId is 0, and the currency and favoriteId are null.
        TransactionWorkflowObject object = new TransactionWorkflowObject(0, optionDisplayed, null, detailsList, null, operationName);
        object.iconResId = iconResId;
        return object;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public ArrayList<Object> getDetailsList() {
        return detailsList;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}
