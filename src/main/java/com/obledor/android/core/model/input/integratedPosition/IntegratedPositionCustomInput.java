/*
 * Carries two lists of Integer product types, one for assets and one for liabilities, with the
 * component tag and extended properties handed to BaseInput. The constructors differ only in
 * whether a query-string map also goes to the base, and both take the asset list before the
 * liability list. The lists are stored by reference, so changes the caller makes to them after
 * construction show up here.
 */
package com.obledor.android.core.model.input.integratedPosition;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class IntegratedPositionCustomInput extends BaseInput {

    private List<Integer> assetsProductsTypeList;
    private List<Integer> liabilitiesProductsTypeList;

    /**
     * Relies on each list's own toString, so a null list prints as the word null.
     */
    @Override
    public String toString() {
        return "IntegratedPositionCustomInput{" +
                "assetsProductsTypeList=" + assetsProductsTypeList +
                ", liabilitiesProductsTypeList=" + liabilitiesProductsTypeList +
                '}';
    }

    public IntegratedPositionCustomInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> queryStringParameters, List<Integer> assetsProductsTypeList, List<Integer> liabilitiesProductsTypeList) {
        super(componentTag, extendedProperties, queryStringParameters);
        this.assetsProductsTypeList = assetsProductsTypeList;
        this.liabilitiesProductsTypeList = liabilitiesProductsTypeList;
    }

    public IntegratedPositionCustomInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Integer> assetsProductsTypeList, List<Integer> liabilitiesProductsTypeList) {
        super(componentTag, extendedProperties);
        this.assetsProductsTypeList = assetsProductsTypeList;
        this.liabilitiesProductsTypeList = liabilitiesProductsTypeList;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can change this input's contents
     * through it.
     */
    public List<Integer> getAssetsProductsTypeList() {
        return assetsProductsTypeList;
    }

    public List<Integer> getLiabilitiesProductsTypeList() {
        return liabilitiesProductsTypeList;
    }

    public void setAssetsProductsTypeList(List<Integer> assetsProductsTypeList) {
        this.assetsProductsTypeList = assetsProductsTypeList;
    }

    public void setLiabilitiesProductsTypeList(List<Integer> liabilitiesProductsTypeList) {
        this.liabilitiesProductsTypeList = liabilitiesProductsTypeList;
    }
}
