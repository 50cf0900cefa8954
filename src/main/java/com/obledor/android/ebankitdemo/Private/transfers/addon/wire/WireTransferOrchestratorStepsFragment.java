/*
 * Runs a multi-step wire transfer form inside a parent WireTransferManagerFragment through a
 * product-subscription workflow. When its view is created it either creates a workflow instance
 * for the current offer or resumes one by process id. Each returned FlowStepInstance is mapped to
 * an AccountOpeningStep whose page fragment is swapped into a child container, along with that
 * step's action buttons. Step fragments call back into this fragment to go on, go back, cancel or
 * save for later, and most of these become productExecute calls. When a step body marks the last
 * step, the parsed IntermediaryBankDetailsItem drives a submit or edit simulation in the manager,
 * and the result becomes the confirmation's workflow object. The fragment also holds the AML
 * helpers that step fragments use to show, hide, constrain and check form fields from
 * server-supplied rules.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obledor.android.addons.wires.presenters.EBMKWiresUpdateProcessByActionPresenter;
import com.obledor.android.addons.wires.request.EBMKWiresEditInput;
import com.obledor.android.addons.wires.request.EBMKWiresSubmitInput;
import com.obledor.android.addons.wires.request.EBMKWiresUpdateProcessByActionInput;
import com.obledor.android.addons.wires.response.AMLValidation;
import com.obledor.android.addons.wires.response.Condition;
import com.obledor.android.addons.wires.response.Country;
import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.addons.wires.response.EBMKWiresUpdateProcessByActionResponse;
import com.obledor.android.addons.wires.response.IntermediaryBankDetailsItem;
import com.obledor.android.addons.wires.util.ConvertUtils;
import com.obledor.android.addons.wires.views.EBMKWiresUpdateProcessByActionView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.productSubscription.ProductSubscriptionPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.productSubscription.ProductCreateInput;
import com.obledor.android.core.model.input.productSubscription.ProductExecuteInput;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.productSubscription.FlowStepInstance;
import com.obledor.android.core.model.network.objects.productSubscription.ProductDocument;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.accountOpening.pageArgs.AccountOpeningManagerPageArgs;
import com.obledor.android.ebankitdemo.Private.accountOpening.steps.AccountOpeningStep;
import com.obledor.android.ebankitdemo.Private.accountOpening.steps.StepMapper;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Public.onBoarding.WidgetsViewStepperIndicatorView;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsView;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewClickInterface;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.coordinators.PrivateCoordinator;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

public class WireTransferOrchestratorStepsFragment extends BaseTransactionStep1Fragment<BaseTransactionInput> implements ProductSubscriptionView, ContentGroupView, WireTransferManagerFragment.OnWireTransferSimulationInterface, EBMKWiresUpdateProcessByActionView, WireTransferManagerFragment.OnWireEditSimulationInterface {

    /**
     * Both values are sent as the action of an update-process-by-action request: EDIT_ID by
     * callEdit when editing an existing wire, FAVOURITE_ID by fillWithData when starting from a
     * favourite.
     */
    public static final String EDIT_ID = "EBMKWireDetailAction";
    public static final String FAVOURITE_ID = "EBMKWireFavoriteAction";
    public static final String ENTITY = "Entity";
    public static final String INDIVIDUAL = "Individual";
    /**
     * BUSINESS is compared case-insensitively in validateCondition and, like ENTITY_OPTION,
     * selects the second radio button of a RadioGroup.
     */
    public static final String BUSINESS = "Business";
    private static final String TAG = WireTransferOrchestratorStepsFragment.class.getSimpleName();
    /**
     * The three presenters are written into these fields by the Moxy binder, so they must stay
     * non-private and are only usable after Moxy has attached them.
     */
    @InjectPresenter
    ProductSubscriptionPresenter productSubscriptionPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    EBMKWiresUpdateProcessByActionPresenter ebmkWiresUpdateProcessByActionPresenter;
    /**
     * Default offer sent by productCreate; setOfferId can replace it before the workflow is
     * created.
     */
    public static final int WIRE_PRODUCT_ID = 5;
    /**
     * Built from the hash code of the BaseTransactionStep1Fragment class object and attached to
     * every create, execute, resume and wires request this fragment sends; as an identity hash it
     * is fixed within one process run.
     */
    protected static final Integer COMPONENT_TAG = BaseTransactionStep1Fragment.class.hashCode();
    private Integer offerId = WIRE_PRODUCT_ID;//5
    /**
     * Zero means no workflow instance has been received yet; cancelAccountOpening relies on this
     * to go to the dashboard instead of sending a CANCEL execute.
     */
    private Integer instanceId = 0;
    private String idWire;
    /**
     * Stays null until page args, a create or resume response, or the last-step body supply it;
     * onCreateView resumes when it is set and creates a new workflow otherwise.
     */
    private Double processId = null;
    private Boolean isPendingProcess = false;
    private AccountOpeningStep currentStep;
    /**
     * Filled only through setNativeSteps; next() walks this list, so it must be set and contain
     * the current step before next() is called.
     */
    private List<AccountOpeningStep> flowSteps;
    /**
     * Number of step groups in the last flow overview, used to size the stepper indicator; it
     * stays 0 until a create or resume succeeds.
     */
    private Integer maxSteps = 0;
    private String resultBody;
    private View widgetsView;
    private String customerIdNumber;
    /**
     * Set by cancelAccountOpening so that the next onBackPressed skips the workflow BACK call and
     * returns false once, after which the flag is reset.
     */
    private boolean cancelCalled;
    /**
     * Fixed local step for the save-for-later page; onProductExecuteSuccess compares currentStep
     * with it to skip the dashboard dialog after a save for later.
     */
    private final AccountOpeningStep saveForLaterStep = new AccountOpeningStep(ApplicationPageTag.ADDON_WIRE_TRANSFER_SAVE_FOR_LATE_PAGE_TAG.value(), false);
    private final StepMapper stepMapper = new StepMapper();
    private SuperRelativeLayout rootView;
    private final boolean hasAcceptedTerms = false;
    protected BaseView baseView;
    private List<Country> countriesList;
    private WireTransferManagerFragment managerFragment;

    private NestedScrollView scrollView;
    private AccountOpeningStep startingStep;

    /**
     * When true, the next simulation success goes to exchangeRatesCallback instead of building the
     * confirmation; both the success and failure callbacks clear it.
     */
    private boolean isToGetExchangeRates;
    private ExchangeRatesCallback exchangeRatesCallback;

    private boolean lastCrossCurrencyState;
    private ProductInfo selectedProduct;
    private String selectedProductName;
    private ButtonsView buttonsView;
    private WidgetsViewStepperIndicatorView widgetsViewPagerIndicatorView;
    private ProductGenericInput productGenericInput;
    private ConsentsListOutput consentsListOutput;
    private FavouriteInput selectedFavourite;
    private ContentGroupInterface contentGroupInterface;
    /**
     * Last step body parsed by getResultBodyOBJ; both simulation success callbacks read its total
     * amount and currency, so it must be set before a simulation completes.
     */
    private IntermediaryBankDetailsItem intermediaryBankDetailsItem;
    /**
     * Set once the manager has moved to the confirmation page; onResume uses it to reload the
     * current step when the user returns to the first page.
     */
    private boolean isBackFromConfirmation;

    protected static final String INDIVIDUAL_OPTION = "Individual";
    protected static final String ENTITY_OPTION = "Entity";

    /**
     * Property types that validateCondition switches on; a lowercase "string" type is rewritten to
     * AML_STRING_PROPERTY_TYPE before the switch.
     */
    protected static final String AML_BOOLEAN_PROPERTY_TYPE = "Boolean";
    protected static final String AML_STRING_PROPERTY_TYPE = "String";
    protected static final String AML_DECIMAL_PROPERTY_TYPE = "Decimal";

    public static WireTransferOrchestratorStepsFragment newInstance() {
        return new WireTransferOrchestratorStepsFragment();
    }


    /**
     * Only an EBMKWiresUpdateProcessByActionInput triggers work, and only its type is used: a new
     * input is built with the favourite's operation id when the workflow presenter holds one, the
     * current process id and FAVOURITE_ID. The manager is marked as favourite, and
     * onGetWiresUpdateProcessByActionSuccess later resumes the process id that comes back.
     */
    @Override
    public void fillWithData(BaseTransactionInput input) {
        if (input instanceof EBMKWiresUpdateProcessByActionInput) {
            EBMKWiresUpdateProcessByActionInput wiresInput = new EBMKWiresUpdateProcessByActionInput();
            wiresInput.setComponentTag(COMPONENT_TAG);
            if (managerFragment != null && managerFragment.getTransactionWorkflowPresenter().getFavourite() != null) {
                wiresInput.setId(managerFragment.getTransactionWorkflowPresenter().getFavourite().getOperationId());
            }
            wiresInput.setProcessId(getProcessId());
            wiresInput.setAction(FAVOURITE_ID);
            managerFragment.setFavourite(true);
            ebmkWiresUpdateProcessByActionPresenter.getWiresUpdateProcessByAction(wiresInput);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title follows the manager's edit flag and is set on every resume, so it overrides
        // whatever title a step fragment copied into the toolbar config.
        if(managerFragment.isEdit()){
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.wire_edit_transfer_page_title));
        }else {
            applicationPage.getToolbarPageConfigs().setTitle(getResources().getString(R.string.wire_transfer_page_title));
        }
        // A return from the confirmation page to the first, non-last page reloads the current step
        // from processId, which holds the id taken from the last step body.
        if(managerFragment.isFirstPage()){
            if(isBackFromConfirmation && !managerFragment.isLastPage()){
                resumeProcess(processId);
            }
        }
    }


    public List<Country> getCountriesList() {
        return countriesList;
    }

    public void setCountriesList(List<Country> countriesList) {
        this.countriesList = countriesList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a WireTransferManagerFragment, otherwise this cast throws; most
        // methods below dereference managerFragment without a null check.
        managerFragment = ((WireTransferManagerFragment) getParentFragment());
        PageData currentPageData = managerFragment.getApplicationPage().getPageData();
        if(currentPageData!=null) {
            HashMap<String,
                    Object> otherData = currentPageData.getOtherData();
            // A non-null "WireDATA" entry in the page's other data switches the manager into edit
            // mode and keeps the value as idWire, which callEdit later sends with EDIT_ID.
            if(otherData!=null && otherData.get("WireDATA")!=null){
                idWire = (String) otherData.get("WireDATA");
                setIdWire(idWire);
                managerFragment.setEdit(true);
            }
        }
    }


    /**
     * Records the step as current, finds the application page registered for the step identifier,
     * creates its fragment class reflectively and replaces the child container with it. The new
     * fragment's toolbar config, when it has one, is copied onto this page.
     */
    public void goToStep(AccountOpeningStep step) {
        currentStep = step;
        hideKeyboard();
        try {
            BaseFragment nextFragment = (BaseFragment) getApplicationPageManager()
                    .getApplicationPage(ApplicationPageTag.fromString(step.getIdentifier()))
                    .getFragmentClass()
                    .newInstance();
            if (nextFragment.getApplicationPage() != null) {
                applicationPage.setToolbarPageConfigs(nextFragment.getApplicationPage().getToolbarPageConfigs());
                updateToolbarMenuForExistingFragment();
                setCustomNavigationIconClickListener(new SafeClickListener(v -> onBackPressedListener()));
            }
            // The manager keeps the step fragment as the current one; setButtons later casts it to
            // ButtonsViewClickInterface, so every step fragment must implement that interface.
            managerFragment.setCurrentStepDataFragment(nextFragment);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragmentTransactionContainer, nextFragment)
                    .commit();

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure, such as an unknown tag or a missing page, shows the server-error
            // alert and returns before the final toolbar refresh; an InstantiationException only
            // prints its trace and the method carries on.
            showAMLServiceError();
            return;
        }
        updateToolbarMenuForExistingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_wire_transfer_base, container, false);
        // Only new transfers read page args: a non-null AccountOpeningManagerPageArgs supplies the
        // process id to resume and marks the manager as coming from ongoing applications; other
        // page-arg types would fail this cast.
        if (!managerFragment.isEdit()) {
            AccountOpeningManagerPageArgs pageArgs = (AccountOpeningManagerPageArgs) managerFragment.getPageArgs();
            if (pageArgs != null) {
                processId = pageArgs.getProcessId();
                managerFragment.setFromOngoingApplications(true);
            }
        }


        scrollView = rootView.findViewById(R.id.scrollView);
        widgetsViewPagerIndicatorView = rootView.findViewById(R.id.widgetManager);
        widgetsView = rootView.findViewById(R.id.widgetManager_view);
        buttonsView = rootView.findViewById(R.id.buttons);


        // The root width is 0 until the first layout pass, so this one-shot listener waits for it,
        // sizes the indicator with the current maxSteps and removes itself; the create and resume
        // callbacks size it again once maxSteps is known.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        widgetsViewPagerIndicatorView.setTotalWidth(rootView.getWidth(), maxSteps);
                        widgetsViewPagerIndicatorView.updateLayout();
                        rootView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                }
        );


        // Starts the asynchronous workflow call; its result arrives in onProductResumeSuccess or
        // onProductCreateSuccess, which render the first step.
        if (processId != null) {
            resumeWithProcessId();
        } else {
            productCreate(false);
        }

        if (baseCoordinator instanceof PrivateCoordinator) {
            ((PrivateCoordinator) baseCoordinator).hideBottomNavigationView();
        }
        // The favourite toolbar action is offered only for new transfers; in edit mode the menu
        // list is left empty.
        List<Integer> menuIds = new ArrayList<>();
        if(!managerFragment.isEdit()){
            menuIds.add(R.id.action_favourite);
        }
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIds);
        managerFragment.updateToolbarMenuForExistingFragment();
        // The base class view creation still runs for its side effects, but its returned view is
        // ignored and the inflated rootView is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the bottom navigation that onCreateView hid while this flow was on screen.
        cleanFloatingActionButton();
        if (baseCoordinator instanceof PrivateCoordinator) {
            ((PrivateCoordinator) baseCoordinator).showBottomNavigationView();
        }
    }

    public void scrollTop() {
        // Posting waits until pending layout is done, so the scroll to the top takes into account
        // content a new step has just added.
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));
    }

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    public void next() {
        // indexOf gives -1 when currentStep is not in the list. Example with three steps: at index
        // 2, which equals size minus 1, a new workflow creation is started. At index 0 the step at
        // index 1 is shown, and at -1 the step at index 0. An empty list gives -1 equal to -1,
        // which also leads to productCreate.
        Integer index = flowSteps.indexOf(currentStep);
        if (index.equals(flowSteps.size() - 1)) {
            productCreate(false);
        } else {
            goToStep(flowSteps.get(index + 1));
        }
    }

    public void cancelOnBoarding() {
        // Confirming always sends a CANCEL execute for the current instance id, whatever its
        // value; choosing no closes the alert without any other effect.
        EbkAlertButtonClickInterface yesLeaveListener = () -> productExecute(null, null, ProductSubscriptionActionId.CANCEL);
        EbkAlertButtonClickInterface noStayListener = () -> {
        };

        showAlertWithTwoButtons(
                getResources().getString(R.string.wire_transfer_cancel_title),
                getResources().getString(R.string.wire_transfer_cancel_title_message),
                new EbkAlertButtonObject(getResources().getString(R.string.general_yes), yesLeaveListener),
                new EbkAlertButtonObject(getResources().getString(R.string.general_no), noStayListener),
                EbkAlertView.AlertType.OTHER.id(), true
        );
    }

    public void saveForLater() {
        goToStep(saveForLaterStep);
    }

    public void productExecute(String comment, List<ProductDocument> productDocument, ProductSubscriptionActionId actionId) {
        // Uses the instance id from the latest create or resume, so it is only meaningful after
        // one of them has succeeded; comment and documents may be null and are passed on as given.
        ProductExecuteInput productExecuteInput = new ProductExecuteInput(COMPONENT_TAG, null, null, getInstanceId(), actionId.getValue(), comment, productDocument);
        productSubscriptionPresenter.productExecute(productExecuteInput);
    }

    public void productCreate(Boolean overridePendingWorkflowProcess) {
        // The override flag is passed through as given; onProductCreateSuccess sends true when it
        // retries after a response with no current step and status id 3.
        ProductCreateInput productCreateInput = new ProductCreateInput(COMPONENT_TAG, null, null, offerId, overridePendingWorkflowProcess);
        productSubscriptionPresenter.productCreate(productCreateInput);
    }

    public View.OnClickListener onBackPressedListener() {
        return v -> {
            goBack();
        };
    }

    @Override
    public boolean onBackPressed() {
        // The BACK execute is sent only when cancel was not just requested and the current step
        // allows going back, and the event is then consumed; otherwise the flag is reset and the
        // default back handling runs.
        if (!cancelCalled && currentStep.allowsBack()) {
            goBack();
            return true;
        }
        cancelCalled = false;
        return false;
    }

    public void cancelAccountOpening() {
        // Clearing the page data removes the "WireDATA" entry that onCreate would otherwise read
        // again, and the instance id is captured when the alert opens, before the user answers.
        cancelCalled = true;
        managerFragment.getApplicationPage().setPageData(null);
        final Integer instanceIdFinal = getInstanceId();
        EbkAlertButtonClickInterface yesLeaveListener = () -> {
            if (instanceIdFinal != 0) {
                productExecute(null, null, ProductSubscriptionActionId.CANCEL);
            } else {
                showDashboardOrLogoutDialog();
            }
        };
        EbkAlertButtonClickInterface noStayListener = () -> {
        };

        showAlertWithTwoButtons(
                getResources().getString(R.string.wire_transfer_cancel_title),
                getResources().getString(R.string.wire_transfer_cancel_title_message),
                new EbkAlertButtonObject(getResources().getString(R.string.general_yes), yesLeaveListener),
                new EbkAlertButtonObject(getResources().getString(R.string.general_no), noStayListener),
                EbkAlertView.AlertType.OTHER.id(), true
        );


    }

    public void showLoading() {
        rootView.showLoadingView();
    }

    public void hideLoading() {
        rootView.hideLoadingView();
    }

    /**
     * Fills in the default continue, cancel and save-for-later labels and delegates to the full
     * overload.
     */
    public void setLayoutData(ApplicationPage page, Integer positionIndicator, String stepName) {
        setLayoutData(page,
                positionIndicator,
                stepName,
                getResources().getString(R.string.wires_button_continue),
                getResources().getString(R.string.wires_button_cancel),
                getResources().getString(R.string.wires_button_save_for_later));
    }

    public void setViewVisible() {
        View subtitle_view = rootView.findViewById(R.id.header_ll);
        subtitle_view.setVisibility(View.VISIBLE);
    }

    /**
     * The three trailing parameters are label texts, not resource ids, and are passed straight to
     * the buttons view; the nav-bar title is only filled in when none is set yet.
     */
    public void setLayoutData(ApplicationPage page, Integer positionIndicator, String stepName, String btnContinueStringId, String btnBackStringId, String btnSaveForLaterStringId) {
        setStepper(positionIndicator, stepName);
        setNavBarTitle();
        buttonsView.setButtonString(btnContinueStringId, btnBackStringId, btnSaveForLaterStringId);
    }

    public void setButtonData(String btnContinueStringId, String btnBackStringId, String btnSaveForLaterStringId) {
        buttonsView.setButtonString(btnContinueStringId, btnBackStringId, btnSaveForLaterStringId);
    }

    public void setButtons(List<Integer> actionIdsForStep) {
        buttonsView.setButtons(actionIdsForStep, (ButtonsViewClickInterface) managerFragment.getCurrentStepDataFragment());
        // The navigation icon is hidden unless the step offers the BACK action; for example,
        // actions holding only continue and cancel ids hide it.
        applicationPage.getToolbarPageConfigs().setHideNavigationIcon(!actionIdsForStep.contains(ProductSubscriptionActionId.BACK.getValue()));
        updateToolbarMenuForExistingFragment();
    }

    public void hideButtons() {
        buttonsView.hideButtons();
        applicationPage.getToolbarPageConfigs().setHideNavigationIcon(true);
        updateToolbarMenuForExistingFragment();
    }


    /**
     * Builds an error alert with a retry and a back button; each listener decides what is retried
     * or where the user goes.
     */
    public void showErrorRetryAlert(EbkAlertButtonClickInterface retryBtnListener, EbkAlertButtonClickInterface backBtnListener) {
        showAlertWithTwoButtons(null,
                getResources().getString(R.string.error_server_timeout),
                new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryBtnListener),
                new EbkAlertButtonObject(getResources().getString(R.string.general_back), backBtnListener),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    public void resumeProcess(Double processId) {
        this.processId = processId;
        resumeWithProcessId();
    }

    public void goBack() {
        productExecute(null, null, ProductSubscriptionActionId.BACK);
    }

    private void setNavBarTitle() {
        // The onboarding title is a fallback used only when neither a title nor a custom title has
        // been set.
        if (applicationPage.getToolbarPageConfigs().getTitle() == null && applicationPage.getToolbarPageConfigs().getCustomTitle() == null) {
            applicationPage.getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.onBoarding_title));
        }
    }

    private void setStepData(FlowStepInstance currentStep) {
        // Order matters: goToStep registers the step fragment with the manager, and setButtons
        // then casts that fragment to the button click interface; calling them the other way round
        // would bind the buttons to the previous step.
        this.currentStep = stepMapper.mapFlowStep(currentStep);
        this.setResultBody(currentStep.getBody());
        goToStep(this.currentStep);
        setButtons(currentStep.getActions());
    }

    private void setStepper(int positionIndicator, String stepName) {

        // An indicator position of 0 hides the stepper and its container; any other value shows
        // them and selects that position with the given step name.
        if(positionIndicator == 0) {
            widgetsViewPagerIndicatorView.setVisibility(View.GONE);
            widgetsView.setVisibility(View.GONE);
            widgetsViewPagerIndicatorView.setShouldShowFirst(false);



        } else {
            widgetsViewPagerIndicatorView.setVisibility(View.VISIBLE);
            widgetsView.setVisibility(View.VISIBLE);
            widgetsViewPagerIndicatorView.setShouldShowFirst(true);

            widgetsViewPagerIndicatorView.setSelectedPosition(positionIndicator, stepName);
        }
    }

    private void resumeWithProcessId() {
        // The input is kept in a field so that the retry button in onProductResumeFailed can send
        // the same request again.
        productGenericInput = new ProductGenericInput(COMPONENT_TAG, null, null, processId);
        productSubscriptionPresenter.productResume(productGenericInput);
    }

    private void showDashboardOrLogoutDialog() {
        // Does nothing unless the host is a PrivateActivityWithNavigation; it then shows the first
        // page of the current navigation stack when that stack has entries, and the logout dialog
        // otherwise.
        if (getActivity() instanceof PrivateActivityWithNavigation) {
            if (((PrivateActivityWithNavigation) getActivity()).getPrivateCoordinator().hasElementsInCurrentStackId()) {
                ((PrivateActivityWithNavigation) getActivity()).getPrivateCoordinator().showInitialPageFromCurrentStackId();
            } else {
                ((PrivateActivityWithNavigation) getActivity()).showLogoutDialog();
            }
        }
    }


    public List<AccountOpeningStep> getFlowSteps() {
        return flowSteps;
    }

    /**
     * Supplies the ordered step list that next() walks.
     */
    public void setNativeSteps(List<AccountOpeningStep> flowSteps) {
        this.flowSteps = flowSteps;
    }


    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Double getProcessId() {
        return processId;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }

    public String getCustomerIdNumber() {
        return customerIdNumber;
    }

    public void setCustomerIdNumber(String customerIdNumber) {
        this.customerIdNumber = customerIdNumber;
    }

    public Boolean getPendingProcess() {
        return isPendingProcess;
    }

    public void setPendingProcess(Boolean pendingProcess) {
        isPendingProcess = pendingProcess;
    }

    public String getResultBody() {
        return resultBody;
    }

    public void setResultBody(String resultBody) {
        this.resultBody = resultBody;
    }

    public String getSelectedProductName() {
        return selectedProductName;
    }

    public void setSelectedProductName(String selectedProductName) {
        this.selectedProductName = selectedProductName;
    }

    public Integer getMaxSteps() {
        return maxSteps;
    }


    //:- ProductSubscriptionView

    @Override
    public void onProductCreateSuccess(ProductCreateOutput productCreateOutput) {
        // When the overview has no current step and status id 3, the creation is retried with the
        // override flag set to true; any other status with no step leaves to the dashboard or
        // logout. With a step, the process id, instance id and first step are stored and the
        // stepper is sized by the number of groups.
        if (productCreateOutput.getFlowOverview().getCurrentStep() == null) {
            if (productCreateOutput.getFlowOverview().getStatus().getStatusId() == 3) {
                showLoading();
                productCreate(true);
                return;
            }
            showDashboardOrLogoutDialog();
        } else {
            // The process id arrives as text and is parsed to a Double, so a non-numeric value
            // throws NumberFormatException here.
            setProcessId(Double.parseDouble(productCreateOutput.getFlowOverview().getProcessId()));
            setInstanceId(productCreateOutput.getFlowOverview().getInstanceId());
            setStepData(productCreateOutput.getFlowOverview().getCurrentStep());
            maxSteps = productCreateOutput.getFlowOverview().getGroups().size();

            widgetsViewPagerIndicatorView.setTotalWidth(rootView.getWidth(), maxSteps);


            // In edit mode the new instance is then loaded with the wire kept in idWire; the
            // success callback resumes the process id the server returns.
            if(managerFragment.isEdit()){
                callEdit();
            }

        }
    }


    private void callEdit(){
        // Sends idWire with EDIT_ID and the process id just created; idWire comes only from the
        // page data read in onCreate.
        EBMKWiresUpdateProcessByActionInput wiresInput = new EBMKWiresUpdateProcessByActionInput();
        wiresInput.setComponentTag(COMPONENT_TAG);
        wiresInput.setId(idWire);
        wiresInput.setProcessId(getProcessId());
        wiresInput.setAction(EDIT_ID);
        ebmkWiresUpdateProcessByActionPresenter.getWiresUpdateProcessByAction(wiresInput);
    }

    @Override
    public void onProductCreateFailed(String generalErrorMessage, ErrorObj errorObj) {
        // Uses the message of errorObj in the alert, so a failure reported without an ErrorObj
        // would throw; the button returns to the root page.
        EbkAlertButtonClickInterface goBackListener = () -> navigateToRoot();
        showAlertWithOneButton(getString(R.string.error_generic_title)
                , errorObj.getMessage()
                , new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), goBackListener)
                , EbkAlertView.AlertType.ERROR.id(), true);
    }

    private IntermediaryBankDetailsItem getResultBodyOBJ(String resultBody) {
        // Besides returning the parsed item, it stores it in intermediaryBankDetailsItem for the
        // simulation callbacks. Gson yields null for a null or empty body, and on a parse error
        // null is returned while the field keeps its previous value.
        Gson mGson = new Gson();
        try {
            intermediaryBankDetailsItem = mGson.fromJson(resultBody, IntermediaryBankDetailsItem.class);
        } catch (Exception e) {
            Log.e(TAG, Arrays.toString(e.getStackTrace()));
            return null;
        }
        return intermediaryBankDetailsItem;
    }

    @Override
    public void onProductExecuteSuccess(ProductExecuteOutput productExecuteOutput) {
        // With no next step the flow has ended, and the user goes to the dashboard unless the step
        // was save for later. Otherwise the step body is parsed: a last-step item starts the
        // submit or edit simulation, and anything else renders the next step.
        if (productExecuteOutput.getFlowResult().getCurrentStep() == null) {
            if (!currentStep.equals(saveForLaterStep)) {
                showDashboardOrLogoutDialog();
            }
        } else {
            IntermediaryBankDetailsItem intermediaryBankDetailsItem = getResultBodyOBJ(productExecuteOutput.getFlowResult().getCurrentStep().getBody());

            if (intermediaryBankDetailsItem != null && intermediaryBankDetailsItem.isLastStep()) {
                if (!managerFragment.isEdit()) {
                    EBMKWiresSubmitInput input = new EBMKWiresSubmitInput();
                    input.setProcessId(intermediaryBankDetailsItem.getProcessId());
                    input.setTransactionId(intermediaryBankDetailsItem.getTransactionId());
                    input.setComponentTag(COMPONENT_TAG);
                    managerFragment.setEbmkWiresSubmitInput(input);
                    processId = intermediaryBankDetailsItem.getProcessId();
                    // The manager runs the submit simulation and reports back through
                    // OnWireTransferSimulationInterfaceSuccess or Fail on this fragment; processId
                    // now holds the id from the body, which onResume later uses.
                    managerFragment.callServiceSimulation(this);
                } else {
                    EBMKWiresEditInput input = new EBMKWiresEditInput();
                    input.setProcessId(intermediaryBankDetailsItem.getProcessId());
                    input.setTransactionId(intermediaryBankDetailsItem.getTransactionId());
                    input.setComponentTag(COMPONENT_TAG);
                    managerFragment.setEbmkWiresEditInput(input);
                    processId = intermediaryBankDetailsItem.getProcessId();
                    managerFragment.callServiceEditSimulation(this);
                    // Clears the page data once the edit simulation starts, so a later onCreate on
                    // this page finds no "WireDATA" entry and stays out of edit mode.
                    managerFragment.getApplicationPage().setPageData(null);
                }

            } else {
                setStepData(productExecuteOutput.getFlowResult().getCurrentStep());
            }
        }
    }

    @Override
    public void onProductExecuteFailed(String generalErrorMessage, ErrorObj errorObj) {
        // Shows only the general message; the user stays on the current step and can try the
        // action again.
        showDialogTopErrorMessageNoTitle(generalErrorMessage);
    }


    @Override
    public void onProductResumeSuccess(ProductCreateOutput productCreateOutput) {
        // A resume that returns no current step leaves for the root page with a generic error.
        // Unlike creation, the process id is not updated here; the one used in the request is
        // kept.
        if (productCreateOutput.getFlowOverview().getCurrentStep() == null) {
            navigateToRoot();
            showDialogTopErrorMessageNoTitle(getString(R.string.error_generic_server_error_message));
        } else {
            showLoading();
            setInstanceId(productCreateOutput.getFlowOverview().getInstanceId());
            setStepData( productCreateOutput.getFlowOverview().getCurrentStep());
            maxSteps = productCreateOutput.getFlowOverview().getGroups().size();

            widgetsViewPagerIndicatorView.setTotalWidth(rootView.getWidth(), maxSteps);
        }
    }

    @Override
    public void onProductResumeFailed(String generalErrorMessage, ErrorObj errorObj) {
        // Retry sends the same stored input again; back hides the loader and goes to the dashboard
        // or the logout dialog.
        EbkAlertButtonClickInterface retryBtnListener = () -> {
            showLoading();
            productSubscriptionPresenter.productResume(productGenericInput);
        };
        EbkAlertButtonClickInterface backBtnListener = () -> {
            hideLoading();
            showDashboardOrLogoutDialog();
        };
        showErrorRetryAlert(retryBtnListener, backBtnListener);
    }

    //: ProductSubscriptionView END

    //- ContentGroupView

    public void callUmbracoContent() {
        // The result is not used here but passed on to contentGroupInterface in
        // onGetContentGroupSuccess, so a step fragment must register itself with
        // setContentGroupInterface first.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_WIRE_TRANSFER_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        try {
            // Any exception thrown while the registered listener handles the content, including
            // the case where none was registered, is only logged.
            contentGroupInterface.onGetContentGroupSuccess(responseContentGroup);
        } catch (Exception e) {
            Log.e("Test", e.getMessage());
        }
    }

    @Override
    public void onGetContentGroupFailed(String returnMessage, ErrorObj error) {

    }

    public void setContentGroupInterface(ContentGroupInterface contentGroupInterface) {
        this.contentGroupInterface = contentGroupInterface;
    }

    // ; ContentGroupView END

    interface ExchangeRatesCallback {
        /**
         * Receives the simulation result when getExchangeRate asked for rates instead of a
         * confirmation.
         */
        void onFillExchangeRateInfo(EBMKWiresSubmitResponse.WiresSubmitResult wiresSubmitResult);
    }

    public WireTransferManagerFragment getManagerFragment() {
        return managerFragment;
    }

    public void getExchangeRate(EBMKWiresSubmitInput ebmkWiresSubmitInput) {
        // Reuses the submit simulation only to fetch rates: the cross-currency flag and
        // isToGetExchangeRates route the success to exchangeRatesCallback, which must be set
        // before this call.
        managerFragment.setCrossCurrency(true);
        isToGetExchangeRates = true;
        managerFragment.setEbmkWiresSubmitInput(ebmkWiresSubmitInput);
        managerFragment.callServiceSimulation(this);
    }

    @Override
    public void formatSchedulingFragment(List timeAvailableList) {

    }

    @Override
    public void OnWireTransferSimulationInterfaceSuccess(EBMKWiresSubmitResponse.WiresSubmitResult wiresSubmitResult) {
        // This branch builds the confirmation; the favourite id is empty when no favourite was
        // selected. The amount and currency come from the last parsed step body, not from the
        // simulation result.
        if (!isToGetExchangeRates) {
            String favouriteId = "";
            if (selectedFavourite != null)
                favouriteId = selectedFavourite.getiD();

            // The SMS token labels and the confirmation detail rows are both built from the same
            // output parameter collection of the simulation result.
            managerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(wiresSubmitResult.getOutParametersColletion()));
            ArrayList<Object> currentDetails = generateDetailsList(wiresSubmitResult);
            TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                    managerFragment.getTransactionId(),
                    String.valueOf(intermediaryBankDetailsItem.getTotalAmount()),
                    intermediaryBankDetailsItem.getCurrency(),
                    currentDetails,
                    favouriteId,
                    getString(R.string.wire_transfer_page_title),
                    FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false)
            );
            managerFragment.setTransactionWorkflowObject(workflowObject);
            managerFragment.nextPage();
            // Marks that the confirmation page was reached, so onResume reloads the current step
            // if the user comes back to the first page.
            isBackFromConfirmation = true;
        } else {
            // The flag is cleared before the callback runs, so the next simulation success builds
            // the confirmation again unless getExchangeRate sets the flag anew.
            isToGetExchangeRates = false;
            exchangeRatesCallback.onFillExchangeRateInfo(wiresSubmitResult);
        }
    }

    private ArrayList<Object> generateDetailsList(EBMKWiresSubmitResponse.WiresSubmitResult wiresSubmitResult) {
        return ConvertUtils.generateConfirmDetailsList(wiresSubmitResult.getOutParametersColletion());
    }

    private ArrayList<Object> generateDetailsEditList(EBMKWiresEditResponse.EBMKWiresEditResponseResult ebmkWiresSubmitResponse) {
        return ConvertUtils.generateConfirmDetailsList(ebmkWiresSubmitResponse.getOutParametersColletion());
    }

    @Override
    public void OnWireTransferSimulationInterfaceFail(boolean timeout, String generalErrorMessage, ErrorObj errorObj) {
        // Clearing the flag here keeps a failed rate request from redirecting the next simulation
        // success to the rates callback.
        isToGetExchangeRates = false;
        showDialogTopErrorMessage(generalErrorMessage);
    }

    @Override
    public void OnWireEditSimulationInterfaceSuccess(EBMKWiresEditResponse.EBMKWiresEditResponseResult ebmkWiresSubmitResponse) {
        // Builds the confirmation for an edited wire in the same way as a new one, but with no
        // favourite id and with the edit page title.
        managerFragment.setLabelsForSmsToken(ConvertUtils.generateLabelsForSMS(ebmkWiresSubmitResponse.getOutParametersColletion()));
        ArrayList<Object> currentDetails = generateDetailsEditList(ebmkWiresSubmitResponse);
        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                managerFragment.getTransactionId(),
                String.valueOf(intermediaryBankDetailsItem.getTotalAmount()),
                intermediaryBankDetailsItem.getCurrency(),
                currentDetails,
                null,
                getString(R.string.wire_edit_transfer_page_title),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false)
        );
        managerFragment.setTransactionWorkflowObject(workflowObject);
        managerFragment.nextPage();
        isBackFromConfirmation = true;
    }

    @Override
    public void OnWireEditSimulationInterfaceFail(boolean timeout, String generalErrorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(generalErrorMessage);
    }

    @Override
    public void onGetWiresUpdateProcessByActionSuccess(EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult result) {
        // Both EDIT_ID and FAVOURITE_ID requests end here; the returned process id is stored and
        // the workflow is resumed on it.
        resumeProcess(result.getProcessId());
    }

    @Override
    public void onGetWiresUpdateProcessByActionFailed(String generalErrorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(generalErrorMessage);
    }


    @Override
    public void removeFavourite() {
        super.removeFavourite();
        // After the base class removes the favourite, a new workflow is created without override,
        // so the form starts over.
        productCreate(false);
    }
    public void setExchangeRatesCallback(ExchangeRatesCallback exchangeRatesCallback) {
        this.exchangeRatesCallback = exchangeRatesCallback;
    }
    //AML VALIDATIONS

    private View getAMLViewByIdentifier(View rootView, String identifier) {
        // Looks up the view id by name at run time in this app's package; callers treat a null
        // result as an identifier with no matching view.
        return rootView.findViewById(rootView.getResources().getIdentifier(identifier, "id", rootView.getContext().getPackageName()));
    }

    /**
     * Validates a single condition by validating if a condition is satisfied comparing view value with operand
     */
    private boolean validateCondition(View rootView, Condition condition) {
        // Returns true when the condition has no rule for the view type, value or comparison it
        // meets, and false only when a matching check fails. The lowercase "string" type is
        // rewritten on the Condition object itself, so later reads of that condition see
        // AML_STRING_PROPERTY_TYPE.
        View toValidate = getAMLViewByIdentifier(rootView, condition.getAMLPropertyIdentifier());

        boolean response = true;

        if(condition.getPropertyType().equals("string")) {
            condition.setPropertyType(AML_STRING_PROPERTY_TYPE);
        }

        switch (condition.getPropertyType()) {
            case AML_STRING_PROPERTY_TYPE:
                if (toValidate instanceof EbkEditTextView) {
                    EbkEditTextView ebkEditTextView = (EbkEditTextView) toValidate;
                    // Edit texts match only on exact, case-sensitive equality of their text with
                    // the condition value.
                    return ebkEditTextView.getText().equals(condition.getValue());
                }
                if (toValidate instanceof EbkPickerView) {
                    EbkPickerView ebkPickerView = (EbkPickerView) toValidate;
                    // Only the destination-country picker is checked, by mapping its first
                    // selected position into countriesList and comparing that country's id with
                    // the value; with no countries or no selection it fails. Other pickers fall
                    // through to the end and pass.
                    if (WiresAMLPropertiesIdentifiersEnum.AML_DESTINATION_COUNTRY.getId().equals(condition.getAMLPropertyIdentifier())) {
                        String selectedIdName = null;
                        if (CollectionUtils.isNotEmpty(countriesList) && CollectionUtils.isNotEmpty(ebkPickerView.getSelectedPositions())) {
                            selectedIdName = countriesList.get(ebkPickerView.getSelectedPositions().get(0)).getId();
                        }
                        return selectedIdName != null && selectedIdName.equals(condition.getValue());
                    }
                }
                if (toValidate instanceof RadioGroup) {
                    RadioGroup radioGroup = (RadioGroup) toValidate;
                    final RadioButton individual = (RadioButton) radioGroup.getChildAt(0);
                    final RadioButton business = (RadioButton) radioGroup.getChildAt(1);
                    // The first child of the group is taken as the individual option and the
                    // second as the business or entity option; any other value falls through and
                    // passes.
                    if (INDIVIDUAL_OPTION.equalsIgnoreCase(condition.getValue())) {
                        return individual.isChecked();
                    } else if (ENTITY_OPTION.equalsIgnoreCase(condition.getValue()) || BUSINESS.equalsIgnoreCase(condition.getValue())) {
                        return business.isChecked();
                    }
                }
                break;
            case AML_DECIMAL_PROPERTY_TYPE:
                // Needs a non-empty value and text. Example: text "150.5", comparison ">" and
                // value "100" give 150.5 > 100, which is true. An unknown comparison, an empty
                // side or a parse error ends at the final return and passes.
                if ((toValidate instanceof EbkEditTextView) && StringUtils.isNotEmpty(condition.getValue()) && StringUtils.isNotEmpty(((EbkEditTextView) toValidate).getText())) {
                    try {
                        switch (condition.getComparisonTypes()) {
                            case ">":
                                return Double.parseDouble(((EbkEditTextView) toValidate).getText()) > Double.parseDouble(condition.getValue());
                            case ">=":
                                return Double.parseDouble(((EbkEditTextView) toValidate).getText()) >= Double.parseDouble(condition.getValue());
                            case "<":
                                return Double.parseDouble(((EbkEditTextView) toValidate).getText()) < Double.parseDouble(condition.getValue());
                            case "<=":
                                return Double.parseDouble(((EbkEditTextView) toValidate).getText()) <= Double.parseDouble(condition.getValue());
                            case "=":
                                return Double.parseDouble(((EbkEditTextView) toValidate).getText()) == Double.parseDouble(condition.getValue());
                            default:
                                break;
                        }

                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
                break;
            case AML_BOOLEAN_PROPERTY_TYPE:
                // A boolean condition passes only when the first radio button is checked and the
                // value is "True", ignoring case; every other radio combination fails.
                if (toValidate instanceof RadioGroup) {
                    RadioGroup radioGroup = (RadioGroup) toValidate;
                    final RadioButton rdIndividual = (RadioButton) radioGroup.getChildAt(0);
                    if (rdIndividual.isChecked() && "True".equalsIgnoreCase(condition.getValue())) {
                        return true;
                    } else {
                        return false;
                    }
                }
                break;
        }
        return response;
    }

    public void showAMLServiceError() {
        // The only button returns to the root page; goToStep shows this alert when a step page
        // cannot be opened.
        EbkAlertButtonClickInterface errorGotoHomepageListener = () -> navigateToRoot();
        showAlertWithOneButton(null,
                getResources().getString(R.string.error_generic_server_error_message),
                new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), errorGotoHomepageListener),
                EbkAlertView.AlertType.ERROR.id(), true);
    }

    private HashMap<String, AMLValidation> buildAMLValidationMap(List<AMLValidation> amlValidationList) {
        // Keys the validations by their AML property identifier; if two share an identifier, the
        // later one in the list wins.
        HashMap<String, AMLValidation> amlValidationMap = new HashMap<String, AMLValidation>();
        for (AMLValidation item : amlValidationList) {
            amlValidationMap.put(item.getAMLPropertyIdentifier(), item);
        }
        return amlValidationMap;
    }

    protected void applyAMLValidations(View rootView, List<WiresAMLPropertiesIdentifiersEnum> identifiersEnums, List<AMLValidation> amlValidationList, int stepId) {
        // With no validations, visibility is left as it is. Only identifiers belonging to stepId
        // are checked, and only a validation with dependent conditions changes visibility. Views
        // without such a validation keep their current state.
        if (CollectionUtils.isEmpty(amlValidationList)) {
            return;
        }
        HashMap<String, AMLValidation> amlValidationMap = buildAMLValidationMap(amlValidationList);
        for (WiresAMLPropertiesIdentifiersEnum identifiersEnum : identifiersEnums) {
            if (identifiersEnum.getSetepID() == stepId) {
                View view = getAMLViewByIdentifier(rootView, identifiersEnum.getId());
                View containerView = null;
                if (StringUtils.isNotEmpty(identifiersEnum.getContainerId())) {
                    containerView = getAMLViewByIdentifier(rootView, identifiersEnum.getContainerId());
                }
                if (view != null) {
                    Log.d(TAG, "AML Validating view: " + identifiersEnum.getId());
                    AMLValidation amlValidation = amlValidationMap.get(identifiersEnum.getId());
                    if (amlValidation != null && amlValidation.getAMLPropertyIdentifier().equals(identifiersEnum.getId())) {
                        if (amlValidation.getDependentAMLPropertiesIdentifiers() != null && CollectionUtils.isNotEmpty(amlValidation.getDependentAMLPropertiesIdentifiers().getConditions())) {
                            boolean visible = true;
                            // Conditions tied to the other domestic or international case are
                            // skipped. Example: a passing condition with isVisible true, then a
                            // failing one, ends hidden; a passing condition with isVisible false
                            // hides the view even if later ones pass.
                            for (Condition condition : amlValidation.getDependentAMLPropertiesIdentifiers().getConditions()) {
                                if (condition.getIsDomesticWire() == null || condition.getIsDomesticWire() == managerFragment.isDomesticWire()) {
                                    if (!validateCondition(rootView, condition)) {
                                        Log.d(TAG, "AML condition failed = " + condition.getAMLPropertyIdentifier());
                                        visible = false;
                                    } else {
                                        // A passed condition can only hide the view, never show it again
                                        if (visible) {
                                            visible = condition.getIsVisible();
                                        }
                                    }
                                } else {
                                    Log.d(TAG, "AML condition isDomesticWire =" + condition.getIsDomesticWire());
                                }
                                Log.d(TAG, "AML condition isDomesticWire = " + condition.getIsDomesticWire());
                            }
                            Log.d(TAG, "AML validations applied to: " + identifiersEnum.getId() + " visibility = " + (visible ? View.VISIBLE : View.GONE));
                            // The optional container, found by the enum's container id, gets the
                            // same visibility as the field, so a hidden field does not leave an
                            // empty wrapper on screen.
                            view.setVisibility(visible ? View.VISIBLE : View.GONE);
                            if (containerView != null) {
                                containerView.setVisibility(visible ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "AML identifier not found: " + identifiersEnum.getId());
                }
            }
        }
    }

    /**
     * Applies the length filters and the regex and required validators of the AML string validations to the step's edit texts.
     */
    protected void initializeAMLEditTexts(View rootView, List<WiresAMLPropertiesIdentifiersEnum> identifiersEnums, List<AMLValidation> amlValidationList, int stepId) {
        // For each edit text of this step that has a string validation, it sets the length and
        // emoji filters and a validator built from the regex and required flags. refreshUI runs on
        // every matching edit text, even those without a validation.
        if (CollectionUtils.isEmpty(amlValidationList)) {
            return;
        }
        HashMap<String, AMLValidation> amlValidationMap = buildAMLValidationMap(amlValidationList);
        for (WiresAMLPropertiesIdentifiersEnum identifiersEnum : identifiersEnums) {
            if (identifiersEnum.getSetepID() == stepId) {
                View view = getAMLViewByIdentifier(rootView, identifiersEnum.getId());
                if (view != null) {
                    Log.d(TAG, "AML Validating view: " + identifiersEnum.getId());
                    AMLValidation amlValidation = amlValidationMap.get(identifiersEnum.getId());
                    if(view instanceof EbkEditTextView){
                        EbkEditTextView ebkEditTextView = (EbkEditTextView)view;
                        if(amlValidation != null && amlValidation.getStringValidation() != null){

                            //Set filters
                            if(amlValidation.getStringValidation().getLength() != null && amlValidation.getStringValidation().getLength() > 0){
                                // Setting the filters replaces any filters already on the field; a
                                // missing or non-positive length falls back to the 70-character
                                // limit below.
                                ebkEditTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(amlValidation.getStringValidation().getLength()), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
                            }else{
                                ebkEditTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70), AddonsUtilsCanadaLayer.EmojiFilter.getFilter()[0]});
                            }

                            ArrayList<ValidatorConstraint> constraints = new ArrayList<>();
                            StringFormatRegexValidationConstraint regexValidationConstraint = null;
                            StringLengthValidationConstraint requiredValidationConstraint = null;

                            if(StringUtils.isNotEmpty(amlValidation.getStringValidation().getRegex())) {
                                try {
                                    // A regex that fails to compile is logged and treated as
                                    // absent, so the field may end up with only the required rule
                                    // or no validator at all.
                                    regexValidationConstraint = new StringFormatRegexValidationConstraint(Pattern.compile(amlValidation.getStringValidation().getRegex()), null);
                                }
                                catch (Exception e) {
                                    Log.e(TAG, e.getMessage());
                                }
                            }

                            if(amlValidation.getStringValidation().getIsRequired() != null && amlValidation.getStringValidation().getIsRequired()) {
                                requiredValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
                            }

                            if(regexValidationConstraint != null && requiredValidationConstraint != null)
                            {
                                // Regex and required together must both hold, so empty text fails
                                // and non-empty text must match the pattern.
                                constraints.add(new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.AND, regexValidationConstraint, requiredValidationConstraint, null));
                                ebkEditTextView.setGenericValidator(new GenericValidator(constraints));
                            }
                            else if(regexValidationConstraint != null)
                            {
                                // Regex alone is OR-ed with a zero-length check, so an empty field
                                // passes and only non-empty text must match; for example ""
                                // passes, while text that does not match fails.
                                StringLengthValidationConstraint dummyValidationConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.Equal, 0, null);
                                constraints.add(new ValidatorConstraint(ValidatorConstraint.ValidationConstraintOperators.OR, regexValidationConstraint, dummyValidationConstraint, null));
                                ebkEditTextView.setGenericValidator(new GenericValidator(constraints));
                            }
                            else if(requiredValidationConstraint != null)
                            {
                                // Required alone only demands a length greater than 0; when
                                // neither rule exists, no validator is set here.
                                constraints.add(requiredValidationConstraint);
                                ebkEditTextView.setGenericValidator(new GenericValidator(constraints));
                            }
                        }
                        ebkEditTextView.refreshUI();
                    }
                } else {
                    Log.e(TAG, "AML identifier not found: " + identifiersEnum.getId());
                }
            }
        }
    }


    /**
     * Validates required AML edit texts and pickers
     */
    protected boolean validateMandatoryAMLFields(View rootView, List<WiresAMLPropertiesIdentifiersEnum> identifiersEnums, List<AMLValidation> amlValidationList, int stepId) {
        // Returns true for an empty validation list. Otherwise every mandatory field of this step
        // is checked without stopping at the first failure, so all invalid fields show their error
        // together; fields that are not VISIBLE are skipped.
        if (CollectionUtils.isEmpty(amlValidationList)) {
            return true;
        }
        HashMap<String, AMLValidation> amlValidationMap = buildAMLValidationMap(amlValidationList);
        boolean valid = true;
        for (WiresAMLPropertiesIdentifiersEnum identifiersEnum : identifiersEnums) {
            if (identifiersEnum.getSetepID() == stepId) {
                View view = getAMLViewByIdentifier(rootView, identifiersEnum.getId());
                if (view != null) {
                    AMLValidation amlValidation = amlValidationMap.get(identifiersEnum.getId());
                    if(view instanceof EbkEditTextView){
                        if(amlValidation != null && amlValidation.getStringValidation() != null && amlValidation.getStringValidation().getIsRequired() != null && amlValidation.getStringValidation().getIsRequired()){
                            EbkEditTextView ebkEditTextView = (EbkEditTextView)view;
                            ebkEditTextView.hideErrorMessage();
                            // Clearing the old error first means a field that is now valid loses
                            // its message, and validateText then marks fields that are still
                            // invalid.
                            if(ebkEditTextView.getVisibility() == View.VISIBLE && !ebkEditTextView.validateText()){
                                Log.d(TAG, "AML validateMandatoryAMLFields mandatory view: " + identifiersEnum.getId() + "required marked as error!");
                                valid = false;
                            }
                        }else {
                            Log.d(TAG, "AML validateMandatoryAMLFields view: " + identifiersEnum.getId() + " optional, will be ignored!");
                        }
                    }else if(view instanceof EbkPickerView){
                        // A picker counts as mandatory when its string validation is required or
                        // its boolean validation requires true; it fails when visible with no
                        // selected item.
                        if((amlValidation != null && amlValidation.getStringValidation() != null && amlValidation.getStringValidation().getIsRequired() != null && amlValidation.getStringValidation().getIsRequired()) || (amlValidation != null && amlValidation.getBooleanValidation() != null && amlValidation.getBooleanValidation().getIsTrueRequired())){
                            EbkPickerView ebkPickerView = (EbkPickerView) view;
                            ebkPickerView.hideError();
                            if (ebkPickerView.getVisibility() == View.VISIBLE && CollectionUtils.isEmpty(ebkPickerView.getSelectedItems())) {
                                ebkPickerView.showError();
                                Log.d(TAG, "AML validateMandatoryAMLFields mandatory view: " + identifiersEnum.getId() + "required marked as error!");
                                valid = false;
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "AML identifier not found: " + identifiersEnum.getId());
                }
            }
        }
        return valid;
    }


    public String getIdWire() {
        return idWire;
    }

    public void setIdWire(String idWire) {
        this.idWire = idWire;
    }

    /**
     * Abort results need no handling on this screen, so both abort callbacks are left empty.
     */
    @Override
    public void onProductAbortFailed(String generalErrorMessage, ErrorObj error) {

    }

    @Override
    public void onProductAbortSuccess(ProductAbortOutput productAbortOutput) {

    }

}
