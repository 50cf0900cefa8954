/*
 * Holds a user's main and alternative alias alongside the error, status, extended properties and
 * headers that the base output stores. Both aliases are set in the constructor and can be replaced
 * later through setters; toString lists only the two aliases, each in quotes.
 */
package com.obledor.android.core.model.output.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AllUserAliasOutput extends BaseOutput {
    private String mainAlias;
    private String alternativeAlias;

    /**
     * The first four arguments go unchanged to the base constructor; the aliases are stored as
     * given, with no check for null or empty values.
     */
    public AllUserAliasOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String mainAlias, String alternativeAlias) {
        super(errorObj, status, extendedProperties, headers);
        this.mainAlias = mainAlias;
        this.alternativeAlias = alternativeAlias;
    }

    public String getAlternativeAlias() {
        return alternativeAlias;
    }

    public String getMainAlias() {
        return mainAlias;
    }

    public void setAlternativeAlias(String alternativeAlias) {
        this.alternativeAlias = alternativeAlias;
    }

    public void setMainAlias(String mainAlias) {
        this.mainAlias = mainAlias;
    }

    @Override
    public String toString() {
        return "AllUserAliasOutput{" +
                "mainAlias='" + mainAlias + '\'' +
                ", alternativeAlias='" + alternativeAlias + '\'' +
                '}';
    }
}
