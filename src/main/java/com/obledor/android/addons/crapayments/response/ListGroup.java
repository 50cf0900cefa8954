/*
 * Holds one labelled group with a visibility flag, an order number and its DetailItemList entries,
 * bound by Gson from the annotated JSON names, and makes groups sortable by that order number.
 */
package com.obledor.android.addons.crapayments.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListGroup implements Serializable, Comparable<ListGroup>
{

    @SerializedName("GroupLabel")
    private String groupLabel;
    @SerializedName("Visible")
    private Boolean visible;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("DetailItemList")
    private List<DetailItemList> detailItemList = null;

    public String getGroupLabel()
    {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel)
    {
        this.groupLabel = groupLabel;
    }

    public Boolean getVisible()
    {
        return visible;
    }

    public void setVisible(Boolean visible)
    {
        this.visible = visible;
    }

    public Integer getOrder()
    {
        return order;
    }

    public void setOrder(Integer order)
    {
        this.order = order;
    }

    public List<DetailItemList> getDetailItemList()
    {
        return detailItemList;
    }

    public void setDetailItemList(List<DetailItemList> detailItemList)
    {
        this.detailItemList = detailItemList;
    }

    /**
     * Sorts by ascending order: orders 2 and 5 give a negative result, so the group with 2 comes
     * first. A null order on either side, or a null argument, throws NullPointerException.
     */
    @Override
    public int compareTo(ListGroup listGroup)
    {
        return getOrder().compareTo(listGroup.getOrder());
    }

}
