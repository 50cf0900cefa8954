/*
 * Payload for querying a card's transactions over a date range, one page at a time. The card
 * number, the two range bounds and the paging values are set together in the constructor after the
 * extended properties go to RequestObject. Gson writes them under CardNumber, DateFrom, DateTo,
 * PageIndex and PageSize.
 */
package com.obledor.android.core.model.network.request.cardTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCardTransactions extends RequestObject  {
    @SerializedName("CardNumber")
    private String cardNumber;

    /**
     * Both dates are plain strings and are sent as given; nothing here applies or checks a format,
     * so the caller decides how each bound is written.
     */
    @SerializedName("DateFrom")
    private String dateFrom;
    
    @SerializedName("DateTo")
    private String dateTo;

    /**
     * Paging values are boxed Integers, so either may be null; whether PageIndex counts from zero
     * or from one is left to the receiver, as nothing here adjusts it.
     */
    @SerializedName("PageIndex")
    private Integer pageIndex;

    @SerializedName("PageSize")
    private Integer pageSize;


    @Override
    public String toString() {
        return "RequestCardTransactions{" +
                "cardNumber='" + cardNumber + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }

    public RequestCardTransactions(List<ExtendedPropertie> extendedProperties, String cardNumber, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize) {
        super(extendedProperties);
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

}
