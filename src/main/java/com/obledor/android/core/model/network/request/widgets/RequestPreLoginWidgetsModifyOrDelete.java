/*
 * Sends a full list of pre-login widgets to be modified or deleted, as a Gson-mapped request under
 * the "Widgets" key. Construction renumbers the widgets so that each one's order matches its list
 * position, then keeps that same list.
 */
package com.obledor.android.core.model.network.request.widgets;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestPreLoginWidgetsModifyOrDelete extends RequestObject {

    @SerializedName("Widgets")
    private List<InputPreLoginWidgets> widgets = new ArrayList<>();

    /**
     * A null widgets list fails with NullPointerException at the size call, after the superclass
     * constructor has already run.
     */
    public RequestPreLoginWidgetsModifyOrDelete(List<ExtendedPropertie> extendedProperties, List<InputPreLoginWidgets> widgets) {
        super(extendedProperties);
        //Ensure the positions are set Client side
        for (int i = 0; i < widgets.size(); i++) {
            // Overwrites any order the caller set: for three widgets the orders become 0, 1 and 2
            // by position, and the caller's objects are changed in place.
            widgets.get(i).setOrder(i);
        }
        // Keeps the caller's list itself, not a copy; setWidgets stores a list without renumbering
        // it.
        this.widgets = widgets;
    }

    public List<InputPreLoginWidgets> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<InputPreLoginWidgets> widgets) {
        this.widgets = widgets;
    }

    @Override
    public String toString() {
        return "RequestPreLoginWidgetsModifyOrDelete{" +
                "widgets=" + widgets +
                '}';
    }
}
