/*
 * Request input that carries the id of one message to delete, along with the component tag,
 * extended properties and optional custom HTTP headers that it hands to BaseInput.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessageDeleteInput extends BaseInput {

    /**
     * Stored as given, with no check for null or empty, and the setter can replace it after
     * construction.
     */
    private String messageId;

    /**
     * Variant without custom headers, which uses BaseInput's two-argument constructor.
     */
    public MessageDeleteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String messageId) {
        super(componentTag, extendedProperties);

        this.messageId = messageId;
    }

    public MessageDeleteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, String messageId) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        return "MessageDeleteInput{" +
                "messageId='" + messageId + '\'' +
                '}';
    }
}
