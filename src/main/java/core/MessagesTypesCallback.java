/*
 * Passes the message-types request outcome to MessagesModel's typesCallback listener. A failure
 * goes on as the message plus ErrorObj, and a success as the full Retrofit Response with the Call
 * dropped.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;

import retrofit2.Call;
import retrofit2.Response;

public final class MessagesTypesCallback implements BaseModel.BaseModelInterface<ResponseMessagesTypes> {
  /**
   * The model's typesCallback field is read on each callback, so it must be set before a response
   * comes back.
   */
  public final MessagesModel model;

  public MessagesTypesCallback(MessagesModel model) {
    this.model = model;
  }

  @Override
  public void onTaskFailed(String message, ErrorObj error) {
    model.typesCallback.onGetMessagesTypesFailed(message, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseMessagesTypes> call,
      Response<ResponseMessagesTypes> response) {
    model.typesCallback.onGetMessagesTypesSuccess(response);
  }
}
