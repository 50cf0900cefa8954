package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingAccountDetailsView;

public class OpenBankingAccountDetailsPresenter<T extends OpenBankingAccountDetailsView> extends BasePresenter<T> {
}
