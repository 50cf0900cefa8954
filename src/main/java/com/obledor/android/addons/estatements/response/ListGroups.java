/*
 * Holds a labelled group of detail items with a display order and a visibility flag. compareTo
 * orders groups by Order, so Collections.sort puts them in ascending Order. Every field is boxed
 * or a reference, so any of them can be null, including after the no-argument constructor.
 */
package com.obledor.android.addons.estatements.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGroups implements Comparable<ListGroups> {
    @SerializedName("GroupLabel")
    private String GroupLabel;

    @SerializedName("DetailItemList")
    private List<DetailItemList> DetailItemList;

    @SerializedName("Order")
    private Integer Order;

    @SerializedName("Visible")
    private Boolean Visible;

    public ListGroups(List<DetailItemList> detailItemList, Integer order, Boolean visible, String groupLabel) {
        DetailItemList = detailItemList;
        Order = order;
        Visible = visible;
        GroupLabel = groupLabel;
    }

    public ListGroups() {
        super();
    }

    /**
     * Sets only the label, leaving the item list, order and visibility null.
     */
    public ListGroups(String groupLabel) {
        GroupLabel = groupLabel;
    }

    public List<DetailItemList> getDetailItemList() {
        return DetailItemList;
    }

    public void setDetailItemList(List<DetailItemList> detailItemList) {
        DetailItemList = detailItemList;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        Order = order;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }

    public String getGroupLabel() {
        return GroupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        GroupLabel = groupLabel;
    }

    /**
     * Compares by Order only. For example, 2 against 5 gives a negative result, so the group with
     * 2 sorts first. If either Order is null the result is 0, so the groups count as tied, and
     * Collections.sort, which is stable, keeps their current relative order.
     */
    @Override
    public int compareTo(ListGroups listGroups) {
        if (this.getOrder() != null && listGroups.getOrder() != null) {
            return this.getOrder().compareTo(listGroups.getOrder());
        }
        return 0;
    }
}
