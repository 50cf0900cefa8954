package com.obledor.android.core.model.network.objects.transactionConfiguration;

import java.io.Serializable;

public class TransactionConfigurationItem implements Serializable {
}
