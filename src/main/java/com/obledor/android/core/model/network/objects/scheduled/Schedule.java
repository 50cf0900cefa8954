package com.obledor.android.core.model.network.objects.scheduled;

import java.io.Serializable;

public class Schedule implements Serializable {
}
