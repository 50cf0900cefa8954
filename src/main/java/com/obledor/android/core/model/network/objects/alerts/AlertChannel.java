package com.obledor.android.core.model.network.objects.alerts;

import java.io.Serializable;

public class AlertChannel implements Serializable {
}
