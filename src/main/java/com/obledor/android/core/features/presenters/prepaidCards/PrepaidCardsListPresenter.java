package com.obledor.android.core.features.presenters.prepaidCards;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.prepaidCards.PrepaidCardsListView;

public class PrepaidCardsListPresenter<T extends PrepaidCardsListView> extends BasePresenter<T> {
}
