/*
 * Shows the transaction that step 1 simulated, read from the parent manager's
 * TransactionWorkflowObject, and handles what follows it. onCreate binds the manager and registers
 * this fragment with it. onCreateView inflates the layout and runs the overridable setup hooks in
 * a fixed order, each tolerating a missing workflow object. Confirming first settles the
 * credential type, asking the manager for the transaction configuration when none is known, then
 * executes or advances a page. The cart button adds or edits depending on whether a cart id
 * exists, with results going to the manager's result for this fragment.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.transactions.GenericTransactionKeyValueAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

/**
 * The confirmation of a transaction: shows what step 1 simulated (the manager's
 * TransactionWorkflowObject). Confirming executes it at once when it needs no credential, or goes
 * on to the credentials (step 3); a transaction that may go to the cart can be added to it
 * instead. Either way the conclusion (the last step) follows.
 */
public class BaseTransactionStep2Fragment extends BaseFragment {

    /**
     * Tags the execute and cart requests sent through the manager.
     */
    protected Integer COMPONENT_TAG = getClass().hashCode();

    private View view;
    private BaseTransactionManagerFragment transactionManager;
    private ImageView imageIv;
    private TextView operationNameTv;
    private TextView amountTv;
    private RecyclerView detailsRv;
    /**
     * Set while a configuration request is in flight: repeated taps are dropped, and a success
     * executes only while it is still set, so it runs once.
     */
    private boolean waitingConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof BaseTransactionManagerFragment) {
            transactionManager = (BaseTransactionManagerFragment) getParentFragment();
            transactionManager.setBaseView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setRootView must run first, since every lookup reads view; a subclass that inflates
        // another layout passes it there and either keeps these ids or overrides the setup hooks.
        setRootView(inflater.inflate(R.layout.fragment_base_transaction_step2, container, false));
        initializeElementsFromUI();
        formatHeader();
        formatDetailsList();
        setImageTransactionField();
        setDescriptionField();
        // This is the view given to setRootView, so a subclass's replacement is what gets
        // returned.
        return view;
    }

    /**
     * The view whose elements the setup methods fill.
     */
    protected void setRootView(View view) {
        this.view = view;
        // Only a SuperRelativeLayout root is assigned to rootView; any other root leaves rootView
        // unchanged.
        if (view instanceof SuperRelativeLayout) {
            rootView = (SuperRelativeLayout) view;
        }
    }

    protected TransactionWorkflowObject getTransactionWorkflowObject() {
        // Null without a manager parent, which every setup hook handles.
        return transactionManager != null ? transactionManager.getTransactionWorkflowObject() : null;
    }

    protected void initializeElementsFromUI() {
        imageIv = view.findViewById(R.id.step_image_iv);
        operationNameTv = view.findViewById(R.id.step_operation_name_tv);
        amountTv = view.findViewById(R.id.step_amount_tv);
        detailsRv = view.findViewById(R.id.details_key_value_lv);
        view.findViewById(R.id.step_confirm_button).setOnClickListener(v -> confirm());
        // Without cart permission the cart button keeps its layout visibility and gets no
        // listener.
        if (transactionManager != null && transactionManager.allowToCart()) {
            View cartButton = view.findViewById(R.id.step_cart_button);
            cartButton.setVisibility(View.VISIBLE);
            cartButton.setOnClickListener(v -> addToCart());
        }
    }

    /**
     * The amount and its currency.
     */
    protected void formatHeader() {
        TransactionWorkflowObject workflowObject = getTransactionWorkflowObject();
        if (workflowObject == null || workflowObject.getAmount() == null) {
            amountTv.setVisibility(View.GONE);
        } else {
            // The amount is followed by a space and the currency, e.g. amount 10 with currency EUR
            // shows "10 EUR"; without a currency the amount shows alone.
            amountTv.setText(workflowObject.getCurrency() != null ? workflowObject.getAmount() + " " + workflowObject.getCurrency() : workflowObject.getAmount());
        }
    }

    /**
     * The rows of the simulation (ObjectDetailValue).
     */
    protected void formatDetailsList() {
        TransactionWorkflowObject workflowObject = getTransactionWorkflowObject();
        showDetails(detailsRv, workflowObject != null ? workflowObject.getDetailsList() : null);
    }

    /**
     * Installs layout manager, divider and adapter together; a null list is passed to the adapter
     * as is.
     */
    static void showDetails(RecyclerView detailsRv, java.util.ArrayList<Object> details) {
        detailsRv.setLayoutManager(new LinearLayoutManager(detailsRv.getContext()));
        detailsRv.addItemDecoration(new SimpleDividerItemDecoration(detailsRv.getContext()));
        detailsRv.setAdapter(new GenericTransactionKeyValueAdapter(R.layout.adapter_key_value_list, details, false, 0));
    }

    /**
     * The operation's icon, or the image of the entity paid.
     */
    protected void setImageTransactionField() {
        showImage(imageIv, getTransactionWorkflowObject());
    }

    static void showImage(ImageView imageIv, TransactionWorkflowObject workflowObject) {
        // A non-zero icon resource takes precedence over the image URL, and with neither the image
        // is hidden.
        if (workflowObject != null && workflowObject.getIconResId() != 0) {
            imageIv.setImageResource(workflowObject.getIconResId());
        } else if (workflowObject != null && workflowObject.getImageUrl() != null) {
            Glide.with(imageIv).load(workflowObject.getImageUrl()).into(imageIv);
        } else {
            imageIv.setVisibility(View.GONE);
        }
    }

    /**
     * The operation's name.
     */
    protected void setDescriptionField() {
        TransactionWorkflowObject workflowObject = getTransactionWorkflowObject();
        operationNameTv.setText(workflowObject != null ? workflowObject.getOperationName() : null);
    }

    /**
     * Fills the disclaimer of a layout that has one.
     */
    protected void initUmbracoContent() {
    }

    private void confirm() {
        if (transactionManager == null) {
            return;
        }
        // A credential type already known skips the configuration request.
        if (transactionManager.getCredentialType() != null) {
            execute();
            return;
        }
        if (waitingConfiguration) {
            return;
        }
        waitingConfiguration = true;
        transactionManager.getTransactionConfiguration(new ResponseManagerResult<Object>() {
            @Override
            public void onInterfaceResultSuccess(Object credentialTypeId) {
                if (waitingConfiguration) {
                    waitingConfiguration = false;
                    execute();
                }
            }

            @Override
            public void onInterfaceResultFailed(String message, ErrorObj error) {
                waitingConfiguration = false;
                // Clearing the flag first lets the user tap again; a null message falls back to
                // the generic server error text.
                showDialogTopErrorMessage(message != null ? message : getString(R.string.error_generic_server_error_message));
            }
        });
    }

    /**
     * Without a credential to ask for, the transaction is executed here; else step 3 asks for it.
     */
    private void execute() {
        // Only NOT_REQUIRED_AUTHENTICATION executes from here; every other credential type moves
        // to the next page to ask for it.
        if (transactionManager.getCredentialType() == CredentialType.NOT_REQUIRED_AUTHENTICATION) {
            transactionManager.executeTransactionWithoutCredentials(COMPONENT_TAG, getTransactionWorkflowObject(), transactionManager.getExecuteTransactionResult(this));
        } else {
            transactionManager.nextPage();
        }
    }

    private void addToCart() {
        // An existing cart id means the transaction is already in a cart, so it is edited rather
        // than added again.
        if (transactionManager.getCartId() != null) {
            transactionManager.editCart(COMPONENT_TAG, getTransactionWorkflowObject(), transactionManager.getExecuteTransactionResult(this));
        } else {
            transactionManager.addToCart(COMPONENT_TAG, getTransactionWorkflowObject(), transactionManager.getExecuteTransactionResult(this));
        }
    }
}
