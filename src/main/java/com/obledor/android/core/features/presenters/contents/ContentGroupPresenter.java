/*
 * Loads a content group for a ContentGroupInput and reports it to ContentGroupView, answering
 * repeat requests from a static map shared by every instance. On a miss, getContentGroup shows
 * loading and asks ContentModel through a listener that forwards to this presenter's own
 * callbacks. Both callbacks hide loading only when BaseModel reports no pending tasks for
 * componentTag, and success stores usable bodies in the map.
 */
package com.obledor.android.core.features.presenters.contents;

import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import core.ContentModel;
import core.ResourcesHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ContentGroupPresenter<T extends ContentGroupView> extends BasePresenter<T> implements ContentModel.ContentGroupListener {

    /**
     * Contents already received, by module, key, page, channel and language (the one asked for
     * and the app's): they change rarely, so each is asked for once per run of the app.
     */
    private static final Map<String, ResponseContentGroup> CACHE = new HashMap<>();

    /**
     * Tag of the latest request that missed the cache; the callbacks test pending tasks against
     * it, so a newer call replaces the tag an older request's callback sees.
     */
    private Integer componentTag;
    /**
     * Null until a non-null input arrives.
     */
    private String requestKey;

    /**
     * A content group already received is given again without asking the server.
     */
    public void getContentGroup(ContentGroupInput input) {
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetContentGroupFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        // Fields are joined with '|' in this order, e.g. module home, key banner, page main,
        // channel app, language en and app language en give home|banner|main|app|en|en; a change
        // of app language yields a new key.
        requestKey = cacheKey(input.getContentModule(), input.getContentKey(), input.getPageTitle(), input.getChannel(), input.getLanguage(), ConfigData.getLanguage());
        ResponseContentGroup cached = CACHE.get(requestKey);
        if (cached != null) {
            getViewState().onGetContentGroupSuccess(cached);
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        final String key = requestKey;
        new ContentModel(new ContentModel.ContentGroupListener() {
            @Override
            public void onGetContentGroupFailed(String message, ErrorObj error) {
                ContentGroupPresenter.this.onGetContentGroupFailed(message, error);
            }

            @Override
            public void onGetContentGroupSuccess(Response<ResponseContentGroup> response) {
                // Restores this request's key before delegating, so a body is cached under its own
                // key even if a later call changed requestKey meanwhile.
                requestKey = key;
                ContentGroupPresenter.this.onGetContentGroupSuccess(response);
            }
        }).getContentGroup(true, input);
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
        ResponseContentGroup body = response != null ? response.body() : null;
        // Only a body with a non-null result is cached; anything else still reaches the view,
        // possibly as null, and is fetched again next time.
        if (body != null && body.getResult() != null && requestKey != null) {
            CACHE.put(requestKey, body);
        }
        getViewState().onGetContentGroupSuccess(body);
    }

    private static String cacheKey(String... parts) {
        return TextUtils.join("|", parts);
    }
}
