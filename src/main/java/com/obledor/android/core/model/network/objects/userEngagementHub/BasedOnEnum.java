package com.obledor.android.core.model.network.objects.userEngagementHub;

import java.io.Serializable;

public class BasedOnEnum implements Serializable {
}
