package com.obledor.android.core.features.presenters.savingsAccounts;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountsListView;

public class SavingsAccountsListPresenter<T extends SavingsAccountsListView> extends BasePresenter<T> {
}
