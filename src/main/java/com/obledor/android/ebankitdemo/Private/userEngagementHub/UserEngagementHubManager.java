/*
 * Runs a survey flow inside a fragment. It reads the trigger context from its arguments and the
 * switches from the session's engagement configuration, asks the presenter for an available
 * survey, and shows it in a survey dialog. Submissions and dismissals go back through the
 * presenter. Its callbacks either end the flow, with an optional in-app review or store rating
 * button, or fetch the next survey when several are available. Failed loads, failed submits and
 * plain dismissals record the same request context that canRequestSurvey checks before every
 * fetch.
 */
package com.obledor.android.ebankitdemo.Private.userEngagementHub;

import android.content.Intent;
import android.ebankit.com.uicomponents.survey.EbkSurveyView;
import android.ebankit.com.uicomponents.survey.actionsListener.SubmitActionListener;
import android.ebankit.com.uicomponents.survey.objects.SurveyResult;
import android.ebankit.com.uicomponents.survey.objects.surveyInfo.SurveyBuilder;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.constants.ProgressStatusCode;
import com.obledor.android.core.features.presenters.userEngagementHub.UserEngagementHubPresenter;
import com.obledor.android.core.features.views.userEngagementHub.UserEngagementHubView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.database.objects.SurveyRequestedInfo;
import com.obledor.android.core.model.input.userEngagementHub.AvailableSurveyInput;
import com.obledor.android.core.model.input.userEngagementHub.SetSurveyResponseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.userEngagementHub.BasedOnEnum;
import com.obledor.android.core.model.network.objects.userEngagementHub.Survey;
import com.obledor.android.core.model.network.objects.userEngagementHub.TransactionResultTypeEnum;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.interfaces.CloseDialogListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.Serializable;

import moxy.presenter.InjectPresenter;

/**
 * Receives the presenter's callbacks. The fields below carry state across every survey shown in
 * one chain, so the same dialog, listener and flags are reused until the flow ends.
 */
public class UserEngagementHubManager extends BaseFragment implements UserEngagementHubView {

    /**
     * Null until the first survey is shown. onGetAvailableSurveySuccess uses this to choose
     * between creating the dialog and updating it in place.
     */
    private transient EbkSurveyView ebkSurveyView;
    private CloseDialogListener dismissAction;
    private SubmitActionListener submitActionListener;
    private OnSubmitAction submitAction;
    private NoSurveysListener noSurveysListener;

    /**
     * Starts at 1 and is replaced by the server total only when multiple surveys are active. With
     * that switch off, every successful response is treated as the last survey.
     */
    private Integer totalSurveysAvailable = 1;

    private static final String BASED_ON = "UEH_BASED_ON";
    private static final String TRANSACTION_ID = "UEH_TRANSACTION_ID";
    private static final String RESULT_TYPE = "UEH_RESULT_TYPE";
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    private static final String SET_PACKAGE = "com.android.vending";

    /**
     * Derived from the class object's hash, so every instance in a process sends the same tag as
     * the first argument of its presenter inputs.
     */
    private static final int COMPONENT_TAG = UserEngagementHubManager.class.hashCode();

    @InjectPresenter
    UserEngagementHubPresenter userEngagementHubPresenter;

    private BasedOnEnum basedOn;
    private Integer transactionId;
    private Integer resultType;
    private Integer actualSurveyDisplayedId;
    /**
     * Store action codes that handleStoreAction acts on. Any other value does nothing, including
     * the 0 set when several responses disagree.
     */
    private final static int SHOW_FEEDBACK = 1;
    private final static int SHOW_STORE_FORWARD = 2;

    private Boolean isUehEnable = false;
    private Boolean isNoResponseActive = false;
    private boolean isMultipleSurveysActive = false;
    private Boolean dismissSurveySelected = false;
    /**
     * Null until the first successful response in a chain. After that it holds the common store
     * action, or 0 once the responses differ.
     */
    private Integer storeActionResponse = null;
    /**
     * Once false it never becomes true again, so later responses can no longer change
     * storeActionResponse.
     */
    private boolean isMultipleSurveysResponseEqual = true;


    /**
     * Stores only the trigger, so transactionId and resultType stay null. Those nulls are then
     * passed into every request and saved context.
     */
    public static UserEngagementHubManager init(BasedOnEnum basedOn) {
        Bundle args = new Bundle();
        args.putSerializable(BASED_ON, basedOn);
        UserEngagementHubManager fragment = new UserEngagementHubManager();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The status code is converted to its result type id before storing, so the bundle holds a
     * plain int that getFragmentInitialInfo reads back.
     */
    public static UserEngagementHubManager init(BasedOnEnum basedOn, int transactionId, ProgressStatusCode progressStatusCode) {
        Bundle args = new Bundle();
        args.putSerializable(BASED_ON, basedOn);
        args.putInt(TRANSACTION_ID, transactionId);
        args.putInt(RESULT_TYPE, TransactionResultTypeEnum.valueOf(progressStatusCode).getResultTypeId());

        UserEngagementHubManager fragment = new UserEngagementHubManager();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Listeners are kept in fields, not in the arguments bundle, and the setter returns this so
     * calls can be chained after init.
     */
    public UserEngagementHubManager setSubmitAction(OnSubmitAction submitAction) {
        this.submitAction = submitAction;
        return this;
    }

    public UserEngagementHubManager setDismissAction(CloseDialogListener dismissAction) {
        this.dismissAction = dismissAction;
        return this;
    }

    public UserEngagementHubManager setNoSurveysListener(NoSurveysListener noSurveysListener) {
        this.noSurveysListener = noSurveysListener;
        return this;
    }

    /**
     * Replaces whatever occupies the container. The commit is scheduled, so onCreateView and the
     * first survey request run afterwards.
     */
    public void startOnFrameLayout(FragmentManager fragmentManager, int frameLayoutId){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(frameLayoutId, this).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before getSurveys, because the request and the saved context are built from
        // basedOn, transactionId and resultType.
        getFragmentInitialInfo();

        // Without a configuration in the session, no request is made and the no-surveys listener
        // is not called. The flags keep their false defaults and only the layout is inflated.
        if (SessionInformation.getSingleton().getUehConfiguration() != null) {
            isUehEnable = SessionInformation.getSingleton().getUehConfiguration().getEnabled();
            isNoResponseActive = SessionInformation.getSingleton().getUehConfiguration().getNoResponse();
            isMultipleSurveysActive = SessionInformation.getSingleton().getUehConfiguration().getMultipleSurveys();
            getSurveys();
        }
        return inflater.inflate(R.layout.fragment_user_engagement_hub, container, false);
    }

    @Override
    public void onGetAvailableSurveySuccess(AvailableSurveyOutput availableSurveyOutput) {
        if (isMultipleSurveysActive) {
            totalSurveysAvailable = availableSurveyOutput.getTotalAvailable();
        }

        // Only the first survey of the list is displayed. An empty list calls the no-surveys
        // listener if one is set, and otherwise nothing happens.
        if (CollectionUtils.isNotEmpty(availableSurveyOutput.getSurveyList())) {
            if (ebkSurveyView != null) {
                updateEbkSurvey(availableSurveyOutput);
            } else {
                showEbkSurvey(availableSurveyOutput);
            }
        } else if (noSurveysListener != null) {
            noSurveysListener.noSurveysToShow();
        }
    }

    @Override
    public void onGetAvailableSurveyFailed(String errorMessage, ErrorObj error) {
        // If the very first load fails, no dialog exists and no message is shown. In every case
        // the request context is still saved through the presenter.
        if (ebkSurveyView != null) {
            if (isMultipleSurveysActive) {
                ebkSurveyView.setErrorMessage(getString(R.string.survey_multipleSurveysLoadingErrorMessage));
            } else {
                ebkSurveyView.setErrorMessage("");
            }
            submitActionListener.changeState(SubmitActionListener.SubmitState.ERROR);
        }

        userEngagementHubPresenter.saveRequestedSurvey(createSurveyRequestedInfo());
    }

    @Override
    public void onSetSurveyResponseSuccess(SetSurveyOutput setSurveyOutput) {
        // if we dont have the info yet we save it
        if (storeActionResponse == null) {
            storeActionResponse = setSurveyOutput.getStoreAction();
        } else if (isMultipleSurveysResponseEqual && storeActionResponse != setSurveyOutput.getStoreAction()) {
            isMultipleSurveysResponseEqual = false; // the result of the multiple surveys are not equal
            storeActionResponse = 0;
        }

        // if only one survey and not selecting the dismiss option
        if (totalSurveysAvailable == 1 && !dismissSurveySelected) {
            // Applied only when the chain ends, so with several surveys the agreed action runs
            // once, after the last response.
            handleStoreAction();
            submitActionListener.changeState(SubmitActionListener.SubmitState.SUCCESS);
        }

        // if only one survey and selecting the dismiss option
        else if (totalSurveysAvailable == 1 && dismissSurveySelected) {
            handleStoreAction();
            submitActionListener.changeState(SubmitActionListener.SubmitState.DISMISS);
        }


        // if multiple surveys and not selecting the dismiss option
        else if (totalSurveysAvailable > 1 && !dismissSurveySelected) {
            getSurveys();
        }

        // if multiple surveys and selecting the dismiss option
        else if (totalSurveysAvailable > 1) {
            dismissSurveySelected = false;
            getSurveys();
        }
    }

    private void handleStoreAction() {
        // Only codes 1 and 2 lead to an action. The value is whatever onSetSurveyResponseSuccess
        // last stored.
        switch (storeActionResponse) {
            case SHOW_FEEDBACK:
                showFeedbackPopup();
                break;

            case SHOW_STORE_FORWARD:
                enableRateInStoreButton();
                break;
        }
    }

    private void enableRateInStoreButton() {
        // The rate button on the dialog opens the store listing through showPlayStoreApplication
        // and is then made visible.
        ebkSurveyView.setStateRateButtonOnClickListener(view -> showPlayStoreApplication());
        ebkSurveyView.showStateRateButton();
    }

    @Override
    public void onSetSurveyResponseFailed(String errorMessage, ErrorObj error) {
        // Runs on the dialog that sent the response. The dialog is switched to ERROR and the
        // context is saved, just as a failed load does.
        if (isMultipleSurveysActive) {
            ebkSurveyView.setErrorMessage(getString(R.string.survey_multipleSurveysSubmitErrorMessage));
        } else {
            ebkSurveyView.setErrorMessage("");
        }

        submitActionListener.changeState(SubmitActionListener.SubmitState.ERROR);

        userEngagementHubPresenter.saveRequestedSurvey(createSurveyRequestedInfo());
    }

    private void getSurveys() {
        // When the feature is enabled but canRequestSurvey refuses, nothing happens. The
        // no-surveys listener fires only when the feature is disabled.
        if (isUehEnable && userEngagementHubPresenter.canRequestSurvey(createSurveyRequestedInfo())) {
            // The listener does not exist before the first survey is shown, so only later fetches
            // in a chain put the dialog into LOADING.
            if (submitActionListener != null) {
                submitActionListener.changeState(SubmitActionListener.SubmitState.LOADING);
            }
            // basedOn must have been set from the arguments, since its tag is read here
            // unconditionally.
            userEngagementHubPresenter.getAvailableSurvey(
                    new AvailableSurveyInput(
                            COMPONENT_TAG,
                            null,
                            null,
                            basedOn.getBasedOnTag(),
                            transactionId,
                            resultType,
                            false
                    )
            );
        } else if (!isUehEnable && noSurveysListener != null) {
            noSurveysListener.noSurveysToShow();
        }
    }

    /**
     * Replaces the content of the dialog already on screen. actualSurveyDisplayedId is updated so
     * the next response refers to the new survey.
     */
    private void updateEbkSurvey(final AvailableSurveyOutput availableSurveyOutput) {
        Survey survey = availableSurveyOutput.getSurveyList().get(0);
        actualSurveyDisplayedId = survey.getSurveyId();

        SurveyBuilder surveyBuilder = EbkSurveyView.AvailableSurveyBuilders.getBuilderFromSurveyId(survey.getSurveyType());

        // An unknown survey type ends the chain on the current dialog.
        if (surveyBuilder == null) {
            submitActionListener.changeState(SubmitActionListener.SubmitState.SUCCESS);
            return;
        }

        surveyBuilder = surveyBuilder.setShowComment(survey.getAllowUserComment())
                .setTitle(survey.getQuestion())
                .setDescription(survey.getCallOut());

        ebkSurveyView.updateSurvey(surveyBuilder.build(), isNoResponseActive);
    }

    /**
     * Builds the dialog once and wires the single shared submit listener and the dismiss handler
     * into it. If the survey type has no builder, nothing is shown and ebkSurveyView stays null.
     */
    private void showEbkSurvey(final AvailableSurveyOutput availableSurveyOutput) {
        Survey survey = availableSurveyOutput.getSurveyList().get(0);
        actualSurveyDisplayedId = survey.getSurveyId();

        SurveyBuilder surveyBuilder = EbkSurveyView.AvailableSurveyBuilders.getBuilderFromSurveyId(survey.getSurveyType());

        if (surveyBuilder != null) {
            ebkSurveyView = EbkSurveyView.newInstance(surveyBuilder.setShowComment(survey.getAllowUserComment())
                            .setTitle(survey.getQuestion())
                            .setDescription(survey.getCallOut())
                            .build(), isNoResponseActive)
                    .setSubmitActionListener(getSubmitListener())
                    .setDismissActionListener(this::dismiss);

            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            ebkSurveyView.show(getChildFragmentManager(), "UserEngagementHubManager");
        }
    }

    /**
     * With no-response enabled, a dismissal is sent as a response carrying true instead of survey
     * content. Its outcome arrives in onSetSurveyResponseSuccess, which reads
     * dismissSurveySelected to choose DISMISS or to fetch the next survey. Otherwise the dismissal
     * stays local: the context is saved, the dialog is told DISMISS and dismissAction closes.
     */
    private void dismiss() {
        if (isNoResponseActive) {
            dismissSurveySelected = true;
            userEngagementHubPresenter.setSurveyResponse(new SetSurveyResponseInput(COMPONENT_TAG,
                    null,
                    null,
                    actualSurveyDisplayedId,
                    transactionId,
                    resultType,
                    true,
                    DeviceIdentificationUtils.getDeviceResolution(),
                    StringUtils.getAppVersion()));
        } else {
            userEngagementHubPresenter.saveRequestedSurvey(createSurveyRequestedInfo());

            // inform the other survey displayed that the dismiss button was selected
            submitActionListener.changeState(SubmitActionListener.SubmitState.DISMISS);

            if (dismissAction != null) {
                dismissAction.onClose();
            }
        }
    }

    /**
     * Created lazily and kept, so the dialog calls the same object whose changeState the callbacks
     * of this class use.
     */
    private SubmitActionListener getSubmitListener() {
        if (submitActionListener == null) {
            submitActionListener = new SubmitActionListener() {
                @Override
                public void onSubmitData(SurveyResult surveyResult) {
                    // The dialog shows LOADING until onSetSurveyResponseSuccess or
                    // onSetSurveyResponseFailed changes its state.
                    changeState(SubmitActionListener.SubmitState.LOADING);

                    userEngagementHubPresenter.setSurveyResponse(new SetSurveyResponseInput(COMPONENT_TAG,
                            null,
                            null,
                            actualSurveyDisplayedId,
                            transactionId,
                            resultType,
                            surveyResult.getSurveyContent(),
                            surveyResult.getCommentContent(),
                            DeviceIdentificationUtils.getDeviceResolution(),
                            StringUtils.getAppVersion()));

                    // The caller is notified as soon as the response is sent, before the server
                    // result is known.
                    if (submitAction != null) {
                        submitAction.onSubmit(surveyResult);
                    }
                }
            };
        }
        return submitActionListener;
    }

    /**
     * Without arguments, basedOn, transactionId and resultType all stay null.
     */
    private void getFragmentInitialInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            basedOn = (BasedOnEnum) bundle.getSerializable(BASED_ON);

            if(bundle.containsKey(TRANSACTION_ID)){
                transactionId = bundle.getInt(TRANSACTION_ID);
            }

            if(bundle.containsKey(RESULT_TYPE)){
                resultType = bundle.getInt(RESULT_TYPE);
            }
        }
    }

    /**
     * The package name is appended to the store URL, and setPackage limits the view intent to the
     * store app.
     */
    private void showPlayStoreApplication() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(STORE_LINK + "com.example.mobilebanking"));
        intent.setPackage(SET_PACKAGE);
        startActivity(intent);
    }

    /**
     * Uses the Play In-App Review API. The review info is requested asynchronously, and on success
     * the flow is launched over the application's top activity. On failure a generic error top
     * alert is shown instead.
     */
    private void showFeedbackPopup() {
        ReviewManager manager = ReviewManagerFactory.create(MobileApplicationClass.getInstance().getContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                manager.launchReviewFlow(MobileApplicationClass.getInstance().getTopActivity(), reviewInfo);
            } else {
                // The review flow could not be requested, show an error alert
                EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(getString(R.string.error_generic_server_error_message)));
            }
        });
    }

    /**
     * This triple identifies the request for both canRequestSurvey and saveRequestedSurvey, so
     * fetching and recording stay keyed alike.
     */
    private SurveyRequestedInfo createSurveyRequestedInfo() {
        return new SurveyRequestedInfo(basedOn, transactionId, resultType);
    }

    /**
     * Called on every submission, with the result the dialog produced.
     */
    public interface OnSubmitAction extends Serializable {
        void onSubmit(SurveyResult surveyResult);
    }

    /**
     * Called when the server returns an empty survey list or when the feature is disabled.
     */
    public interface NoSurveysListener extends Serializable {
        void noSurveysToShow();
    }
}
