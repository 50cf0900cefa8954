package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ManageBulkInput extends BaseInput {
    private String reason;
    private String collection;

    public ManageBulkInput(String reason, String collection) {
        this.reason = reason;
        this.collection = collection;
    }

    public ManageBulkInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String reason, String collection) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.reason = reason;
        this.collection = collection;
    }

    public String getReason() {
        return reason;
    }

    public String getCollection() {
        return collection;
    }
}
