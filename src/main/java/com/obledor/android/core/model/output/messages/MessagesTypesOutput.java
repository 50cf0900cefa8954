/*
 * Wraps the reply that lists message types, keeping its items and passing error, status, extended
 * properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.messages;

import com.obledor.android.core.model.network.objects.messages.ItemMessagesTypes;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class MessagesTypesOutput extends BaseOutput {
    private List<ItemMessagesTypes> items;

    public List<ItemMessagesTypes> getItems() {
        return items;
    }

    public MessagesTypesOutput(ResponseMessagesTypes response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // A missing result gives null items, not an empty list; the list reference is stored as
        // the reply holds it.
        this.items = response.getResult() != null ? response.getResult().getItems() : null;
    }
}
