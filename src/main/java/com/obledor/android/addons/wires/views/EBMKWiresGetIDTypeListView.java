/*
 * Declares how a view receives the ID-type list outcome: the nested result object on success, or a
 * message with an error object on failure.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresGetIDTypeListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKWiresGetIDTypeListView extends BaseView {

    void onGetIDTypeListSuccess(EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult idTypeListResponseResult);

    void onGetIDTypeListFailed(String message, ErrorObj errorObj);
}
