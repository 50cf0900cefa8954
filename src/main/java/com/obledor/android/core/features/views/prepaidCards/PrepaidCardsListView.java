package com.obledor.android.core.features.views.prepaidCards;

import com.obledor.android.core.features.views.BaseView;

public interface PrepaidCardsListView extends BaseView {
}
