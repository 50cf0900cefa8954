/*
 * Request body naming a single message by its string id under JSON key messageId. Its only
 * constructor requires the extended properties list, which goes to RequestObject before the id is
 * stored.
 */
package com.obledor.android.core.model.network.request.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestMessage extends RequestObject {

    @SerializedName("messageId")
    private String messageId;

    @Override
    public String toString() {
        // A null id prints as messageId='null', since string concatenation turns null into that
        // text.
        return "RequestMessage{" +
                "messageId='" + messageId + '\'' +
                '}';
    }

    public RequestMessage(List<ExtendedPropertie> extendedPropertiesList, String messageId) {
        super(extendedPropertiesList);
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
