/*
 * Describes one credential choice in a login workflow: a list of access code type ids, a level and
 * a mandatory flag. Its equals and hashCode are built on the ids and the level so it can serve as
 * a key in hash-based collections.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;
import java.util.Objects;

public class LoginWorkflowCredentialType extends BaseOutput {
    private List<Integer> accessCodeTypeIds;
    private int level;
    private boolean mandatory;

    public LoginWorkflowCredentialType(List<Integer> accessCodeTypeIds, int level, boolean mandatory) {
        this.accessCodeTypeIds = accessCodeTypeIds;
        this.level = level;
        this.mandatory = mandatory;
    }

    public List<Integer> getAccessCodeTypeIds() {
        return accessCodeTypeIds;
    }

    public int getLevel() {
        return level;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    /**
     * Two entries are the same credential choice when they ask for the same access code types at
     * the same level.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginWorkflowCredentialType)) {
            return false;
        }
        LoginWorkflowCredentialType other = (LoginWorkflowCredentialType) o;
        // mandatory is left out, so two entries that differ only in that flag are equal, and a
        // HashSet keeps whichever was added first. List equality is order-sensitive: ids [1, 2]
        // and [2, 1] at level 1 are not equal, while two null lists are.
        return level == other.level && Objects.equals(accessCodeTypeIds, other.accessCodeTypeIds);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal entries in the same
        // bucket.
        return Objects.hash(accessCodeTypeIds, level);
    }
}
