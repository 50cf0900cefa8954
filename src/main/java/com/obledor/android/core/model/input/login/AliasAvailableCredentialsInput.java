/*
 * Holds the arguments for an alias availability check: the alias string and a list of
 * ExtendedProperty entries kept apart from the ExtendedPropertie list handed to BaseInput. Each
 * constructor forwards the tag and that base list to BaseInput, adding the headers map only in the
 * second form, then stores both alias fields, which the setters may later replace.
 */
package com.obledor.android.core.model.input.login;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;

import java.util.HashMap;
import java.util.List;

public class AliasAvailableCredentialsInput extends BaseInput {

    /**
     * Stored as given; no constructor defaults it, so a null argument stays null until
     * setAliasExtendedProperties is called.
     */
    private List<ExtendedProperty> aliasExtendedProperties;

    private String aliasValue;

    /**
     * Without a headers map, the two-argument BaseInput constructor is used.
     */
    public AliasAvailableCredentialsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String aliasValue, List<ExtendedProperty> aliasExtendedProperties) {
        super(componentTag, extendedProperties);
        this.aliasValue = aliasValue;
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    /**
     * Same assignments as above, but the headers map goes to the three-argument BaseInput
     * constructor.
     */
    public AliasAvailableCredentialsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String aliasValue, List<ExtendedProperty> aliasExtendedProperties) {
        super(componentTag, extendedProperties, headers);
        this.aliasValue = aliasValue;
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public List<ExtendedProperty> getAliasExtendedProperties() {
        return aliasExtendedProperties;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    /**
     * Prints only this class's fields. The component tag, headers and the base property list are left
     * out.
     */
    @Override
    public String toString() {
        return "AliasAvailableCredentialsInput{" +
                "aliasValue='" + aliasValue + '\'' +
                ", aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }
}
