/*
 * Adapts BaseModel's task callback to the listener held by ActivateAliasModel. A failure goes on
 * with its message and ErrorObj to onActivateAndCustomizeAliasFailed. A success passes the whole
 * Retrofit Response to onActivateAndCustomizeAliasSuccess, and the Call is dropped.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import retrofit2.Call;
import retrofit2.Response;

public final class ActivateAndCustomizeAliasCallback implements BaseModel.BaseModelInterface<ResponseGenericConfirmation> {
  /**
   * Only the model is held, so its listener field is read when a result arrives, not when this
   * callback is built.
   */
  public final ActivateAliasModel model;

  public ActivateAndCustomizeAliasCallback(ActivateAliasModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.listener.onActivateAndCustomizeAliasFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseGenericConfirmation> call,
      Response<ResponseGenericConfirmation> response) {
    model.listener.onActivateAndCustomizeAliasSuccess(response);
  }
}
