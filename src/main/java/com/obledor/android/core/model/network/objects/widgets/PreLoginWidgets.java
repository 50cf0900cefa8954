package com.obledor.android.core.model.network.objects.widgets;

import java.io.Serializable;

public class PreLoginWidgets implements Serializable {
}
