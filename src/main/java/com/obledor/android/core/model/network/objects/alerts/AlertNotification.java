package com.obledor.android.core.model.network.objects.alerts;

import java.io.Serializable;

public class AlertNotification implements Serializable {
}
