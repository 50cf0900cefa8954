/*
 * Callbacks a screen implements to receive corporate group results, one pair per request (custom
 * groups, and group accounts): the Success method takes the output, and the Failed method takes a
 * message and the error object.
 */
package com.obledor.android.core.features.views.corporate;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;

public interface CorporateGroupsView extends BaseView {
    void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj errObj);

    void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput out);

    void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj errObj);

    void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput out);
}
