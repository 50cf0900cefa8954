package com.obledor.android.core.model.network.objects.savingProducts;

import java.io.Serializable;

public class SavingInterestRate implements Serializable {
}
