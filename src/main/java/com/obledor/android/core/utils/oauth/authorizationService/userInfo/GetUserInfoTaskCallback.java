/*
 * Callback through which the user info request hands back its single result.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo;

import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.UserInfo;

/**
 * Hears the user info read from the identity server, or null when it could not be read.
 */
public interface GetUserInfoTaskCallback {

    /**
     * Called once per request; null means the user info could not be read.
     */
    void onTaskCompleted(UserInfo userInfo);
}
