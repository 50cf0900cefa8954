package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import core.ContentModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class ContentPresenter<T extends ContentView> extends BasePresenter<T> implements ContentModel.ContentListener {

    private Integer componentTag;

    public void getContent(ContentInput input) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetContentFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ContentModel(this).getContent(input);
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetContentFailed(message, error);
    }

    @Override
    public void onGetContentSuccess(Response<ResponseContent> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetContentSuccess(response != null ? response.body() : null);
    }
}
