package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingConsentDetailListView;

public class OpenBankingConsentDetailListPresenter<T extends OpenBankingConsentDetailListView> extends BasePresenter<T> {
}
