/*
 * Extends a detail group with an optional list of sub-groups, which
 * AddonGenericDetailListGroupObject turns into level-1 rows placed after the group's own items.
 */
package com.obledor.android.ebankitdemo.objects.addons;

import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.ListGroup;

import java.util.List;

public class AddonListGroup extends ListGroup {

    private List<ListGroup> subGroupDetailList;

    public AddonListGroup(String groupLabel, Boolean visible, Integer order,
                          List<DetailItemList> detailItemList,
                          List<ListGroup> subGroupDetailList) {
        super(groupLabel, visible, order, detailItemList);
        this.subGroupDetailList = subGroupDetailList;
    }

    /**
     * Leaves subGroupDetailList null, which the renderer treats the same as an empty list.
     */
    public AddonListGroup() {

    }

    public List<ListGroup> getSubGroupDetailList() {
        return subGroupDetailList;
    }

    public void setSubGroupDetailList(List<ListGroup> subGroupDetailList) {
        this.subGroupDetailList = subGroupDetailList;
    }
}
