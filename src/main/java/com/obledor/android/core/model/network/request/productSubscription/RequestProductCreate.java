/*
 * Asks to create a product by its id, with a flag sent under the key Force; the JSON keys are
 * capitalised as written in the annotations, not as the field names are.
 */
package com.obledor.android.core.model.network.request.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestProductCreate extends RequestObject {

    @SerializedName("ProductId")
    private Integer productId;

    @SerializedName("Force")
    private Boolean force;

    /**
     * Both values are boxed types, so null can be passed for either and is stored as it is.
     */
    public RequestProductCreate(List<ExtendedPropertie> extendedPropertyList, Integer productId, Boolean force) {
        super(extendedPropertyList);
        this.productId = productId;
        this.force = force;
    }

    public Boolean getForce() {
        return force;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "RequestProductCreate{" +
                "productId=" + productId +
                ", force=" + force +
                '}';
    }
}
