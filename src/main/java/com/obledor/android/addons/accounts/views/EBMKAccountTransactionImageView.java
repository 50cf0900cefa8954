/*
 * Screen contract for a transaction image request: success delivers the inner
 * EBMKAccountTransactionImageResponseResult, failure delivers a message with its ErrorObj, and
 * loading calls come through BaseView.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.EBMKAccountTransactionImageResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKAccountTransactionImageView extends BaseView {

    void onEBMKAccountTransactionImageSuccess(EBMKAccountTransactionImageResponse.EBMKAccountTransactionImageResponseResult response);

    void onEBMKAccountTransactionImageFailed(String errorMessage, ErrorObj error);

}
