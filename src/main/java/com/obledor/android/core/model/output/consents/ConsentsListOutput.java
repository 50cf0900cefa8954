/*
 * Wraps a list of consents with the error, status, extended properties and headers kept by the
 * base output. The list is stored by reference from the constructor or setter and returned as is
 * by the getter, so callers share one list instance.
 */
package com.obledor.android.core.model.output.consents;

import com.obledor.android.core.model.network.objects.consents.Consent;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class ConsentsListOutput extends BaseOutput {
    private List<Consent> listConsents;

    public ConsentsListOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Consent> listConsents) {
        super(errorObj, status, extendedProperties, headers);
        this.listConsents = listConsents;
    }

    public List<Consent> getListConsents() {
        return listConsents;
    }

    /**
     * Replaces the whole list reference; null is accepted and later returned by the getter.
     */
    public void setListConsents(List<Consent> listConsents) {
        this.listConsents = listConsents;
    }

    @Override
    public String toString() {
        return "ConsentsListOutput{" +
                "listConsents=" + listConsents +
                '}';
    }
}
