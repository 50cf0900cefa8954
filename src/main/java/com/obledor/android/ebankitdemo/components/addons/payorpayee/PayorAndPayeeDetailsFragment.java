/*
 * Edits the payor or payee details of an e-transfer inside a send-money or request-money manager
 * fragment; that manager supplies the saved PayerDetailsObject and the listener that receives the
 * result. The address part runs in one of two modes set by Configurator.canadaPostEnable. Canada
 * Post mode shows free-text fields that a Canada Post lookup can fill; picker mode shows free-text
 * lines plus country and province pickers loaded from the server. Four presenters answer through
 * the view callbacks here: address types load when the view is created, countries load in picker
 * mode, and picking a country loads its provinces. Saved details are restored into the fields only
 * as these lists arrive, and Save rebuilds PayerDetailsObject from the fields, hands it to the
 * listener and returns to the previous page.
 */
package com.obledor.android.ebankitdemo.components.addons.payorpayee;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.customer.canadaPost.response.SearchDetailItem;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee.EBMKGetCountriesPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee.EBMKGetProvincesPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.sendMoney.EtransfersInstantAddressTypePresenter;
import com.obledor.android.addons.etransfers.request.etransfers.payorPayee.EBMKGetProvincesInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGenericTableItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGetCountriesItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGetProvincesItem;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetCountriesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetProvincesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EtransfersInstantAddressTypeResponse;
import com.obledor.android.addons.etransfers.views.etransfers.payorPayee.EBMKGetCountriesView;
import com.obledor.android.addons.etransfers.views.etransfers.payorPayee.EBMKGetProvincesView;
import com.obledor.android.addons.etransfers.views.etransfers.sendMoney.EtransfersInstantAddressTypeView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transfers.ETransferManagerFragment;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney.ETransfersRequestMoneyManagerFragment;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney.SendMoneyManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressFragment;
import com.obledor.android.ebankitdemo.components.addons.canadaPost.CanadaPostAddressPageArgs;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

public class PayorAndPayeeDetailsFragment extends BaseFragment implements EtransfersInstantAddressTypeView, CanadaPostAddressFragment.CanadaPostAddressFilterInterface, CanadaPostSearchDetailView, EBMKGetCountriesView, EBMKGetProvincesView {
    /**
     * The class hash is used as the tag on every presenter request this fragment makes.
     */
    private static final Integer COMPONENT_TAG = PayorAndPayeeDetailsFragment.class.hashCode();

    @InjectPresenter
    EtransfersInstantAddressTypePresenter addressTypePresenter;
    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;
    @InjectPresenter
    EBMKGetCountriesPresenter getCountriesPresenter;
    @InjectPresenter
    EBMKGetProvincesPresenter getProvincesPresenter;

    private SuperRelativeLayout rootView;
    private EbkEditTextView mName, mEmail, mAddressLine1, mAddressLine2, mCity, mProvince, mPostalCode, mCountry;
    private EbkEditTextView mAddress1Off, mAddress2Off, mCityOff, mPostalCodeOff;
    private LinearLayout searchButton;
    private LinearLayout layoutOn, layoutOff;
    private TextView topDisclaimer;
    private EbkPickerView mAddressType;
    /**
     * Holds the address types as the server returned them; list holds one picker item per entry at
     * the same index, and that shared index is how a picked item maps back to an id.
     */
    private List<EBMKGenericTableItem> addressTypeList;
    ArrayList<PickerAdapterItem> list;
    private OnGetAddressTypeInterface onGetAddressTypeInterface;
    /**
     * Holds the details saved earlier for this page; onCreate takes it from the controller, and
     * each run of confirmDetails replaces it with a new object.
     */
    PayerDetailsObject payerDetailsObject;
    private EbkButton mSave, mRemove;
    private InterfacePayorAndPayee interfacePayorAndPayee;
    ETransferManagerFragment parentFragment;
    private final Item itemData = new Item();
    private final List<CanadaPostSearchItem> itemList = new ArrayList<>();
    private EbkPickerView mCountryOff, mProvinceOff;
    /**
     * countriesList and countryList share indices, as do provincesList and provinceList; the
     * province lists are replaced each time a country's provinces load.
     */
    private List<EBMKGetCountriesItem> countriesList;
    private List<EBMKGetProvincesItem> provincesList;
    ArrayList<PickerAdapterItem> countryList, provinceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only these two manager types are accepted; any other parent leaves parentFragment null
        // and skips the wiring below.
        if (getParentFragment() instanceof SendMoneyManagerFragment)
            parentFragment = (SendMoneyManagerFragment) getParentFragment();
        else if (getParentFragment() instanceof ETransfersRequestMoneyManagerFragment)
            parentFragment = (ETransfersRequestMoneyManagerFragment) getParentFragment();

        ArrayList<Integer> listMenuIds = new ArrayList<>();

        if (parentFragment != null) {
            parentFragment.setBaseView(this);
            parentFragment.updateToolbarMenuForExistingFragment();
            interfacePayorAndPayee = parentFragment.getPayorAndPayeeDetailsController().getPayerInterface();
            payerDetailsObject = parentFragment.getPayorAndPayeeDetailsController().getPayerDetailsObject();
            // Setting an empty id list leaves this page's toolbar with no menu entries.
            parentFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        }

        // Keeps this instance and its fields, such as payerDetailsObject and the loaded lists,
        // across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.send_money_payor_payee_details, container, false);
        initializeElementsFromUI();

        // Address types are requested in both modes, but countries only in picker mode, because
        // the Canada Post layout has free-text country and province fields.
        getAddressTypes(COMPONENT_TAG, onGetAddressTypeInterface);
        if (!Configurator.newInstance().canadaPostEnable) {
            getCountries(COMPONENT_TAG);
        }


        super.onCreateView(inflater, container, savedInstanceState);
        hideLoading();

        // parentFragment is used here without a null check, so this fragment must sit under one of
        // the two manager types; back navigation goes through the manager's previousPage.
        parentFragment.setCustomBaseNavigationIconClickListener(
                new SafeClickListener(view -> parentFragment.previousPage())
        );

        return rootView;

    }


    private void initializeElementsFromUI() {
        // Every free-text field shares this watcher. After any edit it enables Save when
        // validateEditTexts finds at least one non-empty field and disables Save otherwise.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (validateEditTexts()) {
                    mSave.enabled();
                } else {
                    mSave.disable();
                }

            }
        };


        layoutOn = rootView.findViewById(R.id.layout_canada_post_on);
        layoutOff = rootView.findViewById(R.id.layout_canada_post_off);
        topDisclaimer = rootView.findViewById(R.id.payor_payee_top_disclaimer_Tv);

        mName = rootView.findViewById(R.id.payor_payee_name);
        mName.addTextChangedListener(textWatcher);

        mEmail = rootView.findViewById(R.id.email_address_payor);
        // Caps the email at 100 characters; the regex validator is attached on the next line.
        mEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        formatEmailCETView();
        mEmail.addTextChangedListener(textWatcher);
        mEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // An empty email is allowed, so a field left blank has any error from the validator
            // cleared.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mEmail.getText().isEmpty()) {
                    mEmail.hideErrorMessage();
                }
            }
        });


        // In Canada Post mode only the layoutOn fields are looked up, so the Off fields and
        // pickers stay null; the other branch does the reverse. Every later method checks the same
        // flag before touching either set.
        if (Configurator.newInstance().canadaPostEnable) {
            layoutOn.setVisibility(View.VISIBLE);
            layoutOff.setVisibility(View.GONE);

            mAddressLine1 = rootView.findViewById(R.id.address_1_payor_payee);
            mAddressLine1.addTextChangedListener(textWatcher);

            mAddressLine2 = rootView.findViewById(R.id.address_2_payor_payee);
            mAddressLine2.addTextChangedListener(textWatcher);

            mCity = rootView.findViewById(R.id.city_address_payor_payee);
            mCity.addTextChangedListener(textWatcher);

            mProvince = rootView.findViewById(R.id.province_payor_payee);
            mProvince.addTextChangedListener(textWatcher);

            mPostalCode = rootView.findViewById(R.id.postal_code_payor_payee);
            mPostalCode.addTextChangedListener(textWatcher);

            mCountry = rootView.findViewById(R.id.country_address_payor_payee);
            mCountry.addTextChangedListener(textWatcher);

            mAddressLine1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            mAddressLine2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            mCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            mProvince.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            mPostalCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mCountry.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

            searchButton = rootView.findViewById(R.id.search_button_payor_payee);
            // Opens the Canada Post address page with this fragment as its callback; the chosen
            // address comes back through onSearchClicked.
            searchButton.setOnClickListener(view -> {
                itemData.setAddressText(mAddressLine1.getText());
                CanadaPostAddressPageArgs addressArgs = new CanadaPostAddressPageArgs(this, itemList, mAddressLine1.getText(), itemData);
                showDialogFragment(ApplicationPageTag.ADDON_CANADA_POST_ADDRESS_PAGE_TAG, addressArgs, CanadaPostAddressPageArgs.class);
            });


        } else {
            layoutOn.setVisibility(View.GONE);
            layoutOff.setVisibility(View.VISIBLE);

            mAddress1Off = rootView.findViewById(R.id.address_1_payor_payee_cpost_off);
            mAddress1Off.setTextWatcherValidator(textWatcher);

            mAddress2Off = rootView.findViewById(R.id.address_2_payor_payee_cpost_off);
            mAddress2Off.setTextWatcherValidator(textWatcher);

            mCountryOff = rootView.findViewById(R.id.country_address_payor_payee_cpost_off);

            mProvinceOff = rootView.findViewById(R.id.province_payor_payee_cpost_off);
            // The province picker stays disabled until a country is picked; the country picker's
            // listener in onGetCountriesSuccess enables it.
            mProvinceOff.disable();

            mCityOff = rootView.findViewById(R.id.city_address_payor_payee_cpost_off);
            mCityOff.setTextWatcherValidator(textWatcher);

            mPostalCodeOff = rootView.findViewById(R.id.postal_code_payor_payee_cpost_off);
            mPostalCodeOff.setTextWatcherValidator(textWatcher);

            mAddress1Off.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            mAddress2Off.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            mPostalCodeOff.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mCityOff.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }

        mAddressType = rootView.findViewById(R.id.address_type_payor_payee);
        // Pickers do not go through the text watcher, so choosing an address type enables Save by
        // itself.
        mAddressType.setPickerLabelChangeListener(() -> {
            if (getSelectedAddressTypePosition() != null) {
                mSave.enabled();
            }
        });

        mSave = rootView.findViewById(R.id.payor_payee_save_bt);
        mSave.setOnClickListener(view -> {
            // Save goes ahead only when the email is blank or passes the validator; otherwise the
            // click does nothing.
            if (mEmail.validateText() || mEmail.getText().isEmpty()) {
                if (mEmail.getText().isEmpty()) {
                    mEmail.hideErrorMessage();
                }
                // Without a listener the details are neither rebuilt nor delivered, but the page
                // still closes.
                if (interfacePayorAndPayee != null) {
                    confirmDetails();
                    interfacePayorAndPayee.getDataPayeeOrPayor(payerDetailsObject);
                }
                parentFragment.previousPage();
            }

        });

        // Save starts disabled and is turned on only by edits or picker choices.
        mSave.disable();

        mRemove = rootView.findViewById(R.id.payor_payee_remove_bt);
        mRemove.setOnClickListener(view -> {
            // clearFields also sends null to the listener; the province picker is then disabled
            // again because no country is selected any more.
            clearFields();
            if(!Configurator.newInstance().canadaPostEnable){
                mProvinceOff.disable();
            }
        });

        // SECOND_PICKER_KEY identifies the payee details page; any other key is the payor
        if (parentFragment.getPayorAndPayeeDetailsController().getCurrentKey() == PayorAndPayeeDetailsController.SECOND_PICKER_KEY) {
            mName.setLabelText(getString(R.string.payee_details_name));
            if(parentFragment.getPayorAndPayeeDetailsController().getUmbracoDisclaimerPayee() != null && !parentFragment.getPayorAndPayeeDetailsController().getUmbracoDisclaimerPayee().isEmpty()){
                topDisclaimer.setText(parentFragment.getPayorAndPayeeDetailsController().getUmbracoDisclaimerPayee());
            }else{
                topDisclaimer.setVisibility(View.GONE);
            }
            parentFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_send_money_payee_details));
        } else {
            mName.setLabelText(getString(R.string.payor_details_name));
            if(parentFragment.getPayorAndPayeeDetailsController().getUmbracoDisclaimerPayor() != null && !parentFragment.getPayorAndPayeeDetailsController().getUmbracoDisclaimerPayor().isEmpty()){
                topDisclaimer.setText(parentFragment.getPayorAndPayeeDetailsController().getUmbracoDisclaimerPayor());
            }else{
                topDisclaimer.setVisibility(View.GONE);
            }
            parentFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.etransfer_send_money_payor_details));
        }


    }

    /**
     * Copies the saved details into the visible fields of the current mode. A field is written
     * only when its stored value is non-null, so otherwise it keeps whatever text it already had.
     */
    private void fillPayerDetails() {
        if (payerDetailsObject == null) {
            return;
        }

        if (payerDetailsObject.getName() != null)
            mName.setText(payerDetailsObject.getName());

        if (payerDetailsObject.getEmail() != null)
            mEmail.setText(payerDetailsObject.getEmail());

        if (Configurator.newInstance().canadaPostEnable) {

            if (payerDetailsObject.getAddressLine1() != null)
                mAddressLine1.setText(payerDetailsObject.getAddressLine1());

            if (payerDetailsObject.getAddressLine2() != null)
                mAddressLine2.setText(payerDetailsObject.getAddressLine2());

            if (payerDetailsObject.getCity() != null)
                mCity.setText(payerDetailsObject.getCity());

            if (payerDetailsObject.getProvince() != null)
                mProvince.setText(payerDetailsObject.getProvince());

            if (payerDetailsObject.getPostalCode() != null)
                mPostalCode.setText(payerDetailsObject.getPostalCode());

            if (payerDetailsObject.getCountry() != null)
                mCountry.setText(payerDetailsObject.getCountry());
        } else {
            if (payerDetailsObject.getAddressLine1() != null)
                mAddress1Off.setText(payerDetailsObject.getAddressLine1());

            if (payerDetailsObject.getAddressLine2() != null)
                mAddress2Off.setText(payerDetailsObject.getAddressLine2());

            if (payerDetailsObject.getCity() != null)
                mCityOff.setText(payerDetailsObject.getCity());

            if (payerDetailsObject.getPostalCode() != null)
                mPostalCodeOff.setText(payerDetailsObject.getPostalCode());


            // Restores the province by matching provinceId against provincesList. This needs
            // onGetProvincesSuccess to have filled provincesList and provinceList first. With no
            // stored province the whole block is skipped.
            if (mCountryOff.getSelectedItems() != null && payerDetailsObject.getProvince() != null) {
                for (int i = 0; i < provincesList.size(); i++) {
                    if (provincesList.get(i).getProvinceId().equals(payerDetailsObject.getProvinceId())) {
                        provinceList.get(i).isChecked = true;
                        break;
                    }

                }
                mProvinceOff.setListItems(provinceList);
                mProvinceOff.setFragmentManager(getChildFragmentManager());
                mProvinceOff.refreshUI();
            }
        }

        // Runs in both modes. In picker mode fillAddressTypePicker also runs when the address
        // types arrive, so whichever call comes after that load is the one that ticks the type.
        fillAddressTypePicker();
    }

    /**
     * The address type is matched by id. list and addressTypeList share indices because list
     * is built from addressTypeList in order. Nothing happens until address types have loaded.
     */
    private void fillAddressTypePicker() {
        if (payerDetailsObject != null && payerDetailsObject.getAddressType() != null && addressTypeList != null) {
            for (int i = 0; i < addressTypeList.size(); i++) {
                if (addressTypeList.get(i).getId().equals(payerDetailsObject.getAddressType())) {
                    list.get(i).isChecked = true;
                    break;
                }

            }
            mAddressType.setListItems(list);
            mAddressType.setFragmentManager(getChildFragmentManager());
            mAddressType.refreshUI();
        }
    }


    private void formatEmailCETView() {
        StringFormatRegexValidationConstraint emailValidationConstraint = new StringFormatRegexValidationConstraint(Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.error_invalid_email));
        ArrayList<ValidatorConstraint> mValidatorConstraints = new ArrayList<>();
        mValidatorConstraints.add(emailValidationConstraint);

        mEmail.setGenericValidator(new GenericValidator(mValidatorConstraints));
        mEmail.refreshUI();
    }

    /**
     * Returns true when any one free-text field of the current mode is non-empty, not only when
     * all of them are filled; an empty name with city "Ottawa" still gives true. Pickers are not
     * checked here.
     */
    private Boolean validateEditTexts() {
        boolean validateEtVisibility;
        validateEtVisibility = !mName.getText().isEmpty();
        if (!mEmail.getText().isEmpty()) {
            validateEtVisibility = true;
        }
        if (Configurator.newInstance().canadaPostEnable) {
            if (!mAddressLine1.getText().isEmpty()) {
                validateEtVisibility = true;
            }
            if (!mAddressLine2.getText().isEmpty()) {
                validateEtVisibility = true;
            }
            if (!mCity.getText().isEmpty()) {
                validateEtVisibility = true;
            }

            if (!mProvince.getText().isEmpty()) {
                validateEtVisibility = true;
            }

            if (!mPostalCode.getText().isEmpty()) {
                validateEtVisibility = true;
            }

            if (!mCountry.getText().isEmpty()) {
                validateEtVisibility = true;
            }
        } else {

            if (!mAddress1Off.getText().isEmpty()) {
                validateEtVisibility = true;
            }
            if (!mAddress2Off.getText().isEmpty()) {
                validateEtVisibility = true;
            }

            if (!mCityOff.getText().isEmpty()) {
                validateEtVisibility = true;
            }

            if (!mPostalCodeOff.getText().isEmpty()) {
                validateEtVisibility = true;
            }
        }

        return validateEtVisibility;
    }


    public void confirmDetails() {
        // A new object is built each time, so a field left empty is not set at all and nothing
        // carries over from the earlier object, including the country, province and address type
        // ids.
        payerDetailsObject = new PayerDetailsObject();
        if (!mName.getText().isEmpty()) {
            payerDetailsObject.setName(mName.getText());
        }
        if (!mEmail.getText().isEmpty()) {
            payerDetailsObject.setEmail(mEmail.getText());
        }

        if (Configurator.newInstance().canadaPostEnable) {

            if (!mAddressLine1.getText().isEmpty()) {
                payerDetailsObject.setAddressLine1(mAddressLine1.getText());
            }

            if (!mAddressLine2.getText().isEmpty()) {
                payerDetailsObject.setAddressLine2(mAddressLine2.getText());
            }

            if (!mCity.getText().isEmpty()) {
                payerDetailsObject.setCity(mCity.getText());
            }

            if (!mProvince.getText().isEmpty()) {
                payerDetailsObject.setProvince(mProvince.getText());
            }

            if (!mPostalCode.getText().isEmpty()) {
                payerDetailsObject.setPostalCode(mPostalCode.getText());
            }

            if (!mCountry.getText().isEmpty()) {
                payerDetailsObject.setCountry(mCountry.getText());
            }
        } else {

            if (!mAddress1Off.getText().isEmpty()) {
                payerDetailsObject.setAddressLine1(mAddress1Off.getText());
            }

            if (!mAddress2Off.getText().isEmpty()) {
                payerDetailsObject.setAddressLine2(mAddress2Off.getText());
            }

            if (!mCityOff.getText().isEmpty()) {
                payerDetailsObject.setCity(mCityOff.getText());
            }

            if (!mPostalCodeOff.getText().isEmpty()) {
                payerDetailsObject.setPostalCode(mPostalCodeOff.getText());
            }

            // In picker mode, country and province come from the server lists at the selected
            // position, and both the description and the id are stored; fillCountryPicker and
            // fillPayerDetails later match on those ids.
            if (getSelectedCountryPosition() != null) {
                payerDetailsObject.setCountry(countriesList.get(getSelectedCountryPosition()).getCountryDescription());
                payerDetailsObject.setCountryId(countriesList.get(getSelectedCountryPosition()).getCountryId());
            }

            if (getSelectedProvincesPosition() != null) {
                payerDetailsObject.setProvince(provincesList.get(getSelectedProvincesPosition()).getProvinceDescription());
                payerDetailsObject.setProvinceId(provincesList.get(getSelectedProvincesPosition()).getProvinceId());
            }
        }

        if (getSelectedAddressTypePosition() != null) {
            payerDetailsObject.setAddressType(addressTypeList.get(getSelectedAddressTypePosition()).getId());
        }

    }

    /**
     * Empties the fields of the current mode and clears the picker choices, then passes null to
     * the listener to say that no details are set.
     */
    public void clearFields() {
        mName.setText("");
        mEmail.setText("");

        if (Configurator.newInstance().canadaPostEnable) {
            mAddressLine1.setText("");
            mAddressLine2.setText("");
            mCity.setText("");
            mProvince.setText("");
            mPostalCode.setText("");
            mCountry.setText("");
        } else {

            mAddress1Off.setText("");
            mAddress2Off.setText("");
            mCityOff.setText("");
            mCountryOff.selectOption(null);
            // The province picker has no items until a country's provinces have loaded, so its
            // selection is cleared only once it has them.
            if (mProvinceOff.getListItems() != null) {
                mProvinceOff.selectOption(null);
            }
            mPostalCodeOff.setText("");
        }
        mAddressType.selectOption(null);


        if (interfacePayorAndPayee != null) {
            interfacePayorAndPayee.getDataPayeeOrPayor(null);
        }
    }


    /**
     * Besides the base handling, this shows the loading view of the root layout.
     */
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

    /**
     * Address type
     */

    public void getAddressTypes(Integer tag, PayorAndPayeeDetailsFragment.OnGetAddressTypeInterface listener) {
        // Stores the listener and then requests the address types; the answer arrives in
        // onEtransfersInstantAddressTypeSuccess or onEtransfersInstantAddressTypeFailed.
        this.onGetAddressTypeInterface = listener;
        addressTypePresenter.getAddressType(tag);
    }


    @Override
    public void onEtransfersInstantAddressTypeSuccess(EtransfersInstantAddressTypeResponse response) {
        addressTypeList = response.getResult().getCollection();
        if (addressTypeList != null) {
            // Builds one picker item per address type in the same order, so index i in list
            // matches index i in addressTypeList. If the collection is null, the picker is left as
            // it was.
            list = new ArrayList<>();
            for (int i = 0; i < addressTypeList.size(); i++) {
                list.add(new PickerAdapterItem(addressTypeList.get(i).getDescription()));
            }
            mAddressType.setListItems(list);
            mAddressType.refreshUI();
        }

        // In Canada Post mode nothing else loads, so restoring starts here. In picker mode it is
        // driven by the country and province callbacks, and only the address type is restored here.
        if (Configurator.newInstance().canadaPostEnable)
            fillPayerDetails();
        else
            fillAddressTypePicker();

    }

    @Override
    public void onEtransfersInstantAddressTypeFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Maps the picker's first selected item back into addressTypeList by description, and the
     * first index wins when two types share a description. It returns null when nothing is
     * selected or nothing matches; with types "Home", "Work" and "Work" selected, it gives 1.
     */
    public Integer getSelectedAddressTypePosition() {
        if (mAddressType.getSelectedItems() == null || mAddressType.getSelectedItems().isEmpty())
            return null;

        for (int i = 0; i < addressTypeList.size(); i++) {
            if (mAddressType.getSelectedItems().get(0).description.equals(addressTypeList.get(i).getDescription())) {
                return i;
            }
        }
        return null;
    }

    public interface OnGetAddressTypeInterface {
        void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes contactTypes);

        void onGetContactTypesFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * CanadaPost Address
     */

    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse baseListResponse) {
        if (baseListResponse.getResult() != null) {
            SearchDetailItem item = baseListResponse.getResult().getItem();
            if (item != null) {
                mAddressLine1.setText(item.getLine1());
                mCity.setText(item.getCity());
                mProvince.setText(item.getProvinceName());
                mPostalCode.setText(item.getPostalCode());
                mCountry.setText(item.getCountryName());
                if (item.getLine2() != null)
                    mAddressLine2.setText(item.getLine2());
            }
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onSearchClicked(ArrayList<CanadaPostAddressFragment.AddressSearchResult> listResult) {
        // Only the first entry of the first result is used, cast to the input that the detail
        // presenter expects; the reply arrives in onCanadaPostSearchDetailSuccess.
        if (CollectionUtils.isNotEmpty(listResult)) {
            ArrayList searchAddressList = (ArrayList) listResult.get(0).getResult();
            EBMKCanadaPostSearchDetailInput searchDetail = (EBMKCanadaPostSearchDetailInput) searchAddressList.get(0);
            searchDetailPresenter.getSearchDetailCanadaPost(searchDetail);
        }
    }

    /**
     * Get Countries
     */

    @Override
    public void onGetCountriesSuccess(EBMKGetCountriesResponse response) {
        countriesList = response.getResult().getCollection();
        if (countriesList != null) {
            // countryList is built in the order of countriesList, so their indices stay aligned.
            countryList = new ArrayList<>();
            for (int i = 0; i < countriesList.size(); i++) {
                countryList.add(new PickerAdapterItem(countriesList.get(i).getCountryDescription()));
            }
            mCountryOff.setListItems(countryList);
            mCountryOff.refreshUI();
            // Each country choice requests that country's provinces and enables the province
            // picker and Save.
            mCountryOff.setPickerLabelChangeListener(() -> {
                if (getSelectedCountryPosition() != null) {
                    getProvinces(PayorAndPayeeDetailsFragment.COMPONENT_TAG);
                    mProvinceOff.setEnabled(true);
                    mSave.enabled();
                }
            });
        }
        // With saved details but no stored province, the restore finishes here: the country is
        // ticked and the other fields are filled. With both a stored province and country, only
        // the country is ticked here, and onGetProvincesSuccess fills the rest once provinces
        // arrive. Without saved details nothing is restored.
        if (payerDetailsObject != null && payerDetailsObject.getProvince() == null) {
            fillCountryPicker();
            fillPayerDetails();
        } else if (payerDetailsObject != null && payerDetailsObject.getCountry() != null) {
            fillCountryPicker();
        }
    }

    @Override
    public void onGetCountriesFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Ticks the saved country by matching countryId and needs payerDetailsObject and countryList
     * to be set. If the loop reaches the last entry without a match, the other fields are filled
     * and the picker is not refreshed; with three countries and no match, fillPayerDetails runs at
     * i = 2. An empty countriesList skips the loop and refreshes the picker with nothing ticked.
     */
    public void fillCountryPicker() {

        if (payerDetailsObject.getCountry() != null) {

            for (int i = 0; i < countriesList.size(); i++) {
                if (countriesList.get(i).getCountryId().equals(payerDetailsObject.getCountryId())) {
                    countryList.get(i).isChecked = true;
                    break;
                } else if (i == countriesList.size() - 1) {
                    fillPayerDetails();
                    return;
                }
            }
            mCountryOff.setListItems(countryList);
            mCountryOff.setFragmentManager(getChildFragmentManager());
            mCountryOff.refreshUI();
        }
    }

    public void getCountries(Integer componentTag) {
        getCountriesPresenter.getCountries(componentTag);
    }

    /**
     * Uses the same description mapping as getSelectedAddressTypePosition but against
     * countriesList, and returns null when no country is picked.
     */
    public Integer getSelectedCountryPosition() {
        if (mCountryOff.getSelectedItems() == null || mCountryOff.getSelectedItems().isEmpty())
            return null;

        for (int i = 0; i < countriesList.size(); i++) {
            if (mCountryOff.getSelectedItems().get(0).description.equals(countriesList.get(i).getCountryDescription())) {
                return i;
            }
        }
        return null;
    }

    /**
     * Get Provinces
     */

    @Override
    public void onGetProvincesSuccess(EBMKGetProvincesResponse response) {
        provincesList = response.getResult().getCollection();
        if (provincesList != null) {
            // Both province lists are rebuilt for each country loaded and in the same order, so
            // the indices match for fillPayerDetails and getSelectedProvincesPosition.
            provinceList = new ArrayList<>();
            for (int i = 0; i < provincesList.size(); i++) {
                provinceList.add(new PickerAdapterItem(provincesList.get(i).getProvinceDescription()));
            }
            mProvinceOff.setListItems(provinceList);
            mProvinceOff.refreshUI();
        }
        // Finishes a restore that onGetCountriesSuccess left open because a province was stored.
        if (payerDetailsObject != null && payerDetailsObject.getProvince() != null) {
            fillPayerDetails();
        }
    }


    @Override
    public void onGetProvincesFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Needs a selected country, because the position is unboxed without a null check; the country
     * picker's listener calls this only after getSelectedCountryPosition returns non-null.
     */
    public void getProvinces(Integer componentTag) {
        EBMKGetProvincesInput provincesInput = new EBMKGetProvincesInput();
        provincesInput.setCountryId(countriesList.get(getSelectedCountryPosition()).getCountryId());
        getProvincesPresenter.getProvinces(componentTag, provincesInput);
    }

    /**
     * Maps the province picker's first selection back into provincesList by description, and
     * returns null when nothing is picked or nothing matches.
     */
    public Integer getSelectedProvincesPosition() {
        if (mProvinceOff.getSelectedItems() == null || mProvinceOff.getSelectedItems().isEmpty())
            return null;

        for (int i = 0; i < provincesList.size(); i++) {
            if (mProvinceOff.getSelectedItems().get(0).description.equals(provincesList.get(i).getProvinceDescription())) {
                return i;
            }
        }
        return null;
    }

}
