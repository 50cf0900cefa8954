/*
 * Holds one payment card record as received in JSON, with each field bound by Gson to the key in
 * its annotation. Amounts, dates and account numbers are all kept as Strings, and status, type and
 * network are boxed Integer codes, so nothing here parses, formats or checks a value. Extra
 * attributes beyond the fixed fields travel in the ExtendedPropertie list. The class is
 * Serializable with a fixed serialVersionUID, so instances can be written out and read back.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Card implements Serializable
{

    /**
     * The fixed serialVersionUID keeps the serialized form readable after compatible edits to the
     * class. Changing it makes previously written instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    /**
     * Lists all 22 fields in declaration order. String fields are quoted, so a null shows as
     * 'null', while the Integer codes and the extended property list print unquoted.
     */
    @Override
    public String toString()
    {
        return "Card{" +
                "cardProductName='" + cardProductName + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardAccountNumber='" + cardAccountNumber + '\'' +
                ", currentAccountNumber='" + currentAccountNumber + '\'' +
                ", currency='" + currency + '\'' +
                ", embossing='" + embossing + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", balance='" + balance + '\'' +
                ", avaibleBalance='" + avaibleBalance + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", cardStatus=" + cardStatus +
                ", cardType=" + cardType +
                ", cardNetwork=" + cardNetwork +
                ", situationDate='" + situationDate + '\'' +
                ", usedTimesCount=" + usedTimesCount +
                ", lastUseDate='" + lastUseDate + '\'' +
                ", statementsValue='" + statementsValue + '\'' +
                ", averageBalance='" + averageBalance + '\'' +
                ", extendedProperties=" + extendedProperties +
                ", id='" + id + '\'' +
                ", isSelected='" + isSelected + '\'' +
                '}';
    }

    /**
     * Takes all 22 values by position. With 17 String parameters, a swapped pair such as balance
     * and avaibleBalance compiles and lands in the wrong fields. The extendedProperties argument
     * replaces the field's empty-list default, so passing null leaves the list null.
     */
    public Card(String cardProductName, String cardNumber, String cardAccountNumber, String currentAccountNumber, String currency, String embossing, String creditLimit, String balance, String avaibleBalance, String issueDate, String expirationDate, Integer cardStatus, Integer cardType, Integer cardNetwork, String situationDate, Integer usedTimesCount, String lastUseDate, String statementsValue, String averageBalance, List<ExtendedPropertie> extendedProperties, String id, String isSelected)
    {
        this.cardProductName = cardProductName;
        this.cardNumber = cardNumber;
        this.cardAccountNumber = cardAccountNumber;
        this.currentAccountNumber = currentAccountNumber;
        this.currency = currency;
        this.embossing = embossing;
        this.creditLimit = creditLimit;
        this.balance = balance;
        this.avaibleBalance = avaibleBalance;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.cardStatus = cardStatus;
        this.cardType = cardType;
        this.cardNetwork = cardNetwork;
        this.situationDate = situationDate;
        this.usedTimesCount = usedTimesCount;
        this.lastUseDate = lastUseDate;
        this.statementsValue = statementsValue;
        this.averageBalance = averageBalance;
        this.extendedProperties = extendedProperties;
        this.id = id;
        this.isSelected = isSelected;
    }

    /**
     * Each key below must match the JSON exactly, capitals included. Gson matches keys
     * case-sensitively and ignores an unmatched key, which leaves the field at its default.
     */
    @SerializedName(value = "CardProductName")
    private String cardProductName;

    @SerializedName(value = "CardNumber")
    private String cardNumber;

    @SerializedName(value = "CardAccountNumber")
    private String cardAccountNumber;

    @SerializedName(value = "CurrentAccountNumber")
    private String currentAccountNumber;

    @SerializedName(value = "Currency")
    private String currency;

    @SerializedName(value = "Embossing")
    private String embossing;

    /**
     * Amounts such as this one are kept as text, so any arithmetic needs an explicit parse. Gson
     * also accepts a JSON number here and stores its text.
     */
    @SerializedName(value = "CreditLimit")
    private String creditLimit;

    @SerializedName(value = "Balance")
    private String balance;

    @SerializedName(value = "AvaibleBalance")
    private String avaibleBalance;

    /**
     * Dates are kept as raw strings in whatever format the JSON carries, and no parsing or time
     * zone handling happens here.
     */
    @SerializedName(value = "IssueDate")
    private String issueDate;

    @SerializedName(value = "ExpirationDate")
    private String expirationDate;

    /**
     * The three codes are boxed Integers whose meaning is not decoded here. An absent key gives
     * null, and unboxing that into an int throws NullPointerException.
     */
    @SerializedName(value = "CardStatus")
    private Integer cardStatus;

    @SerializedName(value = "CardType")
    private Integer cardType;

    @SerializedName(value = "CardNetwork")
    private Integer cardNetwork;

    @SerializedName(value = "SituationDate")
    private String situationDate;

    /**
     * The count is also boxed, so a missing count is null rather than zero.
     */
    @SerializedName(value = "UsedTimesCount")
    private Integer usedTimesCount;

    @SerializedName(value = "LastUseDate")
    private String lastUseDate;

    @SerializedName(value = "StatementsValue")
    private String statementsValue;

    @SerializedName(value = "AverageBalance")
    private String averageBalance;

    /**
     * The field declaration starts it as an empty list, but the constructor and
     * setExtendedProperties both overwrite it with whatever they are given, null included.
     */
    @SerializedName(value = "ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    /**
     * Id is a String here, unlike the UUID identifiers of the campaign DTOs, so no format check
     * happens when it is read.
     */
    @SerializedName(value = "Id")
    private String id;

    /**
     * The flag is held as text, not as a boolean. Gson stores a JSON true or false here as the
     * string "true" or "false", and the getter and setter pass that string through unchanged.
     */
    @SerializedName(value = "IsSelected")
    private String isSelected;


    public String getAvaibleBalance()
    {
        return avaibleBalance;
    }

    public String getAverageBalance()
    {
        return averageBalance;
    }

    public String getBalance()
    {
        return balance;
    }

    public String getCardAccountNumber()
    {
        return cardAccountNumber;
    }

    public Integer getCardNetwork()
    {
        return cardNetwork;
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public String getCardProductName()
    {
        return cardProductName;
    }

    public Integer getCardStatus()
    {
        return cardStatus;
    }

    public Integer getCardType()
    {
        return cardType;
    }

    public String getCreditLimit()
    {
        return creditLimit;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getCurrentAccountNumber()
    {
        return currentAccountNumber;
    }

    public String getEmbossing()
    {
        return embossing;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this card's properties.
     */
    public List<ExtendedPropertie> getExtendedProperties()
    {
        return extendedProperties;
    }

    public String getId()
    {
        return id;
    }

    public String getIsSelected()
    {
        return isSelected;
    }

    public String getIssueDate()
    {
        return issueDate;
    }

    public String getLastUseDate()
    {
        return lastUseDate;
    }

    public String getSituationDate()
    {
        return situationDate;
    }

    public String getStatementsValue()
    {
        return statementsValue;
    }

    public Integer getUsedTimesCount()
    {
        return usedTimesCount;
    }

    public void setAvaibleBalance(String avaibleBalance)
    {
        this.avaibleBalance = avaibleBalance;
    }

    public void setAverageBalance(String averageBalance)
    {
        this.averageBalance = averageBalance;
    }

    public void setBalance(String balance)
    {
        this.balance = balance;
    }

    public void setCardAccountNumber(String cardAccountNumber)
    {
        this.cardAccountNumber = cardAccountNumber;
    }

    public void setCardNetwork(Integer cardNetwork)
    {
        this.cardNetwork = cardNetwork;
    }

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public void setCardProductName(String cardProductName)
    {
        this.cardProductName = cardProductName;
    }

    public void setCardStatus(Integer cardStatus)
    {
        this.cardStatus = cardStatus;
    }

    public void setCardType(Integer cardType)
    {
        this.cardType = cardType;
    }

    public void setCreditLimit(String creditLimit)
    {
        this.creditLimit = creditLimit;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrentAccountNumber(String currentAccountNumber)
    {
        this.currentAccountNumber = currentAccountNumber;
    }

    public void setEmbossing(String embossing)
    {
        this.embossing = embossing;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    /**
     * Stores the reference as given, without copying.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties)
    {
        this.extendedProperties = extendedProperties;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIsSelected(String isSelected)
    {
        this.isSelected = isSelected;
    }

    public void setIssueDate(String issueDate)
    {
        this.issueDate = issueDate;
    }

    public void setLastUseDate(String lastUseDate)
    {
        this.lastUseDate = lastUseDate;
    }

    public void setSituationDate(String situationDate)
    {
        this.situationDate = situationDate;
    }

    public void setStatementsValue(String statementsValue)
    {
        this.statementsValue = statementsValue;
    }

    /**
     * Accepts null, which the Integer field keeps as is.
     */
    public void setUsedTimesCount(Integer usedTimesCount)
    {
        this.usedTimesCount = usedTimesCount;
    }
}
