/*
 * Wraps one page of messages, keeping the items and the total count from the reply's result and
 * handing error, status, extended properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.messages;

import com.obledor.android.core.model.network.objects.messages.MessageItem;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class MessageListOutput extends BaseOutput {
    private List<MessageItem> items;
    private Integer totalResults;

    public List<MessageItem> getItems() {
        return items;
    }

    public Integer getTotalResults() {
        return totalResults;
    }

    public MessageListOutput(ResponseMessages response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // Without a result, both items and totalResults stay null rather than empty, so callers
        // check for null before iterating or comparing counts.
        if (response.getResult() != null) {
            this.items = response.getResult().getItems();
            this.totalResults = response.getResult().getTotalResults();
        }
    }
}
