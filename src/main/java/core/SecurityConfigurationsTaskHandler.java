/*
 * Relays the result of a security configurations request to LoginFlowModel's
 * securityConfigListener. On failure it passes the cause and error object; on success it passes
 * the response.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;

import retrofit2.Call;
import retrofit2.Response;

public final class SecurityConfigurationsTaskHandler implements BaseModel.BaseModelInterface<ResponseSecurityConfigurations> {

    /**
     * securityConfigListener is read from this model when each callback runs, so it must be
     * non-null by then; the Call argument is not forwarded.
     */
    public final LoginFlowModel model;

    public SecurityConfigurationsTaskHandler(LoginFlowModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String failureCause, ErrorObj errorObj) {
        model.securityConfigListener.onGetSecurityConfigurationsFailed(failureCause, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseSecurityConfigurations> call, Response<ResponseSecurityConfigurations> response) {
        model.securityConfigListener.onGetSecurityConfigurationsSuccess(response);
    }
}
