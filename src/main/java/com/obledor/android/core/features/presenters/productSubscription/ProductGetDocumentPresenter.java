package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductGetDocumentView;

public class ProductGetDocumentPresenter<T extends ProductGetDocumentView> extends BasePresenter<T> {
}
