/*
 * Wraps a list of InputPreLoginWidgets with the component tag and extended properties for
 * BaseInput. One constructor also passes an authentication map, and the other uses BaseInput's
 * two-argument constructor without it.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;

import java.util.HashMap;
import java.util.List;

public class ModifyDeleteWidgetsInput extends BaseInput {

    private List<InputPreLoginWidgets> widgets;

    public ModifyDeleteWidgetsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> authentication, List<InputPreLoginWidgets> widgets) {
        super(componentTag, extendedProperties, authentication);
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // in this object.
        this.widgets = widgets;
    }

    public ModifyDeleteWidgetsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<InputPreLoginWidgets> widgets) {
        super(componentTag, extendedProperties);
        this.widgets = widgets;
    }

    public List<InputPreLoginWidgets> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<InputPreLoginWidgets> widgets) {
        this.widgets = widgets;
    }

    /**
     * Prints only the widgets list and leaves out the values held by BaseInput.
     */
    @Override
    public String toString() {
        return "ModifyDeleteWidgetsInput{" +
                "widgets=" + widgets +
                '}';
    }
}
