/*
 * Shows one message passed in by intent: onCreate reads the MessageObject from the EXTRA_MESSAGE
 * extra, and onActivityLayoutInflated later finds four TextViews in the stub and fills them with
 * the sender, subject, date and message text.
 */
package com.obledor.obledor.messages;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.MessageObject;

public class MessageDetailActivity extends TitleBarActivity {
    /**
     * Intent key under which callers such as MySpaceActivity put the Parcelable MessageObject.
     */
    public static final String EXTRA_MESSAGE = "message";

    private MessageObject mMessageObject;

    private TextView mSenderTv;
    private TextView mSubjectTv;
    private TextView mDateTv;
    private TextView mMessageTv;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mMessageObject = getIntent().getParcelableExtra(EXTRA_MESSAGE);
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        mSenderTv = (TextView) stub.findViewById(R.id.sender_tv);
        mSubjectTv = (TextView) stub.findViewById(R.id.subject_tv);
        mDateTv = (TextView) stub.findViewById(R.id.date_tv);
        mMessageTv = (TextView) stub.findViewById(R.id.message_tv);

        // Needs mMessageObject from onCreate; if the intent carried no extra it is null and these
        // calls throw.
        mSenderTv.setText(mMessageObject.getSender());
        mSubjectTv.setText(mMessageObject.getSubject());
        mDateTv.setText(mMessageObject.getDate());
        mMessageTv.setText(mMessageObject.getMessage());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_inbox;
    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_my_space);
    }
}
