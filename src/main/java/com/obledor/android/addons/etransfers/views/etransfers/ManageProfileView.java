/*
 * Declares the callbacks through which the results of managing the profile, fetching the profile
 * and fetching notify methods reach the screen, with one success and one failure method per
 * request. Failures carry a message and an ErrorObj. The loading calls that
 * ManageProfileView$$State also routes come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface ManageProfileView extends BaseView {

    void onManageProfileSuccess(EBMKInteracETransfersManageProfile mInteracETransfersManageProfile);

    void onManageProfileFailed(String message, ErrorObj errorObj);

    void onGetProfileSuccess(EBMKInteracETransfersGetProfile mInteracETransfersGetProfile);

    void onGetProfileFailed(String message, ErrorObj errorObj);

    void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods mInteracETransfersNotifyMethods);

    void onGetNotifyMethodsFailed(String message, ErrorObj errorObj);

}
