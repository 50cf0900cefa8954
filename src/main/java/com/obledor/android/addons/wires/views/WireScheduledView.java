/*
 * Declares the callbacks a screen implements for scheduled wires: the outcome of loading the list
 * and of deleting one scheduled item, each either a response object or a message with an error
 * object, plus BaseView's loading methods.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface WireScheduledView extends BaseView {

    void onGetListSuccess(EBMKGetWiresListResponse getWiresListResponse);

    void onGetListFailed(String message, ErrorObj error);

    void onDeleteScheduleItemSuccess(EBMKWiresDeleteResponse ebmkWiresDeleteResponse);

    void onDeleteScheduleItemFailed(String message, ErrorObj error);
}
