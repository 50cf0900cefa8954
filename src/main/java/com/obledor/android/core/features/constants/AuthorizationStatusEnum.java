/*
 * Maps the server's authorization status ids 1 to 5 to constants; the id is read only by the
 * lookup below, since there is no getter.
 */
package com.obledor.android.core.features.constants;

public enum AuthorizationStatusEnum {

    PENDING(1), AUTHORIZATION(2), DECLINED(3), CANCELLED(4), DECLINED_AUTOMATICALLY(5);

    private final int statusId;

    AuthorizationStatusEnum(int statusId) {
        this.statusId = statusId;
    }

    public static AuthorizationStatusEnum getAuthorizationStatus(Integer statusId) {
        for (AuthorizationStatusEnum status : values()) {
            // A null id or one outside 1 to 5 matches nothing and gives null.
            if (statusId != null && status.statusId == statusId) {
                return status;
            }
        }
        return null;
    }
}
