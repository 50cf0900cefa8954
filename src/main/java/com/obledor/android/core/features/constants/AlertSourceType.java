/*
 * Maps the alert source ids 1 and 2 to constants; getAlertSourceType goes back from an id to its
 * constant.
 */
package com.obledor.android.core.features.constants;

public enum AlertSourceType {

    Account(1), Contract(2);

    private final int typeId;

    AlertSourceType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public static AlertSourceType getAlertSourceType(Integer typeId) {
        for (AlertSourceType type : values()) {
            // Example: 2 gives Contract, while null or an id such as 3 runs the loop out and
            // returns null.
            if (typeId != null && type.typeId == typeId) {
                return type;
            }
        }
        return null;
    }
}
