/*
 * Result callbacks a product document request reports to its screen: the ProductGetDocumentOutput
 * on success, or a message and an ErrorObj on failure.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;

public interface ProductGetDocumentView extends BaseView {

    void onProductGetDocumentSuccess(ProductGetDocumentOutput output);

    void onProductGetDocumentFailed(String message, ErrorObj error);
}
