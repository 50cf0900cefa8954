/*
 * Reads everything it shows from the parent BaseTransactionManagerFragment: the workflow object
 * the form step set, for amount, name, image and rows, and the presenter's output, for success or
 * failure. onCreateView stores the inflated view through setRootView. createStep4UI then fills the
 * page and wires the done button, and createFloatingActionButton places the manager's shortcuts
 * fragment in a child frame. A subclass changes a flow's conclusion by overriding setRootView,
 * createStep4UI, doneButtonAction or createFloatingActionButton.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.content.DialogInterface;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.constants.ProgressStatusCode;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

/**
 * The conclusion of a transaction: whether it was carried out, what it was, the shortcuts the
 * manager offers for it (share, favourite) and the done button, which by default goes back to the
 * first page of the tab.
 */
public class BaseTransactionStep4Fragment extends BaseFragment {

    protected Integer COMPONENT_TAG = getClass().hashCode();
    protected EbkButton doneButton;
    /**
     * Child fragment manager taken in onCreate; the shortcuts fragment is placed with it.
     */
    protected FragmentManager fragmentManager;

    /**
     * The inflated view as given to setRootView. It can differ from rootView, which is set only
     * when the view is a SuperRelativeLayout.
     */
    private View view;
    private BaseTransactionManagerFragment transactionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        if (getParentFragment() instanceof BaseTransactionManagerFragment) {
            transactionManager = (BaseTransactionManagerFragment) getParentFragment();
            transactionManager.setBaseView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setRootView must run first, because every lookup below goes through view.
        setRootView(inflater.inflate(R.layout.fragment_base_transaction_step_4, container, false));
        doneButton = view.findViewById(R.id.conclusion_done_button);
        createStep4UI();
        createFloatingActionButton();
        return view;
    }

    /**
     * A subclass inflating another layout passes it here. A root that is not a SuperRelativeLayout
     * leaves the inherited rootView as it was.
     */
    protected void setRootView(View view) {
        this.view = view;
        if (view instanceof SuperRelativeLayout) {
            rootView = (SuperRelativeLayout) view;
        }
    }

    /**
     * Tells the outcome, shows what was carried out and sets the done button.
     */
    protected void createStep4UI() {
        TransactionWorkflowObject workflowObject = transactionManager != null ? transactionManager.getTransactionWorkflowObject() : null;
        BaseTransactionOutput output = transactionManager != null ? transactionManager.getTransactionWorkflowPresenter().getTransactionOutput() : null;
        // Counts as failed only when a status is present and differs from SUCCESS's code. A
        // missing output, progress or status shows the done title.
        boolean failed = output != null && output.getProgress() != null && output.getProgress().getStatus() != null
                && output.getProgress().getStatus() != ProgressStatusCode.SUCCESS.getCode();
        ((TextView) view.findViewById(R.id.step_conclusion_title_tv)).setText(failed ? R.string.transaction_step_failed : R.string.transaction_step_done);
        TextView amountTv = view.findViewById(R.id.step_amount_tv);
        if (workflowObject != null && workflowObject.getAmount() != null) {
            // Amount and currency are joined with a space, so "10.00" and "EUR" give "10.00 EUR".
            // Without a currency the amount stands alone, and without an amount the line is
            // hidden.
            amountTv.setText(workflowObject.getCurrency() != null ? workflowObject.getAmount() + " " + workflowObject.getCurrency() : workflowObject.getAmount());
        } else {
            amountTv.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.step_operation_name_tv)).setText(workflowObject != null ? workflowObject.getOperationName() : null);
        // The image and the rows are drawn by step 2's static helpers.
        BaseTransactionStep2Fragment.showImage((ImageView) view.findViewById(R.id.step_image_iv), workflowObject);
        // Key/value rows only: a flow with rows of its own kind shows them in its step 2.
        if (workflowObject != null && workflowObject.getDetailsList() != null && !workflowObject.getDetailsList().isEmpty()
                && workflowObject.getDetailsList().get(0) instanceof ObjectDetailValue) {
            // Only the first entry's type is checked; the whole list is then passed as key/value
            // rows.
            BaseTransactionStep2Fragment.showDetails((RecyclerView) view.findViewById(R.id.details_key_value_lv), workflowObject.getDetailsList());
        }
        doneButtonAction();
    }

    public void doneButtonAction() {
        // Overridable, so a flow can send the done button elsewhere; setting the listener replaces
        // any set earlier.
        doneButton.setOnClickListener(v -> navigateToRoot());
    }

    /**
     * Puts the manager's shortcuts for the transaction carried out under the conclusion.
     */
    protected void createFloatingActionButton() {
        FloatingActionShortcutsManager shortcuts = transactionManager != null ? transactionManager.getFloatingButtonOptions() : null;
        // Skipped when the manager offers no shortcuts or the layout has no shortcuts frame.
        // Committing with state loss allowed lets the replace go through even after the state has
        // been saved.
        if (shortcuts != null && view.findViewById(R.id.step_conclusion_shortcuts_frame) != null) {
            fragmentManager.beginTransaction().replace(R.id.step_conclusion_shortcuts_frame, shortcuts).commitAllowingStateLoss();
        }
    }

    /**
     * Shows the operation's details; the flows that can look them up say how.
     */
    protected void getOperationDetails(String operationId) {
    }

    public void showDialogFragment(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass, DialogInterface.OnKeyListener onKeyListener) {
        // Without an attached base activity the request is dropped.
        if (getBaseActivity() != null) {
            getBaseActivity().showDialogFragment(pageTag, pageArgs, pageArgsClass, onKeyListener);
        }
    }
}
