package com.obledor.android.core.model.network.objects.quickActions;

import java.io.Serializable;

public class QuickAction implements Serializable {
}
