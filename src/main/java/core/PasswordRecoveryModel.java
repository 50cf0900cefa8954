/*
 * Runs four password recovery calls, each with its own listener field and its own handler class
 * built around this model. getIdentityKeys and sendRecoverOtpToken send an empty request with only
 * the input's headers. validateRecoverQuestions and validateRecoverUser also take caller headers,
 * copy them into a HashMap, and send either the security answers or the username and recover data
 * item. Every method gets the API from NetworkService and runs the call through executeTask,
 * giving its handler this model, where the listener fields are public.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverQuestionsInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverUserInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverQuestions;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverUser;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Password recovery without a session: the identity keys, the recovery OTP, and the checks of the
 * user and of the security answers. The headers name the user.
 */
public final class PasswordRecoveryModel extends BaseModel {

    public RecoverIdentityKeysListener identityKeysListener;
    public RecoverQuestionsValidationListener validateQuestionsListener;
    public RecoverUserValidationListener validateRecoverUserListener;
    public RecoverOtpTokenListener otpTokenListener;

    /**
     * All four listeners are passed at once even if only one call will be made, and this class
     * checks none of them for null.
     */
    public PasswordRecoveryModel(RecoverIdentityKeysListener identityKeysListener, RecoverQuestionsValidationListener validateQuestionsListener, RecoverUserValidationListener validateRecoverUserListener, RecoverOtpTokenListener otpTokenListener) {
        this.identityKeysListener = identityKeysListener;
        this.validateQuestionsListener = validateQuestionsListener;
        this.validateRecoverUserListener = validateRecoverUserListener;
        this.otpTokenListener = otpTokenListener;
    }

    /**
     * Only the extended properties go into the request, and the headers are the input's custom
     * headers merged with null.
     */
    public void getIdentityKeys(BaseInput input) {
        BaseModelInterface<ResponseIdentityKeys> handler = new IdentityKeysTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseIdentityKeys> call = api.getIdentityKeys(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Same shape as getIdentityKeys, but with sendRecoverOtpToken and a
     * RecoverOtpTokenTaskHandler. Each call builds and sends its own request, so calling it twice
     * makes two requests.
     */
    public void sendRecoverOtpToken(BaseInput input) {
        BaseModelInterface<ResponseOtpTokenPasswordRecovery> handler = new RecoverOtpTokenTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseOtpTokenPasswordRecovery> call = api.sendRecoverOtpToken(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * extraHeaders must not be null, because the HashMap copy constructor throws
     * NullPointerException on it before any request is made.
     */
    public void validateRecoverQuestions(Map<String, String> extraHeaders, PasswordRecoveryValidateRecoverQuestionsInput input) {
        BaseModelInterface<ResponseGeneric> handler = new ValidateRecoverQuestionsTaskCallback(this);
        RequestValidateRecoverQuestions request = new RequestValidateRecoverQuestions(input.getExtendedProperties(), input.getSecurityAnswers());
        // The caller's map is copied into a new HashMap, so mergeHeaders gets a HashMap whatever
        // Map type was passed, and the caller's own map is not the one handed on.
        HashMap<String, String> headers = mergeHeaders(new HashMap<>(extraHeaders), input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.validateRecoverQuestions(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Same header handling as validateRecoverQuestions, including the rule that extraHeaders must
     * not be null.
     */
    public void validateRecoverUser(Map<String, String> extraHeaders, PasswordRecoveryValidateRecoverUserInput input) {
        BaseModelInterface<ResponseValidateRecoverUser> handler = new ValidateRecoverUserCallback(this);
        // The input getters are read here, when the method is called, while the component tag is
        // read later inside the service callback.
        RequestValidateRecoverUser request = new RequestValidateRecoverUser(input.getExtendedProperties(), input.getUsername(), input.getRecoverDataItem());
        HashMap<String, String> headers = mergeHeaders(new HashMap<>(extraHeaders), input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseValidateRecoverUser> call = api.validateRecoverUser(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Its success method takes the whole Response, unlike OtpTask's listeners, which take only the
     * body.
     */
    public interface RecoverIdentityKeysListener {
        void onGetIdentityKeysSuccess(Response<ResponseIdentityKeys> response);

        void onGetIdentityKeysFailed(String message, ErrorObj error);
    }

    /**
     * Paired with validateRecoverQuestions, which builds a ValidateRecoverQuestionsTaskCallback
     * around this model.
     */
    public interface RecoverQuestionsValidationListener {
        void onValidateRecoverQuestionsSuccess(Response<ResponseGeneric> response);

        void onValidateRecoverQuestionsFailed(String message, ErrorObj error);
    }

    /**
     * Paired with validateRecoverUser, which builds a ValidateRecoverUserCallback around this
     * model.
     */
    public interface RecoverUserValidationListener {
        void onValidateRecoverUserSuccess(Response<ResponseValidateRecoverUser> response);

        void onValidateRecoverUserFailed(String message, ErrorObj error);
    }

    /**
     * Paired with sendRecoverOtpToken, which builds a RecoverOtpTokenTaskHandler around this
     * model.
     */
    public interface RecoverOtpTokenListener {
        void onGetSendRecoverTokenSuccess(Response<ResponseOtpTokenPasswordRecovery> response);

        void onGetSendRecoverTokenFailed(String message, ErrorObj error);
    }
}
