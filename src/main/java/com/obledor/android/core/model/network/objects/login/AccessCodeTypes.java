/*
 * Pairs an access code type id with a status id, both Integers from Gson, and names the known
 * status numbers.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessCodeTypes implements Serializable {
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;
    @SerializedName("AccessCodeStatusId")
    private Integer accessCodeStatusId;

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public Integer getAccessCodeStatusId() {
        return accessCodeStatusId;
    }

    /**
     * Compare using getTypeId, not ordinal, because Locked has ordinal 1 but type id 2. A check
     * such as getAccessCodeStatusId() == Locked.getTypeId() unboxes the Integer and throws
     * NullPointerException when the status is absent.
     */
    public enum AccessCodeStatusIdType {
        Active(1), Locked(2);

        private final int typeId;

        AccessCodeStatusIdType(int typeId) {
            this.typeId = typeId;
        }

        public int getTypeId() {
            return typeId;
        }
    }
}
