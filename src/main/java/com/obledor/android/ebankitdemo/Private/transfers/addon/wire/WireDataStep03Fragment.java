/*
 * Drives the destination-bank step of a wire-transfer flow: bank name, SWIFT/BIC code and a bank
 * address. onCreateView binds the fields, registers this fragment with the orchestrator, loads or
 * fetches the disclaimer text and fills the fields from the orchestrator's JSON result body. Two
 * search buttons open dialog pages, and their picks come back through the FinancialInstitution and
 * address-filter callbacks. An address pick also starts a presenter request, whose detail response
 * fills the address fields. Continue and Save for later both validate every field, serialize the
 * eight values to JSON and hand them to the orchestrator's productExecute.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.wires.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.wires.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.wires.request.Item;
import com.obledor.android.addons.wires.response.CanadaPostSearchItem;
import com.obledor.android.addons.wires.response.DestinationBankDetailsItem;
import com.obledor.android.addons.wires.response.DestinationBankItem;
import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.wires.response.SearchDetailItem;
import com.obledor.android.addons.wires.views.CanadaPostSearchDetailView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class WireDataStep03Fragment extends WireTransferBaseFragment implements
        ContentGroupInterface, FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface,
        WireTransferAddressSearchResultFragment.WireTransferAddressFilterInterface, CanadaPostSearchDetailView {

    private static final Integer COMPONENT_TAG = WireDataStep03Fragment.class.hashCode();
    private final Item itemData = new Item();

    /**
     * Handed to the address search page on every open. Nothing in this class adds entries to it.
     */
    private final List<CanadaPostSearchItem> itemList = new ArrayList<>();

    private static final String TAG = "WireDataStep03Fragment";

    private LinearLayout rootView;

    /**
     * Holds the values parsed from the orchestrator body while prefilling. constructBody later
     * replaces it with an item built from the current field texts, and validateFields and
     * isSameCountryFromStep1 read its destination country description.
     */
    private DestinationBankDetailsItem destinationBankDetailsItem;

    private EbkEditTextView destinationBank;
    private EbkEditTextView financialInstitution;
    private EbkEditTextView addressLine1;
    private EbkEditTextView addressLine2;
    private EbkEditTextView city;
    private EbkEditTextView province;
    private EbkEditTextView postalCode;
    private EbkEditTextView country;

    private EBMKCanadaPostSearchDetailInput searchDetailInput;


    /**
     * Package-private rather than private so the presenter binder can assign it.
     */
    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;

    /**
     * The bank-name text as it stood when the bank search was last opened; it is passed to that
     * search page.
     */
    private String financialInstitutionInserted;

    private TextView mTopDisclaimer, mBottomDisclaimer;
    private final ArrayList<CanadaPostSearchItem> item = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view itself. The layout's root
        // has to be a LinearLayout, or the cast fails.
        rootView = (LinearLayout) layoutInflater.inflate(R.layout.addon_wires_destination_bank, container, false);
        scrollTop();

        // Views must be bound before the prefill and the disclaimer setup below, since both write
        // into them.
        initializeElementsFromUI();

        // When no orchestrator is set, the step shows empty fields with no disclaimers and no
        // prefill.
        if (wireTransferOrchestratorStepsFragment != null) {
            setLayoutData();
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.setContentGroupInterface(this);
            // Disclaimer content is cached on the manager fragment. An empty cache starts a fetch,
            // whose answer arrives in onGetContentGroupSuccess or onGetContentGroupFailed.
            if (CollectionUtils.isEmpty(wireTransferOrchestratorStepsFragment.getManagerFragment().getUmbracoGroupContent())) {
                wireTransferOrchestratorStepsFragment.callUmbracoContent();
            } else {
                initUmbracoContent();
            }
            Gson gson = new Gson();
            // Gson returns null for a null or empty body, which skips the prefill. A malformed
            // body throws, is only logged, and leaves the field as it was.
            try {
                destinationBankDetailsItem = gson.fromJson(wireTransferOrchestratorStepsFragment.getResultBody(), DestinationBankDetailsItem.class);
            } catch (Exception ex) {
                Log.e(TAG, Arrays.toString(ex.getStackTrace()));
            }

            if (destinationBankDetailsItem != null) {
                initializeElementsFromBack();
            }
        }

        if (wireTransferOrchestratorStepsFragment != null) {
            // Made visible only after the layout data and prefill are in place.
            wireTransferOrchestratorStepsFragment.setViewVisible();
        }

        return rootView;
    }


    /**
     * Binds the views again and then copies each non-null value into its field. A null value
     * leaves that field's current text untouched.
     */
    private void initializeElementsFromBack() {
        initializeElementsFromUI();
        if (destinationBankDetailsItem != null) {
            if (destinationBankDetailsItem.getDestinationBank() != null) {
                destinationBank.setText(destinationBankDetailsItem.getDestinationBank());
            }

            if (destinationBankDetailsItem.getFinancialInstitutionSWIFTCode() != null) {
                financialInstitution.setText(destinationBankDetailsItem.getFinancialInstitutionSWIFTCode());
            }

            if (destinationBankDetailsItem.getAddressLine1() != null) {
                addressLine1.setText(destinationBankDetailsItem.getAddressLine1());
            }

            if (destinationBankDetailsItem.getAddressLine2() != null) {
                addressLine2.setText(destinationBankDetailsItem.getAddressLine2());
            }

            if (destinationBankDetailsItem.getCity() != null) {
                city.setText(destinationBankDetailsItem.getCity());
            }

            if (destinationBankDetailsItem.getProvince() != null) {
                province.setText(destinationBankDetailsItem.getProvince());
            }

            if (destinationBankDetailsItem.getPostalCode() != null) {
                postalCode.setText(destinationBankDetailsItem.getPostalCode());
            }

            if (destinationBankDetailsItem.getCountry() != null) {
                country.setText(destinationBankDetailsItem.getCountry());
            }
        }

    }


    @Override
    public void onResume() {
        // Repeated on every resume so that the orchestrator's base view, back arrow and button
        // labels point at this step again. The back arrow is routed to the orchestrator's goBack.
        super.onResume();
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.setBaseView(this);
            wireTransferOrchestratorStepsFragment.getManagerFragment().setCustomBaseNavigationIconClickListener(new SafeClickListener(v -> wireTransferOrchestratorStepsFragment.goBack()));
            setLayoutData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the instance retained, fields such as itemData and destinationBankDetailsItem
        // persist while the views are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption buttonOption) {
        switch (buttonOption) {
            case CONTINUE:
                confirmChanges();
                break;
            case SAVE:
                saveForLate();
                break;
            case CANCEL:
            default: {
                wireTransferOrchestratorStepsFragment.cancelAccountOpening();
            }
            break;
        }
    }

    private void setLayoutData() {
        // Sends the step's layout data and the three button labels, taken from resources, in the
        // order continue, cancel and save for later.
        wireTransferOrchestratorStepsFragment.setLayoutData(null, 3, null);
        wireTransferOrchestratorStepsFragment.setButtonData(getResources().getString(R.string.wires_button_continue),
                getResources().getString(R.string.wires_button_cancel), getResources().getString(R.string.wires_button_save_for_later));
    }

    /**
     * Only a fully valid form is sent, using the CONTINUE action. Otherwise the per-field errors
     * set by validateFields stay visible and a general warning is added on top.
     */
    private void confirmChanges() {
        if (validateFields()) {
            String jsonObject = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(jsonObject, null, ProductSubscriptionActionId.CONTINUE);
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    /**
     * Save for later also requires every field to pass. It sends the body with the SAVE action and
     * only then calls saveForLater.
     */
    private void saveForLate() {
        if (validateFields()) {
            String jsonObject = constructBody();
            wireTransferOrchestratorStepsFragment.productExecute(jsonObject, null, ProductSubscriptionActionId.SAVE);
            wireTransferOrchestratorStepsFragment.saveForLater();
        } else {
            showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
        }
    }

    /**
     * Builds a new item from the current texts and stores it in the field, replacing the parsed
     * prefill. The JSON string is produced from that new item.
     */
    private String constructBody() {
        destinationBankDetailsItem = new DestinationBankDetailsItem();
        destinationBankDetailsItem.setDestinationBank(destinationBank.getText());
        destinationBankDetailsItem.setFinancialInstitutionSWIFTCode(financialInstitution.getText());
        destinationBankDetailsItem.setAddressLine1(addressLine1.getText());
        destinationBankDetailsItem.setAddressLine2(addressLine2.getText());
        destinationBankDetailsItem.setCity(city.getText());
        destinationBankDetailsItem.setProvince(province.getText());
        destinationBankDetailsItem.setPostalCode(postalCode.getText());
        destinationBankDetailsItem.setCountry(country.getText());


        return new Gson().toJson(destinationBankDetailsItem);
    }

    /**
     * addressLine2 is left out because validateFields never flags it, so it never carries an error
     * to clear.
     */
    private void cleanAllErrors() {
        destinationBank.hideErrorMessage();
        financialInstitution.hideErrorMessage();
        addressLine1.hideErrorMessage();
        city.hideErrorMessage();
        province.hideErrorMessage();
        postalCode.hideErrorMessage();
        country.hideErrorMessage();
    }

    /**
     * Checks only a lower bound. Together with the 11-character filter set in
     * initializeElementsFromUI, typed codes of 8 to 11 characters pass; for example, 8 characters
     * pass and 7 fail.
     */
    public boolean validateSWIFT() {
        return financialInstitution.getText().length() >= 8;
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad field shows its own
     * error in one pass. Errors are cleared first so that fields fixed since the last attempt lose
     * their old message.
     */
    private boolean validateFields() {
        cleanAllErrors();
        boolean result = true;
        if (destinationBank.getText().isEmpty()) {
            destinationBank.showErrorMessage();
            result = false;
        }
        if (financialInstitution.getText().isEmpty()) {
            financialInstitution.showErrorMessage();
            result = false;
        }
        // The non-empty guard keeps an empty code from getting both the generic error and the
        // SWIFT-length error.
        if (!financialInstitution.getText().isEmpty() && !validateSWIFT()) {
            financialInstitution.showErrorMessage(getString(R.string.wire_transfer_financial_institution_swift_bic_code_invalid_error));
            result = false;
        }
        if (addressLine1.getText().isEmpty()) {
            addressLine1.showErrorMessage();
            result = false;
        }
        if (city.getText().isEmpty()) {
            city.showErrorMessage();
            result = false;
        }
        if (province.getText().isEmpty()) {
            province.showErrorMessage();
            result = false;
        }
        if (postalCode.getText().isEmpty()) {
            postalCode.showErrorMessage();
            result = false;
        }
        if (country.getText().isEmpty()) {
            country.showErrorMessage();
            result = false;
        } else {
            // The country is checked against step 1 only when the current item carries a
            // destination country description. For example, a typed " canada " matches "Canada",
            // because the comparison is trimmed and case-insensitive.
            if (destinationBankDetailsItem != null && destinationBankDetailsItem.getDestinationCountryDescription() != null && !isSameCountryFromStep1()) {
                country.showErrorMessage(getString(R.string.wire_transfer_financial_institution_contry_error, destinationBankDetailsItem.getDestinationCountryDescription()));
                result = false;
            }
        }
        return result;
    }


    private void initializeElementsFromUI() {

        mTopDisclaimer = rootView.findViewById(R.id.wires_top_disclaimer);
        mBottomDisclaimer = rootView.findViewById(R.id._disclaimer_bottom_Tv);
        destinationBank = rootView.findViewById(R.id.destination_bank_ebk);
        destinationBank.setFilters(AddonsUtilsCanadaLayer.EmojiFilter.getFilter());

        financialInstitution = rootView.findViewById(R.id.financial_institution_swift_ebk);
        addressLine1 = rootView.findViewById(R.id.AMLAddressLineOne);
        city = rootView.findViewById(R.id.AMLCity);
        province = rootView.findViewById(R.id.AMLProvince);
        postalCode = rootView.findViewById(R.id.AMLPostalCode);
        country = rootView.findViewById(R.id.AMLCountry);
        LinearLayout searchDestinationBankLayout = rootView.findViewById(R.id.search_button_ll_destination_bank);
        LinearLayout searchAddressLayout = rootView.findViewById(R.id.search_button_ll);
        addressLine2 = rootView.findViewById(R.id.AMLAddressLineTwo);

        // A length greater than 0, meaning required. The single constraint list is shared by the
        // validators of every required field.
        StringLengthValidationConstraint stringLengthValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> validatorConstraintList = new ArrayList<>();
        validatorConstraintList.add(stringLengthValidationConstraint);

        // Caps the SWIFT/BIC input at 11 characters. validateSWIFT supplies the lower bound of 8.
        financialInstitution.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        addressLine1.setGenericValidator(new GenericValidator(validatorConstraintList));
        // Only the first filter from the emoji filter array is combined with the 200-character cap
        // here.
        addressLine1.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(200)), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        addressLine2.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(200)), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});

        city.setGenericValidator(new GenericValidator(validatorConstraintList));
        city.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(100))});

        province.setGenericValidator(new GenericValidator(validatorConstraintList));
        province.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(50))});

        postalCode.setGenericValidator(new GenericValidator(validatorConstraintList));
        postalCode.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(30))});

        country.setGenericValidator(new GenericValidator(validatorConstraintList));
        country.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(100))});

        // Opens the bank search page with the current bank-name text and this fragment as the
        // callback. The chosen bank comes back through onSearchClickedFinancialInstitution.
        searchDestinationBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                financialInstitutionInserted = destinationBank.getText();
                FinancialInstitutionPageArgs financialInstitutionPageArgs = new FinancialInstitutionPageArgs(WireDataStep03Fragment.this, financialInstitutionInserted);
                showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_FINANCIAL_INSTITUTION_PAGE_TAG, financialInstitutionPageArgs, FinancialInstitutionPageArgs.class);
            }
        });


        searchAddressLayout.setOnClickListener(v -> {

            itemData.setAddressText(addressLine1.getText());
            WireTransferAddressSearchPageArgs wireTransferAddressSearchPageArgs = new WireTransferAddressSearchPageArgs(this, itemList, addressLine1.getText(), itemData);
            showDialogFragment(ApplicationPageTag.ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG, wireTransferAddressSearchPageArgs, WireTransferAddressSearchPageArgs.class);

        });
    }


    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup resultResponse) {
        if (UmbracoUtils.isUmbracoContentAvailable(resultResponse)) {
            wireTransferOrchestratorStepsFragment.getManagerFragment().setUmbracoGroupContent(resultResponse.getResult().getContent());
            initUmbracoContent();
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills each disclaimer view from the cached content, selected by its position key.
     */
    private void initUmbracoContent() {
        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mTopDisclaimer,
                UmbracoUtils.UmbracoContentPositionEnum.DestinationBankDetailsDataTopDisclaimer);

        UmbracoUtils.setUmbracoContentInView(wireTransferOrchestratorStepsFragment.getManagerFragment(), mBottomDisclaimer,
                UmbracoUtils.UmbracoContentPositionEnum.DestinationBankDetailsDataBottomDisclaimer);
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Declared as an instance method, so calling it requires an existing instance.
     */
    public WireDataStep03Fragment newInstance() {
        return new WireDataStep03Fragment();
    }

    @Override
    public void showLoading() {
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (wireTransferOrchestratorStepsFragment != null) {
            wireTransferOrchestratorStepsFragment.hideLoading();
        }
    }

    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse resultResponse) {

        if (resultResponse.getResult() != null) {
            SearchDetailItem detail = resultResponse.getResult().getItem();

            if (detail != null) {

                addressLine1.setText(detail.getLine1());
                city.setText(detail.getCity());
                province.setText(detail.getProvinceName());
                postalCode.setText(detail.getPostalCode());
                country.setText(detail.getCountryName());

                if (detail.getLine2() != null) {
                    addressLine2.setText(detail.getLine2());
                }
            }
        }

    }

    @Override
    public void onCanadaPostSearchDetailFailed(String errorResult, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorResult);
    }


    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> resultResponse) {
        if (CollectionUtils.isNotEmpty(resultResponse)) {
            ArrayList result = (ArrayList) resultResponse.get(0).getResult();
            searchDetailPresenter.getSearchDetailCanadaPost((EBMKCanadaPostSearchDetailInput) result.get(0));
        }
    }

    @Override
    public void onSearchClicked(ArrayList<WireTransferAddressSearchResultFragment.AddressSearchResult> resultResponse, boolean loadMore, boolean isFilter) {

    }

    @Override
    public void onSearchClickedFinancialInstitution(ArrayList<FinancialInstitutionSearchResultFragment.FinancialInstituionResult> resultResponse) {

        if (CollectionUtils.isNotEmpty(resultResponse)) {
            ArrayList result = (ArrayList) resultResponse.get(0).getResult();
            if (item != null) {
                destinationBank.setText(((DestinationBankItem) result.get(0)).getBankName());
                financialInstitution.setText(((DestinationBankItem) result.get(0)).getSwiftBicCode());
            }
        }
    }

    @Override
    public void onSearchClickedFinancialInstitutionBank(ArrayList<FinancialInstitutionSearchResultFragment.FinancialInstituionResult> resultResponse, boolean loadMore, boolean isFilter) {

    }

    /**
     * Returns false when the item, the country text or the description is null. Otherwise it
     * compares the two values trimmed and ignoring case.
     */
    private boolean isSameCountryFromStep1() {
        boolean isSameCountry = destinationBankDetailsItem != null && country.getText() != null &&
                destinationBankDetailsItem.getDestinationCountryDescription() != null &&
                country.getText().trim().equalsIgnoreCase(destinationBankDetailsItem.getDestinationCountryDescription().trim());
        return isSameCountry;
    }

}
