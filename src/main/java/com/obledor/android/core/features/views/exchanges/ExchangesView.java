package com.obledor.android.core.features.views.exchanges;

import com.obledor.android.core.features.views.BaseView;

public interface ExchangesView extends BaseView {
}
