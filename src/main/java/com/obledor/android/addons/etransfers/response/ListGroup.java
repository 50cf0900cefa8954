/*
 * Describes a labelled group of detail items with a visibility flag and an order number, and can
 * nest further groups of the same type to any depth under SubGroupDetailItem.
 */
package com.obledor.android.addons.etransfers.response;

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
    /**
     * Each sub-group is itself a ListGroup, so walking the tree needs recursion and a null check
     * at each level, since both lists start null.
     */
    @SerializedName("SubGroupDetailItem")
    private List<ListGroup> subGroupDetailItem = null;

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

    public List<ListGroup> getSubGroupDetailItem() {
        return subGroupDetailItem;
    }

    public void setSubGroupDetailItem(List<ListGroup> subGroupDetailItem) {
        this.subGroupDetailItem = subGroupDetailItem;
    }


    /**
     * Orders groups by ascending Order, e.g. 2 before 5; both groups need a non-null Order or
     * unboxing throws NullPointerException.
     */
    @Override
    public int compareTo(ListGroup another) {
        return this.getOrder().compareTo(another.getOrder());
    }
}
