package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;

public interface OpenBankingConsentDetailListView extends BaseView {
}
