/*
 * Wraps a ResponseActiveNotifications network response in a BaseOutput that carries the response's
 * error, status, extended properties and headers together with its list of alert notifications.
 * Everything is read from the response once, in the constructor, and the list can be replaced
 * later through the setter.
 */
package com.obledor.android.core.model.output.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotification;
import com.obledor.android.core.model.network.response.alerts.ResponseActiveNotifications;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class ActiveNotificationsOutput extends BaseOutput {
    private List<AlertNotification> alertNotifications;

    public ActiveNotificationsOutput(ResponseActiveNotifications response) {
        // The response must have a non-null result, because both the extended properties here and
        // the list below come from it; a null result throws NullPointerException.
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        this.alertNotifications = response.getResult().getAlertNotifications();
    }

    @Override
    public String toString() {
        return "ActiveNotificationsOutput{" +
                "alertNotifications=" + alertNotifications +
                '}';
    }

    public List<AlertNotification> getAlertNotifications() {
        return alertNotifications;
    }

    public void setAlertNotifications(List<AlertNotification> alertNotifications) {
        this.alertNotifications = alertNotifications;
    }
}
