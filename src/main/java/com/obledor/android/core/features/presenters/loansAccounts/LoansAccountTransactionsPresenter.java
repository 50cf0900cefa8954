package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountTransactionsView;

public class LoansAccountTransactionsPresenter<T extends LoansAccountTransactionsView> extends BasePresenter<T> {
}
