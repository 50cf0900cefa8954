/*
 * Declares the callbacks a contact-management screen receives on top of the inherited base view
 * contract. There is a success and a failure callback for each of three requests: adding a
 * contact, loading the profile and loading contact types. Every failure callback carries both a
 * message and an ErrorObj.
 */
package com.obledor.android.addons.etransfers.views.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface ManageContactView extends BaseView {

    void onAddContactSuccess(EBMKInteracETransfersManageContact response);

    void onAddContactFailed(String message, ErrorObj errorObj);

    void onGetProfileSuccess(EBMKInteracETransfersGetProfile response);

    void onGetProfileFailed(String message, ErrorObj errorObj);

    void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes response);

    void onGetContactTypesFailed(String message, ErrorObj errorObj);

}
