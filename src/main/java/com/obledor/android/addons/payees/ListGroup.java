/*
 * Groups DetailItemList rows under a label, mapped from JSON by Gson. The group has its own Order
 * and Visible values, so whole groups can be ordered and hidden apart from the rows inside them.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListGroup implements  Serializable, Comparable<ListGroup>{


    @SerializedName("DetailItemList")
    private List<DetailItemList> detailItemList;

    public List<DetailItemList> getDetailItemList() {
        return detailItemList;
    }

    public void setDetailItemList(List<DetailItemList> detailItemList) {
        this.detailItemList = detailItemList;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    @SerializedName("GroupLabel")
    private String groupLabel;

    @SerializedName("Order")
    private Integer order;

    /**
     * A primitive boolean, so a group without a Visible key reads as false.
     */
    @SerializedName("Visible")
    private boolean visible;

    /**
     * Sorts groups by ascending Order, so Order 2 comes before Order 5; as with rows, each group's
     * Order must be set.
     */
    @Override
    public int compareTo(ListGroup other) {
        return this.getOrder().compareTo(other.getOrder());
    }
}
