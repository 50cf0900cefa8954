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
 * RecoverQuestionsModel is a model that runs the network tasks
 * on recover questions.
 */
public final class RecoverQuestionsModel extends BaseModel {


    /**
     * The Get questions listener.
     */
    public RecoverQuestionsGroupListener getQuestionsListener;
    /**
     * The Define questions listener.
     */
    public DefineRecoverQuestionsListener defineQuestionsListener;

    /**
     * Instantiates a new Recover questions model.
     *
     * @param listener the listener
     */
    public RecoverQuestionsModel(RecoverQuestionsGroupListener listener) {
        // Leaves defineQuestionsListener null, so use this only for getRecoverQuestionsGroup.
        this.getQuestionsListener = listener;
    }


    /**
     * Instantiates a new Recover questions model.
     *
     * @param listener the listener
     */
    public RecoverQuestionsModel(DefineRecoverQuestionsListener listener) {
        // Leaves getQuestionsListener null, so use this only for defineRecoverQuestions.
        this.defineQuestionsListener = listener;
    }

    /**
     * Instantiates a new Recover questions model.
     *
     * @param getQuestionsListener    the get questions listener
     * @param defineQuestionsListener the define questions listener
     */
    public RecoverQuestionsModel(RecoverQuestionsGroupListener getQuestionsListener, DefineRecoverQuestionsListener defineQuestionsListener) {
        // Sets both listeners, so one model can serve both requests.
        this.getQuestionsListener = getQuestionsListener;
        this.defineQuestionsListener = defineQuestionsListener;
    }

    /**
     * Gets recover questions group.
     *
     * @param simpleBaseInput the simple base input
     */
    public final void getRecoverQuestionsGroup(BaseInput simpleBaseInput) {

        // A fresh callback per call, held locally, so overlapping calls keep separate callbacks.
        BaseModelInterface<ResponseRecoverQuestionGroup> task = new RecoverQuestionsGroupTaskCallback(this);

        // The body carries nothing but the extended properties.
        final RequestEmpty request = new RequestEmpty(simpleBaseInput.getExtendedProperties());

        // Unlike defineRecoverQuestions, there is no caller header map; only the input's headers
        // are merged.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, simpleBaseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseRecoverQuestionGroup> call = api.requestRecoverQuestionsGroup(request);
            executeTask(simpleBaseInput.getComponentTag(), call, task);
        });
    }


    /**
     * Define recover questions.
     *
     * @param customExtraHeaders   the custom extra headers
     * @param defineRecoverQuestionsInput the define recover questions input
     */
    public final void defineRecoverQuestions(HashMap<String, String> customExtraHeaders, DefineRecoverQuestionsInput defineRecoverQuestionsInput) {

        BaseModelInterface<ResponseGeneric> task = new DefineRecoverQuestionsTaskCallback(this);

        // The questions list is passed on without any check here, so an empty or null list goes to
        // the request as given.
        final RequestDefineRecoverQuestions request = new RequestDefineRecoverQuestions(defineRecoverQuestionsInput.getExtendedProperties(), defineRecoverQuestionsInput.getQuestionsList());

        // The caller's map is passed first and the input's headers second.
        HashMap<String, String> extraHeaders = mergeExtraHeaders(customExtraHeaders, defineRecoverQuestionsInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGeneric> call = api.requestDefineRecoverQuestions(request);
            executeTask(defineRecoverQuestionsInput.getComponentTag(), call, task);
        });
    }

    /**
     * The interface Recover questions group listener.
     */
    public interface RecoverQuestionsGroupListener {
        /**
         * On get recover questions group success.
         *
         * @param questionGroup the question group
         */
        void onGetRecoverQuestionsGroupSuccess(Response<ResponseRecoverQuestionGroup> questionGroup);

        /**
         * On get recover questions group failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onGetRecoverQuestionsGroupFailed(String errorMessage, ErrorObj errorObj);

    }

    /**
     * The interface Define recover questions listener.
     */
    public interface DefineRecoverQuestionsListener {
        /**
         * On define recover questions success.
         *
         * @param response the response
         */
        void onDefineRecoverQuestionsSuccess(Response<ResponseGeneric> response);

        /**
         * On define recover questions failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onDefineRecoverQuestionsFailed(String errorMessage, ErrorObj errorObj);

    }
}
