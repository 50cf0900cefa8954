/*
 * Holds one labelled group of detail rows read from JSON, with a visibility flag and an order
 * number. Through Comparable, groups sort by that number alone, so a list can be put in display
 * order with Collections.sort.
 */
package com.obledor.android.addons.transfers.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListGroup implements  Serializable, Comparable<ListGroup> {

    @SerializedName("Order")
    private Integer order;
    @SerializedName("GroupLabel")
    private String groupLabel;
    @SerializedName("Visible")
    private Boolean visible;
    @SerializedName("DetailItemList")
    private List<DetailItemList> detailItemList = null;

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public List<DetailItemList> getDetailItemList() {
        return detailItemList;
    }

    public void setDetailItemList(List<DetailItemList> detailItemList) {
        this.detailItemList = detailItemList;
    }

    /**
     * Compares order values only. Orders 1 and 3 give a negative result, so the group with order 1
     * sorts first, and equal orders give 0 whatever the labels. A null order on either group
     * throws a NullPointerException.
     */
    @Override
    public int compareTo(ListGroup o) {
        return getOrder().compareTo(o.getOrder());
    }


}
