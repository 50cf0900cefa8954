/*
 * Models one labelled group of detail rows in a reply, with a display order and a visibility flag.
 * It implements Comparable so that a list of groups can be sorted by Order.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGroups implements Comparable<ListGroups>  {

    @SerializedName("GroupLabel")
    private String GroupLabel;

    @SerializedName("DetailItemList")
    private List<DetailItemList> DetailItemList;
	@SerializedName("Order")
	private Integer Order;
	@SerializedName("Visible")
	private Boolean Visible;
	
	/**
	 * Leaves all four fields null, so until they are set, compareTo treats this group as equal to
	 * every other.
	 */
	public ListGroups() {
	}

	public ListGroups(String groupLabel) {
		this.GroupLabel = groupLabel;
	}

	public ListGroups(List<DetailItemList> detailItemList, Integer order, Boolean visible, String groupLabel) {
		super();
		this.DetailItemList = detailItemList;
		this.Order = order;
		this.Visible = visible;
		this.GroupLabel = groupLabel;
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

    @Override
    public int compareTo(ListGroups o) {
        // A group with no Order compares equal to any other group. For orders 3, null and 1, every
        // pair involving null gives 0. Only two non-null orders are actually compared, and
        // Integer.compareTo(2, 5) is negative, which puts 2 first. A null o throws
        // NullPointerException here.
        if (this.getOrder() == null || o.getOrder() == null)
            return 0;
        return this.getOrder().compareTo(o.getOrder());
    }
}
