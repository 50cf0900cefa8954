package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.features.views.BaseView;

public interface SavingsAccountsListView extends BaseView {
}
