/*
 * Holds what one request needs to run an action on an instance: the instance and action ids, a
 * body string and a list of documents. The two constructors set the same four fields; the longer
 * one also hands the tag, properties and headers to BaseInput.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.productSubscription.ProductDocument;

import java.util.HashMap;
import java.util.List;

public class ProductExecuteInput extends BaseInput {
    private Integer instanceId;
    private Integer actionId;
    /**
     * Kept as the caller built it; nothing here parses or checks it.
     */
    private String body;
    private List<ProductDocument> documents;

    public ProductExecuteInput(Integer instanceId, Integer actionId, String body, List<ProductDocument> documents) {
        this.instanceId = instanceId;
        this.actionId = actionId;
        this.body = body;
        // The documents list is stored by reference, so changes the caller makes to it later show
        // up in getDocuments.
        this.documents = documents;
    }

    public ProductExecuteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer instanceId, Integer actionId, String body, List<ProductDocument> documents) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.instanceId = instanceId;
        this.actionId = actionId;
        this.body = body;
        this.documents = documents;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public Integer getActionId() {
        return actionId;
    }

    public String getBody() {
        return body;
    }

    public List<ProductDocument> getDocuments() {
        return documents;
    }
}
