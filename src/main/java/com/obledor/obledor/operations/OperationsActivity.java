/*
 * Shows the user's operation history. On layout inflation it asks the phone for the history.
 * showData parses the "result" array into OperationObject entries and inflates one row per entry:
 * an icon chosen from the transaction id, the date text before the first comma, the description, a
 * value padded to two decimals, and the currency. Tapping a row opens OperationDetailActivity with
 * the same icon, the description, the formatted value plus currency, and the operation id. Each
 * row's view id is its index in operationsList, and the click handler uses that id to find its
 * entry.
 */
package com.obledor.obledor.operations;

import android.content.Intent;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.OperationObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperationsActivity extends TitleBarActivity {

    /**
     * Cleared and refilled on each response; the row view ids index into this list.
     */
    private List<OperationObject> operationsList = new ArrayList<>();
    private LinearLayout mOperationsLayout;
    private ProgressBar mProgress;

    /**
     * Transaction type ids matched in getImageForOperation. Ids 0, 10, 1621, 426 and 1108 have no
     * case there, so they get the default icon.
     */
    public static final int UnknownContactID = 0;
    public static final int UtilityPaymentContactID = 3;
    public static final int OwnAccountsContactID = 4;
    public static final int SameBankTransferContactID = 5;
    public static final int InterBankTransferContactID = 6;
    public static final int CartExecuteContactID = 10;
    public static final int CancelChequeContactID = 39;
    public static final int CancelTransferContactID = 378;
    public static final int ChangeCardAcountLimitContactID = 21;
    public static final int ChangeCardOptionContactID = 29;
    public static final int ChangeContactContactID = 32;
    public static final int CreditSimulatorContactID = 50;
    public static final int ChangePasswordWithCredentialsContactID = 2064;
    public static final int PS2TransferContactID = 1621;
    public static final int RechargesContactID = 168;
    public static final int CardPaymentTransactionContactID = 354;
    public static final int RequestExchangeContactID = 426;
    public static final int UtilityCustomPaymentContactID = 163;
    public static final int ChequeRequestContactID = 279;
    public static final int SavingCreateContactID = 248;
    public static final int EndTermDepositContactID = 144;
    public static final int InternationalTransferContactID = 56;
    public static final int AuthenticateAliasContactID = 639;
    public static final int PaymentPhoneBillContactID = 974;
    public static final int MultipleTransferContactID = 1108;
    public static final int StatePaymentContactID = 137;

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_operations);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_operations;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_menu_operation_history;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        mOperationsLayout = (LinearLayout) findViewById(R.id.operations_historic);

        mProgress = (ProgressBar) stub.findViewById(R.id.operations_loading);
        mProgress.setVisibility(View.VISIBLE);


        // The request has an empty body; the reply is handled in showData.
        sendToPhone("dasgsggz", "");
    }

    /**
     * Populates the view with the response
     */
    @Override
    public void showData(JSONObject jsonResponse) {
        // If "result" is missing, operationsList keeps its previous entries, and the spinner is
        // still hidden below.
        try {
            setElementsForListView(jsonResponse.getJSONArray("result"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Old rows are removed only when there are new entries to draw; an empty result leaves any
        // earlier rows in place.
        if (operationsList != null && !operationsList.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);

            mOperationsLayout.removeAllViews();
            for (int i = 0; i < operationsList.size(); i++) {
                View mOperationHistoric = layoutInflater.inflate(R.layout.adapter_operations_historic, null);
                // The position is stored as the view id so that the click listener can map a
                // tapped row back to its entry.
                mOperationHistoric.setId(i);

                ImageView mOperationIcon = (ImageView) mOperationHistoric.findViewById(R.id.operation_icon);
                // transactionId must be integer text; Integer.valueOf throws NumberFormatException
                // otherwise, and nothing here catches it.
                mOperationIcon.setImageResource(getImageForOperation(Integer.valueOf(operationsList.get(i).getTransactionId())));

                String date = operationsList.get(i).getOperationDate();
                // Only the text before the first comma is shown; a date without a comma is shown
                // whole.
                String[] mCompleteDate = date.split(",");
                String finalDate = mCompleteDate[0];

                TextView mOperationDate = (TextView) mOperationHistoric.findViewById(R.id.operation_date);
                mOperationDate.setText(finalDate);


                TextView mOperationDescription = (TextView) mOperationHistoric.findViewById(R.id.operation_description);
                mOperationDescription.setText(operationsList.get(i).getTransactionDescription());

                TextView mOperationValue = (TextView) mOperationHistoric.findViewById(R.id.operation_value);

                // transactionValue must be numeric text, because Double.parseDouble throws on
                // anything else.
                Double d = Double.parseDouble(operationsList.get(i).getTransactionValue());

                String m = Double.toString(d);

                // String.split takes a regex, so the dot is quoted; an unquoted "." would match
                // every character.
                String[] mCurrency = m.split(Pattern.quote("."));

                // Pads a single fractional digit: "12.5" becomes 12.5, then "12.5", then "12.50";
                // "12" becomes "12.0", then "12.00"; "3.456" keeps its three digits.
                if (mCurrency[1].length() < 2)
                    m += "0";

                mOperationValue.setText(m);

                TextView mOperationCurrency = (TextView) mOperationHistoric.findViewById(R.id.operation_value_currency);
                mOperationCurrency.setText(operationsList.get(i).getTransactionCurrency());

                mOperationsLayout.addView(mOperationHistoric);

                // The listener reads the position from the tapped view's id, not from the loop
                // variable.
                mOperationHistoric.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(OperationsActivity.this, OperationDetailActivity.class);
                        i.putExtra("EXTRA_ICON", getImageForOperation(Integer.valueOf(operationsList.get(view.getId()).getTransactionId())));
                        i.putExtra("EXTRA_OPERATION_ID", operationsList.get(view.getId()).getOperationId());
                        i.putExtra("EXTRA_DESCRIPTION", operationsList.get(view.getId()).getTransactionDescription());

                        // Uses the same two-decimal formatting as the row, so the detail screen
                        // shows for example "12.50" followed by a space and the currency.
                        Double d = Double.parseDouble(operationsList.get(view.getId()).getTransactionValue());

                        String m = Double.toString(d);

                        String[] mCurrency = m.split(Pattern.quote("."));

                        if (mCurrency[1].length() < 2)
                            m += "0";

                        i.putExtra("EXTRA_VALUE", m + " " + operationsList.get(view.getId()).getTransactionCurrency());


                        // OperationDetailActivity uses EXTRA_OPERATION_ID to request this
                        // operation's label/value rows.
                        startActivity(i);
                    }
                });
            }
        }

        mProgress.setVisibility(View.GONE);
        mOperationsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Method meant to parse the response
     */
    private void setElementsForListView(JSONArray mJSONArray) {
        // Clearing first makes each response replace the history. An entry missing any of its
        // seven keys is logged and skipped. Row ids are assigned after parsing, so they still
        // match list positions.
        if (operationsList == null)
            operationsList = new ArrayList<>();
        operationsList.clear();

        for (int i = 0; i < mJSONArray.length(); i++) {
            try {
                JSONObject mJSONObject = mJSONArray.getJSONObject(i);
                operationsList.add(new OperationObject(
                        mJSONObject.getString("operationId"),
                        mJSONObject.getString("transactionDescription"),
                        mJSONObject.getString("operationDate"),
                        mJSONObject.getString("transactionValue"),
                        mJSONObject.getString("transactionCurrency"),
                        mJSONObject.getString("accountNumber"),
                        mJSONObject.getString("transactionId")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a transaction type id to a drawable. Several ids share an icon: 3, 163 and 137 all use
     * the payment-services icon. Any id without a case gets the generic icon.
     */
    private int getImageForOperation(int id) {
        switch (id) {
            case UtilityPaymentContactID:
            case UtilityCustomPaymentContactID:
                return R.drawable.ic_op_payment_services;
            case PaymentPhoneBillContactID:
                return R.drawable.ic_op_payment_phone;
            case OwnAccountsContactID:
                return R.drawable.ic_op_transfer_my_accounts;
            case InternationalTransferContactID:
                return R.drawable.ic_op_transfer_other_banks;
            // Interbank (6) and same-bank (5) transfers both use the obledor transfer icon.
            // International (56) transfers have their own icon.
            case InterBankTransferContactID:
            case SameBankTransferContactID:
                return R.drawable.ic_op_transfer_obledor;
            case RechargesContactID:
                return R.drawable.ic_op_payment_topup;
            case CreditSimulatorContactID:
                return R.drawable.ic_op_credit_calculation;
            case CancelChequeContactID:
                return R.drawable.ic_op_cheque_cancelation;
            case ChangeContactContactID:
            case ChangePasswordWithCredentialsContactID:
                return R.drawable.ic_op_other_backoffice;
            case SavingCreateContactID:
                return R.drawable.ic_op_savings_subscription;
            case EndTermDepositContactID:
                return R.drawable.ic_op_savings_setlement;
            case ChequeRequestContactID:
                return R.drawable.ic_op_cheque_request;
            case CardPaymentTransactionContactID:
                return R.drawable.ic_op_card_payment;
            case ChangeCardAcountLimitContactID:
            case ChangeCardOptionContactID:
                return R.drawable.ic_op_card_change_payment;
            case CancelTransferContactID:
                return R.drawable.ic_op_transfer_canceled;
            case AuthenticateAliasContactID:
                return R.drawable.ic_op_other_login;
            case StatePaymentContactID:
                return R.drawable.ic_op_payment_services;
            default:
                return R.drawable.ic_op_other;
        }
    }
}
