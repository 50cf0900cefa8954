/*
 * Runs the first step of the add-payee flow as a child of an AddPayeeManager, which it casts its
 * parent fragment to and registers with in onCreate. The form holds a payee name label, an account
 * number of 1 to 16 characters and a description of up to 50 characters. It is filled from reuse
 * or favourite input (fillWithData), from a Payee in the page data or from the manager's payee.
 * Corporate-group users also get an entity picker child fragment that is validated and copied into
 * the request. Continue validates the form, builds an EBMKAddPayeeInput, stores it on the manager
 * and requests a simulation, and the success callback hands a workflow object to the manager
 * before moving to the next page.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.payees.Payee;
import com.obledor.android.addons.payees.request.EBMKAddPayeeInput;
import com.obledor.android.addons.payees.response.EBMKAddPayeeResponse;
import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.addons.payees.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.favourite.FavoriteDetailOutput;
import com.obledor.android.ebankitdemo.Private.payees.addons.PayeeBaseStartFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddPayeeStep1Fragment extends BaseTransactionStep1Fragment<EBMKAddPayeeInput> implements AddPayeeManager.OnAddPayeeSimulationInterface, ContentGroupInterface, BeneficiaryAccountChooserInterface, EntityInterface {

    /**
     * Key under which the page data's other-data map carries the Payee handed to this step.
     */
    public static final String PAYEE_DATA = "payeeData";
    /**
     * Parent fragment, assigned in onCreate; nearly every call goes through it, so this fragment
     * must be hosted as its child.
     */
    AddPayeeManager payeeManager;
    private Payee payeeObject;
    private SuperRelativeLayout mainContentView;
    private TextView payeeNameLabelTv;
    private EbkEditTextView payeeAccountNumberEd;
    private EbkEditTextView payeeDescriptionEd;
    private EbkButton continueButton, cancelButton;
    private View rootView;
    private String accountNumber;
    /**
     * Prefilled input from reuse or a favourite. When non-null, onResume shows the close action
     * and routes navigation to navigationGoBack. removeFavourite and onBackPressed set it back to
     * null.
     */
    private EBMKAddPayeeInput initialTransferData;
    private FavouriteInput selectedFavourite;
    private ProductInfo selectedBeneficiaryProduct;
    private FavoriteDetailOutput favouriteDetail;
    /**
     * Set in onCreateView; decides whether the entity picker is created, validated in
     * validateFields and copied into the request.
     */
    private boolean isCorporateGroup;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private boolean hasFavouriteOrCartItem = false;
    private EntityFragment entityFragment;

    /**
     * Receives prefilled data from the workflow, points toolbar navigation at navigationGoBack and
     * then copies the data into the views.
     */
    @Override
    public void fillWithData(EBMKAddPayeeInput data) {
        this.initialTransferData = data;
        // Setting listener for top toolbar navigation click
        setCustomNavigationIconClickListener(new SafeClickListener(view -> {
            payeeManager.navigationGoBack();
        }));

        // The presenter's favourite supplies the favourite id used later in
        // OnAddPayeeSimulationInterfaceSuccess.
        if (payeeManager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = payeeManager.getTransactionWorkflowPresenter().getFavourite();
        }
        // On reuse, a fresh Payee keeps only the input's id and name, so generateAddPayeeInput
        // still has an id and removeFavourite can restore the name.
        if (payeeManager.isReuse) {
            payeeObject = new Payee();
            payeeObject.setId(initialTransferData.getId());
            payeeObject.setPayeeName(initialTransferData.getPayeeName());
        }
        fillWithData();
    }

    /**
     * Copies each non-null field of initialTransferData into its view; a null field leaves that
     * view's current text untouched.
     */
    private void fillWithData() {
        if (initialTransferData != null) {
            hasFavouriteOrCartItem = true;
            // Calls the entityFragment built earlier by initiateEntityComponent, which
            // onCreateView creates only for corporate-group users.
            if (initialTransferData.getEntityId() != null) {
                entityFragment.selectEntityOnPickerEdit();
            }
            if (initialTransferData.getPayeeName() != null) {
                payeeNameLabelTv.setText(initialTransferData.getPayeeName());
            }
            if (initialTransferData.getPayeeAccountNumber() != null) {
                payeeAccountNumberEd.setText(initialTransferData.getPayeeAccountNumber());
            }
            if (initialTransferData.getPayeeDescription() != null) {
                payeeDescriptionEd.setText(initialTransferData.getPayeeDescription());
            }
            // Rebuilds the picker so the input's entity id is passed in as preselected.
            if (initialTransferData.getEntityId() != null)
                initiateEntityComponent();
        }
    }

    /**
     * Links this step to the parent manager as base view, content-group listener and beneficiary
     * chooser, then reads the favourite and page data before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payeeManager = (AddPayeeManager) getParentFragment();
        if (payeeManager != null) {
            payeeManager.setBaseView(this);
            payeeManager.setContentGroupInterface(this);
            payeeManager.setBeneficiaryAccountChooserInterface(this);
        }
        formatToolbarIcons();
        setRetainInstance(true); // keep the fragment instance across configuration changes
        if (payeeManager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = payeeManager.getTransactionWorkflowPresenter().getFavourite();

        }

        // The account number comes from the page data's operation when it has one, otherwise from
        // the selected product number.
        PageData pageData = payeeManager.getApplicationPage().getPageData();
        if (pageData != null) {
            if (pageData.getOperation() != null && pageData.getOperation().getAccountNumber() != null) {
                accountNumber = pageData.getOperation().getAccountNumber();
            } else {
                accountNumber = pageData.getSelectedProductNumber();
            }        //get other data passed
            // The cast throws ClassCastException if something other than a Payee is stored under
            // PAYEE_DATA.
            HashMap<String, Object> otherdata = pageData.getOtherData();
            if (otherdata != null) {
                payeeObject = (Payee) otherdata.get(PAYEE_DATA);
            }
        }
    }

    @Override
    public void onFavouriteSelect(Favourite favourite) {
        super.onFavouriteSelect(favourite);
    }

    /**
     * Clears the page data that onCreate reads the account number and payee from.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        payeeManager.getApplicationPage().setPageData(null);    // reset page data
    }

    /**
     * Returns the form to the plain add case: favourite state is cleared, corporate users get a
     * picker with no preselection, only the payee name is kept, and toolbar items are shown again.
     */
    @Override
    public void removeFavourite() {
        super.removeFavourite();
        hasFavouriteOrCartItem = false;
        favouriteDetail = null;
        initialTransferData = null;
        if (isCorporateGroup) {
            initiateEntityComponent();
        }
        // payeeObject must be non-null here. It can come from page data, from the manager or from
        // the reuse branch of fillWithData.
        payeeNameLabelTv.setText(payeeObject.getPayeeName());
        payeeAccountNumberEd.setText("");
        payeeDescriptionEd.setText("");

        changeToolbarItemVisibility(true);

    }

    /**
     * Inflates the form, sets the input limits and validators, creates the entity picker for
     * corporate users, and then fills the fields from any known payee.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.addons_add_payees_step1, container, false);
        // With no account number from page data but a favourite on the manager, the step counts as
        // prefilled.
        if ((accountNumber == null) && (payeeManager.getFavourite() != null)) {
            hasFavouriteOrCartItem = true;
        }
        super.onCreateView(inflater, container, savedInstanceState);

        mainContentView = rootView.findViewById(R.id.add_payee_view_step1);
        payeeNameLabelTv = rootView.findViewById(R.id.payees_name_label_description_tv);
        payeeAccountNumberEd = rootView.findViewById(R.id.payee_acc_numb_ed);
        // The content group arrives asynchronously through onGetContentGroupSuccess or
        // onGetContentGroupFailed, since onCreate registered this fragment as the listener.
        payeeManager.callUmbracoContent();
        // Both constraints apply together, so the length must be greater than 0 and at most 16.
        // LengthFilter(16) already stops a 17th character from being typed, so in practice the
        // validator rejects an empty field.
        StringLengthValidationConstraint validationLength = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
        StringLengthValidationConstraint validationLenth = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.LessThanOrEqual, 16, null);

        ArrayList<ValidatorConstraint> validatorConstraints = new ArrayList<>();
        validatorConstraints.add(validationLength);
        validatorConstraints.add(validationLenth);
        payeeAccountNumberEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        payeeAccountNumberEd.setGenericValidator(new GenericValidator(validatorConstraints));
        payeeDescriptionEd = rootView.findViewById(R.id.payee_acc_descrip_ed);
        // The description is only capped at 50 characters and is never passed to validateFields.
        payeeDescriptionEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        continueButton = rootView.findViewById(R.id.continue_btn_pay);
        cancelButton = rootView.findViewById(R.id.cancel_btn_pay);

        mTopDisclaimer = rootView.findViewById(R.id.add_payee_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.add_payee_bottom_disclaimer_Tv);

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (isCorporateGroup)
            initiateEntityComponent();

        // Runs after the views are found and the picker is created, so both the text fields and
        // the label exist.
        fillDataWithPayee();
        continueButton.setOnClickListener(getOnClickContinue());
        cancelButton.setOnClickListener(getOnCancelContinue());
        // Writes the visible account and description text back into payeeObject so it matches the
        // form.
        if (payeeObject != null) {
            payeeNameLabelTv.setText(payeeObject.getPayeeName());
            payeeObject.setDefaultAccount(payeeAccountNumberEd.getText());
            payeeObject.setDescription(payeeDescriptionEd.getText());

        }

        return rootView;
    }

    /**
     * Marks the manager's operation as add-payee and rebuilds navigation and the toolbar each time
     * the step becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        payeeManager.setPayeeOperation(PayeeBaseStartFragment.ADD_PAYEE_OPERATION);
        setCustomNavigationIconClickListener(new SafeClickListener(view -> {
            payeeManager.previousPage();
        }));
        // Set after the previousPage listener, so with prefilled data this listener replaces it.
        if (initialTransferData != null)
            setCustomNavigationIconClickListener(new SafeClickListener(view -> {
                payeeManager.navigationGoBack();
            }));
        // The toolbar shows the close action for prefilled input and the favourite action
        // otherwise.
        List<Integer> listProperList = new ArrayList<>();
        if (initialTransferData != null) {
            listProperList.add(R.id.action_close);
        } else {
            listProperList.add(R.id.action_favourite);
        }
        payeeManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listProperList);
        payeeManager.updateToolbarMenuForExistingFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores default navigation only when the prefilled-data listener was installed in
        // onResume.
        if (initialTransferData != null)
            setDefaultNavigationClickListener();

    }

    /**
     * The overlay is shown only once onCreateView has found the main content view; earlier calls
     * only reach the base class.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (mainContentView != null)
            mainContentView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mainContentView != null)
            mainContentView.hideLoadingView();
    }

    /**
     * The manager's payee, when present, replaces the one taken from page data; each non-null
     * field is then copied into the form.
     */
    private void fillDataWithPayee() {
        if (payeeManager.getPayeeObject() != null)
            payeeObject = payeeManager.getPayeeObject();
        if (payeeObject != null) {
            hasFavouriteOrCartItem = true;
            if (payeeObject.getPayeeName() != null)
                payeeNameLabelTv.setText(payeeObject.getPayeeName());
            if (payeeObject.getDefaultAccount() != null)
                payeeAccountNumberEd.setText(payeeObject.getDefaultAccount());
            if (payeeObject.getDescription() != null)
                payeeDescriptionEd.setText(payeeObject.getDescription());
        }
        payeeManager.getTransactionWorkflowPresenter().getFavourite();

    }

    /**
     * Continue validates, builds the request and stores it on the manager. The simulation is
     * started only when the base class reports the transaction as available, and its result
     * returns through the OnAddPayeeSimulationInterface callbacks below.
     */
    private View.OnClickListener getOnClickContinue() {
        return v -> {

            if (validateFields()) {
                EBMKAddPayeeInput ebmkAddPayeeInput = generateAddPayeeInput();
                payeeManager.setEBMKAddPayeeInput(ebmkAddPayeeInput);
                if (isTransactionAvailable) {
                    payeeManager.callServiceSimulation(this);
                }
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));

            }
        };
    }

    /**
     * The account-number result counts only if the user is not corporate or the entity picker
     * validates. For example, a corporate user with a valid account number but no entity gets
     * false. validateText always runs before the picker is checked.
     */
    private boolean validateFields() {
        boolean toReturn;
        toReturn = payeeAccountNumberEd.validateText();
        return !isCorporateGroup || entityFragment.validateEntityPicker() ? toReturn : false;
    }

    /**
     * Cancel asks the manager to go back to the flow's first page.
     */
    private View.OnClickListener getOnCancelContinue() {
        return v -> {
            payeeManager.goToFirstPage();
        };
    }


    /**
     * Builds the request from the form. The id comes from payeeObject, the transaction id from the
     * manager and createdBy from the session's customer name. Extended properties and membership
     * are left null, and the entity id and name are set only for corporate users.
     */
    private EBMKAddPayeeInput generateAddPayeeInput() {

        EBMKAddPayeeInput addPayeeInput = new EBMKAddPayeeInput();
        addPayeeInput.setComponentTag(COMPONENT_TAG);
        addPayeeInput.setExtendedProperties(null);
        addPayeeInput.setId(payeeObject.getId());
        addPayeeInput.setTransactionId(payeeManager.getTransactionId());
        addPayeeInput.setCreatedBy(SessionInformation.getSingleton().getCustomerName());
        addPayeeInput.setMembership(null);
        addPayeeInput.setPayeeAccountNumber(payeeAccountNumberEd.getText());
        addPayeeInput.setPayeeDescription(payeeDescriptionEd.getText());
        addPayeeInput.setPayeeName(payeeNameLabelTv.getText().toString());
        if (isCorporateGroup) {
            addPayeeInput.setEntityId(entityFragment.returnedIdForPositionSelected());
            addPayeeInput.setEntityName(entityFragment.returnedNameForPositionSelected());
        }
        return addPayeeInput;
    }


    /**
     * Turns the response's out parameters into the rows shown on the confirmation step.
     */
    private ArrayList<Object> generateDetailsList(EBMKAddPayeeResponse ebmkAddPayeeResponse) {
        return ConvertUtils.generateConfirmDetailsList(ebmkAddPayeeResponse.getResult().getOutParametersColletion());

    }

    /**
     * An empty string stands in for the favourite id when none was selected. The workflow object,
     * which carries the account number, confirmation rows and payee name, is stored on the manager
     * before nextPage so the next step can read it.
     */
    @Override
    public void OnAddPayeeSimulationInterfaceSuccess(EBMKAddPayeeResponse ebmkAddPayeeResponse) {
        String favouriteId = selectedFavourite != null ? selectedFavourite.getiD() : "";

        ArrayList<Object> payeeDetails = generateDetailsList(ebmkAddPayeeResponse);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(payeeManager.getTransactionId()
                , null, payeeAccountNumberEd.getText(), payeeDetails, favouriteId, payeeNameLabelTv.getText().toString(), FavouriteOperationsHelper.getOperationDefaultIconResId(null, payeeManager.getTransactionId(), false, false));

        payeeManager.setTransactionWorkflowObject(transactionWorkflowObject);

        payeeManager.nextPage();


    }

    /**
     * Shows the failure message from the simulation as a top error dialog.
     */
    @Override
    public void OnAddPayeeSimulationInterfaceFail(boolean b, String s, ErrorObj errorObj) {

        showDialogTopErrorMessage(s);
    }

    /**
     * Delete callbacks come with the shared simulation interface; this step does nothing with
     * them.
     */
    @Override
    public void OnDeletePayeeSimulationInterfaceSuccess(EBMKPayeeDeleteResponse ebmkPayeeDeleteResponse) {
    }

    @Override
    public void OnDeletePayeeSimulationInterfaceFail(boolean b, String s, ErrorObj errorObj) {
    }

    /**
     * When content is available it is stored on the manager, and the top and bottom disclaimers
     * are filled from it; otherwise both are hidden.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        boolean isContentAvailable = UmbracoUtils.isUmbracoContentAvailable(response);

        if (isContentAvailable) {
            payeeManager.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(payeeManager, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(payeeManager, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }

    }

    /**
     * A failed content request hides both disclaimers.
     */
    @Override
    public void onGetContentGroupFailed(String errorDescription, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    /**
     * The chosen beneficiary is cast to ProductInfo, so any other object type throws here.
     */
    @Override
    public void onBeneficiaryAccountSelected(Object object) {
        selectedBeneficiaryProduct = (ProductInfo) object;
    }

    /**
     * Clearing the prefilled input first means the next onResume treats the step as a plain add.
     */
    @Override
    public boolean onBackPressed() {
        initialTransferData = null;
        return super.onBackPressed();
    }


    /**
     * Each call creates a new EntityFragment and puts it in place of whatever sits in
     * entity_layout. With an input entity id the picker gets true and that id, otherwise false and
     * null; the last argument is always false. commit only schedules the transaction, so the new
     * fragment is not attached at once.
     */
    private void initiateEntityComponent() {
        Boolean entityPickerAlreadySelected = false;
        if ((initialTransferData != null) && initialTransferData.getEntityId() != null) {
            entityFragment = EntityFragment.newInstance(getString(R.string.entity_component_message), true, this, initialTransferData.getEntityId(), entityPickerAlreadySelected);

        } else {
            entityFragment = EntityFragment.newInstance(getString(R.string.entity_component_message), false, this, null, entityPickerAlreadySelected);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();


    }

    /**
     * Picker changes need no handling in this step.
     */
    @Override
    public void pickerChanged() {
    }

    /**
     * When the entity service fails, the form, buttons and disclaimers are hidden and the toolbar
     * menu is emptied, leaving no way to continue from this step.
     */
    @Override
    public void entityServiceFailed() {
        changeVisibilityComponents(View.GONE);
        List<Integer> listProperList = new ArrayList<>();
        payeeManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listProperList);
        payeeManager.updateToolbarMenuForExistingFragment();
    }

    /**
     * When no entity is picked, a new picker is created, the form is shown again and the toolbar
     * offers only the favourite action.
     */
    @Override
    public void pickerNotSelected() {
        initiateEntityComponent();
        changeVisibilityComponents(View.VISIBLE);
        List<Integer> listProperList = new ArrayList<>();
        listProperList.add(R.id.action_favourite);
        payeeManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listProperList);
        payeeManager.updateToolbarMenuForExistingFragment();
    }

    /**
     * Applies one visibility value to both disclaimers, the button row and the form container.
     */
    private void changeVisibilityComponents(int visibility) {
        mTopDisclaimer.setVisibility(visibility);
        mBottomDisclaimer.setVisibility(visibility);
        rootView.findViewById(R.id.relativeLayout_buttons).setVisibility(visibility);
        rootView.findViewById(R.id.linearLayout_form).setVisibility(visibility);
    }

    /**
     * Scheduling data from the entity interface is not used in this step.
     */
    @Override
    public void formatSchedulingFragment(List<GenericItem> arrayListEntity) {

    }
}
