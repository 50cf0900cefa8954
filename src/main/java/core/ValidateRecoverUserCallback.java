/*
 * Forwards the validate-recover-user result to PasswordRecoveryModel's
 * validateRecoverUserListener. Failures go on with their message and ErrorObj, and successes with
 * the full Retrofit Response of ResponseValidateRecoverUser, while the Call is ignored.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import retrofit2.Call;
import retrofit2.Response;

public final class ValidateRecoverUserCallback implements BaseModel.BaseModelInterface<ResponseValidateRecoverUser> {
  /**
   * The model is kept so that its validateRecoverUserListener field is read only when the result
   * comes back.
   */
  public final PasswordRecoveryModel model;

  public ValidateRecoverUserCallback(PasswordRecoveryModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.validateRecoverUserListener.onValidateRecoverUserFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseValidateRecoverUser> call,
      Response<ResponseValidateRecoverUser> response) {
    model.validateRecoverUserListener.onValidateRecoverUserSuccess(response);
  }
}
