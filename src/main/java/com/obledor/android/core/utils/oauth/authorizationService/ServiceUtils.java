package com.obledor.android.core.utils.oauth.authorizationService;

public class ServiceUtils {
}
