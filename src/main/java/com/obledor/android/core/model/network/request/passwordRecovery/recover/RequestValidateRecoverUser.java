/*
 * Request body that checks a username during recovery, together with one recover data item string.
 * Both are sent as given beside the extended properties handed to RequestObject. No trimming or
 * validation happens here.
 */
package com.obledor.android.core.model.network.request.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestValidateRecoverUser extends RequestObject {
    @SerializedName("username")
    private String username;
    @SerializedName("recoverDataItem")
    private String recoverDataItem;

    public RequestValidateRecoverUser(List<ExtendedPropertie> extendedProperties, String username, String recoverDataItem) {
        super(extendedProperties);
        this.username = username;
        this.recoverDataItem = recoverDataItem;
    }
}
