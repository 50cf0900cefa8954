package com.obledor.android.core.features.views.creditCards;

import com.obledor.android.core.features.views.BaseView;

public interface CreditCardsListView extends BaseView {
}
