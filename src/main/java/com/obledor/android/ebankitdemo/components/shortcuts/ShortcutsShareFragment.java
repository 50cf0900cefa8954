/*
 * Builds a list of share and export actions for a page from the options passed in its arguments,
 * and runs the tapped one through inherited PdfEmailUtils helpers. newInstance stores a
 * ShortcutsPageArgs in the arguments bundle, and onCreate reads it back. onCreateView then sets up
 * a SuperRecyclerView, and setShareMenuUI fills it with one icon-and-label row per option, each
 * with its own click handler. Handlers that write files first check the external storage
 * permission. If it is missing, they record the tapped type in actualMenuType and request it, and
 * onRequestPermissionsResult resumes the PDF share paths after a grant. The email row instead asks
 * for an address in a validated pop-up and sends the email object from the page args.
 */
package com.obledor.android.ebankitdemo.components.shortcuts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.editTextPopUpView.EbkEditTextPopUpView;
import android.ebankit.com.uicomponents.editTextView.EbkEditText;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.StringFormatRegexValidationConstraint;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.ScreenMenuShareAdapter;
import com.obledor.android.ebankitdemo.components.bottomMenu.PdfEmailUtils;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.ActionIconLabelObj;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Extends PdfEmailUtils, from which the unqualified calls below come (showLoading, getPageData,
 * getExportFiles, generateDocument*PDF, sendEmail*), since none of them is declared in this class.
 */
public class ShortcutsShareFragment extends PdfEmailUtils
{
    public static final String TAG = "ShortcutsShareFragment";

    /**
     * Key for the ShortcutsPageArgs in the arguments bundle; newInstance writes it and onCreate
     * reads it, so both must use this same key.
     */
    private static final String SHORTCUT_PAGE_ARGS_TAG = "SHORTCUT_PAGE_ARGS_TAG";
    /**
     * Key under which actualMenuType is saved in onSaveInstanceState and restored in onCreate, so
     * a permission result that arrives after the fragment is recreated still knows which row asked
     * for it.
     */
    private static final String ACTUAL_MENU_TYPE_TAG = "ACTUAL_MENU_TYPE_TAG";

    // Request code used when asking for the external storage permission
    private static final int PERMISSION_EXTERNAL_STORAGE_KEY = 5;

    /**
     * Carries everything the menu needs: the list of options, the PDF and email types, and the
     * details, transaction, operation and email payload objects. It stays null if the fragment was
     * built without arguments.
     */
    private ShortcutsFragment.ShortcutsPageArgs shortcutsPageArgs;
    /**
     * Assigned in onCreateView before setShareMenuUI runs, because setShareMenuUI ends by setting
     * the adapter on it.
     */
    private SuperRecyclerView superRecyclerView;
    /**
     * The option whose click triggered the pending storage permission request. It is set just
     * before requestPermissions, because the result callback receives only the request code and
     * not the row that was tapped.
     */
    private FloatingActionShortcutsManager.BottomBarButtonType actualMenuType;

    /**
     * Filled from the page data's selected product number in onCreate, and left null when
     * getPageData returns null.
     */
    String accountNumber;
    private static final String ACCOUNT_NUMBER_TAG = "accountNumber";

    /**
     * Format ids passed as the fourth argument of getExportFiles, one per export row. Export_CSV
     * uses CSV_PROOF_ID while Export_INVESTMENT_CSV uses CSV_INVESTMENT_PROOF_ID, and Export_PDF
     * uses PDF_INVESTMENT_PROOF_ID, so similar labels do not share an id.
     */
    private static final String BAI2_PROOF_ID = "1";
    private static final String OFX_PROOF_ID = "5";
    private static final String QUICKEN_PROOF_ID = "6";
    private static final String CSV_PROOF_ID = "7";
    private static final String PDF_INVESTMENT_PROOF_ID = "8";
    private static final String EXCEL_PROOF_ID = "9";
    private static final String TEXT_PROOF_ID = "10";
    private static final String CSV_INVESTMENT_PROOF_ID = "11";

    /**
     * Statement kinds, each with an explicit integer id from 0 to 6 in declaration order. The id
     * comes from the constructor, not from ordinal(), so reordering the constants does not change
     * it.
     */
    public enum PDFStatementsType
    {
        PDFStatementsTypeCard(0),
        PDFStatementsTypeCheckingAccount(1),
        PDFStatementsTypeSavingAccount(2),
        PDFStatementsTypeCreditAccount(3),
        PDFStatementsTypeCardAccount(4),
        PDFStatementsTypeCheque(5),
        PDFStatementsTypeFinancingPlan(6);

        /**
         * Holds the id passed to the constructor, which id() returns and fromId matches against.
         */
        private int mValue;

        PDFStatementsType(int value)
        {
            mValue = value;
        }

        public int id()
        {
            return mValue;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose id equals the
         * argument. Any unmatched id falls back to PDFStatementsTypeCard: fromId(4) gives
         * PDFStatementsTypeCardAccount, but fromId(9) and fromId(0) both give
         * PDFStatementsTypeCard, so a caller cannot tell a bad id from a real card id.
         */
        public static ShortcutsShareFragment.PDFStatementsType fromId(int id)
        {
            for (ShortcutsShareFragment.PDFStatementsType type : values())
            {
                if (type.id() == id)
                {
                    return type;
                }
            }
            return PDFStatementsTypeCard;
        }
    }

    /**
     * Use this factory rather than the constructor. Only this path puts the ShortcutsPageArgs into
     * the arguments bundle, and the framework re-supplies those arguments when it recreates the
     * fragment. The args object must be Serializable for putSerializable.
     */
    public static ShortcutsShareFragment newInstance(ShortcutsFragment.ShortcutsPageArgs shortcutsPageArgs)
    {
        ShortcutsShareFragment shortcutsShareFragment = new ShortcutsShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(SHORTCUT_PAGE_ARGS_TAG, shortcutsPageArgs);
        shortcutsShareFragment.setArguments(args);
        return shortcutsShareFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments, shortcutsPageArgs stays null, and setShareMenuUI dereferences it when
        // the view is built.
        if (getArguments() != null)
        {
            shortcutsPageArgs = (ShortcutsFragment.ShortcutsPageArgs) getArguments().getSerializable(SHORTCUT_PAGE_ARGS_TAG);
        }

        // Only a recreated fragment has a saved menu type to restore; on first creation
        // actualMenuType stays null until a row requests permission.
        if (savedInstanceState != null)
            actualMenuType = (FloatingActionShortcutsManager.BottomBarButtonType) savedInstanceState.getSerializable(ACTUAL_MENU_TYPE_TAG);

        // getPageData is called once for the null check and again for the read, so it must return
        // the same object both times for this to hold.
        if (getPageData() != null)
            accountNumber = getPageData().getSelectedProductNumber();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves the pending menu type, null included, so a recreated fragment can finish a
        // permission flow that was started before the recreation.
        outState.putSerializable(ACTUAL_MENU_TYPE_TAG, actualMenuType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The cast requires the root of fragment_generic_bottom_tabs_menu to be a
        // SuperRelativeLayout, or a ClassCastException is thrown. The loading view is hidden at
        // once because the menu rows are built synchronously below.
        SuperRelativeLayout v = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_bottom_tabs_menu, container, false);
        v.hideLoadingView();

        superRecyclerView = v.findViewById(R.id.recycler_view);
        // A vertical linear layout with divider decorations gives one stacked row per share
        // option.
        superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        superRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The empty view is hidden unconditionally, so when there are no share options the screen
        // shows a blank list rather than an empty-state message.
        v.findViewById(R.id.empty_view).setVisibility(View.GONE);

        // Must run after superRecyclerView is assigned, since the method finishes by attaching the
        // adapter to it.
        setShareMenuUI();

        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Ignores results for other request codes, which may belong to other permission requests
        // made through this fragment.
        if (requestCode == PERMISSION_EXTERNAL_STORAGE_KEY)
        {
            // Only the first result is checked, because each request here asks for the single
            // WRITE_EXTERNAL_STORAGE permission. An empty grantResults, which Android gives for an
            // interrupted request, counts as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Resumes the action stored before the request. SharePDF passes false and
                // ShareSystem passes true as usingSystemShare, mirroring what their click handlers
                // do once the permission is already held.
                switch (actualMenuType)
                {
                    case SharePDF:
                        setSharePDFMenuUI(false);
                        break;

                    case ShareSystem:
                        setSharePDFMenuUI(true);
                        break;
                }
            }
        }
    }

    /**
     * Builds one row per entry of getListShareOptions, in list order; a duplicate entry yields a
     * duplicate row. A null or empty list returns early, before any adapter is set, leaving the
     * list with no adapter at all.
     */
    private void setShareMenuUI()
    {
        if (shortcutsPageArgs.getListShareOptions() == null || shortcutsPageArgs.getListShareOptions().isEmpty())
            return;

        ArrayList<ActionIconLabelObj> listShortcuts = new ArrayList<>();

        // The loop variable is final so each click lambda captures its own type, which the
        // permission branches store in actualMenuType.
        for (final FloatingActionShortcutsManager.BottomBarButtonType type : shortcutsPageArgs.getListShareOptions())
        {
            switch (type)
            {
                case SharePDF:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.share_pdf, getString(R.string.bottom_menu_share_check_pdf),
                            v -> {
                                // The permission is checked on every tap rather than once, because
                                // the user can revoke it while the screen is open.
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    // Record the tapped type before asking, so
                                    // onRequestPermissionsResult knows which flow to resume after
                                    // the dialog closes.
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else
                                    setSharePDFMenuUI(false);
                            })
                    );
                    break;

                case ShareEmail:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.share_email, getString(R.string.general_email),
                            v -> {
                                // onConfirm forwards the address typed in the pop-up to
                                // setShareEmailMenuUI; onCancel is empty, so dismissing the pop-up
                                // sends nothing.
                                EbkEditTextPopUpView.CustomEditTextPopUpConfirmInterface confirmInterface = new EbkEditTextPopUpView.CustomEditTextPopUpConfirmInterface()
                                {
                                    @Override
                                    public void onConfirm(String text)
                                    {
                                        setShareEmailMenuUI(text);
                                    }

                                    @Override
                                    public void onCancel()
                                    {

                                    }
                                };

                                // Builds the pop-up with an email input type, localized title,
                                // label, error, send and cancel texts, and the confirm interface
                                // above as its callback.
                                EbkEditTextPopUpView customEditTextPopUpView = EbkEditTextPopUpView.createCustomEditTextPopUp(EbkEditText.InputTypes.email,
                                        getResources().getString(R.string.general_email), null, getResources().getString(R.string.general_email_adress),
                                        getResources().getString(R.string.error_invalid_email), getResources().getString(R.string.general_send),
                                        getResources().getString(R.string.general_cancel), confirmInterface);

                                ValidatorConstraint costraint = new StringFormatRegexValidationConstraint(Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"), getResources().getString(R.string.error_invalid_email));
                                ArrayList<ValidatorConstraint> alConstranit = new ArrayList<>();
                                alConstranit.add(costraint);

                                // The validator wraps the single regex constraint and is attached
                                // before show, so it is in place for the first input.
                                GenericValidator validator = new GenericValidator(alConstranit);
                                customEditTextPopUpView.setGenericValidator(validator);

                                // Shown through the child fragment manager, which ties the pop-up
                                // to this fragment rather than to the hosting activity.
                                customEditTextPopUpView.show(getChildFragmentManager(), EbkEditTextPopUpView.TAG);
                            })
                    );
                    break;

                case ShareSystem:
                    // Same permission flow as the SharePDF row, but the document is then shared
                    // through the system share path (usingSystemShare true).
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.share_more, getString(R.string.general_share),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else
                                    setSharePDFMenuUI(true);
                            })
                    );
                    break;

                // The export rows all follow one pattern: request permission if it is missing,
                // otherwise show the loading view and call getExportFiles with the transaction
                // object's account number, start date and end date plus this row's format id. Each
                // row therefore needs getTransactionPDFObject to be non-null.
                case Export_OFX:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.ic_export_ofx, getString(R.string.accounts_export_transactions_ofx),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    // The loading view is shown before the export call starts; it
                                    // is not hidden anywhere in this class.
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , OFX_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;

                // Quicken export, using the same transaction account and date range with
                // QUICKEN_PROOF_ID.
                case Export_QUICKEN:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.ic_export_quicken, getString(R.string.accounts_export_transactions_quicken),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , QUICKEN_PROOF_ID
                                            , true);
                                }

                            })
                    );
                    break;

                // Account CSV export with CSV_PROOF_ID; the investment CSV row further down shares
                // this row's label and icon but sends a different id.
                case Export_CSV:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.csv_export_ic, getString(R.string.accounts_export_transactions_csv),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , CSV_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;

                // BAI2 export, same account and date range, with BAI2_PROOF_ID.
                case Export_BAI2:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.bai2_export, getString(R.string.accounts_export_transactions_bai2),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , BAI2_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;

                // Plain-text export for the same account and date range, with TEXT_PROOF_ID.
                case Export_TEXT:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.ic_export_txt, getString(R.string.investment_accounts_export_transactions_text),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , TEXT_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;

                // Excel export, passing EXCEL_PROOF_ID to getExportFiles.
                case Export_EXCEL:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.ic_export_excel, getString(R.string.investment_accounts_export_transactions_excel),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , EXCEL_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;

                // Investment CSV export: it shows the same label and icon as Export_CSV but passes
                // CSV_INVESTMENT_PROOF_ID, so the two rows look the same on screen.
                case Export_INVESTMENT_CSV:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.csv_export_ic, getString(R.string.accounts_export_transactions_csv),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , CSV_INVESTMENT_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;
                // PDF export for investments. Unlike the SharePDF row, it goes through
                // getExportFiles with PDF_INVESTMENT_PROOF_ID instead of generating a document
                // locally.
                case Export_PDF:
                    listShortcuts.add(new ActionIconLabelObj(R.drawable.share_pdf, getString(R.string.investment_accounts_export_transactions_pdf),
                            v -> {
                                int externalStoragePermissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (externalStoragePermissionCheck != PackageManager.PERMISSION_GRANTED)
                                {
                                    actualMenuType = type;
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_EXTERNAL_STORAGE_KEY);
                                }
                                else {
                                    showLoading();
                                    getExportFiles(shortcutsPageArgs.getTransactionPDFObject().getAccountNumber()
                                            , shortcutsPageArgs.getTransactionPDFObject().getStartDate()
                                            , shortcutsPageArgs.getTransactionPDFObject().getEndDate()
                                            , PDF_INVESTMENT_PROOF_ID
                                            , true);
                                }
                            })
                    );
                    break;
            }
        }
        // A new adapter is built from the finished list each time this method runs; option types
        // not matched in the switch simply produce no row.
        superRecyclerView.setAdapter(new ScreenMenuShareAdapter(listShortcuts, true));
    }


    /**
     * Chooses the payload by the PDF type in the page args: the details object, the transaction
     * object or the operation id. usingSystemShare is passed through unchanged. A PDF type not
     * listed in the switch does nothing.
     */
    private void setSharePDFMenuUI(boolean usingSystemShare)
    {
        switch (shortcutsPageArgs.getPdfType())
        {
            case DetailsPDF:
                generateDocumentDetailsPDF(shortcutsPageArgs.getDetailsPDFObject(), usingSystemShare);
                break;

            case TransactionsPDF:
                generateDocumentTransactionsPDF(shortcutsPageArgs.getTransactionPDFObject(), usingSystemShare);
                break;

            case OperationPDF:
                generateDocumentOperationPDF(shortcutsPageArgs.getOperationID(), usingSystemShare);
                break;
        }
    }

    /**
     * Writes the confirmed address into the email object that matches the page's email type, then
     * sends it. An email type not listed in the switch sends nothing.
     */
    private void setShareEmailMenuUI(String emailValue)
    {
        switch (shortcutsPageArgs.getEmailType())
        {
            case AttachmentEmail:
                EmailAttachmentObject emailObject = shortcutsPageArgs.getAttachmentEmailObject();
                // The recipient is set on the object just before sending, so the payload in the
                // page args needs no address of its own beforehand.
                emailObject.setEmailTo(emailValue);
                sendEmailAttachment(emailObject);
                break;

            case OperationEmail:
                EmailOperationObject operationObject = shortcutsPageArgs.getOperationEmailObject();
                // Same as the attachment case, but for an operation email: the address typed in
                // the pop-up is set on it, then it is sent.
                operationObject.setEmailTo(emailValue);
                sendEmailOperation(operationObject);
                break;
        }
    }

}
