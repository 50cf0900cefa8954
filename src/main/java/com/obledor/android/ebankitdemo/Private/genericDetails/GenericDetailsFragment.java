/*
 * Shows the detail page for one banking item as a header (icon, description, amount) above a list
 * of label and value rows. The item can be an account, loan, card or card-account movement, a cart
 * item, an operation, a cheque book, a loan instalment, a scheduled order, a pending operation, a
 * consent account transaction, a grouped list, a favourite or a loan simulation. onCreateView
 * reads the page arguments and stores the received object in the field that matches its runtime
 * type, and a matching populate method fills detailsList, counts the rows in items and builds the
 * single header entry. formatBottomMenu then checks which of those fields is set and builds the
 * floating menu, handing it the same detailsList for PDF and e-mail sharing.
 * populateDetailsTransactions last passes headers and rows to a child fragment, while
 * onActivityCreated and onDestroy switch the status bar's light mode on and off.
 */
package com.obledor.android.ebankitdemo.Private.genericDetails;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.button.FloatingMenuObject;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.features.constants.AuthorizationStatusEnum;
import com.obledor.android.core.model.network.objects.accounts.AccountTransaction;
import com.obledor.android.core.model.network.objects.cards.CardTransaction;
import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;
import com.obledor.android.core.model.network.objects.cart.CartTransactionItemValues;
import com.obledor.android.core.model.network.objects.cheques.ChequeBook;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.loans.LoanPayment;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.objects.operations.Authorization;
import com.obledor.android.core.model.network.objects.operations.Combination;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.objects.operations.OperationAuthorizationsDetail;
import com.obledor.android.core.model.network.objects.operations.OperationAuthorizer;
import com.obledor.android.core.model.network.objects.operations.OperationDetail;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.OperationAuthorizeDetailOutput;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.currentAccounts.addons.AccountsTransactionsFragment;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericFavouriteDetailObject;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericLoanCalculationDetailObject;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.loanAccounts.LoanAccountsTransactionsFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.DetailsTransactionsAdapterFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager.BottomBarButtonType;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager.BottomBarEmailType;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager.BottomBarPDFType;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager.ListedShortcutsPageArgs;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsFragment.ShortcutsPageArgs;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.CancelOperationInterface;
import com.obledor.android.ebankitdemo.interfaces.TransactionCartDetailInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.CardAccountStatement;
import com.obledor.android.ebankitdemo.objects.CreditAccountStatement;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.GenericEtransfersDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.loanCalculation.LoanSimulationValues;
import com.obledor.android.ebankitdemo.utils.FavouriteDetailsHelper;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.core.utils.FormatterClass;
import com.obledor.android.ebankitdemo.utils.OperationHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideCustomTargetBitmapListener;
import com.obledor.android.ebankitdemo.utils.glide.EbkGlideHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the bitmap listener so the loan simulation image requested in
 * populateLoanCalculationResult arrives through onResourceReady and lands in the header icon view.
 * The listener callbacks at the end of the class also drive the loading overlay of rootView.
 */
public class GenericDetailsFragment extends BaseFragment implements EbkGlideCustomTargetBitmapListener {

    private static final String TAG = "GenericDetailsFragment";

    /**
     * Placeholder value shown for a row whose source value is null or empty. It is also shown in
     * the amount area when an amount is zero.
     */
    private static final String HYPEN = "-";

    /**
     * Inflated in onCreateView and used for every findViewById and for the loading overlay. It is
     * null before inflation, so showLoading and hideLoading check it first.
     */
    private SuperRelativeLayout rootView;

    /**
     * Taken from GenericTransactionDetailObject page arguments. When non-null it makes the cancel
     * button visible on scheduled-order and grouped-list pages, and cancelTransfer only calls
     * onCancel and navigates back when it is set.
     */
    private CancelOperationInterface cancelOperationInterface;

    private EbkButton cancelButton;

    /**
     * Built in populateAccountsHeaders as a single entry, an empty header text at index items.
     * Both stay null when no populate method runs, for example with null page arguments, and are
     * then passed to the child fragment as null.
     */
    private ArrayList<String> headers;
    private ArrayList<Integer> headersIndexes;
    /**
     * Rows shown by the child fragment. Each populate method replaces it, and formatBottomMenu
     * hands this same list object to the e-mail and PDF objects, so it has to be filled before
     * formatBottomMenu runs.
     */
    private ArrayList<ObjectDetailValue> detailsList;

    /**
     * Per instance. Favourite and loan calculation pages never assign it and keep the default.
     * onDestroy reads it to decide whether the floating button is cleaned up.
     */
    private Boolean hasBottomBar = true;

    /**
     * Index of the last row rather than a count: populate methods start it at -1 and add one per
     * row, so after n rows it holds n - 1. For example, populateAccounts always adds six rows and
     * leaves 5. It becomes the header's index in populateAccountsHeaders.
     */
    private int items;
    /**
     * Holds the received object by type. updateTransactionDetailUI assigns one of these through an
     * else-if chain, and formatBottomMenu walks its own chain over them to pick the floating menu,
     * so at most one is non-null for a given page.
     */
    private Operation statementOperation;
    private AccountTransaction statementAccount;
    private CardTransaction statementCard;
    private CartTransactionItem statementCartTransactionItem;
    private CreditAccountStatement statementLoan;
    private CardAccountStatement statementCardAccount;
    private OperationHelper statementOperationHelper;
    private ChequeBook statementCheque;
    private LoanPayment statementLoanPayment;
    private ResponseOperationDetail.ResponseOperationsDetailResult statementScheduledOrderOperationsDetail;
    private OperationDetail statementOperationDetail;
    private OperationAuthorizeDetailOutput statementOperationAuthorizeDetailOutput;
    /**
     * Loan simulation inputs set together by updateLoanCalculationUI.
     * populateLoanCalculationResult reads all four, and the share action reads loanProductSelected
     * for the PDF account-number slot.
     */
    private ResponseLoanSimulation.ResponseLoanSimulationResult statementLoanCalculationResult;
    private GetConsentAccountTransactionDetailsOutput getConsentAccountTransactionDetailsOutput;
    private LoanProduct loanProductSelected;
    private LoanSimulationValues loanSimulationValues;
    private String paymentFrequencyDescription;

    /**
     * Set only when favourite page arguments carry a FavouriteDetailsHelper. Being non-null
     * selects the single "use" item in the floating menu.
     */
    private FavouriteDetailsHelper favouriteDetailsHelper;

    /**
     * Filled by formatBottomMenu. operationID is set only in the two operation branches, so the
     * other share paths hand null to the shortcut page arguments.
     */
    private String operationID;
    private String accountNumber;

    private boolean isUseFavouriteButton = false;
    /**
     * Share switches that formatBottomMenu turns on together for the item types with a standard
     * share menu. createNavigateToBottomMenu turns each true flag into a button.
     */
    private boolean isSharePDF = false;
    private boolean isShareEmail = false;
    private boolean isShareSystem = false;
    private boolean isOperationsButton = false;
    /**
     * True only when onActivityCreated replaced the status bar flags, so onDestroy undoes the
     * change only for pages that made it.
     */
    private boolean isToChangeStatusColorToWhite;

    /**
     * Share configuration collected by formatBottomMenu and passed unchanged to the shortcuts
     * manager. pdfAccountTransactionObject is never assigned in this class and is passed as null.
     */
    private BottomBarEmailType emailType = null;
    private BottomBarPDFType pdfType = null;
    private EmailAttachmentObject emailAttachmentObject = null;
    private EmailOperationObject emailOperationObject = null;
    private PDFAccountDetailsObject pdfAccountDetailsObject = null;
    private PDFAccountTransactionObject pdfAccountTransactionObject = null;
    /**
     * Class of the list the page was opened from, from the transaction page arguments. It chooses
     * the PDF and e-mail title for account movements and hides the authorization section for loan
     * account movements.
     */
    private Class parentFragmentClass = null;

    /**
     * Header views bound in onCreateView. textWithoutAuthorizations is bound later, in
     * populateOperationWithHelper, and the OperationAuthorizationsDetail overload of
     * populateAuthorizations relies on that binding for its empty case.
     */
    private TextView descriptionOperationTransaction, amountOperationTransaction,
            transactionDetailsStatus, transactionDetailsCreate, transactionDetailsUpdate, textWithoutAuthorizations;

    /**
     * Bound together with textWithoutAuthorizations in populateOperationWithHelper. It stays null
     * on other paths; setupPopulateAuthorizations uses its own local views instead.
     */
    private LinearLayout previousAuthorizationsLayout;

    private ImageView imageDescriptionOperationTransaction;

    /**
     * Callbacks for the cart item's delete and edit menu items, taken from the transaction page
     * arguments.
     */
    private TransactionCartDetailInterface transactionCartDetailInterface;

    /**
     * Binds the header views first, because the populate methods write into them, then fills the
     * page in a fixed order: data, then the floating menu, then the row list.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view to
        // the container.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.generic_transaction_detail_container_fragment, container, false);

        imageDescriptionOperationTransaction = rootView.findViewById(R.id.transaction_detail_description_image);
        descriptionOperationTransaction = rootView.findViewById(R.id.transaction_detail_description);
        amountOperationTransaction = rootView.findViewById(R.id.transaction_detail_amount);
        transactionDetailsStatus = rootView.findViewById(R.id.transaction_detail_status);
        transactionDetailsCreate = rootView.findViewById(R.id.transaction_detail_created);
        transactionDetailsUpdate = rootView.findViewById(R.id.transaction_detail_updated);
        cancelButton = rootView.findViewById(R.id.cancel_button);

        // Dispatches on the page's declared argument class. Any other class, or null arguments,
        // runs no populate method, so the rows, headers and the source fields all stay null.
        if (this.pageArgs != null) {
            if (applicationPage.getPageArgsClass() == GenericFavouriteDetailObject.class) {
                updateFavouriteDetailUI((GenericFavouriteDetailObject) this.pageArgs);
            } else if (applicationPage.getPageArgsClass() == GenericLoanCalculationDetailObject.class) {
                updateLoanCalculationUI((GenericLoanCalculationDetailObject) this.pageArgs);
            } else if (applicationPage.getPageArgsClass() == GenericTransactionDetailObject.class) {
                // A local of the subclass type that shadows the field. It is used to pull both
                // callback interfaces out before the rows are built.
                GenericTransactionDetailObject pageArgs = ((GenericTransactionDetailObject) this.pageArgs);

                cancelOperationInterface = pageArgs.getCancelOperationInterface();
                transactionCartDetailInterface = pageArgs.getTransactionCartDetailInterface();
                updateTransactionDetailUI(pageArgs);
            }
        }

        // Must follow the populate step: the branch is picked from the source fields those methods
        // set, and the share objects capture detailsList.
        formatBottomMenu();

        // Runs last, so the child fragment receives the finished headers, header indexes and rows.
        populateDetailsTransactions();

        return rootView;
    }


    /**
     * Undoes what this page set up: the floating button and the light status bar.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads this instance's flag.
        if (hasBottomBar) {
            cleanFloatingActionButton();
        }

        // Clears only the light-status-bar bit with an AND against its complement. For example, a
        // visibility equal to exactly that flag becomes 0, and any other bits set meanwhile stay
        // as they are.
        if (isToChangeStatusColorToWhite && getActivity() != null) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Runs after the activity exists, so its window can be reached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The test compares the whole visibility value rather than one bit, so any other flag
        // present also passes it. The setter then replaces the whole value with just the light
        // flag, dropping the other flags.
        if (getActivity() != null && getActivity().getWindow().getDecorView().getSystemUiVisibility() != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) { //use this to get the text/icons color to black. Can fix contrasts problems
            isToChangeStatusColorToWhite = true;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Sets the toolbar title from the favourite arguments. Rows are built only when the received
     * object is a FavouriteDetailsHelper; otherwise the page keeps no rows and no headers.
     */
    private void updateFavouriteDetailUI(GenericFavouriteDetailObject genericFavouriteDetailObject) {
        applicationPage.getToolbarPageConfigs().setCustomTitle(genericFavouriteDetailObject.getPageTitle());

        // An instanceof test, so a null received object is skipped without an exception.
        if (genericFavouriteDetailObject.getReceivedTransaction() instanceof FavouriteDetailsHelper) {
            favouriteDetailsHelper = (FavouriteDetailsHelper) genericFavouriteDetailObject.getReceivedTransaction();
            populateFavouriteWithHelper();
        }
    }

    /**
     * The panel of related operations is not offered: neither its fragment nor the core's call for
     * them is in this app.
     */
    private void populateDetailsTransactions() {
        // Wraps the current header indexes, headers and row list in a new child fragment instance.
        DetailsTransactionsAdapterFragment detailsTransactionsAdapter = DetailsTransactionsAdapterFragment.newInstance(headersIndexes, headers, detailsList, false);

        // Uses replace instead of add, so a later call swaps whatever child is already in the
        // container rather than stacking a second one.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.details_fragment_transaction, detailsTransactionsAdapter)
                .commit();
    }

    /**
     * Copies the simulation inputs into fields before populating, because
     * populateLoanCalculationResult and the share action read them from there.
     */
    private void updateLoanCalculationUI(GenericLoanCalculationDetailObject genericLoanCalculationDetailObject) {
        applicationPage.getToolbarPageConfigs().setCustomTitle(genericLoanCalculationDetailObject.getPageTitle());

        // The copying and populating happen only when the result has the expected response type.
        if (genericLoanCalculationDetailObject.getLoanCalculationResult() instanceof ResponseLoanSimulation.ResponseLoanSimulationResult) {
            statementLoanCalculationResult = (ResponseLoanSimulation.ResponseLoanSimulationResult) genericLoanCalculationDetailObject.getLoanCalculationResult();
            loanProductSelected = genericLoanCalculationDetailObject.getLoanProductSelected();
            loanSimulationValues = genericLoanCalculationDetailObject.getLoanSimulationValues();
            paymentFrequencyDescription = genericLoanCalculationDetailObject.getPaymentFrequencyDescription();
            populateLoanCalculationResult();
        }
    }

    /**
     * Sets the title, refreshes the toolbar menu and stores the bottom-bar flag and parent class
     * before dispatching. populate and formatBottomMenu read those fields afterwards.
     */
    private void updateTransactionDetailUI(GenericTransactionDetailObject genericTransactionDetailObject) {
        applicationPage.getToolbarPageConfigs().setCustomTitle(genericTransactionDetailObject.getPageTitle());

        updateToolbarMenuForExistingFragment();

        // Sets the flag for this instance only.
        hasBottomBar = genericTransactionDetailObject.isWithBottomBar();
        parentFragmentClass = genericTransactionDetailObject.getFragmentClass();

        // Picks the populate method by the runtime type of the received object. The first matching
        // instanceof wins, and an object of none of these types, or null, leaves the page without
        // rows.
        if (genericTransactionDetailObject.getReceivedTransaction() instanceof AccountTransaction) {
            statementAccount = (AccountTransaction) genericTransactionDetailObject.getReceivedTransaction();

            // Loan account movements have no authorization section, so it is hidden before the
            // rows are built.
            if (parentFragmentClass == LoanAccountsTransactionsFragment.class)
                rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);

            populateAccounts();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof CardTransaction) {
            statementCard = (CardTransaction) genericTransactionDetailObject.getReceivedTransaction();
            populateCards();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof CartTransactionItem) {
            statementCartTransactionItem = (CartTransactionItem) genericTransactionDetailObject.getReceivedTransaction();
            populateCart();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof Operation) {
            statementOperation = (Operation) genericTransactionDetailObject.getReceivedTransaction();
            populateOperation();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof CreditAccountStatement) {
            statementLoan = (CreditAccountStatement) genericTransactionDetailObject.getReceivedTransaction();
            populateLoan();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof OperationHelper) {
            statementOperationHelper = (OperationHelper) genericTransactionDetailObject.getReceivedTransaction();
            populateOperationWithHelper();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof CardAccountStatement) {
            statementCardAccount = (CardAccountStatement) genericTransactionDetailObject.getReceivedTransaction();
            populateCardAccounts();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof ChequeBook) {
            statementCheque = (ChequeBook) genericTransactionDetailObject.getReceivedTransaction();
            populateCheque();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof LoanPayment) {
            statementLoanPayment = (LoanPayment) genericTransactionDetailObject.getReceivedTransaction();
            populateLoanPaymentPlan();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof ResponseOperationDetail.ResponseOperationsDetailResult) {
            statementScheduledOrderOperationsDetail = ((ResponseOperationDetail.ResponseOperationsDetailResult) genericTransactionDetailObject.getReceivedTransaction());
            populateScheduledOrder();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof OperationDetail) {
            statementOperationDetail = (OperationDetail) genericTransactionDetailObject.getReceivedTransaction();
            populatePendingOperationDetails();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof OperationAuthorizeDetailOutput) {
            statementOperationAuthorizeDetailOutput = (OperationAuthorizeDetailOutput) genericTransactionDetailObject.getReceivedTransaction();
            populatePendingOperationWithAuthorizationsDetails();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof GetConsentAccountTransactionDetailsOutput) {
            getConsentAccountTransactionDetailsOutput = (GetConsentAccountTransactionDetailsOutput) genericTransactionDetailObject.getReceivedTransaction();
            populateAssociatedAccountTransactionDetails();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof GenericDetailListGroupObject) {
            // The grouped-list objects carry their own prepared row list, which
            // populateGenericListGroups and populateGenericEtransferDetails adopt as they are.
            genericListGroups = (GenericDetailListGroupObject) genericTransactionDetailObject.getReceivedTransaction();
            populateGenericListGroups();
        } else if (genericTransactionDetailObject.getReceivedTransaction() instanceof GenericEtransfersDetailListGroupObject) {
            genericEtransfersDetailListGroupObject = (GenericEtransfersDetailListGroupObject) genericTransactionDetailObject.getReceivedTransaction();
            populateGenericEtransferDetails();
        }
    }

    /**
     * Picks the floating menu from the first non-null source field in the chain below. Most types
     * get the standard share menu through createNavigateToBottomMenu. Favourites, scheduled
     * orders, loan simulations, cart items and grouped lists get a custom list of items instead.
     * Pending-operation details, authorization outputs and e-transfer groups have no branch, so no
     * floating button is shown for them.
     */
    private void formatBottomMenu() {
        // Operations share by operation id: the e-mail object carries that id, and the PDF type is
        // the operation one rather than a details table.
        if (statementOperation != null) {
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.OperationEmail;
            pdfType = BottomBarPDFType.OperationPDF;

            operationID = statementOperation.getOperationId();
            accountNumber = statementOperation.getAccountNumber();

            // Null first argument plus the operation id; no row list is attached on this path.
            emailOperationObject = new EmailOperationObject(null, operationID);

            createNavigateToBottomMenu();
        } else if (statementCheque != null) {

            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.cheques_consult_details), detailsList);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, null, getString(R.string.cheques_consult_details));

            createNavigateToBottomMenu();
        } else if (statementOperationHelper != null && hasBottomBar) {
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.OperationEmail;
            pdfType = BottomBarPDFType.OperationPDF;

            operationID = statementOperationHelper.getOperationId();
            accountNumber = statementOperationHelper.getAccountNumber();

            emailOperationObject = new EmailOperationObject(null, operationID);

            createNavigateToBottomMenu();

        } else if (favouriteDetailsHelper != null) {

            List<FloatingMenuObject> menuObjects = new ArrayList<>();

            menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_float_favourite, R.string.general_use,
                    () -> useButtonClick(favouriteDetailsHelper.getFavourite())));

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new ListedShortcutsPageArgs(menuObjects)));

        } else if (statementAccount != null) {
            // Uses the general title unless the opening list is an account's (current or savings) or
            // a loan account's.
            String titleForPDF = getString(R.string.my_accounts_details);

            if (parentFragmentClass == AccountsTransactionsFragment.class)
                titleForPDF = getString(R.string.pdf_account_details);
            else if (parentFragmentClass == LoanAccountsTransactionsFragment.class) {
                titleForPDF = getString(R.string.loans_details_title);
            }


            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            // Stored in the field as well, although createNavigateToBottomMenu does not pass
            // accountNumber itself; the PDF object receives the number directly.
            accountNumber = statementAccount.getTransactionalAccountNumber();

            emailAttachmentObject = new EmailAttachmentObject(null, titleForPDF, detailsList);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, statementAccount.getTransactionalAccountNumber(), titleForPDF);

            createNavigateToBottomMenu();

        } else if (statementLoan != null) {
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            accountNumber = statementLoan.getNumber();

            emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.my_accounts_details), detailsList);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, statementLoan.getNumber(), getString(R.string.my_accounts_details));

            createNavigateToBottomMenu();

        } else if (statementCard != null) {
            // Card transactions are opened from no list of this app: the general title.
            String titleForPDF = getString(R.string.my_accounts_details);

            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            emailAttachmentObject = new EmailAttachmentObject(null, titleForPDF, detailsList);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, null, titleForPDF);

            createNavigateToBottomMenu();

        } else if (statementCardAccount != null) {
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            accountNumber = statementCardAccount.getNumber();

            emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.my_accounts_details), detailsList);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, statementCardAccount.getNumber(), getString(R.string.my_accounts_details));

            createNavigateToBottomMenu();
        } else if (statementLoanPayment != null) {
            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            accountNumber = statementLoanPayment.getInstallmentNumber();

            emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.loans_financial_plan_title), detailsList);
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, statementLoanPayment.getInstallmentNumber(), getString(R.string.loans_financial_plan_title));

            createNavigateToBottomMenu();
        } else if (statementScheduledOrderOperationsDetail != null && hasBottomBar) {
            List<FloatingMenuObject> menuObjects = new ArrayList<>();

            menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_cancel, R.string.standing_orders_cancel_order, this::cancelTransfer));

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new ListedShortcutsPageArgs(menuObjects)));

        } else if (statementLoanCalculationResult != null) {
            List<FloatingMenuObject> menuObjects = new ArrayList<>();

            // The share objects are built at tap time rather than here, so they use detailsList as
            // it is when the user taps.
            menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_float_share, R.string.general_share, () -> {

                emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.credit_simulation_title), detailsList);
                // The selected product's id fills the PDF account-number slot.
                pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, loanProductSelected.getProductId(), getString(R.string.credit_simulation_title));

                ArrayList<BottomBarButtonType> shortcutsList = new ArrayList<>();
                shortcutsList.add(BottomBarButtonType.SharePDF);
                shortcutsList.add(BottomBarButtonType.ShareEmail);
                shortcutsList.add(BottomBarButtonType.ShareSystem);

                // Opens the share page as a dialog with all three share buttons, details-PDF and
                // attachment e-mail modes; operationID is null on this path.
                ShortcutsPageArgs shortcutsPageArgs = new ShortcutsFragment.ShortcutsPageArgs(ShortcutsFragment.MenuType.Share, BottomBarPDFType.DetailsPDF,
                        BottomBarEmailType.AttachmentEmail, operationID, pdfAccountDetailsObject, null, null, emailAttachmentObject, shortcutsList);

                showDialogFragment(ApplicationPageTag.SHORTCUTS_PAGE_TAG, shortcutsPageArgs, ShortcutsFragment.ShortcutsPageArgs.class);
            }));

            menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_calculate, R.string.bottom_menu_credit_solutions_credit_solutions_adjust,
                    this::closeBaseDialog));

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new ListedShortcutsPageArgs(menuObjects)));

        } else if (statementCartTransactionItem != null && hasBottomBar) {
            List<FloatingMenuObject> menuObjects = new ArrayList<>();

            menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_cancel, R.string.general_delete, () -> {
                // The callback is skipped once the fragment is no longer attached to an activity.
                if (getActivity() != null)
                    transactionCartDetailInterface.onDelete(statementCartTransactionItem.getCartTransactionItemId());
            }));

            if (ShortcutsFragment.transactionHasAuthorization(statementCartTransactionItem.getTransactionId())) {
                menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_edit, R.string.general_edit, () -> {
                    if (getActivity() != null) {
                        // Hands the whole cart item to the edit callback, then closes this page
                        // through closeBaseDialog.
                        transactionCartDetailInterface.onEdit(statementCartTransactionItem);
                        closeBaseDialog();
                    }
                }));
            }

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new ListedShortcutsPageArgs(menuObjects)));

        } else if (genericListGroups != null && hasBottomBar) {
            List<FloatingMenuObject> menuObjects = new ArrayList<>();

            menuObjects.add(new FloatingMenuObject(R.drawable.ic_sc_float_share, R.string.general_share, () -> {

                // A filtered copy of detailsList: rows whose value is the marker string
                // GROUP_LABEL_TYPE are left out of the shared PDF and e-mail. A null list gives an
                // empty copy.
                ArrayList<ObjectDetailValue> listObject = new ArrayList<>();
                if (detailsList != null) {

                    for (int v = 0; v < detailsList.size(); v++) {
                        if (!detailsList.get(v).getValue().equals("GROUP_LABEL_TYPE")) {
                            listObject.add(detailsList.get(v));
                        }
                    }
                }
                emailAttachmentObject = new EmailAttachmentObject(null, genericListGroups.getDescription(), listObject);
                // The group's transaction id, as text, fills the PDF account-number slot, and its
                // description is the title.
                pdfAccountDetailsObject = new PDFAccountDetailsObject(listObject, String.valueOf(genericListGroups.getTransactionID()), genericListGroups.getDescription());

                ArrayList<BottomBarButtonType> shortcutsList = new ArrayList<>();
                shortcutsList.add(BottomBarButtonType.SharePDF);
                shortcutsList.add(BottomBarButtonType.ShareEmail);
                shortcutsList.add(BottomBarButtonType.ShareSystem);

                ShortcutsPageArgs shortcutsPageArgs = new ShortcutsFragment.ShortcutsPageArgs(ShortcutsFragment.MenuType.Share, BottomBarPDFType.DetailsPDF,
                        BottomBarEmailType.AttachmentEmail, operationID, pdfAccountDetailsObject, null, null, emailAttachmentObject, shortcutsList);

                showDialogFragment(ApplicationPageTag.SHORTCUTS_PAGE_TAG, shortcutsPageArgs, ShortcutsFragment.ShortcutsPageArgs.class);
            }));

            FloatingActionShortcutsManager instance = FloatingActionShortcutsManager.newInstance(new ListedShortcutsPageArgs(menuObjects));
            // Gives the floating button an accessibility label; the other branches set none.
            instance.setContentDescription(getResources().getString(R.string.accessibilityGeneral_options));
            showFloatingActionButton(instance);
        } else if (getConsentAccountTransactionDetailsOutput != null) {
            String titleForPDF = getString(R.string.my_accounts_details);

            isShareSystem = true;
            isShareEmail = true;
            isSharePDF = true;

            emailType = BottomBarEmailType.AttachmentEmail;
            pdfType = BottomBarPDFType.DetailsPDF;

            // The creditor IBAN when a creditor account exists, else null.
            accountNumber = getConsentAccountTransactionDetailsOutput.getCreditorAccount() != null
                    ? getConsentAccountTransactionDetailsOutput.getCreditorAccount().getIban() : null;

            emailAttachmentObject = new EmailAttachmentObject(null, titleForPDF, detailsList);
            // An empty string rather than an account number in the PDF object.
            pdfAccountDetailsObject = new PDFAccountDetailsObject(detailsList, "", titleForPDF);

            createNavigateToBottomMenu();

        }
    }

    /**
     * Turns the share flags into buttons in a fixed order: PDF, e-mail, system share, use
     * favourite. For example, the three share flags set by formatBottomMenu give [SharePDF,
     * ShareEmail, ShareSystem]. The remaining share configuration fields are passed through
     * unchanged, with null in the last two slots.
     */
    private void createNavigateToBottomMenu() {
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> shortcutsList = new ArrayList<>();
        if (isSharePDF) {
            shortcutsList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        }
        if (isShareEmail) {
            shortcutsList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        }
        if (isShareSystem) {
            shortcutsList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        }
        if (isUseFavouriteButton) {
            shortcutsList.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
        }

        showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(shortcutsList, pdfType,
                emailType, operationID, pdfAccountDetailsObject, pdfAccountTransactionObject, emailOperationObject, emailAttachmentObject, null, null)));
    }

    /**
     * Source fields for the two grouped-list types. They are set by updateTransactionDetailUI like
     * the private source fields above.
     */
    protected GenericDetailListGroupObject genericListGroups;
    protected GenericEtransfersDetailListGroupObject genericEtransfersDetailListGroupObject;

    /**
     * Asks for confirmation in a warning alert with two buttons. Confirming calls onCancel on the
     * page's cancel interface and then navigates back; when no interface is set, confirming does
     * nothing.
     */
    public void cancelTransfer() {
        EbkAlertButtonClickInterface clickAccept = () -> {
            if (cancelOperationInterface != null) {
                cancelOperationInterface.onCancel();
                navigationGoBack();
            }
        };

        // Declining has no action of its own here.
        EbkAlertButtonClickInterface clickDecline = () -> {
        };

        showAlertWithTwoButtons(getString(R.string.storeAndForward_cancelTransaction),
                getResources().getString(R.string.dialog_cancel_transfer_alert),
                new EbkAlertButtonObject(getResources().getString(R.string.general_yesCancel), clickAccept),
                new EbkAlertButtonObject(getResources().getString(R.string.general_no), clickDecline),
                EbkAlertView.AlertType.WARNING.id(), false);
    }

    /**
     * Creates the header structure shared by every populate method: one header with empty text
     * placed at index items, the last row. For example, items 5 gives headersIndexes [5] and
     * headers [""]. Every populate path ends here, which is where the loading overlay is hidden.
     */
    private void populateAccountsHeaders() {
        headersIndexes = new ArrayList<>();
        headers = new ArrayList<>();

        headersIndexes.add(items);
        headers.add("");

        hideLoading();
    }

    /**
     * Fills the header and six fixed rows from an account movement. A missing value becomes HYPEN,
     * so the list length never varies and items ends at 5.
     */
    private void populateAccounts() {
        String descriptionDetail;
        String balanceAfterDetail;
        String currencyDetail;
        String valueDetail;
        String documentNumberDetail;
        String accountTransactionIdDetail;
        String valueDateDetail;
        String dateDetail;

        detailsList = new ArrayList<>();
        // Reset to -1 so that adding the first row brings it to index 0.
        items = -1;

        descriptionDetail = statementAccount.getDescription();
        valueDetail = statementAccount.getValue();
        currencyDetail = statementAccount.getCurrency();

        // The direction comes from the raw value text: a minus sign anywhere picks the outcome
        // icon, so "-12.50" shows outcome and "12.50" shows income.
        if (statementAccount.getValue().contains("-")) {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_income);
        }

        // Parses the raw value and formats it with the currency pattern, then renders it in two
        // text sizes. When the value or currency is null or the text is not a number, the catch
        // shows the raw value text instead.
        try {
            valueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(valueDetail)));
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(valueDetail, currencyDetail,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(valueDetail);
        }

        descriptionOperationTransaction.setText(descriptionDetail);

        dateDetail = GlobalizationDateUtils.getDateStringFromDateType(statementAccount.getDateTime(), DateType.Medium, DateDisplayType.Date);
        accountTransactionIdDetail = statementAccount.getAccountTransactionId();
        // Despite its name, this holds the description, which fills the description row below.
        documentNumberDetail = statementAccount.getDescription();
        balanceAfterDetail = statementAccount.getBalance();

        // Keeps the raw balance text when the balance is null or not numeric; the empty catch
        // leaves the earlier assignment in place.
        try {
            balanceAfterDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(statementAccount.getBalance())));
        } catch (NullPointerException | NumberFormatException e) {
        }

        valueDateDetail = GlobalizationDateUtils.getDateStringFromDateType(statementAccount.getValueDateTime(), DateType.Medium, DateDisplayType.Date);

        if (dateDetail != null && !dateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_transactions_movement_date), dateDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_transactions_movement_date), HYPEN));
            items++;
        }
        if (accountTransactionIdDetail != null && !accountTransactionIdDetail.isEmpty()) {
            // The order number is passed through FormatterClass.removeLeftZeros before display.
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_order_number), FormatterClass.removeLeftZeros(accountTransactionIdDetail)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_order_number), HYPEN));
            items++;
        }
        if (documentNumberDetail != null && !documentNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_description), documentNumberDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_description), HYPEN));
            items++;
        }
        // valueDetail now holds either the formatted amount or the raw text from the catch above.
        if (!valueDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_amount), valueDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_amount), HYPEN));
            items++;
        }
        if (!balanceAfterDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_balance_after), balanceAfterDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_balance_after), HYPEN));
            items++;
        }
        if (valueDateDetail != null && !valueDateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_date_value), valueDateDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_date_value), HYPEN));
            items++;
        }

        // Every row has been added, so items points at the last one for the header.
        populateAccountsHeaders();
    }

    /**
     * Fills the header and eleven fixed rows from a loan statement line, each falling back to
     * HYPEN, so items ends at 10.
     */
    private void populateLoan() {
        String descriptionDetail;
        String balanceAfterDetail;
        String currencyDetail;
        String valueDetail;
        String documentNumberDetail;
        String transactionDescriptionDetail;
        String dateDetail;
        String numberDetail;
        String eftAmountDetail;
        String valueAmountDetail;
        String valueDateDetail;
        String eftExtractDate;
        String bool;
        String operationNumberDetail;

        detailsList = new ArrayList<>();
        items = -1;

        descriptionDetail = statementLoan.getDescription();
        valueDetail = statementLoan.getValue();
        currencyDetail = statementLoan.getTransactionCurrency();

        // The icon is chosen from the statement's positive-value flag rather than from the text of
        // the value.
        if (statementLoan.getValueIsPositive()) {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_income);
        }

        try {
            valueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(valueDetail)));
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(valueDetail, currencyDetail,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(valueDetail);
        }

        descriptionOperationTransaction.setText(descriptionDetail);

        dateDetail = GlobalizationDateUtils.getDateStringFromDateType(statementLoan.getDate(), DateType.Medium, DateDisplayType.Date);
        numberDetail = statementLoan.getNumber();
        documentNumberDetail = statementLoan.getDocumentNumber();
        transactionDescriptionDetail = statementLoan.getDescription();

        eftAmountDetail = statementLoan.getEfectiveValue();

        // Three amounts are formatted the same way, each keeping its raw text when parsing fails:
        // effective value, value and balance after transaction.
        try {
            eftAmountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(statementLoan.getEfectiveValue())));
        } catch (NullPointerException | NumberFormatException e) {
        }

        valueAmountDetail = statementLoan.getValue();

        try {
            valueAmountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(statementLoan.getValue())));
        } catch (NullPointerException | NumberFormatException e) {
        }

        balanceAfterDetail = statementLoan.getBalanceAfterTransaction();
        try {
            balanceAfterDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(statementLoan.getBalanceAfterTransaction())));
        } catch (NullPointerException | NumberFormatException e) {
        }

        valueDateDetail = GlobalizationDateUtils.getDateStringFromDateType(statementLoan.getValueDate(), DateType.Medium, DateDisplayType.Date);
        eftExtractDate = GlobalizationDateUtils.getDateStringFromDateType(statementLoan.getExtractDate(), DateType.Medium, DateDisplayType.Date);

        // The allow-recipient-lookup flag is shown as the localized yes or no text.
        boolean aBoolean = statementLoan.getAllowRecipientLookup();
        operationNumberDetail = statementLoan.getOperationNumber();

        if (aBoolean) {
            bool = getResources().getString(R.string.general_yes);
        } else {
            bool = getResources().getString(R.string.general_no);
        }

        if (dateDetail != null && !dateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_date), dateDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.general_date), HYPEN));
            items++;
        }
        if (numberDetail != null && !numberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_order_number), numberDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_order_number), HYPEN));
            items++;
        }
        if (documentNumberDetail != null && !documentNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_document_number), documentNumberDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_document_number), HYPEN));
            items++;
        }
        if (transactionDescriptionDetail != null && !transactionDescriptionDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_description), transactionDescriptionDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_description), HYPEN));
            items++;
        }
        // The effective value goes under the amount label, and the plain value under the
        // effective-amount label on the next row.
        if (!eftAmountDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_amount), eftAmountDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_amount), HYPEN));
            items++;
        }
        if (!valueAmountDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_efective_amount), valueAmountDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_efective_amount), HYPEN));
            items++;
        }
        if (!balanceAfterDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_balance_after), balanceAfterDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_balance_after), HYPEN));
            items++;
        }
        if (valueDateDetail != null && !valueDateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_date_value), valueDateDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_date_value), HYPEN));
            items++;
        }
        if (eftExtractDate != null && !eftExtractDate.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_efective_extract_date), eftExtractDate));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_efective_extract_date), HYPEN));
            items++;
        }
        if (!bool.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_consult_destin), bool));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_consult_destin), HYPEN));
            items++;
        }
        if (operationNumberDetail != null && !operationNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_operation_number), operationNumberDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.my_accounts_transaction_operation_number), HYPEN));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Fills the header and three fixed rows (date, description, amount) from a card movement, so
     * items ends at 2.
     */
    private void populateCards() {
        String descriptionDetail;
        String currencyDetail;
        String valueDetail;
        String documentClientNumberDetail;
        String documentPrivacyNumberDetail;
        String dateDetail;

        detailsList = new ArrayList<>();
        items = -1;

        descriptionDetail = statementCard.getDescription();
        valueDetail = statementCard.getAmount();
        currencyDetail = statementCard.getCurrency();

        // As with account movements, a minus sign in the raw amount text selects the outcome icon.
        if (statementCard.getAmount().contains("-")) {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_income);
        }

        try {
            valueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(valueDetail)));
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(valueDetail, currencyDetail,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(valueDetail);
        }

        descriptionOperationTransaction.setText(descriptionDetail);

        dateDetail = GlobalizationDateUtils.getDateStringFromDateType(statementCard.getDate(), DateType.Medium, DateDisplayType.Date);
        // Despite their names, these two hold the description and the formatted amount shown in
        // the rows below.
        documentClientNumberDetail = statementCard.getDescription();
        documentPrivacyNumberDetail = statementCard.getAmount();
        try {
            documentPrivacyNumberDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(statementCard.getAmount())));
        } catch (NullPointerException | NumberFormatException e) {
        }

        if (dateDetail != null && !dateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.cards_transactions_details_date_of_movement), dateDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_transactions_details_date_of_movement), HYPEN));
            items++;
        }
        if (documentClientNumberDetail != null && !documentClientNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_transactions_details_description), documentClientNumberDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_transactions_details_description), HYPEN));
            items++;
        }
        if (!documentPrivacyNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_transactions_details_amount), documentPrivacyNumberDetail));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_transactions_details_amount), HYPEN));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Builds the cart item's detail: its rows come from the item's own values rather than fixed
     * labels, and the header shows the transaction type name and its default icon.
     */
    private void populateCart() {
        String transactionTypeNameDetail;
        String currencyDetail;
        String transactionValueDetail;

        detailsList = new ArrayList<>();
        items = -1;

        // Looks up the transaction type's display name through the application context.
        transactionTypeNameDetail = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), statementCartTransactionItem.getTransactionId());
        currencyDetail = statementCartTransactionItem.getTransactionCurrency();

        imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(
                null, statementCartTransactionItem.getTransactionId(), false, false));

        // Adds a row only for values that are customer-visible and have a non-empty label value,
        // so items can stay at -1 when none qualify.
        for (CartTransactionItemValues contactDetailValue : statementCartTransactionItem.getValues()) {
            if (contactDetailValue.getCustomerVisible()) {
                if (contactDetailValue.getLabelValue() != null && !contactDetailValue.getLabelValue().isEmpty()) {
                    detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                    items++;
                }
            }
        }

        // A zero transaction value shows HYPEN and hides the amount from accessibility services;
        // otherwise it is formatted from its double value.
        if (statementCartTransactionItem.getTransactionValue().signum() == 0) {
            amountOperationTransaction.setText(HYPEN);
            amountOperationTransaction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            transactionValueDetail = statementCartTransactionItem.getTransactionValue().toString();
            try {
                transactionValueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(statementCartTransactionItem.getTransactionValue().doubleValue()));
                amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(transactionValueDetail, currencyDetail,
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
            } catch (NullPointerException | NumberFormatException e) {
                amountOperationTransaction.setText(transactionValueDetail);
            }
        }

        descriptionOperationTransaction.setText(transactionTypeNameDetail);

        // Cart items have no authorization section.
        rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);

        populateAccountsHeaders();
        // Refreshes the toolbar again now that the cart rows exist; updateTransactionDetailUI
        // already called it once before populating.
        updateToolbarMenuForExistingFragment();
    }

    /**
     * Builds a favourite's detail from the helper: the favourite's name and image in the header,
     * and its customer-visible contact values as rows.
     */
    private void populateFavouriteWithHelper() {
        String transactionDescriptionFav;

        String valueDetail;

        String currencyDetail;

        detailsList = new ArrayList<>();
        items = -1;

        transactionDescriptionFav = favouriteDetailsHelper.getFavourite().getName();

        valueDetail = favouriteDetailsHelper.getFavourite().getAmount();
        currencyDetail = favouriteDetailsHelper.getFavourite().getCurrency();

        FavouriteOperationsHelper.setFavouriteImage(imageDescriptionOperationTransaction, getActivity(), favouriteDetailsHelper.getFavourite(), false, false);

        for (ContactDetailValue contactDetailValue : favouriteDetailsHelper.getOperationDetail().getContactDetailValues()) {
            if (contactDetailValue.getCustomerVisible()) {
                if (contactDetailValue.getLabelValue() != null && !contactDetailValue.getLabelValue().isEmpty()) {
                    detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                    items++;
                }
            }
        }

        // Only the exact text "0" counts as zero here and shows HYPEN. Other values go to the
        // positive test below.
        if (valueDetail.equals("0")) {
            amountOperationTransaction.setText(HYPEN);
            amountOperationTransaction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            // The first comma is swapped for a dot only for the greater-than-zero test. Text such
            // as "0.00" or "-5" fails that test and leaves the amount blank.
            if (!valueDetail.isEmpty() && Double.parseDouble(valueDetail.replaceFirst(",", ".")) > 0) {
                try {
                    valueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(valueDetail)));
                    amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(valueDetail, currencyDetail,
                            getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                            getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
                } catch (NullPointerException | NumberFormatException e) {
                    amountOperationTransaction.setText(valueDetail);
                }
            } else {
                amountOperationTransaction.setText("");
            }
        }

        descriptionOperationTransaction.setText(transactionDescriptionFav);

        populateAccountsHeaders();
    }

    /**
     * Builds a helper-wrapped operation's detail: visible contact values as rows, plus a status
     * block, created and updated lines, an optional authorization section and the amount.
     */
    private void populateOperationWithHelper() {
        String descriptionDetail;
        double amountDetail;
        String currencyDetail;

        detailsList = new ArrayList<>();
        items = -1;

        descriptionDetail = statementOperationHelper.getOperationDetail().getTransactionDescription();

        // This call's result is discarded; the amount is parsed again further down.
        statementOperationHelper.getOperationDetail().getTransactionValue();
        currencyDetail = statementOperationHelper.getOperationDetail().getTransactionCurrency();

        FavouriteOperationsHelper.setOperationImage(imageDescriptionOperationTransaction, statementOperationHelper.getOperationDetail().getTransactionId().intValue());

        for (ContactDetailValue contactDetailValue : statementOperationHelper.getOperationDetail().getContactDetailValues()) {
            if (contactDetailValue.getCustomerVisible()) {
                if (contactDetailValue.getLabelValue() != null && !contactDetailValue.getLabelValue().isEmpty()) {
                    detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                    items++;
                }
            }
        }

        // Reveals the status block that is specific to this kind of detail.
        rootView.findViewById(R.id.pending_operations_main_status_ll).setVisibility(View.VISIBLE);

        LinearLayout cancelledStatusLayout = rootView.findViewById(R.id.cancelled_status_ll);

        // Status handling runs only when a status description exists; otherwise the status views
        // keep their layout defaults.
        if (statementOperationHelper.getOperationDetail().getOperationStatusDescription() != null) {
            // A cancelled status swaps the plain status text for a line such as "<status> <by>
            // <alias> <on> <date>". The date shown is the operation's creation date.
            if (Operation.OperationStatusType.fromId(statementOperationHelper.getOperationDetail().getOperationStatusId()) == Operation.OperationStatusType.CancelledStatusType) {
                transactionDetailsStatus.setVisibility(View.GONE);
                cancelledStatusLayout.setVisibility(View.VISIBLE);

                String cancelledDescription = statementOperationHelper.getOperationDetail().getOperationStatusDescription();

                SpannableStringBuilder cancelledStatusDescription = new SpannableStringBuilder(cancelledDescription + " " + getString(R.string.general_by) +
                        " " + statementOperationHelper.getCancelledByAliasValue() + " " + getString(R.string.general_on) + " " + GlobalizationDateUtils.getDateStringFromDateType(statementOperationHelper.getOperationDetail().getCreationDate(), DateType.Medium, DateDisplayType.Date));
                // Only the leading status words, from 0 up to the description's length, are
                // painted in the error color.
                cancelledStatusDescription.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.errorColor)), 0, cancelledDescription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) rootView.findViewById(R.id.cancelled_status_description)).setText(cancelledStatusDescription);
            } else {
                transactionDetailsStatus.setVisibility(View.VISIBLE);
                cancelledStatusLayout.setVisibility(View.GONE);
                transactionDetailsStatus.setText(statementOperationHelper.getOperationDetail().getOperationStatusDescription());
            }


            // The status color comes from the status id through OperationHelper, and it is applied
            // even when the cancelled line is showing instead.
            if (getActivity() != null) {
                transactionDetailsStatus.setTextColor(getActivity().getResources().getColor(
                        OperationHelper.getOperationStatusColor(statementOperationHelper.getOperationDetail().getOperationStatusId().intValue())));
            }
        }

        ResponseOperationDetail.ResponseOperationsDetailResult mOperationDetail = statementOperationHelper.getOperationDetail();

        if (mOperationDetail != null) {
            StringBuilder builderCreate = new StringBuilder();
            // Reads as "<created by> <alias> <on> <creation date>", with the date in the medium
            // date format.
            builderCreate.append(getString(R.string.general_createdBy)).append(" ").append(mOperationDetail.getAliasValue()).append(" ").append(getString(R.string.general_on))
                    .append(" ").append(GlobalizationDateUtils.getDateStringFromDateType(mOperationDetail.getCreationDate(), DateType.Medium, DateDisplayType.Date));
            transactionDetailsCreate.setText(builderCreate.toString());

            StringBuilder builderUpdate = new StringBuilder();
            // Reads as "<last update on> <on> <effective date>" and uses the transaction's
            // effective date.
            builderUpdate.append(getString(R.string.general_lastUpdateOn)).append(" ").append(getString(R.string.general_on))
                    .append(" ").append(GlobalizationDateUtils.getDateStringFromDateType(mOperationDetail.getTransactionEffectiveDate(), DateType.Medium, DateDisplayType.Date));
            transactionDetailsUpdate.setText(builderUpdate.toString());

            LinearLayout operationAuthorizationLayout = rootView.findViewById(R.id.operation_authorization_ll);

            // The authorization section shows only for a non-blank combination group.
            if (StringUtils.isNotBlank(mOperationDetail.getCombinationGroup())) {

                operationAuthorizationLayout.setVisibility(View.VISIBLE);
                TextView authorizationTypesTV = rootView.findViewById(R.id.authorization_types);
                // These two views are stored in fields here because the
                // OperationAuthorizationsDetail overload of populateAuthorizations uses them for
                // its empty case.
                textWithoutAuthorizations = rootView.findViewById(R.id.text_without_authorizations);
                previousAuthorizationsLayout = rootView.findViewById(R.id.previous_authorizations);

                // Commas are removed and each semicolon becomes a localized "or". For example
                // "A,B;C" becomes "AB <or> C".
                authorizationTypesTV.setText(mOperationDetail.getCombinationGroup().replace(",", "").replace(";", " " + getString(R.string.general_or) + " "));

                // The rows are drawn only when the detail reports more than zero total rows;
                // otherwise the empty-state text shows.
                if (mOperationDetail.getOperationAuthorizationDetails() != null && mOperationDetail.getOperationAuthorizationDetails().getTotalRows() > 0) {
                    //show the authorizations list if the authorizer list is not empty
                    previousAuthorizationsLayout.setVisibility(View.VISIBLE);
                    textWithoutAuthorizations.setVisibility(View.GONE);

                    populateAuthorizations(mOperationDetail.getOperationAuthorizationDetails());
                } else {
                    //show a text when the authorizers are empty
                    previousAuthorizationsLayout.setVisibility(View.GONE);
                    textWithoutAuthorizations.setVisibility(View.VISIBLE);
                }
            } else {
                operationAuthorizationLayout.setVisibility(View.GONE);
            }

        }

        // A null detail, a null value or non-numeric text all fall back to 0.
        try {
            amountDetail = statementOperationHelper.getOperationDetail() != null ? Double.parseDouble(statementOperationHelper.getOperationDetail().getTransactionValue()) : 0;
        } catch (NullPointerException | NumberFormatException e) {
            amountDetail = 0;
        }

        // A zero amount shows HYPEN in the secondary text color and is hidden from accessibility
        // services.
        if (amountDetail == 0) {
            amountOperationTransaction.setText(HYPEN);
            amountOperationTransaction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            amountOperationTransaction.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        } else {
            String formattedValue = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(amountDetail));
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(formattedValue, currencyDetail,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        }

        descriptionOperationTransaction.setText(descriptionDetail);

        populateAccountsHeaders();
    }

    /**
     * Adds one inflated row per authorizer under the previous-authorizations container. It does
     * nothing when the fragment is detached, and rows are appended without clearing the container
     * first.
     */
    private void populateAuthorizations(OperationAuthorizationsDetail authorizationsDetail) {
        if (getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            //Populate authorizers that have already answered on an operation request
            if (!authorizationsDetail.getAuthorizerList().isEmpty()) {
                for (OperationAuthorizer authorizationDetail : authorizationsDetail.getAuthorizerList()) {
                    View authorizerRow = inflater.inflate(R.layout.line_previous_operation_authorizations, null);

                    TextView usernameTV = authorizerRow.findViewById(R.id.username_tv);
                    TextView dateTV = authorizerRow.findViewById(R.id.date_tv);
                    TextView authorizationFirstLetterTV = authorizerRow.findViewById(R.id.authorization_first_letter_tv);
                    authorizationFirstLetterTV.setText(authorizationDetail.getProfileValue());
                    TextView decisionTV = authorizerRow.findViewById(R.id.decision_tv);
                    TextView authorizerReasonTV = authorizerRow.findViewById(R.id.reason_tv);

                    decisionTV.setText(authorizationDetail.getOperationAuthorizationStatusDescription());
                    // The decision color follows the status: cancelled and both declined states
                    // get the error color, an authorization gets the success color, and any other
                    // or unknown status keeps the row's default color.
                    AuthorizationStatusEnum status = AuthorizationStatusEnum.getAuthorizationStatus(authorizationDetail.getOperationAuthorizationStatusId());
                    if (status != null) {
                        switch (status) {
                            case CANCELLED:
                            case DECLINED_AUTOMATICALLY:
                            case DECLINED:
                                decisionTV.setTextColor(getResources().getColor(R.color.errorColor));
                                break;
                            case AUTHORIZATION:
                                decisionTV.setTextColor(getResources().getColor(R.color.successColor));
                                break;
                            default:
                                break;
                        }
                    }

                    // A null or empty reason is shown as HYPEN.
                    authorizerReasonTV.setText(authorizationDetail.getReason() != null && !authorizationDetail.getReason().isEmpty() ? authorizationDetail.getReason() : HYPEN);
                    usernameTV.setText(authorizationDetail.getAliasValue());
                    dateTV.setText(GlobalizationDateUtils.convertServerDateToDisplay(authorizationDetail.getCreationDate()));

                    LinearLayout previousAuthorizations = rootView.findViewById(R.id.previous_authorizations);
                    previousAuthorizations.addView(authorizerRow);
                }

            } else {

                // This empty branch uses the views that populateOperationWithHelper bound into
                // fields before calling this method.
                previousAuthorizationsLayout.setVisibility(View.GONE);
                textWithoutAuthorizations.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Builds a plain operation's detail with up to four optional rows; absent values are skipped
     * rather than shown as HYPEN. With none present, items stays -1 and the header index becomes
     * -1.
     */
    private void populateOperation() {
        String descriptionDetail;
        String amountDetail;
        String currencyDetail;

        detailsList = new ArrayList<>();
        items = -1;

        descriptionDetail = statementOperation.getTransactionDescription();
        currencyDetail = statementOperation.getTransactionCurrency();

        // The icon is chosen from the whole operation object.
        FavouriteOperationsHelper.setOperationImage(imageDescriptionOperationTransaction, statementOperation);

        // A zero value shows HYPEN and is hidden from accessibility services; any other value is
        // formatted from its double value.
        if (statementOperation.getTransactionValue().signum() == 0) {
            amountOperationTransaction.setText(HYPEN);
            amountOperationTransaction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            amountDetail = statementOperation.getTransactionValue().toString();
            try {
                amountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(statementOperation.getTransactionValue().doubleValue()));
                amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amountDetail, currencyDetail,
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
            } catch (NullPointerException | NumberFormatException e) {
                amountOperationTransaction.setText(amountDetail);
            }
        }

        descriptionOperationTransaction.setText(descriptionDetail);

        if (statementOperation.getTransactionId() != null && !statementOperation.getTransactionId().toString().isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.transactions_done_operations_number), statementOperation.getTransactionId().toString()));
            items++;
        }
        if (statementOperation.getAccountNumber() != null && !statementOperation.getAccountNumber().isEmpty()) {
            // The account number is reformatted with FormatterClass.formatStringToBankAccount
            // before display.
            detailsList.add(new ObjectDetailValue(getString(R.string.transactions_done_operations_account_number),
                    FormatterClass.formatStringToBankAccount(statementOperation.getAccountNumber())));
            items++;
        }
        if (statementOperation.getExpirationDate() != null && !statementOperation.getExpirationDate().isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.transactions_done_operations_experation_date),
                    GlobalizationDateUtils.getDateStringFromDateType(statementOperation.getExpirationDate(), DateType.Medium, DateDisplayType.Date)));
            items++;
        }
        if (statementOperation.getOperationStatusDescription() != null && !statementOperation.getOperationStatusDescription().isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.transactions_done_operation_status),
                    statementOperation.getOperationStatusDescription()));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Builds a card account statement line with up to ten optional rows, skipping absent values.
     * No header icon is set, so the image keeps its layout default.
     */
    private void populateCardAccounts() {
        String descriptionDetail;
        String valueDetail;
        String currencyDetail;

        String dateDetail;
        String numberDetail;
        String documentNumberDetail;
        String descriptionEFTDetail;
        String eftAmountDetail;
        String formattedValueDetail;
        String eftAmountAfterTransactionDetail;
        String valueDateDetail;
        String extractDateDetail;
        String operationNumberDetail;

        detailsList = new ArrayList<>();
        items = -1;

        descriptionDetail = statementCardAccount.getDescription();
        valueDetail = statementCardAccount.getValue();
        currencyDetail = statementCardAccount.getTransactionCurrency();

        descriptionOperationTransaction.setText(descriptionDetail);

        try {
            valueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(valueDetail)));
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(valueDetail, currencyDetail,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(valueDetail);
        }

        // These dates are raw server values; the rows below convert them with
        // convertServerDateToDisplay.
        dateDetail = statementCardAccount.getDate();
        numberDetail = statementCardAccount.getNumber();
        documentNumberDetail = statementCardAccount.getDocumentNumber();
        descriptionEFTDetail = statementCardAccount.getDescription();
        eftAmountDetail = statementCardAccount.getEfectiveValue();
        formattedValueDetail = statementCardAccount.getFormatedValue();
        eftAmountAfterTransactionDetail = statementCardAccount.getFormatedValueAfterTransaction();
        valueDateDetail = statementCardAccount.getValueDate();
        extractDateDetail = statementCardAccount.getExtractDate();
        operationNumberDetail = statementCardAccount.getOperationNumber();

        if (dateDetail != null && !dateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_date), GlobalizationDateUtils.convertServerDateToDisplay(dateDetail)));
            items++;
        }
        if (numberDetail != null && !numberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.transactions_done_operations_account_number), numberDetail));
            items++;
        }
        if (documentNumberDetail != null && !documentNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.my_accounts_transaction_document_number), documentNumberDetail));
            items++;
        }
        if (descriptionEFTDetail != null && !descriptionEFTDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_description), descriptionEFTDetail));
            items++;
        }
        // Each amount row formats with the statement currency and keeps the raw text when parsing
        // fails. All three amounts use the same amount label.
        if (eftAmountDetail != null && !eftAmountDetail.isEmpty()) {
            try {
                eftAmountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(eftAmountDetail)));
            } catch (NullPointerException | NumberFormatException e) {

            }

            detailsList.add(new ObjectDetailValue(getString(R.string.my_accounts_transaction_amount), eftAmountDetail));
            items++;
        }
        if (formattedValueDetail != null && !formattedValueDetail.isEmpty()) {
            try {
                formattedValueDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(formattedValueDetail)));
            } catch (NullPointerException | NumberFormatException e) {

            }

            detailsList.add(new ObjectDetailValue(getString(R.string.my_accounts_transaction_amount), formattedValueDetail));
            items++;
        }
        if (eftAmountAfterTransactionDetail != null && !eftAmountAfterTransactionDetail.isEmpty()) {
            try {
                eftAmountAfterTransactionDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(eftAmountAfterTransactionDetail)));
            } catch (NullPointerException | NumberFormatException e) {

            }

            detailsList.add(new ObjectDetailValue(getString(R.string.my_accounts_transaction_amount), eftAmountAfterTransactionDetail));
            items++;
        }
        if (valueDateDetail != null && !valueDateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_date), GlobalizationDateUtils.convertServerDateToDisplay(valueDateDetail)));
            items++;
        }
        if (extractDateDetail != null && !extractDateDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.transactions_done_operations_experation_date), GlobalizationDateUtils.convertServerDateToDisplay(extractDateDetail)));
            items++;
        }
        if (operationNumberDetail != null && !operationNumberDetail.isEmpty()) {
            detailsList.add(new ObjectDetailValue(getString(R.string.my_accounts_transaction_operation_number), operationNumberDetail));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Delegates the "use" action of the favourite menu item.
     */
    private void useButtonClick(Favourite favourite) {
        FavouriteOperationsHelper.useFavourite(favourite);
    }

    /**
     * Maps a chequebook type id that equals a constant name to its display name; populateCheque
     * falls back to the raw id for other ids.
     */
    private enum ChequeTypeEnum {
        CB10("Checkbook with 10 checks");

        private String name;

        ChequeTypeEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Builds a cheque book's detail with six fixed rows, each falling back to HYPEN, so items ends
     * at 5.
     */
    private void populateCheque() {
        final String firstChequeInfo    = statementCheque.getFirstChequeId();
        final String lastChequeInfo     = statementCheque.getLastChequeId();
        final String issueDateInfo      = statementCheque.getIssueDate();
        final String nameInfo           = statementCheque.getName();
        final String validUntilInfo     = statementCheque.getExpirationDate();
        String typeInfo;

        // Enum.valueOf throws IllegalArgumentException for an id with no matching constant, and
        // the catch then keeps the raw id. An id of CB10 is shown as its display name.
        try {
            typeInfo = ChequeTypeEnum.valueOf(statementCheque.getChequebookTypeId()).getName();
        } catch (IllegalArgumentException e) {
            typeInfo = statementCheque.getChequebookTypeId();
        }

        detailsList = new ArrayList<>();
        items = -1;

        // The default icon for a fixed transaction id is used for every cheque book.
        imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(
                null, 279, false, false));

        descriptionOperationTransaction.setText(nameInfo);
        // The amount area shows the cheque range, for example "0001 - 0010".
        amountOperationTransaction.setText(String.format("%s - %s", firstChequeInfo, lastChequeInfo));

        if (!android.text.TextUtils.isEmpty(firstChequeInfo)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.cheques_consult_first), firstChequeInfo));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cheques_consult_first), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(lastChequeInfo)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.cheques_consult_last), lastChequeInfo));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cheques_consult_last), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(issueDateInfo)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.cheques_consult_emision_date),
                    GlobalizationDateUtils.getDateStringFromDateType(issueDateInfo, DateType.Medium, DateDisplayType.Date)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cheques_consult_emision_date), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(nameInfo)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.cheques_consult_name), nameInfo));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cheques_consult_name), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(validUntilInfo)) {
            // The formatted expiry date can come back null, and then HYPEN is shown.
            final String validUntilDate = GlobalizationDateUtils.getDateStringFromDateType(validUntilInfo, DateType.Medium, DateDisplayType.Date);

            detailsList.add(new ObjectDetailValue(getString(R.string.cheques_consult_valid_date), validUntilDate != null ? validUntilDate : HYPEN));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cheques_consult_valid_date), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(typeInfo)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.cheques_consult_type), typeInfo));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cheques_consult_type), HYPEN));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Builds a loan instalment's detail with six fixed rows, each falling back to HYPEN, so items
     * ends at 5.
     */
    private void populateLoanPaymentPlan() {
        final String description        = statementLoanPayment.getPaymentTypeDescription();
        final String installment        = statementLoanPayment.getInstallmentNumber();
        String value                    = statementLoanPayment.getPaymentValue();
        // A missing currency becomes an empty string before it is used for formatting.
        final String currency           = statementLoanPayment.getCurrencyId() != null ? statementLoanPayment.getCurrencyId() : "";
        final String interest           = statementLoanPayment.getInterestValue();
        final String capitalOwed        = statementLoanPayment.getDebtValue();
        final String maturityDate       = statementLoanPayment.getPaymentDate();
        final String situation          = statementLoanPayment.getSituationDescription();
        final String situationDate      = statementLoanPayment.getSituationDate();

        detailsList = new ArrayList<>();
        items = -1;

        imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_card_payment_option);

        // The payment value goes into the header; the instalment rows below format interest and
        // capital owed the same way, keeping their raw text when parsing fails.
        try {
            value = CurrencyUtils.formatCurrencyWithPattern(currency, Double.valueOf(Double.parseDouble(value)));

            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(value, currency,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(value);
        }

        descriptionOperationTransaction.setText(description);

        if (!android.text.TextUtils.isEmpty(installment)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.loans_financial_plan_number), installment));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_financial_plan_number), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(interest)) {
            String formattedInterest;

            try {
                formattedInterest = CurrencyUtils.formatCurrencyWithPattern(currency, Double.valueOf(Double.parseDouble(interest)));
            } catch (NullPointerException | NumberFormatException e) {
                formattedInterest = interest;
            }

            detailsList.add(new ObjectDetailValue(getString(R.string.loans_financial_plan_interest_rate), formattedInterest));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_financial_plan_interest_rate), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(capitalOwed)) {
            String formattedCapitalOwed;

            try {
                formattedCapitalOwed = CurrencyUtils.formatCurrencyWithPattern(currency, Double.valueOf(Double.parseDouble(capitalOwed)));
            } catch (NullPointerException | NumberFormatException e) {
                formattedCapitalOwed = capitalOwed;
            }

            detailsList.add(new ObjectDetailValue(getString(R.string.loans_financial_plan_capital_owed), formattedCapitalOwed));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_financial_plan_capital_owed), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(maturityDate)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.loans_financial_plan_maturity_date),
                    GlobalizationDateUtils.getDateStringFromDateType(maturityDate, DateType.Medium, DateDisplayType.Date)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_financial_plan_maturity_date), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(situation)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.loans_financial_plan_situation), situation));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_financial_plan_situation), HYPEN));
            items++;
        }

        // The situation date goes through convertServerDateToDisplay, while the maturity date
        // above uses the medium date format.
        if (!android.text.TextUtils.isEmpty(situationDate)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.loans_financial_plan_situation_date),
                    GlobalizationDateUtils.convertServerDateToDisplay(situationDate)));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.loans_financial_plan_situation_date), HYPEN));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Builds a scheduled order's detail from its visible contact values and shows the cancel
     * button when a cancel interface was supplied.
     */
    private void populateScheduledOrder() {
        String amountDetail;
        String currencyDetail;

        amountDetail = statementScheduledOrderOperationsDetail.getTransactionValue();
        currencyDetail = statementScheduledOrderOperationsDetail.getTransactionCurrency();
        try {
            amountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(amountDetail)));
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amountDetail, currencyDetail,
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(amountDetail);
        }

        // The header description and icon come from the transaction id rather than from a
        // description field.
        String transactionTypeName = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), statementScheduledOrderOperationsDetail.getTransactionId());
        descriptionOperationTransaction.setText(transactionTypeName);
        imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(
                null, statementScheduledOrderOperationsDetail.getTransactionId(), false, false));

        detailsList = new ArrayList<>();
        items = -1;

        for (ContactDetailValue contactDetailValue : statementScheduledOrderOperationsDetail.getContactDetailValues()) {
            if (contactDetailValue.getCustomerVisible()) {
                if (contactDetailValue.getLabelValue() != null && !contactDetailValue.getLabelValue().isEmpty()) {
                    detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                    items++;
                }
            }
        }

        rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);

        // The button shows only with a cancel interface, and its tap opens the same confirmation
        // as the cancel item in the floating menu.
        cancelButton.setVisibility(cancelOperationInterface == null ? View.GONE : View.VISIBLE);

        if (cancelOperationInterface != null) {
            cancelButton.setOnClickListener(view -> cancelTransfer());
        }

        populateAccountsHeaders();
    }

    /**
     * Builds a grouped list's detail. The rows are the list prepared inside the group object,
     * adopted as they are rather than built here.
     */
    private void populateGenericListGroups() {
        String amountDetail;

        // A null amount is shown as an empty amount text, because formatting a null amount lands
        // in the catch with this empty string.
        if (genericListGroups.getAmount() != null) {
            amountDetail = String.valueOf(genericListGroups.getAmount());
        } else {
            amountDetail = "";
        }

        try {
            amountDetail = CurrencyUtils.formatCurrencyWithPattern(genericListGroups.getCurrency(), genericListGroups.getAmount());
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amountDetail, genericListGroups.getCurrency(),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(amountDetail);
        }

        // Without the transaction flag the header uses the type name and default icon of the
        // transaction id; with it, the outcome icon and the group's own description.
        if (!genericListGroups.isTransactionFlag()) {
            String transactionTypeName = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(),
                    genericListGroups.getTransactionID());
            descriptionOperationTransaction.setText(transactionTypeName);
            imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(
                    null, genericListGroups.getTransactionID(), false, false));
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
            descriptionOperationTransaction.setText(genericListGroups.getDescription());
        }

        detailsList = new ArrayList<>();
        // The new empty list is immediately replaced by the group's own list object, so later
        // changes to detailsList are changes to that object's list.
        detailsList = genericListGroups.getListObjectDetailValue();
        // items is the last index of the adopted list; an empty list gives -1.
        items = detailsList.size() - 1;

        rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);

        cancelButton.setVisibility(cancelOperationInterface == null ? View.GONE : View.VISIBLE);

        if (cancelOperationInterface != null) {
            cancelButton.setOnClickListener(view -> cancelTransfer());
        }

        populateAccountsHeaders();
    }

    /**
     * Same flow as the grouped list above for the e-transfer group type. formatBottomMenu has no
     * branch for it, so only the cancel button, when a cancel interface exists, offers an action.
     */
    private void populateGenericEtransferDetails() {
        String amountDetail;

        // The fallback text when formatting fails.
        amountDetail = String.valueOf(genericEtransfersDetailListGroupObject.getAmount());

        try {
            amountDetail = CurrencyUtils.formatCurrencyWithPattern(genericEtransfersDetailListGroupObject.getCurrency(), genericEtransfersDetailListGroupObject.getAmount());
            amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amountDetail, genericEtransfersDetailListGroupObject.getCurrency(),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                    getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
        } catch (NullPointerException | NumberFormatException e) {
            amountOperationTransaction.setText(amountDetail);
        }

        if (!genericEtransfersDetailListGroupObject.isTransactionFlag()) {
            String transactionTypeName = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), genericEtransfersDetailListGroupObject.getTransactionID());
            descriptionOperationTransaction.setText(transactionTypeName);
            imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(
                    null, genericEtransfersDetailListGroupObject.getTransactionID(), false, false));
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other_outcome);
            descriptionOperationTransaction.setText(genericEtransfersDetailListGroupObject.getDescription());
        }

        detailsList = new ArrayList<>();
        detailsList = genericEtransfersDetailListGroupObject.getListObjectDetailValue();
        items = detailsList.size() - 1;

        rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);

        cancelButton.setVisibility(cancelOperationInterface == null ? View.GONE : View.VISIBLE);

        if (cancelOperationInterface != null) {
            cancelButton.setOnClickListener(view -> cancelTransfer());
        }

        populateAccountsHeaders();
    }

    /**
     * Builds rows only, from the contact values of the customer package type. A row needs a
     * non-empty label, a non-empty value and customer visibility. The header views are left as the
     * layout defines them.
     */
    private void populatePendingOperationDetails() {
        final List<com.obledor.android.core.model.network.objects.customer.ContactDetailValue> contactDetailValues = statementOperationDetail.getContactDetailValues();

        detailsList = new ArrayList<>();
        items = -1;

        for (com.obledor.android.core.model.network.objects.customer.ContactDetailValue contactDetailValue : contactDetailValues) {
            if (!android.text.TextUtils.isEmpty(contactDetailValue.getTransactionLabelDescription()) && !android.text.TextUtils.isEmpty(contactDetailValue.getLabelValue())
                    && contactDetailValue.getCustomerVisible()) {

                detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                items++;
            }
        }

        populateAccountsHeaders();
    }

    /**
     * Builds a pending operation's header and rows, then the authorization section. The rows must
     * exist before setupPopulateAuthorizations and the header step run.
     */
    private void populatePendingOperationWithAuthorizationsDetails() {
        String transactionTypeNameDetail;
        String amountDetail;
        String currencyDetail;

        transactionTypeNameDetail = FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(),
                statementOperationAuthorizeDetailOutput.getOperationDetail().getTransactionId());
        amountDetail = statementOperationAuthorizeDetailOutput.getOperationDetail().getTransactionValue();
        currencyDetail = statementOperationAuthorizeDetailOutput.getOperationDetail().getTransactionCurrency();

        imageDescriptionOperationTransaction.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(
                null, statementOperationAuthorizeDetailOutput.getOperationDetail().getTransactionId(), false, false));

        // Only the exact text "0" shows HYPEN; other values are parsed and formatted, keeping the
        // raw text when parsing fails.
        if (amountDetail.equals("0")) {
            amountOperationTransaction.setText(HYPEN);
            amountOperationTransaction.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            try {
                amountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(Double.parseDouble(amountDetail)));
                amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amountDetail, currencyDetail,
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
            } catch (NullPointerException | NumberFormatException e) {
                amountOperationTransaction.setText(amountDetail);
            }
        }

        descriptionOperationTransaction.setText(transactionTypeNameDetail);

        final List<com.obledor.android.core.model.network.objects.customer.ContactDetailValue> contactDetailValues = statementOperationAuthorizeDetailOutput.getOperationDetail().getContactDetailValues();

        detailsList = new ArrayList<>();
        items = -1;

        for (com.obledor.android.core.model.network.objects.customer.ContactDetailValue contactDetailValue : contactDetailValues) {
            if (!android.text.TextUtils.isEmpty(contactDetailValue.getTransactionLabelDescription()) && !android.text.TextUtils.isEmpty(contactDetailValue.getLabelValue()) && contactDetailValue.getCustomerVisible()) {
                detailsList.add(new ObjectDetailValue(contactDetailValue.getTransactionLabelDescription(), contactDetailValue.getLabelValue()));
                items++;
            }
        }

        // Fills the authorization section before populateAccountsHeaders hides the loading
        // overlay.
        setupPopulateAuthorizations();

        populateAccountsHeaders();
    }

    /**
     * Shows the authorization section when there is at least one combination. It lists the
     * required grade sets and any authorizations already given.
     */
    private void setupPopulateAuthorizations() {

        final OperationAuthorizeDetailOutput mOutput = statementOperationAuthorizeDetailOutput;
        List<Combination> combinationsList = mOutput.getCombinations();
        LinearLayout operationAuthorizationLayout = rootView.findViewById(R.id.operation_authorization_ll);

        if (combinationsList != null && !combinationsList.isEmpty()) {

            operationAuthorizationLayout.setVisibility(View.VISIBLE);
            TextView authorizationTypesTV = rootView.findViewById(R.id.authorization_types);
            TextView textWithoutAuthorizations = rootView.findViewById(R.id.text_without_authorizations);
            LinearLayout previousAuthorizationsLayout = rootView.findViewById(R.id.previous_authorizations);

            StringBuilder authorizationBuilder = new StringBuilder();
            // Joins the grade sets with a localized "or": sets "A", "B" and "C" give "A or B or
            // C", with no separator after the last one.
            for (int i = 0; i < combinationsList.size(); i++) {
                if (i == combinationsList.size() - 1) {
                    authorizationBuilder.append(combinationsList.get(i).getGradeSet());
                } else {
                    authorizationBuilder.append(String.format("%s %s ", combinationsList.get(i).getGradeSet(), getString(R.string.general_or)));
                }
            }

            authorizationTypesTV.setText(authorizationBuilder);

            // The already-given authorizations decide between the authorizer rows and the
            // empty-state text.
            if (!mOutput.getAuthorizations().isEmpty()) {
                previousAuthorizationsLayout.setVisibility(View.VISIBLE);
                textWithoutAuthorizations.setVisibility(View.GONE);
                populateAuthorizations(mOutput.getAuthorizations());
            } else {
                previousAuthorizationsLayout.setVisibility(View.GONE);
                textWithoutAuthorizations.setVisibility(View.VISIBLE);
            }
        } else {
            operationAuthorizationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row per given authorization. The decision text and color come from the approved
     * flag: approved in the success color, declined in the error color. It does nothing when the
     * fragment is detached.
     */
    private void populateAuthorizations(List<Authorization> authorizations) {
        if (getActivity() != null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            for (Authorization authorizationDetail : authorizations) {
                View authorizerRow = inflater.inflate(R.layout.line_previous_operation_authorizations, null);

                TextView usernameTV = authorizerRow.findViewById(R.id.username_tv);
                TextView dateTV = authorizerRow.findViewById(R.id.date_tv);
                TextView authorizationFirstLetterTV = authorizerRow.findViewById(R.id.authorization_first_letter_tv);
                TextView decisionTV = authorizerRow.findViewById(R.id.decision_tv);
                TextView authorizerReasonTV = authorizerRow.findViewById(R.id.reason_tv);

                decisionTV.setText(authorizationDetail.getAnAuthorization() ? R.string.general_approved : R.string.general_declined);
                decisionTV.setTextColor(authorizationDetail.getAnAuthorization() ? getResources().getColor(R.color.successColor) : getResources().getColor(R.color.errorColor));
                // A null or empty reason is shown as HYPEN.
                authorizerReasonTV.setText(authorizationDetail.getReason() != null && !authorizationDetail.getReason().isEmpty() ? authorizationDetail.getReason() : HYPEN);
                authorizationFirstLetterTV.setText(authorizationDetail.getAuthorizationProfileValue());
                usernameTV.setText(authorizationDetail.getAuthorizationAliasValue());
                dateTV.setText(GlobalizationDateUtils.convertServerDateToDisplay(authorizationDetail.getAuthorizationCreationDate()));

                LinearLayout previousAuthorizations = rootView.findViewById(R.id.previous_authorizations);
                previousAuthorizations.addView(authorizerRow);
            }
        }
    }

    /**
     * Builds the loan simulation summary from the chosen product, the user's inputs and the
     * calculated result: the product in the header, and up to ten rows of amounts, dates and
     * rates.
     */
    private void populateLoanCalculationResult() {
        String loanAmount;
        String collateralValue;

        String termDate;
        String paymentValue;
        String teaValue;
        String taegValue;
        String globalRateValue;
        String taxValue;
        String expenseValue;
        String totalFeeValue;

        // The loan amount is formatted with the product's currency and keeps its raw text if
        // formatting fails.
        loanAmount = loanSimulationValues.getLoanAmount().toString();
        try {
            loanAmount = CurrencyUtils.formatCurrencyWithPattern(loanProductSelected.getCurrencyId(), Double.valueOf(Double.parseDouble(loanAmount)));
        } catch (NullPointerException | NumberFormatException e) {

        }

        // The collateral row is skipped when the value's integer part is 0. For example, a
        // collateral of 0.5 gives an intValue of 0 and no row.
        if (loanSimulationValues.getCollateralValue().intValue() != 0) {
            collateralValue = loanSimulationValues.getCollateralValue().toString();
            try {
                collateralValue = CurrencyUtils.formatCurrencyWithPattern(loanProductSelected.getCurrencyId(), Double.valueOf(loanSimulationValues.getCollateralValue().doubleValue()));
            } catch (NullPointerException | NumberFormatException e) {

            }
        } else {
            collateralValue = "";
        }

        // The term date is the payment date of the last entry in the payment plan.
        termDate = GlobalizationDateUtils.getDateStringFromDateType(
                statementLoanCalculationResult.getLoanPayments().get(statementLoanCalculationResult.getLoanPayments().size() - 1).getPaymentDate(), DateType.Medium, DateDisplayType.Date);

        // The sample payment is the first entry's payment value.
        paymentValue = statementLoanCalculationResult.getLoanPayments().get(0).getPaymentValue().toString();
        try {
            paymentValue = CurrencyUtils.formatCurrencyWithPattern(
                    loanProductSelected.getCurrencyId(), Double.valueOf(statementLoanCalculationResult.getLoanPayments().get(0).getPaymentValue().doubleValue()));
        } catch (NullPointerException | NumberFormatException e) {

        }

        // Rates are shown as raw numbers followed by a percent sign, for example 3.5 becomes
        // "3.5%".
        teaValue = statementLoanCalculationResult.getNominalInterestRate().toString() + "%";
        taegValue = statementLoanCalculationResult.getEffectiveAnnualRate().toString() + "%";

        globalRateValue = statementLoanCalculationResult.getGlobalEffectiveAnnualRate().toString() + "%";

        taxValue = statementLoanCalculationResult.getTotalTaxValue().toString();
        try {
            taxValue = CurrencyUtils.formatCurrencyWithPattern(
                    loanProductSelected.getCurrencyId(), Double.valueOf(statementLoanCalculationResult.getTotalTaxValue().doubleValue()));
        } catch (NullPointerException | NumberFormatException e) {

        }

        expenseValue = statementLoanCalculationResult.getTotalFixedCostValue().toString();
        try {
            expenseValue = CurrencyUtils.formatCurrencyWithPattern(
                    loanProductSelected.getCurrencyId(), Double.valueOf(statementLoanCalculationResult.getTotalFixedCostValue().doubleValue()));
        } catch (NullPointerException | NumberFormatException e) {

        }

        totalFeeValue = statementLoanCalculationResult.getTotalFeeValue().toString();
        try {
            totalFeeValue = CurrencyUtils.formatCurrencyWithPattern(
                    loanProductSelected.getCurrencyId(), Double.valueOf(statementLoanCalculationResult.getTotalFeeValue().doubleValue()));
        } catch (NullPointerException | NumberFormatException e) {

        }

        detailsList = new ArrayList<>();
        items = -1;

        // The product's large image URL is loaded only when present and non-empty, with this
        // fragment as the listener; otherwise a generic icon is set at once.
        if (loanProductSelected.getContentImage() != null && loanProductSelected.getContentImage().getUrl() != null
                && loanProductSelected.getContentImage().getUrl().getLarge() != null
                && !android.text.TextUtils.isEmpty(loanProductSelected.getContentImage().getUrl().getLarge())) {
            EbkGlideHelper.loadBitmapFromResource(loanProductSelected.getContentImage().getUrl().getLarge(), this);
        } else {
            imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other);
        }

        descriptionOperationTransaction.setText(loanProductSelected.getProductDescription());
        // The header amount reads "<formatted payment> <payment frequency description>" in the
        // primary color.
        amountOperationTransaction.setText(String.format("%s %s", paymentValue, paymentFrequencyDescription));

        amountOperationTransaction.setTextColor(getResources().getColor(R.color.primaryColor));

        if (!android.text.TextUtils.isEmpty(loanAmount)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_loan_amount), loanAmount));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_loan_amount), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(collateralValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_collateral_value), collateralValue));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(termDate)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_term_date), termDate));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_term_date), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(paymentValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_sample_payment), paymentValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_sample_payment), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(teaValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_nominal_rate), teaValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_nominal_rate), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(taegValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_tan), taegValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_tan), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(globalRateValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_taeg), globalRateValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_taeg), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(taxValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_tax_amount), taxValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_tax_amount), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(expenseValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_expense), expenseValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_expense), HYPEN));
            items++;
        }

        if (!android.text.TextUtils.isEmpty(totalFeeValue)) {
            detailsList.add(new ObjectDetailValue(getString(R.string.credit_solutions_rates_details_total_fee), totalFeeValue));
            items++;
        } else {
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.credit_solutions_rates_details_total_fee), HYPEN));
            items++;
        }

        populateAccountsHeaders();
    }

    /**
     * Builds a consent account transaction's detail with six fixed rows, each falling back to
     * HYPEN. The sign of the amount decides which party's name and account are shown.
     */
    private void populateAssociatedAccountTransactionDetails() {
        String amountDetail = null;
        String descriptionTitle;

        boolean isDebit = false;
        detailsList = new ArrayList<>();

        // Without a transaction amount the header views are left untouched, isDebit stays false,
        // and the creditor side is used below.
        if (getConsentAccountTransactionDetailsOutput.getTransactionAmount() != null) {
            amountDetail = String.valueOf(getConsentAccountTransactionDetailsOutput.getTransactionAmount().getAmount());
            String currencyDetail = getConsentAccountTransactionDetailsOutput.getTransactionAmount().getCurrency();

            // A minus sign in the amount text marks a debit: a debit shows the debtor name and the
            // outcome icon, otherwise the creditor name and the income icon.
            isDebit = amountDetail.contains("-");
            descriptionTitle    = isDebit ? getConsentAccountTransactionDetailsOutput.getDebtorName() : getConsentAccountTransactionDetailsOutput.getCreditorName();
            int imageResource   = isDebit ? R.drawable.ic_tr_other_outcome : R.drawable.ic_tr_other_income;

            imageDescriptionOperationTransaction.setImageResource(imageResource);
            descriptionOperationTransaction.setText(descriptionTitle);

            try {
                amountDetail = CurrencyUtils.formatCurrencyWithPattern(currencyDetail, Double.valueOf(getConsentAccountTransactionDetailsOutput.getTransactionAmount().getAmount().doubleValue()));
                amountOperationTransaction.setText(TextUtils.convertAmountInTwoSizesString(amountDetail, currencyDetail,
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                        getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
            } catch (NullPointerException | NumberFormatException e) {
                amountOperationTransaction.setText(amountDetail);
            }
        }

        if (getConsentAccountTransactionDetailsOutput.getBookingDate() == null) {
            detailsList.add(new ObjectDetailValue(getString(R.string.schedulingComponent_transactionDate), HYPEN));
        } else {
            detailsList.add(new ObjectDetailValue(getString(R.string.schedulingComponent_transactionDate),
                    GlobalizationDateUtils.getDateStringFromDateType(getConsentAccountTransactionDetailsOutput.getBookingDate(),
                            DateType.Medium, DateDisplayType.Date)));
        }

        if (getConsentAccountTransactionDetailsOutput.getValueDate() == null) {
            detailsList.add(new ObjectDetailValue(getString(R.string.psd2_valueDateTitle), HYPEN));
        } else {
            detailsList.add(new ObjectDetailValue(getString(R.string.psd2_valueDateTitle),
                    GlobalizationDateUtils.getDateStringFromDateType(getConsentAccountTransactionDetailsOutput.getValueDate(),
                            DateType.Medium, DateDisplayType.Date)));
        }

        if (getConsentAccountTransactionDetailsOutput.getTransactionId() == null) {
            detailsList.add(new ObjectDetailValue(getString(R.string.psd2_transactionIdTitle), HYPEN));
        } else {
            detailsList.add(new ObjectDetailValue(getString(R.string.psd2_transactionIdTitle),
                    getConsentAccountTransactionDetailsOutput.getTransactionId()));
        }

        // The description row repeats the name chosen for the header.
        final String description = isDebit ? getConsentAccountTransactionDetailsOutput.getDebtorName() : getConsentAccountTransactionDetailsOutput.getCreditorName();
        if (description == null) {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_description), HYPEN));
        } else {
            detailsList.add(new ObjectDetailValue(getString(R.string.general_description), description));
        }

        if (amountDetail == null) {
            detailsList.add(new ObjectDetailValue(getString(R.string.psd2_amountMessage), HYPEN));
        } else {
            detailsList.add(new ObjectDetailValue(getString(R.string.psd2_amountMessage), amountDetail));
        }

        // A debit shows the debtor account's IBAN under the destination label; otherwise the
        // creditor account's IBAN under the source label. A missing account or IBAN shows HYPEN.
        if (isDebit) {
            if (getConsentAccountTransactionDetailsOutput.getDebtorAccount() == null || getConsentAccountTransactionDetailsOutput.getDebtorAccount().getIban() == null) {
                detailsList.add(new ObjectDetailValue(getString(R.string.psd2_destinationAccountTitle), HYPEN));
            } else {
                detailsList.add(new ObjectDetailValue(getString(R.string.psd2_destinationAccountTitle),
                        getConsentAccountTransactionDetailsOutput.getDebtorAccount().getIban()));
            }
        } else {
            if (getConsentAccountTransactionDetailsOutput.getCreditorAccount() == null || getConsentAccountTransactionDetailsOutput.getCreditorAccount().getIban() == null) {
                detailsList.add(new ObjectDetailValue(getString(R.string.psd2_sourceAccountTitle), HYPEN));
            } else {
                detailsList.add(new ObjectDetailValue(getString(R.string.psd2_sourceAccountTitle),
                        getConsentAccountTransactionDetailsOutput.getCreditorAccount().getIban()));
            }
        }

        // Rows here are not counted one by one, so items is derived from the list size at the end.
        items = detailsList.size() - 1;
        populateAccountsHeaders();
    }

    /**
     * Shows the overlay only after the layout has been inflated.
     */
    @Override
    public void showLoading() {
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    /**
     * Image load start: covers the header with the loading overlay until the load finishes or
     * fails.
     */
    @Override
    public void onLoadingStarted() {
        this.showLoading();
    }

    /**
     * Shows the loaded product image in the header icon view.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource) {
        imageDescriptionOperationTransaction.setImageBitmap(resource);
    }

    /**
     * A failed load hides the overlay and falls back to the generic icon.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        hideLoading();

        imageDescriptionOperationTransaction.setImageResource(R.drawable.ic_tr_other);
    }

    /**
     * A cancelled load only hides the overlay and leaves the current icon in place.
     */
    @Override
    public void onLoadingCancelled(@Nullable Drawable placeholder) {
        hideLoading();
    }
}
