package com.obledor.android.core.model.network.objects.products;

import java.io.Serializable;

public class CustomerProduct implements Serializable {
}
