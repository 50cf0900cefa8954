/*
 * Shows the detail of one operation chosen from the history list. The icon, description, value and
 * operation id come from the intent extras. The id is sent to the phone as a JSON request.
 * showData then fills the title row from the extras and inflates one label/value row per entry of
 * the response's "result" array. The progress bar shows from layout inflation until showData runs,
 * and showData relies on onActivityLayoutInflated having bound the views first.
 */
package com.obledor.obledor.operations;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.ContactDetailObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperationDetailActivity extends TitleBarActivity {

    /**
     * Filled from the intent extras; they stay null, and the icon stays 0, when the activity is
     * started without extras.
     */
    private String objectDescription, objectValue, objectOperationID;

    private int objectIcon;

    /**
     * Parsed rows in the order they arrive in the response; each becomes one row of the details
     * layout.
     */
    private List<ContactDetailObject> contactDetailList = new ArrayList<>();

    private TextView mDetailType, mDetailValue;

    private ImageView mIconImageView;

    private LinearLayout mOperationDetailsLayout;

    private ProgressBar mProgress;

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_operations);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_operation_detail;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_menu_operation_history;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            objectDescription = extras.getString("EXTRA_DESCRIPTION");
            objectValue = extras.getString("EXTRA_VALUE");
            objectIcon = extras.getInt("EXTRA_ICON");
            objectOperationID = extras.getString("EXTRA_OPERATION_ID");
        }

        // Looked up on the activity itself, while the other views are looked up through the stub.
        mOperationDetailsLayout = (LinearLayout) findViewById(R.id.operation_details_list);

        mProgress = (ProgressBar) stub.findViewById(R.id.operation_details_loading);
        mProgress.setVisibility(View.VISIBLE);

        mIconImageView = (ImageView) stub.findViewById(R.id.title_bar_icon);
        mDetailType = (TextView) stub.findViewById(R.id.title_bar_text);
        mDetailValue = (TextView) stub.findViewById(R.id.value_text);

        // The request body carries only the operation id, for example {"operationId":"123"}.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("operationId", objectOperationID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is handled in showData.
        sendToPhone("pliytnvd", mJSONObject.toString());
    }

    /**
     * Populates the view with the response
     */
    @Override
    public void showData(JSONObject jsonResponse) {
        // A response without a "result" array is logged, and the title row is still filled and the
        // spinner still hidden.
        try {
            setElementsForListView(jsonResponse.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The title row comes from the intent extras, not from the response.
        mIconImageView.setImageResource(objectIcon);
        mDetailType.setText(objectDescription);
        mDetailValue.setText(objectValue);


        if (contactDetailList != null && !contactDetailList.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);

            // Existing rows are removed before the rows are rebuilt from contactDetailList.
            mOperationDetailsLayout.removeAllViews();
            for (int i = 0; i < contactDetailList.size(); i++) {
                View mContactDetail = layoutInflater.inflate(R.layout.adapter_operation_detail, null);
                mContactDetail.setId(i);

                TextView mContactDescription = (TextView) mContactDetail.findViewById(R.id.description);
                mContactDescription.setText(contactDetailList.get(i).getTransactionLabelDescription());

                TextView mContactDetailValue = (TextView) mContactDetail.findViewById(R.id.value);
                mContactDetailValue.setText(contactDetailList.get(i).getLabelValue());

                mOperationDetailsLayout.addView(mContactDetail);
            }
        }

        // Reached on every path, including an empty or unparsable result, so the spinner never
        // stays up after a reply.
        mProgress.setVisibility(View.GONE);
        mOperationDetailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Method meant to parse the response
     */
    private void setElementsForListView(JSONArray mJSONArray) {
        // Rows are appended; an entry missing either key is logged and skipped, so the later
        // entries still appear.
        if (contactDetailList == null)
            contactDetailList = new ArrayList<>();

        for (int i = 0; i < mJSONArray.length(); i++) {
            try {
                JSONObject mJSONObject = mJSONArray.getJSONObject(i);
                contactDetailList.add(new ContactDetailObject(
                        mJSONObject.getString("transactionLabelDescription"),
                        mJSONObject.getString("labelValue")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
