/*
 * Shows one pending process passed in the page arguments: creation date, days since creation,
 * product id, name and status. The continue button opens one of two pages, chosen by whether the
 * product id is 5. The cancel button asks for confirmation and then sends an abort request through
 * the injected presenter. Of the presenter callbacks, only the two abort results do anything:
 * success notifies the optional cancel listener and navigates back, and failure shows an error
 * banner. pageArgs must already hold a PendingProcessDetailsArgsObject when onCreateView runs.
 */
package com.obledor.android.ebankitdemo.Private.dashboard.widgets.pendingProcesses;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;
import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessOutput;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.accountOpening.pageArgs.AccountOpeningManagerPageArgs;
import com.obledor.android.ebankitdemo.Private.pendingProcesses.PendingProcessStateId;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.CancelOperationInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class PendingProcessDetailsFragment extends BaseFragment implements ProductSubscriptionView {

    /**
     * Identifies this fragment's requests; it travels inside the ProductGenericInput sent by the
     * abort call.
     */
    private static final Integer COMPONENT_TAG = PendingProcessDetailsFragment.class.hashCode();

    @InjectPresenter
    ProductSubscriptionPresenter productSubscriptionPresenter;
    private SuperRelativeLayout rootView;
    private ImageView pendingProcessThumbnailIv;
    private TextView pendingProcessCreationDateTv;
    private TextView productDescriptionTv;
    private TextView accountNameTv;
    private TextView statusDescriptionTv;
    private EbkButton continueBtn;
    private EbkButton cancelBtn;
    private ProductPendingProcessOutput pendingProcess;
    private boolean isDashboard;

    private CancelOperationInterface cancelOperationInterface;

    public static PendingProcessDetailsFragment newInstance() {
        return new PendingProcessDetailsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_process_details, container, false);
        rootView.hideLoadingView();

        pendingProcessThumbnailIv = rootView.findViewById(R.id.transaction_detail_description_image);
        pendingProcessCreationDateTv = rootView.findViewById(R.id.transaction_detail_amount);
        productDescriptionTv = rootView.findViewById(R.id.product_description_tv);
        accountNameTv = rootView.findViewById(R.id.account_name_tv);
        statusDescriptionTv = rootView.findViewById(R.id.status_description_tv);
        continueBtn = rootView.findViewById(R.id.continue_btn);
        cancelBtn = rootView.findViewById(R.id.cancel_btn);

        // Views are looked up before the arguments are read because drawUI writes into all of
        // them. pageArgs of any other type makes this cast throw.
        PendingProcessDetailsArgsObject args = (PendingProcessDetailsArgsObject) pageArgs;
        pendingProcess = args.getPendingProcess();
        isDashboard = args.isDashboard();
        // May be null; onProductAbortSuccess checks it before use.
        cancelOperationInterface = ((PendingProcessDetailsArgsObject) pageArgs).getCancelOperationInterface();
        drawUI();

        return rootView;
    }


    private void drawUI() {
        // The server date is parsed as it comes. If parsing yields null, the day count stays at 0.
        DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(pendingProcess.getCreatedDate());
        int days = 0;
        if (dateTime != null) {
            // Subtracting the creation millis from now leaves the elapsed millis, and integer
            // division by 86,400,000 (milliseconds per day) drops partial days. For example, 36
            // hours is 129,600,000 ms, which gives 1 day; 23 hours gives 0.
            days = (int) (DateTime.now().minus(dateTime.getMillis()).getMillis() / 86400000);
        }

        // May be null for an unknown id; getStatusString then returns an empty string.
        PendingProcessStateId pendingProcessStateId = PendingProcessStateId.fromId(pendingProcess.getProcessStateId());


        pendingProcessThumbnailIv.setImageResource(R.drawable.ic_tr_account_opening);

        // The format string takes two arguments: the creation date in medium form and the day
        // count as text.
        pendingProcessCreationDateTv.setText(getResources().getString(R.string.accOpening_pendingProcessesDateContent, GlobalizationDateUtils.getDateStringFromDateType(pendingProcess.getCreatedDate(), DateType.Medium, DateDisplayType.Date), String.valueOf(days)));
        productDescriptionTv.setText(String.valueOf(pendingProcess.getProductId()));
        // isEmpty is null-safe, so both a null name and an empty name show "-".
        if (!StringUtils.isEmpty(pendingProcess.getName())) {
            accountNameTv.setText(pendingProcess.getName());
        } else {
            accountNameTv.setText("-");
        }
        statusDescriptionTv.setText(getStatusString(pendingProcessStateId));

        // For product id 5 the name is set again without the "-" fallback, both header labels get
        // the same string, and the product row is hidden.
        if (pendingProcess.getProductId() == 5) {
            accountNameTv.setText(pendingProcess.getName());
            TextView prod_desc = rootView.findViewById(R.id.product_description_account_nametv);
            prod_desc.setText(R.string.wires_save_for_later_create_wire_subscription);
            TextView trans_detail = rootView.findViewById(R.id.transaction_detail_description);
            trans_detail.setText(R.string.wires_save_for_later_create_wire_subscription);
            rootView.findViewById(R.id.pending_process_product).setVisibility(View.GONE);
        }

        // Behavior of the buttons depends on the type of pending process
        continueBtn.setOnClickListener((view) -> {
            closeBaseDialog();
            if (pendingProcess.getProductId() != 5) {
                goToPage(ApplicationPageTag.ACCOUNT_OPENING_PAGE_TAG, new AccountOpeningManagerPageArgs(pendingProcess.getProcessId()), AccountOpeningManagerPageArgs.class);
            } else {
                goToPage(ApplicationPageTag.ADDON_WIRE_TRANSFER_PAGE_TAG, new AccountOpeningManagerPageArgs(pendingProcess.getProcessId()), AccountOpeningManagerPageArgs.class);
            }
        });

        // The dialog is closed before the confirmation alert appears; the abort itself waits for
        // the Yes answer.
        cancelBtn.setOnClickListener((view) -> {
            closeBaseDialog();
            cancelPendingProcess();
        });
    }

    /**
     * Only IN_PROGRESS has a label; every other state, and null, yields an empty status line.
     */
    private String getStatusString(PendingProcessStateId stateId) {
        String result = "";
        if (stateId == null)
            return result;

        switch (stateId) {
            case IN_PROGRESS:
                result = getString(R.string.accOpening_pendingProcessesInProgressState);
                break;
            default:
                break;
        }
        return result;
    }

    private void cancelPendingProcess() {
        // Yes shows the loading view and sends the abort with this fragment's tag and the process
        // id; both abort callbacks hide the loading view again.
        EbkAlertButtonClickInterface alertButtonClickInterfaceYes = () -> {
            rootView.showLoadingView();
            productSubscriptionPresenter.productAbort(new ProductGenericInput(COMPONENT_TAG, null, null, pendingProcess.getProcessId()));
        };
        EbkAlertButtonClickInterface alertButtonClickInterfaceNo = () -> { };
        String title = "";
        String message = "";
        // The same product-id check as drawUI picks which pair of strings the confirmation uses.
        if(pendingProcess.getProductId() == 5){
            title = getResources().getString(R.string.wire_transfer_cancel_title);
            message = getResources().getString(R.string.wire_transfer_cancel_ConfirmationDescription);
        } else {
            title = getResources().getString(R.string.accOpening_cancelConfirmationTitle);
            message = getResources().getString(R.string.accOpening_cancelConfirmationDescription);
        }
        EbkAlertButtonObject buttonYes = new EbkAlertButtonObject(getResources().getString(R.string.general_yes),alertButtonClickInterfaceYes);
        EbkAlertButtonObject buttonNo = new EbkAlertButtonObject(getResources().getString(R.string.general_no),alertButtonClickInterfaceNo);

        showAlertWithTwoButtons(title,message, buttonYes, buttonNo, EbkAlertView.AlertType.OTHER.id(), true);
    }

    /**
     * Alert for a generic server error: the retry button runs the callback it receives, and the
     * go-back button does nothing.
     */
    private void tryAgainAlert(EbkAlertButtonClickInterface tryAgainInterface) {
        EbkAlertButtonClickInterface alertButtonClickInterface = () -> { };
        EbkAlertButtonObject buttonTryAgain = new EbkAlertButtonObject(getResources().getString(R.string.generic_tryAgain), tryAgainInterface);
        EbkAlertButtonObject buttonGoBack = new EbkAlertButtonObject(getResources().getString(R.string.generic_goBack), alertButtonClickInterface);
        showAlertWithTwoButtons(getResources().getString(R.string.general_alert),getResources().getString(R.string.error_generic_server_error_message), buttonTryAgain, buttonGoBack, EbkAlertView.AlertType.OTHER.id(), false);
    }

    /**
     * Of the presenter's requests, this screen issues only productAbort, so the create, execute
     * and resume callbacks have nothing to handle.
     */
    @Override
    public void onProductCreateSuccess(ProductCreateOutput output) {

    }

    @Override
    public void onProductCreateFailed(String message, ErrorObj error) {

    }

    @Override
    public void onProductExecuteSuccess(ProductExecuteOutput output) {

    }

    @Override
    public void onProductExecuteFailed(String message, ErrorObj error) {

    }

    @Override
    public void onProductAbortSuccess(ProductAbortOutput output) {
        // Hides the loading view shown by the Yes handler, and lets the caller react through the
        // listener before this page navigates back.
        rootView.hideLoadingView();
        if(cancelOperationInterface != null)
        {
            cancelOperationInterface.onCancel();
        }
        navigationGoBack();
    }

    @Override
    public void onProductAbortFailed(String message, ErrorObj error) {
        rootView.hideLoadingView();
        // Ignores the server message and the error object, and always shows the same localized
        // cancel-failure text.
        showDialogTopErrorMessageNoTitle(getString(R.string.accOpening_pendingProcessesCancelErrorMessage));
    }

    @Override
    public void onProductResumeSuccess(ProductCreateOutput output) {

    }

    @Override
    public void onProductResumeFailed(String message, ErrorObj error) {

    }
}
