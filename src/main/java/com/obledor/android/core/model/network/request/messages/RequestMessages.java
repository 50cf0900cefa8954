/*
 * Paged query for messages, filtered by a boxed message type and a date range passed as plain
 * strings, with page number and page size as ints. All five values plus the extended properties
 * list go through the single constructor. Nothing here parses dates or checks ranges or pages, so
 * the string format and page numbering are whatever the caller supplies.
 */
package com.obledor.android.core.model.network.request.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestMessages extends RequestObject {

    /**
     * Integer rather than int, so it can be null while page and pageSize always carry a number.
     */
    @SerializedName("messageType")
    private Integer messageType;

    /**
     * Held as text exactly as given; nothing here checks that initialDate precedes finalDate.
     */
    @SerializedName("initialDate")
    private String initialDate;

    @SerializedName("finalDate")
    private String finalDate;

    /**
     * Example: page 2 with pageSize 20 is sent as "page":2,"pageSize":20. A zero or negative value
     * passes through unchanged.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    @Override
    public String toString() {
        return "RequestMessages{" +
                "messageType=" + messageType +
                ", initialDate='" + initialDate + '\'' +
                ", finalDate='" + finalDate + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                '}';
    }

    public RequestMessages(List<ExtendedPropertie> extendedPropertiesList, Integer messageType, String initialDate, String finalDate, int page, int pageSize) {
        super(extendedPropertiesList);
        this.messageType = messageType;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
