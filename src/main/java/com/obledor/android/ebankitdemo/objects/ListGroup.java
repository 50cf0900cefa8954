/*
 * Serializable group of detail items with a label, a visible flag and a sort position; groups
 * order themselves by that position.
 */
package com.obledor.android.ebankitdemo.objects;

import java.io.Serializable;
import java.util.List;

public class ListGroup implements Comparable<ListGroup>, Serializable {

    private static final long serialVersionUID = 1L;
    private String groupLabel;
    private Boolean visible;
    private Integer order;
    /**
     * Null unless set, as it is after the no-arg constructor, so code that iterates the list needs
     * it set first.
     */
    private List<DetailItemList> detailItemList = null;


    public ListGroup() {
    }

    public ListGroup(String groupLabel, Boolean visible, Integer order, List<DetailItemList> detailItemList) {
        super();
        this.groupLabel = groupLabel;
        this.visible = visible;
        this.order = order;
        this.detailItemList = detailItemList;
    }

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
        // Compares by order alone, so 1 against 3 gives a negative result. A null order on either
        // side throws NullPointerException. Equal orders compare as 0, and Collections.sort keeps
        // such groups in their existing order.
        return getOrder().compareTo(listGroup.getOrder());
    }
}
