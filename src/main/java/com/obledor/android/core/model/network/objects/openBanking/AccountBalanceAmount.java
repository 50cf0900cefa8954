package com.obledor.android.core.model.network.objects.openBanking;

import java.io.Serializable;

public class AccountBalanceAmount implements Serializable {
}
