package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

public class BaseExtraParameters {
}
