/*
 * Holds a list of strings and a reason for one bulk request, with the component tag, extended
 * properties and extra headers handed to BaseInput.
 */
package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ManageBulkInput extends BaseInput {
    private List<String> collection;
    private String reason;

    public ManageBulkInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, List<String> collection, String reason) {
        super(componentTag, extendedProperties, customExtraHeaders);
        // The list is kept by reference, so later changes the caller makes to it show up here and
        // through getCollection.
        this.collection = collection;
        this.reason = reason;
    }

    public List<String> getCollection() {
        return collection;
    }

    public String getReason() {
        return reason;
    }
}
