/*
 * Screen for adding more bill payments to the batch held by the parent BillPaymentManager. A fresh
 * AddBillPaymentStep1 form is placed in a child container. "Add another" validates the form,
 * stores the payment, swaps in a new empty form and refreshes the count message. "Continue"
 * validates, stores and hands off through the ContinueInterface taken from the manager. onCreate
 * registers this fragment as the manager's base view, and the toolbar is reset on every resume.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.util.ArrayList;

public class AddAnotherPaymentFragment extends BaseFragment {

    /**
     * Set from the parent fragment in onCreate. The cast throws ClassCastException if the parent
     * is another type, and the field is null when there is no parent.
     */
    BillPaymentManager billPaymentManager;
    private EbkButton addPaymentButton;
    private EbkButton addAnotherPayment;
    private AddBillPaymentStep1 addPaymentFragment;
    private ContinueInterface continueInterface;
    private TextView underlineMessage;
    private TextView informativeMessage;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields, including the current form, across
        // configuration changes.
        setRetainInstance(true);
        billPaymentManager = (BillPaymentManager) getParentFragment();
        if (billPaymentManager != null) {
            billPaymentManager.setBaseView(this);
            continueInterface = billPaymentManager.getContinueInterface();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited from BaseFragment. It is cast to SuperRelativeLayout so the
        // loading overlay methods below can reach it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_bill_payments_add_another_payment, container, false);
        // The form goes in before the buttons are wired. initializeElementsFromUI also reads the
        // manager's payment list to build the top message.
        initiateAddPayment();
        initializeElementsFromUI();
        hideLoading();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void initializeElementsFromUI() {

        addPaymentButton = rootView.findViewById(R.id.bill_payment_continue_bt);
        addAnotherPayment = rootView.findViewById(R.id.bill_add_another_bt);
        informativeMessage = rootView.findViewById(R.id.top_informative_message);
        updateTopMessage();
        informativeMessage.setOnClickListener(goToListPage());
        addAnotherPayment.setOnClickListener(getOnClickAddNewPayment());
        addPaymentButton.setOnClickListener(onClickContinuePayment());
    }

    private void initiateAddPayment() {
        // Each call creates a new form instance, and replace() removes whatever form was in the
        // container. The new form therefore starts empty.
        addPaymentFragment = AddBillPaymentStep1.newInstance(billPaymentManager, false, null, null);
        getChildFragmentManager().beginTransaction().replace(R.id.add_payment_component, addPaymentFragment).commit();
    }

    private void updateTopMessage() {

        // A single stored payment gets the singular text. Otherwise the count is formatted into
        // the plural text.
        if (billPaymentManager.getPaymentItemList().size() == 1) {
            SpannableString spanString = new SpannableString(getString(R.string.bill_payments_see_payment_label));
            String underline = spanString.toString();
            // The underline runs from two characters past the first ". " to the end, so only the
            // trailing sentence looks like a link. If ". " is absent, indexOf gives -1 and the
            // underline starts at index 1.
            spanString.setSpan(new UnderlineSpan(), underline.indexOf(". ") + 2, spanString.length(), 0);
            informativeMessage.setText(spanString);
        } else {
            String message = getResources().getString(R.string.bill_payments_see_payments_label, String.valueOf(billPaymentManager.getPaymentItemList().size()));
            SpannableString spanString = new SpannableString(message);
            String underline = spanString.toString();
            spanString.setSpan(new UnderlineSpan(), underline.indexOf(". ") + 2, spanString.length(), 0);
            informativeMessage.setText(spanString);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is null before onCreateView has run, so the overlay call is skipped then.
        if (rootView != null)
            rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView != null)
            rootView.hideLoadingView();
    }


    private View.OnClickListener getOnClickAddNewPayment() {
        return v -> {
            if (addPaymentFragment.validateFields()) {
                addPaymentFragment.addPayment();
                // After the payment is stored, the form is rebuilt and the views are looked up
                // again. The listeners are reattached to the current button instances.
                // initializeElementsFromUI already refreshes the message once before the later
                // updateTopMessage call.
                initiateAddPayment();
                initializeElementsFromUI();
                showDialogTopSuccessMessage(getString(R.string.bill_payments_add_payment_success_message));
                updateTopMessage();
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private View.OnClickListener onClickContinuePayment() {
        return v -> {
            if (addPaymentFragment.validateFields()) {
                addPaymentFragment.addPayment();
                // continueInterface comes from the manager in onCreate and stays null if there was
                // no parent manager.
                continueInterface.clickButtonContinue();
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private View.OnClickListener goToListPage() {
        return v -> billPaymentManager.goToFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty id list clears the toolbar menu items. The manager then refreshes the menu for
        // the existing fragment, and the add-payment title is set.
        if (billPaymentManager.getApplicationPage() != null) {
            ArrayList<Integer> menuOptions = new ArrayList<>();
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuOptions);
            billPaymentManager.updateToolbarMenuForExistingFragment();
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setCustomTitle(
                    getResources().getString(R.string.bill_payments_add_bill_payment_label));
        }

        // The navigation icon returns to the flow's first page, the same target as tapping the top
        // message.
        setCustomNavigationIconClickListener(new SafeClickListener(view -> {
            billPaymentManager.goToFirstPage();
        }));
    }

    /**
     * Callback the manager supplies so the continue button can move the flow past this screen.
     */
    public interface ContinueInterface {
        void clickButtonContinue();
    }
}
