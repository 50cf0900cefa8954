/*
 * Declares the two outcomes of an edit request: success with its response, or failure with a
 * message and error object; loading calls come from BaseView.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKWiresEditView extends BaseView {

    void onEBMKWiresEditSuccess(EBMKWiresEditResponse ebmkWiresEditResponse);

    void onEBMKWiresEditFailed(String message, ErrorObj errorObj);
}
