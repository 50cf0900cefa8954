/*
 * Holds a service URL as a plain String next to the component tag, extended properties and
 * query-string parameters given to BaseInput. Nothing here parses or checks the URL.
 */
package com.obledor.android.core.model.input.generic;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CustomEndpointInput extends BaseInput {
    private String serviceURL;

    /**
     * Prints only serviceURL in quotes, so two inputs with different base state can print the same
     * text.
     */
    @Override
    public String toString() {
        return "CustomEndpointInput{" +
                "serviceURL='" + serviceURL + '\'' +
                '}';
    }

    public CustomEndpointInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> queryStringParameters, String serviceURL) {
        super(componentTag, extendedProperties, queryStringParameters);
        this.serviceURL = serviceURL;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public void setServiceURL(String serviceURL) {
        this.serviceURL = serviceURL;
    }
}
