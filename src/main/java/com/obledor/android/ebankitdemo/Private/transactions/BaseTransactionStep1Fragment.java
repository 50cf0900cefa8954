/*
 * Drives the first form of a transaction flow, which is bound in onCreate to a parent
 * BaseTransactionManagerFragment; without that parent, onViewCreated does nothing beyond the base
 * class. Once the view exists it warns when the transaction is unavailable. When a favourite
 * opened the flow, it fills the form once from the workflow presenter's input. When the manager
 * allows scheduling, it requests periodicities under COMPONENT_TAG and hands them to the subclass.
 * Favourite selection goes through the manager before the form is refilled, and
 * getScheduleDetailsList turns the scheduling component's form data into confirmation rows.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.ebankit.com.uicomponents.scheduling.SchedulingFragment;
import android.os.Bundle;
import android.view.View;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import core.TransfersInfoModel;
import retrofit2.Response;

/**
 * The first step of a transaction: the form whose input (T) the manager simulates before the
 * confirmation. It is filled with the input of the favourite the flow was opened with
 * (fillWithData), and offered the periodicities of its scheduling (formatSchedulingFragment) when
 * the manager allows scheduling. isTransactionAvailable tells whether the user may carry out the
 * transaction at all.
 */
public abstract class BaseTransactionStep1Fragment<T extends BaseTransactionInput> extends BaseFragment {

    /**
     * What a scheduled date means in getScheduleDetailsList's rows.
     */
    public enum ScheduleTransactionType {
        /**
         * Chooses the label of the single-date row: Transfer and Payment get their own wording,
         * and Other gets the generic transaction date.
         */
        Transfer, Payment, Other
    }

    /**
     * Derived from the runtime class, so all instances of one subclass share the tag; it marks
     * this form's requests so that hideLoadingWhenDone can ask BaseModel whether any are still
     * pending.
     */
    protected Integer COMPONENT_TAG = getClass().hashCode();
    /**
     * Stays true without a manager parent; otherwise it is copied from the manager once in
     * onCreate, so later changes on the manager are not seen.
     */
    protected boolean isTransactionAvailable = true;
    /**
     * Stays null until a periodicity reply succeeds with a result.
     */
    private List<GenericItem> periodicityList;

    private BaseTransactionManagerFragment transactionManager;
    /**
     * Lives on the fragment instance rather than the view, so a recreated view does not refill the
     * form and overwrite what the user has typed since.
     */
    private boolean filledWithFavourite;

    public abstract void fillWithData(T transactionInput);

    public abstract void formatSchedulingFragment(List<GenericItem> periodicities);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other parent leaves transactionManager null, which turns off onViewCreated's work
        // and the favourite methods.
        if (getParentFragment() instanceof BaseTransactionManagerFragment) {
            transactionManager = (BaseTransactionManagerFragment) getParentFragment();
            isTransactionAvailable = transactionManager.isTransactionAvailable();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (transactionManager == null) {
            return;
        }
        // Only a warning is shown; the form itself stays usable here.
        if (!isTransactionAvailable) {
            showDialogTopWarningMessage(getString(R.string.transaction_step_not_available));
        }
        // The cast to T is unchecked, so the presenter's input must be of the subclass's type, or
        // a ClassCastException follows when the subclass's fillWithData receives it.
        if (!filledWithFavourite && transactionManager.getFavourite() != null && transactionManager.getTransactionWorkflowPresenter().getTransactionInput() != null) {
            filledWithFavourite = true;
            fillWithData((T) transactionManager.getTransactionWorkflowPresenter().getTransactionInput());
        }
        if (transactionManager.allowSchedule()) {
            new TransfersInfoModel(new TransfersInfoModel.TransferPeriodicitiesCallback() {
                @Override
                public void onGetTransferPeriodicitiesSuccess(Response<ResponseGenericParameter> response) {
                    // The reply can arrive after the fragment was detached, and isAdded keeps the
                    // subclass from formatting a view that is gone; an empty reply leaves
                    // periodicityList null, but loading is still released below.
                    if (isAdded() && response != null && response.body() != null && response.body().getResult() != null) {
                        periodicityList = response.body().getResult().getGenericItems();
                        formatSchedulingFragment(periodicityList);
                    }
                    hideLoadingWhenDone();
                }

                @Override
                public void onGetTransferPeriodicitiesFailed(String message, ErrorObj error) {
                    // the form is offered without scheduling
                    hideLoadingWhenDone();
                }
            }).getTransferPeriodicities(new BaseInput(COMPONENT_TAG, null));
        }
    }

    /**
     * The page's presenters share its tag and hide its loading with the last of their replies;
     * the periodicities may be that last one.
     */
    private void hideLoadingWhenDone() {
        // Loading is hidden only when no request tagged with COMPONENT_TAG is pending, so
        // whichever reply comes last releases it.
        if (isAdded() && !BaseModel.existPendingTasks(COMPONENT_TAG)) {
            hideLoading();
        }
    }

    /**
     * The periodicities offered to the scheduling, in its picker's order, or null before they came.
     */
    protected List<GenericItem> getPeriodicityList() {
        return periodicityList;
    }

    //region favourites

    /**
     * Opens the favourites of this transaction, to start it again from one of them.
     */
    @Override
    protected void onToolbarFavouriteClick(int transactionId) {
        showDialogFragment(ApplicationPageTag.SHORTCUTS_PAGE_TAG, new ShortcutsFragment.ShortcutsPageArgs(ShortcutsFragment.MenuType.Favourite,
                null, null, null, null, null, null, null, null), ShortcutsFragment.ShortcutsPageArgs.class);
    }

    /**
     * Fills the form with the favourite's values.
     */
    @SuppressWarnings("unchecked")
    public void onFavouriteSelect(Favourite favourite) {
        if (transactionManager != null) {
            // The manager takes the favourite first, so the presenter's input read next is the
            // favourite's and not the previous one.
            transactionManager.useFavourite(favourite);
            fillWithData((T) transactionManager.getTransactionWorkflowPresenter().getTransactionInput());
        }
    }

    /**
     * Forgets the favourite the form was filled with.
     */
    public void removeFavourite() {
        if (transactionManager != null) {
            // Both the favourite and its input are cleared, so a recreated view finds no favourite
            // to fill from.
            transactionManager.getTransactionWorkflowPresenter().setFavourite(null);
            transactionManager.getTransactionWorkflowPresenter().setTransactionInput(null);
        }
    }

    /**
     * Shows or hides the toolbar's favourites action.
     */
    public void changeToolbarItemVisibility(boolean visible) {
        if (getApplicationPage() == null) {
            return;
        }
        // The copy is edited and then set back; Integer.valueOf makes remove drop the element
        // equal to the id rather than the element at that index, so at most one favourite entry
        // remains, e.g. [a, fav] becomes [a, fav] when visible and [a] when hidden.
        List<Integer> menuIds = new ArrayList<>(getApplicationPage().getToolbarPageConfigs().getListMenuIds());
        menuIds.remove(Integer.valueOf(R.id.action_favourite));
        if (visible) {
            menuIds.add(R.id.action_favourite);
        }
        getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
        // Inside a manager, the manager's toolbar is the one refreshed.
        if (transactionManager != null) {
            transactionManager.updateToolbarMenuForExistingFragment();
        } else {
            updateToolbarMenuForExistingFragment();
        }
    }

    //endregion

    /**
     * Gives the toolbar's navigation icon back its own action.
     */
    public void setDefaultNavigationClickListener() {
        setCustomNavigationIconClickListener(null);
    }

    /**
     * The confirmation's rows that tell when the transaction runs: none when it runs now, its date
     * when it runs once, its periodicity and dates when it recurs.
     */
    protected ArrayList<Object> getScheduleDetailsList(SchedulingFragment.SchedulingFormData formData, String periodicity, ScheduleTransactionType type) {
        // Returns null, not an empty list, for position 0 (run now) or missing form data, so
        // callers must handle null.
        if (formData == null || formData.getTypePosition() == 0) {
            return null;
        }
        ArrayList<Object> details = new ArrayList<>();
        // Position 1 gives one date row; every other non-zero position is treated as recurring.
        if (formData.getTypePosition() == 1) {
            int label = type == ScheduleTransactionType.Transfer ? R.string.scheduling_component_transfer_on
                    : type == ScheduleTransactionType.Payment ? R.string.bill_payments_on : R.string.schedulingComponent_transactionDate;
            addDateRow(details, label, formData.getStartDate());
        } else {
            // The periodicity text comes from the caller as already displayable and is not looked
            // up in periodicityList.
            details.add(new ObjectDetailValue(getString(R.string.scheduling_component_periodicity), periodicity));
            addDateRow(details, R.string.scheduling_component_start_date_placeholder, formData.getStartDate());
            addDateRow(details, R.string.scheduling_component_end_date_placeholder, formData.getEndDate());
        }
        return details;
    }

    /**
     * Adds a label and date row formatted for display, and skips null dates; a recurring schedule
     * with no end date therefore yields two rows, periodicity and start.
     */
    private void addDateRow(ArrayList<Object> details, int label, Date date) {
        if (date != null) {
            details.add(new ObjectDetailValue(getString(label), GlobalizationDateUtils.getDateStringToDisplay(GlobalizationDateUtils.convertDateToDateTime(date))));
        }
    }
}
