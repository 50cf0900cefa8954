/*
 * Requests one page of digital documents filtered by type, entity and a date range, with PageIndex
 * and PageSize controlling paging. Each field is a String or boxed Integer, set through the
 * constructor or the setters and serialized under its capitalized JSON key. No checks run here, so
 * the dates are sent in whatever text format the caller gives.
 */
package com.obledor.android.core.model.network.request.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDigitalDocuments extends RequestObject
{
    /**
     * These tags are exposed for callers. This class does not compare type against them, so it
     * accepts any string.
     */
    public static final String DOCUMENT_TYPE_NOTES_TAG = "filter_1";
    public static final String DOCUMENT_TYPE_EXTRACTS_TAG = "filter_2";
    @SerializedName("Type")
    private String type;
    @SerializedName("Entity")
    private String entity;
    @SerializedName("DateFrom")
    private String dateFrom;
    @SerializedName("DateTo")
    private String dateTo;
    /**
     * These are Integer wrappers, so either can be null. No range is enforced, and nothing here
     * fixes whether the first page is 0 or 1.
     */
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;

    /**
     * After the extended properties the order is type, entity, dateFrom, dateTo, pageIndex,
     * pageSize. The date parameters are both Strings, so swapping them still compiles.
     */
    public RequestDigitalDocuments(List<ExtendedPropertie> extendedProperties, String type, String entity, String dateFrom, String dateTo, Integer pageIndex, Integer pageSize)
    {
        super(extendedProperties);
        this.type = type;
        this.entity = entity;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getDateFrom()
    {
        return dateFrom;
    }

    public String getDateTo()
    {
        return dateTo;
    }

    public String getEntity()
    {
        return entity;
    }

    public Integer getPageIndex()
    {
        return pageIndex;
    }

    public Integer getPageSize()
    {
        return pageSize;
    }

    public String getType()
    {
        return type;
    }

    public void setDateFrom(String dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo)
    {
        this.dateTo = dateTo;
    }

    public void setEntity(String entity)
    {
        this.entity = entity;
    }

    public void setPageIndex(Integer pageIndex)
    {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return "RequestDigitalDocuments{" +
                "type='" + type + '\'' +
                ", entity='" + entity + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }
}
