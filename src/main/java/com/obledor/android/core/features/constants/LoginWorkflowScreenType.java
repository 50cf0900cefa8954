package com.obledor.android.core.features.constants;

public enum LoginWorkflowScreenType {

    AUTHENTICATION, SELECT_PROFILE, REGISTRATION, DASHBOARD
}
