/*
 * Holds one labelled group of detail entries from a payment detail reply, with a visibility flag
 * and an order value used for sorting.
 */
package com.obledor.android.addons.payments.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, writing it out also serializes detailItemList. Each
 * DetailItemList element must itself be serializable, or a NotSerializableException follows.
 */
public class ListGroup implements Serializable, Comparable<ListGroup> {

    @SerializedName("GroupLabel")
    private String groupLabel;
    @SerializedName("Visible")
    private Boolean visible;
    @SerializedName("Order")
    private Integer order;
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
    public int compareTo(ListGroup o) {
        // Sorts in ascending order: comparing order 2 against order 5 gives a negative result, so
        // 2 comes first. A null order on either side throws NullPointerException. Equal orders
        // return 0, so a TreeSet keeps only one of two groups that share an order.
        return this.getOrder().compareTo(o.getOrder());
    }
}
