/*
 * Adds nothing to AddonPickerActionAdapter; it only hands the action rows to that adapter.
 */
package com.obledor.android.ebankitdemo.components.pickerActionAdapters;

import java.util.List;

/**
 * The rows of a menu of actions, shown as AddonPickerActionAdapter shows them.
 */
public class PickerActionAdapter extends AddonPickerActionAdapter {

    public PickerActionAdapter(List<PickerActionSetupInfo> actions) {
        super(actions);
    }
}
