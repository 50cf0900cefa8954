package com.obledor.android.core.model.network.objects.openBanking.details;

import java.io.Serializable;

public class TransactionAmount implements Serializable {
}
