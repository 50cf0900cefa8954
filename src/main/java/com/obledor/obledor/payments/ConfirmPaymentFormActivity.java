/*
 * Shows one payment for confirmation before it is validated. onCreate reads the PaymentObject and
 * the payment type flag from the intent. Once the layout is inflated, the payment's icon,
 * description, currency and value are shown. The confirm button passes both values on to
 * SelectValidationActivity and finishes this screen. onActivityLayoutInflated reads
 * mPaymentObject, so a caller must supply EXTRA_PAYMENT.
 */
package com.obledor.obledor.payments;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.TitleBarActivity;
import com.obledor.obledor.objects.PaymentObject;

public class ConfirmPaymentFormActivity extends TitleBarActivity {

    /**
     * Intent key for the payment type int; the list screens set it, and it is forwarded to
     * SelectValidationActivity.
     */
    public static final String PAYMENT_TYPE_FLAG = "PAYMENT_TYPE_FLAG";
    public static final String EXTRA_PAYMENT = "payment";
    private TextView mPaymentTitleTv, mPaymentCurrency, mPaymentValueOne;
    private ImageView mPaymentImageIv;
    private Button mConfirmBtn;
    private PaymentObject mPaymentObject;
    /**
     * Stays 0 when the intent has no type flag.
     */
    int paymentType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read without a null check; the views below dereference it directly.
        mPaymentObject = getIntent().getParcelableExtra(EXTRA_PAYMENT);
        paymentType = getIntent().getIntExtra(PAYMENT_TYPE_FLAG, 0);
    }

    @Override
    protected String getTitleBarText() {
        return getString(R.string.confirm_payment);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_payment_form;
    }

    @Override
    protected int getTitleBarImageResId() {
        return R.drawable.ic_top_icon_payments;
    }

    @Override
    protected void onActivityLayoutInflated(WatchViewStub stub) {
        mPaymentImageIv = (ImageView) stub.findViewById(R.id.payment_iv);
        mPaymentTitleTv = (TextView) stub.findViewById(R.id.payment_title_tv);
        mPaymentCurrency = (TextView) stub.findViewById(R.id.payment_currency_tv);
        mConfirmBtn = (Button) stub.findViewById(R.id.confirm_btn);

        // The value TextView is looked up only inside its container view.
        mPaymentValueOne = (TextView) ((ViewGroup)stub.findViewById(R.id.payment_value_one_container)).findViewById(R.id.value_tv);

        mPaymentImageIv.setImageResource(mPaymentObject.getImageResId());
        mPaymentTitleTv.setText(mPaymentObject.getDescription());
        mPaymentCurrency.setText(mPaymentObject.getCurrency());
        String value = mPaymentObject.getValue();
        mPaymentValueOne.setText(value);


        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going to validation screen
                Intent i = new Intent(ConfirmPaymentFormActivity.this, SelectValidationActivity.class);
                // Both extras are forwarded under the same keys they arrived with.
                i.putExtra(PAYMENT_TYPE_FLAG, paymentType);
                i.putExtra(EXTRA_PAYMENT, mPaymentObject);
                startActivity(i);
                // Finishing removes this screen from the back stack, so going back from validation
                // skips the confirmation.
                finish();
            }
        });
    }

}
