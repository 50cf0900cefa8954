/*
 * Holds one account transaction read from JSON by Gson: amounts, currency, dates, description and
 * identifiers, alongside a success flag, a message, a confirmation number and two nested lists.
 * Fields start with capitals to mirror the JSON keys, but the annotations, not the field names,
 * decide the mapping. Every getter and setter only reads or writes its own field.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class AccountTransactionItem implements Serializable {

   /**
    * Items here names a type found without an import, so it lives in this same package; the field
    * called Items is a separate member, and Java tells the two apart by context, reading
    * List<Items> as the type and Items = items as the field.
    */
   @SerializedName("Items")
   private List<Items> Items;

   @SerializedName("Message")
   private String Message;

   /**
    * Primitive boolean, so a missing Success key reads as false, the same as an explicit false.
    */
   @SerializedName("Success")
   private boolean Success;

   /**
    * Gson matches the annotation value character for character, so its spelling must stay exactly
    * as the JSON sends it, while the Java field name can change freely.
    */
   @SerializedName("OutParametersColletion")
   private List<OutParametersColletion> OutParametersColletion;

    @SerializedName("ConfirmationNumber")
    private String ConfirmationNumber;

    @SerializedName("AccountTransactionTypeId")
    private String AccountTransactionTypeId;

    @SerializedName("Currency")
    private String Currency;

    /**
     * Balance and the amount fields below are Double objects: an absent key leaves null, and
     * unboxing it, as in double b = getBalance(), throws NullPointerException.
     */
    @SerializedName("Balance")
    private Double Balance;

    @SerializedName("DebitValue")
    private Double DebitValue;

    @SerializedName("CreditValue")
    private Double CreditValue;

    @SerializedName("Value")
    private Double Value;

    @SerializedName("Description")
    private String Description;

    /**
     * ValueDateTime and DateTime hold the JSON text as is; this class does no date parsing or
     * validation.
     */
    @SerializedName("ValueDateTime")
    private String ValueDateTime;

    @SerializedName("DateTime")
    private String DateTime;

    @SerializedName("AccountTransactionId")
    private String AccountTransactionId;

    @SerializedName("TransactionalAccountNumber")
    private String TransactionalAccountNumber;

    /**
     * Returns the stored list itself, so changes made through the result show up in this object.
     */
    public List<Items> getItems() {
        return Items;
    }

    public void setItems(List<Items> items) {
        Items = items;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean getSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public List<OutParametersColletion> getOutParametersColletion() {
        return OutParametersColletion;
    }

    public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
        OutParametersColletion = outParametersColletion;
    }

    public String getConfirmationNumber() {
        return ConfirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        ConfirmationNumber = confirmationNumber;
    }

    public String getAccountTransactionTypeId() {
        return AccountTransactionTypeId;
    }

    public void setAccountTransactionTypeId(String accountTransactionTypeId) {
        AccountTransactionTypeId = accountTransactionTypeId;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public Double getBalance() {
        return Balance;
    }

    public void setBalance(Double balance) {
        Balance = balance;
    }

    public Double getDebitValue() {
        return DebitValue;
    }

    public void setDebitValue(Double debitValue) {
        DebitValue = debitValue;
    }

    public Double getCreditValue() {
        return CreditValue;
    }

    public void setCreditValue(Double creditValue) {
        CreditValue = creditValue;
    }

    public Double getValue() {
        return Value;
    }

    public void setValue(Double value) {
        Value = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getValueDateTime() {
        return ValueDateTime;
    }

    public void setValueDateTime(String valueDateTime) {
        ValueDateTime = valueDateTime;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getAccountTransactionId() {
        return AccountTransactionId;
    }

    public void setAccountTransactionId(String accountTransactionId) {
        AccountTransactionId = accountTransactionId;
    }

    public String getTransactionalAccountNumber() {
        return TransactionalAccountNumber;
    }

    public void setTransactionalAccountNumber(String transactionalAccountNumber) {
        TransactionalAccountNumber = transactionalAccountNumber;
    }

}
