package com.obledor.android.core.utils.oauth.authorizationService.userInfo;

public interface GetUserInfoTaskCallback {
}
