/*
 * Maps a numeric receiver type id onto PHONE or EMAIL, with UNKNOWN returned for every other id.
 */
package com.obledor.android.core.model.network.response.securityTokens;

public enum OtpReceiverTypeEnum {

    UNKNOWN(0), PHONE(1), EMAIL(2);

    public static final int PHONE_LAST_DIGITS_TO_SHOW_NR = 3;
    public static final int EMAIL_LAST_MAX_DIGITS_TO_SHOW_NR = 3;
    public static final char MASK_CHAR = '*';

    private final int receiverTypeId;

    OtpReceiverTypeEnum(int receiverTypeId) {
        this.receiverTypeId = receiverTypeId;
    }

    public static OtpReceiverTypeEnum getReceiverTypeById(Integer receiverTypeId) {
        for (OtpReceiverTypeEnum type : values()) {
            // The null check comes first because comparing the int field with a null Integer would
            // unbox it and throw. For example, 2 returns EMAIL, while null or 7 falls through to
            // UNKNOWN.
            if (receiverTypeId != null && type.receiverTypeId == receiverTypeId) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
