/*
 * Each constant carries the integer id given to it here, read through getTypeId. There is no
 * lookup from an id back to its constant.
 */
package com.obledor.android.core.features.constants;

/**
 * Ways of proving who the user is, each with the access code type id the server uses for it
 * (21 SMS OTP, 29 matrix card, 30 fingerprint). SessionInformation stores these by ordinal, so
 * the order stays; PASSWORD comes first as the default.
 */
public enum CredentialType {
    PASSWORD(1),
    PIN(2),
    OTP(21),
    MATRIX_CARD(29),
    SMS_TOKEN_AND_MATRIX_CARD(2129),
    FINGERPRINT(30),
    DEVICE_AUTHENTICATION(40),
    NOT_REQUIRED_AUTHENTICATION(0),
    /**
     * Each constant has a distinct id, so an id names one constant.
     */
    UNKNOWN_AUTHENTICATION_TYPE(-1);

    private final int typeId;

    CredentialType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
