/*
 * Describes one labelled group of detail rows with a visibility flag and a sort position.
 * Comparable orders groups by their "Order" value, so lists of them can be sorted.
 */
package com.obledor.android.addons.cheques.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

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

    /**
     * Compares the two Integer orders: a group with order 2 sorts before one with order 5, because
     * compareTo returns a negative number. Equal orders compare as 0, and a null order on either
     * side throws NullPointerException.
     */
    @Override
    public int compareTo(ListGroup listGroup) {
        return getOrder().compareTo(listGroup.getOrder());
    }

}
