/*
 * Runs the first step of a utility top-up payment: it loads the payable entities through the
 * parent manager fragment, lets the user choose an entity, then requests and lists that entity's
 * payment options, and shows an amount field and scheduling only for options that carry a value
 * range. On confirm it validates every field, builds the payment input and the workflow object,
 * hands both to the manager and moves to the next page. Prefill data from a favourite is held in
 * initialTransferData until the entity and option lists arrive, and fillWithData is re-run from
 * each response until it can finish. The selected entity, option and product fields are shared
 * between the response callbacks, the picker listener and the confirm handler.
 */
package com.obledor.android.ebankitdemo.Private.payments.utilityTopup;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.payments.utilityTopup.UtilityTopupInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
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
 * Acts as the entity selector's listener and as the product chooser callback; every network
 * request goes through the parent manager fragment, which also receives the finished input and the
 * workflow object.
 */
public class UtilityTopupStep1Fragment extends BaseTransactionStep1Fragment<UtilityTopupInput> implements EntitySelectorController.OnEntitySelectedListener, ProductChooserInterface {

    /**
     * Set in onCreate from getParentFragment, so this fragment must be hosted inside a
     * UtilityTopupManagerFragment, or the cast fails.
     */
    private UtilityTopupManagerFragment utilityTopupManagerFragment;

    private EntitySelectorController entitySelectorController;
    private ProductChooserFragment productChooserFragment;
    private SchedulingFragment schedulingFragment;
    private SuperRelativeLayout rootView;
    private FrameLayout schedulingView;
    private EbkEditTextView amountCetv;
    private TextView currencyTv;
    private EbkPickerView paymentOptionsPicker;
    private View amountView;

    /**
     * Its id is sent with the workflow object on confirm, and while it is set, picking an entity
     * hides toolbar items.
     */
    private FavouriteInput selectedFavourite;
    private Entity selectedEntity;
    private PaymentOption selectedPaymentOption;
    private CustomerProduct selectedProduct;
    private SchedulingFragment.SchedulingFormData schedulingFormData;

    /**
     * Set to true by fillWithData when the prefill names an entity; while true, entity and option
     * changes leave the amount text and the amount and scheduling views as they are, so the
     * prefilled values are not wiped.
     */
    private boolean isFromFavorite = false;
    private String accountNumber;
    private List<Entity> entitiesList;
    private List<PaymentOption> paymentOptionsList;
    /**
     * Both range constraints are created on the first validation of a ranged option and then only
     * get new reference values, so each is added to the amount validator once.
     */
    private NumberValidationConstraint amountLessThanMaxValidationConstraint = null;
    private NumberValidationConstraint amountGreaterThanMinValidationConstraint = null;

    /**
     * Built once, when the field is initialised, and reused by the retry buttons, so a retried
     * request reports to the same callback.
     */
    private ResponseManagerResult<List<Entity>> paymentEntitiesResult = onPaymentEntitiesResult();
    private ResponseManagerResult<List<PaymentOption>> paymentEntitiesOptionsResult = onPaymentEntitiesOptionsResult();

    /**
     * Pending prefill data; it stays set until fillWithData has applied all of it, and is then
     * cleared so later responses do not apply it again.
     */
    private UtilityTopupInput initialTransferData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is needed before anything else here, since it registers this view and serves
        // all data requests.
        utilityTopupManagerFragment = (UtilityTopupManagerFragment) getParentFragment();
        if (utilityTopupManagerFragment != null) {
            utilityTopupManagerFragment.setBaseView(this);
            utilityTopupManagerFragment.setProductChooserInterface(this);
        }
        formatToolbarIcons();

        // The retained instance keeps fields such as entitiesList and the selections across
        // configuration changes, so onCreate, and with it the entity request, runs once per
        // instance.
        setRetainInstance(true);

        if (utilityTopupManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = utilityTopupManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }

        // Requests the entity list; the success callback hands it to the entity selector and
        // applies any pending prefill.
        requestInitialData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_utility_topup_payments_step_1, container, false);

        // Creates the entity selector controller that the entity response later fills with the
        // list.
        formatEntitySelector();

        paymentOptionsPicker = rootView.findViewById(R.id.utility_topup_payments_payment_amount_to_pay_picker);

        // Picker positions match paymentOptionsList indices because the picker items are built
        // from that list in the same order. A non-fixed option with a reference that is neither
        // null nor -1 (for example reference 5) shows the amount and scheduling views; a fixed
        // option, or one with reference -1, hides them and clears the amount unless a favourite is
        // being prefilled.
        paymentOptionsPicker.setPickerLabelChangeListener(new EbkPickerView.PickerLabelChangeListener() {
            @Override
            public void onTextChanged() {
                if (!paymentOptionsPicker.getSelectedPositions().isEmpty()) {
                    selectedPaymentOption = paymentOptionsList.get(paymentOptionsPicker.getSelectedPositions().get(0));
                    if (!selectedPaymentOption.isFixedValue()) {
                        if (selectedPaymentOption.getReference() != null && selectedPaymentOption.getReference() != -1) {
                            amountView.setVisibility(View.VISIBLE);
                            schedulingView.setVisibility(View.VISIBLE);
                        } else {
                            if (!isFromFavorite) {
                                amountView.setVisibility(View.GONE);
                                schedulingView.setVisibility(View.GONE);
                                if (!isFromFavorite) {
                                    amountCetv.setText("");
                                }
                            }
                        }
                    } else {
                        if (!isFromFavorite) {
                            amountView.setVisibility(View.GONE);
                            schedulingView.setVisibility(View.GONE);
                            if (!isFromFavorite) {
                                amountCetv.setText("");
                            }
                        }
                    }
                }
            }
        });

        // Stays hidden until an options response makes it visible.
        paymentOptionsPicker.setVisibility(View.GONE);

        amountView = rootView.findViewById(R.id.utility_topup_payments_payment_amount_v);
        amountCetv = rootView.findViewById(R.id.utility_topup_payments_payment_amount_cetv);

        // Base rule that the amount is above zero; the per-option minimum and maximum are added
        // later in validateAllFields.
        NumberValidationConstraint constraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, (double) 0, getResources().getString(R.string.error_invalid_amount));
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(constraint);
        GenericValidator amountGenericValidator = new GenericValidator(constraints);
        amountCetv.setGenericValidator(amountGenericValidator);
        amountCetv.refreshUI();

        currencyTv = rootView.findViewById(R.id.utility_topup_payments_payment_currency_label_tv);

        // The amount and scheduling frames only appear once a ranged option is picked in the
        // options picker.
        amountView.setVisibility(View.GONE);

        schedulingView = rootView.findViewById(R.id.scheduling_frame);
        schedulingView.setVisibility(View.GONE);

        rootView.findViewById(R.id.utility_topup_payments_confirm_bt).setOnClickListener(getConfirmPaymentClickEventListener());

        // Places the account chooser, whose selection arrives in onProductSelected and sets the
        // amount currency.
        initDefaultProductChooser();

        // The base class runs after the views exist; its own return value is not used and this
        // layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }


    @Override
    public void onEntitySelected(Entity entity) {
        // With a favourite loaded, picking an entity hides toolbar items.
        if(selectedFavourite != null) {
            changeToolbarItemVisibility(false);
        }
        // Options are requested whenever the entity changes, so the picker always lists the
        // options of the selected entity.
        if (selectedEntity == null || !selectedEntity.getCode().equals(entity.getCode())) {
            selectedEntity = entity;
            getPaymentEntitiesOptions();
        }
        // Outside favourite prefill every entity pick clears the amount and hides the amount and
        // scheduling views until a ranged option is chosen again.
        if (!isFromFavorite) {
            amountCetv.setText("");
            amountView.setVisibility(View.GONE);
            schedulingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEntityReady() {
    }

    @Override
    public void fillWithData(UtilityTopupInput utilityTopupInput) {
        // If the entities are already loaded the prefill is applied at once; otherwise the entity
        // response applies it when it arrives.
        initialTransferData = utilityTopupInput;
        if (utilityTopupManagerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = utilityTopupManagerFragment.getTransactionWorkflowPresenter().getFavourite();
        }
        if (entitiesList != null) {
            fillWithData();
        }
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicityList) {
        // Scheduling is offered only when the manager allows it and a periodicity list exists.
        // Items keep the list's order, so the picker position chosen later is used on confirm as
        // an index into getPeriodicityList.
        if (utilityTopupManagerFragment.allowSchedule() && periodicityList != null) {
            ArrayList<PickerAdapterItem> pickerItems = new ArrayList<>();
            for (int i = 0; i < periodicityList.size(); i++) {
                pickerItems.add(new PickerAdapterItem(periodicityList.get(i).getDescription()));
            }

            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {

                // Each call makes a new scheduling fragment and replaces the one held in the
                // frame.
                schedulingFragment = SchedulingFragment.newInstance(pickerItems);

                FragmentTransaction selectorFragmentTransaction = fragmentManager.beginTransaction();
                selectorFragmentTransaction.replace(R.id.scheduling_frame, schedulingFragment).commit();

            }
        }
    }

    @Override
    public void onProductSelected(Object product) {
        // The chosen product must be a CustomerProduct, or the cast fails. Its number is kept in
        // accountNumber, which stops initDefaultProductChooser from building a new chooser later.
        selectedProduct = (CustomerProduct) product;

        accountNumber = selectedProduct.getNumber();

        String currency = selectedProduct.getCurrency();
        currencyTv.setText(currency);

        // Giving the currency to the amount field lets it format and validate the entered value in
        // the account's currency.
        amountCetv.setCurrency(currency);
        amountCetv.refreshUI();
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    /**
     * Returns the form to a blank state. Clearing selectedEntity makes the next entity pick count
     * as a change. paymentOptionsList is kept until the next entity pick requests new options.
     */
    @Override
    public void removeFavourite() {
        super.removeFavourite();
        initialTransferData = null;
        selectedEntity = null;
        paymentOptionsPicker.setVisibility(View.GONE);
        amountView.setVisibility(View.GONE);
        schedulingView.setVisibility(View.GONE);
        amountCetv.setText("");
        // Clears the entity selection in the selector view as well, so it matches the null
        // selectedEntity.
        entitySelectorController.unselectViews();
        paymentOptionsPicker.resetUI();
        if (schedulingFragment != null) {
            schedulingFragment.resetUISettings();
        }
        // Once a product has been picked accountNumber is set, so this re-attaches the existing
        // chooser instead of building a new one.
        initDefaultProductChooser();
    }

    private void requestInitialData() {
        utilityTopupManagerFragment.getPaymentEntities(COMPONENT_TAG, paymentEntitiesResult);
    }

    /**
     * A null list is ignored and leaves entitiesList null, so fillWithData(UtilityTopupInput)
     * keeps the prefill waiting. The cast requires the returned list to be an ArrayList.
     */
    private ResponseManagerResult<List<Entity>> onPaymentEntitiesResult() {
        return new ResponseManagerResult<List<Entity>>() {

            @Override
            public void onInterfaceResultSuccess(List<Entity> list) {
                hideLoading();
                if (list != null) {
                    entitiesList = list;
                    entitySelectorController.setEntitiesList((ArrayList<Entity>) entitiesList);

                    if (initialTransferData != null) {
                        fillWithData();
                    }
                }
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
                // The alert offers a retry that re-sends the same request with the same callback,
                // or a return to the dashboard.
                hideLoading();
                EbkAlertButtonClickInterface retryClick = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {
                        utilityTopupManagerFragment.getPaymentEntities(COMPONENT_TAG, paymentEntitiesResult);
                    }
                };
                EbkAlertButtonClickInterface dashboardClick = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);
                showAlertWithTwoButtons(null, errorMessage,
                        new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryClick),
                        new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), dashboardClick), EbkAlertView.AlertType.ERROR.id(), false);
            }
        };
    }

    /**
     * Options success: builds one picker label per option, in list order, and applies any pending
     * prefill.
     */
    private ResponseManagerResult<List<PaymentOption>> onPaymentEntitiesOptionsResult() {
        return new ResponseManagerResult<List<PaymentOption>>() {

            @Override
            public void onInterfaceResultSuccess(List<PaymentOption> list) {
                if (list != null) {
                    paymentOptionsList = list;

                    ArrayList<PickerAdapterItem> values = new ArrayList<>();

                    paymentOptionsPicker.setVisibility(View.VISIBLE);

                    for (int i = 0; i < paymentOptionsList.size(); i++) {
                        PaymentOption paymentOption = paymentOptionsList.get(i);
                        // The base value is formatted in the product's currency; if no product is
                        // selected or the base value is null, or it is not a number, the raw base
                        // string is kept.
                        String minValue = paymentOption.getBaseValue();
                        try {
                            minValue = CurrencyUtils.formatValueToAmount(selectedProduct.getCurrency(), Double.parseDouble(paymentOption.getBaseValue()));
                        } catch (NullPointerException | NumberFormatException ignored) {
                        }
                        // Ranged options show "min - max" and the description when there is one,
                        // for example base "10", maximum 50 and description "Prepaid" give "<10
                        // formatted> - <50 formatted> - Prepaid"; options without a range show
                        // only their description.
                        if (paymentOption.getReference() != null && paymentOption.getReference() != -1) {
                            // The maximum is formatted in the currency only when a product is
                            // selected; otherwise its plain string value is used.
                            String maxValue = selectedProduct != null ? CurrencyUtils.formatValueToAmount(selectedProduct.getCurrency(), paymentOption.getMaxValue()) : String.valueOf(paymentOption.getMaxValue());
                            if (paymentOption.getDescription() != null && !paymentOption.getDescription().isEmpty()) {
                                values.add(new PickerAdapterItem(minValue + " - " + maxValue + " - " + paymentOption.getDescription()));
                            } else {
                                values.add(new PickerAdapterItem(minValue + " - " + maxValue));
                            }
                        } else {
                            values.add(new PickerAdapterItem(paymentOption.getDescription()));
                        }
                    }

                    paymentOptionsPicker.setListItems(values);

                    paymentOptionsPicker.refreshUI();

                    // Second prefill pass: now that paymentOptionsList is set, fillWithData can
                    // get past its early return and select the saved option.
                    if (initialTransferData != null) {
                        fillWithData();
                    }
                }
            }

            // The retry asks again for the options of the entity selected at that moment.
            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj errorObj) {
                EbkAlertButtonClickInterface retryClick = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {
                        getPaymentEntitiesOptions();
                    }
                };
                EbkAlertButtonClickInterface dashboardClick = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);
                showAlertWithTwoButtons(null, errorMessage,
                        new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryClick),
                        new EbkAlertButtonObject(getResources().getString(R.string.general_transactions_empty_list_dashboard), dashboardClick), EbkAlertView.AlertType.ERROR.id(), false);
            }
        };
    }

    /**
     * Confirm flow: validate, build the payment input with any schedule, hand it to the manager,
     * then build the workflow object and advance only when the transaction is available.
     */
    private android.view.View.OnClickListener getConfirmPaymentClickEventListener() {
        return new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                boolean hasInvalidData = false;
                // Stays empty when no favourite is loaded.
                String favouriteId = "";
                String periodicity = "";
                if (selectedFavourite != null) {
                    favouriteId = selectedFavourite.getiD();
                }

                // A failed validation shows one warning at the top and stops both the input and
                // the navigation.
                if (!validateAllFields()) {
                    hasInvalidData = true;
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }

                if (!hasInvalidData) {
                    UtilityTopupInput utilityTopupInput = new UtilityTopupInput(selectedProduct.getNumber(), selectedEntity, selectedPaymentOption, amountCetv.getText(), selectedProduct.getCurrency(), null, null);
                    if (schedulingFragment != null) {
                        schedulingFormData = schedulingFragment.getFormData();
                        if (schedulingFormData != null) {
                            // Each schedule value is read on its own, and any exception, such as a
                            // position outside the periodicity list, leaves only that value null.
                            periodicity = null;
                            String periodicityId = null;
                            try {
                                periodicityId = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getEntityId();
                            } catch (Exception ignored) {
                            }
                            try {
                                periodicity = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getDescription();
                            } catch (Exception ignored) {
                            }
                            // Schedule type ids are the zero-based picker position plus one, so
                            // position 0 gives id 1; the start and end dates are converted from
                            // display format to server format.
                            utilityTopupInput.setScheduleInput(
                                    new ScheduleInput(
                                            periodicityId,
                                            periodicity,
                                            ScheduleInput.ScheduleType.fromId(schedulingFormData.getTypePosition() + 1),
                                            schedulingFormData.isPermanent(),
                                            GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()),
                                            GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()),
                                            schedulingFormData.getNumberOfTimes()));
                        }
                    }

                    // The input is handed over even when the transaction is not available; only
                    // the page change below depends on isTransactionAvailable.
                    utilityTopupManagerFragment.setUtilityTopupInput(utilityTopupInput);
                }
                if (!hasInvalidData && isTransactionAvailable) {
                    // Here periodicity is empty without scheduling, and is the chosen description
                    // or null with it.
                    ArrayList<Object> details = generateDetailsList(selectedProduct.getName(), periodicity, selectedProduct.getNumber());

                    TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildPaymentTransactionWorkflowObject(utilityTopupManagerFragment.getTransactionId(),
                            amountCetv.getText(),
                            selectedProduct.getCurrency(),
                            details,
                            favouriteId,
                            selectedEntity.getName(),
                            selectedEntity.getImageUrl());

                    utilityTopupManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
                    utilityTopupManagerFragment.nextPage();
                }
            }
        };
    }


    /**
     * A new controller replaces any earlier one in the entity frame each time the view is created;
     * without a fragment manager it is still kept but not attached.
     */
    private void formatEntitySelector() {
        entitySelectorController = EntitySelectorController.newInstance(false, this);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction selectorFragmentTransaction = fragmentManager.beginTransaction();
            selectorFragmentTransaction.replace(R.id.entity_selector_fl, entitySelectorController).commit();
        }
    }

    /**
     * The product type and exclusion lists are fixed values passed to the chooser. A new chooser
     * is built only while no account has been chosen, preselecting the favourite's source account
     * when there is one; otherwise the existing chooser is placed in the frame again.
     */
    private void initDefaultProductChooser() {
        ArrayList<Integer> productTypes = new ArrayList<>();
        productTypes.add(18);

        ArrayList<Integer> excludeAccountReasons = new ArrayList<>();
        excludeAccountReasons.add(1);

        if (accountNumber == null) {
            if (utilityTopupManagerFragment.getFavourite() != null) {
                productChooserFragment = ProductChooserFragment.newInstance(productTypes, utilityTopupManagerFragment.getFavourite().getSourceAccountNumber(), excludeAccountReasons, utilityTopupManagerFragment.getTransactionId());
            } else {
                productChooserFragment = ProductChooserFragment.newInstance(productTypes, excludeAccountReasons, utilityTopupManagerFragment.getTransactionId());
            }
        }

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction selectorFragmentTransaction = fragmentManager.beginTransaction();
            selectorFragmentTransaction.replace(R.id.chooser_frame, productChooserFragment).commit();
        }
    }

    /**
     * Requires selectedEntity to be set; it is called after onEntitySelected assigns it and from
     * the options retry.
     */
    private void getPaymentEntitiesOptions() {
        utilityTopupManagerFragment.getPaymentEntitiesOptions(COMPONENT_TAG, selectedEntity.getCode(), null, paymentEntitiesOptionsResult);
    }

    /**
     * Builds the confirmation rows: the origin account as "number - name", the option's raw base
     * value, maximum and description, and, when scheduling exists, the schedule rows built from
     * the form data read on confirm.
     */
    private ArrayList<Object> generateDetailsList(String originAccountName, String periodicity, String originAccountNumber) {
        ArrayList<Object> details = new ArrayList<>();
        if (!TextUtils.isEmpty(originAccountNumber)) {
            details.add(new ObjectDetailValue(getResources().getString(R.string.transactions_confirmation_origin_account), originAccountNumber + " - " + originAccountName));
        }
        if (selectedPaymentOption != null && !TextUtils.isEmpty(selectedPaymentOption.getDescription()) && !TextUtils.isEmpty(selectedPaymentOption.getBaseValue()) && !TextUtils.isEmpty(String.valueOf(selectedPaymentOption.getMaxValue()))) {
            details.add(new ObjectDetailValue(getResources().getString(R.string.payments_recharges_schedule_amount_interval), selectedPaymentOption.getBaseValue() + " - " + selectedPaymentOption.getMaxValue() + " - " + selectedPaymentOption.getDescription()));
        }
        if (schedulingFragment != null) {
            ArrayList<Object> scheduleDetails = getScheduleDetailsList(schedulingFormData, periodicity, ScheduleTransactionType.Payment);
            if (scheduleDetails != null) {
                details.addAll(scheduleDetails);
            }
        }
        return details;
    }

    /**
     * All checks run instead of returning early, so every invalid field shows its error in a
     * single pass; earlier errors are cleared first.
     */
    private boolean validateAllFields() {
        cleanAllErrors();
        boolean isValid = true;

        // A missing entity fails validation without marking any view.
        if (selectedEntity == null) {
            isValid = false;
        }

        // Checked only while the picker is shown; a null or empty selection counts as no choice.
        if (paymentOptionsPicker.getVisibility() == View.VISIBLE) {
            if (paymentOptionsPicker.getSelectedItems() == null) {
                paymentOptionsPicker.showError();
                isValid = false;
            } else if (paymentOptionsPicker.getSelectedItems().isEmpty()) {
                paymentOptionsPicker.showError();
                isValid = false;
            }
        }

        if (selectedPaymentOption != null) {
            if (!selectedPaymentOption.isFixedValue()) {
                // A non-fixed option with no reference, reference -1 or a base value that is not a
                // number cannot be confirmed, so the error is shown on the picker.
                if (selectedPaymentOption.getReference() == null || selectedPaymentOption.getReference() == -1
                        || !StringUtils.isParsableNumber(selectedPaymentOption.getBaseValue())) {
                    paymentOptionsPicker.showError();
                    isValid = false;
                } else {
                    // The range constraints take the current option's bounds on every validation.
                    // With base "10" and maximum 50, an amount of 5 fails the minimum, 60 fails
                    // the maximum and 25 passes, together with the rule that it is above zero.
                    Double minValue = Double.parseDouble(selectedPaymentOption.getBaseValue());
                    Double maxValue = selectedPaymentOption.getMaxValue();
                    if (amountGreaterThanMinValidationConstraint == null) {
                        amountGreaterThanMinValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThanOrEqual, minValue, getResources().getString(R.string.error_invalid_minimim_amount));
                        amountCetv.getGenericValidator().addConstraint(amountGreaterThanMinValidationConstraint);
                    } else {
                        amountGreaterThanMinValidationConstraint.setReferenceValue(minValue);
                    }
                    if (amountLessThanMaxValidationConstraint == null) {
                        amountLessThanMaxValidationConstraint = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.LessThanOrEqual, maxValue, getResources().getString(R.string.error_invalid_maximim_amount));
                        amountCetv.getGenericValidator().addConstraint(amountLessThanMaxValidationConstraint);
                    } else {
                        amountLessThanMaxValidationConstraint.setReferenceValue(maxValue);
                    }
                    if (!amountCetv.validateText()) {
                        isValid = false;
                    }
                }
            }
        }

        // Scheduling fields are validated only when the scheduling fragment exists.
        if (schedulingFragment != null) {
            if (!schedulingFragment.validateFields()) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Clears the scheduling fragment's error states through its fields, so a new validation starts
     * clean.
     */
    private void cleanAllErrors() {
        amountCetv.hideErrorMessage();
        paymentOptionsPicker.hideError();
        if (schedulingFragment != null) {
            schedulingFragment.frequencyPicker.hideError();
            schedulingFragment.transactionEndOptionsPicker.hideError();
            schedulingFragment.numberOfTransfersCETV.hideErrorMessage();
            schedulingFragment.endDatePicker.hideError();
        }
    }

    /**
     * Called from fillWithData(UtilityTopupInput), from the entity response and from the options
     * response, and it may run more than once. The first pass, with entities loaded, selects the
     * account and the entity; if an amount is saved but the options are not loaded yet, it returns
     * early and keeps initialTransferData, and the options response calls it again to finish.
     */
    private void fillWithData() {
        if (initialTransferData != null) {
            String originAccountNumber = null;
            if (initialTransferData.getAccountNumber() != null) {
                originAccountNumber = initialTransferData.getAccountNumber();
            }
            if (productChooserFragment != null) {
                // The chooser receives the saved account number, which may be null.
                productChooserFragment.populateAccountNumber(originAccountNumber);
            }
            if (initialTransferData.getEntity() != null) {
                isFromFavorite = true;
                // On a repeat pass the same code is given again, and onEntitySelected requests
                // options only when the entity code differs, so no new options request is made.
                entitySelectorController.selectEntity(initialTransferData.getEntity().getCode());
            }
            if (initialTransferData.getAmount() != null) {
                if (paymentOptionsList == null) {
                    return;
                }
                paymentOptionsPicker.setVisibility(View.VISIBLE);
                // Selects the saved option by its code once the options list has loaded.
                paymentOptionsPicker.selectOption(initialTransferData.getAmount().getCode());
            }
            if (initialTransferData.getAmount() != null) {
                // isFromFavorite is already true, so the picker listener leaves this prefilled
                // amount in place.
                amountCetv.setText(initialTransferData.getCustomAmount());
            }
            utilityTopupManagerFragment.getTransactionWorkflowPresenter().getFavourite();
            // Marks the prefill as applied, so a later or retried response does not apply it
            // again.
            initialTransferData = null;
        }
    }
}
