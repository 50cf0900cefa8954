package com.obledor.android.core.features.constants;

public class AuthorizationStatusEnum {
}
