/*
 * Serves a user who has no credentials: one call fetches the group of questions to choose from,
 * the other sends the chosen questions and answers from the input's question list. Each builds its
 * request, merges the input's custom headers and runs once NetworkService supplies an API
 * instance. A fresh handler built on this model routes the result:
 * DefineSecurityQuestionsTaskHandler for defining, SecurityQuestionsGroupTaskHandler for the
 * group, the latter reporting to groupListener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.defineQuestions.DefineRecoverQuestionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.passwordRecovery.defineQuestions.RequestDefineRecoverQuestions;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The security questions a user without credentials chooses from, and the answers the user
 * defines.
 */
public final class SecurityQuestionsNoCredentialsModel extends BaseModel {

    /**
     * Public and non-final; handlers read them from the model at delivery time, so either can be
     * replaced before a response arrives.
     */
    public DefineSecurityQuestionsListener defineListener;
    public GetSecurityQuestionsGroupListener groupListener;

    public SecurityQuestionsNoCredentialsModel(DefineSecurityQuestionsListener defineListener, GetSecurityQuestionsGroupListener groupListener) {
        this.defineListener = defineListener;
        this.groupListener = groupListener;
    }

    public void defineSecurityQuestions(DefineRecoverQuestionsInput input) {
        BaseModelInterface<ResponseGeneric> handler = new DefineSecurityQuestionsTaskHandler(this);
        // Only the extended properties and the input's question list are sent; nothing else on the
        // input reaches the request.
        RequestDefineRecoverQuestions request = new RequestDefineRecoverQuestions(input.getExtendedProperties(), input.getQuestionsList());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // false is passed where ProductsModel passes its enableCache flag, while the group fetch
        // below passes true.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.defineSecurityQuestions(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Takes a plain BaseInput, because the request body is empty apart from the extended
     * properties.
     */
    public void getSecurityQuestionsGroup(BaseInput input) {
        BaseModelInterface<ResponseRecoverQuestionGroup> handler = new SecurityQuestionsGroupTaskHandler(this);
        // The group answer uses ResponseRecoverQuestionGroup, the same type
        // RecoverQuestionsGroupTaskCallback handles.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseRecoverQuestionGroup> call = api.getSecurityQuestionsGroup(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface DefineSecurityQuestionsListener {
        /**
         * A define success carries only a ResponseGeneric, with no questions echoed back.
         */
        void onDefineSecurityQuestionsSuccess(Response<ResponseGeneric> response);

        void onDefineSecurityQuestionsFailed(String message, ErrorObj error);
    }

    public interface GetSecurityQuestionsGroupListener {
        void onGetSecurityQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> response);

        void onGetSecurityQuestionsGroupFailed(String message, ErrorObj error);
    }
}
