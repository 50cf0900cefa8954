/*
 * Maps each screen of the app to a string tag that identifies it. Code holding a tag string can
 * get back a typed constant through fromString, and code holding a constant can get its string
 * through value(). Each constant passes its tag to the constructor, which stores it in the single
 * field. fromString scans every constant in declaration order and returns the first whose tag
 * equals the input exactly, falling back to UNKNOWN, and isUnknown wraps that lookup as a yes/no
 * test. No shown code writes the field after construction.
 */
package com.obledor.android.ebankitdemo.navigation.constants;

/**
 * Blank lines and comments group the constants by feature area, but fromString ignores that
 * grouping and depends only on the tag strings and the order in which they are declared.
 */
public enum ApplicationPageTag {

    /**
     * Each argument here is the page's tag, not its constant name. Lookups by tag go through
     * fromString, while the built-in valueOf matches constant names such as
     * PRE_LOGIN_OPTIONS_PAGE_TAG and throws IllegalArgumentException for anything else instead of
     * returning UNKNOWN.
     */
    PRE_LOGIN_OPTIONS_PAGE_TAG("preLoginOptionsPage"),
    PRE_LOGIN_OPTIONS_FOR_YOU_PAGE_TAG("preLoginOptionsForYouPage"),
    PRE_LOGIN_OPTIONS_LOYALTY_CARDS_PAGE_TAG("preLoginOptionsLoyaltyCardsPage"),
    PRE_LOGIN_OPTIONS_CHANGE_BACKGROUND_PICTURE_PAGE_TAG("preLoginOptionsChangeBackgroundPicturePage"),
    PRE_LOGIN_OPTIONS_CONTACTS_PAGE_TAG("preLoginOptionsContactsPage"),
    PRE_LOGIN_OPTIONS_BRANCHES_PAGE_TAG("preLoginOptionsBranchesPage"),
    /**
     * Tags are compared with String.equals, so case and punctuation must match exactly; for
     * example fromString("LoginPage") does not match "loginPage" here and yields UNKNOWN.
     */
    LOGIN_PAGE_TAG("loginPage"),
    LOGIN_RECOVER_PASSWORD_PAGE_TAG("recoverPasswordPage"),

    /**
     * The on-boarding entries mix styles, with one lower-camel tag followed by tags that carry an
     * OB_ prefix. No prefix or pattern is parsed anywhere in this enum, so each string is matched
     * only in full.
     */
    ON_BOARDING_PAGE_TAG("onBoarding"),
    ON_BOARDING_INTRO_PAGE_TAG("OB_Intro"),
    ON_BOARDING_DATA_CONSENT_PAGE_TAG("OB_PersonalDataConsent"),
    ON_BOARDING_CLIENT_NAME_PAGE_TAG("OB_NewClientName"),
    ON_BOARDING_LOGIN_DETAILS_PAGE_TAG("OB_LoginDetails"),
    ON_BOARDING_NEW_CLIENT_PAGE_TAG("OB_NewClient"),
    ON_BOARDING_CLIENT_INFORMATION_PAGE_TAG("OB_ClientInformation"),
    ON_BOARDING_OPT_VALIDATION_PAGE_TAG("OB_OTPValidation"),
    ON_BOARDING_TERMS_CONDITIONS_PAGE_TAG("OB_TermsAndConditions"),
    ON_BOARDING_CONCLUSION_PAGE_TAG("OB_Conclusion"),
    ON_BOARDING_MANUAL_CONCLUSION_PAGE_TAG("OB_ManualConclusion"),
    ON_BOARDING_ERROR_PAGE_TAG("OB_Error"),

    DASHBOARD_PAGE_TAG("dashboardPage"),

    /**
     * Several constant names differ from their strings (MY_PRODUCTS_PAGE_TAG carries
     * "productsListPage" and PERSONAL_ACTIVITY_PAGE_TAG carries "activityPage"). Renaming a
     * constant therefore leaves tag lookups unchanged, while editing a string changes which input
     * resolves to it.
     */
    MY_PRODUCTS_PAGE_TAG("productsListPage"),
    SINGLE_PRODUCT_CHOOSER_LIST_PAGE_TAG("singleProductChooserListPage"),
    MOVE_MONEY_PAGE_TAG("moveMoneyPage"),
    PERSONAL_ACTIVITY_PAGE_TAG("activityPage"),
    MORE_PAGE_TAG("morePage"),
    ETRANSFER_PAGE_TAG("etransferPage"),


    VOICE_NAVIGATION_PAGE_TAG("voiceNavigationPage"),

    MY_PROFILE_PAGE_TAG("myProfilePage"),
    FAVORITES_PAGE_TAG("favoritesPage"),
    LAST_OPERATIONS_PAGE_TAG("lastOperationsPage"),

    /**
     * These tags share a component prefix only by convention; fromString gives them no special
     * treatment, and each matches only its own complete string.
     */
    COMPONENTS_EXAMPLE_PAGE_TAG("componentsExamplePage"),
    TEXT_FIELD_PAGE_TAG("componentTextField"),
    EBK_BUTTON_PAGE_TAG("componentEbkButton"),
    EBK_TOP_ALERT_VIEW_PAGE_TAG("componentEbkTopAlertView"),
    PICKER_VIEW_PAGE_TAG("componentPickerView"),
    EBK_TOGGLE_PAGE_TAG("componentEbkToggle"),
    RADIO_BUTTON_PAGE_TAG("componentRadioButton"),
    TABS_PAGE_TAG("componentTabs"),
    EBK_CHECK_BOX_PAGE_TAG("componentEbkCheckBox"),
    EBK_ALERT_VIEW_PAGE_TAG("componentEbkAlertView"),


    // Details Blocks
    CURRENT_ACCOUNT_DETAILS_PAGE_TAG("currentAccountDetailsPage"),
    CURRENT_ACCOUNT_TRANSACTIONS_PAGE_TAG("currentAccountTransactionsPage"),

    SAVING_ACCOUNT_DETAILS_PAGE_TAG("savingAccountDetailsPage"),
    SAVING_ACCOUNT_TRANSACTIONS_PAGE_TAG("savingAccountTransactionsPage"),

    DEBIT_CARD_DETAILS_PAGE_TAG("debitCardDetailsPage"),
    DEBIT_CARD_TRANSACTIONS_PAGE_TAG("debitCardTransactionsPage"),

    CREDIT_CARD_DETAILS_PAGE_TAG("creditCardDetailsPage"),
    CREDIT_CARD_TRANSACTIONS_PAGE_TAG("creditCardTransactionsPage"),

    LOAN_ACCOUNT_DETAILS_PAGE_TAG("loanAccountDetailsPage"),
    LOAN_ACCOUNT_TRANSACTIONS_PAGE_TAG("loanAccountTransactionsPage"),

    PREPAID_CARD_DETAILS_PAGE_TAG("prepaidCardDetailsPage"),
    PREPAID_CARD_TRANSACTIONS_PAGE_TAG("prepaidCardTransactionsPage"),

    // Subscriptions pages
    ACCOUNT_OPENING_PAGE_TAG("accountOpeningPage"),
    /**
     * Tags may contain dots, as these NewBankAccount ones do. A dot is an ordinary character to
     * equals, so the whole dotted string must be supplied to resolve this constant.
     */
    ACCOUNT_OPENING_BEFORE_START_PAGE_TAG("NewBankAccount.BankAccountBeforeStart"),
    ACCOUNT_OPENING_CONSENTS_PAGE_TAG("NewBankAccount.BankAccountConsents"),
    ACCOUNT_OPENING_OFFER_LIST_PAGE_TAG("NewBankAccount.BankAccountOfferList"),
    ACCOUNT_OPENING_PRODUCT_DETAIL_PAGE_TAG("AO_ProductDetail"),
    ACCOUNT_OPENING_PERSONAL_INFORMATION_PAGE_TAG("AO_PersonalInformation"),
    ACCOUNT_OPENING_ADDRESS_PAGE_TAG("AO_Address"),
    ACCOUNT_OPENING_TERMS_CONDITIONS_PAGE_TAG("AO_TermsAndConditions"),
    ACCOUNT_OPENING_PERSONAL_DOCUMENTS_PAGE_TAG("AO_PersonalDocuments"),
    ACCOUNT_OPENING_CONCLUSION_PAGE_TAG("AO_Conclusion"),
    ACCOUNT_OPENING_CONCLUSION_DOCUMENTS_PAGE_TAG("AO_ConclusionDocuments"),
    ACCOUNT_OPENING_CONCLUSION_NAVIGATE_TO_PAGE_TAG("AO_ConclusionNavigateTo"),
    ACCOUNT_OPENING_SAVE_FOR_LATE_PAGE_TAG("NewBankAccount.SaveForLate"),


    // Term Deposits
    TERM_DEPOSITS_NEW_PAGE_TAG("savingsSubscriptionPage"),


    // Associate New Accounts
    ASSOCIATE_ACCOUNTS_NEW_PAGE_TAG("associatedAccountsPage"),

    //Cards
    CARDS_CHANGE_PAYMENT_OPTION_PAGE_TAG("creditCardChangePaymentOptionPage"),
    CARDS_CHANGE_CREDIT_LIMIT_PAGE_TAG("creditCardChangeCreditLimitPage"),
    CARDS_CREDIT_CARD_PAYMENT_PAGE_TAG("creditCardPaymentPage"),

    CARDS_CANCEL_CARD_PAGE_TAG("cardCancelationPage"),

    //Cheques
    CHEQUES_ISSUED_PAGE_TAG("issuedChequesPage"),

    CHEQUES_REQUEST_PAGE_TAG("requestChequesPage"),


    //Loans
    LOANS_PAYMENT_PLAN_PAGE_TAG("loanPaymentsPlanPage"),
    LOANS_CALCULATION_PAGE_TAG("loanSimulationPage"),
    LOANS_CALCULATION_DETAILS_PAGE_TAG("loanSimulationDetailsPage"),
    LOANS_CALCULATION_CALCULATE_RATES_PAGE_TAG("loanSimulationCalculateRatesPage"),
    LOANS_CALCULATION_QR_CODE_PAGE_TAG("qrCodeLoanSimulationPage"),


    //Financial Overview
    FINANCIAL_OVERVIEW_PAGE_TAG("financialOverviewPage"),
    //Transactions
    TRANSACTION_FAVOURITES_PAGE_TAG("financialOverviewPage"),



    //Store&Forward
    STORE_AND_FORWARD_PAGE_TAG("storeAndForwardPage"),

    // Addons
    // Transfers ADDON
    ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG("addonOwnAccountTransferPage"),
    ADDON_TRANSFERS_SAME_BANK_PAGE_TAG("addonSameBankTransferPage"),

    ADDON_EDIT_SCHEDULE_TRANSFERS_MY_ACCOUNT_PAGE_TAG("addonEditScheduleOwnAccountTransferPage"),
    ADDON_EDIT_SCHEDULE_TRANSFERS_SAME_BANK_PAGE_TAG("addonEditScheduleSameBankTransferPage"),

    ADDON_SCHEDULED_TRANSFERS_PAGE_TAG("addonScheduledTransfersPage"),
    ADDON_SCHEDULED_TRANSFERS_FILTER_PAGE_TAG("addonScheduledTransfersFilterPage"),

    //Wire Transfer
    ADDON_WIRE_TRANSFER_SAVE_FOR_LATE_PAGE_TAG("WireTransfer.SaveForLate"),
    ADDON_WIRE_TRANSFER_PAGE_TAG ( "wireTransferPage"),
    ADDON_TRACK_WIRE_PAGE_TAG("addonTrackWirePage"),
    ADDON_WIRE_TRANSFER_MENU_TAG("WireTransferMenuPage"),
    /**
     * The steps are numbered 01 to 04 only in the constant names; their tag strings carry no
     * number, and nothing in this enum orders them.
     */
    ADDON_WIRE_TRANSFER_INPUT_STEP_01_PAGE_TAG("W_EBMKTransferDetails"),
    ADDON_WIRE_TRANSFER_INPUT_STEP_02_PAGE_TAG("W_EBMKRecipientDetails"),
    ADDON_WIRE_TRANSFER_INPUT_STEP_03_PAGE_TAG("W_EBMKDestinationBankDetails"),
    ADDON_WIRE_TRANSFER_INPUT_STEP_04_PAGE_TAG("W_EBMKIntermediaryBankDetails"),
    ADDON_WIRE_SEARCH_FINANCIAL_INSTITUTION_PAGE_TAG("financialInstitutionSearchPage"),
    ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG("AddressSearchPage"),
    ADDON_WIRE_TRANFER_TAG("WireTransferPage"),
    ADDON_CANADA_POST_ADDRESS_PAGE_TAG("CanadaPostAddressPage"),
    ADDON_SCHEDULED_WIRE_FILTER_PAGE_TAG("addonScheduledWireFilterPage"),
    ADDON_WIRE_TRANSFER_SCHEDULED_MAIN_PAGE_TAG("addonScheduledWireTransfer"),

    //E-Transfers
    ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG("addonEtransfersGenericDetailsPage"),
    ADDON_E_TRANSFERS_PAYMENT_IDENTIFIER_PAGE_TAG("addonEtransfersPaymentIdentifierPage"),
    /**
     * From here the tags switch to lower snake_case and must still match in full, so
     * fromString("addon_e_transfers_interact_profile") without the _tag suffix yields UNKNOWN.
     */
    ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG("addon_e_transfers_interact_profile_tag"),
    ADDON_E_TRANSFERS_ADD_CONTACTS_TAG("addon_e_transfers_manage_contacts_tag"),
    ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG("addon_e_transfers_add_contacts_direct_link_tag"),
    ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG("addon_e_transfers_edit_contacts_tag"),
    ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG("addon_e_transfers_manage_contacts_list_tag"),
    ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_PHONE_TAG("addon_e_transfers_manage_contacts_list_phone_tag"),
    ADDON_E_TRANSFERS_RECEIVE_INCOMING_TRANSFER_TAG("addon_e_transfers_receive_incoming_transfer_tag"),
    ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG("addon_e_transfers_receive_transfer_tag"),
    ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST("addon_e_transfers_fulfill_money_request"),
    ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST_START("addon_e_transfers_fulfill_money_request_start"),
    ADDON_E_TRANSFER_SEND_MONEY_TAG("addon_e_transfers_send_money_tag"),
    ADDON_E_TRANSFER_SEND_MONEY_ADD_CONTACT_TAG("addon_e_transfers_send_money_add_contact_tag"),
    ADDON_E_TRANSFERS_REQUEST_MONEY_TAG("addon_request_money_tag"),
    ADDON_E_TRANSFERS_EDIT_REQUEST_MONEY_TAG("addon_edit_request_money_tag"),
    ADDON_E_TRANSFERS_EDIT_SEND_MONEY_TAG("addon_edit_send_money_tag"),
    ADDON_E_TRANSFERS_CONTACT_DETAIL_TAG("addon_e_transfers_contact_detail_tag"),
    ADDON_E_TRANSFERS_PHONE_CONTACT_DETAIL_TAG("addon_e_transfers_phone_contact_detail_tag"),
    ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG("addon_e_transfers_transaction_history_main_page"),
    ADDON_E_TRANSFERS_TRANSACTION_HISTORY_FILTER_MAIN_TAG("addon_e_transfers_transaction_history_main_filter_page"),
    ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG("addon_e_transfers_schedule_transaction_main_page"),
    ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_FILTER_MAIN_TAG("addon_e_transfers_schedule_transaction_main_filter_page"),
    ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG("addon_e_transfers_pending_transactions_tag"),
    ADDON_E_TRANSFERS_CANCEL_PENDING_TRANSACTIONS_TAG("addon_e_transfers_cancel_pending_transactions_tag"),
    ADDON_PENDING_TRANSACTIONS_FILTER_PAGE_TAG("addonPendingTransactionsFilterPageTag"),

    //Scheduled Payments
    ADDON_SCHEDULED_PAYMENTS_PAGE_TAG("addonScheduledPaymentsPage"),
    ADDON_SCHEDULED_PAYMENTS_FILTER_PAGE_TAG("addonScheduledPaymentsFilterPage"),
    ADDON_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG("addonScheduledPaymentsEditPage"),


    //Stop Cheques Addon
    ADDON_STOP_CHEQUES_LIST_TAG("addonStopChequeListPage"),
    ADDON_STOP_CHEQUES_CREATE_TAG("addonStopChequeCreatePage"),
    ADDON_STOP_CHEQUES_FILTER_PAGE_TAG("addonStopChequesFilterPage"),

    //Issued Cheques Addon
    ADDON_ISSUED_CHEQUES_LIST_TAG("addonIssuedChequeListPage"),
    ADDON_ISSUED_CHEQUES_CREATE_TAG("addonIssuedChequeCreatePage"),
    ADDON_ISSUED_CHEQUES_EDIT_TAG("addonIssuedChequeEditPage"),
    ADDON_ISSUED_CHEQUES_FILTER_PAGE_TAG("addonIssuedChequesFilterPage"),
    ADDON_ISSUED_CHEQUES_STATUS_HISTORY_TAG("addonIssuedChequesStatusHistoryTag"),

    //Stop AFT Addon
    ADDON_STOP_AFT_LIST_TAG("addonStopAFTListPage"),
    ADDON_STOP_AFT_CREATE_TAG("addonStopAFTCreatePage"),
    ADDON_STOP_AFT_FILTER_PAGE_TAG("addonStopAFTFilterPage"),

    //Update Address Addon
    ADDON_UPDATE_ADDRESS_MENU("addonUpdateAddressMenu"),

    //Autodeposits Addon
    ADDON_AUTODEPOSITS_MAIN_TAG("autodepositsMainPage"),

    //CRA Government Addon
    ADDON_CRA_GOVERNMENT_PAGE_TAG("CRAMenuTag"),
    /**
     * These CRA constants leave the _TAG suffix out of their names, which has no effect on lookup
     * because fromString never reads constant names.
     */
    ADDON_CRA_PAYMENTS_LANDING_PAGE("craPaymentsLandingPage"),
    ADDON_CRA_PAYMENTS_ADD_BUSINESS_NUMBER("craPaymentsAddBusinessNumber"),
    ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_HISTORY("craPaymentsBusinessNumberHistory"),
    ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_HISTORY_FILTER("craPaymentsBusinessNumberHistoryFilter"),
    ADDON_CRA_PAYMENTS_SCHEDULES_LIST("craPaymentsScheduled"),
    ADDON_CRA_DIRECT_DEPOSIT("craDirectDeposit"),
    ADDON_CRA_PAYMENTS_SCHEDULES_FILTER_LIST("craPaymentsScheduledFilter"),
    ADDON_CRA_PAYMENTS_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG("addonCraScheduledPaymentsEditPage"),
    ADDON_GENERIC_DETAILS_PAGE_TAG("addonGenericDetailsPage"),

    //BillPayments Addon
    ADDON_MANAGE_PAYEES_MENU("managePayeesMenu"),
    ADDON_ADD_PAYEES_MENU("addPayees"),
    ADDON_DELETE_PAYEES_MENU("deletePayees"),
    ADDON_ADD1_PAYEE("addPayees1"),
    ADDON_SEARCH_PAYEE("searchPayee"),
    ADDON_SEARCH_CATEGORY_PAYEE("searchCategoryPayee"),
    ADDON_MANAGE_BILL_PAYMENTS("manageBillPayments"),
    ADDON_ADD_BILL_PAYMENTS("addBillPayments"),

    // Decision Cheques
    ADDON_DECISON_CHEQUES("decisionCheques"),
    ADDON_DECISION_CHEQUES_FILTER_PAGE_TAG("decisionChequesFilter"),

    //Transfers
    TRANSFERS_PAGE_TAG("transferPage"),
    PAY_PAGE_TAG("payPage"),
    TRANSFERS_MY_ACCOUNT_PAGE_TAG("ownAccountTransferPage"),
    TRANSFERS_SAME_BANK_PAGE_TAG("sameBankTransferPage"),
    TRANSFERS_OTHER_BANK_PAGE_TAG("otherBankTransferPage"),
    TRANSFERS_SOCIAL_BANKING_PAGE_TAG("socialBankingTransferPage"),
    ADD_SOCIAL_BANKING_CONTACT_TAG("addSocialBankingContactPage"),

    // Social Banking
    SOCIAL_BANKING_SETTINGS_TAG("socialBankingSettingsPage"),

    //Payments
    PAYMENTS_UTILITY_PAYMENT_PAGE_TAG("utilityPaymentsPage"),
    PAYMENTS_MOBILE_TOP_UP_PAGE_TAG("mobileTopUpPage"),

    //Exchange Rates
    EXCHANGE_RATES_PAGE_TAG("exchangeRatesPage"),
    EXCHANGE_CURRENCY_CONVERTER_PAGE_TAG("currencyConverterPage"),

    //OperationsHistory
    OPERATION_HISTORY_PAGE_TAG("transactionsHistoryPage"),

    //Scheduled Operations
    SCHEDULED_OPERATIONS_PAGE_TAG("scheduledOrdersPage"),
    SCHEDULED_OPERATIONS_FILTER_PAGE_TAG("scheduledOrdersFilterPage"),

    //Pending Operations
    PENDING_OPERATIONS_MY_APPROVALS_PAGE_TAG("pendingOperationsPage"),
    PENDING_OPERATIONS_MY_APPROVALS_BULK_PAGE_TAG("pendingOperationsBulkPage"),
    PENDING_OPERATIONS_MY_OPERATIONS_PAGE_TAG("myPendingOperationsPage"),

    //Pending Processes
    PENDING_PROCESSES_PAGE_TAG("pendingProcessesPage"),
    PENDING_PROCESSES_DETAILS_PAGE_TAG("pendingProcessesDetailsPage"),

    //Transaction's cart
    TRANSACTION_CART_PAGE_TAG("transactionCartPage"),

    //Filter
    PENDING_OPERATIONS_FILTER_PAGE_TAG("pendingOperationsFilterPage"),

    //Secure Messages
    SECURE_MESSAGES_PAGE_TAG("messagesPage"),
    SECURE_MESSAGES_NEW_MESSAGE_PAGE_TAG("newMessagesPage"),
    SECURE_MESSAGES_MESSAGE_DETAILS_PAGE_TAG("messageDetailsPage"),
    SECURE_MESSAGES_REPLY_MESSAGE_PAGE_TAG("replyMessagePage"),

    //Notifications

    NOTIFICATIONS_PAGE_TAG("notificationsPage"),
    NOTIFICATIONS_ACCOUNT_PAGE_TAG("accountNotificationsPage"),
    NOTIFICATIONS_BUSINESS_PAGE_TAG("businessNotificationsPage"),
    NOTIFICATIONS_SECURITY_PAGE_TAG("securityNotificationsPage"),
    NOTIFICATIONS_TRANSACTIONAL_PAGE_TAG("transactionNotificationsPage"),
    NOTIFICATIONS_OTHERS_PAGE_TAG("genericNotificationsPage"),

    //Loyalty Cards
    LOYALTY_CARDS_PAGE_TAG("loyaltyCardsPage"),

    //Settings
    GENERAL_SETTINGS_PAGE_TAG("generalSettingsPage"),
    CHANGE_PROFILE_PAGE_TAG("changeProfilePage"),
    CHANGE_PROFILE_PICTURE_PAGE_TAG("changeProfilePicturePage"),
    MANAGE_LANGUAGE_PAGE_TAG("manageLanguagePage"),
    SECURITY_PAGE_TAG("securityPage"),
    CHANGE_OMNICHANNEL_CODE_PAGE_TAG("changeOmnichannelCodePage"),
    /**
     * This constant resolves from "changeAccessCodePage", so the constant name gives no guide to
     * the tag a caller must send.
     */
    CHANGE_PASSWORD_PAGE_TAG("changeAccessCodePage"),
    MANAGE_BIOMETRIC_AUTHENTICATION_PAGE_TAG("biometricSettingsPage"),
    MANAGE_DEVICES_PAGE_TAG("devicesManagementPage"),
    WIDGETS_PRE_LOGIN_PAGE_TAG("widgetsPage"),
    WIDGETS_PRE_LOGIN_MANAGE_FAVOURITE_PAGE_TAG("widgetsManageFavouritePage"),
    WIDGETS_PRE_LOGIN_MANAGE_PRODUCT_PAGE_TAG("widgetsManageProductPage"),

    WATCH_SETTINGS_PAGE_TAG("watchSettingsPage"),

    CUSTOMISE_ACCOUNTS_PAGE_TAG("customizeAccountsPage"),
    CUSTOMISE_FAVOURITES_PAGE_TAG("customizeFavouritesPage"),
    CUSTOMISE_FAVOURITES_DETAIL_PAGE_TAG("customizeFavouritesDetailPage"),
    CUSTOMISE_FAVOURITES_EDIT_PAGE_TAG("customizeFavouritesEditPage"),

    PERSONAL_DATA_CONSENTS_PAGE_TAG("manageConsentsPage"),
    PERSONAL_DATA_EXPORT_PAGE_TAG("exportDataPage"),
    PERSONAL_DATA_DELETE_PAGE_TAG("forgetDataPage"),


    //OTPPage
    OTP_PAGE_TAG("otpPage"),

    //GenericDetailsPage
    GENERIC_DETAILS_PAGE_TAG("genericDetailsPage"),

    ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG("enablePermissionOnDeviceSettingsPage"),
    PRODUCT_CONTAINER_PAGE_TAG("productContainerPage"),
    PRODUCT_CHOOSER_PAGE_TAG("productChooserPage"),
    TERMS_AND_CONDITIONS_PAGE_TAG("termsAndConditionsPage"),
    SHORTCUTS_PAGE_TAG("shortcutsPage"),
    FLOATING_ACTION_SHORTCUTS_PAGE_TAG("floatingActionShortcutsPage"),

    //KYC
    KYC_OWNER_PAGE_TAG("kycOwnerPage"),
    KYC_NOT_OWNER_PAGE_TAG("kycNotOwnerPage"),
    KYC_REMIND_ME_LATER_PAGE_TAG("kycCanRemindPage"),
    KYC_MANAGER_PAGE_TAG("kycManagerPage"),

    TRANSACTION_OTP_CHANNEL_CHOOSER_PAGE_TAG("transactionOtpChannelChooserPage"),

    NO_ACCESS_PAGE_TAG("noAccessPage"),

    /**
     * UNKNOWN is both the fallback of fromString and a real entry with its own tag. As a result
     * fromString("UnknownPage") also returns UNKNOWN, and isUnknown cannot tell that string apart
     * from an unmatched one.
     */
    UNKNOWN("UnknownPage"),

    EBMK_ETRASNFERS_PENDING_TRANSACTIONS("etransfersPendingTransactions"),

    UPLOAD_CHEQUE_IMAGE_PAGE_TAG("uploadChequeImagePage"),

    //E Statements
    ADDON_ESTATEMENTS_PAGE_TAG("eStatementsPage"),
    ADDON_ESTATEMENTS_FILTER_PAGE_TAG("addoneStatementsFilterPage"),
    ADDON_ESTATEMENTS_STEP2_LIST("addoneStatementsStep2List"),
    ADDON_ESTATEMENTS_FILTER_STEP2("addoneStatementsFilterStep2"),
    ADDON_ESTATEMENTS_PREFERENCES("addoneStatementPreferences"),
    ADDON_ESTATEMENTS_PREFERENCES_OPTIONS("addoneStatementPreferencesOptions"),

    //E Documents
    ADDON_EDOCUMENTS_PAGE_TAG("eDocumentsPage"),
    ADDON_EDOCUMENTS_FILTER_PAGE_TAG("eDocumentsFilterPage"),

    //CRA Transfer
    ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG("addon_cra_payroll_source_deduction_tag"),
    ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG("addon_cra_gst_hst_payment_filing_remittance_rc158_tag"),
    ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG("addon_cra_gst_hst_amount_owing_remittance_rc159_tag"),
    ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG("addon_cra_gst_hst_interim_payments_remittance_rc160_tag"),
    ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG("addon_cra_corporation_tax_installment_rc160_tag"),
    ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG("addon_cra_corporation_tax_ipayments_on_filing_rc158_tag"),
    ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG("addon_cra_corporation_tax_arreas_amount_owing_rc159_tag"),
    ADDON_GST_HST_34_FILING_AND_REMITANCE_TAG("addon_cra_gst_hst_34_filing_and_remittance_tag"),
    ADDON_GST_HST_34_FILING_AND_REMITANCE_VALIDATION_TAG("addon_cra_gst_hst_34_filing_and_remittance_validation_tag"),
    ADDON_CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_TAG("addon_cra_payments_34_filing_remittance_file_and_pay_tag"),
    ADDON_CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY_TAG("addon_cra_payments_34_filing_remittance_file_only_tag"),

    //Accounts Enrollment
    ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG("addonAccountsEnrollment"),
    ADDON_ACCOUNTS_ENROLLMENTS_LIST_PAGE_TAG("addonAccountsEnrollmentList"),
    ADDON_ACCOUNTS_ENROLLMENTS_CREATE_PAGE_TAG("addonAccountsEnrollmentCreate"),
    ADDON_ACCOUNTS_ENROLLMENTS_HISTORY_PAGE_TAG("addonAccountsEnrollmentHistory"),
    ADDON_ACCOUNTS_ENROLLMENTS_EDIT_PAGE_TAG("addonAccountsEnrollmentEdit"),

    //Account Sweeps
    ADDON_ACCOUNT_SWEEPS_LIST_TAG("addonAcoountSweepsListTag"),
    ADDON_ACCOUNT_SWEEP_FILTER_PAGE_TAG("addonAccountSweepsFilter"),
    ADDON_ACCOUNT_SWEEP_CREATE_TAG("addonCreateAccountSweep"),
    ADDON_ACCOUNT_SWEEP_EDIT_TAG("addonEditAccountSweep"),


    //Remittance Documents
    ADDON_REMITTANCE_DOCUMENTS_ADD_DOCUMENT_PAGE_TAG("addonRemittanceDocumentsAddDocumentPage"),
    ADDON_E_TRANSFERS_REMITTANCE_DOCUMENTS("addonEtransferRemittanceDocuments"),


    /**
     * Tag strings need not follow the constant name's spelling or case, as "addonPAyorDetails"
     * here shows; callers must send the string exactly as written.
     */
    ADDON_PAYOR_DETAILS_PAGE_TAG("addonPAyorDetails"),
    ADDON_PAYORANDPAYEE_DETAILS_PAGE_TAG("addonPayorPayeeDetails"),
    //Void Cheques
    ADDON_VOID_CHEQUES_PAGE_TAG("addonVoidChequePage"),


    //Investment Account
    ADDON_INVESTMENT_ACCOUNT_EMPTY_STATE("addonInvestmentAccountsEmptyState"),
    ADDON_INVESTMENT_ACCOUNT_PRODUCTS_PAGE("addonInvestmentAccountsProductsPage"),
    ADDON_INVESTMENT_ACCOUNT_PAGE("addonInvestmentAccountsPage"),

    //Business Numbers List
    ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_LIST_PAGE("addonBusinessNumbersListPage"),

    /**
     * The lone semicolon ends the constant list after a trailing comma, which Java accepts. New
     * constants go above it, and their position matters only if their tag repeats an existing one,
     * since fromString returns the earliest match.
     */
    ;

    /**
     * Holds the tag from the constant's declaration. It is set once per constant when the enum
     * class initialises, and no shown code writes it afterwards.
     */
    private String applicationPageTag;

    /**
     * Enum constructors are implicitly private, so a new value can only come from a new constant
     * in the list above. Tags must be non-null, because fromString calls equals on each stored tag
     * and would throw NullPointerException on reaching a null one.
     */
    ApplicationPageTag(String applicationPageTag) {
        this.applicationPageTag = applicationPageTag;
    }

    /**
     * Returns the stored tag unchanged. For a constant c, fromString(c.value()) returns c unless
     * an earlier constant has the same tag; TRANSACTION_FAVOURITES_PAGE_TAG, for example, shares
     * "financialOverviewPage" with FINANCIAL_OVERVIEW_PAGE_TAG.
     */
    public String value(){
        return applicationPageTag;
    }

    /**
     * Scans values() linearly, and values() builds a fresh array on each call, so the cost grows
     * with the number of constants. The first constant in declaration order whose tag matches
     * wins: "financialOverviewPage" hits FINANCIAL_OVERVIEW_PAGE_TAG before the later
     * TRANSACTION_FAVOURITES_PAGE_TAG, so this method never returns the latter.
     */
    public static ApplicationPageTag fromString(String pageTag) {
        for(ApplicationPageTag tag : ApplicationPageTag.values()){
            // equals is called on the stored tag, not on the argument, so a null pageTag matches
            // nothing (equals(null) is false) and ends at UNKNOWN rather than throwing.
            if(tag.value().equals(pageTag)) return tag;
        }
        // Reached for null, empty or unmatched input. Callers get UNKNOWN instead of null, so the
        // result can be dereferenced without a null check.
        return UNKNOWN;
    }

    /**
     * Returns a boxed Boolean that is never null, since the comparison below yields either true or
     * false. It is true both for unmatched strings and for UNKNOWN's own tag "UnknownPage".
     */
    public static Boolean isUnknown(String pageTag){
        ApplicationPageTag tag = fromString(pageTag);
        // For enum constants, equals behaves like an identity check, and the value coming from
        // fromString is never null, so no null branch is needed here.
        return ApplicationPageTag.UNKNOWN.equals(tag);
    }
}
