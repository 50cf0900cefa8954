/*
 * Callbacks for an alias availability check: success receives a GenericOutput, and failure
 * receives a message and the error object.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

public interface AliasAvailableView extends BaseView {
    void onAliasAvailableFailed(String errorMessage, ErrorObj error);

    void onAliasAvailableSuccess(GenericOutput response);
}
