/*
 * Callbacks for a set-cookies request: the failure path gets a message and an ErrorObj, the
 * success path gets a ResponseSetCookies.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

public interface SetCookiesView extends BaseView {
    void onSetCookiesFailed(String message, ErrorObj error);

    void onSetCookiesSuccess(ResponseSetCookies response);
}
