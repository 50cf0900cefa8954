/*
 * Pairs two outcomes with integer codes, SUCCESS 1 and UNKNOWN_ERROR 2; there is no reverse
 * lookup.
 */
package com.obledor.android.core.features.constants;

public enum ProgressStatusCode {

    SUCCESS(1), UNKNOWN_ERROR(2);

    private final int code;

    ProgressStatusCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
