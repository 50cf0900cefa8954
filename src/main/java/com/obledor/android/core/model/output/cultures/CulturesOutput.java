/*
 * Wraps a list of Culture objects together with the base output's error, status, extended
 * properties and headers. The constructor hands the first four values to the base class and keeps
 * the list; the getter and setter expose that same reference, and toString prints only the list.
 */
package com.obledor.android.core.model.output.cultures;

import com.obledor.android.core.model.network.objects.cultures.Culture;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class CulturesOutput extends BaseOutput {
    private List<Culture> cultureList;

    public CulturesOutput(ErrorObj errorObj,
                          String status,
                          List<ExtendedPropertie> extendedProperties,
                          HashMap<String, List<String>> headers,
                          List<Culture> cultureList) {

        super(errorObj, status, extendedProperties, headers);

        this.cultureList = cultureList;
    }

    public List<Culture> getCultureList() {
        return cultureList;
    }

    /**
     * Swaps the reference outright with no copy or null check, so whatever is passed is what the
     * getter returns.
     */
    public void setCultureList(List<Culture> cultureList) {
        this.cultureList = cultureList;
    }

    @Override
    public String toString() {
        return "CulturesOutput{" +
                "cultureList=" + cultureList +
                '}';
    }
}
