/*
 * Runs the first step of a configurable payment. The user picks a source account, an entity, one
 * of that entity's products and a payment option, and enters a reference and sometimes an amount
 * and a schedule. Data arrives through a chain of asynchronous requests sent via the parent
 * manager fragment: entities on create, products after an entity is selected, and options after a
 * product is picked. Each result callback fills a picker, and that picker's listener starts the
 * next request. When a favourite is replayed, isFillingFavourite and initialPaymentData carry its
 * codes through the chain until the options result clears them. Confirm validates the form, builds
 * the payment input and workflow object on the manager, and moves to the next page.
 */
package com.obledor.android.ebankitdemo.Private.payments.configurablePayments;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.scheduling.SchedulingFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.ebankitdemo.Private.payments.utilityPayments.EntitySelectorController;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the step-1 view for the manager fragment, receives account choices from the product
 * chooser and entity choices from the entity selector.
 */
public class ConfigurablePaymentsStep1Fragment extends BaseTransactionStep1Fragment<ConfigurablePaymentInput> implements
        ProductChooserInterface,
        EntitySelectorController.OnEntitySelectedListener {

    /**
     * Log tag for the errors caught while matching favourite codes.
     */
    private static final String TAG = ConfigurablePaymentsStep1Fragment.class.getSimpleName();
    /**
     * Sent with every manager request and with the built payment input. It comes from the class's
     * hashCode, so all instances share the same value within one process.
     */
    private static final Integer COMPONENT_TAG = ConfigurablePaymentsStep1Fragment.class.hashCode();

    private ProductChooserFragment productChooserFragment;
    /**
     * Created in formatEntitySelector during onCreateView. It receives the entity list in the
     * entities callback and the favourite's entity code in fillWithData.
     */
    private EntitySelectorController entitySelectorController;

    private EbkEditTextView referenceCetv;
    private View paymentEntityProductsView;
    private EbkPickerView paymentEntityProductsPicker;
    private View amountView;
    private TextView currencyTv;
    private EbkPickerView paymentOptionsPicker;
    private EbkEditTextView amountCetv;
    private SchedulingFragment schedulingFragment;
    private SchedulingFragment.SchedulingFormData schedulingFormData;
    private View schedulingView;
    private View confirmButton;


    private ConfigurablePaymentsManagerFragment configurablePaymentsManagerFragment;
    private SuperRelativeLayout rootView;
    private SuperRelativeLayout superRlContainer;

    /**
     * Holds the entity code taken from the favourite being replayed, then passed to the entity
     * selector.
     */
    private Integer entityProductId;

    private CustomerProduct selectedProduct;
    private String accountNumber;
    private Entity selectedEntity;
    private PaymentEntityProduct selectedPaymentEntityProduct;
    private PaymentOption selectedPaymentOption;
    private List<Entity> entitiesList;
    private List<PaymentEntityProduct> paymentEntityProductsList;
    private List<PaymentOption> paymentOptionsList;

    /**
     * Set to true by fillWithData and reset to false at the end of the options result. While it is
     * true, picker and entity changes do not hide or empty the amount and scheduling sections, and
     * the products and options callbacks mark the items whose codes match the favourite.
     */
    private boolean isFillingFavourite = false;

    /**
     * Both amount range constraints are created the first time fieldsValidation sees a non-fixed
     * option and are then reused by resetting their reference value. This way the amount validator
     * never gains a second copy of either constraint.
     */
    private NumberValidationConstraint amountLessThanMaxValidationConstraint = null;
    private NumberValidationConstraint amountGreaterThanMinValidationConstraint = null;
    private FavouriteInput selectedFavourite;

    /**
     * The three callbacks are built once when the field is initialised. Retries from the error
     * alerts reuse the same instances, so every response goes through the same handlers.
     */
    private ResponseManagerResult<List<Entity>> paymentEntitiesResult = onPaymentEntitiesResult();
    private ResponseManagerResult<List<PaymentEntityProduct>> paymentEntitiesProductsResult = onPaymentEntitiesProductsResult();
    private ResponseManagerResult<List<PaymentOption>> paymentEntitiesOptionsResult = onPaymentEntitiesOptionsResult();

    /**
     * Favourite payment waiting to be replayed. It stays set until the options result has been
     * matched, and then it is nulled.
     */
    private ConfigurablePaymentInput initialPaymentData;

    public static ConfigurablePaymentsStep1Fragment newInstance() {
        return new ConfigurablePaymentsStep1Fragment();
    }

    /**
     * Stores the favourite and, if the entity list has already arrived, applies it at once. If the
     * entities are still loading, the entities success callback applies it instead, so either
     * order of arrival ends in one replay.
     */
    @Override
    public void fillWithData(ConfigurablePaymentInput favourite) {
        initialPaymentData = favourite;

        if (configurablePaymentsManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = configurablePaymentsManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }

        if (entitiesList != null) {
            fillWithData();
        }
    }

    /**
     * Builds one picker item per periodicity description, in list order, so a picker position
     * equals an index into getPeriodicityList as used on confirm. The scheduling frame is shown
     * and replaced only when a fragment manager is available.
     */
    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicityList) {
        ArrayList<PickerAdapterItem> items = new ArrayList<>();

        for (int i = 0; i < periodicityList.size(); i++) {
            PickerAdapterItem item = new PickerAdapterItem(periodicityList.get(i).getDescription());
            items.add(item);
        }

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
            schedulingFragment = SchedulingFragment.newInstance(items);
            fm.beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
        }
    }

    /**
     * Wires this step into the parent manager as its base view and product chooser callback, then
     * requests the entity list. setRetainInstance keeps this instance and its selection fields
     * across configuration changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configurablePaymentsManagerFragment = (ConfigurablePaymentsManagerFragment) getParentFragment();

        if (configurablePaymentsManagerFragment != null) {
            configurablePaymentsManagerFragment.setBaseView(this);
            configurablePaymentsManagerFragment.setProductChooserInterface(this);
        }

        formatToolbarIcons();
        setRetainInstance(true);

        if (configurablePaymentsManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = configurablePaymentsManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }

        // The entity request starts here, before the view exists. Its success callback uses
        // entitySelectorController, which onCreateView creates.
        requestInitialData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_configurable_payments_step_1,
                container,
                false);


        superRlContainer = rootView.findViewById(R.id.super_rl_container);

        formatEntitySelector();

        formatReferenceCETView();

        paymentEntityProductsView = rootView.findViewById(R.id.configurable_payments_payment_entity_product_v);
        // Hidden until the products callback returns a list.
        paymentEntityProductsView.setVisibility(View.GONE);

        paymentEntityProductsPicker = rootView.findViewById(R.id.configurable_payments_payment_product_picker);
        // When a product label is shown, the product at the picker's first selected position
        // becomes the selection and its options are requested. A null or empty label hides the
        // options picker instead.
        paymentEntityProductsPicker.setPickerLabelChangeListener(() -> {
            String selectedItem = paymentEntityProductsPicker.getLabelText();

            if (selectedItem!=null) {
                if (!selectedItem.isEmpty()) {
                    // Indexing the product list by picker position relies on the products callback
                    // building items in the same order as paymentEntityProductsList.
                    selectedPaymentEntityProduct = paymentEntityProductsList.get(paymentEntityProductsPicker.getSelectedPositions().get(0));
                    getPaymentEntitiesOptions();
                }else{
                    paymentOptionsPicker.setVisibility(View.GONE);
                }
            }else{
                paymentOptionsPicker.setVisibility(View.GONE);
            }

        });

        paymentOptionsPicker = rootView.findViewById(R.id.configurable_payments_payment_amount_to_pay_picker);
        // When an option is chosen, amount and scheduling are shown only for an option that is not
        // a fixed value and has a reference other than -1. Otherwise both sections are hidden and
        // the amount is cleared, unless a favourite is being replayed, so the favourite's amount
        // survives.
        paymentOptionsPicker.setPickerLabelChangeListener(() -> {
            String selectedItem = paymentOptionsPicker.getLabelText();

            if (selectedItem!=null && !selectedItem.isEmpty()) {
                selectedPaymentOption = paymentOptionsList.get(paymentOptionsPicker.getSelectedPositions().get(0));
                if(!(selectedPaymentOption.isFixedValue()) && selectedPaymentOption.getReference() != null && selectedPaymentOption.getReference()
                        .intValue() != -1){
                    amountView.setVisibility(View.VISIBLE);
                    schedulingView.setVisibility(View.VISIBLE);
                } else{
                    if(!isFillingFavourite){
                        amountView.setVisibility(View.GONE);
                        schedulingView.setVisibility(View.GONE);
                        amountCetv.setText("");
                    }
                }
            }
        });
        // Shown only when the options callback returns a list.
        paymentOptionsPicker.setVisibility(View.GONE);

        amountView = rootView.findViewById(R.id.configurable_payments_payment_amount_v);

        // formatAmountCETView needs rootView and sets amountCetv, which the listeners above use
        // when they fire later.
        formatAmountCETView();
        currencyTv = rootView.findViewById(R.id.configurable_payments_payment_currency_label_tv);
        amountView.setVisibility(View.GONE);




        schedulingView = rootView.findViewById(R.id.scheduling_frame);
        schedulingView.setVisibility(View.GONE);

        confirmButton = rootView.findViewById(R.id.configurable_payments_confirm_bt);
        confirmButton.setOnClickListener(confirmPaymentClickEventListener);

        // Attaches the account chooser. Its selection arrives in onProductSelected.
        initDefaultProductChooser();


        // The base class call comes after all views are set up. Its return value is ignored and
        // the inflated rootView is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void formatToolbarIcons(){
        super.formatToolbarIcons();

        if(getActivity() == null){
            return;
        }

        View toolbarFavourites = getActivity().findViewById(R.id.toolbar_container_favourites);
        toolbarFavourites.setVisibility(View.VISIBLE);

        getActivity().findViewById(R.id.toolbar_favourite).setVisibility(View.VISIBLE);


        //region Favorites
        ImageButton ibAddToFavourites = toolbarFavourites.findViewById(R.id.toolbar_favourite);
        ibAddToFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                // Hands a fixed numeric argument to the base favourite handler, which adds the
                // current payment as a favourite.
                onToolbarFavouriteClick(163);
                }
        });

        ImageButton ibRemoveFromFavourites = toolbarFavourites.findViewById(R.id.toolbar_close);
        ibRemoveFromFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button in the favourites group clears the loaded favourite and resets
                // the form through removeFavourite.
                removeFavourite();
            }
        });
        //endregion
    }

    @Override
    public void onProductSelected(Object data) {
        selectedProduct = (CustomerProduct) data;
        currencyTv.setText(selectedProduct.getCurrency());
        accountNumber = selectedProduct.getNumber();

        amountCetv.setCurrency(selectedProduct.getCurrency());
        amountCetv.refreshUI();
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
        if (superRlContainer != null) {
            superRlContainer.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
        if (superRlContainer != null) {
            superRlContainer.hideLoadingView();
        }
    }

    @Override
    public void onEntityReady() {

    }

    @Override
    public void onEntitySelected(Entity entity) {

        referenceCetv.setText("");
        amountCetv.setText("");
        selectedEntity = entity;

        cleanAllErrors();
        getPaymentEntityProducts();

        // With a favourite loaded, changing the entity sets the toolbar item visibility to false,
        // since the form no longer matches that favourite.
        if(selectedFavourite!= null) {
            changeToolbarItemVisibility(false);
        }

        if(!isFillingFavourite){
            amountCetv.setText("");
            amountView.setVisibility(View.GONE);
            schedulingView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a fresh account chooser limited to product type 18 and places it in the chooser
     * frame through the activity's fragment manager. commitAllowingStateLoss lets this also run
     * from removeFavourite after state may have been saved, without throwing.
     */
    private void initDefaultProductChooser() {

        List<Integer> accountsProductsTypes = new ArrayList<>();
        accountsProductsTypes.add(18);

        List<Integer> titleProductsGroups = new ArrayList<>();
        titleProductsGroups.add(1);

        productChooserFragment = ProductChooserFragment.newInstance(new ArrayList<>(accountsProductsTypes), null, configurablePaymentsManagerFragment.getTransactionId());
        productChooserFragment.setProductChooserInterface(this);
        if(getActivity()!= null) {
            this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserFragment).commitAllowingStateLoss();
        }
    }

    private void formatReferenceCETView() {
        referenceCetv = rootView.findViewById(R.id.configurable_payments_payment_reference_cetv);

        // Reference must be a number greater than zero. No custom message is given for this
        // constraint.
        NumberValidationConstraint greaterThanZeroValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(greaterThanZeroValidationConstraint);

        GenericValidator genericValidator = new GenericValidator(constraints);


        referenceCetv.setGenericValidator(genericValidator);
        referenceCetv.refreshUI();
    }

    private void formatAmountCETView() {
        amountCetv = rootView.findViewById(R.id.configurable_payments_payment_amount_cetv);

        // The base amount rule is greater than zero. Minimum and maximum rules tied to the chosen
        // option are added later in fieldsValidation.
        NumberValidationConstraint greaterThanZeroValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0d, getResources().getString(R.string.error_invalid_amount));
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(greaterThanZeroValidationConstraint);

        GenericValidator genericValidator = new GenericValidator(constraints);


        amountCetv.setGenericValidator(genericValidator);
        amountCetv.refreshUI();
    }

    private void requestInitialData() {
        // Starts the chain: the entity list comes back through paymentEntitiesResult.
        configurablePaymentsManagerFragment.getPaymentEntities(COMPONENT_TAG, paymentEntitiesResult);
    }

    private ResponseManagerResult<List<Entity>> onPaymentEntitiesResult() {
        return new ResponseManagerResult<List<Entity>>() {
            @Override
            public void onInterfaceResultSuccess(List<Entity> result) {
                if (result != null) {
                    entitiesList = result;
                    entitySelectorController.setEntitiesList((ArrayList<Entity>) entitiesList);

                    if(initialPaymentData!=null && selectedEntity==null){
                        fillWithData();
                    }
                }
            }

            @Override
            public void onInterfaceResultFailed(String error, ErrorObj errorObj) {
                EbkAlertButtonClickInterface retryClickInterface = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {
                        configurablePaymentsManagerFragment.getPaymentEntities(COMPONENT_TAG, paymentEntitiesResult);
                    }
                };

                EbkAlertButtonClickInterface eabciGoToDashboard = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);

                showAlertWithTwoButtons(null, error, new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryClickInterface), new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), eabciGoToDashboard), EbkAlertView.AlertType.ERROR.id(), false);
            }
        };
    }

    private ResponseManagerResult<List<PaymentEntityProduct>> onPaymentEntitiesProductsResult() {
        return new ResponseManagerResult<List<PaymentEntityProduct>>() {
            @Override
            public void onInterfaceResultSuccess(List<PaymentEntityProduct> result) {
                if (result != null) {
                    paymentEntityProductsView.setVisibility(View.VISIBLE);
                    paymentEntityProductsList = result;
                    ArrayList<PickerAdapterItem> items = new ArrayList<>();

                    for (int i = 0; i < paymentEntityProductsList.size(); i++) {
                        String paymentEntityProductLabel = paymentEntityProductsList.get(i).getCode() + " - ";
                        if (paymentEntityProductsList.get(i).getDescription() != null) {
                            paymentEntityProductLabel += paymentEntityProductsList.get(i).getDescription();
                        }
                        if (paymentEntityProductsList.get(i).getDescriptionGroup() != null) {
                            paymentEntityProductLabel += (" - " + paymentEntityProductsList.get(i).getDescriptionGroup());
                        }
                        if (paymentEntityProductsList.get(i).getDescriptionReference() != null) {
                            paymentEntityProductLabel += (" - " + paymentEntityProductsList.get(i).getDescriptionReference());
                        }

                        PickerAdapterItem item = new PickerAdapterItem(paymentEntityProductLabel);
                        items.add(item);
                    }

                    // Confirm becomes visible and enabled once any product list has arrived.
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setEnabled(true);

                    // During a favourite replay, the first product whose code equals the
                    // favourite's product code is pre-checked. A null favourite product or code
                    // throws NullPointerException, which is logged, and the loop goes on to the
                    // next item.
                    if(isFillingFavourite){
                        for (int i = 0; i < paymentEntityProductsList.size(); i++) {
                            try{
                                if(paymentEntityProductsList.get(i)
                                        .getCode().equals(
                                                initialPaymentData.getProduct().getCode())) {
                                    items.get(i).isChecked = true;
                                    break;
                                }
                            } catch (NumberFormatException | NullPointerException e) {
                                LogUtils.e(TAG,e.toString());
                            }
                        }

                    }
                    // Items and list share indexes, which the picker listener depends on when it
                    // maps a position back to a product.
                    paymentEntityProductsPicker.setListItems(items);
                    paymentEntityProductsPicker.refreshUI();
                }
            }

            @Override
            public void onInterfaceResultFailed(String error, ErrorObj errorObj) {
                // Retry re-requests products for the currently selected entity.
                EbkAlertButtonClickInterface eabciRetryRequest = () -> getPaymentEntityProducts();

                EbkAlertButtonClickInterface eabciGoToDashboard = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);

                showAlertWithTwoButtons(null, error, new EbkAlertButtonObject(getResources().getString(R.string.error_retry), eabciRetryRequest), new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), eabciGoToDashboard), EbkAlertView.AlertType.ERROR.id(), false);
            }
        };
    }

    private ResponseManagerResult<List<PaymentOption>> onPaymentEntitiesOptionsResult() {
        return new ResponseManagerResult<List<PaymentOption>>() {
            @Override
            public void onInterfaceResultSuccess(List<PaymentOption> result) {
                if (result != null) {
                    paymentOptionsPicker.setVisibility(View.VISIBLE);
                    paymentOptionsList = result;
                    ArrayList<PickerAdapterItem> items = new ArrayList<>();
                    for (int i = 0; i < paymentOptionsList.size(); i++) {
                        PaymentOption paymentOption = paymentOptionsList.get(i);

                        PickerAdapterItem item;
                        String baseValue = paymentOption.getBaseValue();

                        try {
                            baseValue = CurrencyUtils.formatValueToAmount(selectedProduct.getCurrency(), Double.parseDouble(paymentOption.getBaseValue()));
                        } catch (NullPointerException | NumberFormatException ignored) {

                        }

                        // Options with a usable reference show a range, "base - max", with " -
                        // description" appended when a description exists. For example base "5",
                        // max 50 and description Monthly gives the formatted 5, the formatted 50,
                        // then Monthly. Other options show only their description.
                        if (paymentOption.getReference() != null && paymentOption.getReference()
                                .intValue() != -1) {
                            if (paymentOption.getDescription() != null && !paymentOption.getDescription()
                                    .isEmpty()) {
                                item = new PickerAdapterItem(
                                        baseValue + " - " + CurrencyUtils.formatValueToAmount(selectedProduct.getCurrency(), paymentOption.getMaxValue()) + " - " + paymentOption.getDescription());
                            } else {
                                item = new PickerAdapterItem(
                                        baseValue + " - " + CurrencyUtils.formatValueToAmount(selectedProduct.getCurrency(), paymentOption.getMaxValue()));
                            }

                        } else {
                            item = new PickerAdapterItem(paymentOption.getDescription());
                        }

                        items.add(item);
                    }

                    // During a favourite replay, the option whose code equals the favourite's
                    // amount code is pre-checked. Clearing the flag and the stored favourite
                    // afterwards ends the replay, so later selections hide and clear fields
                    // normally.
                    if(isFillingFavourite){
                        for (int i = 0; i < paymentOptionsList.size(); i++) {

                            try{
                                if(paymentOptionsList.get(i)
                                        .getCode().equals(
                                                initialPaymentData.getAmount().getCode())) {
                                    items.get(i).isChecked = true;
                                    break;
                                }
                            } catch (NumberFormatException | NullPointerException e) {
                                LogUtils.e(TAG,e.toString());
                            }
                        }
                        isFillingFavourite = false;
                        initialPaymentData = null;
                    }
                    paymentOptionsPicker.setListItems(items);
                    paymentOptionsPicker.refreshUI();
                }
            }

            @Override
            public void onInterfaceResultFailed(String error, ErrorObj errorObj) {
                // Retry re-requests options for the product at the picker's current first selected
                // position.
                EbkAlertButtonClickInterface eabciRetryRequest = () -> getPaymentEntitiesOptions();

                EbkAlertButtonClickInterface eabciGoToDashboard = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);

                showAlertWithTwoButtons(null, error, new EbkAlertButtonObject(getResources().getString(R.string.error_retry), eabciRetryRequest), new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), eabciGoToDashboard), EbkAlertView.AlertType.ERROR.id(), false);
            }
        };
    }


    /**
     * Confirm handler: validate, build the schedule and payment input on the manager, then build
     * the workflow object and advance.
     */
    private View.OnClickListener confirmPaymentClickEventListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stays 0 only when validation passes. A failed validation sets it to 1, which blocks
            // the navigation block below.
            int errorCode = 0;

            // With no favourite loaded, an empty id is sent to the workflow object.
            String favouriteTransactionID = selectedFavourite != null? selectedFavourite.getiD():"";

            String scheduleDescription = "";

            if (fieldsValidation()) {
                ScheduleInput scheduleInput = null;
                // A schedule is built only when the scheduling fragment exists and returns form
                // data. Otherwise scheduleInput stays null and the schedule description stays
                // empty.
                if(schedulingFragment!= null){
                    schedulingFormData = schedulingFragment.getFormData();

                    if (schedulingFormData != null) {

                        String periodicityEntityID = null;
                        String periodicityDescription = null;

                        // Each lookup is guarded so that a missing list or an out-of-range picker
                        // position leaves the value null instead of aborting confirm.
                        try{
                            periodicityEntityID = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getEntityId();
                        }catch (Exception ignored){}

                        try {
                            periodicityDescription = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getDescription();
                        } catch (Exception ignored) {
                        }


                        // Picker positions start at 0 while schedule type ids start at 1, so
                        // position 0 maps to fromId(1).
                        ScheduleInput.ScheduleType scheduleType = ScheduleInput.ScheduleType.fromId(schedulingFormData.getTypePosition() + 1);

                        scheduleInput = new ScheduleInput(
                                periodicityEntityID,
                                periodicityDescription,
                                scheduleType,
                                schedulingFormData.isPermanent(),
                                GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()),
                                GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()),
                                schedulingFormData.getNumberOfTimes()
                        );

                        scheduleDescription = periodicityDescription;
                    }
                }

                // The manager assembles the payment input from the current selections plus the raw
                // amount and reference text. The other inputs are passed as null.
                configurablePaymentsManagerFragment.createAndSetConfigurablePaymentInput(
                        COMPONENT_TAG,
                        null,
                        null,
                        scheduleInput,
                        null,
                        null,
                        null,
                        null,
                        selectedProduct.getNumber(),
                        selectedEntity,
                        selectedPaymentOption,
                        selectedPaymentEntityProduct,
                        amountCetv.getText(),
                        referenceCetv.getText(),
                        selectedProduct.getCurrency()
                );

            } else {
                errorCode = 1;
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }


            // isTransactionAvailable comes from the base class. Navigation needs both valid fields
            // and an available transaction.
            if (errorCode == 0 && isTransactionAvailable) {
                Bundle args = new Bundle();

                // Rows shown on the confirmation step, built from the account, entity, product and
                // schedule chosen above.
                ArrayList<Object> detailsList = generateDetailsList(
                        selectedProduct.getName(),
                        scheduleDescription,
                        accountNumber,
                        selectedEntity.getCode(),
                        selectedEntity.getName(),
                        selectedPaymentEntityProduct);

                TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildPaymentTransactionWorkflowObject(
                        configurablePaymentsManagerFragment.getTransactionId(),
                        amountCetv.getText(),
                        selectedProduct.getCurrency(),
                        detailsList,
                        favouriteTransactionID,
                        selectedEntity.getName(),
                        selectedEntity.getImageUrl());

                configurablePaymentsManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
                configurablePaymentsManagerFragment.nextPage();
            }
        }
    };

    /**
     * Adds confirmation rows only for data that is present. String.valueOf of a null Integer is
     * the text "null", so the code checks here always pass and the rows depend on the name and
     * description fields. The product row needs description, group and reference all non-empty.
     * Schedule rows use schedulingFormData from the current confirm.
     */
    private ArrayList<Object> generateDetailsList(String productName, String schedulePeriodicity, String accountNumber, Integer entityCode, String entityName, PaymentEntityProduct paymentEntityProduct) {
        ArrayList<Object> details = new ArrayList<>();

        if (!TextUtils.isEmpty(accountNumber)) {
            ObjectDetailValue objectAccount = new ObjectDetailValue(getActivity().getString(R.string.transactions_confirmation_origin_account), accountNumber + " - " + productName);
            details.add(objectAccount);
        }
        if (!TextUtils.isEmpty(entityName) && !TextUtils.isEmpty(String.valueOf(entityCode))) {
            ObjectDetailValue objectEntity = new ObjectDetailValue(getActivity().getString(R.string.payments_services_entity), entityCode + " - " + entityName);
            details.add(objectEntity);
        }
        if (!TextUtils.isEmpty(paymentEntityProduct.getDescription()) && !TextUtils.isEmpty(String.valueOf(paymentEntityProduct.getCode())) && !TextUtils.isEmpty(paymentEntityProduct.getDescriptionGroup()) && !TextUtils.isEmpty(paymentEntityProduct.getDescriptionReference())) {
            ObjectDetailValue objectEntityProduct = new ObjectDetailValue(getActivity().getString(R.string.payments_special_services_product), paymentEntityProduct.getCode() + " - " + paymentEntityProduct.getDescription() + " - " + paymentEntityProduct.getDescriptionGroup() + " - " + paymentEntityProduct.getDescriptionReference());
            details.add(objectEntityProduct);
        }

        if (schedulingFragment != null) {
            ArrayList<Object> scheduleDetails = getScheduleDetailsList(schedulingFormData, schedulePeriodicity, ScheduleTransactionType.Payment);
            if (scheduleDetails != null) {
                details.addAll(scheduleDetails);
            }

        }

        return details;
    }

   @Override
    public void removeFavourite(){
        super.removeFavourite();

       referenceCetv.setText("");
       paymentEntityProductsPicker.resetUI();
       selectedEntity = null;
       paymentEntityProductsView.setVisibility(View.GONE);
       paymentOptionsPicker.resetUI();
       paymentOptionsPicker.setVisibility(View.GONE);
       amountView.setVisibility(View.GONE);
       schedulingView.setVisibility(View.GONE);
       amountCetv.setText("");


       entitySelectorController.unselectViews();
       initDefaultProductChooser();

   }

    /**
     * Replays a favourite. It sets the replay flag, passes the account number, which may be null,
     * to the chooser, and selects the entity by code. Amount and reference are written after the
     * entity is selected, because onEntitySelected empties both fields. The amount is copied from
     * getCustomAmount only when the favourite carries an amount option.
     */
    private void fillWithData() {
        if(initialPaymentData!= null){
            isFillingFavourite = true;
            String accountNumber = null;
            if(initialPaymentData.getAccountNumber() != null){
                accountNumber = initialPaymentData.getAccountNumber();
            }
            if(productChooserFragment !=null) {
                productChooserFragment.populateAccountNumber(accountNumber);
            }
            if(initialPaymentData.getEntity() != null){
                entityProductId = initialPaymentData.getEntity().getCode();
                entitySelectorController.selectEntity(entityProductId);
            }
            if(initialPaymentData.getAmount()!= null){
               amountCetv.setText(initialPaymentData.getCustomAmount());
            }
            if (initialPaymentData.getReference()!= null){
               referenceCetv.setText(initialPaymentData.getReference());
            }
            configurablePaymentsManagerFragment.getTransactionWorkflowPresenter().getFavourite();

        }
    }

    private boolean fieldsValidation() {
        // Clears old errors, then runs every check without returning early, so all failing fields
        // show their error at once. An entity and a product selection are always required. The
        // reference is checked only while visible, and options, amount and schedule only while the
        // options picker is visible.
        cleanAllErrors();

        boolean isValid = true;

        if(selectedEntity == null){
            isValid = false;
        }
        if(referenceCetv.getVisibility() == View.VISIBLE) {
            if (!referenceCetv.validateText()) {
                isValid = false;
            }
        }
        if(paymentEntityProductsPicker.getSelectedItems()== null) {
            paymentEntityProductsPicker.showError();
            isValid = false;
        } else if(paymentEntityProductsPicker.getSelectedItems().isEmpty()){
            paymentEntityProductsPicker.showError();
            isValid =  false;
        }

        if(paymentOptionsPicker.getVisibility() == View.VISIBLE) {
            if (paymentOptionsPicker.getSelectedItems() == null) {
                paymentOptionsPicker.showError();
                isValid = false;
            }else if(paymentOptionsPicker.getSelectedItems().isEmpty()){
                paymentOptionsPicker.showError();
                isValid =  false;
            }
            // An option with no reference, or reference -1, cannot be submitted even though the
            // picker may list it.
            if (selectedPaymentOption == null || selectedPaymentOption.getReference() == null || selectedPaymentOption.getReference().intValue() == -1) {
                paymentOptionsPicker.showError();
                isValid = false;
            }
            // For a non-fixed option the amount must lie between the option's base value and max
            // value, both inclusive. For example base "10" and max 500 rejects 5 and 600 and
            // accepts 250. The constraints are reused between calls, with only their bounds
            // updated.
            if(selectedPaymentOption!= null && !selectedPaymentOption.isFixedValue()) {

                if (selectedPaymentOption.getReference() == null || selectedPaymentOption.getReference().intValue() == -1) {
                    paymentOptionsPicker.showError();
                    isValid = false;
                } else if (!StringUtils.isParsableNumber(selectedPaymentOption.getBaseValue())) {
                    paymentOptionsPicker.showError();
                    isValid = false;
                } else {
                    Double minimumValue = Double.parseDouble(selectedPaymentOption.getBaseValue());
                    Double maximumValue = selectedPaymentOption.getMaxValue();

                    if (amountGreaterThanMinValidationConstraint == null) {
                        amountGreaterThanMinValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThanOrEqual, minimumValue, getResources().getString(R.string.error_invalid_minimim_amount));
                        amountCetv.getGenericValidator().addConstraint(amountGreaterThanMinValidationConstraint);
                    } else {
                        amountGreaterThanMinValidationConstraint.setReferenceValue(minimumValue);
                    }

                    if (amountLessThanMaxValidationConstraint == null) {
                        amountLessThanMaxValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.LessThanOrEqual, maximumValue, getResources().getString(R.string.error_invalid_maximim_amount));
                        amountCetv.getGenericValidator().addConstraint(amountLessThanMaxValidationConstraint);
                    } else {
                        amountLessThanMaxValidationConstraint.setReferenceValue(maximumValue);
                    }

                    // The amount is validated only while its section is visible. A hidden amount
                    // section skips the range and the greater-than-zero rules.
                    if ((amountView.getVisibility() == View.VISIBLE) && (!amountCetv.validateText())) {
                        isValid = false;
                    }
                }

            }

            // Scheduling is validated only inside the options branch, so it is skipped while the
            // options picker is hidden.
            if (schedulingFragment != null) {
                if (!schedulingFragment.validateFields()) {
                    isValid = false;
                }
            }
        }


        return isValid;
    }

    /**
     * Hides errors on the text fields, both pickers and, when present, the scheduling fragment's
     * pickers and count field. Every validation pass starts here.
     */
    private void cleanAllErrors() {
        referenceCetv.hideErrorMessage();

        amountCetv.hideErrorMessage();

        paymentOptionsPicker.hideError();
        paymentEntityProductsPicker.hideError();

        if (schedulingFragment != null) {
            schedulingFragment.frequencyPicker.hideError();
            schedulingFragment.transactionEndOptionsPicker.hideError();
            schedulingFragment.numberOfTransfersCETV.hideErrorMessage();

            schedulingFragment.endDatePicker.hideError();
        }
    }
    /**
     * Creates the entity selector with fixed arguments, with this fragment as listener, and places
     * it in its frame through the activity's fragment manager.
     */
    private void formatEntitySelector() {
        entitySelectorController = EntitySelectorController.newInstance(4, false, this);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.entity_selector_fl, entitySelectorController).commitAllowingStateLoss();
    }

    /**
     * Needs selectedEntity to be set. The response lands in onPaymentEntitiesProductsResult.
     */
    private void getPaymentEntityProducts() {
        configurablePaymentsManagerFragment.getPaymentEntitiesProducts(COMPONENT_TAG, selectedEntity.getCode(), paymentEntitiesProductsResult);
    }

    /**
     * Needs a selection in the products picker, because an empty position list makes get(0) throw.
     * The product code is sent as a string along with the selected entity's code.
     */
    private void getPaymentEntitiesOptions() {
        PaymentEntityProduct paymentEntityProduct = paymentEntityProductsList.get(paymentEntityProductsPicker.getSelectedPositions().get(0));
        configurablePaymentsManagerFragment.getPaymentEntitiesOptions(COMPONENT_TAG, selectedEntity.getCode(), String.valueOf(paymentEntityProduct.getCode()), paymentEntitiesOptionsResult);
    }




}
