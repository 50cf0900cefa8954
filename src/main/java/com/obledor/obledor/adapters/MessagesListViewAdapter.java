/*
 * Lists messages in a WearableListView. Each row shows sender, subject and date, with an icon that
 * reflects read or unread state. Rows are created with their child views cached in ItemViewHolder,
 * and onBindViewHolder fills them for a position. That position is stored as the row's tag for
 * selection handling.
 */
package com.obledor.obledor.adapters;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.objects.MessageObject;

import java.util.List;

public class MessagesListViewAdapter extends WearableListView.Adapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held by reference; the row count and each bound row read it as it stands.
     */
    private List<MessageObject> mMessageList;

    public MessagesListViewAdapter(Context context, List<MessageObject> messageList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mMessageList = messageList;
    }

    // Provide a reference to the type of views you're using
    public static class ItemViewHolder extends WearableListView.ViewHolder {
        private TextView titleTv;
        private TextView subtitleTv;
        private TextView thirdTv;
        private ImageView imageView;


        /**
         * Finds the four views once per row, so binding only sets text and images.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.adapter_title_tv);
            subtitleTv = (TextView) itemView.findViewById(R.id.adapter_subtitle_tv);
            thirdTv = (TextView) itemView.findViewById(R.id.adapter_third_tv);
            imageView = (ImageView) itemView.findViewById(R.id.adapter_iv);
        }

    }


    /**
     * The row is inflated without a parent, so the list decides its layout parameters.
     */
    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate our custom layout list item
        return new ItemViewHolder(mInflater.inflate(R.layout.adapter_messages_lv, null));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MessageObject message = mMessageList.get(position);
        TextView textView = itemHolder.titleTv;
        textView.setText(message.getSender());

        // Both branches set the icon, so a recycled row that showed an unread message switches
        // correctly when rebound to a read one.
        if (message.isRead()) {
            itemHolder.imageView.setImageResource(R.drawable.ic_inbox_read);
        } else {
            itemHolder.imageView.setImageResource(R.drawable.ic_inbox_unread);
        }

        // Subject and date are shown exactly as the message returns them; no formatting happens
        // here.
        itemHolder.subtitleTv.setText(message.getSubject());
        itemHolder.thirdTv.setText(message.getDate());
        // Set the position of the item as a tag so we know which item was selected
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the message list's current size.
        return mMessageList.size();
    }
}
