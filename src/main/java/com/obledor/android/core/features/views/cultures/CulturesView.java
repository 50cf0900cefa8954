/*
 * Declares two callbacks on top of BaseView: a failure that takes a message and an ErrorObj, and a
 * success that takes a CulturesOutput.
 */
package com.obledor.android.core.features.views.cultures;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cultures.CulturesOutput;

public interface CulturesView extends BaseView {
    void onGetCulturesFailed(String message, ErrorObj error);

    void onGetCulturesSuccess(CulturesOutput response);
}
