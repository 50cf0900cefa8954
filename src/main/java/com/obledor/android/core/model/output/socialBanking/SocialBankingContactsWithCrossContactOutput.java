/*
 * Holds a list of phone contacts as an output, with BaseOutput fields left at what its no-argument
 * constructor sets.
 */
package com.obledor.android.core.model.output.socialBanking;

import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class SocialBankingContactsWithCrossContactOutput extends BaseOutput {
    private List<PhoneContact> contacts;

    /**
     * The list reference is stored as given, with no copy and no null check.
     */
    public SocialBankingContactsWithCrossContactOutput(List<PhoneContact> contacts) {
        this.contacts = contacts;
    }

    public List<PhoneContact> getContacts() {
        return contacts;
    }
}
