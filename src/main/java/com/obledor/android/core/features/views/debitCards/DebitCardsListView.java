package com.obledor.android.core.features.views.debitCards;

import com.obledor.android.core.features.views.BaseView;

public interface DebitCardsListView extends BaseView {
}
