/*
 * Declares the two outcomes of a wires tracker request: success with the full response, or failure
 * with a message and error object.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresTrackerResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKWiresTrackerView extends BaseView {

    void onEBMKWiresTrackerSuccess(EBMKWiresTrackerResponse response);

    void onEBMKWiresTrackerFailed(String message, ErrorObj errorObj);
}
