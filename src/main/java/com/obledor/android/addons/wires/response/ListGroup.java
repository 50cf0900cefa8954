/*
 * Describes one labelled group of detail items as read from JSON by Gson, with a visibility flag
 * and a numeric order. compareTo ranks groups by that order, so Collections.sort puts a list of
 * groups in ascending order.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListGroup implements Serializable, Comparable<ListGroup>{

    @SerializedName("GroupLabel")
    private String groupLabel;
    /**
     * Boxed Boolean, so a missing Visible key yields null, not false.
     */
    @SerializedName("Visible")
    private Boolean visible;
    @SerializedName("Order")
    private Integer order;
    /**
     * Null until set or filled by Gson; an absent key leaves it null rather than an empty list.
     */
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

    @Override
    public int compareTo(ListGroup listGroup) {
        // Compares by order only: orders 2 and 5 give a negative result, so the group with 2 sorts
        // first. Both orders must be non-null, since a null on either side throws
        // NullPointerException.
        return this.getOrder().compareTo(listGroup.getOrder());
    }
}
