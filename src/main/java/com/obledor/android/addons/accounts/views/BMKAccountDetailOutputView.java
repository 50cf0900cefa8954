/*
 * Screen contract for account detail output: it receives either a BMKAccountDetailResponse or an
 * error message with its ErrorObj, and gets showLoading and hideLoading through BaseView.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface BMKAccountDetailOutputView extends BaseView {

    void onBMKAccountDetailOutputSuccess(BMKAccountDetailResponse bmkAccountDetailResponse);

    void onBMKAccountDetailOutputFailed(String errorMessage, ErrorObj errorObj);
}
