/*
 * Adapts a content-group network task to the contentGroupListener held by a ContentModel. Success
 * passes the whole Retrofit response on unchecked, and failure passes the message and error object
 * on unchanged. The listener is read at each call, not at construction.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import retrofit2.Call;
import retrofit2.Response;

public final class ContentGroupCallback implements BaseModel.BaseModelInterface<ResponseContentGroup> {

    public final ContentModel contentModel;

    public ContentGroupCallback(ContentModel model){
        this.contentModel = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseContentGroup> call, Response<ResponseContentGroup> response) {
        contentModel.contentGroupListener.onGetContentGroupSuccess(response);
    }

    @Override
    public void onTaskFailed(String s, ErrorObj message) {
        contentModel.contentGroupListener.onGetContentGroupFailed(s, message);
    }
}
