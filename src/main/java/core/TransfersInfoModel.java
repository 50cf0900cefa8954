/*
 * Fetches two parameter lists used for transfers, each through its own handler that reports to a
 * matching callback. Each constructor sets only one of the two callback fields, so only the method
 * matching the callback given has somewhere to report. Both requests carry nothing but the input's
 * extended properties and custom headers, and both allow cached answers.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The categories and the periodicities a transfer can take.
 */
public final class TransfersInfoModel extends BaseModel {

    /**
     * Set only by the first constructor and read by TransferCategoriesTaskHandler when the answer
     * arrives.
     */
    public TransferCategoriesCallback categoriesCallback;
    /**
     * Set only by the second constructor and read by TransferPeriodicitiesTaskHandler.
     */
    public TransferPeriodicitiesCallback periodicitiesCallback;

    public TransfersInfoModel(TransferCategoriesCallback categoriesCallback) {
        this.categoriesCallback = categoriesCallback;
    }

    public TransfersInfoModel(TransferPeriodicitiesCallback periodicitiesCallback) {
        this.periodicitiesCallback = periodicitiesCallback;
    }

    /**
     * Headers start empty and take the input's custom extra headers. The call is queued with the
     * input's component tag only once NetworkService supplies the api.
     */
    public void getTransfersCategories(BaseInput input) {
        BaseModelInterface<ResponseGenericParameter> handler = new TransferCategoriesTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The cache flag is true for both lookups here, while the profile selection passes the
        // caller's choice and the one-time password request passes false.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGenericParameter> call = api.getTransferCategories(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Follows the same steps as getTransfersCategories and differs only in the api method and in
     * the handler, which reports to periodicitiesCallback.
     */
    public void getTransferPeriodicities(BaseInput input) {
        BaseModelInterface<ResponseGenericParameter> handler = new TransferPeriodicitiesTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseGenericParameter> call = api.getTransferPeriodicities(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface TransferCategoriesCallback {
        void onGetTransferCategoriesSuccess(Response<ResponseGenericParameter> response);

        void onGetTransferCategoriesFailed(String message, ErrorObj error);
    }

    public interface TransferPeriodicitiesCallback {
        void onGetTransferPeriodicitiesSuccess(Response<ResponseGenericParameter> response);

        void onGetTransferPeriodicitiesFailed(String message, ErrorObj error);
    }
}
