/*
 * Holds a list of corporate custom groups together with a separate total row count, on top of the
 * base output's error, status, extended properties and headers. Both values come from the
 * constructor, each has its own getter and setter, and toString prints both.
 */
package com.obledor.android.core.model.output.corporate;

import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CorporateCustomGroupsOutput extends BaseOutput {
    private ArrayList<CorporateCustomGroup> corporateCustomGroupList;
    /**
     * Boxed Integer, so it may be null; it is set independently of the list and is never derived
     * from its size, so it can differ, for example 10 here with 3 groups in the list.
     */
    private Integer totalRows;

    /**
     * The list argument is kept by reference; the ArrayList created first is replaced on the next
     * line, so a null argument still leaves the field null.
     */
    public CorporateCustomGroupsOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, ArrayList<CorporateCustomGroup> corporateCustomGroupList, Integer totalRows) {
        super(errorObj, status, extendedProperties, headers);
        this.corporateCustomGroupList = new ArrayList<>();
        this.corporateCustomGroupList = corporateCustomGroupList;
        this.totalRows = totalRows;
    }

    public ArrayList<CorporateCustomGroup> getCorporateCustomGroupList() {
        return corporateCustomGroupList;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setCorporateCustomGroupList(ArrayList<CorporateCustomGroup> corporateCustomGroupList) {
        this.corporateCustomGroupList = corporateCustomGroupList;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }


    @Override
    public String toString() {
        return "CorporateCustomGroupsOutput{" +
                "corporateCustomGroupList=" + corporateCustomGroupList +
                ", totalRows=" + totalRows +
                '}';
    }
}
