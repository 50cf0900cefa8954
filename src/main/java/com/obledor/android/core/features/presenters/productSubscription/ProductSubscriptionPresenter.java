package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView;

public class ProductSubscriptionPresenter<T extends ProductSubscriptionView> extends BasePresenter<T> {
}
