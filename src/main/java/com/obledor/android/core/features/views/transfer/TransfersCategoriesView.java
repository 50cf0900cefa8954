/*
 * Callbacks for loading transfer categories: a failure with a message and ErrorObj, or a success
 * with the ResponseGenericParameter result.
 */
package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

public interface TransfersCategoriesView extends BaseView {
    void onGetTransferCategoriesFailed(String message, ErrorObj error);

    void onGetTransferCategoriesSuccess(ResponseGenericParameter response);
}
