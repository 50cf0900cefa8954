/*
 * Loads one content item for a ContentInput and reports it to ContentView, serving repeats from a
 * static map shared across instances for the life of the process. A request that misses the map
 * shows loading and goes to ContentModel, whose answer returns through a wrapping listener to this
 * presenter's callbacks. Those callbacks hide loading when no tasks are pending for componentTag
 * and cache bodies that carry a result.
 */
package com.obledor.android.core.features.presenters.contents;

import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import core.ContentModel;
import core.ResourcesHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ContentPresenter<T extends ContentView> extends BasePresenter<T> implements ContentModel.ContentListener {

    /**
     * Contents already received, by module, key, page, channel and language (the one asked for
     * and the app's): they change rarely, so each is asked for once per run of the app.
     */
    private static final Map<String, ResponseContent> CACHE = new HashMap<>();

    private Integer componentTag;
    private String requestKey;

    /**
     * A cached body goes to the view at once, with no loading and no request; otherwise the answer
     * arrives later on the callbacks below.
     */
    public void getContent(ContentInput input) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetContentFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        // Six fields joined by '|' form the key, e.g. module m, key k, page p, channel c, language
        // es and app language en give m|k|p|c|es|en.
        requestKey = cacheKey(input.getContentModule(), input.getContentKey(), input.getPageTitle(), input.getChannel(), input.getLanguage(), ConfigData.getLanguage());
        ResponseContent cached = CACHE.get(requestKey);
        if (cached != null) {
            getViewState().onGetContentSuccess(cached);
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        final String key = requestKey;
        // The wrapper exists so success can set requestKey back to this request's key before
        // caching; failure needs no key and is forwarded unchanged.
        new ContentModel(new ContentModel.ContentListener() {
            @Override
            public void onGetContentFailed(String message, ErrorObj error) {
                ContentPresenter.this.onGetContentFailed(message, error);
            }

            @Override
            public void onGetContentSuccess(Response<ResponseContent> response) {
                requestKey = key;
                ContentPresenter.this.onGetContentSuccess(response);
            }
        }).getContent(input);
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
        ResponseContent body = response != null ? response.body() : null;
        // A null response, null body or null result is not cached, so the same content is
        // requested again on the next call.
        if (body != null && body.getResult() != null && requestKey != null) {
            CACHE.put(requestKey, body);
        }
        getViewState().onGetContentSuccess(body);
    }

    /**
     * Argument order is part of the key, so callers must pass the fields in one fixed order.
     */
    private static String cacheKey(String... parts) {
        return TextUtils.join("|", parts);
    }
}
