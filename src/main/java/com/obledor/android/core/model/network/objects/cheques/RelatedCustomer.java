package com.obledor.android.core.model.network.objects.cheques;

import java.io.Serializable;

public class RelatedCustomer implements Serializable {
}
