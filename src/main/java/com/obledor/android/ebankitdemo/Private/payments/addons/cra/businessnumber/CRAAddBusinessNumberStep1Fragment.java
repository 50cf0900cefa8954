/*
 * Runs the first step of adding a CRA business number. It collects a business number, nickname,
 * description and, for corporate-group users, an entity. It validates them, builds an add input
 * and hands that input to the parent manager fragment to simulate. On success it builds a
 * confirmation workflow object and moves to the next page. It also loads content-group
 * disclaimers, which steps 2 and 4 later read from the manager. For corporate users, each change
 * of entity starts a lookup of numbers already linked, and a warning appears if any exist.
 * onCreate must run before onCreateView, because the UI setup reads the payee type captured there.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.businessnumber;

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
import android.widget.TextView;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberAddInput;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

public class CRAAddBusinessNumberStep1Fragment extends BaseTransactionStep1Fragment  implements CRAAddBusinessNumberManagerFragment.OnAddBusinessNumberSimulationInterface,
        ContentGroupView, EntityInterface, CRABusinessNumberListView {

    /**
     * This is the parent fragment taken in onCreate. Later methods use it without a check to hold
     * the add input, the transaction id, the content group and the workflow state.
     */
    private CRAAddBusinessNumberManagerFragment managerFragment;
    private EbkEditTextView descriptionEtv;
    private EbkEditTextView nicknameEtv;
    private EbkEditTextView businessNumberEtv;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkButton continueButton;
    private SuperRelativeLayout rootView;
    /**
     * This payee type comes from the page data under "businessDATA". It supplies the validation
     * regex, the payee id used in the add and list requests, and the description shown on screen.
     */
    private CorpTaxItem corpTaxItemToShow;
    private TextView payeeToShow;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    //entity business number PRESENTER
    @InjectPresenter
    CRABusinessNumberPresenter entityBusinessNumberPresenter;

    private EntityFragment entityFragment;

    /**
     * The page size of 5 and the page index of 1 are used only as filters in the linked-number
     * lookup. Nothing in this class changes them.
     */
    private int pageSize = 5;
    private int pageIndex = 1;

    /**
     * This is set in initializeElementsFromUI. When it is true, entityFragment exists and feeds
     * both validation and the add input.
     */
    private boolean isCorporateGroup;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        managerFragment = (CRAAddBusinessNumberManagerFragment) getParentFragment();

        // If there is no parent, the payee type stays null and the manager is never set.
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            // The manager gets the same component tag that this fragment places on its add and
            // list inputs.
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;

            PageData pageData = managerFragment.getApplicationPage().getPageData();
            if (pageData != null) {
                HashMap<String, Object> otherData = pageData.getOtherData();
                if (otherData != null) {
                    corpTaxItemToShow = (CorpTaxItem) otherData.get("businessDATA");
                }
            }
        }
    }


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned from this inflation, and the view returned by super is discarded.
        // rootView must be set before initializeElementsFromUI, which finds every widget through
        // it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_cra_add_business_number_step1, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        initializeElementsFromUI();
        // The content request is sent only after the disclaimer views exist, because both of its
        // callbacks change their visibility.
        callUmbracoContent();
        return rootView;
    }

    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {

    }

    @Override
    public void formatSchedulingFragment( List list) {

    }

    public void initializeElementsFromUI() {
        // Corporate-group users get the entity picker before the form fields are wired up.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if(isCorporateGroup) {
            initiateEntityComponent();
        }

        descriptionEtv = (EbkEditTextView) rootView.findViewById(R.id.business_number_description);
        nicknameEtv = (EbkEditTextView) rootView.findViewById(R.id.nickname_etv_business_number);
        businessNumberEtv = (EbkEditTextView) rootView.findViewById(R.id.etv_business_number);
        // The business number field is limited to 15 characters. The regex set below checks its
        // format.
        businessNumberEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.add_business_number_top_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        payeeToShow = (TextView) rootView.findViewById(R.id.payee_add_business);
        continueButton = (EbkButton) rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(executeAddNumber());
        payeeToShow.setText(corpTaxItemToShow.getDescription());

        // The format rule comes from the payee type's own validation pattern and is paired with
        // the invalid-business-number message.
        StringFormatRegexValidationConstraint businessNumberValidator = new StringFormatRegexValidationConstraint(Pattern.compile(corpTaxItemToShow.getValidation()),getResources().getString(R.string.cra_payments_invalid_business_number));

        ArrayList<ValidatorConstraint> businessNumberConstraints = new ArrayList<>();
        businessNumberConstraints.add(businessNumberValidator);

        businessNumberEtv.setGenericValidator(new GenericValidator(businessNumberConstraints));
        businessNumberEtv.refreshUI();
        // The nickname and the description are each limited to 70 characters.
        nicknameEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        descriptionEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
    }

    /**
     * The click handler validates the fields first. Only valid input is built and stored in the
     * manager. callServiceSimulation receives this fragment as its callback, so the result comes
     * back through OnAddBusinessNumberSimulationSuccess or OnAddBusinessNumberSimulationFail.
     */
    private View.OnClickListener executeAddNumber() {
        return view -> {
            if (validateFields())    {
                EBMKCRABusinessNumberAddInput addInput = generateAddPayeeInput();
                managerFragment.setEbmkcraBusinessNumberAddInput(addInput);

                managerFragment.callServiceSimulation(this);
            }else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }

        };
    }

    private EBMKCRABusinessNumberAddInput generateAddPayeeInput(){
        EBMKCRABusinessNumberAddInput addInput = new EBMKCRABusinessNumberAddInput();
        // The extended properties are left null. The transaction id comes from the manager.
        addInput.setComponentTag(COMPONENT_TAG);
        addInput.setExtendedProperties(null);
        addInput.setTransactionId(managerFragment.getTransactionId());

        CRABusinessNumberItem craBusinessNumberItem = new CRABusinessNumberItem();
        craBusinessNumberItem.setBusinessNumber(businessNumberEtv.getText());
        craBusinessNumberItem.setcRAPaymentTypeNumber(corpTaxItemToShow.getId());
        craBusinessNumberItem.setNickname(nicknameEtv.getText());
        craBusinessNumberItem.setDescription(descriptionEtv.getText());
        // Entity id and name are set only for corporate users, from the picker's current
        // selection.
        if(isCorporateGroup){
            craBusinessNumberItem.setEntityId(entityFragment.returnedIdForPositionSelected());
            craBusinessNumberItem.setEntityName(entityFragment.returnedNameForPositionSelected());
        }

        addInput.setItem(craBusinessNumberItem);
        return addInput;
    }


    /**
     * The result is true only when the business number is non-empty and passes the regex
     * constraint, and, for corporate users, the entity picker also validates. For example, an
     * empty number shows the empty-field error and returns false. A valid number with a failing
     * picker also returns false.
     */
    private boolean validateFields(){
        boolean isValid = false;

        if(StringUtils.isEmpty(businessNumberEtv.getText())){
            // The empty-field message is shown now, and the invalid-format message is stored as
            // the field's error text.
            businessNumberEtv.showErrorMessage(getString(R.string.cra_payments_add_business_number_business_number_etv_error));
            businessNumberEtv.setErrorMessage(getString(R.string.cra_payments_invalid_business_number));
        }else if(businessNumberEtv.validateText()){
            isValid = true;
        }

        // The picker is checked even after the number has failed, and it can only turn a true
        // result into false.
        if(isCorporateGroup && !entityFragment.validateEntityPicker()) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void showLoading() {
        // The loading state is shown both by the base class and by the root layout's own loading
        // view, and hideLoading undoes both.
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    private ArrayList<Object> generateDetailsList( EBMKCRABusinessNumberAddResponse result) {
        return ConvertUtils.generateConfirmDetailsList(result.getResult().getOutParametersColletion());
    }

    @Override
    public void OnAddBusinessNumberSimulationSuccess( EBMKCRABusinessNumberAddResponse addResponse) {
        // The SMS token labels and the confirmation detail rows both come from the simulation's
        // out parameters.
        managerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(addResponse.getResult().getOutParametersColletion()));

        ArrayList<Object> confrimDetailsList = generateDetailsList(addResponse);

        // The same add-business-number string is used for both text arguments. The confirmation
        // details list goes between them, with a payment icon.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(),
                null, getResources().getString(R.string.cra_payments_add_buisness_number), confrimDetailsList, null, getResources().getString(R.string.cra_payments_add_buisness_number), R.drawable.ic_tr_payment_utility);

        // The workflow object must be stored in the manager before nextPage, so the next step has
        // its details to show.
        managerFragment.setTransactionWorkflowObject(transactionWorkflowObject);

        managerFragment.nextPage();
    }

    @Override
    public void OnAddBusinessNumberSimulationFail(boolean isNetworkError,  String errorDescription,  ErrorObj error) {
        // Every failure, network or not, is shown as a top error using the description given.
        showDialogTopErrorMessage(errorDescription);
    }

    private void callUmbracoContent() {
        // Requests this screen's content group. The answer arrives in onGetContentGroupSuccess or
        // onGetContentGroupFailed.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ADD_BUSINESS_NUMBER));
    }

    @Override
    public void onGetContentGroupSuccess( ResponseContentGroup responseContentGroup) {

        // Available content is stored on the manager, where steps 2 and 4 read it for their bottom
        // disclaimers. This screen's top and bottom disclaimers are filled from it as well.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            managerFragment.setUmbracoGroupContent(responseContentGroup.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);

        } else {
            // With no content, both disclaimers are hidden rather than left empty.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed( String error,  ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Creates an entity picker with this fragment as its listener and puts it in entity_layout. A
     * repeat call replaces the earlier picker.
     */
    private void initiateEntityComponent() {
        entityFragment = EntityFragment.newInstance(getString(R.string.cra_payments_entity_message), false, this, null, false);
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void pickerChanged() {
        // Each new entity selection triggers a fresh lookup of business numbers already linked.
        callEntityBusinessNumberListService();
    }

    @Override
    public void entityServiceFailed() {
        // If the entity service fails, the whole form is hidden, so a corporate user cannot
        // continue without an entity.
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void pickerNotSelected() {
        // The form is shown again and the picker is rebuilt from scratch.
        changeVisibilityComponents(View.VISIBLE);
        initiateEntityComponent();
    }

    /**
     * Every form section switches together, so the form is never partly visible.
     */
    private void changeVisibilityComponents(int visible) {
        rootView.findViewById(R.id.add_business_number_top_disclaimer_Tv).setVisibility(visible);
        rootView.findViewById(R.id.add_business_number_top_view_umbraco).setVisibility(visible);
        rootView.findViewById(R.id.register_info_rl).setVisibility(visible);
        businessNumberEtv.setVisibility(visible);
        nicknameEtv.setVisibility(visible);
        descriptionEtv.setVisibility(visible);
        mBottomDisclaimer.setVisibility(visible);
        continueButton.setVisibility(visible);
    }

    /**
     * The filters are PAGE_SIZE "5", PAGE_INDEX "1", PAYEE set to the payee type id, and ENTITY_ID
     * only when a corporate user has a selected entity id. The response arrives in
     * onGetListBusinessNumberSuccess.
     */
    private void callEntityBusinessNumberListService(){
        EBMKCRABusinessNumberListInput ebmkcraBusinessNumberListInput;
        List<EBMKFilterRequest> filters = new ArrayList<>();
        filters.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filters.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        filters.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), String.valueOf(corpTaxItemToShow.getId())));
        if(isCorporateGroup && entityFragment.returnedIdForPositionSelected() != null) {
            filters.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityFragment.returnedIdForPositionSelected()));
        }

        ebmkcraBusinessNumberListInput = new EBMKCRABusinessNumberListInput( COMPONENT_TAG, null,  filters, corpTaxItemToShow.getDescription(), TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_LIST, null);
        entityBusinessNumberPresenter.listCRABusinessNumber(ebmkcraBusinessNumberListInput);
    }

    public void showEntityIsAlreadyLinkedWarning() {

        // Accept closes the alert and keeps the user on this form.
        EbkAlertButtonClickInterface buttonAcceptClick = () -> {
            closeBaseDialog();
        };

        // Cancel leaves the flow by navigating back.
        EbkAlertButtonClickInterface buttonCancelClick = () -> {
            navigationGoBack();
        };

        showAlertWithTwoButtons(getResources().getString(R.string.cra_add_business_number_entity_alert_title),
                getResources().getString(R.string.cra_add_business_number_entity_alert_message),
                new EbkAlertButtonObject(getResources().getString(R.string.cra_add_business_number_entity_alert_accept), buttonAcceptClick),
                new EbkAlertButtonObject(getResources().getString(R.string.cra_add_business_number_entity_alert_cancel), buttonCancelClick),
                EbkAlertView.AlertType.OTHER.id(), false
        );
    }


    @Override
    public void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse ebmkcraBusinessNumberListResponse) {

        // The warning appears only when the response, its result and its collection are all
        // present and the collection has at least one item. Any other case leaves the form as it
        // is.
        if(ebmkcraBusinessNumberListResponse != null && ebmkcraBusinessNumberListResponse.getResult() != null && ebmkcraBusinessNumberListResponse.getResult().getCollection() != null && !ebmkcraBusinessNumberListResponse.getResult().getCollection().isEmpty()) {
            showEntityIsAlreadyLinkedWarning();
        }

    }

    /**
     * A failed lookup shows no warning and leaves the form unchanged.
     */
    @Override
    public void onGetListBusinessNumberFailed(String errorDescription, ErrorObj errorObj) {

    }
}
