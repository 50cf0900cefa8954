/*
 * Runs the watch screen where a payment is confirmed with an SMS code, PIN positions or card
 * positions. Once the layout is inflated it sends a request to the phone, and showData parses the
 * JSON reply to enable only the offered methods and fill in the requested digit positions. If
 * exactly one method is offered, its entry layout opens at once; otherwise the user picks one.
 * Codes typed in the numeric keyboard activity come back through onActivityResult into one shared
 * token value, which continueValidation formats and sends back to the phone with the payment ids.
 */
package com.obledor.obledor.payments;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.general.NumericKeyboardActivity;
import com.obledor.obledor.objects.PaymentObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payment type comes from the launching intent and decides the title, the icon and the
 * payment_type sent to the phone.
 */
public class SelectValidationActivity extends TitleBarActivity {

    public static String TAG = SelectValidationActivity.class.getSimpleName();

    public static final String PAYMENT_TYPE_FLAG = "PAYMENT_TYPE_FLAG";

    /**
     * Compared against mPaymentType; the default of 0 matches neither value.
     */
    public static int PAYMENT_TYPE_BILL = 1;
    public static int PAYMENT_TYPE_PAYSOMEONE = 2;

    public static final String EXTRA_PAYMENT = "payment";

    private static final int REQUEST_KEYBOARD = 33;

    /**
     * Read from the intent in onCreate; stays 0 when the extra is missing.
     */
    private int mPaymentType = 0;

    private PaymentObject mPaymentObject;

    /**
     * Parsed reply kept for checkIfOnlyOneOption, which reads the method flags again after
     * showData sets them.
     */
    private JSONObject result;

    private View selectionLayout;
    private View smsLayout;
    private View cardLayout;
    private View pinLayout;

    private Button pinButton;
    private Button smsButton;
    private Button cardButton;

    private TextView cardValidationValue1;
    private TextView cardValidationValue2;
    private TextView cardValidationValue3;

    private TextView pinValidationValue1;
    private TextView pinValidationValue2;
    private TextView pinValidationValue3;
    private TextView pinValidationValue4;

    private TextView inputPinCode;
    private TextView inputSMSCode;
    private TextView inputCardCode;
    /**
     * The input the keyboard result is written to; set in openTokenInput before the keyboard
     * starts.
     */
    private TextView selectedTokenInput;

    private Button confirmPinButton;
    private Button confirmCardButton;
    private Button confirmSmsButton;

    /**
     * One value shared by the SMS, PIN and card inputs, so switching methods carries over the last
     * entered code.
     */
    private String inputTokenValue = "";
    /**
     * Maximum code length for the selected input, used both as the keyboard limit and to cut the
     * returned value.
     */
    private int tokenLength = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaymentType = getIntent().getIntExtra(PAYMENT_TYPE_FLAG, 0);
        mPaymentObject = getIntent().getParcelableExtra(EXTRA_PAYMENT);
    }


    @Override
    protected String getTitleBarText() {
        // An unknown type gives an empty title rather than failing.
        if (mPaymentType == PAYMENT_TYPE_BILL) {
            return getString(R.string.home_bill_payments);

        } else if (mPaymentType == PAYMENT_TYPE_PAYSOMEONE) {
            return getString(R.string.home_pay_someone);
        }
        return "";
    }

    @Override
    protected int getTitleBarImageResId() {
        if (mPaymentType == PAYMENT_TYPE_BILL) {
            return R.drawable.ic_top_icon_payments;

        } else if (mPaymentType == PAYMENT_TYPE_PAYSOMEONE) {
            return R.drawable.ic_top_icon_transfers;
        }
        // Unknown types fall back to the payments icon.
        return R.drawable.ic_top_icon_payments;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.select_validation_layout;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {

        selectionLayout = stub.findViewById(R.id.select_validation_layout);
        smsLayout = stub.findViewById(R.id.validation_sms_layout);
        pinLayout = stub.findViewById(R.id.validation_pin_layout);
        cardLayout = stub.findViewById(R.id.validation_card_layout);

        pinButton = stub.findViewById(R.id.pin_token_bt);
        smsButton = stub.findViewById(R.id.sms_token_bt);
        cardButton = stub.findViewById(R.id.matrix_token_bt);

        confirmPinButton = stub.findViewById(R.id.validation_pin_continue);
        confirmSmsButton = stub.findViewById(R.id.validation_sms_continue);
        confirmCardButton = stub.findViewById(R.id.validation_card_continue);

        cardValidationValue1 = stub.findViewById(R.id.card_validation_value_1);
        cardValidationValue2 = stub.findViewById(R.id.card_validation_value_2);
        cardValidationValue3 = stub.findViewById(R.id.card_validation_value_3);

        pinValidationValue1 = stub.findViewById(R.id.pin_validation_value_1);
        pinValidationValue2 = stub.findViewById(R.id.pin_validation_value_2);
        pinValidationValue3 = stub.findViewById(R.id.pin_validation_value_3);
        pinValidationValue4 = stub.findViewById(R.id.pin_validation_value_4);

        inputPinCode = stub.findViewById(R.id.pin_validation_input);
        inputSMSCode = stub.findViewById(R.id.sms_validation_input);
        inputCardCode = stub.findViewById(R.id.card_validation_input);

        // Sent only after every view field is bound, because showData writes to those views.
        sendToPhone("jfuiroti", "");
    }

    @Override
    protected void showData(JSONObject data) {

        try {
            String response = data.getString("result");
            // The reply carries the method data as a JSON string under "result", so it is parsed a
            // second time.
            result = new JSONObject(response);

            // Buttons are only ever enabled and shown here, never hidden again, so their initial
            // state comes from the layout.
            if (result.getBoolean("sms")) {
                smsButton.setEnabled(true);
                smsButton.setVisibility(View.VISIBLE);
            }

            if (result.getBoolean("pin")) {
                pinButton.setEnabled(true);
                pinButton.setVisibility(View.VISIBLE);

                // pin_positions must hold at least four entries; a shorter array throws
                // JSONException and skips everything after it, including checkIfOnlyOneOption.
                pinValidationValue1.setText(result.getJSONArray("pin_positions").get(0).toString());
                pinValidationValue2.setText(result.getJSONArray("pin_positions").get(1).toString());
                pinValidationValue3.setText(result.getJSONArray("pin_positions").get(2).toString());
                pinValidationValue4.setText(result.getJSONArray("pin_positions").get(3).toString());
            }

            if (result.getBoolean("card")) {
                cardButton.setEnabled(true);
                cardButton.setVisibility(View.VISIBLE);
                // card_positions needs at least three entries for the same reason.
                cardValidationValue1.setText(result.getJSONArray("card_positions").get(0).toString());
                cardValidationValue2.setText(result.getJSONArray("card_positions").get(1).toString());
                cardValidationValue3.setText(result.getJSONArray("card_positions").get(2).toString());
            }


            // Runs only when every read above succeeded.
            checkIfOnlyOneOption();

            Log.d(TAG, response);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Each flag is read in its own try so that a missing key counts as false instead of aborting
     * the others.
     */
    private void checkIfOnlyOneOption() {
        boolean sms = false;
        boolean pin = false;
        boolean card = false;
        try {
            sms = result.getBoolean("sms");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            pin = result.getBoolean("pin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            card = result.getBoolean("card");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Opens a layout only when exactly one method is offered; with none, or two or more, the
        // selection layout stays on screen.
        if (sms && !pin && !card) {
            openSMSActivity();
        } else if (!sms && pin && !card) {
            openPinActivity();
        } else if (!sms && !pin && card) {
            openCardActivity();
        }

    }


    /**
     * Each open method hides the selection layout and shows one entry layout; the other entry
     * layouts are left as they are.
     */
    private void openSMSActivity() {
        selectionLayout.setVisibility(View.GONE);
        smsLayout.setVisibility(View.VISIBLE);
    }

    private void openPinActivity() {
        selectionLayout.setVisibility(View.GONE);
        pinLayout.setVisibility(View.VISIBLE);
    }

    private void openCardActivity() {
        selectionLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Only TextViews are handled; any other view is ignored.
     */
    public void openTokenInput(View view) {
        if (view instanceof TextView) {
            selectedTokenInput = (TextView) view;
            // Default limit of 4 for a TextView that matches none of the three inputs. For
            // example, the SMS input gives 6 and the card input 3.
            tokenLength = 4;
            if (view.getId() == inputPinCode.getId()) {
                tokenLength = 4;
            } else if (view.getId() == inputSMSCode.getId()) {
                tokenLength = 6;
            } else if (view.getId() == inputCardCode.getId()) {
                tokenLength = 3;
            }
            Intent intent = new Intent(SelectValidationActivity.this, NumericKeyboardActivity.class);
            // The keyboard starts from the shared value and masks what is typed.
            intent.putExtra("value", inputTokenValue);
            intent.putExtra("isPassword", true);
            intent.putExtra("maxLength", tokenLength);
            startActivityForResult(intent, REQUEST_KEYBOARD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any OK result with a value is taken as a token.
        if (resultCode == RESULT_OK && data != null) {
            String strValue = data.getStringExtra("value");
            // An empty or missing value keeps the previous token and display.
            if (strValue != null && !strValue.isEmpty() && strValue.length() > 0) {

                // True when the value is at least tokenLength long. It is cut to that length, so
                // with tokenLength 3 the input "12345" is stored as "123".
                if (strValue.length() > tokenLength - 1) {
                    inputTokenValue = strValue.substring(0, tokenLength);
                    selectedTokenInput.setText(getTokenToPresent(strValue));
                } else {
                    inputTokenValue = strValue;
                    selectedTokenInput.setText(getTokenToPresent(strValue));
                }
            }
        }

        // The superclass gets the result after the token is stored.
        super.onActivityResult(requestCode, resultCode, data);
    }


    // Masks the token with one dot per character, separated by spaces
    private String getTokenToPresent(String token) {
        // Example: "1234" gives ". . . ."; an empty token gives an empty string.
        char[] chars = token.toCharArray();
        String tokenCodes = "";
        for (char c : chars) {
            if (tokenCodes.length() != 0) {
                tokenCodes += " ";
            }
            tokenCodes += ".";
        }
        return tokenCodes;
    }

    /**
     * Matches the clicked view by id against the three method buttons; other views do nothing.
     */
    public void openSpecificOption(View view) {

        if (view.getId() == smsButton.getId()) {
            openSMSActivity();
        } else if (view.getId() == cardButton.getId()) {
            openCardActivity();
        } else if (view.getId() == pinButton.getId()) {
            openPinActivity();
        }
    }


    public void continueValidation(View view) {

        // For SMS the raw token is sent unchanged.
        String value = inputTokenValue;
        String type = "";

        if (view.getId() == confirmSmsButton.getId()) {
            type = "SMS";
        } else if (view.getId() == confirmCardButton.getId() || view.getId() == confirmPinButton.getId()) {
            // Positions are sent as the single digits joined by dashes
            value = "";
            for (int i = 0; i < inputTokenValue.toCharArray().length; i++) {
                value += inputTokenValue.toCharArray()[i];
                if (i != inputTokenValue.toCharArray().length-1) {
                    value += "-";
                }
            }
            // A view matching no confirm button leaves type empty and sends the raw token.
            type = "POSITIONS";
        }

        JSONObject toSend = new JSONObject();
        try {
            // An unknown payment type is sent as an empty string.
            String paymentType = "";
            if (mPaymentType == PAYMENT_TYPE_BILL) {
                paymentType = "bill_payment";

            } else if (mPaymentType == PAYMENT_TYPE_PAYSOMEONE) {
                paymentType = "pay_someone";
            }

            toSend.put("payment_type", paymentType);
            // mPaymentObject comes from the intent in onCreate and must be present here.
            toSend.put("id", mPaymentObject.getFavId());
            toSend.put("operation_id", mPaymentObject.getOperationId());
            toSend.put("credential_type", type);
            toSend.put("positions_to_send", value);

            // Sent under its own request id with the JSON object as a string payload.
            sendToPhone("yorjencs", toSend.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
