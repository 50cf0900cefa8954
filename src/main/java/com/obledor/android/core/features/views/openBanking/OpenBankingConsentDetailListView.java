/*
 * Callbacks for a screen listing a user's consent details: either the UserConsentDetailListOutput
 * on success or a message with ErrorObj on failure.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

public interface OpenBankingConsentDetailListView extends BaseView {
    void onGetUserConsentDetailListSuccess(UserConsentDetailListOutput output);

    void onGetUserConsentDetailListFailed(String message, ErrorObj error);
}
