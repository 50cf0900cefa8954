/*
 * Declares what a view must handle when defining recovery questions and loading the question
 * group. Each call reports success with its result or failure with a message and ErrorObj.
 */
package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

public interface SecurityQuestionsView extends BaseView {
    void onDefineRecoverQuestionsFailed(String message, ErrorObj error);

    void onDefineRecoverQuestionsSuccess(boolean response);

    void onGetRecoverQuestionsGroupFailed(String message, ErrorObj error);

    void onGetRecoverQuestionsGroupSuccess(ResponseRecoverQuestionGroup response);
}
