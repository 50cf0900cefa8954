/*
 * Describes a product action to run: the instance and action ids, a body string and a list of
 * ProductDocument items, each mapped to a capitalised JSON key by its annotation, with extended
 * properties passed to RequestObject. Values are set by the constructor or changed by the setters,
 * and nothing here validates them.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.productSubscription.ProductDocument;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductExecute extends RequestObject {

    @SerializedName("InstanceId")
    private Integer instanceId;

    @SerializedName("ActionId")
    private Integer actionId;

    /**
     * Sent as one plain string under the key Body; any structure inside it has to be built by the
     * caller.
     */
    @SerializedName("Body")
    private String body;

    /**
     * Stores the caller's list reference, so later changes to that list become part of the
     * request.
     */
    @SerializedName("Documents")
    private List<ProductDocument> documents;

    public RequestProductExecute(List<ExtendedPropertie> extendedPropertyList, Integer instanceId, Integer actionId, String body, List<ProductDocument> documents) {
        super(extendedPropertyList);
        this.instanceId = instanceId;
        this.actionId = actionId;
        this.body = body;
        this.documents = documents;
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

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDocuments(List<ProductDocument> documents) {
        this.documents = documents;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        return "RequestProductCreate{" +
                "instanceId=" + instanceId +
                ", actionId=" + actionId +
                ", body=" + body +
                ", documents=" + documents +
                '}';
    }
}
