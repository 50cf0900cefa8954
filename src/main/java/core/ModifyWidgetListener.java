/*
 * Forwards the result of the widget-modification request to the owning model's
 * modifyWidgetCallback. On failure it passes the tag and error; on success it passes the whole
 * Retrofit response and ignores the Call.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import retrofit2.Call;
import retrofit2.Response;

public final class ModifyWidgetListener implements BaseModel.BaseModelInterface<ResponsePreLoginWidgets> {

    /**
     * Its modifyWidgetCallback must be non-null by the time a result arrives.
     */
    public final WidgetsModel model;

    public ModifyWidgetListener(WidgetsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String tag, ErrorObj error) {
        this.model.modifyWidgetCallback.onModifyWidgetFailed(tag, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponsePreLoginWidgets> call, Response<ResponsePreLoginWidgets> response) {
        this.model.modifyWidgetCallback.onModifyWidgetSuccess(response);
    }
}
