/*
 * Loads the device's contacts off the main thread through the ContentResolver. doInBackground
 * walks every contact in display-name order and makes one email query per contact through
 * getContactInfoFromQuery. It makes one phone query too when the contact is flagged as having
 * numbers. It keeps only contacts with a phone or a well-formed first email. onPostExecute then
 * hands the list to the callback interface, treating an empty list and a thrown exception alike as
 * failure.
 */
package com.obledor.android.ebankitdemo.utils.addon.phoneContacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Patterns;

import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;

public class PhoneContactsLoaderTask extends AsyncTask<Void, Void, ArrayList<PhoneContactObj>> {

    private Context context;

    private PhoneContactsLoaderInterface phoneContactsLoaderInterface;

    public PhoneContactsLoaderTask(Context ctx, PhoneContactsLoaderInterface phoneContactsLoaderInterface) {
        this.context = ctx;
        this.phoneContactsLoaderInterface = phoneContactsLoaderInterface;
    }

    @Override
    protected ArrayList<PhoneContactObj> doInBackground(Void... params) {
        try {

            ArrayList<PhoneContactObj> phoneContactsLoaded = new ArrayList<>();
            ContentResolver cr = context.getContentResolver();

            // A null projection fetches every column. Because rows are appended in cursor order,
            // this ascending sort gives the returned list its alphabetical order.
            Cursor systemContactsDataCursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");

            if (systemContactsDataCursor != null && systemContactsDataCursor.moveToFirst()) {
                do {
                    String id = systemContactsDataCursor.getString(systemContactsDataCursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = systemContactsDataCursor.getString(systemContactsDataCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // Only a positive value triggers the phone query; other contacts keep the
                    // empty phones list and skip one query each.
                    Integer hasPhoneNumber = systemContactsDataCursor.getInt(systemContactsDataCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    //get phones
                    ArrayList<String> phones = new ArrayList<>();
                    //email
                    ArrayList<String> emails = getContactInfoFromQuery(cr, ContactsContract.CommonDataKinds.Email.CONTENT_URI, id, ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.DATA);

                    //phone
                    if (hasPhoneNumber > 0)
                        phones = getContactInfoFromQuery(cr, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER);

                    if (!CollectionUtils.isEmpty(emails) && Patterns.EMAIL_ADDRESS.matcher(emails.get(0)).matches() && !emails.get(0).equalsIgnoreCase(name) || !CollectionUtils.isEmpty(phones)) {
                        PhoneContactObj PhoneContactObj = new PhoneContactObj();
                        PhoneContactObj.setmContactName(name);
                        PhoneContactObj.setmContactEmails(emails);
                        PhoneContactObj.setmPhoneNumbers(phones);
                        phoneContactsLoaded.add(PhoneContactObj);
                    }


                } while (systemContactsDataCursor.moveToNext());
            }
            if (systemContactsDataCursor != null) {
                systemContactsDataCursor.close();
            }

            return phoneContactsLoaded;
        } catch (Exception e) {
            // An exception anywhere, even mid-loop, discards all partial results, and
            // onPostExecute then reports failure.
            return null;
        }
    }

    private ArrayList<String> getContactInfoFromQuery(ContentResolver contentResolver, Uri dataUri, String id, String contactIdColumnParam, String dataColumn) {

        ArrayList<String> contactInfo = new ArrayList<>();

        // The contact id is bound as a selection argument so only that contact's rows match. Each
        // row's dataColumn value is collected in provider order, and a contact with no rows gets
        // an empty list.
        Cursor curs = contentResolver.query(dataUri, null, contactIdColumnParam + " = ?", new String[]{id}, null);

        if (curs != null && curs.moveToFirst()) {

            do {
                contactInfo.add(curs.getString(curs.getColumnIndex(dataColumn)));
            } while (curs.moveToNext());
        }
        if (curs != null) {
            curs.close();
        }

        return contactInfo;
    }


    @Override
    protected void onPostExecute(ArrayList<PhoneContactObj> PhoneContactObjs) {
        // Runs on the main thread. A successful load that found nobody is reported as failure, the
        // same as the null from an exception.
        if (CollectionUtils.isNotEmpty(PhoneContactObjs))
            phoneContactsLoaderInterface.onContactsLoadedSuccess(PhoneContactObjs);
        else
            phoneContactsLoaderInterface.onContactsLoadFailed();
    }
}
