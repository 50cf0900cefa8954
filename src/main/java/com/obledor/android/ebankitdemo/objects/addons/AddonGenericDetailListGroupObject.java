/*
 * Flattens the groups of a detail card into one list of label/value rows for display, replacing
 * the parent's version of getListObjectDetailValue. Each visible group adds a header row whose
 * value slot holds "GROUP_LABEL_TYPE", followed by rows for its visible items. A group that is an
 * AddonListGroup then adds its visible sub-groups, each as a SUB_GROUP_LABEL_TYPE header followed
 * by its own item rows. The third AddonObjectDetailValue argument is 0 for top-level rows and 1
 * for every sub-group row.
 */
package com.obledor.android.ebankitdemo.objects.addons;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddonGenericDetailListGroupObject extends GenericDetailListGroupObject {

    /**
     * Goes in the value slot of sub-group header rows, so they can be told apart from top-level
     * headers marked "GROUP_LABEL_TYPE".
     */
    public static final String SUB_GROUP_LABEL_TYPE = "SUB_GROUP_LABEL_TYPE";
    public static final String TAG = "GenericDetailListGroupObject";
    private static final long serialVersionUID = 1L;

    public AddonGenericDetailListGroupObject(String transactionTypeName, Double amount, String currencySymbol, Integer detailCardColorId, List<ListGroup> listGroup) {
        super(transactionTypeName, amount, currencySymbol, detailCardColorId, listGroup);
    }

    @Override
    public ArrayList<ObjectDetailValue> getListObjectDetailValue() {
        List<ListGroup> listGroup = super.getListGroups();
        ArrayList<ObjectDetailValue> largerList = new ArrayList<>();

        // Sorts in place, using ListGroup's natural ordering, the list that getListGroups returns.
        // Sub-groups are not sorted and keep their list order.
        Collections.sort(listGroup);
        for (ListGroup group : listGroup) {
            if (group.getVisible()) {
                largerList.add(new AddonObjectDetailValue(group.getGroupLabel(), "GROUP_LABEL_TYPE", 0));
                for (DetailItemList detailItem : group.getDetailItemList()) {
                    // Items with a null value or a null label are left out entirely. An empty
                    // value is shown as "-", so an item ("IBAN", "") becomes the row ("IBAN",
                    // "-").
                    if (detailItem.getVisible() && detailItem.getValue() != null && detailItem.getLabel() != null) {
                        if (!detailItem.getValue().isEmpty())
                            largerList.add(new AddonObjectDetailValue(detailItem.getLabel(), detailItem.getValue(), 0));
                        else
                            largerList.add(new AddonObjectDetailValue(detailItem.getLabel(), "-", 0));
                    }
                }

                // Only AddonListGroup carries sub-groups; a plain ListGroup adds just its own
                // header and items. A null or empty sub-group list adds nothing.
                if (group instanceof AddonListGroup) {
                    AddonListGroup addonGroup = (AddonListGroup) group;
                    if (addonGroup.getSubGroupDetailList() != null && !addonGroup.getSubGroupDetailList().isEmpty()) {

                        // Sub-group rows always come after all of the parent group's own item
                        // rows. Only one level is walked: a sub-group that is itself an
                        // AddonListGroup does not have its own sub-groups expanded.
                        for (ListGroup subGroup : addonGroup.getSubGroupDetailList()) {
                            if (subGroup.getVisible()) {
                                largerList.add(new AddonObjectDetailValue(subGroup.getGroupLabel(), SUB_GROUP_LABEL_TYPE, 1));
                                for (DetailItemList detailItem : subGroup.getDetailItemList()) {
                                    if (detailItem.getVisible() && detailItem.getValue() != null && detailItem.getLabel() != null) {
                                        if (!detailItem.getValue().isEmpty())
                                            largerList.add(new AddonObjectDetailValue(detailItem.getLabel(), detailItem.getValue(), 1));
                                        else
                                            largerList.add(new AddonObjectDetailValue(detailItem.getLabel(), "-", 1));
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }

        return largerList;
    }

}
