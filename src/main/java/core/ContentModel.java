package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.contents.RequestContent;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Class used to handle logic regarding application content from the server
 */
public final class ContentModel extends BaseModel {

    /**
     * Each constructor sets one listener and leaves the other null, so use a model only for the
     * request whose listener it was given.
     */
    public ContentListener contentListener;

    public ContentGroupListener contentGroupListener;

    public ContentModel(ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    public ContentModel(ContentGroupListener contentGroupListener) {
        this.contentGroupListener = contentGroupListener;
    }

    /**
     * Results go through ContentResponseCallback to contentListener. The timeout-cancel flag is
     * always false here, so the caller has no choice over it.
     */
    public final void getContent(ContentInput input) {
        ContentResponseCallback contentResponseCallback = new ContentResponseCallback(this);
        RequestContent requestContent = new RequestContent(input.getExtendedProperties(), input.getChannel(), input.getContentModule(),
                input.getContentKey(), input.getLanguage(), input.getPageTitle());
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, endpoints -> {
            Call<ResponseContent> callEndpoint = endpoints.getContent(requestContent);
            executeTask(input.getComponentTag(), callEndpoint, contentResponseCallback);
        });
    }

    /**
     * Builds the same request fields as getContent but calls the content group endpoint.
     * isCanceledOnTimeout is passed to the network service unchanged.
     */
    public final void getContentGroup(boolean isCanceledOnTimeout, ContentGroupInput input) {
        ContentGroupCallback contentGroupCallback = new ContentGroupCallback(this);
        RequestContent requestContent = new RequestContent(input.getExtendedProperties(), input.getChannel(), input.getContentModule(),
                input.getContentKey(), input.getLanguage(), input.getPageTitle());
        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, isCanceledOnTimeout, endpoints -> {
            Call<ResponseContentGroup> callEndpoint = endpoints.getContentGroup(requestContent);
            executeTask(input.getComponentTag(), callEndpoint, contentGroupCallback);
        });
    }

    /**
     * Interface used to notify listeners regarding callbacks status.
     */
    public interface ContentGroupListener {
        /**
         * Execute this callback when get contents request fails due to network
         * issues or backend errors.
         *
         * @param tag   component tag received to identify the view that needs to be notified
         * @param error error object with the error that occurred, containing a code and message
         *              that explains the problem
         */
        void onGetContentGroupFailed(String tag, ErrorObj error);

        /**
         * Execute this callback when the request for getting Content is completed
         * successfully.
         *
         * @param response the response of type {@link ResponseContentGroup} that contains
         *                 the result of the operation and the Content that needs to be
         *                 used by view.
         */
        void onGetContentGroupSuccess(Response<ResponseContentGroup> response);
    }

    /**
     * Interface used to notify listeners regarding callbacks status.
     */
    public interface ContentListener {
        /**
         * Execute this callback when get contents request fails due to network
         * issues or backend errors.
         *
         * @param tag   component tag received to identify the view that needs to be notified
         * @param error error object with the error that occurred, containing a code and message
         *              that explains the problem
         */
        void onGetContentFailed(String tag, ErrorObj error);

        /**
         * Execute this callback when the request for getting Content is completed
         * successfully.
         *
         * @param response the response of type {@link ResponseContent} that contains
         *                 the result of the operation and the Content that needs to be
         *                 used by view.
         */
        void onGetContentSuccess(Response<ResponseContent> response);
    }

}
