/*
 * Shows one account's details on the watch, using the parcelable AccountObject passed in the
 * launching intent under EXTRA_ACCOUNT. onCreate stores the account, and onActivityLayoutInflated
 * later binds the views and fills the name, number and balance from it. setDataAccordingToType
 * then sets the icon and the lower rows by account type. The layout callback depends on onCreate
 * having stored mAccountObject first.
 */
package com.obledor.obledor.accounts;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.AccountObject;

public class AccountDetailActivity  extends TitleBarActivity {

    /**
     * Intent extra key; OverallPositionActivity puts the tapped account's AccountObject under it.
     */
    public static final String EXTRA_ACCOUNT = "account";

    private ImageView mAccountImageIv;
    private TextView mAccountNameTv;
    private TextView mAccountNumberTv;
    private TextView mFirstLabelTv;
    private TextView mFirstValueTv;
    private TextView mSecondLabelTv;
    private TextView mSecondValueTv;
    private TextView mThirdValueTv;

    private AccountObject mAccountObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, before the layout callback, because onActivityLayoutInflated reads it
        // straight away.
        mAccountObject = (AccountObject) getIntent().getParcelableExtra(EXTRA_ACCOUNT);
    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.home_overall_position);
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_balance;
    }

    @Override
    protected void onActivityLayoutInflated(final WatchViewStub stub) {
        mAccountImageIv = (ImageView) stub.findViewById(R.id.account_iv);
        mAccountNameTv = (TextView) stub.findViewById(R.id.account_name_tv);
        mAccountNumberTv = (TextView) stub.findViewById(R.id.account_number_tv);
        mFirstLabelTv = (TextView) stub.findViewById(R.id.first_label_tv);
        mFirstValueTv = (TextView) stub.findViewById(R.id.first_value_tv);
        mSecondLabelTv = (TextView) stub.findViewById(R.id.second_label_tv);
        mSecondValueTv = (TextView) stub.findViewById(R.id.second_value_tv);
        mThirdValueTv = (TextView) stub.findViewById(R.id.third_value_tv);

        // Drops the last four characters of the description, which OverallPositionActivity builds
        // as name plus " <percentage>%". For example, "Main 25%" becomes "Main". A description
        // shorter than four characters makes substring throw.
        mAccountNameTv.setText(mAccountObject.getDescription().substring(0, mAccountObject.getDescription().length() - 4));
        mAccountNumberTv.setText(mAccountObject.getNumber());
        mFirstValueTv.setText(mAccountObject.getBalance() + " " + mAccountObject.getCurrency());
        setDataAccordingToType();
    }

    /**
     * Savings accounts return early: they hide the third row and show the expiration date under
     * relabelled rows. Current accounts and cards only get their icon in the switch, then fall
     * through to the shared last-transaction lines below.
     */
    private void setDataAccordingToType() {
        switch (mAccountObject.getAccountType()) {
            case CurrentAccount:
                mAccountImageIv.setImageResource(R.drawable.ic_product_details_current_account);
                break;
            case SavingAccount:
                mAccountImageIv.setImageResource(R.drawable.ic_product_details_savings_account);
                mThirdValueTv.setVisibility(View.GONE);
                mFirstLabelTv.setText(R.string.initial_amount);
                mSecondLabelTv.setText(R.string.expiration_date);
                mSecondValueTv.setText(mAccountObject.getExpirationDate());
                // Return rather than break, so the lines below do not overwrite the expiration
                // date just put in mSecondValueTv.
                return;
            case CreditCard:
                mAccountImageIv.setImageResource(R.drawable.ic_product_details_card);
                break;
        }


        // Reached for current accounts and cards. The second row shows the last transaction amount
        // with its currency, and the third row shows its description.
        mSecondValueTv.setText(mAccountObject.getLastTransactionValue() + " " + mAccountObject.getCurrency());
        mThirdValueTv.setText(mAccountObject.getLastTransactionDescription());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_detail;
    }
}
