/*
 * Shows the detail screen for one item passed in the page arguments. It fills a header (icon,
 * description, amount, status) and a list of label/value rows that a child adapter fragment
 * renders. For an EBMKGenericTransactionDetailObject, onCreateView dispatches on the runtime type
 * of its received transaction to one populate method. That method fills detailsList and a last-row
 * index, then builds headersIndexes and headers. showDetailsTransactions must run after that,
 * because it hands those three shared fields to the child fragment, and formatBottomMenu runs last
 * to add share actions for investment items only.
 */
package com.obledor.android.ebankitdemo.Private.genericDetails;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.accounts.response.investmentAccounts.DetailItemListInvestmentAccount;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentHistoryItem;
import com.obledor.android.addons.accounts.response.investmentAccounts.ListGroupsInvestmentAccount;
import com.obledor.android.addons.accounts.response.investmentAccounts.SecurityItem;
import com.obledor.android.core.features.constants.AuthorizationStatusEnum;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.objects.operations.OperationAuthorizationsDetail;
import com.obledor.android.core.model.network.objects.operations.OperationAuthorizer;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.GlobalizationNumberUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.DetailsTransactionsAdapterFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.OperationHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Extends the generic details screen and reuses its layout, pageArgs, applicationPage and
 * genericListGroups; the view the parent returns must be a SuperRelativeLayout or the cast in
 * onCreateView fails.
 */
public class AddonGenericDetailsFragment extends GenericDetailsFragment {
    /**
     * Switches read by createNavigateToBottomMenu to pick which bottom-bar buttons appear;
     * formatBottomMenu sets the three share flags together.
     */
    private boolean isUseFavouriteButton = false;
    private boolean isSharePDF = false;
    private boolean isShareEmail = false;
    private boolean isShareSystem = false;
    private String operationID;
    /**
     * Index of the last row in detailsList, not a row count: the populate methods start it at -1
     * and add one per row, so six rows give 5. The no-argument populateAccountsHeaders reads it,
     * so it must be set before that call.
     */
    private int items;
    private OperationHelper statementOperationHelper;
    private SuperRelativeLayout rootView;
    private String title;

    /**
     * Rows handed to the child adapter fragment; a row whose value equals GROUP_LABEL_TYPE is a
     * group heading rather than a label/value pair.
     */
    protected ArrayList<ObjectDetailValue> detailsList;
    /**
     * Header titles and the row indexes they apply to, kept as parallel lists; each populate path
     * builds exactly one entry in each: an empty title at the last row index.
     */
    protected ArrayList<String> headers;
    protected ArrayList<Integer> headersIndexes;
    private ImageView imageDescriptionOperationTransaction;
    private TextView descriptionOperationTransaction;
    private TextView amountOperationTransaction;
    private TextView transactionDetailsStatus;
    private TextView transactionDetailsCreate;
    private TextView transactionDetailsUpdate;
    private LinearLayout previousAuthorizationsLayout;
    private TextView textWithoutAuthorizations;
    private EbkButton cancelButton;
    /**
     * The dispatch branch in ebmkTransactionUI that matches sets one of these three;
     * formatBottomMenu checks them to decide whether share actions are offered.
     */
    private SecurityItem securityItem;
    private InvestmentHistoryItem investmentHistoryItem;
    private EBMKInvestmentHistoryDetailResponse.EBMKInvestmentHistoryDetailResponseResult ebmkInvestmentHistoryDetailResponseResult;


    /**
     * Marker stored in the value slot of a heading row so the row list can carry group titles;
     * formatBottomMenu compares against it to leave headings out of the shared PDF and email
     * content.
     */
    private static final String GROUP_LABEL_TYPE = "GROUP_LABEL_TYPE";

    /**
     * Share payloads passed to FloatingActionShortcutsManager; in the shown paths only the
     * attachment email and details PDF objects are assigned, and the other two stay null.
     */
    private FloatingActionShortcutsManager.BottomBarEmailType emailType = null;
    private FloatingActionShortcutsManager.BottomBarPDFType pdfType = null;
    private EmailAttachmentObject emailAttachmentObject = null;
    private EmailOperationObject emailOperationObject = null;
    private PDFAccountDetailsObject pdfAccountDetailsObject = null;
    private PDFAccountTransactionObject pdfAccountTransactionObject = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the layout; keeping it as SuperRelativeLayout lets hideLoadingView be
        // called once population is done.
        rootView = (SuperRelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        initializeElementsFromUI();
        setTitleString();
        // Only this argument type gets populated content; with any other argument the screen keeps
        // the parent's layout with no detail fragment and no bottom menu, though the loading view
        // is still hidden below.
        if (pageArgs != null && applicationPage.getPageArgsClass() != null && pageArgs instanceof EBMKGenericTransactionDetailObject) {
            EBMKGenericTransactionDetailObject ebmkTransactionDetailObject = (EBMKGenericTransactionDetailObject) pageArgs;
            title = ebmkTransactionDetailObject.getPageTitle();
            // Order matters: ebmkTransactionUI fills detailsList and the header lists that
            // showDetailsTransactions passes on, and sets the investment fields that
            // formatBottomMenu checks.
            ebmkTransactionUI(ebmkTransactionDetailObject);
            showDetailsTransactions();
            formatBottomMenu();
        }
        rootView.hideLoadingView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the toolbar shows this page's title again after another
        // page changed it; title stays null when setTitleString matched neither argument type.
        applicationPage.getToolbarPageConfigs().setCustomTitle(title);
        updateToolbarMenuForExistingFragment();
    }

    private void initializeElementsFromUI() {
        imageDescriptionOperationTransaction = rootView.findViewById(R.id.transaction_detail_description_image);
        descriptionOperationTransaction = rootView.findViewById(R.id.transaction_detail_description);
        amountOperationTransaction = rootView.findViewById(R.id.transaction_detail_amount);
        transactionDetailsStatus = rootView.findViewById(R.id.transaction_detail_status);
        transactionDetailsCreate = rootView.findViewById(R.id.transaction_detail_created);
        transactionDetailsUpdate = rootView.findViewById(R.id.transaction_detail_updated);
        cancelButton = rootView.findViewById(R.id.cancel_button);
    }

    private void setTitleString() {
        if (pageArgs != null) {
            // The first check tests the argument object itself, while the second compares the
            // page's declared argument class, so a GenericTransactionDetailObject argument only
            // supplies a title when the page is registered with exactly that class.
            if (applicationPage.getPageArgsClass() != null && pageArgs instanceof EBMKGenericTransactionDetailObject) {
                title = ((EBMKGenericTransactionDetailObject) pageArgs).getPageTitle();
            } else if (applicationPage.getPageArgsClass() == GenericTransactionDetailObject.class) {
                title = ((GenericTransactionDetailObject) pageArgs).getPageTitle();
            }
        }
    }

    private void ebmkTransactionUI(EBMKGenericTransactionDetailObject pageArgs) {
        // Dispatch on the runtime type of the received transaction. The checks run in this order,
        // so an object that is both an AddonGenericDetailListGroupObject and a
        // GenericDetailListGroupObject takes this first branch. A type that matches no branch
        // leaves detailsList and the header lists null.
        if (pageArgs.getReceivedTransaction() instanceof AddonGenericDetailListGroupObject) {
            genericListGroups = (AddonGenericDetailListGroupObject) pageArgs.getReceivedTransaction();
            String amount = "";

            // Without an amount the string stays empty and the amount view is left untouched.
            if (genericListGroups.getAmount() != null) {
                amount = CurrencyUtils.formatCurrencyWithPattern(genericListGroups.getCurrency(), genericListGroups.getAmount());
                amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amount, genericListGroups.getCurrency(),
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
            }

            // Non-transaction items get their label and icon from the transaction ID; transaction
            // items use a fixed outcome icon and their own description.
            if (!genericListGroups.isTransactionFlag()) {

                String description = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), genericListGroups.getTransactionID());

                descriptionOperationTransaction.setText(description);
                imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(null, genericListGroups.getTransactionID(), false, false));
            } else {
                imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
                descriptionOperationTransaction.setText(genericListGroups.getDescription());
            }
            if (!amount.isEmpty()) {
                amountOperationTransaction.setText(amount);
            }
            detailsList = new ArrayList<>();

            detailsList = genericListGroups.getListObjectDetailValue();
            // Last row index: five rows give 4, and an empty list gives -1. It is passed straight
            // to the int overload rather than through the items field.
            int lastIndex = detailsList.size() - 1;

            // List-group items carry no authorization data, so the authorization section is
            // hidden.
            rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);
            populateAccountsHeaders(lastIndex);
        } else {
            if (pageArgs.getReceivedTransaction() instanceof OperationHelper) {
                statementOperationHelper = (OperationHelper) pageArgs.getReceivedTransaction();
                populateOperationWithHelper();
            } else {
                if (pageArgs.getReceivedTransaction() instanceof GenericDetailListGroupObject) {
                    genericListGroups = (GenericDetailListGroupObject) pageArgs.getReceivedTransaction();
                    populateGenericListGroups();
                } else {
                    if (pageArgs.getReceivedTransaction() instanceof SecurityItem) {
                        securityItem = (SecurityItem) pageArgs.getReceivedTransaction();
                        populateInvestmentSecurityDetails();
                    } else {
                        if (pageArgs.getReceivedTransaction() instanceof InvestmentHistoryItem) {
                            investmentHistoryItem = (InvestmentHistoryItem) pageArgs.getReceivedTransaction();
                            populateInvestmentHistoryDetailsFromListObject();
                        } else {
                            if (pageArgs.getReceivedTransaction() instanceof EBMKInvestmentHistoryDetailResponse.EBMKInvestmentHistoryDetailResponseResult) {
                                ebmkInvestmentHistoryDetailResponseResult = (EBMKInvestmentHistoryDetailResponse.EBMKInvestmentHistoryDetailResponseResult) pageArgs.getReceivedTransaction();
                                populateInvestmentHistoryDetails();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers one untitled header at the given last-row index, for example 4 for five rows, then
     * hides the loading state. This overload takes the index as an argument, while the other reads
     * the items field.
     */
    private void populateAccountsHeaders(int items) {
        headersIndexes = new ArrayList<>();
        headers = new ArrayList<>();
        headersIndexes.add(items);
        headers.add("");
        hideLoading();
    }

    private void formatBottomMenu() {
        // Only investment screens get share actions, and both branches build the same payload; for
        // every other item type this method shows no floating button.
        if (securityItem != null) {
            ArrayList<ObjectDetailValue> details = new ArrayList<>();

            // Heading rows are dropped so the PDF and email carry only label/value pairs;
            // detailsList itself keeps them for the on-screen list.
            if (detailsList != null) {
                for (int i = 0; i < detailsList.size(); i++) {
                    if (!detailsList.get(i).getValue().equals(GROUP_LABEL_TYPE))
                        details.add(detailsList.get(i));
                }
            }
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;
            emailType = FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail;
            pdfType = FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF;
            // Both share objects take the security-details title string; the history branch below
            // uses the same string.
            emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.investment_security_details), details);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(details, null, getString(R.string.investment_security_details));
            createNavigateToBottomMenu();
        } else if ((investmentHistoryItem != null) || (ebmkInvestmentHistoryDetailResponseResult != null)) {
            ArrayList<ObjectDetailValue> details = new ArrayList<>();

            if (detailsList != null) {
                for (int i = 0; i < detailsList.size(); i++) {
                    if (!detailsList.get(i).getValue().equals(GROUP_LABEL_TYPE))
                        details.add(detailsList.get(i));
                }
            }
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;
            emailType = FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail;
            pdfType = FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF;
            emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.investment_security_details), details);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(details, null, getString(R.string.investment_security_details));
            createNavigateToBottomMenu();
        }
    }

    /**
     * Adds a button for each enabled flag in a fixed order (PDF, email, system share, then
     * favourite) and shows a new FloatingActionShortcutsManager built from that list and the
     * payload fields.
     */
    private void createNavigateToBottomMenu() {
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypeArrayList = new ArrayList<>();
        if (isSharePDF) {
            bottomBarButtonTypeArrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        }

        if (isShareEmail) {
            bottomBarButtonTypeArrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        }

        if (isShareSystem) {
            bottomBarButtonTypeArrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        }

        if (isUseFavouriteButton) {
            bottomBarButtonTypeArrayList.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
        }

        showFloatingActionButton(FloatingActionShortcutsManager.newInstance(
                new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomBarButtonTypeArrayList, pdfType, emailType,
                        operationID, pdfAccountDetailsObject, pdfAccountTransactionObject, emailOperationObject, emailAttachmentObject,
                        null, null)));
    }

    /**
     * Fills the header and rows from a GenericDetailListGroupObject. The steps match the first
     * branch of ebmkTransactionUI, except that the last-row index is stored in the items field.
     */
    private void populateGenericListGroups() {
        String amount = "";

        if (genericListGroups.getAmount() != null) {
            amount = CurrencyUtils.formatCurrencyWithPattern(genericListGroups.getCurrency(), genericListGroups.getAmount());
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amount, genericListGroups.getCurrency(),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        }

        if (!genericListGroups.isTransactionFlag()) {

            String description = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), genericListGroups.getTransactionID());

            descriptionOperationTransaction.setText(description);
            imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(null, genericListGroups.getTransactionID(), false, false));
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
            descriptionOperationTransaction.setText(genericListGroups.getDescription());
        }
        if (!amount.isEmpty()) {
            amountOperationTransaction.setText(amount);
        }
        detailsList = new ArrayList<>();

        detailsList = genericListGroups.getListObjectDetailValue();
        // Last row index, so five rows give 4 and an empty list gives -1.
        items = detailsList.size() - 1;

        rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);
        populateAccountsHeaders(items);

    }

    /**
     * Builds an operation's screen from its OperationHelper: rows from contact details, a status
     * line, created and updated lines, the authorization section, the amount and the description.
     */
    private void populateOperationWithHelper() {
        detailsList = new ArrayList<>();
        // Starts at -1 so that, after one increment per added row, it holds the last row index;
        // with no qualifying contact details it stays -1.
        items = -1;

        String description = statementOperationHelper.getOperationDetail().getTransactionDescription();
        String amount = statementOperationHelper.getOperationDetail().getTransactionValue();
        String currency = statementOperationHelper.getOperationDetail().getTransactionCurrency();

        FavouriteOperationsHelper.setOperationImage(imageDescriptionOperationTransaction, statementOperationHelper.getOperationDetail().getTransactionId());

        for (ContactDetailValue contactDetailValue : statementOperationHelper.getOperationDetail().getContactDetailValues()) {
            // Only customer-visible details with a non-empty value become rows, labelled with the
            // detail's transaction label description.
            if (contactDetailValue.getCustomerVisible() && contactDetailValue.getLabelValue() != null && !contactDetailValue.getLabelValue().isEmpty()) {
                detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                items++;
            }
        }

        rootView.findViewById(R.id.pending_operations_main_status_ll).setVisibility(View.VISIBLE);
        LinearLayout cancelledStatusLayout = rootView.findViewById(R.id.cancelled_status_ll);
        // With no status description, the status views keep their layout state and no colour is
        // applied.
        if (statementOperationHelper.getOperationDetail().getOperationStatusDescription() != null) {
            // Cancelled operations replace the plain status text with a sentence of description,
            // by, canceller alias, on and creation date.
            if (Operation.OperationStatusType.fromId(statementOperationHelper.getOperationDetail().getOperationStatusId()) == Operation.OperationStatusType.CancelledStatusType) {
                transactionDetailsStatus.setVisibility(View.GONE);
                cancelledStatusLayout.setVisibility(View.VISIBLE);
                String cancelledStatusDescription = statementOperationHelper.getOperationDetail().getOperationStatusDescription();
                SpannableStringBuilder cancelledStatusDescriptionSpannable = new SpannableStringBuilder(cancelledStatusDescription + " " + getString(R.string.general_by) + " "
                        + statementOperationHelper.getCancelledByAliasValue() + " " + getString(R.string.general_on) + " " +
                        GlobalizationDateUtils.getDateStringFromDateType(statementOperationHelper.getOperationDetail().getCreationDate(), DateType.Medium, DateDisplayType.Date));
                // Only the leading status description, from index 0 to its length, takes the error
                // colour; the by-alias-on-date part keeps the default colour.
                cancelledStatusDescriptionSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.errorColor)), 0, cancelledStatusDescription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                final TextView cancelledDescriptionTv = rootView.findViewById(R.id.cancelled_status_description);
                cancelledDescriptionTv.setText(cancelledStatusDescriptionSpannable);
            } else {
                transactionDetailsStatus.setVisibility(View.VISIBLE);
                cancelledStatusLayout.setVisibility(View.GONE);
                transactionDetailsStatus.setText(statementOperationHelper.getOperationDetail().getOperationStatusDescription());
            }
            // The colour lookup needs an attached activity; when the fragment is detached, the
            // status text keeps its default colour.
            if (getActivity() != null) {
                transactionDetailsStatus.setTextColor(getActivity().getResources().getColor(OperationHelper.getOperationStatusColor(statementOperationHelper.getOperationDetail().getOperationStatusId())));
            }
        }
        ResponseOperationDetail.ResponseOperationsDetailResult statementsResultObject = statementOperationHelper.getOperationDetail();
        if (statementsResultObject != null) {
            // The creation line reads created by, alias, on and creation date; the update line
            // below uses the transaction effective date.
            String createDate = getString(R.string.general_createdBy) + " " + statementsResultObject.getAliasValue() + " " + getString(R.string.general_on) + " " +
                    GlobalizationDateUtils.getDateStringFromDateType(statementsResultObject.getCreationDate(), DateType.Medium, DateDisplayType.Date);
            transactionDetailsCreate.setText(createDate);
            String updatedDate = getString(R.string.general_lastUpdateOn) + " " + getString(R.string.general_on) + " " +
                    GlobalizationDateUtils.getDateStringFromDateType(statementsResultObject.getTransactionEffectiveDate(), DateType.Medium, DateDisplayType.Date);
            transactionDetailsUpdate.setText(updatedDate);
            LinearLayout authorizationLayout = rootView.findViewById(R.id.operation_authorization_ll);
            // The authorization section appears only when the combination group has non-blank
            // text.
            if (StringUtils.isNotBlank(statementsResultObject.getCombinationGroup())) {
                authorizationLayout.setVisibility(View.VISIBLE);
                TextView authTypeTextView = rootView.findViewById(R.id.authorization_types);
                textWithoutAuthorizations = rootView.findViewById(R.id.text_without_authorizations);
                previousAuthorizationsLayout = rootView.findViewById(R.id.previous_authorizations);
                // Commas are removed and each semicolon becomes the localised or word with spaces
                // around it, so A,B;C reads as AB or C.
                authTypeTextView.setText(statementsResultObject.getCombinationGroup().replace(",", "")
                        .replace(";", " " + getString(R.string.general_or) + " "));
                // Rows are drawn only when the details report at least one row; otherwise the
                // no-authorizations text shows. populateAuthorizations relies on the two fields
                // assigned just above.
                if (statementsResultObject.getOperationAuthorizationDetails() != null && statementsResultObject.getOperationAuthorizationDetails().getTotalRows() > 0) {
                    previousAuthorizationsLayout.setVisibility(View.VISIBLE);
                    textWithoutAuthorizations.setVisibility(View.GONE);
                    populateAuthorizations(statementsResultObject.getOperationAuthorizationDetails());
                } else {
                    previousAuthorizationsLayout.setVisibility(View.GONE);
                    textWithoutAuthorizations.setVisibility(View.VISIBLE);
                }
            } else {
                authorizationLayout.setVisibility(View.GONE);
            }
        }
        double amountValue;
        // A null detail, a null value or unparsable text falls back to 0 and so to the dash below,
        // while a value of 12.5 parses to 12.5 and is formatted with the currency.
        try {
            if (statementOperationHelper.getOperationDetail() != null) {
                amountValue = Double.parseDouble(statementOperationHelper.getOperationDetail().getTransactionValue());
            } else {
                amountValue = 0;
            }
        } catch (NullPointerException | NumberFormatException e) {
            amountValue = 0;
        }

        // Zero shows "-" in the secondary colour, and screen readers skip the dash. A real amount
        // of 0 is shown the same way.
        if (amountValue == 0) {
            amountOperationTransaction.setText("-");
            amountOperationTransaction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            amountOperationTransaction.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        } else {
            // Reuses the amount variable for the formatted string, which is then split into two
            // text sizes.
            amount = CurrencyUtils.formatCurrencyWithPattern(currency, amountValue);
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amount, currency,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        }

        descriptionOperationTransaction.setText(description);

        // Uses the counted last index, so the single header sits at the final contact-detail row.
        populateAccountsHeaders(items);
    }

    /**
     * Appends one inflated row per authorizer to the previous-authorizations container; does
     * nothing while the fragment has no activity.
     */
    private void populateAuthorizations(OperationAuthorizationsDetail authorizationWSResultObject) {
        if (getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            if (!authorizationWSResultObject.getAuthorizerList().isEmpty()) {
                for (OperationAuthorizer authorizer : authorizationWSResultObject.getAuthorizerList()) {
                    // Inflated without a parent; the row is attached by addView at the end of the
                    // loop body.
                    View authorizationLayout = inflater.inflate(R.layout.line_previous_operation_authorizations, null);
                    TextView authorizerNameTextView = authorizationLayout.findViewById(R.id.username_tv);
                    TextView authorizationDateTextView = authorizationLayout.findViewById(R.id.date_tv);
                    TextView letterTextView = authorizationLayout.findViewById(R.id.authorization_first_letter_tv);
                    // The first-letter view shows the authorizer's profile value as given.
                    letterTextView.setText(authorizer.getProfileValue());
                    TextView statusTextView = authorizationLayout.findViewById(R.id.decision_tv);
                    TextView reasonTextView = authorizationLayout.findViewById(R.id.reason_tv);
                    statusTextView.setText(authorizer.getOperationAuthorizationStatusDescription());
                    // Cancelled, automatically declined and declined decisions take the error
                    // colour, and an authorization takes the success colour; other or unknown
                    // statuses keep the default colour.
                    AuthorizationStatusEnum authorizationStatus = AuthorizationStatusEnum.getAuthorizationStatus(authorizer.getOperationAuthorizationStatusId());
                    if (authorizationStatus != null) {
                        switch (authorizationStatus) {
                            case CANCELLED:
                            case DECLINED_AUTOMATICALLY:
                            case DECLINED:
                                statusTextView.setTextColor(getResources().getColor(R.color.errorColor));
                                break;
                            case AUTHORIZATION:
                                statusTextView.setTextColor(getResources().getColor(R.color.successColor));
                                break;
                            default:
                                break;

                        }
                    }
                    // A missing or empty reason shows a dash.
                    reasonTextView.setText(authorizer.getReason() != null && !authorizer.getReason().isEmpty() ? authorizer.getReason() : "-");
                    authorizerNameTextView.setText(authorizer.getAliasValue());
                    authorizationDateTextView.setText(GlobalizationDateUtils.getDateStringFromDateType(authorizer.getCreationDate(), DateType.Medium, DateDisplayType.Date));
                    // Looked up from the root view on each pass; this local shadows the field of
                    // the same name.
                    LinearLayout previousAuthorizationsLayout = rootView.findViewById(R.id.previous_authorizations);
                    previousAuthorizationsLayout.addView(authorizationLayout);
                }
            } else {
                // Reached when the details report rows but the authorizer list is empty; it uses
                // the fields set in populateOperationWithHelper, the only caller.
                previousAuthorizationsLayout.setVisibility(View.GONE);
                textWithoutAuthorizations.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a fixed set of rows for a security: a heading, then symbol, quantity, price, market
     * value and holding, each shown as a dash when its text is empty.
     */
    private void populateInvestmentSecurityDetails() {
        String securityName = securityItem.getSecurityName();
        String symbol = securityItem.getSymbol();
        // Each numeric getter must return a non-null value here, since toString on a null
        // reference throws.
        String quantity = securityItem.getQuantity().toString();
        String price = securityItem.getPrice().toString();
        String marketValue = securityItem.getMarketValue().toString();
        String holding = securityItem.getHolding().toString();
        String currency = securityItem.getCurrency();

        detailsList = new ArrayList<>();
        items = -1;

        // Investment items use a fixed icon and hide the amount view, since there is no single
        // amount to show.
        imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_user_photo);

        descriptionOperationTransaction.setText(securityName);

        amountOperationTransaction.setVisibility(View.GONE);

        // Heading row with GROUP_LABEL_TYPE in the value slot, which lets formatBottomMenu drop it
        // from share content.
        detailsList.add(new ObjectDetailValue(getString(R.string.investment_security_details_title), GROUP_LABEL_TYPE));
        items++;

        if (!android.text.TextUtils.isEmpty(symbol)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_security_symbol), symbol));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_security_symbol), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(quantity)) {
            // Quantity is reformatted for display from its text form.
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_security_quantity), GlobalizationNumberUtils.formatNumberToDisplay(quantity)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_security_quantity), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(price)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_security_price),
                    GlobalizationAmountUtils.format(Double.parseDouble(price), currency, false)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_security_price), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(marketValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_security_market_value),
                    GlobalizationAmountUtils.format(Double.parseDouble(marketValue), currency, false)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_security_market_value), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(holding)) {
            // Holding is shown as its raw text with a percent sign appended, without number
            // formatting.
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_security_holding), holding + "%"));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_security_holding), "-"));
            items++;
        }

        // Six rows are always added, so items ends at 5 here.
        populateAccountsHeaders();
    }

    /**
     * Same pattern as the security view, for one history entry: a heading and seven fields, with
     * dates in short format and price, commission and net amount formatted in the entry's
     * currency.
     */
    private void populateInvestmentHistoryDetailsFromListObject() {
        String activity = investmentHistoryItem.getActivity();
        String transactionDate = investmentHistoryItem.getTransactionDate();
        String settlementDate = investmentHistoryItem.getSettlementDate();
        String description = investmentHistoryItem.getDescription();
        String quantity = investmentHistoryItem.getQuantity().toString();
        String price = investmentHistoryItem.getPrice().toString();
        String comission = investmentHistoryItem.getCommission().toString();
        String netAmount = investmentHistoryItem.getNetAmount().toString();
        String currency = investmentHistoryItem.getCurrency();

        detailsList = new ArrayList<>();
        items = -1;

        imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_user_photo);

        // The activity text becomes the header description.
        descriptionOperationTransaction.setText(activity);

        amountOperationTransaction.setVisibility(View.GONE);

        detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_details_section), GROUP_LABEL_TYPE));
        items++;

        if (!android.text.TextUtils.isEmpty(transactionDate)) {
            // Dates are converted to the short display format; an empty date shows a dash.
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_transaction_date), GlobalizationDateUtils.getDateStringFromDateType(transactionDate, DateType.Short, DateDisplayType.Date)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_transaction_date), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(settlementDate)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_settlement_date), GlobalizationDateUtils.getDateStringFromDateType(settlementDate, DateType.Short, DateDisplayType.Date)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_settlement_date), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(description)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_description), description));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_description), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(quantity)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_quantity), GlobalizationNumberUtils.formatNumberToDisplay(quantity)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_quantity), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(price)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_price),
                    GlobalizationAmountUtils.format(Double.parseDouble(price), currency, false)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_price), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(comission)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_comission),
                    GlobalizationAmountUtils.format(Double.parseDouble(comission), currency, false)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_comission), "-"));
            items++;
        }
        if (!android.text.TextUtils.isEmpty(netAmount)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.investment_history_net_amount),
                    GlobalizationAmountUtils.format(Double.parseDouble(netAmount), currency, false)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.investment_history_net_amount), "-"));
            items++;
        }

        // Eight rows are always added, so items ends at 7 here.
        populateAccountsHeaders();
    }

    /**
     * Builds rows from server-supplied groups. Each group is copied into a ListGroup with
     * DetailItemList entries, the groups are sorted, and visible groups and items become rows.
     */
    private void populateInvestmentHistoryDetails() {
        String activity = ebmkInvestmentHistoryDetailResponseResult.getInvestmentHistoryItem().getActivity();
        List<ListGroupsInvestmentAccount> listGroupsServerMock = ebmkInvestmentHistoryDetailResponseResult.getListGroups();

        detailsList = new ArrayList<>();

        List<ListGroup> detailListGroupsSortedList = new ArrayList<>();
        // Copies each received group and its items field by field into the app's list types so the
        // sort and filter below work on ListGroup.
        for (ListGroupsInvestmentAccount detailListGroupObject : listGroupsServerMock) {
            ListGroup detailListGroup = new ListGroup();
            List<DetailItemList> mListDetailItems = new ArrayList();
            detailListGroup.setGroupLabel(detailListGroupObject.getGroupLabel());
            detailListGroup.setVisible(detailListGroupObject.getVisible());
            detailListGroup.setOrder(detailListGroupObject.getOrder());
            for (DetailItemListInvestmentAccount detailLisItem : detailListGroupObject.getDetailItemList()) {
                DetailItemList mDetailItem = new DetailItemList();
                mDetailItem.setCustomerId(detailLisItem.getCustomerId());
                mDetailItem.setTransactionId(detailLisItem.getTransactionId());
                mDetailItem.setTooltip(detailLisItem.getTooltip());
                mDetailItem.setType(detailLisItem.getType());
                mDetailItem.setOrder(detailLisItem.getOrder());
                mDetailItem.setVisible(detailLisItem.getVisible());
                mDetailItem.setValue(detailLisItem.getValue());
                mDetailItem.setLabel(detailLisItem.getLabel());

                mListDetailItems.add(mDetailItem);
            }

            detailListGroup.setDetailItemList(mListDetailItems);
            detailListGroupsSortedList.add(detailListGroup);
        }

        // Sorts the groups with ListGroup's own ordering; this method does not sort items within a
        // group, so they stay in received order.
        Collections.sort(detailListGroupsSortedList);
        for (ListGroup group : detailListGroupsSortedList) {
            if (group.getVisible()) {
                // A heading row is added only for a non-empty group label, so an unlabelled group
                // adds its rows with no heading.
                if (group.getGroupLabel() != null && !group.getGroupLabel().isEmpty()) {
                    detailsList.add(new ObjectDetailValue(group.getGroupLabel(), GROUP_LABEL_TYPE));
                }
                for (DetailItemList detailItem : group.getDetailItemList()) {

                    // An item needs to be visible and have both a label and a value; a value that
                    // is present but empty is shown as a dash.
                    if (detailItem.getVisible() && (detailItem.getValue() != null) && (detailItem.getLabel() != null)) {
                        if (!detailItem.getValue().isEmpty()) {
                            detailsList.add(new ObjectDetailValue(detailItem.getLabel(), detailItem.getValue()));
                        } else {
                            detailsList.add(new ObjectDetailValue(detailItem.getLabel(), "-"));
                        }

                    }
                }
            }
        }
        // Counted after filtering, so it points at the last shown row; with nothing visible it is
        // -1.
        items = detailsList.size() - 1;

        // History details carry no authorization data, so that section is hidden.
        rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);

        imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_user_photo);

        descriptionOperationTransaction.setText(activity);

        amountOperationTransaction.setVisibility(View.GONE);

        populateAccountsHeaders();
    }

    /**
     * Same as the int overload but reads the items field, so callers must set items before calling
     * it.
     */
    private void populateAccountsHeaders() {
        headersIndexes = new ArrayList<>();
        headers = new ArrayList<>();
        headersIndexes.add(items);
        headers.add("");
        hideLoading();
    }


    /**
     * Hands the current header indexes, headers and rows to a new adapter fragment and replaces
     * the detail container's content with it; a populate method must already have run so these
     * lists are filled.
     */
    private void showDetailsTransactions() {
        DetailsTransactionsAdapterFragment fragment = DetailsTransactionsAdapterFragment.newInstance(headersIndexes, headers, detailsList, false);
        getChildFragmentManager().beginTransaction().replace(R.id.details_fragment_transaction, fragment).commit();

    }
}
