package com.obledor.android.core.model.network.objects.entities;

import java.io.Serializable;

public class Entity implements Serializable {
}
