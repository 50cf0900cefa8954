/*
 * Holds the query for one page of digital documents of a given type within a date range. The
 * constructors hand componentTag, extended properties and optionally the mapping to BaseInput,
 * then store type, dates and paging values in this class's own fields unchanged. Getters and
 * setters read and replace these values afterwards. No value is parsed or validated here, so empty
 * or null strings and null Integers pass through as they are.
 */
package com.obledor.android.core.model.input.digitalDocuments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DigitalDocumentsInput extends BaseInput {
    /**
     * Free-form string that this class compares against nothing; an empty or null type is kept as
     * given.
     */
    private String type;
    private String dateFrom;
    private String dateTo;
    /**
     * Holds the skip value from the constructors or from a later setPageIndex call. For example,
     * skip 0 and pageSize 10 make toString print pageIndex=0, pageSize=10.
     */
    private Integer pageIndex;
    private Integer pageSize;

    @Override
    public String toString() {
        // Reports only this class's five fields, not those kept by BaseInput.
        return "DigitalDocumentsInput{" +
                "type='" + this.type + '\'' +
                ", dateFrom='" + this.dateFrom + '\'' +
                ", dateTo='" + this.dateTo + '\'' +
                ", pageIndex=" + this.pageIndex +
                ", pageSize=" + this.pageSize +
                '}';
    }

    /**
     * skip is stored in this class's pageIndex, while the componentTag argument goes only to
     * BaseInput. For example, passing componentTag 0 and skip 20 makes getPageIndex return 20.
     */
    public DigitalDocumentsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String type, String dateFrom, String dateTo, Integer skip, Integer pageSize) {
        super(componentTag, extendedProperties);
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = skip;
        this.pageSize = pageSize;
    }

    /**
     * Splits componentTag and skip the same way as above, with the extended-property mapping also
     * passed up.
     */
    public DigitalDocumentsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mappingExtendedPropertie, String type, String dateFrom, String dateTo, Integer skip, Integer pageSize) {
        super(componentTag, extendedProperties, mappingExtendedPropertie);
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.pageIndex = skip;
        this.pageSize = pageSize;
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

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }
}
