/*
 * Receives the loader task's result: either a non-empty contact list, or a failure when loading
 * throws or finds no qualifying contact.
 */
package com.obledor.android.ebankitdemo.utils.addon.phoneContacts;

import java.util.ArrayList;

public interface PhoneContactsLoaderInterface {


    void onContactsLoadedSuccess(ArrayList<PhoneContactObj> phoneContactsLoaded);

    void onContactsLoadFailed();
}
