/*
 * Adds to BaseView the two logout outcomes: success with a ResponseLogout, or failure with a
 * message and an ErrorObj.
 */
package com.obledor.android.core.features.views.logout;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

public interface LogoutView extends BaseView {

    void onLogoutSuccess(ResponseLogout response);

    void onLogoutFailed(String message, ErrorObj error);
}
