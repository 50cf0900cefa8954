package com.obledor.android.core.model.network.objects.savingProducts;

import java.io.Serializable;

public class SavingProduct implements Serializable {
}
