/*
 * Wraps a ResponseAlertGroups network response in a BaseOutput that holds the response's error,
 * status, extended properties and headers together with its list of alert notification groups. All
 * values are read from the response in the constructor, and the list can be replaced later through
 * the setter.
 */
package com.obledor.android.core.model.output.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotificationGroup;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertGroups;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class AlertGroupsOutput extends BaseOutput {

    private List<AlertNotificationGroup> alertGroups;

    public AlertGroupsOutput(ResponseAlertGroups response) {
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        // The group list is stored as returned by the result, with no copy made here; a null
        // result fails one line earlier.
        this.alertGroups = response.getResult().getAlertGroups();
    }

    @Override
    public String toString() {
        return "AlertGroupsOutput{" +
                "alertGroups=" + alertGroups +
                '}';
    }

    public List<AlertNotificationGroup> getAlertGroups() {
        return alertGroups;
    }

    public void setAlertGroups(List<AlertNotificationGroup> alertGroups) {
        this.alertGroups = alertGroups;
    }
}
