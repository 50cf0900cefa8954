/*
 * Wraps a ResponseAlertChannels network response in a BaseOutput that holds the response's error,
 * status, extended properties and headers together with its alert channel list. All values are
 * taken from the response in the constructor, and the list can be swapped later through the
 * setter.
 */
package com.obledor.android.core.model.output.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertChannels;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class AlertChannelsOutput extends BaseOutput {
    private List<AlertChannel> alertChannels;

    public AlertChannelsOutput(ResponseAlertChannels response) {
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        // The list comes from the result's getAlertChanel and is stored as returned, with no copy
        // made here, and a null result fails one line earlier.
        this.alertChannels = response.getResult().getAlertChanel();
    }

    @Override
    public String toString() {
        return "AlertChannelsOutput{" +
                "alertChannels=" + alertChannels +
                '}';
    }

    public List<AlertChannel> getAlertChannels() {
        return alertChannels;
    }

    public void setAlertChannels(List<AlertChannel> alertChannels) {
        this.alertChannels = alertChannels;
    }
}
