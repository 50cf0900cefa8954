/*
 * Adapts a content network task to the contentListener of a ContentModel. Success forwards the
 * full Retrofit response unchecked, and failure forwards both arguments unchanged. The listener
 * field is read when each result arrives.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import retrofit2.Call;
import retrofit2.Response;

public final class ContentResponseCallback implements BaseModel.BaseModelInterface<ResponseContent>{

    public final ContentModel contentModel;

    public ContentResponseCallback(ContentModel host){
        contentModel = host;
    }

    @Override
    public void onTaskSuccess(Call<ResponseContent> call, Response<ResponseContent> response) {
        contentModel.contentListener.onGetContentSuccess(response);
    }

    @Override
    public void onTaskFailed(String s, ErrorObj message) {
        contentModel.contentListener.onGetContentFailed(s, message);
    }
}
