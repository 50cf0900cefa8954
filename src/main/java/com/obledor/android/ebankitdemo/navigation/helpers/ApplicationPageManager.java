/*
 * Maps each page tag to a class name, a title resource name and transaction ids, all filled once
 * by the private constructor behind a lazy singleton. Each lookup resolves the class by reflection
 * and builds a fresh ApplicationPage, whose title a server menu's text may replace. createPage
 * then instantiates the fragment and hands it that page, its arguments and the coordinator. Access
 * checks and menu labels read the session's menu tree, which is flattened the first time it is
 * needed and stored on SessionInformation. Until the session holds menus, access reduces to
 * whether the page's class exists.
 */
package com.obledor.android.ebankitdemo.navigation.helpers;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.navigation.coordinators.BaseCoordinator;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;
import com.obledor.android.ebankitdemo.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.*;

/**
 * The registry of the app's pages: for each ApplicationPageTag, the fragment that shows it (named
 * by its class under com.obledor.android.ebankitdemo, so that a page whose fragment is not in the
 * build is simply not offered), its toolbar title and its transaction ids. goToPage resolves a tag
 * here, and the menus of the private area offer the pages the user has access to: the pages that
 * are registered and, when the server sent menus at login, that one of them opens.
 */
public class ApplicationPageManager {

    private static final String TAG = "ApplicationPageManager";
    /**
     * The prefix joined to every registered name before Class.forName. It ends with a dot, so
     * registered names start directly with their first segment.
     */
    private static final String APP_PACKAGE = "com.obledor.android.ebankitdemo.";
    /**
     * The CRA tags that use this constant differ only in their titles and transaction ids, so one
     * fragment class serves several kinds of payment.
     */
    private static final String CRA_PAYMENTS = "Private.payments.addons.cra.craPayments.CRAPaymentsManager";
    private static final String CRA_GST_HST_34 = "Private.payments.addons.cra.craPayments.CRAGSTHST34ManagerFragment";
    /**
     * Created on the first getInstance call; the constructor fills pages, so every lookup after
     * that sees the whole registry.
     */
    private static ApplicationPageManager instance;

    /**
     * EnumMap keeps one entry per tag, so a later page call for the same tag replaces the earlier
     * one. Iteration follows the declaration order of ApplicationPageTag, not the order in which
     * tags were registered.
     */
    private final Map<ApplicationPageTag, Entry> pages = new EnumMap<>(ApplicationPageTag.class);

    /**
     * What page() records for a tag. The class is kept by name and resolved only at lookup, so
     * registering a page never loads its class.
     */
    private static class Entry {
        final String fragmentClassName;
        final String titleName;
        /**
         * Never null: page() receives it as varargs, which yields an empty array when no id is
         * given.
         */
        final int[] transactionIds;

        Entry(String fragmentClassName, String titleName, int[] transactionIds) {
            this.fragmentClassName = fragmentClassName;
            this.titleName = titleName;
            this.transactionIds = transactionIds;
        }
    }

    /**
     * synchronized so that two threads calling first cannot each build a registry.
     */
    public static synchronized ApplicationPageManager getInstance() {
        if (instance == null) {
            instance = new ApplicationPageManager();
        }
        return instance;
    }

    /**
     * Runs once, from getInstance. Every line below goes through page(), so the order of
     * registration matters only where a tag is registered twice.
     */
    private ApplicationPageManager() {
        // Logged-out area
        page(LOGIN_PAGE_TAG, "Public.login.loginWorkflow.LoginManagerFragment", null);
        page(LOGIN_RECOVER_PASSWORD_PAGE_TAG, "Public.passwordRecovery.PasswordRecoveryManagerFragment", null);
        // The three onboarding tags share one title key, so every onboarding step shows the same
        // toolbar title.
        page(ON_BOARDING_PAGE_TAG, "Public.onBoarding.OnBoardingManagerFragment", "onBoarding_title");
        page(ON_BOARDING_LOGIN_DETAILS_PAGE_TAG, "Public.onBoarding.steps.OnBoardingStepCredentialsFragment", "onBoarding_title");
        page(ON_BOARDING_TERMS_CONDITIONS_PAGE_TAG, "Public.onBoarding.steps.OnBoardingStepContractsFragment", "onBoarding_title");

        // Private area: the tabs and the menus
        page(DASHBOARD_PAGE_TAG, "Private.dashboard.DashboardFragment", "private_tabDashboard");
        page(MY_PRODUCTS_PAGE_TAG, "Private.products.addons.MyProductsFragment", "private_tabProducts");
        page(MOVE_MONEY_PAGE_TAG, "Private.moveMoney.MoveMoneyFragment", "private_tabMoveMoney");
        page(PERSONAL_ACTIVITY_PAGE_TAG, "Private.myActivity.MyActivityFragment", "private_tabActivity");
        page(MORE_PAGE_TAG, "Private.more.MoreFragment", "private_tabMore");
        // TRANSFERS and PAY reuse the Move Money tab's title key, so they show that tab's title.
        page(TRANSFERS_PAGE_TAG, "Private.moveMoney.TransferFragment", "private_tabMoveMoney");
        page(PAY_PAGE_TAG, "Private.moveMoney.PayFragment", "private_tabMoveMoney");
        page(ETRANSFER_PAGE_TAG, "Private.moveMoney.ETransferFragment", "etransfer_page_title");
        page(MY_PROFILE_PAGE_TAG, "Private.myProfile.MyProfileFragment", "private_myProfile");
        page(SECURITY_PAGE_TAG, "Private.myProfile.SecurityFragment", "private_security");
        page(NOTIFICATIONS_PAGE_TAG, "Private.alerts.NotificationsFragment", "private_notifications");
        page(CHANGE_PROFILE_PAGE_TAG, "Private.changeProfile.ChangeProfileContainerFragment", "change_profile_title");
        page(SOCIAL_BANKING_SETTINGS_TAG, "Private.settings.socialBanking.SocialBankingSettingsManagerFragment", "socialBanking_screenTitle");
        page(PERSONAL_DATA_CONSENTS_PAGE_TAG, "Private.personalData.consentsManagement.ConsentsManagementPersonalManagerFragment", null);
        page(PERSONAL_DATA_DELETE_PAGE_TAG, "Private.personalData.deleteData.ForgetDataManagerFragment", "forgetData_title");
        page(PENDING_PROCESSES_DETAILS_PAGE_TAG, "Private.dashboard.widgets.pendingProcesses.PendingProcessDetailsFragment", null);
        // From here on, trailing ints become the page's transaction ids, and createPage replaces
        // them when a caller passes its own array.
        page(ADDON_UPDATE_ADDRESS_MENU, "Private.updateAddress.addons.UpdateAddressManager", "update_address_title", TransactionIDs.EBMK_UPDATE_ADDRESS);
        page(EXCHANGE_RATES_PAGE_TAG, "Private.exchange.ExchangeRatesFragment", null);
        page(CHEQUES_ISSUED_PAGE_TAG, "Private.cheques.IssuedChequesFragment", "cheques_consult_title", TransactionIDs.EBMK_GET_ISSUED_CHEQUES_LIST);
        page(CHEQUES_REQUEST_PAGE_TAG, "Private.cheques.requestCheques.RequestChequesManagerFragment", null);
        page(LOAN_ACCOUNT_TRANSACTIONS_PAGE_TAG, "Private.loanAccounts.LoanAccountsTransactionsFragment", null);

        // Private area: shared pages
        page(GENERIC_DETAILS_PAGE_TAG, "Private.genericDetails.GenericDetailsFragment", "generic_transactions_details_title");
        page(ADDON_GENERIC_DETAILS_PAGE_TAG, "Private.genericDetails.AddonGenericDetailsFragment", "generic_transactions_details_title");
        page(PRODUCT_CONTAINER_PAGE_TAG, "components.productContainer.addons.ProductContainerFragment", null);
        page(PRODUCT_CHOOSER_PAGE_TAG, "components.productChooser.ProductChooserPicker", null);
        page(SINGLE_PRODUCT_CHOOSER_LIST_PAGE_TAG, "components.productChooser.SingleProductChooserListFragment", null);
        page(SHORTCUTS_PAGE_TAG, "components.shortcuts.ShortcutsFragment", null);
        page(FLOATING_ACTION_SHORTCUTS_PAGE_TAG, "components.shortcuts.FloatingActionShortcutsManager", null);
        page(ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, "utils.permissions.EnablePermissionOnDeviceSettingsFragment", null);
        page(ADDON_CANADA_POST_ADDRESS_PAGE_TAG, "components.addons.canadaPost.CanadaPostAddressFragment", null);
        page(ADDON_PAYORANDPAYEE_DETAILS_PAGE_TAG, "components.addons.payorpayee.PayorAndPayeeDetailsFragment", null);
        page(ADDON_REMITTANCE_DOCUMENTS_ADD_DOCUMENT_PAGE_TAG, "components.addons.remittanceDocuments.RemittanceDocumentsAddDocumentPage", "remittance_documents_title");
        page(ADDON_E_TRANSFERS_REMITTANCE_DOCUMENTS, "components.addons.remittanceDocuments.RemittanceDocumentsFragment", "remittance_documents_title");

        // Accounts, investments, cheques
        page(ADDON_INVESTMENT_ACCOUNT_PAGE, "Private.investmentAccounts.addons.InvestmentAccountsManagerFragment", "investment_account_section_title", TransactionIDs.EBMK_INVESTMENT_ACCOUNTS_TRANSACTION);
        page(ADDON_INVESTMENT_ACCOUNT_EMPTY_STATE, "Private.investmentAccounts.addons.InvestmentAccountEmptyFragment", "investment_account_section_title");
        page(ADDON_INVESTMENT_ACCOUNT_PRODUCTS_PAGE, "Private.investmentAccounts.addons.InvestmentAccountsProductsFragment", "investment_account_product_title");
        // Two tags point at the same list fragment and the same transaction id.
        // ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG is registered again further down, and that later
        // call, which has a title, is the entry kept.
        page(ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG, "Private.ChequeReconciliation.addons.accountsEnrollments.AccountEnrollmentListManagerFragment", null, TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_LIST);
        page(ADDON_ACCOUNTS_ENROLLMENTS_LIST_PAGE_TAG, "Private.ChequeReconciliation.addons.accountsEnrollments.AccountEnrollmentListManagerFragment", null, TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_LIST);
        // Create and edit share CreateAccountEnrollmentManager, and only their transaction ids
        // differ. getApplicationPage(Class) for this class returns whichever of the two tags is
        // declared first in ApplicationPageTag.
        page(ADDON_ACCOUNTS_ENROLLMENTS_CREATE_PAGE_TAG, "Private.ChequeReconciliation.addons.accountsEnrollments.CreateAccountEnrollmentManager", "create_account_enrollment_title", TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_ADD);
        page(ADDON_ACCOUNTS_ENROLLMENTS_EDIT_PAGE_TAG, "Private.ChequeReconciliation.addons.accountsEnrollments.CreateAccountEnrollmentManager", "create_account_enrollment_title", TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_EDIT);
        page(ADDON_ACCOUNTS_ENROLLMENTS_HISTORY_PAGE_TAG, "Private.ChequeReconciliation.addons.accountsEnrollments.AccountEnrollmentHistoryListFragment", null, TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_HISTORY);
        page(ADDON_DECISON_CHEQUES, "Private.ChequeReconciliation.addons.decisionCheques.DecisionChequesManagerFragment", "decision_cheques_title", TransactionIDs.EBMK_DECISION_CHEQUES_LIST);
        page(ADDON_DECISION_CHEQUES_FILTER_PAGE_TAG, "Private.ChequeReconciliation.addons.decisionCheques.DecisionChequesFilterFragment", "filter_generic_title");
        page(ADDON_VOID_CHEQUES_PAGE_TAG, "Private.voidCheques.addons.VoidChequesStep1Fragment", "void_cheques_title");
        // The sweep list, create and edit pages follow the same pattern: create and edit share one
        // fragment and differ only in transaction id.
        page(ADDON_ACCOUNT_SWEEPS_LIST_TAG, "Private.accountSweeps.addons.AccountSweepsListManagerFragment", null, TransactionIDs.ACCOUNT_SWEEPS_LIST);
        page(ADDON_ACCOUNT_SWEEP_FILTER_PAGE_TAG, "Private.accountSweeps.addons.AccountsSweepsListFilterFragment", "filter_generic_title");
        page(ADDON_ACCOUNT_SWEEP_CREATE_TAG, "Private.accountSweeps.addons.CreateAccountSweepsManagerFragment", null, TransactionIDs.ACCOUNT_SWEEPS_CREATE);
        page(ADDON_ACCOUNT_SWEEP_EDIT_TAG, "Private.accountSweeps.addons.CreateAccountSweepsManagerFragment", null, TransactionIDs.ACCOUNT_SWEEPS_EDIT);
        page(ADDON_STOP_CHEQUES_LIST_TAG, "Private.cheques.addons.AddonStopChequesListManagerFragment", "stop_cheque_list_page_title", TransactionIDs.EBMK_GET_STOP_CHEQUES_LIST);
        page(ADDON_STOP_CHEQUES_CREATE_TAG, "Private.cheques.addons.AddonCreateStopChequeManagerFragment", "stop_cheque_create_page_title", TransactionIDs.EBMK_CREATE_STOP_CHEQUES);
        page(ADDON_STOP_CHEQUES_FILTER_PAGE_TAG, "Private.cheques.addons.StopChequesListFilterFragment", "filter_generic_title");
        page(ADDON_ISSUED_CHEQUES_LIST_TAG, "Private.cheques.addons.issuedCheques.manageIssuedCheque.AddonIssuedChequesListManagerFragment", "manage_issued_cheques_page_title", TransactionIDs.EBMK_GET_ISSUED_CHEQUES_LIST);
        page(ADDON_ISSUED_CHEQUES_CREATE_TAG, "Private.cheques.addons.issuedCheques.createIssuedCheque.AddonAddIssuedChequeManagerFragment", "add_issued_cheques_page_title", TransactionIDs.EBMK_CREATE_ISSUED_CHEQUES);
        page(ADDON_ISSUED_CHEQUES_EDIT_TAG, "Private.cheques.addons.issuedCheques.createIssuedCheque.AddonEditIssuedChequeManagerFragment", "add_issued_cheques_page_title", TransactionIDs.EBMK_EDIT_ISSUED_CHEQUES);
        page(ADDON_ISSUED_CHEQUES_FILTER_PAGE_TAG, "Private.cheques.addons.issuedCheques.manageIssuedCheque.IssuedChequesListFilterFragment", "filter_generic_title");
        page(ADDON_ISSUED_CHEQUES_STATUS_HISTORY_TAG, "Private.cheques.addons.issuedCheques.manageIssuedCheque.IssuedChequesStatusHistoryFragment", null, TransactionIDs.EBMK_GET_ISSUED_CHEQUES_HISTORY);
        // Two ids on one page; getCanReuseFromTransactionId matches either of them.
        page(UPLOAD_CHEQUE_IMAGE_PAGE_TAG, "Private.cheques.addons.uploadChequeImage.AddonChequeUploadImageManager", null,
                TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_PRE_PROCESS, TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_SUBMISSION);
        page(ADDON_ESTATEMENTS_PAGE_TAG, "Private.eStatements.addons.EstatementsManagerFragment", null, TransactionIDs.EBMK_ESTATEMENTS_LIST);
        page(ADDON_ESTATEMENTS_FILTER_PAGE_TAG, "Private.eStatements.addons.AccountsFilterFragment", "filter_generic_title");
        page(ADDON_ESTATEMENTS_FILTER_STEP2, "Private.eStatements.addons.EstatementsFilterFragment", "filter_generic_title");
        page(ADDON_ESTATEMENTS_PREFERENCES, "Private.eStatements.addons.eStatementsPreferences.EstatementsPreferencesManagerFragment", "statements_preferences_page_title", TransactionIDs.EBMK_ESTATEMENTS_PREFERENCES);
        page(ADDON_EDOCUMENTS_PAGE_TAG, "Private.eStatements.addons.eDocuments.EdocumentsManager", null);
        page(ADDON_EDOCUMENTS_FILTER_PAGE_TAG, "Private.eStatements.addons.eDocuments.EdocumentsFilterFragment", "filter_generic_title");

        // Accounts area (priv-accounts): the pages of products, cheques, statements and profile that the blocks above leave out
        page(ASSOCIATE_ACCOUNTS_NEW_PAGE_TAG, "Private.products.psd2.PSD2ManagerFragment", "myAccounts_associatedAccountsTitle");
        // the Pay tab's row of the cheque matching enrollments shows the page's title
        page(ADDON_ACCOUNTS_ENROLLMENTS_PAGE_TAG, "Private.ChequeReconciliation.addons.accountsEnrollments.AccountEnrollmentListManagerFragment",
                "account_enrolment_cheque_matching_aacount_enrolment", TransactionIDs.EBMK_ADDON_ACCOUNT_ENROLLMENT_LIST);

        // Transfers and payments
        page(TRANSFERS_MY_ACCOUNT_PAGE_TAG, "Private.transfers.ownAccountTransfer.OwnAccountTransferManagerFragment", null);
        page(TRANSFERS_OTHER_BANK_PAGE_TAG, "Private.transfers.otherBankTransfer.OtherBankTransferManagerFragment", null);
        // The add-on transfer and its edit-schedule twin share one manager fragment with different
        // ids, and the same-bank pair below repeats the pattern.
        page(ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG, "Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts.AddonTransferFundsOwnAccountsManagerFragment",
                "schedule_funds_transfer_own_accounts_page_title", TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID);
        page(ADDON_EDIT_SCHEDULE_TRANSFERS_MY_ACCOUNT_PAGE_TAG, "Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts.AddonTransferFundsOwnAccountsManagerFragment",
                "schedule_funds_transfer_own_accounts_page_title", TransactionIDs.EBMK_EDIT_TRANSFER_INTRA_SCHEDULE);
        page(ADDON_TRANSFERS_SAME_BANK_PAGE_TAG, "Private.transfers.sameBankTransfer.addons.AddonFundsTransferToSameBankAccountsManagerFragment",
                "funds_transfer_same_bank_accounts_page_title", TransactionIDs.EBMK_TRANSFER_INTER_MEMBER_ID);
        page(ADDON_EDIT_SCHEDULE_TRANSFERS_SAME_BANK_PAGE_TAG, "Private.transfers.sameBankTransfer.addons.AddonFundsTransferToSameBankAccountsManagerFragment",
                "funds_transfer_same_bank_accounts_page_title", TransactionIDs.EBMK_EDIT_TRANSFER_INTER_SCHEDULE);
        // SCHEDULED_OPERATIONS_PAGE_TAG at the end of the constructor reuses this fragment, title
        // and transaction id, so a reuse lookup for that id checks both tags.
        page(ADDON_SCHEDULED_TRANSFERS_PAGE_TAG, "Private.transfers.scheduledOrders.addons.AddonScheduledTransfersManagerFragment", "scheduled_transfers_list_page_title", TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE);
        page(ADDON_SCHEDULED_TRANSFERS_FILTER_PAGE_TAG, "Private.transfers.scheduledOrders.addons.ScheduledTransfersFilterFragment", "filter_generic_title");
        page(SCHEDULED_OPERATIONS_FILTER_PAGE_TAG, "Private.transfers.scheduledOrders.ScheduledOrdersFilterFragment", "filter_generic_title");
        page(ADDON_STOP_AFT_LIST_TAG, "Private.transfers.addon.aft.AddonStopAFTListManagerFragment", "AFT_list_page_title", TransactionIDs.EBMK_GET_STOP_AFT_LIST);
        page(ADDON_STOP_AFT_CREATE_TAG, "Private.transfers.addon.aft.AddonCreateStopAFTManagerFragment", "AFT_create_page_title", TransactionIDs.EBMK_CREATE_STOP_AFT);
        page(ADDON_STOP_AFT_FILTER_PAGE_TAG, "Private.transfers.addon.aft.StopAFTListFilterFragment", "AFT_list_filter_page_title");
        // BillPaymentManager serves both the immediate payment and the edit of a scheduled
        // payment, told apart by their ids.
        page(ADDON_MANAGE_BILL_PAYMENTS, "Private.billPayments.addons.BillPaymentManager", null, TransactionIDs.EBMK_PAYMENT_IMMEDIATE);
        page(ADDON_SCHEDULED_PAYMENTS_PAGE_TAG, "Private.payments.addons.AddonScheduledPaymentsManagerFragment", "scheduled_payments_list_page_title", TransactionIDs.EBMK_GET_SCHEDULE_PAYMENT);
        page(ADDON_SCHEDULED_PAYMENTS_FILTER_PAGE_TAG, "Private.payments.addons.ScheduledPaymentsFilterFragment", "filter_generic_title");
        page(ADDON_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG, "Private.billPayments.addons.BillPaymentManager", "scheduled_payments_edit_title", TransactionIDs.EBMK_PAYMENT_EDIT);
        // AddPayeeManager serves both managing and adding payees; only the manage entry has no
        // title.
        page(ADDON_MANAGE_PAYEES_MENU, "Private.payees.addons.PayeeFlow.AddPayeeManager", null, TransactionIDs.EBMK_GET_PAYEES);
        page(ADDON_ADD_PAYEES_MENU, "Private.payees.addons.PayeeFlow.AddPayeeManager", "payees_add_title", TransactionIDs.EBMK_ADD_PAYEE);
        page(ADDON_SEARCH_CATEGORY_PAYEE, "Private.payees.addons.PayeeFlow.PayeeCategorySearch", "payees_category_search_title");

        // CRA
        page(ADDON_CRA_GOVERNMENT_PAGE_TAG, "Private.payments.addons.cra.CRAFragment", "cra_government_title");
        page(ADDON_CRA_PAYMENTS_LANDING_PAGE, "Private.payments.addons.cra.landingPage.CRALandingPageManagerFragment", "cra_payments_title", TransactionIDs.EBMK_CRA_LANDNIG_PAGE);
        page(ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_LIST_PAGE, "Private.payments.addons.cra.landingPage.CRABusinessNumberListManagerFragment", "cra_payments_business_number_list_title", TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_LIST);
        page(ADDON_CRA_PAYMENTS_ADD_BUSINESS_NUMBER, "Private.payments.addons.cra.businessnumber.CRAAddBusinessNumberManagerFragment", null, TransactionIDs.EBMK_CRA_ADD_BUSINESS_NUMBER);
        page(ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_HISTORY, "Private.payments.addons.cra.landingPage.CRABusinessNumberHistoryManagerFragment", null, TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_HISTORY);
        page(ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_HISTORY_FILTER, "Private.payments.addons.cra.landingPage.CRABusinessNumberHistoryFilterFragment", "filter_generic_title");
        page(ADDON_CRA_PAYMENTS_SCHEDULES_LIST, "Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentsManagerFragment", "cra_payments_scheduled_title", TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_LIST);
        page(ADDON_CRA_PAYMENTS_SCHEDULES_FILTER_LIST, "Private.payments.addons.cra.scheduledpayments.CRAScheduledPaymentFilterFragment", "filter_generic_title");
        page(ADDON_CRA_DIRECT_DEPOSIT, "Private.payments.addons.cra.directDeposit.DirectDepositManagerFragment", null, TransactionIDs.CRA_DIRECT_DEPOSIT_EXECUTION);
        // CRA_PAYMENTS stands for the shared class here; each tag keeps its own title key and
        // transaction id. ADDON_CRA_PAYMENTS_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG below is the one
        // with no ids.
        page(ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG, CRA_PAYMENTS, "cra_payroll_page_title", TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS);
        page(ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG, CRA_PAYMENTS, "cra_gts_hst_payment_on_filing_remittance_rc158_title",
                TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158);
        page(ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG, CRA_PAYMENTS, "cra_amount_owing_remittance_rc159_title",
                TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159);
        page(ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG, CRA_PAYMENTS, "cra_interim_payments_rc160_title",
                TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160);
        page(ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG, CRA_PAYMENTS, "cra_corporate_tax_rc160_title", TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160);
        page(ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG, CRA_PAYMENTS, "cra_corporate_tax_rc158_title",
                TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158);
        page(ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG, CRA_PAYMENTS, "cra_corporate_tax_rc159_title",
                TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159);
        page(ADDON_CRA_PAYMENTS_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG, CRA_PAYMENTS, "cra_payments_scheduled_title");
        // Four tags share the CRA_GST_HST_34 class, two of them with the same title key; the ids
        // differ for each.
        page(ADDON_GST_HST_34_FILING_AND_REMITANCE_TAG, CRA_GST_HST_34, "cra_34_filing_remittance_title", TransactionIDs.CRA_GST_HST_34_FILING_AND_REMITANCE);
        page(ADDON_GST_HST_34_FILING_AND_REMITANCE_VALIDATION_TAG, CRA_GST_HST_34, "cra_34_filing_remittance_title",
                TransactionIDs.CRA_GST_HST_34_FILING_AND_REMITANCE_SIMULATION);
        page(ADDON_CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_TAG, CRA_GST_HST_34, "cra_34_file_and_pay_title",
                TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY);
        page(ADDON_CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY_TAG, CRA_GST_HST_34, "cra_34_file_only_title",
                TransactionIDs.CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY);

        // Payments (priv-payments): the utility payment and the mobile top-up that favourites and shortcuts open
        page(PAYMENTS_UTILITY_PAYMENT_PAGE_TAG, "Private.payments.configurablePayments.ConfigurablePaymentsManagerFragment", "favorite_type_utility_payment");
        page(PAYMENTS_MOBILE_TOP_UP_PAGE_TAG, "Private.payments.utilityTopup.UtilityTopupManagerFragment", "favorite_type_recharges");

        // e-Transfers
        page(ADDON_E_TRANSFERS_INTERACT_PROFILE_TAG, "Private.transfers.addon.eTransfers.EtransfersManageProfileManagerFragment", null, TransactionIDs.E_TRANSFER_CREATE_PROFILE);
        page(ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_TAG, "Private.transfers.addon.eTransfers.manageContacts.AddonEtransfersManageContactsListManagerFragment", "etransfer_manage_contact_page_title", TransactionIDs.E_TRANSFER_MANAGE_CONTACTS);
        // Four contact tags share one fragment and one title. The ternary gives the edit tag the
        // update id and the other three the add id; for example,
        // ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG gets E_TRANSFER_ADD_CONTACTS.
        for (ApplicationPageTag contact : new ApplicationPageTag[]{ADDON_E_TRANSFERS_ADD_CONTACTS_TAG, ADDON_E_TRANSFERS_ADD_CONTACTS_DIRECT_LINK_TAG,
                ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG, ADDON_E_TRANSFERS_MANAGE_CONTACTS_LIST_PHONE_TAG}) {
            page(contact, "Private.transfers.addon.eTransfers.manageContacts.AddonManageContactManagerFragment", "etransfer_manage_contact_page_title",
                    contact == ADDON_E_TRANSFERS_EDIT_CONTACTS_TAG ? TransactionIDs.E_TRANSFER_UPDATE_CONTACTS : TransactionIDs.E_TRANSFER_ADD_CONTACTS);
        }
        page(ADDON_E_TRANSFERS_CONTACT_DETAIL_TAG, "Private.transfers.addon.eTransfers.manageContacts.EtransfersContactDetailsFragment", "etransfer_contact_details_page_title");
        page(ADDON_E_TRANSFERS_GENERIC_DETAILS_PAGE_TAG, "Private.transfers.addon.eTransfers.EtransfersGenericDetailsFragment", "generic_transactions_details_title");
        page(ADDON_AUTODEPOSITS_MAIN_TAG, "Private.transfers.addon.eTransfers.autodeposits.AutoDepositsManager", "autodeposits_title", TransactionIDs.EBMK_AUTODEPOSIT_LIST);
        page(ADDON_E_TRANSFER_SEND_MONEY_TAG, "Private.transfers.addon.eTransfers.sendMoney.SendMoneyManagerFragment", "etransfer_send_money_page_title", TransactionIDs.E_TRANSFER_SEND_MONEY);
        page(ADDON_E_TRANSFERS_EDIT_SEND_MONEY_TAG, "Private.transfers.addon.eTransfers.sendMoney.SendMoneyManagerFragment", "etransfer_send_money_edit_title", TransactionIDs.E_TRANSFER_EDIT_SEND_MONEY);
        page(ADDON_E_TRANSFERS_REQUEST_MONEY_TAG, "Private.transfers.addon.eTransfers.requestMoney.ETransfersRequestMoneyManagerFragment", "etransfer_request_money_title", TransactionIDs.E_TRANSFER_REQUEST_MONEY);
        page(ADDON_E_TRANSFERS_EDIT_REQUEST_MONEY_TAG, "Private.transfers.addon.eTransfers.requestMoney.ETransfersRequestMoneyManagerFragment", "etransfer_request_money_edit_title", TransactionIDs.E_TRANSFER_EDIT_REQUEST_MONEY);
        page(ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_MAIN_TAG, "Private.transfers.addon.eTransfers.scheduleTransactions.ETransfersScheduleTransactionsManagerFragment", "etransfer_scheduledTransactions_title", TransactionIDs.EBMK_GET_SCHEDULE_TRANSACTION_TRANSACTIONID);
        page(ADDON_E_TRANSFERS_SCHEDULE_TRANSACTION_FILTER_MAIN_TAG, "Private.transfers.addon.eTransfers.scheduleTransactions.ETransfersScheduleTransactionFilterFragment", "filter_generic_title");
        page(ADDON_E_TRANSFERS_TRANSACTION_HISTORY_MAIN_TAG, "Private.transfers.addon.eTransfers.TransactionHistory.ETransfersTransactionHistoryManagerFragment", null, TransactionIDs.EBMK_GET_HISTORY_TRANSACTION);
        page(ADDON_E_TRANSFERS_TRANSACTION_HISTORY_FILTER_MAIN_TAG, "Private.transfers.addon.eTransfers.TransactionHistory.ETransfersTransactionsHistoryFilterFragment", "filter_generic_title");
        page(ADDON_E_TRANSFERS_PENDING_TRANSACTIONS_TAG, "Private.transfers.addon.eTransfers.pendingTransactions.PendingTransactionsManagerFragment", null, TransactionIDs.EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND);
        page(ADDON_PENDING_TRANSACTIONS_FILTER_PAGE_TAG, "Private.transfers.addon.eTransfers.pendingTransactions.PendingTransactionsDateFilterFragment", "filter_generic_title");
        // The manager and the plain receive fragment carry the same transaction id, so a reuse
        // lookup for that id checks both tags.
        page(ADDON_E_TRANSFERS_RECEIVE_INCOMING_TRANSFER_TAG, "Private.transfers.addon.eTransfers.incomingTransfers.AddonEtransfersReceiveIncomingTransferManagerFragment", "etransfer_receive_incoming_transfer_page_title", TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_RECEIVE);
        page(ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG, "Private.transfers.addon.eTransfers.incomingTransfers.EtransfersReceiveIncomingTransferFragment", "etransfer_receive_incoming_transfer_page_title", TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_RECEIVE);
        page(ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST, "Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest.FulfillMoneyRequestManagerFragment", "etransfer_fulfill_money_request_page_title", TransactionIDs.E_TRANSFER_FULFILL_INCOMING_REQUEST);
        page(ADDON_E_TRANSFERS_FULFILL_MONEY_REQUEST_START, "Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest.FulfillMoneyRequestStep1Fragment", "etransfer_fulfill_money_request_page_title", TransactionIDs.E_TRANSFER_GET_FULFILL_INCOMING);
        page(ADDON_E_TRANSFERS_PAYMENT_IDENTIFIER_PAGE_TAG, "Private.transfers.addon.eTransfers.paymentIdentifier.PaymentIdentifierManagerFragment", "interac_payment_identifier_title", TransactionIDs.EBMK_PAYMENT_IDENTIFIER);

        // Wires
        page(ADDON_WIRE_TRANSFER_MENU_TAG, "Private.transfers.addon.wire.WiresFragment", "wire_page_title");
        page(ADDON_WIRE_TRANSFER_PAGE_TAG, "Private.transfers.addon.wire.WireTransferManagerFragment", "wire_transfer_page_title", TransactionIDs.EBMK_WIRE_SUBSCRIPTION);
        page(ADDON_WIRE_TRANSFER_SAVE_FOR_LATE_PAGE_TAG, "Private.transfers.addon.wire.WireTransferSaveForLaterFragment", "wire_transfer_page_title");
        // The four input steps share the wire transfer title and carry no ids.
        page(ADDON_WIRE_TRANSFER_INPUT_STEP_01_PAGE_TAG, "Private.transfers.addon.wire.WireDataStep01Fragment", "wire_transfer_page_title");
        page(ADDON_WIRE_TRANSFER_INPUT_STEP_02_PAGE_TAG, "Private.transfers.addon.wire.WireDataStep02Fragment", "wire_transfer_page_title");
        page(ADDON_WIRE_TRANSFER_INPUT_STEP_03_PAGE_TAG, "Private.transfers.addon.wire.WireDataStep03Fragment", "wire_transfer_page_title");
        page(ADDON_WIRE_TRANSFER_INPUT_STEP_04_PAGE_TAG, "Private.transfers.addon.wire.WireDataStep04Fragment", "wire_transfer_page_title");
        // The search result pages have neither a title nor ids.
        page(ADDON_WIRE_SEARCH_FINANCIAL_INSTITUTION_PAGE_TAG, "Private.transfers.addon.wire.FinancialInstitutionSearchResultFragment", null);
        page(ADDON_WIRE_SEARCH_ADDRESS_SEARCH_PAGE_TAG, "Private.transfers.addon.wire.WireTransferAddressSearchResultFragment", null);
        page(ADDON_WIRE_TRANSFER_SCHEDULED_MAIN_PAGE_TAG, "Private.transfers.addon.wire.scheduled.ScheduledWireTransferManagerFragment", null, TransactionIDs.EBMK_WIRES_SCHEDULED_LIST);
        page(ADDON_SCHEDULED_WIRE_FILTER_PAGE_TAG, "Private.transfers.addon.wire.scheduled.ScheduledWireTransferFilterFragment", "filter_generic_title");
        page(ADDON_TRACK_WIRE_PAGE_TAG, "Private.transfers.addon.wire.trackWire.TrackWireSearchFragment", "wire_track_wire_title", TransactionIDs.EBMK_WIRES_TRACK_DETAIL);

        // Transfers (priv-transfers): My activity's scheduled operations are the add-on's scheduled transfers
        page(SCHEDULED_OPERATIONS_PAGE_TAG, "Private.transfers.scheduledOrders.addons.AddonScheduledTransfersManagerFragment", "scheduled_transfers_list_page_title",
                TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE);
    }

    /**
     * Registers a page: its tag, its fragment's class name below com.obledor.android.ebankitdemo
     * (such as "Private.more.MoreFragment"), the name of the string resource of its toolbar title
     * (null for none) and its transaction ids.
     */
    public void page(ApplicationPageTag pageTag, String fragmentClassName, String titleName, int... transactionIds) {
        // Public, so code outside the constructor can add or replace a tag after the registry is
        // built. The ids array is stored by reference.
        pages.put(pageTag, new Entry(fragmentClassName, titleName, transactionIds));
    }

    private Class<?> getFragmentClass(ApplicationPageTag pageTag) {
        // Null in two cases: the tag was never registered, or Class.forName cannot find the
        // prefixed name. Nothing is cached, so the lookup runs on every call.
        Entry entry = pages.get(pageTag);
        if (entry == null) {
            return null;
        }
        try {
            // The one-argument Class.forName also initializes the class and uses the caller's
            // class loader.
            return Class.forName(APP_PACKAGE + entry.fragmentClassName);
        } catch (ClassNotFoundException e) {
            LogUtils.d(TAG, "page not in the build: " + entry.fragmentClassName);
            return null;
        }
    }

    /**
     * A new description of the page, with its own toolbar settings that the page may change, or
     * null when the page is not registered.
     */
    public ApplicationPage getApplicationPage(ApplicationPageTag pageTag) {
        Class<?> fragmentClass = getFragmentClass(pageTag);
        if (fragmentClass == null) {
            return null;
        }
        Entry entry = pages.get(pageTag);
        // A resource id of 0 is treated as no title, and so is a null title name.
        int titleResId = entry.titleName != null ? ResourcesUtils.getStringResource(entry.titleName) : 0;
        // Resolved through the application context, so the text follows that context's locale.
        String title = titleResId != 0 ? MobileApplicationClass.getInstance().getContext().getString(titleResId) : null;
        MobileMenu menu = findMenu(pageTag);
        // The server's menu text takes precedence over the resource title: an enabled menu whose
        // url equals the tag's value and whose description is non-null replaces it.
        if (menu != null && menu.getDescription() != null) {
            title = menu.getDescription();
        }
        // A new ApplicationPage per call, so the changes createPage makes to it apply to one
        // fragment's page only.
        return new ApplicationPage(pageTag, fragmentClass, entry.transactionIds, new ToolbarPageConfigs(title, null),
                false, false, null, null, null);
    }

    /**
     * The page that the fragment class shows (the first registered), or null.
     */
    public ApplicationPage getApplicationPage(Class<?> fragmentClass) {
        for (Map.Entry<ApplicationPageTag, Entry> page : pages.entrySet()) {
            // Compares full class names, so the prefix is added first. EnumMap order means that
            // when several tags share a class, such as the sweep create and edit tags, the tag
            // declared first in ApplicationPageTag is the one returned.
            if ((APP_PACKAGE + page.getValue().fragmentClassName).equals(fragmentClass.getName())) {
                return getApplicationPage(page.getKey());
            }
        }
        return null;
    }

    /**
     * The page's fragment, ready to be shown: it knows its page (with the given transaction ids in
     * place of its own, when given), arguments, data and coordinator.
     * Null when the page is not registered or its fragment is not in the build.
     */
    public BaseFragment createPage(ApplicationPageTag pageTag, int[] transactionIds, Object pageArgs, Class pageArgsClass,
                                   PageData pageData, BaseCoordinator coordinator) {
        // getApplicationPage already returns null in both the unregistered and the
        // not-in-the-build cases.
        ApplicationPage page = getApplicationPage(pageTag);
        if (page == null) {
            return null;
        }
        try {
            // Class.newInstance needs an accessible no-argument constructor; when that fails, the
            // ReflectiveOperationException below turns it into a null result.
            BaseFragment fragment = (BaseFragment) page.getFragmentClass().newInstance();
            // Only a non-null array replaces the registered ids, and an empty array still replaces
            // them.
            if (transactionIds != null) {
                page.setTransactionIds(transactionIds);
            }
            // pageData and pageArgsClass are set even when null.
            page.setPageData(pageData);
            page.setPageArgsClass(pageArgsClass);
            // The page is complete before the fragment receives it, so the fragment sees the final
            // transaction ids.
            fragment.setApplicationPage(page);
            fragment.setPageArgs(pageArgs);
            // Ties the fragment to the coordinator that asked for it, which is the one goToPage
            // passes as this.
            fragment.setBaseCoordinator(coordinator);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // Logged and turned into null, so goToPage opens nothing.
            LogUtils.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Whether an operation of the given transaction can be done again from its record: a page of
     * that transaction is in the build and may be reused.
     */
    public boolean getCanReuseFromTransactionId(int transactionId) {
        // Scans every entry's ids. Each match builds an ApplicationPage, which runs Class.forName,
        // so a matching tag whose fragment is not in the build is skipped. An id shared by two
        // tags returns true if either page can be reused.
        for (Map.Entry<ApplicationPageTag, Entry> page : pages.entrySet()) {
            for (int id : page.getValue().transactionIds) {
                if (id == transactionId) {
                    ApplicationPage applicationPage = getApplicationPage(page.getKey());
                    if (applicationPage != null && applicationPage.isCanReuse()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Whether the user may open the page: it is registered, its fragment is in the build and, when
     * the server sent menus at login, a menu opens it.
     */
    public boolean hasGeneralAccess(ApplicationPageTag pageTag) {
        // A tag that is unregistered or not in the build gets no access, whatever the menus say.
        if (getFragmentClass(pageTag) == null) {
            return false;
        }
        List<MobileMenu> menus = getMenusFlatList();
        // An empty menu list, as when the session holds no menus, grants access to every built
        // page. Otherwise only an enabled menu whose url equals the tag's value does; with menus
        // present but none for MORE_PAGE_TAG, the result is false.
        return menus.isEmpty() || findMenu(pageTag) != null;
    }

    /**
     * The page's label in the menus: the server's menu text, or the page's title.
     */
    public String getMenuLabelName(ApplicationPage page) {
        // Same precedence as in getApplicationPage: the menu's description first, then the page's
        // title, which may be null.
        MobileMenu menu = findMenu(page.getPageTag());
        if (menu != null && menu.getDescription() != null) {
            return menu.getDescription();
        }
        return page.getToolbarPageConfigs().getTitle();
    }

    private MobileMenu findMenu(ApplicationPageTag pageTag) {
        for (MobileMenu menu : getMenusFlatList()) {
            // getEnabled null counts as enabled, and only an explicit FALSE is skipped. The first
            // match in flat order wins, so a parent menu is found before its submenus.
            if (pageTag.value().equals(menu.getUrl()) && !Boolean.FALSE.equals(menu.getEnabled())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * The menus of the session as one list, made from the tree the server sent at login the first
     * time it is needed.
     */
    private List<MobileMenu> getMenusFlatList() {
        SessionInformation session = SessionInformation.getSingleton();
        // Built once and stored on the session. When the session has no menus nothing is stored,
        // and each call returns a fresh empty list.
        if (session.getMenusFlatList() == null && session.getMenus() != null) {
            ArrayList<MobileMenu> flatList = new ArrayList<>();
            addMenus(session.getMenus(), flatList);
            session.setMenusFlatList(flatList);
        }
        return session.getMenusFlatList() != null ? session.getMenusFlatList() : new ArrayList<>();
    }

    /**
     * Depth-first, each menu before its submenus: menus [A with submenus B and C, then D] give A,
     * B, C, D. The recursion goes as deep as the menu tree.
     */
    private void addMenus(List<MobileMenu> menus, List<MobileMenu> flatList) {
        for (MobileMenu menu : menus) {
            flatList.add(menu);
            if (menu.getSubMenus() != null) {
                addMenus(menu.getSubMenus(), flatList);
            }
        }
    }
}
