/*
 * Collects a cheque-book request as the first step of a transaction flow hosted by a parent
 * manager fragment. On creation it registers as the parent's product-chooser listener and asks the
 * parent for cheque-book types, related customers and branches. Those results fill three pickers
 * and the lists kept beside them, and the picker positions later index those lists. The view
 * embeds an account chooser and, when the parent allows it, a scheduling fragment. Confirm
 * validates every field, passes the chosen values and optional schedule to the parent, builds the
 * summary details and workflow object, then asks the parent for the next page.
 */
package com.obledor.android.ebankitdemo.Private.cheques.requestCheques;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.branches.Branch;
import com.obledor.android.core.model.network.objects.cheques.ChequeBookType;
import com.obledor.android.core.model.network.objects.cheques.RelatedCustomer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserFragment;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Step-one form for the cheque request; it receives the chosen account through the
 * ProductChooserInterface callback and keeps the fetched lists so picker positions can be mapped
 * back to objects.
 */
public class RequestChequesStep1Fragment extends BaseTransactionStep1Fragment<RequestChequesInput> implements ProductChooserInterface {

    /**
     * Tag sent with each of the three data requests; it is derived from the class, so every
     * instance of this fragment sends the same value.
     */
    private static final Integer COMPONENT_TAG = RequestChequesStep1Fragment.class.hashCode();

    /**
     * Parent fragment that owns the transaction; the data requests, the request input, the
     * workflow object and the page change all go through it.
     */
    private RequestChequesManagerFragment requestChequesManagerFragment;

    private SuperRelativeLayout rootView;
    private EbkPickerView entityPicker;
    private EbkPickerView chequeTypesPicker;
    private EbkPickerView branchesPicker;
    private SchedulingFragment schedulingFragment;
    private EbkEditTextView chequesQuantityCetv;

    /**
     * Stays null until the embedded chooser reports a product through onProductSelected; the
     * confirm handler reads its number, currency and name.
     */
    private CustomerProduct selectedProduct;
    private String accountNumber;
    /**
     * Each list stays null until its request succeeds, and picker positions index straight into
     * it, so the picker items must keep the list order.
     */
    private List<ChequeBookType> chequesTypesList;
    private List<RelatedCustomer> entityList;
    private List<Branch> branchList;

    public RequestChequesStep1Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes this fragment is hosted as a child of RequestChequesManagerFragment;
        // any other parent type throws ClassCastException here.
        requestChequesManagerFragment = (RequestChequesManagerFragment) getParentFragment();

        if (requestChequesManagerFragment != null) {
            // Registers this fragment so account selections made in the chooser reach
            // onProductSelected.
            requestChequesManagerFragment.setProductChooserInterface(this);
        }

        // Starts the three data requests before the view exists; each success callback fills one
        // picker.
        requestInitialData();
        // The instance is not retained, so after a configuration change onCreate runs again. The
        // new parent is picked up and the initial data is requested again for the new pickers.
        setRetainInstance(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is a SuperRelativeLayout so showLoading and hideLoading can drive its loading
        // overlay.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_request_cheques_step_1, container, false);

        final List<Integer> statusList = new ArrayList<>();
        statusList.add(18);
        final List<Integer> productType = new ArrayList<>();
        productType.add(1);
        // The account chooser: the lists hold a product type (18, the chequing accounts the issued
        // cheques page offers) and a status (1, active) under each other's names.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, ProductChooserFragment.newInstance(new ArrayList<>(statusList), new ArrayList<>(productType), requestChequesManagerFragment.getTransactionId())).commit();

        entityPicker = rootView.findViewById(R.id.entity_picker);
        chequesQuantityCetv = rootView.findViewById(R.id.cheques_request_lots_quantity_cetv);
        // The two bounds are combined with AND below, so only whole quantities 1 through 9 pass;
        // for example 0 and 10 are both rejected.
        var constraint1 = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThanOrEqual, 1D, null);
        var constraint2 = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.LessThanOrEqual, 9D, null);
        var constraint = new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.AND, constraint1, constraint2, null);
        ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
        constraints.add(constraint);
        var validator = new GenericValidator(constraints);
        // The validator set here is what chequesQuantityCetv.validateText() checks in
        // isRequestAllowed, so Integer.parseInt in the click handler only runs on text that passed
        // these bounds.
        chequesQuantityCetv.setGenericValidator(validator);
        chequeTypesPicker = rootView.findViewById(R.id.cheques_request_type_picker);
        branchesPicker = rootView.findViewById(R.id.branches_picker);

        // The confirm button is the only path from this form to the parent's setRequestCheques and
        // nextPage.
        rootView.findViewById(R.id.cheques_request_confirm_bt).setOnClickListener(confirmTransferClickEventListener);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void formatToolbarIcons() {
        super.formatToolbarIcons();
        // Runs after the base formatting so the favourite icon stays hidden for this transaction;
        // it is skipped while the fragment is detached.
        if (getActivity() != null)
            getActivity().findViewById(R.id.toolbar_favourite).setVisibility(View.GONE);
    }

    @Override
    public void fillWithData(RequestChequesInput requestChequesInput) {

    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before onCreateView has inflated the root.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicityTypes) {
        // Scheduling appears only when the parent allows it and periodicity types arrived;
        // otherwise schedulingFragment stays null and the request is sent without a schedule.
        if (requestChequesManagerFragment.allowSchedule() && periodicityTypes != null) {
            ArrayList<PickerAdapterItem> pickerItems = new ArrayList<>();
            for (int i = 0; i < periodicityTypes.size(); i++) {
                pickerItems.add(new PickerAdapterItem(periodicityTypes.get(i).getDescription()));
            }

            // The scheduling fragment is placed with getFragmentManager rather than the child
            // manager used for the chooser; when that manager is null, the frame stays hidden and
            // no schedule is offered.
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
                // Picker items are built from the periodicity descriptions in list order, so the
                // selected periodicity position is later used as an index into
                // getPeriodicityList().
                schedulingFragment = SchedulingFragment.newInstance(pickerItems);
                fm.beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
            }
        }
    }

    private View.OnClickListener confirmTransferClickEventListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every field is checked before anything is sent, so the list lookups and parseInt
            // calls below run only on validated selections.
            if (isRequestAllowed()) {
                String periodicityId = null;
                String periodicityDescription = null;
                SchedulingFragment.SchedulingFormData formData = null;

                // treat schedule params
                if (schedulingFragment != null) {
                    // Null form data is treated like no scheduling: the request is sent with a
                    // null schedule and an empty periodicity text.
                    formData = schedulingFragment.getFormData();

                    if (formData != null) {
                        // Any failure of the lookup, such as a position outside the list, leaves
                        // periodicityId null, and the request still goes ahead.
                        try {
                            periodicityId = getPeriodicityList().get(formData.getPeriodicityPosition()).getEntityId();
                        } catch (Exception ignore) {

                        }

                        try {
                            periodicityDescription = getPeriodicityList().get(formData.getPeriodicityPosition()).getDescription();
                        } catch (Exception ignore) {

                        }

                        // The scheduling picker positions are zero-based, while
                        // ScheduleInput.ScheduleType ids start at one, hence the +1; position 0
                        // gives type id 1. Start and end dates are converted from display format
                        // to server format before they are stored.
                        requestChequesManagerFragment.setRequestCheques(selectedProduct.getNumber(), selectedProduct.getCurrency(), branchList.get(branchesPicker.getSelectedPositions().get(0)).getName(), chequesTypesList.get(chequeTypesPicker.getSelectedPositions().get(0)).getChequeBookTypeId(), Integer.parseInt(chequesQuantityCetv.getText()), entityList.get(entityPicker.getSelectedPositions().get(0)).getName(),
                                new ScheduleInput(periodicityId, periodicityDescription, ScheduleInput.ScheduleType.fromId(formData.getTypePosition() + 1), formData.isPermanent(),
                                        GlobalizationDateUtils.convertDisplayStartDateToServer(formData.getStartDate()),
                                        GlobalizationDateUtils.convertDisplayStartDateToServer(formData.getEndDate()),
                                        formData.getNumberOfTimes()));
                    } else {
                        // Same call as the scheduled case but with a null ScheduleInput; the empty
                        // description keeps the summary without periodicity text.
                        requestChequesManagerFragment.setRequestCheques(selectedProduct.getNumber(), selectedProduct.getCurrency(), branchList.get(branchesPicker.getSelectedPositions().get(0)).getName(), chequesTypesList.get(chequeTypesPicker.getSelectedPositions().get(0)).getChequeBookTypeId(), Integer.parseInt(chequesQuantityCetv.getText()), entityList.get(entityPicker.getSelectedPositions().get(0)).getName(), null);
                        periodicityDescription = "";
                    }
                } else {
                    // No scheduling fragment was shown, so the request carries no schedule and
                    // generateDetailsList skips the schedule rows.
                    requestChequesManagerFragment.setRequestCheques(selectedProduct.getNumber(), selectedProduct.getCurrency(), branchList.get(branchesPicker.getSelectedPositions().get(0)).getName(), chequesTypesList.get(chequeTypesPicker.getSelectedPositions().get(0)).getChequeBookTypeId(), Integer.parseInt(chequesQuantityCetv.getText()), entityList.get(entityPicker.getSelectedPositions().get(0)).getName(), null);
                    formData = null;
                    periodicityDescription = "";
                }

                // The first argument is the selected product's number and the branch argument is
                // the branch name, matching what was sent to setRequestCheques.
                ArrayList<Object> list = generateDetailsList(selectedProduct.getNumber(), entityList.get(entityPicker.getSelectedPositions().get(0)).getName(), Integer.parseInt(chequesQuantityCetv.getText()), chequesTypesList.get(chequeTypesPicker.getSelectedPositions().get(0)).getChequeBookTypeId(), branchList.get(branchesPicker.getSelectedPositions().get(0)).getName(), formData, periodicityDescription);
                // The card text is the quantity plus a singular or plural label; a quantity of 3
                // gives "3 " followed by the plural cheque-books string, and 1 gives the singular
                // one.
                String description = chequesQuantityCetv.getText() + " ";
                if (Integer.parseInt(chequesQuantityCetv.getText()) > 1) {
                    description += getString(R.string.cheques_request_cheque_books);
                } else {
                    description += getString(R.string.cheques_request_cheque_book);
                }

                // Uses the plural cheque-books string as the title whatever the quantity, together
                // with the summary rows and the cheque-request icon.
                TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                        requestChequesManagerFragment.getTransactionId(), getString(R.string.cheques_request_cheque_books),
                        list, description, R.drawable.ic_tr_cheques_request);

                requestChequesManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);

                // The workflow object must be set on the parent before nextPage so the next step
                // can read it.
                requestChequesManagerFragment.nextPage();

            } else {
                // Field errors are already shown by isRequestAllowed; this adds a general warning
                // at the top.
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        }
    };

    /**
     * Builds the label/value rows of the summary shown in the next steps, adding a row only when
     * its value is non-empty and then appending the schedule rows when scheduling was shown.
     */
    private ArrayList<Object> generateDetailsList(String entityId, String entityName, Integer lotNumber, String chequeTypeId, String branchId, SchedulingFragment.SchedulingFormData formData, String dataInicio) {
        ArrayList<Object> list = new ArrayList<>();

        // The account row joins the number and product name, for example "123 - Current"; it is
        // skipped while the fragment is detached.
        if (!TextUtils.isEmpty(entityId)) {
            if (getActivity() != null) {
                list.add(new ObjectDetailValue(getActivity().getString(R.string.cheques_associated_account), entityId + " - " + selectedProduct.getName()));
            }
        }
        if (!TextUtils.isEmpty(entityName)) {
            list.add(new ObjectDetailValue(getActivity().getString(R.string.cheques_request_entity_name), entityName));
        }
        // The quantity is never null here, so this row is always added.
        if (!TextUtils.isEmpty(lotNumber.toString())) {
            list.add(new ObjectDetailValue(getActivity().getString(R.string.cheques_request_lots_quantity), lotNumber.toString()));
        }
        if (!TextUtils.isEmpty(chequeTypeId)) {
            // The row shows the readable cheque-book type name from the selected picker position
            // instead of the id passed in.
            list.add(new ObjectDetailValue(getActivity().getString(R.string.cheques_request_type), chequesTypesList.get(chequeTypesPicker.getSelectedPositions().get(0)).getChequeBookType()));
        }
        if (!TextUtils.isEmpty(branchId)) {
            // The branch argument already holds the branch name, so it is shown as given.
            list.add(new ObjectDetailValue(getActivity().getString(R.string.cheques_request_branch), branchId));
        }

        // insert schedule details
        if (schedulingFragment != null) {
            // Schedule rows come from the base class; formData and dataInicio may be null or empty
            // when no schedule was filled in.
            ArrayList<Object> scheduleDetailsList = getScheduleDetailsList(formData, dataInicio, ScheduleTransactionType.Transfer);
            if (scheduleDetailsList != null)
                list.addAll(scheduleDetailsList);
        }

        return list;
    }

    /**
     * Checks every field without stopping at the first failure, so all invalid fields show their
     * errors together; returns true only if all pass.
     */
    private boolean isRequestAllowed() {
        boolean result = true;

        // entity
        if (entityPicker.getSelectedItems() == null) {
            // A null selection and an empty selection are handled alike: the picker shows its
            // error and the form is rejected.
            entityPicker.showError();
            result = false;
        } else if (entityPicker.getSelectedItems().isEmpty()) {
            entityPicker.showError();
            result = false;
        }

        // The branch picker is checked only once the branch list has arrived; with no list or an
        // empty list the form is rejected without any picker error.
        if (branchList != null && !branchList.isEmpty()) {
            if (branchesPicker.getSelectedItems() == null) {
                branchesPicker.showError();
                result = false;
            } else if (branchesPicker.getSelectedItems().isEmpty()) {
                branchesPicker.showError();
                result = false;
            }
        } else {
            result = false;
        }

        // Cheque types follow the same rule as branches: a missing or empty list rejects the form
        // silently.
        if (chequesTypesList != null && !chequesTypesList.isEmpty()) {
            if (chequeTypesPicker.getSelectedItems() == null) {
                chequeTypesPicker.showError();
                result = false;
            } else if (chequeTypesPicker.getSelectedItems().isEmpty()) {
                chequeTypesPicker.showError();
                result = false;
            }
        } else {
            result = false;
        }

        // Runs the 1 to 9 validator set in onCreateView.
        if (!chequesQuantityCetv.validateText()) {
            result = false;
        }

        if (schedulingFragment != null) {
            // reset scheduling errors
            schedulingFragment.frequencyPicker.hideError();
            // Earlier errors are cleared first so only problems found in this pass stay visible
            // after validateFields.
            schedulingFragment.transactionEndOptionsPicker.hideError();
            schedulingFragment.numberOfTransfersCETV.hideErrorMessage();
            schedulingFragment.endDatePicker.hideError();

            // Scheduling is validated only when its fragment was added; without it, scheduling
            // never blocks the request.
            if (!schedulingFragment.validateFields()) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser hands over an Object; it is cast because the chooser was set up for customer
        // products.
        selectedProduct = ((CustomerProduct) product);
    }

    private void requestInitialData() {
        // Each of the three requests succeeds or fails on its own; on failure its list stays null,
        // and for cheque types and branches that makes isRequestAllowed reject the form.
        requestChequesManagerFragment.getChequeTypes(COMPONENT_TAG, new ResponseManagerResult<ResponseChequeTypes>() {
            @Override
            public void onInterfaceResultSuccess(ResponseChequeTypes result) {
                // A response missing any level of nesting is ignored, leaving the list and picker
                // unchanged.
                if (result != null && result.getResult() != null && result.getResult().getChequeBookTypes() != null) {
                    chequesTypesList = result.getResult().getChequeBookTypes();
                    ArrayList<PickerAdapterItem> types = new ArrayList<>();
                    for (int i = 0; i < chequesTypesList.size(); i++) {
                        types.add(new PickerAdapterItem(chequesTypesList.get(i).getChequeBookType()));
                    }
                    // The items are set and then refreshUI is called so the picker redraws with
                    // the new entries.
                    chequeTypesPicker.setListItems(types);
                    chequeTypesPicker.refreshUI();
                }
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj errorObj) {
                showDialogTopWarningMessage(message);
            }
        });

        requestChequesManagerFragment.getRelatedCustomers(COMPONENT_TAG, new ResponseManagerResult<ResponseRelatedCustomers>() {
            @Override
            public void onInterfaceResultSuccess(ResponseRelatedCustomers result) {
                if (result != null && result.getResult() != null && result.getResult().getCustomers() != null) {
                    // Related customers fill the entity picker; isRequestAllowed checks only its
                    // selection, not whether this list arrived.
                    entityList = result.getResult().getCustomers();
                    ArrayList<PickerAdapterItem> customers = new ArrayList<>();
                    for (RelatedCustomer customer : entityList) {
                        customers.add(new PickerAdapterItem(customer.getName()));
                    }
                    entityPicker.setListItems(customers);
                    entityPicker.refreshUI();
                }
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj errorObj) {
                showDialogTopWarningMessage(message);
            }
        });

        requestChequesManagerFragment.getBranches(COMPONENT_TAG, new ResponseManagerResult<ResponseBranches>() {
            @Override
            public void onInterfaceResultSuccess(ResponseBranches result) {
                if (result != null && result.getResult() != null && result.getResult().getListBranches() != null) {
                    // The stored list replaces any earlier one, so picker positions always map
                    // onto the most recent response.
                    branchList = result.getResult().getListBranches();
                    ArrayList<PickerAdapterItem> branches = new ArrayList<>();
                    for (Branch branch : branchList) {
                        branches.add(new PickerAdapterItem(branch.getName()));
                    }
                    branchesPicker.setListItems(branches);
                    branchesPicker.refreshUI();
                }
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj errorObj) {
                showDialogTopWarningMessage(message);
            }
        });
    }
}
