/*
 * Adds to BaseView the two outcomes of selecting a profile: success carrying a
 * ResponseSelectProfile, or failure carrying a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;

public interface SelectProfileView extends BaseView {

    void onSelectProfileSuccess(ResponseSelectProfile response);

    void onSelectProfileFailed(String message, ErrorObj error);
}
