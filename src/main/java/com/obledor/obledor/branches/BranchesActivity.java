/*
 * Lists nearby branches received as JSON and opens a detail screen for the one tapped. Once the
 * layout is inflated, it shows a spinner and sends a request through the inherited sendToPhone.
 * The reply arrives in showData, which parses the "result" array into branchList through
 * setElementsForListView, inflates one row per branch into mNearMeLayout, and hides the spinner.
 * Each row's view id is its index in branchList, and its click handler reads the list by that id
 * when tapped.
 */
package com.obledor.obledor.branches;

import android.content.Intent;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.BranchObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchesActivity extends TitleBarActivity {

    public static final String TAG = "BranchesActivity";

    /**
     * Refilled on each response. Row view ids index into this list, so the rows must be rebuilt
     * whenever its contents change.
     */
    private List<BranchObject> branchList = new ArrayList<>();
    private ProgressBar mProgress;
    private LinearLayout mNearMeLayout;

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_near_me);
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {

        // The list container is found through the activity rather than the stub. The spinner is
        // found through the stub.
        mNearMeLayout = (LinearLayout) findViewById(R.id.near_me_list);
        mProgress = (ProgressBar) stub.findViewById(R.id.near_me_loading);
        mProgress.setVisibility(View.VISIBLE);

        // The request goes out only after the views exist, so showData has mProgress and
        // mNearMeLayout to work with when the answer comes.
        sendToPhone("gdbtdfvc", "");
    }

    @Override
    public void showData(JSONObject object) {
        // If "result" is missing or not an array, the exception is caught here and branchList
        // keeps whatever it held before, possibly rows from an earlier response.
        try {
            setElementsForListView(object.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With an empty list the old rows stay in place and only the spinner is hidden.
        if (branchList != null && !branchList.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(this);
            mNearMeLayout.removeAllViews();
            for(int i = 0; i < branchList.size(); i++) {

                // The row is inflated with a null parent, so the layout attributes on the row's
                // root element in XML are not applied when it is added.
                View subView = inflater.inflate(R.layout.adapter_near_me_list, null);

                // The index doubles as the view id so the click handler can find its branch. For
                // example, the third row gets id 2 and opens branchList.get(2).
                subView.setId(i);

                TextView textViewName = (TextView) subView.findViewById(R.id.near_me_name);
                textViewName.setText(branchList.get(i).getName());

                TextView textViewAddress = (TextView) subView.findViewById(R.id.near_me_address);
                textViewAddress.setText(branchList.get(i).getAddress());

                mNearMeLayout.addView(subView);

                subView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only name, address, phone and opening hours are passed, as string
                        // extras. Their keys must match the ones BranchesDetailActivity reads.
                        Intent nearMeDetailIntent = new Intent(BranchesActivity.this, BranchesDetailActivity.class);
                        nearMeDetailIntent.putExtra("EXTRA_NAME", branchList.get(view.getId()).getName());
                        nearMeDetailIntent.putExtra("EXTRA_ADDRESS", branchList.get(view.getId()).getAddress());
                        nearMeDetailIntent.putExtra("EXTRA_PHONE_NUMBER", branchList.get(view.getId()).getContact());
                        nearMeDetailIntent.putExtra("EXTRA_OPENING_HOURS", branchList.get(view.getId()).getOpenningHoursDesc());
                        startActivity(nearMeDetailIntent);
                    }
                });

            }
        }
        // Runs even when parsing failed, so the spinner is hidden after every response.
        mProgress.setVisibility(View.GONE);
        mNearMeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces branchList with one BranchObject per array element, with every field defaulting
     * to "".
     */
    private void setElementsForListView(JSONArray jsonArray) {
        // Creating the list when it is null lets this method run however branchList was left.
        if (branchList == null)
            branchList = new ArrayList<>();
        branchList.clear();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // If an element is not an object, the exception is caught by the outer handler.
                // That element is skipped and the loop continues with the next one.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = "";
                String address = "";
                String latitude = "";
                String longitude = "";
                String contact = "";
                String email = "";
                String openingHoursDesc = "";

                // getString throws for an absent key, so once one read fails every later field
                // keeps its "" default. For example, with no "longitude" key, name, address and
                // latitude are filled and the rest stay empty.
                try {
                    name = jsonObject.getString("name") != null ? jsonObject.getString("name") : "";
                    address = jsonObject.getString("address") != null ? jsonObject.getString("address") : "";
                    latitude = jsonObject.getString("latitude") != null ? jsonObject.getString("latitude") : "";
                    longitude = jsonObject.getString("longitude") != null ? jsonObject.getString("longitude") : "";
                    contact = jsonObject.getString("phoneNumber") != null ? jsonObject.getString("phoneNumber") : "";
                    email = jsonObject.getString("email") != null ? jsonObject.getString("email") : "";
                    openingHoursDesc = jsonObject.getString("openningHoursDesc") != null ? jsonObject.getString("openningHoursDesc") : "";
                } catch (JSONException e) {
                    // the email is not kept when a field after it is missing
                    email = "";
                    Log.e(TAG, e.getLocalizedMessage());
                }
                // The entry is added even when some reads failed, so a partial branch still
                // becomes a row.
                branchList.add(new BranchObject(name, address, latitude, longitude, contact, email, openingHoursDesc));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_branches;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_menu_near_me;
    }
}
