package com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects;

public class GetUserInfoRequest {
}
