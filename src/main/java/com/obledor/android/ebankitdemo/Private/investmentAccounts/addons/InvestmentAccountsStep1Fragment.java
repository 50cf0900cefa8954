/*
 * Shows step 1 of linking an investment account: a form for client number, last name, postal code
 * and birth date. onCreate reads the product id, name, maximum length and regex from the parent
 * manager's page data, and onCreateView depends on these values when it builds the inputs. The
 * fragment then requests four content blocks and the link data that prefills the form. On Continue
 * the fields are validated and an EBMKInvestmentAccountsTransactionInput is stored on the manager,
 * which runs the simulation and calls back here. The manager fragment is the shared state: it
 * holds the component tag, disclaimers, transaction input and workflow object that later steps
 * read.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsLinkDataPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsLinkDataInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsTransactionInput;
import com.obledor.android.addons.accounts.requests.investmentAccounts.Item;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsLinkDataResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.utils.ConvertUtils;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsLinkDataView;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

/**
 * The manager calls this fragment back through OnInvestmentAccountSimulationInterface. The
 * presenters deliver content and link data through ContentView and
 * EBMKInvestmentAccountsLinkDataView.
 */
public class InvestmentAccountsStep1Fragment extends BaseTransactionStep1Fragment implements ContentView, InvestmentAccountsManagerFragment.OnInvestmentAccountSimulationInterface, EBMKInvestmentAccountsLinkDataView {

    private TextView mBottomDisclaimer;
    private TextView mTopDisclaimer;
    private SuperRelativeLayout rootView;
    @InjectPresenter
    ContentPresenter contentPresenter;
    @InjectPresenter
    EBMKInvestmentAccountsLinkDataPresenter ebmkInvestmentAccountsLinkDataPresenter;
    private InvestmentAccountsManagerFragment investmentAccountsManagerFragment;
    private EbkEditTextView clientNumber;
    private EbkEditTextView lastName;
    private EbkEditTextView postalCode;
    private CanadianEbkPickerView dateOfBirthPicker;
    private EbkButton continueButton;
    /**
     * Keys looked up in the page's otherData map. Their values must be a String, String, Integer
     * and String, in the order declared, or the casts in onCreate fail.
     */
    public static final String PRODUCT_ID = "productID";
    public static final String PRODUCT_DESCRIPTION = "productDescription";
    public static final String PRODUCT_MAX_LENGTH = "productMaxLength";
    public static final String PRODUCT_REGEX = "productRegex";
    /**
     * Reset at the start of every Continue click, so one failed attempt does not block the next.
     */
    private boolean hasErrors;
    private TextView nameOfProduct;
    private ImageButton tooltipDescription;
    private String productId;
    private String productName;
    private Integer productMaxLength;
    private String productRegex;
    public static final String PRODUCT_ID_CD = "CD";
    public static final String PRODUCT_ID_CSI = "CSI";
    public static final String PRODUCT_ID_CAM = "CAM";
    /**
     * Last item returned by the link-data service. When it holds a birth date, generateInput sends
     * that date instead of the picker's.
     */
    private InvestmentAccountItem linkDataItem;
    private TextView dateMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getParentFragment is cast directly, so this fragment must be hosted by an
        // InvestmentAccountsManagerFragment. The null check only covers having no parent at all.
        investmentAccountsManagerFragment = (InvestmentAccountsManagerFragment) getParentFragment();
        if (investmentAccountsManagerFragment != null) {
            investmentAccountsManagerFragment.setBaseView(this);
            // Copying COMPONENT_TAG puts the manager's requests and this fragment's requests under
            // the same tag.
            investmentAccountsManagerFragment.COMPONENT_TAG = this.COMPONENT_TAG;
            // If there is no PageData or otherData, the product fields stay null.
            // initializeElementsFromUI still uses productMaxLength and productRegex.
            PageData data = investmentAccountsManagerFragment.getApplicationPage().getPageData();
            if (data != null) {
                HashMap<String, Object> otherData = data.getOtherData();
                if (otherData != null) {
                    productId = (String) otherData.get(PRODUCT_ID);
                    productName = (String) otherData.get(PRODUCT_DESCRIPTION);
                    productMaxLength = (Integer) otherData.get(PRODUCT_MAX_LENGTH);
                    productRegex = (String) otherData.get(PRODUCT_REGEX);
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_investment_account_step1, container, false);

        // The views must exist before the requests below, because their callbacks write into them.
        initializeElementsFromUI();
        callUmbracoContent();
        callLinkDataService();
        // The base class's onCreateView runs after the requests are sent. Its returned view is
        // ignored, and the inflated rootView is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Sends four content requests for the investment-accounts identifier, one per position, with
     * the position string passed as both position and content id. onGetContentSuccess tells the
     * responses apart by that id. Two of them fill this screen and two are kept on the manager for
     * later steps.
     */
    private void callUmbracoContent() {
        ContentInput contentInput = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER.toString());
        contentPresenter.getContent(contentInput);

        ContentInput contentInput2 = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput2);

        ContentInput contentInput3 = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput3);

        ContentInput contentInput4 = new ContentInput(COMPONENT_TAG, null, null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONBOTTOMDISCLAIMER.toString(),
                null, UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(contentInput4);
    }

    private void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.investment_accounts_step1_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.umbraco_bottom_tv);
        clientNumber = rootView.findViewById(R.id.client_number_ed);
        // productMaxLength is unboxed here, so onCreate must have found it. Last name is capped at
        // 30 characters and postal code at 10.
        clientNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(productMaxLength)});
        lastName = rootView.findViewById(R.id.last_name_ed);
        lastName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        postalCode = rootView.findViewById(R.id.postal_code_ed);
        postalCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        dateOfBirthPicker = rootView.findViewById(R.id.investment_birth_date_picker);
        nameOfProduct = rootView.findViewById(R.id.name_of_product_tv);
        // The product name read in onCreate is formatted into the label string. A null name is
        // passed to getString unchanged.
        nameOfProduct.setText(getString(R.string.investment_account_name_of_product_label, productName));
        tooltipDescription = rootView.findViewById(R.id.tooltip_ib);
        tooltipDescription.setOnClickListener(getPopUpDescription());
        continueButton = rootView.findViewById(R.id.investement_accounts_continue_bt);
        continueButton.setOnClickListener(goToConfirmationStep());
        dateMessage = rootView.findViewById(R.id.birth_date_message);
        // Runs last, once clientNumber has been found, because it attaches the regex validator to
        // that view.
        formatClientNumberET();
    }

    private View.OnClickListener getPopUpDescription() {
        // The OK button's action is an empty lambda, so pressing it does nothing beyond what the
        // alert itself does.
        return v -> showAlertWithOneButton(null, getString(R.string.investment_account_tooltip_message), new EbkAlertButtonObject(getResources().getString(R.string.general_ok), () -> {
        }), EbkAlertView.AlertType.WARNING.id(), true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    private View.OnClickListener goToConfirmationStep() {
        // Simulation starts only when validation passes. In that case generateInput has already
        // stored the transaction input the manager needs.
        return v -> {
            hasErrors = false;
            if (validateAllFields()) {
                generateInput();
            } else {
                hasErrors = true;
                // Each invalid field has already shown its own error from validateAllFields; this
                // adds a general warning on top.
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
            if (!hasErrors) {
                // The result comes back asynchronously through
                // OnInvestmentAccountSimulationInterfaceSuccess or
                // OnInvestmentAccountSimulationInterfaceFail.
                investmentAccountsManagerFragment.callServiceSimulation(this);
            }
        };
    }

    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {

    }

    private void generateInput() {
        EBMKInvestmentAccountsTransactionInput input = new EBMKInvestmentAccountsTransactionInput();
        Item item = new Item();
        // Field values are taken as typed, with no trimming, because validateAllFields has already
        // rejected empty ones.
        item.setClientPostalCode(postalCode.getText());
        item.setClientNumber(clientNumber.getText());
        item.setClientLastName(lastName.getText());
        item.setProductId(productId);
        // Prefer the birth date already known to the bank; otherwise use the one picked by the user
        if (linkDataItem == null || linkDataItem.getClientBirthDate() == null) {
            item.setClientBirthDate(GlobalizationDateUtils.convertDateToString(dateOfBirthPicker.getSelectedDate()));
        } else {
            item.setClientBirthDate(linkDataItem.getClientBirthDate());
        }
        input.setItem(item);
        // The transaction id comes from the manager. The finished input is stored there rather
        // than sent from here, because callServiceSimulation sends it.
        input.setTransactionId(investmentAccountsManagerFragment.getTransactionId());
        input.setComponentTag(COMPONENT_TAG);
        investmentAccountsManagerFragment.setInvestmentAccountsTransactionInput(input);
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors at once.
     * Example: empty last name and empty postal code give two marked fields and a return of false.
     */
    private boolean validateAllFields() {
        boolean valid = true;
        if (lastName.getText().isEmpty()) {
            valid = false;
            lastName.showErrorMessage();
        }
        // An empty client number gets a specific message. The regex check below is skipped for
        // empty text, so only one error shows.
        if (clientNumber.getText().isEmpty()) {
            valid = false;
            clientNumber.showErrorMessage(getResources().getString(R.string.investment_account_client_number_error));
        }
        // A non-empty value that fails the regex constraint set in formatClientNumberET shows the
        // validator's own message.
        if (!clientNumber.getText().isEmpty() && !clientNumber.validateText()) {
            valid = false;
            clientNumber.showErrorMessage();
        }
        if (postalCode.getText().isEmpty()) {
            valid = false;
            postalCode.showErrorMessage();
        }
        // When link data supplied a birth date, the picker already holds it and is disabled, so
        // this check passes.
        if (dateOfBirthPicker.getSelectedDate() == null) {
            valid = false;
            dateOfBirthPicker.showError(getResources().getString(R.string.investment_account_date_of_birth_error));
        }
        return valid;
    }

    @Override
    public void OnInvestmentAccountSimulationInterfaceSuccess(EBMKInvestmentAccountsTransactionResponse response) {
        // Confirmation rows come from the response's out-parameter collection.
        ArrayList<Object> confirmDetailsList = generateDetailsList(response);
        // The workflow object carries the details, the product title and the default operation
        // icon. The manager keeps it so the next page can show it.
        TransactionWorkflowObject twobj = TransactionWorkflowObject.buildTransactionWorkflowObject(investmentAccountsManagerFragment.getTransactionId(), null, null, confirmDetailsList,
                null, getResources().getString(R.string.investment_account_product_title), FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        investmentAccountsManagerFragment.getTransactionId(),
                        false,
                        false));
        investmentAccountsManagerFragment.setTransactionWorkflowObject(twobj);
        // Advances only after the workflow object is set, because the next page reads it.
        investmentAccountsManagerFragment.nextPage();
    }

    @Override
    public void OnInvestmentAccountSimulationInterfaceFail(boolean isToShowDialogMessage, String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    private ArrayList<Object> generateDetailsList(EBMKInvestmentAccountsTransactionResponse response) {
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void onGetInvestmentAccountsLinkDataSuccess(EBMKInvestmentAccountsLinkDataResponse response) {
        // A null response leaves the form as it is. A non-null response is assumed to have a
        // non-null result and item.
        if (response != null) {
            linkDataItem = response.getResult().getItem();
            // Each field is prefilled only when the service returned a value, so null fields keep
            // whatever the user typed.
            if (response.getResult().getItem().getClientNumber() != null) {
                clientNumber.setText(response.getResult().getItem().getClientNumber());
            }
            if (response.getResult().getItem().getClientLastName() != null) {
                lastName.setText(response.getResult().getItem().getClientLastName());
            }
            if (response.getResult().getItem().getClientPostalCode() != null) {
                postalCode.setText(response.getResult().getItem().getClientPostalCode());
            }
            if (response.getResult().getItem().getClientBirthDate() != null) {
                // The returned date string is parsed and shown, and the picker is locked.
                // dateMessage tells the user why the date cannot be changed.
                dateOfBirthPicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(response.getResult().getItem().getClientBirthDate()).toDate());
                dateOfBirthPicker.refreshUI();
                dateOfBirthPicker.disable();
                dateMessage.setVisibility(View.VISIBLE);
            } else {
                dateOfBirthPicker.setSelectedDate(null);
                // With no known birth date, the picker is cleared and capped at yesterday, so
                // today and future dates cannot be chosen.
                dateOfBirthPicker.setMaxDate(new DateTime().minusDays(1).toDate());
                dateOfBirthPicker.refreshUI();
                dateMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetInvestmentAccountsLinkDataFailed(String error, ErrorObj errorObj) {
        showDialogTopErrorMessage(error);
    }

    public void callLinkDataService() {
        // Only the component tag is set on the request; the other three arguments are null.
        EBMKInvestmentAccountsLinkDataInput input = new EBMKInvestmentAccountsLinkDataInput(COMPONENT_TAG, null, null, null);
        ebmkInvestmentAccountsLinkDataPresenter.getInvestmentAccountsLinkData(input);
    }

    @Override
    public void onGetContentSuccess(ResponseContent result) {
        // Every non-null result is passed to the manager, whichever position it belongs to.
        if (result != null && result.getResult() != null) {
            investmentAccountsManagerFragment.setUmbracoContent(result);
            // Content ids are compared case-insensitively with the position names sent in
            // callUmbracoContent.
            if (result.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER.toString())) {
                // An empty description hides the bottom disclaimer instead of showing a blank
                // line.
                if (!result.getResult().getDescription().isEmpty()) {
                    mBottomDisclaimer.setText(result.getResult().getDescription());
                    mBottomDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mBottomDisclaimer.setVisibility(View.GONE);
                }
            }
            if (result.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER.toString())) {
                if (!result.getResult().getDescription().isEmpty()) {
                    mTopDisclaimer.setText(result.getResult().getDescription());
                    mTopDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    mTopDisclaimer.setVisibility(View.GONE);
                }
            }
            // Confirmation and conclusion texts are only stored on the manager here. Step 2 reads
            // the confirmation text, and an empty text is never stored.
            if (result.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER.toString())) {
                if (!result.getResult().getDescription().isEmpty()) {
                    investmentAccountsManagerFragment.setConfirmationDisclaimer(result.getResult().getDescription());
                }
            }
            if (result.getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONBOTTOMDISCLAIMER.toString())) {
                if (!result.getResult().getDescription().isEmpty()) {
                    investmentAccountsManagerFragment.setConclusionDisclaimer(result.getResult().getDescription());
                }
            }
        } else {
            // A missing result hides both on-screen disclaimers. Nothing is stored on the manager.
            mBottomDisclaimer.setVisibility(View.GONE);
            mTopDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentFailed(String s, ErrorObj errorObj) {
        // On failure both on-screen disclaimers are hidden, and the manager gets no confirmation
        // or conclusion text.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void formatSchedulingFragment(List availableTime) {

    }

    private void formatClientNumberET() {
        List<ValidatorConstraint> constraintList = new ArrayList<>();
        // Pattern.compile needs productRegex from onCreate. A value that is null or not valid
        // regex throws here, during view creation.
        constraintList.add(new StringFormatRegexValidationConstraint(Pattern.compile(productRegex), getString(R.string.investment_account_client_number_error_message)));
        clientNumber.setGenericValidator(new GenericValidator(constraintList));
        // refreshUI makes the new validator take effect on the view.
        clientNumber.refreshUI();
    }
}
