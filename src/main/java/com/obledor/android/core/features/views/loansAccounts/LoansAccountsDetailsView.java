package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;

public interface LoansAccountsDetailsView extends BaseView {
}
