/*
 * Login flow screens as plain constants, with no ids attached.
 */
package com.obledor.android.core.features.constants;

public enum LoginWorkflowScreenType {

    START, AUTHENTICATION, REGISTRATION, SECURITY_QUESTIONS, CONSENTS, SELECT_PROFILE, DASHBOARD, ERROR
}
