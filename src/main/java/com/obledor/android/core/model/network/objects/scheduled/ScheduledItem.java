package com.obledor.android.core.model.network.objects.scheduled;

import java.io.Serializable;

public class ScheduledItem implements Serializable {
}
