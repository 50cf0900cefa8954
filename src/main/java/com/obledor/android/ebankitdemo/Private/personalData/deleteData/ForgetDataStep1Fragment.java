/*
 * Runs the first step of the forget-data transaction: the user picks a deletion reason and, if the
 * parent allows it, fills in schedule details. On confirm, this step builds a SendToWorkflowInput
 * and a summary object, hands both to the parent manager and moves to the next page. On creation
 * it registers itself as the parent's base view. onCreateView inflates the layout, wires the
 * confirm button and then asks the parent for reasons; the result listener either fills the reason
 * picker or shows a warning. The scheduling fragment exists only after formatSchedulingFragment
 * receives a non-null periodicity list, so validation, error clearing and the summary each check
 * for it.
 */
package com.obledor.android.ebankitdemo.Private.personalData.deleteData;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.scheduling.SchedulingFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.forgetData.SendToWorkflowInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.List;

public class ForgetDataStep1Fragment extends BaseTransactionStep1Fragment<SendToWorkflowInput> {

    /**
     * Stays null until onCreateView runs, which is why the loading methods check it first.
     */
    private SuperRelativeLayout rootView;

    /**
     * The picker lists reasons in this same order, so a selected picker position is an index into
     * this list.
     */
    private List<ForgetReason> reasonsList;
    /**
     * Set on each valid confirm and read back when the summary rows are built.
     */
    private ForgetReason forgetReason;

    private ForgetDataManagerFragment forgetDataManagerFragment;

    // Interfaces
    private ResponseManagerResult<List<ForgetReason>> getReasonsResult = onGetReasonsResult();

    //UI Elements
    private EbkPickerView reasonsPicker;
    /**
     * Stays null unless scheduling is allowed and a periodicity list has arrived.
     */
    private SchedulingFragment schedulingFragment;
    /**
     * Captured on confirm and read later by generateDetailsList to build the schedule rows.
     */
    private SchedulingFragment.SchedulingFormData schedulingFormData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects to be nested in a ForgetDataManagerFragment; any other parent type makes this
        // cast throw.
        this.forgetDataManagerFragment = (ForgetDataManagerFragment) getParentFragment();
        if (forgetDataManagerFragment != null)
            forgetDataManagerFragment.setBaseView(this);

        // Retains this instance across configuration changes, so the loaded reasons and the
        // selected state survive a rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of the layout must be a SuperRelativeLayout, because it also provides the
        // loading overlay.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_forget_data_step_1, container, false);
        // The picker must be bound before the reasons are requested, because the result listener
        // writes into it.
        initializeElementsFromUI();
        getReasons();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void fillWithData(SendToWorkflowInput object) {

    }

    @Override
    public void showLoading() {
        if (rootView != null) rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (rootView != null) rootView.hideLoadingView();
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicityList){
        if(forgetDataManagerFragment.allowSchedule()) {
            if (periodicityList != null) {
                ArrayList<PickerAdapterItem> periodicityListPicker = new ArrayList<>();
                for (int i = 0; i < periodicityList.size(); i++) {
                    // Picker items keep the same order as the periodicity list, so the chosen
                    // position can be mapped back to a list entry on confirm.
                    periodicityListPicker.add(new PickerAdapterItem(periodicityList.get(i).getDescription()));
                }

                FragmentManager fragmentManager = getFragmentManager();
                // When the fragment is detached there is no manager, so the frame stays hidden and
                // schedulingFragment keeps its previous value.
                if (fragmentManager != null) {
                    View schedulingFrame = rootView.findViewById(R.id.scheduling_frame);
                    schedulingFrame.setVisibility(View.VISIBLE);
                    schedulingFragment = SchedulingFragment.newInstance(periodicityListPicker);
                    // Replace swaps out any scheduling fragment already in the frame, so only the
                    // newest one is shown and used.
                    fragmentManager.beginTransaction().replace(R.id.scheduling_frame, schedulingFragment).commit();
                }
            }
        }
    }

    private ResponseManagerResult<List<ForgetReason>> onGetReasonsResult() {
        return new ResponseManagerResult<List<ForgetReason>>() {
            @Override
            public void onInterfaceResultSuccess(List<ForgetReason> reasonsList) {
                if (reasonsList != null) {
                    // The list is stored before the emptiness check, so an empty reply still
                    // replaces any reasons loaded earlier.
                    ForgetDataStep1Fragment.this.reasonsList = reasonsList;

                    ArrayList<PickerAdapterItem> reasonsPickerList = new ArrayList<>();
                    // An empty list and a null list both end in the same server-error warning, and
                    // the picker is left unchanged.
                    if (ForgetDataStep1Fragment.this.reasonsList.isEmpty()) {
                        showDialogTopWarningMessage(getResources().getString(R.string.error_generic_server_error_message));
                    } else {
                        for (int i = 0; i < ForgetDataStep1Fragment.this.reasonsList.size(); i++) {
                            reasonsPickerList.add(new PickerAdapterItem(ForgetDataStep1Fragment.this.reasonsList.get(i).getReasonText()));
                        }
                        reasonsPicker.setListItems(reasonsPickerList);
                        // The picker does not redraw on its own after setListItems.
                        reasonsPicker.refreshUI();
                    }
                } else {
                    showDialogTopWarningMessage(getResources().getString(R.string.error_generic_server_error_message));
                }
            }

            @Override
            public void onInterfaceResultFailed(String error, ErrorObj errorMessage) {
                // message with retry option
                EbkAlertButtonClickInterface retryButtonClick = () -> forgetDataManagerFragment.getReasons(COMPONENT_TAG, getReasonsResult);
                EbkAlertButtonClickInterface goToDashboardButtonClick = () -> goToPage(ApplicationPageTag.DASHBOARD_PAGE_TAG);
                showAlertWithTwoButtons(getString(R.string.general_alert),
                        error,
                        new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryButtonClick),
                        new EbkAlertButtonObject(getResources().getString(R.string.error_view_go_to_dashboard), goToDashboardButtonClick),
                        EbkAlertView.AlertType.ERROR.id(), false);
            }
        };
    }

    @Override
    public void onFavouriteSelect(Favourite favourite) {
    }

    /**
     * Builds the summary rows in a fixed order: data to delete, then reason, then any schedule
     * rows, skipping any text that is null or empty. For example, an empty reason with no
     * scheduling fragment gives just one row.
     */
    private ArrayList<Object> generateDetailsList(String toDeleteData, String reason, String periodicity) {
        ArrayList<Object> informativeList = new ArrayList<>();

        if (!TextUtils.isEmpty(toDeleteData)) {
            informativeList.add(new ObjectDetailValue(getResources().getString(R.string.forgetData_confirmationDataDeletedTitle), toDeleteData));
        }
        if (!TextUtils.isEmpty(reason)) {
            informativeList.add(new ObjectDetailValue(getResources().getString(R.string.general_reason), reason));
        }

        // Reads the form data captured on confirm; that value can still be null if the scheduling
        // fragment returned no data.
        if (schedulingFragment != null) {
            final ArrayList<Object> schedulePeriodicityItems = getScheduleDetailsList(schedulingFormData, periodicity, ScheduleTransactionType.Other);
            if (schedulePeriodicityItems != null) {
                informativeList.addAll(schedulePeriodicityItems);
            }
        }

        return informativeList;
    }

    private void initializeElementsFromUI() {
        this.reasonsPicker = (EbkPickerView) rootView.findViewById(R.id.reason_picker);
        Button forgetDataConfirmButton = rootView.findViewById(R.id.forget_data_confirm_bt);
        forgetDataConfirmButton.setOnClickListener(getConfirmForgetDataClickEventListener());
    }

    private View.OnClickListener getConfirmForgetDataClickEventListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check fields
                boolean isValid = false;
                // Stays empty when there is no scheduling, and becomes null if the periodicity
                // description cannot be read.
                String periodicityString = "";

                if (validateAllFields()) {
                    isValid = true;
                    // Only the first selected position is used; validateAllFields has already
                    // checked that the selection is not empty.
                    forgetReason = reasonsList.get(reasonsPicker.getSelectedPositions().get(0));

                    // Only the reason is set here; the schedule is attached below when there is
                    // one.
                    SendToWorkflowInput sendToWorkflowInput = new SendToWorkflowInput(null, null, null, forgetReason);
                    if (schedulingFragment != null) {
                        schedulingFormData = schedulingFragment.getFormData();
                        if (schedulingFormData != null) {
                            // Values stay null when the periodicity can't be read
                            String periodicity = null;
                            String periodicityDescription = null;
                            // The two lookups are wrapped separately, so each one falls back to
                            // null on its own.
                            try {
                                periodicity = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getEntityId();
                            } catch (Exception e) {
                            }

                            try {
                                periodicityDescription = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getDescription();
                            } catch (Exception e) {
                            }

                            sendToWorkflowInput.setScheduleInput(new ScheduleInput(periodicity,
                                    periodicityDescription,
                                    ScheduleInput.ScheduleType.fromId(schedulingFormData.getTypePosition() + 1),
                                    schedulingFormData.isPermanent(),
                                    GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()),
                                    GlobalizationDateUtils.convertDisplayEndDateToServer(schedulingFormData.getEndDate()),
                                    schedulingFormData.getNumberOfTimes()));
                            periodicityString = periodicityDescription;
                        }
                    }


                    // The input is handed to the parent on every valid confirm, even when the
                    // transaction is unavailable and the flow does not move on.
                    forgetDataManagerFragment.setSendToWorkflowInput(sendToWorkflowInput);

                } else {
                    // When validation fails, isValid stays false, so the block below is skipped
                    // and the user stays on this step.
                    showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
                }

                // The flow moves on only when the fields are valid and the inherited availability
                // flag is also set.
                if (isValid && isTransactionAvailable) {
                    // Send to Workflow business rule

                    ArrayList<Object> detailsList = generateDetailsList(
                            getResources().getString(R.string.forgetData_informativeMessageTitle),
                            forgetReason.getReasonText(),
                            periodicityString
                    );

                    // The summary carries the parent's transaction id, the title, the detail rows,
                    // a dash in the fourth argument and the delete-data icon.
                    TransactionWorkflowObject sendToWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                            forgetDataManagerFragment.getTransactionId(),
                            getResources().getString(R.string.forgetData_title),
                            detailsList,
                            "-",
                            R.drawable.ic_tr_other_delete_data
                    );

                    // The summary is stored on the parent before nextPage, so it is already in
                    // place when the flow moves on.
                    forgetDataManagerFragment.setTransactionWorkflowObject(sendToWorkflowObject);
                    forgetDataManagerFragment.nextPage();
                }
            }
        };
    }

    /**
     * Clears old errors first, then marks every failing field: a null or empty reason selection
     * fails, and so does a failed scheduling check.
     */
    private boolean validateAllFields() {
        cleanAllErrors();
        boolean result = true;

        if (reasonsPicker.getSelectedItems() == null) {
            reasonsPicker.showError();
            result = false;
        } else if (reasonsPicker.getSelectedItems().isEmpty()) {
            reasonsPicker.showError();
            result = false;
        }
        if (schedulingFragment != null) {
            // Putting validateFields first means it runs even when the reason check has already
            // failed, so scheduling errors show at the same time.
            result = schedulingFragment.validateFields() && result;
        }
        return result;
    }

    /**
     * Resets the reason picker and, when present, the four scheduling widgets that can show an
     * error.
     */
    private void cleanAllErrors() {
        reasonsPicker.hideError();
        if (schedulingFragment != null) {
            schedulingFragment.frequencyPicker.hideError();
            schedulingFragment.transactionEndOptionsPicker.hideError();
            schedulingFragment.numberOfTransfersCETV.hideErrorMessage();
            schedulingFragment.endDatePicker.hideError();
        }
    }

    private void getReasons() {
        // Results arrive through getReasonsResult, which fills the reason picker or shows a
        // warning or alert.
        forgetDataManagerFragment.getReasons(COMPONENT_TAG, getReasonsResult);
    }
}
