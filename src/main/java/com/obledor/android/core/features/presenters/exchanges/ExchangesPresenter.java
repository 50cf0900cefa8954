package com.obledor.android.core.features.presenters.exchanges;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.exchanges.ExchangesView;

public class ExchangesPresenter<T extends ExchangesView> extends BasePresenter<T> {
}
