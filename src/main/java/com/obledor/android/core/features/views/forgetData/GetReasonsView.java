/*
 * Callbacks for the end of a reasons request: a message and an error object on failure, or the
 * reasons output on success.
 */
package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;

public interface GetReasonsView extends BaseView {
    void onGetReasonsFailed(String message, ErrorObj error);

    void onGetReasonsSuccess(GetReasonsOutput response);
}
