package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansAccounts.LoansAccountsDetailsView;

public class LoansAccountsDetailsPresenter<T extends LoansAccountsDetailsView> extends BasePresenter<T> {
}
