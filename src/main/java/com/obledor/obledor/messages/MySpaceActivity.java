/*
 * Lists the user's messages on the watch. Once the layout is inflated, it sends a request to the
 * phone through sendToPhone. showData takes the reply's "result" array and rebuilds messageList
 * from it. On the first call it creates the adapter and click listener; later calls only notify
 * the adapter. Tapping an item opens MessageDetailActivity with that MessageObject as a Parcelable
 * extra.
 */
package com.obledor.obledor.messages;

import android.content.Intent;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.adapters.MessagesListViewAdapter;
import com.obledor.obledor.objects.MessageObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MySpaceActivity extends TitleBarActivity {

    private WearableListView mMessagesLv;

    private MessagesListViewAdapter adapter;

    /**
     * Created on the first showData and afterwards cleared and refilled in place, so the instance
     * given to the adapter stays the one that later updates change.
     */
    private List<MessageObject> messageList;

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        mMessagesLv = (WearableListView) stub.findViewById(R.id.messages_lv);
        // Asks the phone for the message list with a fixed message id and an empty payload; the
        // list view has no adapter until showData runs.
        sendToPhone("vsddeagr", "");
    }

    @Override
    protected String getTitleBarText() {

        return getString(R.string.home_my_space);
    }

    @Override
    public void showData(JSONObject jsonObject) {
        try {
            setElementsForListView(jsonObject.getJSONArray("result"));
        } catch (JSONException e) {
            // A missing or non-array "result" is only logged, and messageList then keeps its
            // earlier contents.
            e.printStackTrace();
        }

        if (adapter == null) {
            adapter = new MessagesListViewAdapter(this, messageList);
            mMessagesLv.setAdapter(adapter);

            mMessagesLv.setClickListener(new WearableListView.ClickListener() {
                @Override
                public void onClick(WearableListView.ViewHolder viewHolder) {
                    // The item view's tag is read as the position in messageList, so it must be an
                    // Integer matching the index of the shown item.
                    Integer tag = (Integer) viewHolder.itemView.getTag();
                    MessageObject messageObject = messageList.get(tag);
                    Intent detailIntent = new Intent(MySpaceActivity.this, MessageDetailActivity.class);
                    detailIntent.putExtra(MessageDetailActivity.EXTRA_MESSAGE, messageObject);
                    startActivity(detailIntent);
                }

                @Override
                public void onTopEmptyRegionClick() {

                }

            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces messageList and creates it on first use. An entry missing any of the five keys is
     * logged and skipped, so the list can be shorter than the array.
     */
    private void setElementsForListView(JSONArray jsonArray) {
        if (messageList == null)
            messageList = new ArrayList<>();
        messageList.clear();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                MessageObject m = new MessageObject(
                    jsonObject.getString("sender"),
                    jsonObject.getString("subject"),
                    jsonObject.getString("date"),
                    jsonObject.getString("message"),
                    jsonObject.getBoolean("is_read"));

                messageList.add(m);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_space;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_inbox;
    }
}
