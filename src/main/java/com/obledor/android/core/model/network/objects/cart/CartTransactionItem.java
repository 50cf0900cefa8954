/*
 * Models one cart transaction as returned by the server, including a nested list of labelled
 * values, and is filled by Gson through the @SerializedName keys. Amounts arrive as BigDecimal,
 * ids as Integer or UUID, and dates and display text as unparsed strings. No field is computed
 * from another: each getter returns exactly what Gson, the constructor or the matching setter last
 * stored. toString prints every field, including each nested value through its own toString.
 */
package com.obledor.android.core.model.network.objects.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Gson has no no-argument constructor to call here, so it allocates the object directly. Keys
 * absent from the JSON leave their fields null.
 */
public class CartTransactionItem implements Serializable {

    /**
     * Integer rather than int, so a missing "TransactionId" yields null instead of 0.
     */
    @SerializedName(value = "TransactionId")
    private Integer transactionId;

    @SerializedName(value = "TransactionName")
    private String transactionName;

    @SerializedName(value = "TransactionTitle")
    private String transactionTitle;

    @SerializedName(value = "TransactionDescription")
    private String transactionDescription;

    @SerializedName(value = "AccountId")
    private String accountId;

    @SerializedName(value = "SourceAccount")
    private String sourceAccount;

    /**
     * Gson reads the JSON number straight into a BigDecimal, keeping its digits and scale without
     * binary floating-point rounding. For example, 12.50 stays scale 2 and prints as 12.50.
     */
    @SerializedName(value = "TransactionValue")
    private BigDecimal transactionValue;

    @SerializedName(value = "TransactionCurrency")
    private String transactionCurrency;

    /**
     * Kept as the raw JSON text; nothing here parses or compares these timestamps, so their format
     * is whatever the server sends.
     */
    @SerializedName(value = "Created")
    private String created;

    @SerializedName(value = "Modified")
    private String modified;

    @SerializedName(value = "Channel")
    private Integer channel;

    @SerializedName(value = "ChannelDescription")
    private String channelDescription;

    /**
     * Gson builds one CartTransactionItemValues per element of the "Values" array. A missing key
     * leaves this null rather than an empty list.
     */
    @SerializedName(value = "Values")
    private List<CartTransactionItemValues> values;

    /**
     * Gson converts the UUID's string form with its built-in adapter. A malformed value makes the
     * whole parse fail instead of leaving this null.
     */
    @SerializedName(value = "CartTransactionItemId")
    private UUID cartTransactionItemId;

    @SerializedName(value = "TransactionAssembly")
    private String transactionAssembly;

    /**
     * Unlike the process-result model, this operation id is typed as UUID, so the same string-form
     * parsing rule applies.
     */
    @SerializedName(value = "OperationId")
    private UUID operationId;

    @SerializedName(value = "Status")
    private String status;

    /**
     * This display text is stored independently of transactionValue and transactionCurrency;
     * changing either of those does not update it.
     */
    @SerializedName(value = "CurrencySymbolAndValue")
    private String currencySymbolAndValue;

    /**
     * Separate from created; neither field is derived from the other, so they can disagree if only
     * one is set.
     */
    @SerializedName(value = "CreatedOnlyDate")
    private String createdOnlyDate;

    @Override
    public String toString() {
        // Includes values, so the output grows with the nested list and calls
        // CartTransactionItemValues.toString for each element.
        return "CartTransactionItem{" +
                "transactionId=" + transactionId +
                ", transactionName='" + transactionName + '\'' +
                ", transactionTitle='" + transactionTitle + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", accountId='" + accountId + '\'' +
                ", sourceAccount='" + sourceAccount + '\'' +
                ", transactionValue=" + transactionValue +
                ", transactionCurrency='" + transactionCurrency + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", channel=" + channel +
                ", channelDescription='" + channelDescription + '\'' +
                ", values=" + values +
                ", cartTransactionItemId=" + cartTransactionItemId +
                ", transactionAssembly='" + transactionAssembly + '\'' +
                ", operationId=" + operationId +
                ", status='" + status + '\'' +
                ", currencySymbolAndValue='" + currencySymbolAndValue + '\'' +
                ", createdOnlyDate='" + createdOnlyDate + '\'' +
                '}';
    }

    /**
     * Nineteen positional parameters with several adjacent Strings, so swapped arguments compile
     * silently. The list argument is stored as the same reference, not copied.
     */
    public CartTransactionItem(Integer transactionId, String transactionName, String transactionTitle, String transactionDescription, String accountId, String sourceAccount, BigDecimal transactionValue, String transactionCurrency, String created, String modified, Integer channel, String channelDescription, List<CartTransactionItemValues> values, UUID cartTransactionItemId, String transactionAssembly, UUID operationId, String status, String currencySymbolAndValue, String createdOnlyDate) {
        this.transactionId = transactionId;
        this.transactionName = transactionName;
        this.transactionTitle = transactionTitle;
        this.transactionDescription = transactionDescription;
        this.accountId = accountId;
        this.sourceAccount = sourceAccount;
        this.transactionValue = transactionValue;
        this.transactionCurrency = transactionCurrency;
        this.created = created;
        this.modified = modified;
        this.channel = channel;
        this.channelDescription = channelDescription;
        this.values = values;
        this.cartTransactionItemId = cartTransactionItemId;
        this.transactionAssembly = transactionAssembly;
        this.operationId = operationId;
        this.status = status;
        this.currencySymbolAndValue = currencySymbolAndValue;
        this.createdOnlyDate = createdOnlyDate;
    }

    public String getAccountId() {
        return accountId;
    }

    public UUID getCartTransactionItemId() {
        return cartTransactionItemId;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedOnlyDate() {
        return createdOnlyDate;
    }

    public String getCurrencySymbolAndValue() {
        return currencySymbolAndValue;
    }

    public String getModified() {
        return modified;
    }

    public UUID getOperationId() {
        return operationId;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionAssembly() {
        return transactionAssembly;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public BigDecimal getTransactionValue() {
        return transactionValue;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object.
     */
    public List<CartTransactionItemValues> getValues() {
        return values;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCartTransactionItemId(UUID cartTransactionItemId) {
        this.cartTransactionItemId = cartTransactionItemId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreatedOnlyDate(String createdOnlyDate) {
        this.createdOnlyDate = createdOnlyDate;
    }

    public void setCurrencySymbolAndValue(String currencySymbolAndValue) {
        this.currencySymbolAndValue = currencySymbolAndValue;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setOperationId(UUID operationId) {
        this.operationId = operationId;
    }

    public void setSourceAccount(String sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionAssembly(String transactionAssembly) {
        this.transactionAssembly = transactionAssembly;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setTransactionTitle(String transactionTitle) {
        this.transactionTitle = transactionTitle;
    }

    /**
     * Leaves currencySymbolAndValue untouched, so the displayed text keeps the old amount unless
     * it is set too.
     */
    public void setTransactionValue(BigDecimal transactionValue) {
        this.transactionValue = transactionValue;
    }

    /**
     * Stores the given reference. Passing null makes getValues return null.
     */
    public void setValues(List<CartTransactionItemValues> values) {
        this.values = values;
    }
}
