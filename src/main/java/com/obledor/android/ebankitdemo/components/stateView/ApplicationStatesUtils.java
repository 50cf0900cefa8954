/*
 * Builds the configuration objects that a state view shows when a list is empty, a search or
 * filter finds nothing, access is refused, or an account-association step is reached. Each static
 * method creates a new IconInfo, from a drawable resource (optionally sized by dimension
 * resources) or from a named JSON animation, then wraps it with string resource ids in a new
 * StateViewInfo and returns it. Methods taking a StateClickListener attach it to the returned
 * object so the view can react to its button. Nothing is cached or shared between calls, so each
 * caller gets its own instances to alter.
 */
package com.obledor.android.ebankitdemo.components.stateView;

import android.content.Context;

import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.bulkOperation.tabs.NotExecutedFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.ConstantsClass;
import com.obledor.android.ebankitdemo.utils.FileUtils;

/**
 * Stateless holder of factory methods; it has no fields, and every call allocates fresh IconInfo
 * and StateViewInfo objects.
 */
public class ApplicationStatesUtils {

    /**
     * Transaction-list empty state: default-sized account-details warning icon with a title and a
     * description id, through the three-argument StateViewInfo overload.
     */
    public static StateViewInfo getTransactionsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_account_details);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noTransactionsTitle, R.string.emptyStates_noTransactionsDescription);
    }

    /**
     * Same icon and overload as the transactions state, but with the addon-specific title and
     * description strings.
     */
    public static StateViewInfo getAddonTransactionsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_account_details);
        return new StateViewInfo(iconInfo, R.string.account_transaction_empty, R.string.account_transaction_empty_state);
    }

    /**
     * Passes smallStateIconSize for both width and height, so the icon is square and sized from a
     * dimension resource rather than the IconInfo default.
     */
    public static StateViewInfo getFavouritesWidgetEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_empty_favourites, R.dimen.smallStateIconSize, R.dimen.smallStateIconSize);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noFavoritesTitle,
                R.string.emptyStates_noFavoritesDescription);
    }

    /**
     * Same title and description as the widget state, but with the default icon size and the
     * overload that takes a trailing true flag.
     */
    public static StateViewInfo getCustomizeFavouritesEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_empty_favourites);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noFavoritesTitle,
                R.string.emptyStates_noFavoritesDescription, true);
    }

    /**
     * Built inline without a local IconInfo; the argument shape matches the customize-favourites
     * state.
     */
    public static StateViewInfo getNotificationsEmptyState() {
        return new StateViewInfo(new IconInfo(R.drawable.ic_warning_notifications),
                R.string.emptyStates_noNotificationsTitle,
                R.string.emptyStates_noNotificationsDescription,
                true
        );
    }

    /**
     * Scheduled-orders empty list; shares the schedule-operations icon with the scheduled
     * transfers, payments and wires states below.
     */
    public static StateViewInfo getScheduledOrdersEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noScheduleTransfersTitle,
                R.string.emptyStates_noScheduleTransfersDescription);
    }

    /**
     * Texts come from the scheduled-transfers search strings, so this state shows a
     * no-results-for-search message with a redefine hint rather than a plain empty list.
     */
    public static StateViewInfo getScheduledTransfersEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.scheduled_transfers_list_search_no_results_message,
                R.string.scheduled_transfers_list_search_no_results_redefine);
    }

    /**
     * Scheduled-payments counterpart of the transfers state, using the payments search-empty title
     * and redefine strings.
     */
    public static StateViewInfo getScheduledPaymentsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.scheduled_payments_list_search_empty_results,
                R.string.scheduled_payments_list_search_empty_redefine);
    }

    /**
     * Wire-transfer counterpart, using the filtered-empty title and the search redefine
     * description.
     */
    public static StateViewInfo getScheduledWiresEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.wire_transfer_scheduled_empty_list_filtered,
                R.string.wire_transfer_scheduled_search_empty_redefine);
    }

    /**
     * Dashboard variant supplies only a title id and a false flag, using the StateViewInfo
     * overload without a description argument.
     */
    public static StateViewInfo getDashBoardLatestTransactionsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.error_no_transactions_visible, false);
    }

    /**
     * The title id comes from the caller and is not checked. For example, passing
     * R.string.error_no_transactions_visible gives the alert icon at small square size with that
     * text and the false flag.
     */
    public static StateViewInfo getGenericEmptyState(int errorId) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_alert, R.dimen.smallStateIconSize, R.dimen.smallStateIconSize);
        return new StateViewInfo(iconInfo, errorId, false);
    }

    /**
     * Contacts empty state with the no-contact icon, title and description.
     */
    public static StateViewInfo getContactsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_no_contact_found);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noContactFoundTitle, R.string.emptyStates_noContactFoundDescription);
    }

    /**
     * Returns the same icon, title and description as getContactsEmptyState; the two are separate
     * methods, so editing one does not change the other.
     */
    public static StateViewInfo getMobileContactsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_no_contact_found);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noContactFoundTitle, R.string.emptyStates_noContactFoundDescription);
    }

    /**
     * Passes -1 in the description position, so the permission message is the only text id
     * supplied; the icon also differs from the no-contacts states.
     */
    public static StateViewInfo getMobileContactsNoPermissionsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_mm_to_my_mobile_contacts);
        return new StateViewInfo(iconInfo, R.string.etransfer_access_contact_allow_message, -1, true);
    }

    /**
     * Uses the five-argument overload: title, -1 in the description slot, a button label id and
     * true. The listener is attached only when non-null, so passing null leaves the StateViewInfo
     * as its constructor set it.
     */
    public static StateViewInfo getOngoingApplicationsEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.accOpening_pendingProcessesEmptyTitle, -1,
                R.string.accOpening_pendingProcessesEmptyButton, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * eStatements download list empty state; same icon family as the scheduled lists.
     */
    public static StateViewInfo geteStatementsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.eStatements_download_list_not_found_message,
                R.string.eStatements_download_list_empty_state);
    }

    /**
     * eDocuments variant uses the category icon and the overload with a trailing true flag.
     */
    public static StateViewInfo geteDocumentsEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        return new StateViewInfo(iconInfo, R.string.eDocuments_list_not_found_message, R.string.eDocuments_list_empty_state, true);
    }

    /**
     * eStatements preferences search with no results, built like geteStatementsEmptyState but with
     * the preferences strings.
     */
    public static StateViewInfo geteStatementsPreferencesEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.eStatements_preferences_no_results_message,
                R.string.eStatements_preferences_no_results_empty_state);
    }

    /**
     * Carries a title, a redefine description and a create-button label; the null check on the
     * listener matches getOngoingApplicationsEmptyState.
     */
    public static StateViewInfo getStopChequesEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.stop_cheque_list_empty_state,
                R.string.stop_cheque_list_empty_redefine, R.string.stop_cheque_list_create_btn, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Issued-cheques state with an add-issued-cheque button label; the listener is attached only
     * when given.
     */
    public static StateViewInfo getIssuedChequesEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.manage_issued_cheques_empty_state,
                R.string.manage_issued_cheques_empty_redefine, R.string.manage_issued_cheques_add_issued_cheque, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * AFT list empty state, built the same way as the stop-cheques state with AFT strings and a
     * create button.
     */
    public static StateViewInfo getStopAFTEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.AFT_list_page_aft_empty_state_message,
                R.string.AFT_list_page_aft_empty_state_redefine, R.string.AFT_list_page_aft_create_btn, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Account enrolment state has no description (-1) but does have a create-new button label.
     */
    public static StateViewInfo getAccountEnrollmentEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.account_enrolment_no_accounts, -1,
                R.string.account_enrolment_create_new, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Account sweeps filter-empty state with description and a create-sweep button; the listener
     * is attached only when non-null.
     */
    public static StateViewInfo getAccountSweepsListEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.account_sweeps_list_filter_empty,
                R.string.account_sweeps_list_filter_empty_state, R.string.account_sweeps_create_account_sweep, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Decision cheques empty state: category icon, title and description, no button.
     */
    public static StateViewInfo getDecisionChequesEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        return new StateViewInfo(iconInfo, R.string.decision_cheques_empty_state, R.string.decision_cheques_empty_state_message);
    }

    /**
     * Three-argument overload with -1 as the description id, paired with the filled warning icon
     * instead of the outline icons used elsewhere.
     */
    public static StateViewInfo getEtransfersWarningProfile() {
        IconInfo iconInfo = new IconInfo(R.drawable.warning_alert_fill);
        return new StateViewInfo(iconInfo, R.string.etransfer_error_message, -1);
    }

    /**
     * Manage-contacts empty list: title only (-1 description) with the trailing true flag.
     */
    public static StateViewInfo getEtransfersManageContactsEmptyList() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        return new StateViewInfo(iconInfo, R.string.etransfer_contact_empty_message, -1, true);
    }

    /**
     * Autodeposits empty list, built like the manage-contacts state with its own title string.
     */
    public static StateViewInfo getEtransfersAutodepositsEmptyList() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        return new StateViewInfo(iconInfo, R.string.autodeposits_empty_scene, -1, true);
    }

    /**
     * History empty state with title and redefine description, using the schedule-operations icon.
     */
    public static StateViewInfo getEtransfersHistoryWarningProfile() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.etransfer_history_empty_message,
                R.string.etransfer_history_empty_message_redefine);
    }

    /**
     * Scheduled eTransfers empty list with its own title and description strings.
     */
    public static StateViewInfo getEtransfersScheduledEmptyList() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.etransfer_scheduledTransactions_empty_title,
                R.string.etransfer_scheduledTransactions_empty_state);
    }

    /**
     * Scheduled CRA payments empty list, same construction as the scheduled eTransfers state.
     */
    public static StateViewInfo getScheduledCRAEmptyList() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.cra_payments_scheduled_empty_title,
                R.string.cra_payments_scheduled_empty_state);
    }

    /**
     * Pending eTransfer transactions empty state.
     */
    public static StateViewInfo getEtransfersPendingTransactions() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.pending_transactions_view_state_empty,
                R.string.pending_transactions_view_state_empty_redefine);
    }

    /**
     * Produces exactly the same icon and strings as getEtransfersPendingTransactions; the two are
     * kept as separate methods.
     */
    public static StateViewInfo getEtransfersPendingHistoryTransactions() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_schedule_operations);
        return new StateViewInfo(iconInfo, R.string.pending_transactions_view_state_empty,
                R.string.pending_transactions_view_state_empty_redefine);
    }

    /**
     * Chooses text by operation type, by a filter status for the not-executed type, and by
     * myPendings for third-party authorisations. The icon is the same in every branch.
     */
    public static StateViewInfo getPendingOperationsEmptyState(ConstantsClass.PendingOperationsType pendingOperationType,
                                                               ConstantsClass.PendingOperationsStatusFilterOperators notExecutedStatus,
                                                               boolean myPendings) {
        // Both ids start at -1 and stay there when the switch matches no case, so an enum constant
        // outside the three handled ones reaches StateViewInfo with -1 for both title and message.
        int titleResId = -1;
        int messageResId = -1;

        // Switching on a null pendingOperationType throws NullPointerException before any id is
        // chosen.
        switch (pendingOperationType) {
            case OwnAuthorization:
                titleResId = R.string.pendingOperations_emptyYourApprovalTitle;
                messageResId = R.string.pendingOperations_emptyYourApprovalMessage;
                break;

            case ThirdPartyAuthorization:
                // myPendings matters only in this branch; the other types ignore it.
                if (myPendings) {
                    titleResId = R.string.ownPendingOperations_emptyMyPendingsTitle;
                    messageResId = R.string.ownPendingOperations_emptyMyPendingsMessage;
                } else {
                    titleResId = R.string.pendingOperations_emptyThirdPartyTitle;
                    messageResId = R.string.pendingOperations_emptyThirdPartyMessage;
                }
                break;

            case NotExecuted:
                // A null filter and ALL both count as unfiltered. For example, NotExecuted with
                // ALL gives the generic not-executed title and message, while NotExecuted with any
                // other status takes its title from NotExecutedFragment.getNotExecutedTitle and
                // uses the filter string as the message.
                if (notExecutedStatus == null || notExecutedStatus == ConstantsClass.PendingOperationsStatusFilterOperators.ALL) {
                    titleResId = R.string.pendingOperations_emptyNotExecutedTitle;
                    messageResId = R.string.pendingOperations_emptyNotExecutedMessage;
                } else {
                    titleResId = NotExecutedFragment.getNotExecutedTitle(notExecutedStatus);
                    messageResId = R.string.pendingOperations_emptyFilterTitle;
                }
                break;
        }

        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_pending);

        return new StateViewInfo(iconInfo, titleResId, messageResId);
    }

    /**
     * Shown when a pending-operations filter matches nothing, independent of operation type.
     */
    public static StateViewInfo getPendingOperationsFilterEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_account_details);

        return new StateViewInfo(iconInfo, R.string.pendingOperations_noResultsTitle, R.string.pendingOperations_noResultsMessage);
    }

    /**
     * Separate width and height dimensions give a non-square icon; stateHeaderMarginTop goes to
     * the overload that takes a title, a flag and a margin dimension.
     */
    public static StateViewInfo getMessagesEmptyState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_empty_no_messages, R.dimen.emptyMessagesIconWidth, R.dimen.emptyMessagesIconHeight);
        return new StateViewInfo(iconInfo, R.string.emptyStates_noMessagesTitle, false, R.dimen.stateHeaderMarginTop);
    }


    /**
     * The icon is built from what FileUtils.getJsonAnimation returns for the name error-animation,
     * not from a drawable id. The two access states below use the same name.
     */
    public static StateViewInfo getNoAccountState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(FileUtils.getJsonAnimation("error-animation"));
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.accOpening_accessDenied,
                R.string.accOpening_needAccount, R.string.generic_openAccount, true);

        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);

        return stateViewInfo;
    }

    /**
     * Not-allowed state with an OK button label; the listener is attached only when non-null.
     */
    public static StateViewInfo getNotAllowedState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(FileUtils.getJsonAnimation("error-animation"));
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.general_profileAccessDeniedTitle,
                R.string.alert_notifications_not_allowed, R.string.general_ok, true);

        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);

        return stateViewInfo;
    }

    /**
     * Default no-access state: generic error title, no-access message and OK button, same
     * animation icon.
     */
    public static StateViewInfo getDefaultNoAccessState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(FileUtils.getJsonAnimation("error-animation"));
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.error_generic_title,
                R.string.error_no_access_to_page, R.string.general_ok, true);

        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);

        return stateViewInfo;
    }

    /**
     * Transaction cart empty state with cart icon, title and message.
     */
    public static StateViewInfo getEmptyCartState() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_cart);
        return new StateViewInfo(iconInfo, R.string.transactionCart_emptyTitle, R.string.transactionCart_emptyMessage);
    }

    /**
     * Both text ids come from the caller, so screens reuse the bank icon at small square size with
     * their own wording.
     */
    public static StateViewInfo getNoBanksFound(int title, int messageId) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_empty_bank, R.dimen.smallStateIconSize, R.dimen.smallStateIconSize);
        return new StateViewInfo(iconInfo, title, messageId);
    }

    /**
     * Inserts the bank name into psd2_bankSelectedDescription through the application context and
     * passes the finished String to the String-taking overload, with title and description margin
     * dimensions. The text is resolved when this method runs, so it uses the resources in force at
     * that moment.
     */
    public static StateViewInfo getConnectingToBankState(String bankName, StateClickListener stateClickListener) {
        Context context = MobileApplicationClass.getInstance().getContext();
        IconInfo iconInfo = new IconInfo(R.drawable.ic_associated_accounts_connection, R.dimen.associateAccountsIconSize, R.dimen.associateAccountsIconSize);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, context.getString(R.string.psd2_bankSelectedDescription, bankName),
                R.string.psd2_bankSelectedMessage, R.string.general_continue, true, R.dimen.associateAccountsTitleMarginTop, R.dimen.associateAccountsDescriptionMarginTop);
        // Unlike the other listener-taking methods, the listener is set without a null check, so a
        // null argument is passed straight to setStateClickListener.
        stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Here the description, not the title, is the formatted String with the bank name; the title
     * stays a resource id, and the same margin dimensions as the connecting state are passed.
     */
    public static StateViewInfo getPSD2ConclusionState(String bankName) {
        Context context = MobileApplicationClass.getInstance().getContext();
        IconInfo iconInfo = new IconInfo(R.drawable.ic_associated_accounts_conclusion_success, R.dimen.associateAccountsIconSize, R.dimen.associateAccountsIconSize);
        return new StateViewInfo(iconInfo, R.string.psd2_conclusionDone, context.getString(R.string.psd2_conclusionBankInfo, bankName),
                true, R.dimen.associateAccountsTitleMarginTop, R.dimen.associateAccountsDescriptionMarginTop);
    }

    /**
     * Send-money empty list: title, no description (-1) and a button label; the listener is
     * attached only when given.
     */
    public static StateViewInfo getSendMoneyEmptyState(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.send_money_no_contacts_empty_list_text, -1,
                R.string.send_money_no_contacts_empty_list_button, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Request-money contact list empty state with an add-contact button label.
     */
    public static StateViewInfo getEtransfersContactEmptyView(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.etransfer_request_money_empty, -1,
                R.string.etransfer_add_contact, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Missing-profile state uses the missing-requisite icon with a message and a button label.
     */
    public static StateViewInfo getEtransfersNoProfileErrorView(StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_missing_requisite_warning);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, R.string.etransfer_manage_contact_no_profile_message, -1,
                R.string.etransfer_manage_contact_no_profile_button_label, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * The title id is supplied by the caller while the add-business-number button label is fixed.
     */
    public static StateViewInfo getBusinessNumberView(int textMessage, StateClickListener stateClickListener) {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_warning_category);
        StateViewInfo stateViewInfo = new StateViewInfo(iconInfo, textMessage, -1,
                R.string.cra_payments_add_buisness_number, true);
        if (stateClickListener != null)
            stateViewInfo.setStateClickListener(stateClickListener);
        return stateViewInfo;
    }

    /**
     * Maximum-autodeposits state: missing-requisite icon, title only (-1 description) and the
     * trailing true flag; it takes no listener.
     */
    public static StateViewInfo getAutodepositsMaxNumberReachedEmptyView() {
        IconInfo iconInfo = new IconInfo(R.drawable.ic_missing_requisite_warning);
        return new StateViewInfo(iconInfo, R.string.autodeposits_entity_max_number_message, -1, true);
    }
}
