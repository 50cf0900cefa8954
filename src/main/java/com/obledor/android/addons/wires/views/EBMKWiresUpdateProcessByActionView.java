/*
 * Declares the view side of an update-process-by-action request: success gets the nested result
 * object, failure gets a message and an error object.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresUpdateProcessByActionResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKWiresUpdateProcessByActionView extends BaseView {

    void onGetWiresUpdateProcessByActionSuccess(EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult validationsListResult);

    void onGetWiresUpdateProcessByActionFailed(String message, ErrorObj errorObj);
}
