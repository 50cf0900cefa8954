/*
 * Reads the device's contacts from the ContactsContract provider into PhoneContact objects for a
 * callback, and inserts a new contact as one batch of provider operations. Both run on the calling
 * thread and answer through their listener before returning. Failures, such as a missing contacts
 * permission, arrive as an empty list or as onError, not as an exception.
 */
package com.obledor.android.core.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone contacts of the device: read them all, or add one.
 */
public class PhoneContactsUtils {

    /**
     * Told after the batch insert whether it went through.
     */
    public interface AddNewContactListener {
        void onSuccess();

        void onError();
    }

    /**
     * Reads every contact with a phone number; the callback gets an empty list when none can be
     * read.
     */
    public void execute(SocialBankingContactsListInterface callback) {
        List<PhoneContact> contacts = new ArrayList<>();
        ContentResolver resolver = CoreApplicationClass.getInstance().getContext().getContentResolver();
        // The query runs on phone data rows, so a contact with two numbers yields two PhoneContact
        // objects sharing one id. A null cursor is allowed in try-with-resources and simply skips
        // the loop.
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the projection: 0 is the id, 1 the display name and 2 the number.
                // The constructor gets the number first and the name second.
                PhoneContact contact = new PhoneContact(cursor.getString(2), cursor.getString(1));
                contact.setId(cursor.getString(0));
                contacts.add(contact);
            }
        } catch (RuntimeException e) {
            // A RuntimeException, such as the SecurityException thrown without contacts
            // permission, is logged. The contacts read before it are still delivered.
            LogUtils.e("PhoneContactsUtils", e.getMessage());
        }
        callback.onGetContactsFinished(contacts);
    }

    public static void addContactToDevice(AddNewContactListener listener, PhoneContact contact) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // The raw contact is inserted first, with no account. The two data rows below take its new
        // id through back reference 0, the index of this operation in the batch.
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getName()).build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getNumber())
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
        try {
            // applyBatch runs the three inserts together. Any exception, including provider or
            // permission errors, goes to onError.
            CoreApplicationClass.getInstance().getContext().getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            listener.onSuccess();
        } catch (Exception e) {
            listener.onError();
        }
    }
}
