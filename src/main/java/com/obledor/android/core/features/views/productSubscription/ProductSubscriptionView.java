/*
 * Screen callbacks for a product subscription flow with create, execute, resume and abort steps.
 * Each step reports either its output or a message plus an ErrorObj. Resume success reuses
 * ProductCreateOutput, the same type create success delivers, and the loading calls come from
 * BaseView.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;

public interface ProductSubscriptionView extends BaseView {

    void onProductCreateSuccess(ProductCreateOutput output);

    void onProductCreateFailed(String message, ErrorObj error);

    void onProductExecuteSuccess(ProductExecuteOutput output);

    void onProductExecuteFailed(String message, ErrorObj error);

    void onProductResumeSuccess(ProductCreateOutput output);

    void onProductResumeFailed(String message, ErrorObj error);

    void onProductAbortSuccess(ProductAbortOutput output);

    void onProductAbortFailed(String message, ErrorObj error);
}
