/*
 * Callbacks for a screen that fetches a security question group and defines security questions,
 * reporting each as success or as a message with ErrorObj; defining success arrives as a boolean.
 */
package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

public interface SecurityQuestionsNoCredentialsView extends BaseView {
    void onDefineSecurityQuestionsFailed(String message, ErrorObj error);

    void onDefineSecurityQuestionsSuccess(boolean response);

    void onGetSecurityQuestionsGroupFailed(String message, ErrorObj error);

    void onGetSecurityQuestionsGroupSuccess(ResponseRecoverQuestionGroup response);
}
