/*
 * Contacts screen: once the layout is inflated it shows a spinner and sends REQUEST_CONTACTS with
 * an empty payload to the phone. When showData gets the reply, it parses the "result" array into
 * contactsList, inflates one row per contact with its description and value, then hides the
 * spinner and shows the list. contactsList is the state shared by the parse and render steps, so
 * parsing must run before the rows are built.
 */
package com.obledor.obledor.contacts;

import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.communication.CommunicationModule;
import com.obledor.obledor.objects.ContactDetailObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsActivity extends TitleBarActivity {

    private LinearLayout mContactsLayout;
    private ProgressBar mProgress;
    private List<ContactDetailObject> contactsList = new ArrayList<ContactDetailObject>();

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        // The list container is looked up on the activity, while the spinner is looked up on the
        // inflated stub.
        mContactsLayout = (LinearLayout) findViewById(R.id.contacts_layout);
        mProgress = (ProgressBar) stub.findViewById(R.id.contacts_loading);
        mProgress.setVisibility(View.VISIBLE);

        sendToPhone(CommunicationModule.REQUEST_CONTACTS, "");
    }

    @Override
    public void showData(JSONObject objResquest) {

        // If "result" is missing or is not an array, the exception is caught and contactsList
        // keeps the entries of any earlier reply, which are then drawn again.
        try {
            setElementsForListView(objResquest.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With an empty list the old rows are not removed, so an empty reply leaves what was shown
        // before.
        if (contactsList != null && !contactsList.isEmpty()) {

            LayoutInflater inflater = LayoutInflater.from(this);

            mContactsLayout.removeAllViews();

            for (int i = 0; i < contactsList.size(); i++) {

                View contactView = inflater.inflate(R.layout.adapter_contact_detail, null);
                // Each row's id is its index in contactsList, so row 0 has id 0.
                contactView.setId(i);

                TextView descriptionTv = (TextView) contactView.findViewById(R.id.contact_description);
                descriptionTv.setText(contactsList.get(i).getTransactionLabelDescription());

                TextView valueTv = (TextView) contactView.findViewById(R.id.contact_value);
                valueTv.setText(contactsList.get(i).getLabelValue());

                mContactsLayout.addView(contactView);
            }
        }

        // The spinner is hidden on every path, including a failed parse.
        mProgress.setVisibility(View.GONE);

        mContactsLayout.setVisibility(View.VISIBLE);
    }

    private void setElementsForListView(JSONArray resultContacts) {
        if (contactsList == null)
            contactsList = new ArrayList<ContactDetailObject>();
        // Clearing first makes a second reply replace the list instead of adding to it.
        contactsList.clear();

        for (int j = 0; j < resultContacts.length(); j++) {
            // Each entry has its own try, so a malformed one is skipped and the rest kept; three
            // entries with the second missing "valueAsText" give two rows.
            try {
                JSONObject contactIndex = resultContacts.getJSONObject(j);

                String description = contactIndex.getString("description");
                String valueAsText = contactIndex.getString("valueAsText");

                contactsList.add(new ContactDetailObject(description, valueAsText));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_map_branch;
    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_contacts);
    }
}
