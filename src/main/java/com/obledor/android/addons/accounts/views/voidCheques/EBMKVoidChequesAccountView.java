/*
 * Declares the success and failure callbacks of the void-cheques-account screen; the showLoading
 * and hideLoading calls that its view state forwards are inherited through BaseView.
 */
package com.obledor.android.addons.accounts.views.voidCheques;

import com.obledor.android.addons.accounts.response.voidCheques.EBMKVoidChequesAccountResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKVoidChequesAccountView extends BaseView {

    void onVoidChequesAccountSuccess(EBMKVoidChequesAccountResponse ebmkVoidChequesAccountResponse);

    void onVoidChequesAccountFailed(String message, ErrorObj errorObj);

}
