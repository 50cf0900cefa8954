/*
 * Runs the first step of the update-address flow: an address form (two street lines, city,
 * province, postal code and a country picker) that is pre-filled and, on Continue, turned into an
 * update request for the parent UpdateAddressManager to simulate. The fragment has to be hosted by
 * UpdateAddressManager, because onCreate takes it from getParentFragment and later methods call it
 * without a null check. Three presenters feed the form: the generic-table presenter fills the
 * country list, the customer-address presenter returns the stored address, and the search-detail
 * presenter returns the details of an address chosen on the search page. The manager keeps these
 * items across page changes, so a rebuilt view restores the form from them. Corporate-group users
 * also get an entity picker, and choosing an entity reloads that entity's address.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.customer.canadaPost.presenters.CanadaPostSearchDetailPresenter;
import com.obledor.android.addons.customer.canadaPost.presenters.GetCustomerAddressPresenter;
import com.obledor.android.addons.customer.canadaPost.request.EBMKCanadaPostSearchDetailInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKGetCustomerAddressInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKUpdateCustomerAddressInput;
import com.obledor.android.addons.customer.canadaPost.request.Item;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostDetailItem;
import com.obledor.android.addons.customer.canadaPost.response.CanadaPostSearchItem;
import com.obledor.android.addons.customer.canadaPost.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.addons.customer.canadaPost.response.EBMKGetCustomerAddressResponse;
import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;
import com.obledor.android.addons.customer.canadaPost.response.SearchDetailItem;
import com.obledor.android.addons.customer.canadaPost.utils.ConvertUtils;
import com.obledor.android.addons.customer.canadaPost.views.CanadaPostSearchDetailView;
import com.obledor.android.addons.customer.canadaPost.views.GetCustomerAddressView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class UpdateAddressStep1Fragment extends BaseTransactionStep1Fragment<EBMKUpdateCustomerAddressInput>
        implements ContentGroupInterface, CanadaPostSearchDetailView, GetCustomerAddressView, UpdateAddressManager.OnUpdateAddressSimulationInterface,
        EntityInterface, GenericTableView {

    /**
     * The tag is derived from the class hash. It is copied to the manager in onCreate and stamped
     * on the generic-table, entity-address and update requests built here.
     */
    public Integer COMPONENT_TAG = UpdateAddressStep1Fragment.class.hashCode();
    /**
     * Operation codes passed to the manager.
     */
    public static final int SEARCH_ADDRESS = 0;
    /**
     * Passed to the manager through setAddressOperation: UPDATE_ADDRESS each time the view is
     * built, and SEARCH_ADDRESS just before the search button moves to the next page.
     */
    public static final int UPDATE_ADDRESS = 1;
    /**
     * Assigned through the presenters binder, which is why this field and the other two presenter
     * fields are package-visible.
     */
    @InjectPresenter
    CanadaPostSearchDetailPresenter searchDetailPresenter;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private UpdateAddressManager updateAddressManager;
    private SuperRelativeLayout rootView;
    private LinearLayout serachButtonLL;
    private EBMKCanadaPostSearchDetailInput input;
    private EbkEditTextView addressLine1Ed;
    private EbkEditTextView addressLine2Ed;
    private EbkEditTextView cityEd;
    private EbkEditTextView provinceED;
    private EbkEditTextView postalCodeEd;
    private EbkButton continueButton;
    private EbkPickerView countryPv;
    /**
     * Both values are recorded from a search-detail result; addressId is also taken from a
     * stored-address response.
     */
    private int countryIsoNumber = 0;
    private String addressId = "";
    private SearchDetailItem searchDetailItem, testSearch;
    private Item itemData;
    private EntityFragment entityFragment;
    /**
     * detailItem holds the stored address, taken either from the manager's cached copy or from the
     * customer-address response. generatePostDetailItem falls back to it when there is no search
     * result.
     */
    private CanadaPostDetailItem itemTest, detailItem;
    private CanadaPostSearchItem searchItem;
    private Boolean isCorporateGroup = false;
    /**
     * Set when the entity picker is rebuilt with an entity the manager already remembers, so that
     * the next pickerChanged call is skipped once instead of reloading the address and clearing
     * the country.
     */
    private boolean isPopulateEntityFromSearch = false;
    private List<GenericItem> genericItemList = new ArrayList<>();
    /**
     * Holds one picker row per generic-table item, in the order the items are received. Address
     * callbacks mark a row as checked, so they can only preselect a country once this list has
     * been filled.
     */
    private ArrayList<PickerAdapterItem> pickerCountryList = new ArrayList<>();
    @InjectPresenter
    GetCustomerAddressPresenter addressPresenter;
    @InjectPresenter
    GenericTablePresenter genericTablePresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() != null) {
            // The cast assumes the parent is an UpdateAddressManager; any other parent makes it
            // fail with ClassCastException.
            updateAddressManager = (UpdateAddressManager) getParentFragment();
        }

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (updateAddressManager != null) {
            updateAddressManager.setBaseView(this);
            updateAddressManager.setContentGroupInterface(this);
            updateAddressManager.COMPONENT_TAG = COMPONENT_TAG;
            updateAddressManager.getApplicationPage().getPageData();
            applicationPage = updateAddressManager.getApplicationPage();
        }

        // Keeping the instance across activity recreation preserves the fields above, including
        // the cached items and flags.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the toolbar title on every resume, undoing the search-page title that the search
        // button sets before leaving.
        updateAddressManager.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.update_address_title));
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is null until onCreateView runs, and loading callbacks can come before that,
        // hence the guard here and in hideLoading.
        if(rootView != null) {
        rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if(rootView != null) {
            rootView.hideLoadingView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content;
        // Inflation must come first, because initializeElementsFromView looks up every child view
        // inside rootView.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_update_address, container, false);

        initializeElementsFromView();
        updateAddressManager.setAddressOperation(UPDATE_ADDRESS);
        updateAddressManager.callUmbracoContent();
        // Items cached on the manager let the form be restored after returning from the search
        // page. A cached stored address fills the fields without a server call. Otherwise
        // non-corporate users fetch their address right away, while corporate users get one only
        // after choosing an entity in pickerChanged.
        itemTest = updateAddressManager.getPostDetailItem();
        testSearch = updateAddressManager.getSearchDetailItem();
        if (itemTest != null) {
            detailItem = itemTest;
            addressLine1Ed.setText(itemTest.getLine1());
            addressLine2Ed.setText(itemTest.getSecondaryStreet());
            cityEd.setText(itemTest.getCity());
            provinceED.setText(itemTest.getProvinceName());
            postalCodeEd.setText(itemTest.getPostalCode());
        }
        else {
            if(!isCorporateGroup) {
                addressPresenter.getCustomerAddress();
            }
        }
        input = updateAddressManager.getInput();
        // When the manager holds a search-detail input, its details are fetched, and on success
        // onCanadaPostSearchDetailSuccess overwrites the fields filled above.
        if (input != null) {
            searchDetailPresenter.getSearchDetailCanadaPost(input);
        }



        if (isCorporateGroup) {
            initiateEntityComponent();
        }
        continueButton.setOnClickListener(getOnClickUpdateAddress());


        // The view returned is always rootView, whatever the superclass produced.
        content = super.onCreateView(inflater, container, savedInstanceState);
        content = rootView;
        return content;
    }

    private void initiateEntityComponent(){
        // A non-null remembered entity arms the one-time skip in pickerChanged, so the restored
        // form is not replaced by a fresh address lookup.
        if (updateAddressManager.getSelectedEntityId() != null)
            isPopulateEntityFromSearch = true;

        // This fragment is passed as the EntityInterface listener, so picker events come back
        // through pickerChanged, pickerNotSelected and entityServiceFailed.
        entityFragment = EntityFragment.newInstance(getString(R.string.update_address_entity_info), false, this, updateAddressManager.getSelectedEntityId(),false);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.entity_layout, entityFragment)
                .commit();
    }

    private View.OnClickListener getOnClickUpdateAddress() {
        return v -> {
            // On a valid form the request is stored on the manager and the simulation runs with
            // this fragment as callback, answering through
            // OnUpdateAddressSimulationInterfaceSuccess or OnUpdateAddressSimulationInterfaceFail;
            // otherwise a generic warning is shown.
            if (validateFields()) {
                EBMKUpdateCustomerAddressInput request = generateUpdateAddressInput();
                updateAddressManager.setEBMKUpdateCustomerAddressInput(request);
                updateAddressManager.callServiceSimulation(this);
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private EBMKUpdateCustomerAddressInput generateUpdateAddressInput() {
        // The request combines the component tag, the manager's transaction id and the address
        // merged by generatePostDetailItem, and leaves the extended properties empty.
        EBMKUpdateCustomerAddressInput pinmbInput = new EBMKUpdateCustomerAddressInput();
        pinmbInput.setComponentTag(COMPONENT_TAG);
        pinmbInput.setExtendedProperties(null);
        pinmbInput.setTransactionId(updateAddressManager.getTransactionId());
        pinmbInput.setAddress(generatePostDetailItem());
        return pinmbInput;
    }

    private CanadaPostDetailItem generatePostDetailItem() {
        CanadaPostDetailItem detail = new CanadaPostDetailItem();

        if (searchDetailItem != null) {
            detail.setAdminAreaCode(searchDetailItem.getAdminAreaCode());
            detail.setAdminAreaName(searchDetailItem.getAdminAreaName());
            detail.setBarcode(searchDetailItem.getBarcode());
            detail.setBlock(searchDetailItem.getBlock());
            detail.setBuildingName(searchDetailItem.getBuildingName());
            detail.setBuildingNumber(searchDetailItem.getBuildingNumber());
            detail.setLine1(addressLine1Ed.getText());
            detail.setCity(cityEd.getText());
            detail.setCompany(searchDetailItem.getCompany());
            detail.setCountryIso2(searchDetailItem.getCountryIso2());
            detail.setCountryIso3(searchDetailItem.getCountryIso3());
            detail.setCountryIsoNumber(searchDetailItem.getCountryIsoNumber());
            detail.setDataLevel(searchDetailItem.getDataLevel());
            detail.setDepartment(searchDetailItem.getDepartment());
            detail.setDistrict(searchDetailItem.getDistrict());
            detail.setDomesticId(searchDetailItem.getDomesticId());
            detail.setExtendedProperties(searchDetailItem.getExtendedProperties());
            detail.setId(searchDetailItem.getId());
            detail.setLabel(searchDetailItem.getLabel());
            detail.setLanguage(searchDetailItem.getLanguage());
            detail.setLine2(addressLine2Ed.getText());
            detail.setLine3(searchDetailItem.getLine3());
            detail.setLine4(searchDetailItem.getLine4());
            detail.setLine5(searchDetailItem.getLine5());
            detail.setNeighbourhood(searchDetailItem.getNeighbourhood());
            detail.setPOBoxNumber(searchDetailItem.getPOBoxNumber());
            detail.setProvince(searchDetailItem.getProvince());
            detail.setProvinceCode(searchDetailItem.getProvinceCode());
            detail.setSecondaryStreet(searchDetailItem.getSecondaryStreet());
            detail.setSortingNumber1(searchDetailItem.getSortingNumber1());
            detail.setSortingNumber2(searchDetailItem.getSortingNumber2());
            detail.setStreet(searchDetailItem.getStreet());
            detail.setSubBuilding(searchDetailItem.getSubBuilding());
            detail.setProvinceName(provinceED.getText());
            detail.setPostalCode(postalCodeEd.getText());
            // The country name is the description of the first selected picker position, so a
            // country must be selected; validateFields checks this before the request is built.
            detail.setCountryName(pickerCountryList.get(countryPv.getSelectedPositions().get(0)).description);
            if(isCorporateGroup) {
                // Corporate requests also carry the entity currently selected in the entity
                // picker.
                detail.setEntityId(entityFragment.returnedIdForPositionSelected());
                detail.setEntityName(entityFragment.returnedNameForPositionSelected());
            }
        } else if (detailItem != null) {
            detail.setAdminAreaCode(detailItem.getAdminAreaCode());
            detail.setAdminAreaName(detailItem.getAdminAreaName());
            detail.setBarcode(detailItem.getBarcode());
            detail.setBlock(detailItem.getBlock());
            detail.setBuildingName(detailItem.getBuildingName());
            detail.setBuildingNumber(detailItem.getBuildingNumber());
            detail.setLine1(addressLine1Ed.getText());
            detail.setCity(cityEd.getText());
            detail.setCompany(detailItem.getCompany());
            detail.setCountryIso2(detailItem.getCountryIso2());
            detail.setCountryIso3(detailItem.getCountryIso3());
            detail.setCountryIsoNumber(detailItem.getCountryIsoNumber());
            detail.setDataLevel(detailItem.getDataLevel());
            detail.setDepartment(detailItem.getDepartment());
            detail.setDistrict(detailItem.getDistrict());
            detail.setDomesticId(detailItem.getDomesticId());
            detail.setExtendedProperties(detailItem.getExtendedProperties());
            detail.setId(detailItem.getId());
            detail.setLabel(detailItem.getLabel());
            detail.setLanguage(detailItem.getLanguage());
            detail.setLine2(addressLine2Ed.getText());
            detail.setLine3(detailItem.getLine3());
            detail.setLine4(detailItem.getLine4());
            detail.setLine5(detailItem.getLine5());
            detail.setNeighbourhood(detailItem.getNeighbourhood());
            detail.setPOBoxNumber(detailItem.getPOBoxNumber());
            detail.setProvince(detailItem.getProvince());
            detail.setProvinceCode(detailItem.getProvinceCode());
            detail.setSecondaryStreet(detailItem.getSecondaryStreet());
            detail.setSortingNumber1(detailItem.getSortingNumber1());
            detail.setSortingNumber2(detailItem.getSortingNumber2());
            detail.setStreet(detailItem.getStreet());
            detail.setSubBuilding(detailItem.getSubBuilding());
            detail.setProvinceName(provinceED.getText());
            detail.setPostalCode(postalCodeEd.getText());
            detail.setCountryName(pickerCountryList.get(countryPv.getSelectedPositions().get(0)).description);
            if(isCorporateGroup) {
                detail.setEntityId(entityFragment.returnedIdForPositionSelected());
                detail.setEntityName(entityFragment.returnedNameForPositionSelected());
            }
        }

        return detail;
    }

    private void initializeElementsFromView() {
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.updateAddress_top_disclaimer);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id._disclaimer_bottom_Tv);
        addressLine1Ed = rootView.findViewById(R.id.address_1_et);
        serachButtonLL = rootView.findViewById(R.id.search_button_ll);
        addressLine2Ed = rootView.findViewById(R.id.address_2_et);
        cityEd = rootView.findViewById(R.id.city_address_et);
        provinceED = rootView.findViewById(R.id.province_picker_pv);
        postalCodeEd = rootView.findViewById(R.id.postal_code_et);
        continueButton = rootView.findViewById(R.id.update_address_bttn);
        countryPv = rootView.findViewById(R.id.update_address_country_pv);
        countryPv.setVisibility(View.VISIBLE);
        // The country list is requested here, and onGetGenericTablesResultSuccess replaces
        // pickerCountryList when it arrives.
        genericTablePresenter.getGenericTables(COMPONENT_TAG,"CanadaPostCountry");

        /**
         * Validators
         */
        StringLengthValidationConstraint validationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        ArrayList<ValidatorConstraint> validators = new ArrayList<>();
        validators.add(validationConstraint);
        addressLine1Ed.setGenericValidator(new GenericValidator(validators));
        // Caps the lengths at 200, 200, 100, 50 and 30 characters, adds the first emoji filter
        // from AddonsUtilsCanadaLayer, and drops anything longer or filtered as it is typed.
        addressLine1Ed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        addressLine2Ed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        cityEd.setGenericValidator(new GenericValidator(validators));
        cityEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        provinceED.setGenericValidator(new GenericValidator(validators));
        provinceED.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
        postalCodeEd.setGenericValidator(new GenericValidator(validators));
        postalCodeEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});

        serachButtonLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemData = new Item();
                itemData.setAddressText(addressLine1Ed.getText());
                updateAddressManager.setSearchItem(itemData);
                updateAddressManager.setAddressOperation(SEARCH_ADDRESS);
                updateAddressManager.nextPage();
                updateAddressManager.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.update_address_search_address));

            }
        });
    }

    private boolean validateFields() {
        // Each check runs even after a failure, so every invalid field is validated rather than
        // only the first one. The entity result is assigned first, and later checks can only turn
        // it to false.
        boolean validate = true;
        if (isCorporateGroup) {
                validate = entityFragment.validateEntityPicker();
            }
            if (!addressLine1Ed.validateText()) {
                validate = false;
            }
            if (!cityEd.validateText()) {
                validate = false;
            }
            if (!provinceED.validateText()) {
                validate = false;
            }
            if (!postalCodeEd.validateText()) {
                validate = false;
            }
            // With no country selected the picker shows its own error and the form is rejected.
            if (countryPv.getSelectedItems() == null) {
                validate = false;
                countryPv.showError();
            }

        return validate;
    }

    @Override
    public void fillWithData(EBMKUpdateCustomerAddressInput data) {

    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup umbraco) {
        // With content available, it is stored on the manager and rendered into the top and bottom
        // disclaimers. Otherwise both disclaimers are hidden, as they are on failure.
        if (UmbracoUtils.isUmbracoContentAvailable(umbraco)) {
            updateAddressManager.setUmbracoGroupContent(umbraco.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(updateAddressManager, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(updateAddressManager, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        if (response.getResult() != null) {
            searchDetailItem = response.getResult().getItem();
            updateAddressManager.setSearchDetailItem(searchDetailItem);
            if (searchDetailItem != null) {
                addressLine1Ed.setText(searchDetailItem.getLine1());
                cityEd.setText(searchDetailItem.getCity());
                provinceED.setText(searchDetailItem.getProvinceName());
                postalCodeEd.setText(searchDetailItem.getPostalCode());
                // Only the first country whose description matches, ignoring case, is checked; the
                // picker is then reloaded to show it.
                for(int j = 0; j < pickerCountryList.size(); j++) {
                    if (pickerCountryList.get(j).description.equalsIgnoreCase(searchDetailItem.getCountryName())) {
                        pickerCountryList.get(j).isChecked = true;
                        break;
                    }
                }
                countryPv.setListItems(pickerCountryList);
                countryPv.refreshUI();
                countryIsoNumber = searchDetailItem.getCountryIsoNumber();
                addressId = searchDetailItem.getId();
            }
        }
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String message, ErrorObj error) {
        showDialogTopErrorMessageNoTitle(message);

    }

    @Override
    public void onGetCustomerAddressSuccess(EBMKGetCustomerAddressResponse response) {
        if (response.getResult() != null) {
            // The stored address is cached on the manager as well. For corporate users a success
            // reveals the form and the Continue button and hides the error state shown by
            // onGetCustomerAddressFailed.
            detailItem = response.getResult().getAddress();
            updateAddressManager.setPostDetailItem(detailItem);
            if (isCorporateGroup) {
                rootView.findViewById(R.id.layout_inputForm).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
                rootView.findViewById(R.id.update_address_bttn).setVisibility(View.VISIBLE);
            }
            if (detailItem != null) {
                addressLine1Ed.setText(detailItem.getLine1());
                addressLine2Ed.setText(detailItem.getLine2());
                cityEd.setText(detailItem.getCity());
                provinceED.setText(detailItem.getProvinceName());
                postalCodeEd.setText(detailItem.getPostalCode());
                for(int i = 0; i < pickerCountryList.size(); i++) {
                    if (pickerCountryList.get(i).description.equalsIgnoreCase(detailItem.getCountryName())) {
                        pickerCountryList.get(i).isChecked = true;
                        break;
                    }
                }
                countryPv.setListItems(pickerCountryList);
                countryPv.refreshUI();
                addressId = detailItem.getId();
            }

        }
    }

    @Override
    public void onGetCustomerAddressFailed(String message, ErrorObj error) {
        // Corporate users see an error state in place of the form and the button; other users get
        // an error dialog and keep the form.
        if (isCorporateGroup) {
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_inputForm).setVisibility(View.GONE);
            rootView.findViewById(R.id.update_address_bttn).setVisibility(View.GONE);
            showErrorState(R.string.error_generic_server_error_message, null);
        }
        else {
            showDialogTopErrorMessageNoTitle(message);
        }
    }

    private ArrayList<Object> generateDetailsList(EBMKUpdateCustomerAddressResponse response) {

        // Converts the response's out parameters into the rows shown on the confirmation step.
        return ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
    }

    @Override
    public void OnUpdateAddressSimulationInterfaceSuccess(EBMKUpdateCustomerAddressResponse response) {

        // Stores the SMS token labels derived from the same out parameters before the workflow
        // object is built.
        updateAddressManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> listToPost = generateDetailsList(response);

        // Bundles the transaction id, the title, the detail rows and the default icon for this
        // transaction into the object the following steps read from the manager.
        TransactionWorkflowObject twObj = TransactionWorkflowObject.buildTransactionWorkflowObject(
                updateAddressManager.getTransactionId(),
                null,
                getResources().getString(R.string.update_address_title),
                listToPost,
                null,
                getResources().getString(R.string.update_address_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, updateAddressManager.getTransactionId(), false, false)
        );

        updateAddressManager.setTransactionWorkflowObject(twObj);

        // Jumps the manager to the page at index 2 once the simulation has succeeded.
        updateAddressManager.goToPage(2);
    }

    @Override
    public void OnUpdateAddressSimulationInterfaceFail(boolean canTryAgain, String errorMessage, ErrorObj errorCodes) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void pickerChanged() {
        // Unless the one-time skip is armed, the newly selected entity's address is fetched. The
        // transaction id is parsed with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException. The country selection is cleared with selectOption(-1), and the
        // entity is remembered for later rebuilds.
        if (!isPopulateEntityFromSearch) {
            EBMKGetCustomerAddressInput input = new EBMKGetCustomerAddressInput(COMPONENT_TAG, null, null, Integer.valueOf(updateAddressManager.getTransactionId()),
                    entityFragment.returnedIdForPositionSelected(), entityFragment.returnedNameForPositionSelected());
            addressPresenter.getCustomerAddress(input);
            countryPv.selectOption(-1);
            if (entityFragment != null) {
                updateAddressManager.setSelectedEntityId(entityFragment.returnedIdForPositionSelected());
            }

        }
        // The flag is always reset, so at most one change event is skipped.
        isPopulateEntityFromSearch = false;
    }

    @Override
    public void pickerNotSelected() {
        // With no entity selected, the picker is rebuilt and the form, bottom layout and top
        // disclaimer are shown again.
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
    }

    @Override
    public void entityServiceFailed() {
        // If loading entities fails, the form, bottom layout and top disclaimer are hidden.
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> entityItems) {

    }

    private void changeVisibilityComponents(int visibility){
        rootView.findViewById(R.id.bottom_layout_ll).setVisibility(visibility);
        rootView.findViewById(R.id.layout_inputForm).setVisibility(visibility);
        mTopDisclaimer.setVisibility(visibility);
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems response) {
        if (response != null) {
            // The list is rebuilt from scratch with every row unchecked, one row per item
            // description, and a null response leaves the current list in place.
            pickerCountryList = new ArrayList<PickerAdapterItem>();
            genericItemList = response.getResult().getItems();
            for (GenericItem item : genericItemList) {
                pickerCountryList.add(new PickerAdapterItem(item.getDescription(),false));
            }
            countryPv.setListItems(pickerCountryList);
            countryPv.refreshUI();
        }
    }

    @Override
    public void onGetGenericTablesResultFailed(String message, ErrorObj error) {
        // If the country table fails to load, the message is shown and the picker keeps whatever
        // list it already had.
        showDialogTopErrorMessage(message);
    }
}
