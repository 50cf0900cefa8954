/*
 * Callbacks a view receives about log delivery: one with the crash report result text, and a
 * failure and success pair for sending several log requests.
 */
package com.obledor.android.core.features.views.logger;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

public interface LoggerView extends BaseView {
    void onSendCrashReportResult(String resultString);

    void onSendLogMultipleRequestsFailed(String messageError, ErrorObj error);

    void onSendLogMultipleRequestsSuccess(ResponseGenericConfirmation responseGenericConfirmation);
}
