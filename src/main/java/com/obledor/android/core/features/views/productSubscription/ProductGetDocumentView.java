package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;

public interface ProductGetDocumentView extends BaseView {
}
