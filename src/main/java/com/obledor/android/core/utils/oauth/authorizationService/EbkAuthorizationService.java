/*
 * Creates AppAuth's service on the application context rather than on an activity, and adds a user
 * info call. That call runs in its own background task and reports through the callback.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoAsyncTask;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoTaskCallback;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

/**
 * AppAuth's authorization service, in the application's context, that also reads the user info.
 */
public class EbkAuthorizationService extends AuthorizationService {

    public EbkAuthorizationService(AppAuthConfiguration configuration) {
        // The application context outlives any screen, so the service holds no activity.
        super(CoreApplicationClass.getInstance().getContext(), configuration);
    }

    public void getUserInfo(GetUserInfoRequest request, GetUserInfoTaskCallback callback) {
        // A new task is made on every call because an AsyncTask can execute only once; the result
        // arrives in the callback.
        new GetUserInfoAsyncTask(request, callback).execute();
    }
}
