/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package com.obledor.android.core.model.output.socialBanking;

import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;

import java.util.List;

/**
 * Hears when the contacts of the device have been read.
 */
public interface SocialBankingContactsListInterface {

    void onGetContactsFinished(List<PhoneContact> localContacts);
}
