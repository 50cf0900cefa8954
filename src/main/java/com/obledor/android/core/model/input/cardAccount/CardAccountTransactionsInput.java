/*
 * Describes a paged request for card account transactions: a card number, a date range given as
 * two strings, and a page index and size, added to BaseInput's component tag and extended
 * properties. The constructors assign all five fields directly, and the second one also hands a
 * credentials map to BaseInput. No parsing, range check or ordering of the dates happens here, so
 * later code receives exactly the strings the caller passed.
 */
package com.obledor.android.core.model.input.cardAccount;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardAccountTransactionsInput extends BaseInput {

    private String cardNumber;
    /**
     * Dates are plain strings, so their format is set only by the code that builds and reads this
     * object, not by this class.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Paging values are boxed Integers and may be null; nothing here keeps the index non-negative
     * or the size above zero.
     */
    private Integer pageIndex;
    private Integer pageSize;


    public CardAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                        String cardNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(componentTag, extendedproperties);
        this.cardNumber = cardNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public CardAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                        HashMap<String, String> credentials, String cardNumber,
                                        String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(componentTag, extendedproperties, credentials);
        this.cardNumber = cardNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Strings and Integers are concatenated directly, so a null field prints as the word null
     * rather than throwing.
     */
    @Override
    public String toString() {
        return "CardAccountTransactionsInput{" +
                "cardNumber='" + cardNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
