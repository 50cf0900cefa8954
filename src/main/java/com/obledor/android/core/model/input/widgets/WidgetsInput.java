/*
 * Pairs a list of ExtendedProperty values with the inputs handed to BaseInput. It uses the
 * three-argument constructor when an authentication map is given and the two-argument one
 * otherwise.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;

import java.util.HashMap;
import java.util.List;

public class WidgetsInput extends BaseInput {

    /**
     * Holds ExtendedProperty elements, a different type from the ExtendedPropertie list passed to
     * BaseInput, so the two lists cannot be swapped for each other.
     */
    private List<ExtendedProperty> aliasExtendedProperties;

    public WidgetsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> authentication, List<ExtendedProperty> aliasExtendedProperties) {
        super(componentTag, extendedProperties, authentication);
        this.aliasExtendedProperties = aliasExtendedProperties;
    }


    public WidgetsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<ExtendedProperty> aliasExtendedProperties) {
        super(componentTag, extendedProperties);
        // Same as the other constructor except that no authentication map reaches BaseInput; the
        // list is kept by reference.
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public List<ExtendedProperty> getAliasExtendedProperties() {
        return aliasExtendedProperties;
    }

    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    @Override
    public String toString() {
        return "WidgetsInput{" +
                "aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }
}
