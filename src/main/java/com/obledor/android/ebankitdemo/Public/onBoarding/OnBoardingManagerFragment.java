/*
 * Runs the onboarding as a server-side product subscription flow. On first creation, productCreate
 * asks the presenter to start the flow, and every success callback goes through onFlow. onFlow
 * stores the flow's instance id and group count, and setStepData puts the current step's fragment
 * into on_boarding_step_fl. That step fragment then calls setStepLayout to draw the stepper and
 * buttons. Its buttons call productExecute with the same instanceId, and the answer arrives in
 * onProductExecuteSuccess, closing the loop. Steps read what the server returned through the
 * getters at the bottom.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;
import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView;
import com.obledor.android.core.model.input.productSubscription.ProductCreateInput;
import com.obledor.android.core.model.input.productSubscription.ProductExecuteInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.productSubscription.FlowOverview;
import com.obledor.android.core.model.network.objects.productSubscription.FlowStepInstance;
import com.obledor.android.core.model.network.objects.productSubscription.MetaDocument;
import com.obledor.android.core.model.network.objects.productSubscription.ProductDocument;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;
import com.obledor.android.ebankitdemo.Public.preLogin.PreLoginManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsView;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewClickInterface;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The onboarding of a new client: a product subscription flow run by the server one step at a
 * time. Each step is the page registered for the step's client id (such as OB_LoginDetails), shown
 * here with the stepper above it and the buttons of the step's actions below; what a step sends
 * brings the next. The flow ended, or cancelled, the logged-out home is shown again.
 */
public class OnBoardingManagerFragment extends BaseFragment implements ProductSubscriptionView {

    /**
     * The identity hash of the class object, so every instance in one process sends the same value
     * with each presenter input.
     */
    private static final Integer COMPONENT_TAG = OnBoardingManagerFragment.class.hashCode();

    /**
     * The product whose subscription is the onboarding.
     */
    public static final int ON_BOARDING_PRODUCT_ID = 1;

    @InjectPresenter
    ProductSubscriptionPresenter productSubscriptionPresenter;

    /**
     * Receives the group count and the step's position each time setStepLayout runs.
     */
    private WidgetsViewStepperIndicatorView stepperView;
    private ButtonsView buttonsView;
    private ScrollView scrollView;
    /**
     * Null until the first step arrives. onBackPressed checks this before reading the step's
     * actions.
     */
    private FlowStepInstance currentStep;
    private BaseFragment currentStepFragment;
    private Integer instanceId;
    /**
     * Stays 0 until a flow reports its groups. With 0 the stepper draws no marks.
     */
    private int groups;
    private String resultBody;
    private List<MetaDocument> resultDocuments;
    /**
     * Only overwritten when a step's body has a Name entry, so a later step without one keeps the
     * earlier name.
     */
    private String name;
    /**
     * Set and read only by the steps, through the accessors below.
     */
    private boolean hasAcceptedTerms;

    public static OnBoardingManagerFragment newInstance() {
        return new OnBoardingManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_on_boarding_manager, container, false);
        stepperView = rootView.findViewById(R.id.on_boarding_stepper);
        buttonsView = rootView.findViewById(R.id.on_boarding_buttons);
        scrollView = rootView.findViewById(R.id.on_boarding_scroll);
        // The parent's loading view is hidden because this fragment shows its own loading while
        // the flow starts.
        if (getParentFragment() instanceof PreLoginManagerFragment) {
            ((PreLoginManagerFragment) getParentFragment()).hideLoadingView();
        }
        // A recreated fragment does not start a new flow; only the first creation sends the create
        // request.
        if (savedInstanceState == null) {
            productCreate(false);
        }
        return rootView;
    }

    /**
     * Starts the flow; with force, in place of one left pending.
     */
    private void productCreate(boolean force) {
        showLoading();
        productSubscriptionPresenter.productCreate(new ProductCreateInput(COMPONENT_TAG, null, null, ON_BOARDING_PRODUCT_ID, force));
    }

    /**
     * Sends the step's action, with what the step filled in (JSON) and the documents it adds.
     */
    public void productExecute(String body, List<ProductDocument> documents, ProductSubscriptionActionId actionId) {
        showLoading();
        // instanceId comes from the last onFlow and is null before any flow has been received.
        // actionId.getValue() is the number the server knows the action by.
        productSubscriptionPresenter.productExecute(new ProductExecuteInput(COMPONENT_TAG, null, null, instanceId, actionId.getValue(), body, documents));
    }

    private void setStepData(FlowStepInstance step) {
        currentStep = step;
        resultBody = step.getBody();
        resultDocuments = step.getDocuments();
        // Only bodies whose trimmed text starts with "{" are parsed. A body that begins that way
        // but is malformed makes Gson's JsonParser.parseString throw.
        if (resultBody != null && resultBody.trim().startsWith("{")) {
            JsonObject body = JsonParser.parseString(resultBody).getAsJsonObject();
            if (body.has("Name")) {
                // getAsString fails if Name is an object or an array rather than a plain value.
                name = body.get("Name").getAsString();
            }
        }
        // The step's client id chooses the registered page, and with it the fragment class to
        // show.
        ApplicationPage page = getApplicationPageManager().getApplicationPage(ApplicationPageTag.fromString(step.getClientId()));
        if (page == null) {
            // An unknown client id shows the error alert, whose button leads back to the
            // logged-out home. currentStep has already been replaced by then.
            showError(getString(R.string.error_generic_server_error_message));
            return;
        }
        try {
            // The page's fragment class needs a public no-argument constructor and must be a
            // BaseFragment. Any reflection failure is rethrown as IllegalStateException and stops
            // the app.
            currentStepFragment = (BaseFragment) page.getFragmentClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        hideKeyboard();
        // replace removes the previous step's fragment. commitAllowingStateLoss lets a server
        // answer that arrives after the state is saved still swap the step.
        getChildFragmentManager().beginTransaction().replace(R.id.on_boarding_step_fl, currentStepFragment).commitAllowingStateLoss();
    }

    /**
     * Called by the step shown: its position on the stepper, the texts of its buttons (null for the
     * usual ones) and the actions whose buttons it shows (null for the step's own).
     */
    public void setStepLayout(int positionIndicator, String continueText, String cancelText, String saveText, List<Integer> buttons) {
        // rootView.getWidth() is 0 before the first layout pass, and the stepper then splits the
        // width by weights. For example, a width of 1080 with 4 groups gives marks 270 px wide.
        stepperView.setTotalWidth(rootView.getWidth(), groups);
        // Relies on currentStep, which setStepData sets before the step fragment is added.
        stepperView.setSelectedPosition(positionIndicator, currentStep.getStepName());
        buttonsView.setButtonString(continueText != null ? continueText : getString(R.string.general_continue),
                cancelText != null ? cancelText : getString(R.string.general_cancel),
                saveText != null ? saveText : getString(R.string.onBoarding_saveForLater));
        // The step fragment receives the button clicks, so it must implement
        // ButtonsViewClickInterface or this cast throws.
        buttonsView.setButtons(buttons != null ? buttons : currentStep.getActions(), (ButtonsViewClickInterface) currentStepFragment);
    }

    public void cancelOnBoarding() {
        // Choosing yes sends CANCEL with no body or documents. Choosing no only closes the alert.
        EbkAlertButtonClickInterface yesLeaveListener = () -> productExecute(null, null, ProductSubscriptionActionId.CANCEL);
        EbkAlertButtonClickInterface noStayListener = () -> {
        };
        showAlertWithTwoButtons(getString(R.string.accOpening_cancelConfirmationTitle), null,
                new EbkAlertButtonObject(getString(R.string.general_yes), yesLeaveListener),
                new EbkAlertButtonObject(getString(R.string.general_no), noStayListener),
                EbkAlertView.AlertType.OTHER.id(), true);
    }

    public void showErrorRetryAlert(EbkAlertButtonClickInterface retryBtnListener, EbkAlertButtonClickInterface backBtnListener) {
        showAlertWithTwoButtons(null, getString(R.string.error_server_timeout),
                new EbkAlertButtonObject(getString(R.string.error_retry), retryBtnListener),
                new EbkAlertButtonObject(getString(R.string.general_back), backBtnListener),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    private void showError(String message) {
        // Loading is hidden first so the alert is not left behind the loading view.
        hideLoading();
        showAlertWithOneButton(getString(R.string.error_generic_title), message,
                new EbkAlertButtonObject(getString(R.string.errorHandling_goBack), this::leave), EbkAlertView.AlertType.ERROR.id(), false);
    }

    /**
     * Back to the logged-out home.
     */
    private void leave() {
        // Does nothing when the parent is not a PreLoginManagerFragment.
        if (getParentFragment() instanceof PreLoginManagerFragment) {
            ((PreLoginManagerFragment) getParentFragment()).goToScreen(PreLoginManagerFragment.PreLoginScreenType.PRE_LOGIN);
        }
    }

    /**
     * The step goes back when it may; otherwise back asks to cancel the onboarding.
     */
    @Override
    public boolean onBackPressed() {
        // BACK is sent only when the current step lists it among its actions. Before any step
        // exists, back asks to cancel.
        if (currentStep != null && currentStep.getActions().contains(ProductSubscriptionActionId.BACK.getValue())) {
            productExecute(null, null, ProductSubscriptionActionId.BACK);
        } else {
            cancelOnBoarding();
        }
        // Always returns true, so the host never handles back itself while the onboarding is
        // shown.
        return true;
    }

    private void onFlow(FlowOverview flow, boolean created) {
        // Loading is hidden on every branch, including the forced create that starts another
        // request.
        hideLoading();
        if (flow.getCurrentStep() == null) {
            // A create that finds a flow left pending starts it again; otherwise the flow ended.
            if (created && flow.getStatus() != null && flow.getStatus().getStatusId() == 3) {
                // The forced create answers through onProductCreateSuccess, which comes back here
                // with created true.
                productCreate(true);
            } else {
                showAlertWithOneButton(null, getString(R.string.onBoarding_finished), new EbkAlertButtonObject(getString(R.string.general_ok), this::leave),
                        EbkAlertView.AlertType.OTHER.id(), false);
            }
            return;
        }
        instanceId = flow.getInstanceId();
        // A flow with no groups keeps the previous count.
        if (flow.getGroups() != null) {
            groups = flow.getGroups().size();
        }
        setStepData(flow.getCurrentStep());
    }

    @Override
    public void onProductCreateSuccess(ProductCreateOutput output) {
        // Only this path passes created true, so only a create can trigger the forced create.
        onFlow(output.getFlowOverview(), true);
    }

    @Override
    public void onProductCreateFailed(String message, ErrorObj error) {
        showError(message);
    }

    @Override
    public void onProductExecuteSuccess(ProductExecuteOutput output) {
        onFlow(output.getFlowResult(), false);
    }

    @Override
    public void onProductExecuteFailed(String message, ErrorObj error) {
        // A failed action keeps the user on the same step with a top message. Failures of create,
        // resume and abort instead offer the way back home.
        hideLoading();
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onProductResumeSuccess(ProductCreateOutput output) {
        // A resumed flow goes through onFlow like a create, but with created false it never forces
        // a new create.
        onFlow(output.getFlowOverview(), false);
    }

    @Override
    public void onProductResumeFailed(String message, ErrorObj error) {
        showError(message);
    }

    @Override
    public void onProductAbortSuccess(ProductAbortOutput output) {
        // Once the abort succeeds, the onboarding closes and the logged-out home is shown.
        leave();
    }

    @Override
    public void onProductAbortFailed(String message, ErrorObj error) {
        showError(message);
    }

    public String getName() {
        return name;
    }

    public String getResultBody() {
        return resultBody;
    }

    public List<MetaDocument> getResultDocuments() {
        return resultDocuments;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public boolean hasAcceptedTerms() {
        return hasAcceptedTerms;
    }

    public void setHasAcceptedTerms(boolean hasAcceptedTerms) {
        this.hasAcceptedTerms = hasAcceptedTerms;
    }

    public void scrollUp() {
        // Lets a step bring its content back to the top of the shared scroll view.
        scrollView.scrollTo(0, 0);
    }
}
