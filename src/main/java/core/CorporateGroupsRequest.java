/*
 * Fetches a corporate customer's custom account groups, or the accounts of one group, through two
 * execute overloads; Java picks the overload from the argument's declared type. Each overload
 * builds its request and merges the input's extra headers. Once NetworkService supplies the api,
 * it runs the call under the input's component tag and hands the result to a handler built around
 * this object. Each constructor sets only one callback, so an instance serves the path whose
 * callback it was given.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.corporate.RequestCorporateGroupAccounts;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The account groups of a corporate customer, and the accounts of one group.
 */
public final class CorporateGroupsRequest extends BaseModel {

    /**
     * Set only by the first constructor, and null otherwise.
     */
    public CustomGroupsCallback callback;
    /**
     * CorporateGroupAccountsTaskHandler reads this field. It is null unless the second constructor
     * was used.
     */
    public GroupAccountsCallback groupAccountsCallback;

    public CorporateGroupsRequest(CustomGroupsCallback callback) {
        this.callback = callback;
    }

    public CorporateGroupsRequest(GroupAccountsCallback groupAccountsCallback) {
        this.groupAccountsCallback = groupAccountsCallback;
    }

    public void execute(BaseInput input) {
        BaseModelInterface<ResponseCorporateCustomGroups> handler = new CorporateCustomGroupsHandler(this);
        // Listing groups takes nothing from the input beyond its extended properties.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The second argument is true, as for the other list fetches here. The component tag is
        // read only when the lambda runs.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCorporateCustomGroups> call = api.getCorporateCustomGroups(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public void execute(CorporateGroupAccountsInput input) {
        BaseModelInterface<ResponseCorporateGroupAccounts> handler = new CorporateGroupAccountsTaskHandler(this);
        // The group whose accounts are listed is identified by input.getIdGroup().
        RequestCorporateGroupAccounts request = new RequestCorporateGroupAccounts(input.getExtendedProperties(), input.getIdGroup());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCorporateGroupAccounts> call = api.getCorporateGroupAccounts(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CustomGroupsCallback {
        void onGetCorporateCustomGroupsSuccess(Response<ResponseCorporateCustomGroups> response);

        void onGetCorporateCustomGroupsFailed(String message, ErrorObj error);
    }

    public interface GroupAccountsCallback {
        void onGetCorporateGroupAccountsSuccess(Response<ResponseCorporateGroupAccounts> response);

        void onGetCorporateGroupAccountsFailed(String message, ErrorObj error);
    }
}
