package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import core.ContentModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class ContentGroupPresenter<T extends ContentGroupView> extends BasePresenter<T> implements ContentModel.ContentGroupListener {

    private Integer componentTag;

    /**
     * Group contents change rarely, so they are asked through the response cache.
     */
    public void getContentGroup(ContentGroupInput input) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetContentGroupFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ContentModel(this).getContentGroup(true, input);
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetContentGroupFailed(message, error);
    }

    @Override
    public void onGetContentGroupSuccess(Response<ResponseContentGroup> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetContentGroupSuccess(response != null ? response.body() : null);
    }
}
