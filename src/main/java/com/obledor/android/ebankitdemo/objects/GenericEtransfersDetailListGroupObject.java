/*
 * Holds a transfer's currency, amount, description and id together with labelled groups of detail
 * items, and flattens those groups into display rows of label and value. Building the rows in
 * getListObjectDetailValue is the only logic; everything else is plain field access.
 * transactionFlag starts false and responseContentResult starts null until their setters are
 * called.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GenericEtransfersDetailListGroupObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String TAG = GenericEtransfersDetailListGroupObject.class.getSimpleName();

    private String currency;
    private Double amount;
    private String description;
    private Integer transactionID;
    private List<ListGroup> listGroups;

    /**
     * Written as the value of header rows so they stand apart from the label/value item rows.
     */
    public static final String GROUP_LABEL_TYPE= "GROUP_LABEL_TYPE";

    private boolean transactionFlag;
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;

    public GenericEtransfersDetailListGroupObject(String currency, Double amount, String description, Integer transactionID,
                                                  List<ListGroup> listGroups) {
        this.currency = currency;
        this.amount = amount;
        this.description = description;
        this.transactionID = transactionID;
        this.listGroups = listGroups;
    }

    /**
     * Groups are sorted in place by order first, so the list passed to the constructor is
     * reordered as a side effect and must allow modification. Each visible group adds its label as
     * a header when that label is non-empty, then one row per visible item. Example: a visible
     * group labelled "" with items (Fee, "") and (To, null) adds only (Fee, "-"): there is no
     * header, and the null-valued item is skipped.
     */
    public ArrayList<ObjectDetailValue> getListObjectDetailValue() {
        ArrayList<ObjectDetailValue> valueArrayList = new ArrayList<>();
        Collections.sort(listGroups);
        for (ListGroup listGroup: listGroups) {
            // visible is a Boolean that is unboxed here, so a group with a null flag throws
            // NullPointerException.
            if(listGroup.getVisible()) {
                if (listGroup.getGroupLabel() != null && !listGroup.getGroupLabel().isEmpty()) {
                    valueArrayList.add(new ObjectDetailValue(listGroup.getGroupLabel(), GROUP_LABEL_TYPE));
                }
                for (DetailItemList detailItemList : listGroup.getDetailItemList()) {
                    if (detailItemList.getVisible() && detailItemList.getValue() != null && detailItemList.getLabel() != null) {
                        if (!detailItemList.getValue().isEmpty()) {
                            valueArrayList.add(new ObjectDetailValue(detailItemList.getLabel(), detailItemList.getValue()));
                        } else {
                            valueArrayList.add(new ObjectDetailValue(detailItemList.getLabel(), "-"));
                        }
                    }
                }
            }
        }
        return valueArrayList;
    }

    public List<ListGroup> getListGroups() {
        return listGroups;
    }

    public void setListGroups(List<ListGroup> listGroups) {
        this.listGroups = listGroups;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(Integer transactionID) {
        this.transactionID = transactionID;
    }

    public boolean isTransactionFlag() {
        return transactionFlag;
    }

    public void setTransactionFlag(boolean transactionFlag) {
        this.transactionFlag = transactionFlag;
    }

    public ArrayList<ResponseContent.ResponseContentResult> getResponseContentResult() {
        return responseContentResult;
    }

    /**
     * Stores the list that getResponseContentResult returns; the setter and the getter have
     * different names but share this one field.
     */
    public void setUmbracoContentResult(ArrayList<ResponseContent.ResponseContentResult> umbracoContentResult) {
        this.responseContentResult = umbracoContentResult;
    }
}
