package com.obledor.android.core.features.presenters.creditCards;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.CreditCardsListView;

public class CreditCardsListPresenter<T extends CreditCardsListView> extends BasePresenter<T> {
}
