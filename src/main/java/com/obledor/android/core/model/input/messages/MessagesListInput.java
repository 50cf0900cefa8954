/*
 * Request input for listing messages: a date window given as two strings, a message type and two
 * paging numbers, on top of the BaseInput data. Both constructors set all five fields the same way
 * and differ only in whether custom HTTP headers reach BaseInput. Nothing here parses the dates,
 * compares start with end or checks the paging values, so callers must supply them in whatever
 * form the consumer expects.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessagesListInput extends BaseInput {

    /**
     * Kept as raw text; no date format is enforced here, so an unparsable or empty value is
     * accepted.
     */
    private String requestStartDate;

    private String requestEndDate;

    private Integer messageType;

    /**
     * Boxed so it can be null; no lower bound is checked, so zero or negative values are stored as
     * given.
     */
    private Integer currentPage;

    /**
     * Passed alongside currentPage, with no check that currentPage lies within it.
     */
    private Integer numberOfPages;

    public MessagesListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String requestStartDate, String requestEndDate, Integer messageType, Integer currentPage, Integer numberOfPages) {
        super(componentTag, extendedProperties);

        this.requestStartDate = requestStartDate;
        this.requestEndDate = requestEndDate;
        this.messageType = messageType;
        this.currentPage = currentPage;
        this.numberOfPages = numberOfPages;
    }

    public MessagesListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String requestStartDate, String requestEndDate, Integer messageType, Integer currentPage, Integer numberOfPages) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.requestStartDate = requestStartDate;
        this.requestEndDate = requestEndDate;
        this.messageType = messageType;
        this.currentPage = currentPage;
        this.numberOfPages = numberOfPages;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public Integer getNumberOfPages() {
        return numberOfPages;
    }

    public String getRequestEndDate() {
        return requestEndDate;
    }

    public String getRequestStartDate() {
        return requestStartDate;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setRequestEndDate(String requestEndDate) {
        this.requestEndDate = requestEndDate;
    }

    public void setRequestStartDate(String requestStartDate) {
        this.requestStartDate = requestStartDate;
    }

    @Override
    public String toString() {
        // Quotes the two date strings but not the three numbers, so a null start date prints as
        // requestStartDate='null'.
        return "MessagesListInput{" +
                "requestStartDate='" + requestStartDate + '\'' +
                ", requestEndDate='" + requestEndDate + '\'' +
                ", messageType=" + messageType +
                ", currentPage=" + currentPage +
                ", numberOfPages=" + numberOfPages +
                '}';
    }

}
