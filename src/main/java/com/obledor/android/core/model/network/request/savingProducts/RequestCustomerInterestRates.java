/*
 * Carries a product and a component for a customer interest-rate request. The extended properties
 * go to the RequestObject constructor, and Gson writes the two fields under the keys "product" and
 * "component".
 */
package com.obledor.android.core.model.network.request.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCustomerInterestRates extends RequestObject {

    private static final long serialVersionUID = -3343369126064085805L;
    @SerializedName("product")
    private String product;

    /**
     * Extended properties go to the superclass, and product and component are stored as given with
     * no null or blank check.
     */
    public RequestCustomerInterestRates(List<ExtendedPropertie> extendedProperties, String product, String component) {
        super(extendedProperties);
        this.product = product;
        this.component = component;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestCustomerInterestRates{");
        stringBuilder.append("product='").append(product).append('\'');
        stringBuilder.append(", component='").append(component).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @SerializedName("component")
    private String component;

    public String getComponent() {
        return component;
    }

    public String getProduct() {
        return product;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
