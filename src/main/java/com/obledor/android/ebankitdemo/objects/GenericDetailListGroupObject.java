/*
 * Carries a transaction's currency, amount, description and id with an ordered set of labelled
 * groups, and turns those groups into a flat list of label/value rows for display.
 * getListObjectDetailValue holds the only logic: it sorts the groups by order, then emits a header
 * row for each visible, labelled group, followed by that group's visible items. The remaining
 * fields, a flag and two content holders, are set after construction through setters and play no
 * part in building the rows.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GenericDetailListGroupObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String TAG = GenericDetailListGroupObject.class.getSimpleName();

    private String currency;
    private Double amount;
    private String description;
    private Integer transactionID;
    private List<ListGroup> listGroups;

    /**
     * Used as the value of a group header row, which sets those rows apart from item rows in the
     * returned list.
     */
    public static final String GROUP_LABEL_TYPE= "GROUP_LABEL_TYPE";

    private boolean transactionFlag;
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
    private ResponseContent umbracoContent;


    public GenericDetailListGroupObject(String currency, Double amount, String description, Integer transactionID,
                                        List<ListGroup> listGroups) {
        this.currency = currency;
        this.amount = amount;
        this.description = description;
        this.transactionID = transactionID;
        this.listGroups = listGroups;
    }

    /**
     * Sorts listGroups in place, so the stored list must be mutable, and every group needs a
     * non-null order and visible flag because both are unboxed. Example: take groups with order 2
     * and 1, where the order-1 group is visible, is labelled "Payer" and holds items (Name, "X")
     * and (Ref, ""). The result starts [("Payer", GROUP_LABEL_TYPE), (Name, "X"), (Ref, "-")],
     * before any rows from the order-2 group.
     */
    public ArrayList<ObjectDetailValue> getListObjectDetailValue() {
        ArrayList<ObjectDetailValue> valueArrayList = new ArrayList<>();
        Collections.sort(listGroups);
        for (ListGroup listGroup: listGroups) {
            if(listGroup.getVisible()) {
                if (listGroup.getGroupLabel() != null && !listGroup.getGroupLabel().isEmpty()) {
                    valueArrayList.add(new ObjectDetailValue(listGroup.getGroupLabel(), GROUP_LABEL_TYPE));
                }
                for (DetailItemList detailItemList : listGroup.getDetailItemList()) {
                    // Items with a null label or a null value are dropped entirely, while an empty
                    // value is kept and shown as "-".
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

    public void setUmbracoContentResult(ArrayList<ResponseContent.ResponseContentResult> umbracoContentResult) {
        this.responseContentResult = umbracoContentResult;
    }

    public ResponseContent getResponseContent() {
        return umbracoContent;
    }

    /**
     * Shares its name with the list overload, but this one stores into umbracoContent, which
     * getResponseContent returns.
     */
    public void setUmbracoContentResult(ResponseContent responseContent) {
        this.umbracoContent = responseContent;
    }
}
