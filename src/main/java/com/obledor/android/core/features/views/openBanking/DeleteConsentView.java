/*
 * Declares the two outcomes of deleting a consent that a screen must handle: a failure with a
 * message and ErrorObj, or a GenericOutput on success.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

public interface DeleteConsentView extends BaseView {
    void onDeleteConsentFailed(String errorMessage, ErrorObj error);

    void onDeleteConsentSuccess(GenericOutput genericOutput);
}
