/*
 * Success screen built on TitleBarActivity: the title, title image resource id and message come
 * from intent extras. onCreate stores them, the title bar getters return them, and
 * onActivityLayoutInflated puts the message on screen. The OK button restarts the task at
 * HomeActivity.
 */
package com.obledor.obledor.general;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.HomeActivity;
import com.obledor.obledor.TitleBarActivity;

public class GeneralSuccessActivity extends TitleBarActivity {
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TITLE_IMAGE_RES_ID = "imageResID";

    private String mTitle;
    private int mTitleImageResId;
    private String mMessageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are set only after super.onCreate returns, so any getter call made during
        // super.onCreate sees null and 0.
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing image extra gives 0, and that value is what getTitleBarImageResId then
        // returns.
        mTitleImageResId = getIntent().getIntExtra(EXTRA_TITLE_IMAGE_RES_ID, 0);
        mMessageText = getIntent().getStringExtra(EXTRA_MESSAGE);
    }

    @Override
    protected String getTitleBarText() {
        return mTitle;
    }

    @Override
    protected int getTitleBarImageResId() {
        return mTitleImageResId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_general_success;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {

        TextView messageTv = (TextView) stub.findViewById(R.id.message_tv);
        messageTv.setText(mMessageText);

        Button okButton = (Button) stub.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GeneralSuccessActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so HomeActivity
                // becomes the only one and Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

    }

}
