/*
 * Request body asking whether an alias is available. It sends only the alias string, beside the
 * extended properties given to RequestObject.
 */
package com.obledor.android.core.model.network.request.onBoarding;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestAliasAvailable extends RequestObject {
    @SerializedName("alias")
    private String alias;

    public RequestAliasAvailable(List<ExtendedPropertie> extendedProperties, String alias) {
        super(extendedProperties);
        this.alias = alias;
    }
}
