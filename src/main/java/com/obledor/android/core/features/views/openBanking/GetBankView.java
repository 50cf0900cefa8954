/*
 * Callbacks for loading one bank or the list of banks, each with a success and a failure method;
 * PSD2ManagerFragment forwards only the list results and leaves the single-bank pair empty.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;

public interface GetBankView extends BaseView {
    void onGetBankFailed(String message, ErrorObj error);

    void onGetBankSuccess(GetBankOutput response);

    void onGetBanksFailed(String message, ErrorObj error);

    void onGetBanksSuccess(GetBanksOutput response);
}
