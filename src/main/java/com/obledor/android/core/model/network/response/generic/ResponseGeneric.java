package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reply whose "Result" is only a flag telling whether the command was carried out.
 */
public class ResponseGeneric extends ResponseObject {

    /**
     * This id fixes the Java serialization form; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 7734851129307325306L;

    @SerializedName("Result")
    private Boolean result;

    /**
     * The third argument becomes the parent's isInvalidSession, and the fifth becomes its token.
     */
    public ResponseGeneric(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metaInfo, String token, Boolean result) {
        super(error, messages, isInvalidSession, metaInfo, token);
        this.result = result;
    }

    /**
     * This getter is null when the reply has no "Result", so do not unbox it without a check.
     */
    public Boolean getResult() {
        return result;
    }
}
