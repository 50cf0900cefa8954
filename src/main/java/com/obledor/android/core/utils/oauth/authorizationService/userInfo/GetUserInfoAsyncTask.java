/*
 * Fetches the user info document on a background thread and hands it back on the main thread.
 * doInBackground reads the whole response body from the request's endpoint as UTF-8 and wraps it
 * in a UserInfo, then onPostExecute passes that result, or null, to the callback.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo;

import android.net.Uri;
import android.os.AsyncTask;

import com.obledor.android.core.utils.oauth.authorizationService.ServiceUtils;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.UserInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import okio.Okio;

public class GetUserInfoAsyncTask extends AsyncTask<Void, Void, UserInfo> {

    public final GetUserInfoTaskCallback callback;
    public final GetUserInfoRequest request;

    public GetUserInfoAsyncTask(GetUserInfoRequest request,
                                GetUserInfoTaskCallback callback) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final UserInfo doInBackground(Void... voids) {
        try {
            // Any IOException, which HttpURLConnection also raises from getInputStream for an
            // error status such as 401, turns into a null result for the callback.
            HttpURLConnection connection = ServiceUtils.getOpenConnection(Uri.parse(request.getUserInfoEndpoint()));
            connection.setRequestProperty("Authorization", request.getBearerToken());
            // A redirect response is read as it is rather than followed.
            connection.setInstanceFollowRedirects(false);

            return new UserInfo(Okio.buffer(Okio.source(connection.getInputStream())).readString(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(UserInfo userInfo) {
        super.onPostExecute(userInfo);

        callback.onTaskCompleted(userInfo);
    }
}
