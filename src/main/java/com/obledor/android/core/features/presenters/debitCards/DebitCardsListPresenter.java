package com.obledor.android.core.features.presenters.debitCards;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.debitCards.DebitCardsListView;

public class DebitCardsListPresenter<T extends DebitCardsListView> extends BasePresenter<T> {
}
