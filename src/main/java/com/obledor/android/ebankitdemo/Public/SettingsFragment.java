/*
 * Shows the pre-login settings screen, where the user picks a server endpoint and an app language
 * and can send a crash report. On creation it reads the app locales from the session, calls
 * getOptions on the configurations presenter and sets each option toggle from Configurator. The
 * presenter answers through the view callbacks, and only the endpoint and language callbacks do
 * any work. The confirm button saves the chosen endpoint and language through the presenter and,
 * unless a custom endpoint fails validation, restarts LoginActivity on its pre-login screen. The
 * parent PreLoginManagerFragment owns the loading view and navigation to the other pre-login
 * screens.
 */
package com.obledor.android.ebankitdemo.Public;

import android.content.Intent;
import android.content.res.Configuration;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringLengthValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.toggle.EbkToggle;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.configurations.SettingsConfigurationsPresenter;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.features.views.configurations.SettingsConfigurationView;
import com.obledor.android.core.features.views.logger.LoggerView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.generic.CustomEndpointInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.Public.preLogin.PreLoginManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.utils.ResourcesUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

public class SettingsFragment extends BaseFragment implements SettingsConfigurationView, LoggerView {

    protected static final String TAG = "SettingsFragment";
    public static final String CRASH_REPORT_SEND_ENDPOINT = "https://helper-services.example/HelperServices/CrashReport/Send";
    /**
     * Tag carried by the crash report request built in formatButtons.
     */
    private static final Integer COMPONENT_TAG = SettingsFragment.class.hashCode();

    private final static String HTTP = "http://";
    private final static String HTTPS = "https://";

    /**
     * Counts taps on the version label and is never reset in this class, so taps add up for as
     * long as this fragment instance lives.
     */
    private int appVersionCounter = 0;

    private View rootView;
    private EbkEditTextView endpointCetv;
    private EbkButton sendCrashReportButton, accessibilityDemoButton;
    private ArrayList<String> endPointsList;
    private EbkPickerView endPointsPicker;
    private RadioGroup endpointTypeRg;
    /**
     * Endpoint last reported by the presenter, shown in the current endpoint label by
     * formatEndpointType.
     */
    private String endpoint = "";
    private EbkButton componentsSampleButton;
    private PreLoginManagerFragment managerFragment;

    private EbkPickerView languagePicker;
    private LanguageRegionDefinition languageRegionDefinition;
    private ArrayList<LanguageRegionDefinition> appLocales;

    private int oldEndpointPosition = 0;
    /**
     * These two flags record whether the user changed the picker or the radio selection; the
     * confirm button stores a pre-defined endpoint only when one of them is true.
     */
    private boolean spinnerWasChanged;
    private boolean radioButtonWasChanged;
    private EbkToggle displayAccountNumber;
    private EbkToggle showAddressDetails;
    private EbkToggle showRemittanceDetails;
    private EbkToggle useCanadaPost;
    private EbkToggle requestInvoiceDate;
    private EbkToggle requestShowExpiryDate;
    private EbkToggle requestEnableExpiryDate;
    private EbkToggle receiveTransferMethod;
    private EbkToggle changeCRA;
    private EbkToggle showCRABusinessName;
    private EbkToggle hideCRADescription;
    private EbkToggle cRAEditableLastNameIfEmpty;
    private EbkToggle hideTransferMethod;

    /**
     * Both presenters are created and assigned by the generated presenters binder, which is why
     * these fields are package-private and not final.
     */
    @InjectPresenter
    SettingsConfigurationsPresenter settingsConfigurationsPresenter;

    @InjectPresenter
    LoggerPresenter loggerPresenter;

    @Override
    public void hideLoading() {
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session's locale list, read once here; picker positions on confirm index into this
        // same list, so its order must match the picker items built in formatChangeLanguage.
        appLocales = SessionInformation.getSingleton().getAppLocales();
        // The fragment must be hosted as a child of PreLoginManagerFragment: any other parent
        // throws ClassCastException here, and no parent leaves null, which then fails at
        // hideLoadingView in onCreateView.
        managerFragment = (PreLoginManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Only a BaseActivity host offers startToolbar, so other hosts get no toolbar setup.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startToolbar(BaseActivity.ToolbarIcon.backBlack);
        }
        endpointTypeRg = rootView.findViewById(R.id.options_endpoint_type_rg);
        // These sections stay hidden on this screen, even though configsCL still sets the toggles
        // inside them.
        rootView.findViewById(R.id.toggles_layout_ll).setVisibility(View.GONE);
        rootView.findViewById(R.id.components_sample_btn).setVisibility(View.GONE);
        rootView.findViewById(R.id.toggles_cra_configurations_ll).setVisibility(View.GONE);
        rootView.findViewById(R.id.toggles_eTransfer_configurations_ll).setVisibility(View.GONE);

        // The view callbacks that answer the presenter read views from rootView, so the layout is
        // inflated before this call.
        settingsConfigurationsPresenter.getOptions(getActivity());
        managerFragment.hideLoadingView();

        if (getActivity() != null) {
            // Gives the window a status bar in the app background colour with dark icons, and
            // clears any fullscreen flag on it.
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getActivity().getColor(R.color.appBackgroundColor));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Must run after rootView is set, since configsCL looks up every toggle in it.
        configsCL();
        return rootView;
    }

    /**
     * Reads every toggle's initial state from a fresh Configurator.newInstance() call, including
     * the toggles inside the sections hidden in onCreateView.
     */
    private void configsCL() {

        displayAccountNumber = rootView.findViewById(R.id.settings_account_number);
        displayAccountNumber.setChecked(Configurator.newInstance().showAccountNumber);

        showAddressDetails = rootView.findViewById(R.id.settings_show_address_details);
        showAddressDetails.setChecked(Configurator.newInstance().showAddressDetails);

        showRemittanceDetails = rootView.findViewById(R.id.settings_show_remittance_details);
        showRemittanceDetails.setChecked(Configurator.newInstance().showRemittanceDetails);

        useCanadaPost = rootView.findViewById(R.id.settings_use_canada_post);
        useCanadaPost.setChecked(Configurator.newInstance().canadaPostEnable);

        requestInvoiceDate = rootView.findViewById(R.id.settings_invoice_date);
        requestInvoiceDate.setChecked(Configurator.newInstance().isRequestMoneyShowInvoiceDate);

        requestShowExpiryDate = rootView.findViewById(R.id.settings_show_expiry_date);
        requestShowExpiryDate.setChecked(Configurator.newInstance().isRequestMoneyShowExpiryDate);

        requestEnableExpiryDate = rootView.findViewById(R.id.settings_enable_expiry_date);
        requestEnableExpiryDate.setChecked(Configurator.newInstance().isRequestMoneyEnableExpiryDate);

        receiveTransferMethod = rootView.findViewById(R.id.settings_transfer_method_section);
        receiveTransferMethod.setChecked(Configurator.newInstance().showReceiveTransferMethodSection);

        changeCRA = rootView.findViewById(R.id.alternate_cra_config);
        changeCRA.setChecked(Configurator.newInstance().alternateCRAConfig);

        showCRABusinessName = rootView.findViewById(R.id.show_cra_business_name_config);
        showCRABusinessName.setChecked(Configurator.newInstance().showCRABusinessName);

        hideCRADescription = rootView.findViewById(R.id.hide_cra_description_config);
        hideCRADescription.setChecked(Configurator.newInstance().hideCRADescription);

        cRAEditableLastNameIfEmpty = rootView.findViewById(R.id.cra_editable_last_name_config);
        cRAEditableLastNameIfEmpty.setChecked(Configurator.newInstance().cRAEditableLastNameIfEmpty);

        hideTransferMethod = rootView.findViewById(R.id.settions_hide_transferMethod);
        hideTransferMethod.setChecked(Configurator.newInstance().hideTransferMethod);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getString(R.string.main_menu_settings));
        // Both run on every resume, so the views are looked up again and their click listeners
        // replaced each time, while appVersionCounter keeps its value.
        formatAppVersion();
        formatButtons();
    }

    @Override
    public void onGetOAuthSuccess(boolean isOAuthEnable) {

    }

    @Override
    public void onSetOAuthSuccess(Boolean response) {

    }

    @Override
    public void onGetOfflineModeSuccess(boolean offlineMode) {

    }

    @Override
    public void onGetEncryptedBodySuccess(boolean isEncryptedBodyEnable) {

    }

    @Override
    public void onSetOfflineModeSuccess(Boolean response) {

    }

    @Override
    public void onSetEncryptedBodySuccess(Boolean response) {

    }

    @Override
    public void onSetLanguageRegionDefinitionSuccess(Boolean result) {

    }

    @Override
    public void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition) {
        // Stored before formatChangeLanguage, which compares every app locale's tag against this
        // one to pre-select a picker item.
        this.languageRegionDefinition = languageRegionDefinition;
        formatChangeLanguage();
    }

    @Override
    public void onSetEndpointSuccess(Boolean response) {

    }

    @Override
    public void onGetEndpointSuccess(String endPoint) {
        endpoint = endPoint;
        // formatEndpointSpinner hides the change-endpoint section, and formatEndpointType only
        // configures that section while it is visible.
        formatEndpointSpinner();
        formatEndpointType();
        // Checks the pre-defined radio button when the endpoint exactly equals an item in the
        // list, and the custom one otherwise; for example with items a and b, endpoint b picks
        // pre-defined and c picks custom. With a null list, no button is checked here.
        if (this.endPointsList != null) {
            for (String item : endPointsList) {
                if (item.equals(endPoint)) {
                    endpointTypeRg.check(R.id.options_pre_defined_endpoint_rb);
                    return;
                }
            }
            endpointTypeRg.check(R.id.options_custom_endpoint_rb);
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSendLogMultipleRequestsFailed(String messageError, ErrorObj error) {

    }

    @Override
    public void onSendLogMultipleRequestsSuccess(ResponseGenericConfirmation responseGenericConfirmation) {

    }

    @Override
    public void onSendCrashReportResult(String resultString) {
        // Only the exact string "false" shows the alert; any other result does nothing.
        if (resultString.equals("false")) {
            EbkAlertButtonClickInterface buttonClicked = () -> {
            };

            // The message shows the path returned by generateLogFolderZipAndGetPath, and the OK
            // button's handler does nothing beyond closing the alert.
            showAlertWithOneButton(
                    null,
                    "zip file: " + LoggerPresenter.generateLogFolderZipAndGetPath(),
                    new EbkAlertButtonObject(getResources().getString(R.string.general_ok), buttonClicked),
                    EbkAlertView.AlertType.OTHER.id(),
                    false);
        }
    }

    private void formatAppVersion() {
        TextView appVersionTV = rootView.findViewById(R.id.options_version_tv);
        appVersionTV.setText(StringUtils.getAppVersion());
        // Each tap increments the counter and then checks again whether the crash report button
        // may appear.
        appVersionTV.setOnClickListener(v -> {
            appVersionCounter++;
            enableTestScreen();
            enableLogSystem();
        });
    }

    private void enableTestScreen() {
    }

    private void enableLogSystem() {
        // Shows the button from the seventh tap onward, and only while LoggerPresenter reports
        // stored logs: tap 6 does nothing, tap 7 with logs shows it. Nothing in this class hides
        // it again.
        if (appVersionCounter >= 7 && LoggerPresenter.hasLogs())
            sendCrashReportButton.setVisibility(View.VISIBLE);
    }

    private void formatChangeLanguage() {

        // With no app locales, languagePicker is never assigned, so the confirm button skips
        // saving a language.
        if (CollectionUtils.isEmpty(this.appLocales)) {
            return;
        }

        ArrayList<PickerAdapterItem> languagesList = new ArrayList<>();

        for (LanguageRegionDefinition currentLocaleDefinition : this.appLocales) {
            // The label comes from a string resource named culture_ plus Locale.toString(); for
            // example language en and country US looks up culture_en_US. When no such resource
            // exists (id 0), the language tag, such as en-US, is shown instead.
            int resId = ResourcesUtils.getStringResource("culture_" + currentLocaleDefinition.getLocale().toString());
            if (resId != 0) {
                languagesList.add(new PickerAdapterItem(getResources().getString(resId)));
            } else {
                languagesList.add(new PickerAdapterItem(currentLocaleDefinition.getLocale().toLanguageTag()));
            }
        }

        Integer languageIndex = null;

        // Matches by language tag and does not stop at the first hit, so if several locales share
        // the current tag the last one is checked; with no match every item stays unchecked. Item
        // positions equal appLocales positions, and the confirm button relies on this.
        for (int i = 0; i < this.appLocales.size(); i++) {
            if (appLocales.get(i).getLocale().toLanguageTag().equals(languageRegionDefinition.getLocale().toLanguageTag())) {
                languageIndex = i;
            }
        }

        languagePicker = (rootView.findViewById(R.id.notificationsLanguagePicker));
        if (languageIndex != null) {
            languagesList.get(languageIndex).isChecked = true;
        }
        languagePicker.setListItems(languagesList);
        languagePicker.refreshUI();
    }

    private void formatEndpointType() {
        // The custom endpoint field and the radio listener are only configured while the
        // change-endpoint section is visible.
        if (rootView.findViewById(R.id.options_change_endpoint).getVisibility() == View.VISIBLE) {
            TextView currentEndpointTv = rootView.findViewById(R.id.current_endpoint_tv);
            currentEndpointTv.setText(endpoint);
            endpointCetv = rootView.findViewById(R.id.endpoint_cetv);

            // Requires a text length greater than 0, so validateText on confirm rejects an empty
            // field before the URL pattern check runs.
            StringLengthValidationConstraint stringSizeConstraint = new StringLengthValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0, null);
            ArrayList<ValidatorConstraint> validatorConstraints = new ArrayList<>();
            validatorConstraints.add(stringSizeConstraint);
            GenericValidator genericValidator = new GenericValidator(validatorConstraints);
            endpointCetv.setGenericValidator(genericValidator);
            endpointCetv.refreshUI();

            // Swaps the visible input: custom shows the text field and pre-defined shows the
            // picker. Any change of the checked id sets radioButtonWasChanged, including one made
            // by check() in onGetEndpointSuccess once this listener is set.
            endpointTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
                radioButtonWasChanged = true;
                switch (checkedId) {
                    case R.id.options_custom_endpoint_rb:
                        endPointsPicker.setVisibility(View.GONE);
                        endpointCetv.setVisibility(View.VISIBLE);
                        break;
                    case R.id.options_pre_defined_endpoint_rb:
                        endPointsPicker.setVisibility(View.VISIBLE);
                        endpointCetv.setVisibility(View.GONE);
                        break;
                }
            });

        }
    }

    private void formatEndpointSpinner() {
        rootView.findViewById(R.id.options_change_endpoint).setVisibility(View.GONE);
    }

    private void onEndpointSpinnerSelectionChanged() {
        if (endPointsPicker.getSelectedItems() != null && !endPointsPicker.getSelectedItems().isEmpty() && oldEndpointPosition != endPointsPicker.getSelectedPositions().get(0)) {
            spinnerWasChanged = true;
            oldEndpointPosition = endPointsPicker.getSelectedPositions().get(0);
        }
    }

    private void formatButtons() {
        sendCrashReportButton = rootView.findViewById(R.id.send_crash_report_btn);
        sendCrashReportButton.setOnClickListener(v -> {
            // Builds a crash report request tagged with COMPONENT_TAG and aimed at
            // CRASH_REPORT_SEND_ENDPOINT, then hands it to the logger presenter.
            CustomEndpointInput customEndpointInput = new CustomEndpointInput(COMPONENT_TAG, null,
                    null, CRASH_REPORT_SEND_ENDPOINT);

            loggerPresenter.sendCrashReport(customEndpointInput);
        });

        accessibilityDemoButton = rootView.findViewById(R.id.accessibility_demo_btn);
        // Navigation to the other pre-login screens goes through the parent manager fragment.
        accessibilityDemoButton.setOnClickListener(v -> managerFragment.goToScreen(PreLoginManagerFragment.PreLoginScreenType.ACCESSIBILITY_DEMO));

        componentsSampleButton = rootView.findViewById(R.id.components_sample_btn);
        componentsSampleButton.setOnClickListener(v -> managerFragment.goToScreen(PreLoginManagerFragment.PreLoginScreenType.COMPONENTS_SAMPLES));

        rootView.findViewById(R.id.options_confirm_btn).setOnClickListener(v -> {
            // Stays true unless a custom endpoint is rejected; when no radio button is checked,
            // neither case runs and the screen still restarts.
            boolean onSaveSuccess = true;
            switch (endpointTypeRg.getCheckedRadioButtonId()) {
                case R.id.options_pre_defined_endpoint_rb:
                    if (endPointsPicker != null) {
                        // The first selected picker position is used as an index into
                        // endPointsList, so the picker items and the list must be in the same
                        // order.
                        String selectedEndPointOption = endPointsList.get(endPointsPicker.getSelectedPositions().get(0));
                        // The endpoint is stored only when the user changed the radio or the
                        // picker, but the identity URL step below runs on every confirm.
                        if (radioButtonWasChanged || spinnerWasChanged) {
                            settingsConfigurationsPresenter.setEndpoint(selectedEndPointOption);
                        }
                        changeIdsEndpoint(selectedEndPointOption);
                    }
                    break;
                case R.id.options_custom_endpoint_rb:

                    String errorMessage = "INVALID URL";
                    boolean isValidCustomEndpoint = true;
                    // Two checks run in order: the length constraint set in formatEndpointType,
                    // then the platform's Patterns.WEB_URL pattern. Only text that passes both is
                    // stored, and a failed pattern also shows the field's own error message.
                    if (endpointCetv.validateText()) {
                        if (Patterns.WEB_URL.matcher(endpointCetv.getText()).matches()) {
                            String customEndPointOption = endpointCetv.getText();
                            settingsConfigurationsPresenter.setEndpoint(customEndPointOption);
                            changeIdsEndpoint(customEndPointOption);

                        } else {
                            endpointCetv.showErrorMessage();
                            isValidCustomEndpoint = false;
                        }
                    } else {
                        isValidCustomEndpoint = false;
                    }

                    // Either failure shows the same top error message and blocks the restart
                    // below.
                    if(!isValidCustomEndpoint){
                        showDialogTopErrorMessage(errorMessage);
                        onSaveSuccess = false;
                    }

                    break;
            }

            // The language is saved and applied even when the custom endpoint was rejected above.
            // With no language list (no picker) or no language chosen, the language is kept.
            if (languagePicker != null && !languagePicker.getSelectedPositions().isEmpty()) {
                int selectedLanguageLocalePosition = languagePicker.getSelectedPositions().get(0);
                // The chosen position indexes appLocales, matching the item order built in
                // formatChangeLanguage.
                settingsConfigurationsPresenter.setLocale(getActivity(), appLocales.get(selectedLanguageLocalePosition));
                changeLanguageAppConfig(selectedLanguageLocalePosition);
            }

            if (onSaveSuccess) {
                // Restarts LoginActivity on its pre-login screen in a new task. The flags clear
                // the existing task, so the app starts again from a clean stack, and this activity
                // is then finished.
                Intent login = new Intent(getContext(), LoginActivity.class);
                login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                login.putExtra("gotoFragment", LoginActivity.LoginScreenType.PRE_LOGIN);
                startActivity(login);
                getActivity().finish();
            }
        });

        rootView.findViewById(R.id.options_cancel_btn).setOnClickListener(v -> {
            // Cancel saves nothing and hands over to the activity's back handling.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    private void changeLanguageAppConfig(int pickerIndex) {
        //Change the language of the application
        Configuration config = new Configuration();
        // Builds a configuration from the chosen locale's language and country, then creates a
        // configuration context from it.
        config.setLocale(new Locale(appLocales.get(pickerIndex).getLanguage(), appLocales.get(pickerIndex).getCountry()));
        getActivity().getApplicationContext().createConfigurationContext(config);

        //clear all cache
        NetworkService.cleanCache();
    }

    private void changeIdsEndpoint(String selectedEndPointOption) {
        if (SessionInformation.getSingleton().isOauthEnable()) {
            // String.replace swaps every occurrence of mobile for ids; for example a base URL
            // ending in /mobile/ becomes one ending in /ids/. With OAuth off, nothing here runs.
            String idsSelectedEndPointOption = selectedEndPointOption.replace("mobile", "ids");
            settingsConfigurationsPresenter.setOauthIdentityBaseUrl(idsSelectedEndPointOption);
            // The AuthManager instance is reset only after the new identity base URL has been
            // stored.
            AuthManager.resetInstance();
        }
    }
}
