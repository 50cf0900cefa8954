/*
 * Holds a paged card transactions query: a card number, from and to dates as strings, and a page
 * index and size, on top of BaseInput's component tag and extended properties. Its fields and
 * constructors match CardAccountTransactionsInput field for field, but the two classes share no
 * code beyond BaseInput, so a change to one is not carried over to the other. Both constructors
 * copy every argument unchanged, and the second also passes a credentials map to BaseInput.
 */
package com.obledor.android.core.model.input.cardTransactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardTransactionsInput extends BaseInput {

    private String cardNumber;
    /**
     * Date bounds are raw strings; this class neither parses them nor checks that dateFrom comes
     * before dateTo.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Null is accepted for either paging value because both are boxed, and nothing here
     * substitutes a default.
     */
    private Integer pageIndex;
    private Integer pageSize;


    public CardTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                 String cardNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(componentTag, extendedproperties);
        this.cardNumber = cardNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public CardTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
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
