/*
 * Asks for consents with a single parameter, a default area. It sits on top of BaseInput's
 * component tag, extended properties and additional fields, which the only constructor always
 * forwards to the parent.
 */
package com.obledor.android.core.model.input.consents;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetConsentsInput extends BaseInput {

    /**
     * Kept exactly as passed; no fallback value is supplied here when it is null.
     */
    private String defaultArea;

    public GetConsentsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> addtionalFields, String defaultArea) {
        super(componentTag, extendedProperties, addtionalFields);
        this.defaultArea = defaultArea;
    }

    public String getDefaultArea() {
        return defaultArea;
    }

    public void setDefaultArea(String defaultArea) {
        this.defaultArea = defaultArea;
    }

    @Override
    public String toString() {
        return "GetConsentsInput{" +
                "defaultArea='" + defaultArea + '\'' +
                '}';
    }
}
