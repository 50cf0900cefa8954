/*
 * Declares a presenter for a BaseView that adds nothing to BasePresenter.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.BaseView;

public class ProductListProductsPresenter<T extends BaseView> extends BasePresenter<T> {
}
