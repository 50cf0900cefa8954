/*
 * Declares the two outcomes the alias activation flow reports to its screen: a failure with a
 * message and ErrorObj, or a ResponseGenericConfirmation on success.
 */
package com.obledor.android.core.features.views.registration;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

public interface ActivateAndCustomizeAliasView extends BaseView {
    void onActivateAndCustomizeAliasFailed(String message, ErrorObj error);

    void onActivateAndCustomizeAliasSuccess(ResponseGenericConfirmation response);
}
