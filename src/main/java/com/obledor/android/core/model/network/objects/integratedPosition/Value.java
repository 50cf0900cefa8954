/*
 * Carries one position entry as Gson parses it from JSON, with its amount, currency, percentage,
 * descriptive codes, flags, account data and a list of messages. Besides the mapped fields it
 * keeps two percentage fields without a JSON key annotation, which the constructor never sets.
 * Product's first constructor reads its type, description, amount, currency and flags.
 * Implementing Serializable lets instances be written with Java serialization.
 */
package com.obledor.android.core.model.network.objects.integratedPosition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Value implements Serializable {
    @SerializedName("Percentage")
    private BigDecimal percentage;

    /**
     * A primitive, so when the key is absent from the JSON or the field is never set it reads as
     * false rather than null.
     */
    @SerializedName("PercentageRoundUp")
    private boolean percentageRoundUp;
    @SerializedName("Value")
    private BigDecimal value;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("IsBalance")
    private Boolean isBalance;
    @SerializedName("Description")
    private String description;
    @SerializedName("IndexKey")
    private String indexKey;
    @SerializedName("BalanceType")
    private String balanceType;
    @SerializedName("TTRConsult")
    private String tTRConsult;
    @SerializedName("Class")
    private String _class;
    /**
     * Unlike the other keys, this one is written in lower camel case, so the JSON must use
     * "accountGroup" exactly; neither it nor AccountNumber is set by the constructor.
     */
    @SerializedName("accountGroup")
    private String accountGroup;
    @SerializedName("TypeCode")
    private String typeCode;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("IsPositive")
    private Boolean isPositive;
    /**
     * Gson fills this from the "Messages" array; the initial empty list is replaced by whatever
     * the constructor or setMessages is given, including null.
     */
    @SerializedName("Messages")
    private List<String> messages = new ArrayList<>();

    @SerializedName("AccountNumber")
    private String AccountNumber;

    private BigDecimal totalValuePercentageFromParent;
    private BigDecimal totalValuePercentageFromGroup;


    /**
     * Sets every annotated field except accountGroup and AccountNumber, and stores the messages
     * list as passed, without copying it.
     */
    public Value(BigDecimal percentage, boolean percentageRoundUp, BigDecimal value, String currency, Boolean isBalance, String description, String indexKey, String balanceType, String tTRConsult, String _class, String typeCode, Integer type, Boolean isPositive, List<String> messages) {
        this.percentage = percentage;
        this.percentageRoundUp = percentageRoundUp;
        this.value = value;
        this.currency = currency;
        this.isBalance = isBalance;
        this.description = description;
        this.indexKey = indexKey;
        this.balanceType = balanceType;
        this.tTRConsult = tTRConsult;
        this._class = _class;
        this.typeCode = typeCode;
        this.type = type;
        this.isPositive = isPositive;
        this.messages = messages;
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getIndexKey() {
        return indexKey;
    }

    public Boolean getIsBalance() {
        return isBalance;
    }

    public Boolean getIsPositive() {
        return isPositive;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<String> getMessages() {
        return messages;
    }

    /**
     * Replaces a null percentage with BigDecimal.ZERO and keeps it, so this getter never returns
     * null and a later toString shows 0 where it showed null before the first call.
     */
    public BigDecimal getPercentage() {
        if (percentage == null) {
            percentage = BigDecimal.ZERO;
        }
        return percentage;
    }

    public BigDecimal getTotalValuePercentageFromGroup() {
        return totalValuePercentageFromGroup;
    }

    public BigDecimal getTotalValuePercentageFromParent() {
        return totalValuePercentageFromParent;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Returns the amount read from the JSON key "Value"; Product's first constructor uses it as
     * the product total.
     */
    public BigDecimal getValue() {
        return value;
    }

    public String get_class() {
        return _class;
    }

    public String gettTRConsult() {
        return tTRConsult;
    }

    public boolean isPercentageRoundUp() {
        return percentageRoundUp;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndexKey(String indexKey) {
        this.indexKey = indexKey;
    }

    public void setIsBalance(Boolean isBalance) {
        this.isBalance = isBalance;
    }

    public void setIsPositive(Boolean isPositive) {
        this.isPositive = isPositive;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public void setPercentageRoundUp(boolean percentageRoundUp) {
        this.percentageRoundUp = percentageRoundUp;
    }

    public void setTotalValuePercentageFromGroup(BigDecimal totalValuePercentageFromGroup) {
        this.totalValuePercentageFromGroup = totalValuePercentageFromGroup;
    }

    public void setTotalValuePercentageFromParent(BigDecimal totalValuePercentageFromParent) {
        this.totalValuePercentageFromParent = totalValuePercentageFromParent;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public void settTRConsult(String tTRConsult) {
        this.tTRConsult = tTRConsult;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Value{");
        // Reads the percentage field directly instead of through getPercentage, so it prints null
        // until that getter or setPercentage has filled it.
        builder.append("percentage=").append(percentage);
        builder.append(", percentageRoundUp=").append(percentageRoundUp);
        builder.append(", value=").append(value);
        // String fields are quoted while numbers, flags and the messages list are not; the two
        // percentage fields without JSON keys are left out of the output.
        builder.append(", currency=").append('\'').append(currency).append('\'');
        builder.append(", isBalance=").append(isBalance);
        builder.append(", description=").append('\'').append(description).append('\'');
        builder.append(", indexKey=").append('\'').append(indexKey).append('\'');
        builder.append(", balanceType=").append('\'').append(balanceType).append('\'');
        builder.append(", tTRConsult=").append('\'').append(tTRConsult).append('\'');
        builder.append(", _class=").append('\'').append(_class).append('\'');
        builder.append(", accountGroup=").append('\'').append(accountGroup).append('\'');
        builder.append(", AccountNumber=").append('\'').append(AccountNumber).append('\'');
        builder.append(", typeCode=").append('\'').append(typeCode).append('\'');
        builder.append(", type=").append(type);
        builder.append(", isPositive=").append(isPositive);
        builder.append(", messages=").append(messages);
        builder.append('}');
        return builder.toString();
    }
}
