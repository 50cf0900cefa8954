/*
 * Shows the first step of cancelling a pending e-transfer that the parent
 * PendingTransactionsManagerFragment has selected, in either request-money or sent-money mode.
 * onCreate takes the selected item and the mode from the parent and sets up the toolbar.
 * onCreateView finds the rows, fills or hides them, and asks the content presenter for two
 * disclaimers. Confirm checks the free-text message for banned tokens, builds the cancel input,
 * stores it on the parent and starts the parent's simulation. The parent reports back through the
 * simulation callbacks, and on success this fragment hands the parent a workflow object and moves
 * to the next page.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersCancelPendingInput;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.addons.etransfers.util.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

/**
 * The parent fragment supplies all state and navigation for this step, and this fragment also acts
 * as the parent's callback for the cancel simulation.
 */
public class CancelPendingTransactionFragment extends BaseTransactionStep1Fragment implements ContentView, PendingTransactionsManagerFragment.OnCancelPendingTransactionsSimulationInterface {

    @InjectPresenter
    ContentPresenter contentPresenter;

    private SuperRelativeLayout rootView;
    private PendingTransactionsManagerFragment pendingTransactionsManagerFragment;
    /**
     * This is the parent's selected item, read once in onCreate. Every row in populateValuesScreen
     * comes from it.
     */
    private PendingTransactionItem selectDetailsPendingTransaction;
    private EbkEditTextView message_tv;
    private TextView textError_message;
    private TextView topDisclamer;
    private TextView mBottomDisclaimer;
    private String resultConversion;

    /**
     * Rebuilt on each validation inside messageRestrictions. It holds the tokens that make a
     * message invalid.
     */
    private Set<String> wordSetTovalidate;

    /**
     * The views from here down to entityNameValue are partly request-money only. The invoice,
     * expiry and entity rows are looked up only when isRequested_money() is true, so in sent-money
     * mode they stay null and are read only under that same flag.
     */
    private LinearLayout linearInvoiceNumber;
    private LinearLayout linearLayoutExpiryDate;
    private LinearLayout linearLayoutInvoiceDueDate;
    private TextView contactNameLabel;
    private TextView contactNameValue;
    private TextView contactBusinessOrLegalNameLabel;
    private TextView contactBusinessOrLegalNameValue;
    private TextView contactEmailLabel;
    private TextView contactEmailValue;
    private TextView contactNumberLabel;
    private TextView contactNumberValue;
    private LinearLayout linearLayoutContactName;
    private LinearLayout linearLayoutBusinessOrLegalName;
    private LinearLayout linearLayoutEntityName;
    private TextView statusLabel;
    private TextView statusValue;
    private TextView transactionDateLabel;
    private TextView transactionDateValue;
    private TextView transactionTypeLabel;
    private TextView transactionTypeValue;
    private TextView amountLabel;
    private TextView amountValue;
    private TextView invoiceDueDateLabel;
    private TextView invoiceDueDateValue;
    private TextView expiryDateLabel;
    private TextView expiryDateValue;
    private TextView invoiceNumberLabel;
    private TextView invoiceNumberValue;
    private TextView entityNameLabel;
    private TextView entityNameValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if this fragment is hosted under any other parent
        // type.
        pendingTransactionsManagerFragment = (PendingTransactionsManagerFragment) getParentFragment();

        if(pendingTransactionsManagerFragment != null) {
            pendingTransactionsManagerFragment.setBaseView(this);

            // Copies this fragment's tag to the parent, so the parent and this step use one tag
            // for presenter calls.
            pendingTransactionsManagerFragment.COMPONENT_TAG = COMPONENT_TAG;

            //get the selected transaction to cancel a pending transaction
            selectDetailsPendingTransaction = pendingTransactionsManagerFragment.getSelectDetailsPendingTransaction();
        }

        // An empty menu-id list, followed by a toolbar refresh, clears any menu items left by a
        // previous step.
        ArrayList<Integer> listMenuIds = new ArrayList<>();
        pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        pendingTransactionsManagerFragment.updateToolbarMenuForExistingFragment();

        // Request money is checked first, so it wins if both flags are set. If neither flag is
        // set, the toolbar title stays as it was.
        if(pendingTransactionsManagerFragment.isRequested_money()) {
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_cancel_request_money));
        } else if(pendingTransactionsManagerFragment.isSent_money()) {
            pendingTransactionsManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.pending_transactions_cancel_send_money));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_pending_transaction_cancel_pending, container, false);

        // default configurations for every case for cancel a transaction
        linearLayoutContactName = rootView.findViewById(R.id.linearLayout_contactName);
        linearLayoutContactName.setVisibility(View.VISIBLE);

        transactionDateLabel = rootView.findViewById(R.id.transaction_date_tv);
        transactionDateValue = rootView.findViewById(R.id.transaction_date_value);

        transactionTypeLabel = rootView.findViewById(R.id.transaction_type_tv);
        transactionTypeValue = rootView.findViewById(R.id.transaction_type_value);

        contactNameLabel = rootView.findViewById(R.id.contact_name_tv);
        contactNameValue = rootView.findViewById(R.id.contact_name_value);

        linearLayoutBusinessOrLegalName = rootView.findViewById(R.id.linearLayout_contactBusinessOrLegalName);
        contactBusinessOrLegalNameLabel = rootView.findViewById(R.id.contact_business_tv);
        contactBusinessOrLegalNameValue = rootView.findViewById(R.id.contact_business_value);

        contactEmailLabel = rootView.findViewById(R.id.contact_email_tv);
        contactEmailValue = rootView.findViewById(R.id.contact_email_value);

        contactNumberLabel = rootView.findViewById(R.id.contact_number_tv);
        contactNumberValue = rootView.findViewById(R.id.contact_number_value);

        topDisclamer = rootView.findViewById(R.id.pending_transactions_list_disclaimer_Tv);

        amountLabel = rootView.findViewById(R.id.amount_tv);
        amountValue = rootView.findViewById(R.id.amount_value);

        statusLabel = rootView.findViewById(R.id.status_tv);
        statusValue = rootView.findViewById(R.id.status_value);

        mBottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer);
        message_tv = rootView.findViewById(R.id.message_tv);
        textError_message = rootView.findViewById(R.id.textError_message);
        // The message error starts hidden. validateAllFields shows it, and a successful confirm
        // hides it again.
        textError_message.setVisibility(View.GONE);
        // Caps the cancel message at 400 characters. Typing or pasting beyond that is cut off by
        // the filter.
        message_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});

        //Request money transaction cases
        if(pendingTransactionsManagerFragment.isRequested_money()) {

            linearLayoutInvoiceDueDate = rootView.findViewById(R.id.linearLayout_invoiceDueDate);
            linearLayoutInvoiceDueDate.setVisibility(View.VISIBLE);
            invoiceDueDateLabel = rootView.findViewById(R.id.invoiceDueDate_tv);
            invoiceDueDateValue = rootView.findViewById(R.id.invoiceDueDate_value);

            linearLayoutExpiryDate = rootView.findViewById(R.id.linearLayout_expiryDate);
            linearLayoutExpiryDate.setVisibility(View.VISIBLE);
            expiryDateLabel = rootView.findViewById(R.id.requestExpiryDate_tv);
            expiryDateValue = rootView.findViewById(R.id.requestExpiryDate_value);

            linearInvoiceNumber = rootView.findViewById(R.id.linearLayout_invoiceNumber);
            linearInvoiceNumber.setVisibility(View.VISIBLE);
            invoiceNumberLabel = rootView.findViewById(R.id.requestlinearLayout_invoiceNumber_tv);
            invoiceNumberValue = rootView.findViewById(R.id.requestlinearLayout_invoiceNumber_value);

            linearLayoutEntityName = rootView.findViewById(R.id.linearLayout_entityName);
            linearLayoutEntityName.setVisibility(View.VISIBLE);
            entityNameLabel = rootView.findViewById(R.id.entityName_tv);
            entityNameValue = rootView.findViewById(R.id.entityName_value);
        }

        // Must run after all findViewById calls above, because it writes to those views and
        // attaches the confirm listener.
        populateValuesScreen();

        // Requested after the disclaimer views exist, so the content callbacks can write to them.
        callUmbracoContent();

        // The base class still runs its onCreateView, but its returned view is ignored in favour
        // of rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Applies one rule to each row: a null or empty value hides both label and value, otherwise
     * the label is set and the value is shown formatted. For example, an empty transaction date
     * leaves both date views GONE. Dates are formatted as short date-only strings. The method ends
     * by wiring the confirm button.
     */
    private void populateValuesScreen() {
        // default configurations for every case for cancel a transaction
        if(selectDetailsPendingTransaction.getTransactionDate() != null && !selectDetailsPendingTransaction.getTransactionDate().isEmpty()) {
            transactionDateLabel.setText(R.string.pending_transactions_cancel_transaction_date);
            transactionDateValue.setText(GlobalizationDateUtils.getDateStringFromDateType(
                    selectDetailsPendingTransaction.getTransactionDate(), DateType.Short, DateDisplayType.Date));
        } else {
            transactionDateLabel.setVisibility(View.GONE);
            transactionDateValue.setVisibility(View.GONE);
        }

        if(selectDetailsPendingTransaction.getFirstLegalName() != null && !selectDetailsPendingTransaction.getFirstLegalName().isEmpty()) {
            contactNameLabel.setText(R.string.pending_transactions_cancel_contact_name);
            contactNameValue.setText(selectDetailsPendingTransaction.getFirstLegalName());
        } else {
            contactNameLabel.setVisibility(View.GONE);
            contactNameValue.setVisibility(View.GONE);
        }

        if(selectDetailsPendingTransaction.getEmail() != null && !selectDetailsPendingTransaction.getEmail().isEmpty()) {
            contactEmailLabel.setText(R.string.pending_transactions_cancel_contact_email);
            contactEmailValue.setText(selectDetailsPendingTransaction.getEmail());
        } else {
            contactEmailLabel.setVisibility(View.GONE);
            contactEmailValue.setVisibility(View.GONE);
        }

        if(selectDetailsPendingTransaction.getPhoneNumber() != null && !selectDetailsPendingTransaction.getPhoneNumber().isEmpty()) {
            contactNumberLabel.setText(R.string.pending_transactions_cancel_contact_mobile_phone);
            // String.valueOf turns a null phone number into the text "null", but the check above
            // already excludes null.
            contactNumberValue.setText(String.valueOf(selectDetailsPendingTransaction.getPhoneNumber()));
        } else {
            contactNumberLabel.setVisibility(View.GONE);
            contactNumberValue.setVisibility(View.GONE);
        }

        // Only null is tested here, so a zero amount is still shown, formatted with the item's
        // currency.
        if(selectDetailsPendingTransaction.getAmount() != null) {
            amountLabel.setText(R.string.pending_transactions_cancel_amount);
            amountValue.setText(GlobalizationAmountUtils.format(selectDetailsPendingTransaction.getAmount(),
                    selectDetailsPendingTransaction.getCurrency(), Boolean.FALSE));
        } else {
            amountLabel.setVisibility(View.GONE);
            amountValue.setVisibility(View.GONE);
        }

        if(selectDetailsPendingTransaction.getStatusDescription() != null && !selectDetailsPendingTransaction.getStatusDescription().isEmpty()) {
            statusLabel.setText(R.string.pending_transactions_cancel_status);
            statusValue.setText(selectDetailsPendingTransaction.getStatusDescription());
        } else {
            statusLabel.setVisibility(View.GONE);
            statusValue.setVisibility(View.GONE);
        }

        // extra info for request money transactions
        if(pendingTransactionsManagerFragment.isRequested_money()) {

            // Shown only for request money. The label reads business name or legal name depending
            // on isBusiness(), but both cases show getRegistrationName().
            linearLayoutBusinessOrLegalName.setVisibility(View.VISIBLE);

            if(selectDetailsPendingTransaction.isBusiness()) {
                if(selectDetailsPendingTransaction.getRegistrationName() != null && !selectDetailsPendingTransaction.getRegistrationName().isEmpty()) {
                    contactBusinessOrLegalNameLabel.setText(R.string.pending_transactions_cancel_business_name);
                    contactBusinessOrLegalNameValue.setText(selectDetailsPendingTransaction.getRegistrationName());
                } else {
                    contactBusinessOrLegalNameLabel.setVisibility(View.GONE);
                    contactBusinessOrLegalNameValue.setVisibility(View.GONE);
                }
            } else {
                if(selectDetailsPendingTransaction.getRegistrationName() != null && !selectDetailsPendingTransaction.getRegistrationName().isEmpty()) {
                    contactBusinessOrLegalNameLabel.setText(R.string.pending_transactions_cancel_legal_name);
                    contactBusinessOrLegalNameValue.setText(selectDetailsPendingTransaction.getRegistrationName());
                } else {
                    contactBusinessOrLegalNameLabel.setVisibility(View.GONE);
                    contactBusinessOrLegalNameValue.setVisibility(View.GONE);
                }
            }

            if(selectDetailsPendingTransaction.getPaymentDueDate() != null && !selectDetailsPendingTransaction.getPaymentDueDate().isEmpty()) {
                invoiceDueDateLabel.setText(R.string.pending_transactions_cancel_invoice_due_date);
                invoiceDueDateValue.setText(GlobalizationDateUtils.getDateStringFromDateType(
                        selectDetailsPendingTransaction.getPaymentDueDate(), DateType.Short, DateDisplayType.Date));
            } else {
                invoiceDueDateLabel.setVisibility(View.GONE);
                invoiceDueDateValue.setVisibility(View.GONE);
            }

            if(selectDetailsPendingTransaction.getRequestExpiryDate() != null && !selectDetailsPendingTransaction.getRequestExpiryDate().isEmpty()) {
                expiryDateLabel.setText(R.string.pending_transactions_cancel_request_expiry_date);
                expiryDateValue.setText(GlobalizationDateUtils.getDateStringFromDateType(
                        selectDetailsPendingTransaction.getRequestExpiryDate(), DateType.Short, DateDisplayType.Date));
            } else {
                expiryDateLabel.setVisibility(View.GONE);
                expiryDateValue.setVisibility(View.GONE);
            }

            if(selectDetailsPendingTransaction.getInvoiceNumber() != null && !selectDetailsPendingTransaction.getInvoiceNumber().isEmpty()) {
                invoiceNumberLabel.setText(R.string.pending_transactions_cancel_request_invoice_number);
                invoiceNumberValue.setText(selectDetailsPendingTransaction.getInvoiceNumber());
            } else {
                invoiceNumberLabel.setVisibility(View.GONE);
                invoiceNumberValue.setVisibility(View.GONE);
            }

            if(selectDetailsPendingTransaction.getEntityName() != null && !selectDetailsPendingTransaction.getEntityName().isEmpty()) {
                entityNameLabel.setText(R.string.entity_component_tittle);
                entityNameValue.setText(selectDetailsPendingTransaction.getEntityName());
            } else {
                entityNameLabel.setVisibility(View.GONE);
                entityNameValue.setVisibility(View.GONE);
            }
        }

        // The type label is always set. The value keeps its layout default if neither mode flag is
        // true.
        transactionTypeLabel.setText(R.string.pending_transactions_cancel_transaction_type);
        if(pendingTransactionsManagerFragment.isRequested_money()) {
            transactionTypeValue.setText(R.string.pending_transactions_request_money);
        } else if(pendingTransactionsManagerFragment.isSent_money()) {
            transactionTypeValue.setText(R.string.pending_transactions_send_money);
        }

        // The listener is attached each time the view is created, so a recreated view gets a new
        // listener for the same fragment.
        View.OnClickListener confirmButtonListener = getConfirmStepButton();

        EbkButton confirmButton = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);

        confirmButton.setOnClickListener(confirmButtonListener);
    }

    /**
     * On click, validation runs first, and an invalid message leaves only the error visible. The
     * two branches build the same input. They differ only in the transaction ID and the boolean
     * argument, which is true for sent money and false for requested money. If neither mode flag
     * is set, a valid click does nothing.
     */
    private View.OnClickListener getConfirmStepButton() {
        return view -> {
            if (validateAllFields()){
                if(pendingTransactionsManagerFragment.isSent_money()) {
                    EBMKInteracETransfersCancelPendingInput cancelPendingInput;

                    selectDetailsPendingTransaction.setMessage(resultConversion);

                    // The arguments are a null first value, the cancel transaction ID, the raw
                    // message text, the item id as a string, the mode flag, the parent's entity id
                    // and a trailing null.
                    cancelPendingInput = new EBMKInteracETransfersCancelPendingInput(
                            null,
                            TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL,
                            message_tv.getText(),
                            String.valueOf(selectDetailsPendingTransaction.getId()),
                            true, pendingTransactionsManagerFragment.getEntityId(),
                            null);

                    // Tags the input with the shared component tag so it matches the tag copied to
                    // the parent in onCreate.
                    cancelPendingInput.setComponentTag(COMPONENT_TAG);

                    // The input is stored on the parent before the simulation call below, so it is
                    // already set when that call starts.
                    pendingTransactionsManagerFragment.setEBMKInteracETransfersCancelPendingInput(cancelPendingInput);

                    // Hides an error left over from an earlier failed validation.
                    textError_message.setVisibility(View.GONE);

                    callSubmissionService();
                } else if(pendingTransactionsManagerFragment.isRequested_money()) {
                    EBMKInteracETransfersCancelPendingInput cancelPendingInput;

                    selectDetailsPendingTransaction.setMessage(resultConversion);

                    cancelPendingInput = new EBMKInteracETransfersCancelPendingInput(
                            null,
                            TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL_REQUESTED,
                            message_tv.getText(),
                            String.valueOf(selectDetailsPendingTransaction.getId()),
                            false, pendingTransactionsManagerFragment.getEntityId(),
                            null);

                    cancelPendingInput.setComponentTag(COMPONENT_TAG);

                    pendingTransactionsManagerFragment.setEBMKInteracETransfersCancelPendingInput(cancelPendingInput);

                    textError_message.setVisibility(View.GONE);

                    callSubmissionService();
                }
            }
        };
    }

    /**
     * Passes this fragment as the callback. The outcome returns through
     * OnEBMKInteracETransfersCancelPendingSuccess or OnEBMKInteracETransfersCancelPendingFail.
     */
    private void callSubmissionService() {
        pendingTransactionsManagerFragment.callServiceSimulation(this);
    }

    /**
     * Sends two independent content requests with the same tag. The responses can arrive in any
     * order, and onGetContentSuccess tells them apart by content ID, not by order.
     */
    private void callUmbracoContent() {
        //get top disclamer from umbraco
        ContentInput disclaimerActivationInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.CANCELPENDINGDATADISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.CANCELPENDINGDATADISCLAIMER.toString());
        contentPresenter.getContent(disclaimerActivationInput);

        //get bottom disclamer from umbraco
        ContentInput disclaimerInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_ETRANSFERS_PAGES.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(disclaimerInput);
    }

    /**
     * Loading can be signalled before onCreateView has set rootView, and the null check skips the
     * overlay in that case. The same holds for hideLoading.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (null != rootView) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (null != rootView) {
            rootView.hideLoadingView();
        }
    }

    /**
     * Left empty: this step takes its data from the parent's selected item, not from a response
     * input.
     */
    @Override
    public void fillWithData(BaseTransactionInput responseData) {

    }

    /**
     * Each response is matched against the known content IDs, ignoring case. A match with a
     * non-empty description shows that disclaimer, and an empty description hides it. A null
     * response or null result hides both disclaimers at once.
     */
    @Override
    public void onGetContentSuccess(ResponseContent responseContent) {
        // Content success
        if (null != responseContent && responseContent.getResult() != null) {
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.CANCELPENDINGDATADISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    topDisclamer.setText(responseContent.getResult().getDescription());
                    topDisclamer.setVisibility(View.VISIBLE);

                    // The parent receives the response once for each non-empty disclaimer, top and
                    // bottom alike.
                    pendingTransactionsManagerFragment.setUmbracoContent(responseContent);
                } else {
                    topDisclamer.setVisibility(View.GONE);
                }
            }

            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(responseContent.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);

                    pendingTransactionsManagerFragment.setUmbracoContent(responseContent);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }

            // This ID also writes the top disclaimer, but unlike the other two it is not passed to
            // the parent.
            if (responseContent.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.ACCEPTRECEIVEDATADISCLAIMER.toString())) {
                if (!responseContent.getResult().getDescription().isEmpty()) {
                    topDisclamer.setText(responseContent.getResult().getDescription());
                    topDisclamer.setVisibility(View.VISIBLE);
                } else {
                    topDisclamer.setVisibility(View.GONE);
                }
            }
        } else {
            topDisclamer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Any single content failure hides both disclaimers, even one that an earlier response had
     * already shown.
     */
    @Override
    public void onGetContentFailed(String message, ErrorObj errorObj) {
        topDisclamer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void OnEBMKInteracETransfersCancelPendingSuccess(EBMKInteracETransfersCancelPendingResponse response) {
        // The SMS label map is built from the same out-parameter collection that feeds the details
        // list below.
        pendingTransactionsManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> detailsOperation = generateDetailsList(response);

        // The two branches differ only in the toolbar title passed to the workflow object. If
        // neither flag is set, nothing is stored and the page does not change.
        if(pendingTransactionsManagerFragment.isRequested_money()) {
            String showToolbarStep2 = getString(R.string.pending_transactions_cancel_request_money);

            // set the transaction object with all the info
            TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject
                    .buildTransactionWorkflowObject(pendingTransactionsManagerFragment.getTransactionId(),
                            null,
                            null,
                            detailsOperation,
                            null, showToolbarStep2,
                            FavouriteOperationsHelper.getOperationDefaultIconResId(null, pendingTransactionsManagerFragment.getTransactionId(), false, false));

            // The workflow object must be on the parent before nextPage, because the next step is
            // reached through the parent.
            pendingTransactionsManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
            // go to next step in steper
            pendingTransactionsManagerFragment.nextPage();
        } else if (pendingTransactionsManagerFragment.isSent_money()) {
            String showToolbarStep2 = getString(R.string.pending_transactions_cancel_send_money);

            // set the transaction object with all the info
            TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject
                    .buildTransactionWorkflowObject(pendingTransactionsManagerFragment.getTransactionId(),
                            null,
                            null,
                            detailsOperation,
                            null, showToolbarStep2,
                            FavouriteOperationsHelper.getOperationDefaultIconResId(null, pendingTransactionsManagerFragment.getTransactionId(), false, false));

            pendingTransactionsManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
            // go to next step in steper
            pendingTransactionsManagerFragment.nextPage();
        }
    }

    /**
     * Converts the response's out parameters into the rows shown on the confirm step.
     */
    private ArrayList<Object> generateDetailsList(EBMKInteracETransfersCancelPendingResponse response) {
        // organize details
        return ConvertUtils.generateConfirmDetailsList(response
                .getResult()
                .getOutParametersColletion());
    }

    /**
     * A failed simulation shows an error and stays on this step, so the user can edit the message
     * and confirm again.
     */
    @Override
    public void OnEBMKInteracETransfersCancelPendingFail(String message, ErrorObj exception) {
        showDialogTopErrorMessage(message);
    }

    /**
     * The only check is the message. On failure it shows the error but does not hide it on
     * success, so the confirm listener clears it.
     */
    private boolean validateAllFields() {
        Boolean valid = true;

        if (!messageRestrictions()) {
            valid = false;
            textError_message.setVisibility(View.VISIBLE);
        }
        return valid;
    }

    private boolean messageRestrictions() {
        Boolean valid = true;

        wordSetTovalidate = new HashSet<String>();
        wordSetTovalidate.add("http:");
        wordSetTovalidate.add("https://");
        wordSetTovalidate.add("www.");
        wordSetTovalidate.add("JavaScript");
        wordSetTovalidate.add("function");
        wordSetTovalidate.add("return");


        if (StringUtils.isNotEmpty(message_tv.getText()) &&
                null != ConvertUtils.containsWord(wordSetTovalidate, message_tv.getText(), true)) {
            valid = false;
        }
        return valid;
    }

    /**
     * Runs on every resume and replaces the parent's navigation-icon listener, so back from this
     * step returns to the first page rather than the default behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();

        SafeClickListener backButtonListener = new SafeClickListener(view -> {
            //go to first page in steper
            pendingTransactionsManagerFragment.goToFirstPage();
        });

        pendingTransactionsManagerFragment.setCustomBaseNavigationIconClickListener(backButtonListener);
    }

    /**
     * Left empty because this step has no scheduling fragments to format.
     */
    @Override
    public void formatSchedulingFragment(List fragmentList) {

    }
}
