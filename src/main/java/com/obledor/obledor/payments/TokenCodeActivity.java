/*
 * Runs the watch screen that shows token positions from the phone, collects a matching code and
 * submits it for a bill payment. When the layout is inflated and no positions are stored yet, it
 * requests them; showData tells the replies apart by request_id. One reply fills the positions
 * text, the other reports whether the transaction was accepted. A code typed in the numeric
 * keyboard activity is stored in realTokenMatch and shown only as dots, and the confirm button
 * sends that stored value.
 */
package com.obledor.obledor.payments;

import android.content.Intent;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.general.GeneralSuccessActivity;
import com.obledor.obledor.general.NumericKeyboardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenCodeActivity extends TitleBarActivity {

    private static final int REQUEST_KEYBOARD = 33;

    private TextView tokenTv;

    private TextView tokenMatchTv;

    /**
     * Starts empty, so the first inflation always requests the positions.
     */
    private String mTokenCodes = "";
    /**
     * The entered code, at most four characters; empty until the keyboard returns a value.
     */
    private String realTokenMatch = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_token_code;
    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_bill_payments);
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_payments;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        Button confirmTokenMatchBtn = (Button) stub.findViewById(R.id.confirm_btn);
        tokenTv = (TextView) stub.findViewById(R.id.token_value_tv);
        tokenMatchTv = (TextView) stub.findViewById(R.id.token_match_value_tv);
        tokenMatchTv.setOnClickListener(insertTokenListener);
        tokenTv.setOnClickListener(insertTokenListener);

        confirmTokenMatchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject toSend = new JSONObject();
                    // Sends whatever code is stored, an empty string if none was entered.
                    toSend.put("token_code", realTokenMatch);
                    sendToPhone("fjirutyf", toSend.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // Skips the request when positions were already received.
        if (mTokenCodes == null || mTokenCodes.isEmpty()) {
            sendToPhone("jiuthgds", "");
        }
    }

    @Override
    protected void showData(JSONObject data) {
        try {
            String requestId = data.getString("request_id");

            // The same method handles both replies, so the request id picks the branch; unknown
            // ids are ignored.
            switch (requestId) {
                case "jiuthgds": {
                    // request_data is a JSON string whose "result" object holds the fields.
                    String resp = data.getString("request_data");
                    JSONObject result = new JSONObject(resp);
                    // Reset before building so a repeated reply does not append to the old text.
                    mTokenCodes = "";
                    result = result.getJSONObject("result");
                    // The four positions are joined by single spaces, for example "3 7 1 9".
                    mTokenCodes+= result.getString("token_position_0");
                    mTokenCodes+= " " +result.getString("token_position_1");
                    mTokenCodes+= " " +result.getString("token_position_2");
                    mTokenCodes+= " " +result.getString("token_position_3");
                    tokenTv.setText(mTokenCodes);
                    break;
                }
                case "fjirutyf": {
                    String resp = data.getString("request_data");
                    JSONObject result = new JSONObject(resp);
                    result = result.getJSONObject("result");
                    // On acceptance the success screen opens and this activity finishes so back
                    // does not return here; otherwise a short toast is shown and the entry stays.
                    if (result.getBoolean("accepted_transaction")) {
                        Intent intent = new Intent(this, GeneralSuccessActivity.class);
                        intent.putExtra("title", getTitleBarText());
                        intent.putExtra("imageResID", getTitleBarImageResId());
                        intent.putExtra("message", getString(R.string.payment_success));
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(this, "Transaction not accepted0", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both text views open the same keyboard, starting from the stored code.
     */
    private View.OnClickListener insertTokenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(TokenCodeActivity.this, NumericKeyboardActivity.class);
            intent.putExtra("value", realTokenMatch);
            intent.putExtra("isPassword", true);
            // The keyboard allows five characters, but onActivityResult keeps only the first four.
            intent.putExtra("maxLength", 5);
            startActivityForResult(intent, REQUEST_KEYBOARD);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            String strValue = data.getStringExtra("value");
            if (strValue != null && !strValue.isEmpty() && strValue.length() > 0) {

                // Example: "12345" is stored as "1234" and shown as four dots.
                if (strValue.length() > 4) {
                    realTokenMatch = strValue.substring(0, 4);
                    tokenMatchTv.setText(". . . .");
                } else {
                    realTokenMatch = strValue;
                    // Shorter codes show one dot per character, e.g. "12" gives ". .".
                    char[] chars = strValue.toCharArray();
                    String tokenCodes = "";
                    for (char c : chars) {
                        if (tokenCodes.length() != 0) {
                            tokenCodes += " ";
                        }
                        tokenCodes += '.';
                    }
                    tokenMatchTv.setText(tokenCodes);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
