/*
 * Fragment that sends PDF, email and transaction-export requests to three presenters and handles
 * their callbacks, without drawing anything of its own. Each request method stores what its
 * callback will need (accountNumber, operationId, isShareSystem, proofIdValue), so a request must
 * run before its success callback, and a second request sent before the first returns overwrites
 * those values. On success the Base64 payload is decoded and written under internal storage. The
 * file is then opened either with a view intent or through a share chooser, using a FileProvider
 * URI. Failures and null payloads end in an error dialog on top of the screen.
 */
package com.obledor.android.ebankitdemo.components.bottomMenu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obledor.android.addons.accounts.presenters.EBMKExportTransactionsPresenter;
import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsInput;
import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse;
import com.obledor.android.addons.accounts.views.EBMKExportTransactionsView;
import com.obledor.android.core.features.presenters.email.EmailDocumentsPresenter;
import com.obledor.android.core.features.presenters.pdf.PDFDocumentsPresenter;
import com.obledor.android.core.features.views.email.EmailDocumentsView;
import com.obledor.android.core.features.views.pdf.PDFDocumentsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.pdf.PDFDocumentDetailsInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentOperationInput;
import com.obledor.android.core.model.input.pdf.PDFDocumentTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.email.EmailDocumentAttachmentInput;
import com.obledor.android.core.model.network.objects.email.EmailDocumentOperationInput;
import com.obledor.android.core.model.network.objects.generic.CoreAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.ProgressDialogFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class PdfEmailUtils extends BaseFragment implements EmailDocumentsView, PDFDocumentsView, EBMKExportTransactionsView {
    private static final String TAG = PdfEmailUtils.class.getSimpleName();
    /**
     * The identity hash of the Class object, so every instance in the process sends the same value
     * as the first argument of each input it builds.
     */
    private static final Integer COMPONENT_TAG = PdfEmailUtils.class.hashCode();

    @InjectPresenter
    EmailDocumentsPresenter emailDocumentsPresenter;
    @InjectPresenter
    PDFDocumentsPresenter pdfDocumentsPresenter;
    @InjectPresenter
    EBMKExportTransactionsPresenter exportTransactionsPresenter;

    // Proof type ids sent to the export service
    private String OFX_TYPE = "5";
    /**
     * These ids are compared with proofIdValue using equals in both export methods; CSV_TYPE and
     * CSV_INVESTMENT_TYPE lead to the same branch every time.
     */
    private String QUICKEN_TYPE = "6";
    private String CSV_TYPE = "7";
    private String TEXT_TYPE = "10";
    private String EXCEL_TYPE = "9";
    private String CSV_INVESTMENT_TYPE = "11";
    private String BAI2_TYPE = "1";
    private String PDF_TYPE = "8";


    private static final String ACCOUNT_NUMBER_TAG = "accountNumber";

    /**
     * Created once in onCreate and reused; the presenters show and hide it through showLoading and
     * hideLoading.
     */
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Set by generateDocumentTransactionsPDF and used as the PDF file name;
     * generateDocumentDetailsPdf success also falls back to it.
     */
    private String accountNumber;
    private String operationId;
    /**
     * Set by every PDF and export request method; when the file is ready, true opens the share
     * chooser and false opens a viewer.
     */
    private boolean isShareSystem;
    /**
     * Must be set by getExportFiles before either export callback runs, because both call equals
     * on it.
     */
    private String proofIdValue;

    /**
     * Display-formatted defaults that getExportFiles uses when the caller passes a null start or
     * end date.
     */
    private String requestStartDate = null;
    private String requestEndDate = null;
    private DateTime startDateTime = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialogFragment = ProgressDialogFragment.newInstance();
        // The default range covers the last twelve months, up to now: the end is today and the
        // start is the same day twelve months earlier, both as display strings.
        DateTime dateNow = new DateTime();
        requestEndDate = GlobalizationDateUtils.getDateStringToDisplay(dateNow);
        requestStartDate = GlobalizationDateUtils.getDateStringToDisplay(dateNow.minusMonths(12));
        startDateTime = new DateTime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onGenerateDocumentTransactionsPdfSuccess(ResponseBase64 response) {
        if (response != null) {
            // The concatenation gives the format "%s/%s.pdf", so account "123" becomes
            // "<storage>/123.pdf"; a later PDF for the same account writes to the same path.
            String srcPDFFilePath = String.format("%s/%s" + ".pdf", FileUtils.getInternalStoragePath(), accountNumber);
            openPdf(response, srcPDFFilePath);
        }
    }

    @Override
    public void onGenerateDocumentTransactionsPdfFailed(String message, ErrorObj errorObj) {
        // The message and error object are ignored; every PDF failure shows the same generic
        // dialog.
        showPdfError();
    }

    @Override
    public void onGenerateDocumentOperationPdfSuccess(ResponseBase64 response) {
        if (response != null) {
            // Named by the operation id stored in generateDocumentOperationPDF, e.g. operation
            // "987" gives "<storage>/987.pdf".
            String srcPDFFilePath = String.format("%s/%s" + ".pdf", FileUtils.getInternalStoragePath(), operationId);
            openPdf(response, srcPDFFilePath);
        }
    }

    @Override
    public void onGenerateDocumentOperationPdfFailed(String message, ErrorObj errorObj) {
        showPdfError();
    }

    @Override
    public void onGenerateDocumentDetailsPdfSuccess(ResponseBase64 response) {
        if (response != null) {
            String srcPDFFilePath;
            // The current epoch milliseconds are used as a file name only when no account number
            // has been stored.
            String dateTime = String.valueOf(new DateTime().getMillis());

            if (accountNumber == null) {
                // The fallback is kept in the field, so later details PDFs reuse this name and
                // overwrite the same file until a transactions request sets a real account.
                accountNumber = dateTime;
            }

            srcPDFFilePath = String.format("%s/%s" + ".pdf", FileUtils.getInternalStoragePath(), accountNumber);
            openPdf(response, srcPDFFilePath);
        }
    }

    @Override
    public void onGenerateDocumentDetailsPdfFailed(String message, ErrorObj errorObj) {
        showPdfError();
    }

    @Override
    public void onSendEmailOperationSuccess(ResponseGeneric response) {
        if (response != null) {
            // The call itself succeeded; getResult tells whether the server accepted the email,
            // and false is shown as a send failure.
            if (response.getResult()) {
                showDialogTopSuccessMessage(getResources().getString(R.string.dialog_send_email_success_message));
            } else {
                showSendEmailError();
            }
        }
    }

    @Override
    public void onSendEmailOperationFailed(String message, ErrorObj errorObj) {
        showSendEmailError();
    }

    @Override
    public void onSendEmailWithAttachmentSuccess(ResponseGeneric response) {
        if (response != null) {
            if (response.getResult()) {
                showDialogTopSuccessMessage(getResources().getString(R.string.dialog_send_email_success_message));
            } else {
                showSendEmailError();
            }
        }
    }

    @Override
    public void onSendEmailWithAttachmentFailed(String message, ErrorObj errorObj) {
        showSendEmailError();
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            // Shown only while the fragment is attached, because the dialog needs the activity's
            // fragment manager.
            progressDialogFragment.show(getActivity().getSupportFragmentManager(), ProgressDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        progressDialogFragment.dismiss();
    }

    /*=====================PDF================================*/
    public void generateDocumentTransactionsPDF(PDFAccountTransactionObject pdfAccountTransactionObject, Boolean isSendMail) {
        // Stored before the request so the success callback can name the file after the account.
        accountNumber = pdfAccountTransactionObject.getAccountNumber();
        isShareSystem = isSendMail;
        // Start and end are converted from display format to server format with their own
        // converters; the last argument is left null.
        CoreAccountTransactionsInput coreAccountTransactionsInput = new CoreAccountTransactionsInput(
                pdfAccountTransactionObject.getAccountNumber(),
                GlobalizationDateUtils.convertDisplayStartDateToServer(pdfAccountTransactionObject.getStartDate()),
                GlobalizationDateUtils.convertDisplayEndDateToServer(pdfAccountTransactionObject.getEndDate()),
                pdfAccountTransactionObject.getPageIndex(),
                pdfAccountTransactionObject.getPageSize(),
                null);

        // The PDF type is sent as getType().id(), with the component tag and a null second
        // argument, as in every input built here.
        PDFDocumentTransactionsInput pdfDocumentTransactionsInput = new PDFDocumentTransactionsInput(COMPONENT_TAG, null, pdfAccountTransactionObject.getTitle(), pdfAccountTransactionObject.getType().id(), coreAccountTransactionsInput);
        pdfDocumentsPresenter.generateDocumentTransactionsPdf(pdfDocumentTransactionsInput);
    }

    public void generateDocumentOperationPDF(String operationNumber, Boolean isSendMail) {
        // Remembered so the success callback can name the file after the operation.
        operationId = operationNumber;
        isShareSystem = isSendMail;
        // The customer name is read from the session singleton, not from the caller, and is sent
        // with the operation number.
        String customerName = SessionInformation.getSingleton().getCustomerName();
        PDFDocumentOperationInput pdfDocumentOperationInput = new PDFDocumentOperationInput(COMPONENT_TAG, null, operationNumber, customerName);
        pdfDocumentsPresenter.generateDocumentOperationPdf(pdfDocumentOperationInput);
    }

    /**
     * Sets neither accountNumber nor operationId, so the resulting file is named after the last
     * account requested, or the millisecond fallback in the success callback.
     */
    public void generateDocumentDetailsPDF(PDFAccountDetailsObject pdfAccountDetailsObject, Boolean isSendMail) {
        isShareSystem = isSendMail;
        // Clear the cached response so identical documents can be generated again
        NetworkService.cleanResponseFromCache("private/documents/generateDocument");
        // Passes the elements, operation number and title from the details object, with an empty
        // string as the last argument.
        PDFDocumentDetailsInput pdfDocumentDetailsInput = new PDFDocumentDetailsInput(COMPONENT_TAG, null, pdfAccountDetailsObject.getElements(), pdfAccountDetailsObject.getOperationNumber(), pdfAccountDetailsObject.getTitle(), "");
        pdfDocumentsPresenter.generateDocumentDetailsPdf(pdfDocumentDetailsInput);
    }

    /**
     * Decodes the Base64 payload, writes it to srcPDFFilePath, then shares or views it depending
     * on isShareSystem; a null payload shows the PDF error and stops.
     */
    public void openPdf(ResponseBase64 response, String srcPDFFilePath) {
        String source = response.getBase64Result();
        if (source == null) {
            showPdfError();
            return;
        }

        // Base64.decode throws IllegalArgumentException on malformed input; nothing here catches
        // it.
        byte[] encodedPDF = Base64.decode(source, Base64.DEFAULT);
        File encodedPDFFile = new File(srcPDFFilePath);
        try {
            // Write errors are only logged; the method still goes on to open or share the file.
            FileOutputStream fileOutputStream = new FileOutputStream(encodedPDFFile);
            fileOutputStream.write(encodedPDF);
        } catch (FileNotFoundException e) {
            LogUtils.e(TAG, "FileNotFoundException: " + e);
        } catch (IOException e) {
            LogUtils.e(TAG, "IOException: " + e);
        }
        // Share path: sends the file through ACTION_SEND with a chooser.
        if (isShareSystem) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            // The read grant lets the receiving app open the content URI; NO_HISTORY keeps the
            // started activity out of the back stack.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (getActivity() != null) {
                // The authority is the package name plus ".provider" and must match the registered
                // FileProvider; if the fragment is detached, no stream is attached but the chooser
                // is still started.
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext()
                                .getPackageName() + ".provider", encodedPDFFile));
            }
            try {
                // The chooser title is a fixed English string here, while the export path takes
                // its title from resources.
                startActivity(Intent.createChooser(shareIntent, "Share PDF file"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                if (getActivity() != null) {
                    // View path: opens the file by content URI with no explicit MIME type, so a
                    // viewer is resolved from the URI alone.
                    Uri pdfPath = FileProvider.getUriForFile(getActivity(),
                            getActivity().getApplicationContext()
                                    .getPackageName() + ".provider", encodedPDFFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW, pdfPath);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // When no app can handle the URI, ActivityNotFoundException is caught below
                    // and a "install a PDF reader" toast is shown.
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void showPdfError() {
        showDialogTopErrorMessage(getResources().getString(R.string.error_generating_pdf));
    }

    /*=====================EMAIL================================*/
    public void sendEmailOperation(EmailOperationObject emailOperationObject) {
        // Sends the operation id to the given recipient; the server composes the email, so no file
        // is handled here.
        EmailDocumentOperationInput emailDocumentOperationInput = new EmailDocumentOperationInput(COMPONENT_TAG, null, emailOperationObject.getEmailTo(), emailOperationObject.getOperationID());
        emailDocumentsPresenter.sendOperationEmail(emailDocumentOperationInput);
    }

    public void sendEmailAttachment(EmailAttachmentObject emailAttachmentObject) {
        // Passes the elements, recipient and title, with an empty string between recipient and
        // title.
        EmailDocumentAttachmentInput emailDocumentAttachmentInput = new EmailDocumentAttachmentInput(COMPONENT_TAG, null, emailAttachmentObject.getElements(), emailAttachmentObject.getEmailTo(), "", emailAttachmentObject.getTitle());
        emailDocumentsPresenter.sendEmailWithAttachment(emailDocumentAttachmentInput);
    }

    private void showSendEmailError() {
        showDialogTopErrorMessage(getResources().getString(R.string.dialog_send_email_failed_message));
    }


    /*=====================EXTRACTS================================*/

    public void getExportFiles(String accountNumber, String startDate, String endDate, String typeFile, Boolean isSendMail) {
        // Stored for openExportFile, which runs later from the success callback.
        isShareSystem = isSendMail;
        cleanStateView();
        // The filters are added in a fixed order: account id, start date, end date, proof type id.
        List<FilterInputsList> filterInputsList = new ArrayList();
        filterInputsList.add(new FilterInputsList(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));
        // A null start falls back to the twelve-month default from onCreate; either value goes
        // display string to DateTime to server string.
        if (startDate == null) {
            filterInputsList.add(new FilterInputsList(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(requestStartDate))));
        } else {
            filterInputsList.add(new FilterInputsList(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(startDate))));
        }
        // A null end falls back to today's date as formatted in onCreate.
        if (endDate == null) {
            filterInputsList.add(new FilterInputsList(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(requestEndDate))));
        } else {
            filterInputsList.add(new FilterInputsList(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(GlobalizationDateUtils.convertDateStringToDateTime(endDate))));
        }
        filterInputsList.add(new FilterInputsList(TransactionFiltersEnum.PROOF_TYPE_ID.value(), typeFile));
        // Remembered so the callback can choose the branch and, when sharing, the MIME type and
        // error toast.
        proofIdValue = typeFile;
        EBMKAccountTransactionsInput ebmkAccountTransactionsInput = new EBMKAccountTransactionsInput(COMPONENT_TAG, null, null, filterInputsList);
        // The result arrives in onEBMKExportTransactionsSuccess or onEBMKExportTransactionsFailed.
        exportTransactionsPresenter.getExports(ebmkAccountTransactionsInput);
    }

    @Override
    public void onEBMKExportTransactionsSuccess(EBMKExportTransactionsResponse ebmkExportTransactionsResponse) {
        if (ebmkExportTransactionsResponse != null) {
            // Every branch builds "<storage>/<documentName><fileExtension>", with the extension
            // appended as given, e.g. "stmt" and ".csv" give "<storage>/stmt.csv"; an unknown
            // proof id or a null response does nothing.
            if (proofIdValue.equals(OFX_TYPE)) {
                String srcOFXFilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcOFXFilePath);
            } else if (proofIdValue.equals(QUICKEN_TYPE)) {
                String srcQuickenFilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcQuickenFilePath);
            } else if (proofIdValue.equals(CSV_TYPE) || proofIdValue.equals(CSV_INVESTMENT_TYPE)) {
                String srcCSVFilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcCSVFilePath);
            } else if (proofIdValue.equals(BAI2_TYPE)) {
                String srcBAI2FilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcBAI2FilePath);
            } else if (proofIdValue.equals(EXCEL_TYPE)) {
                String srcEXCELFilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcEXCELFilePath);
            } else if (proofIdValue.equals(TEXT_TYPE)) {
                String srcTextFilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcTextFilePath);
            } else if (proofIdValue.equals(PDF_TYPE)) {
                String srcPDFFilePath = String.format("%s/%s%s", FileUtils.getInternalStoragePath(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocumentName(), ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getFileExtension());
                openInternalExportFile(ebmkExportTransactionsResponse.getResult().getExportTransactionItem().getDocument(), srcPDFFilePath);
            }
        }
    }

    @Override
    public void onEBMKExportTransactionsFailed(String errorMessage, ErrorObj error) {
        // The error text and object are ignored; every export failure shows the same generic
        // dialog.
        showExtractError();
    }

    public void showExtractError() {
        showDialogTopErrorMessage(getResources().getString(R.string.error_generating_file));
    }

    /**
     * Refuses paths that resolve outside internal storage before anything is written, showing the
     * export error instead.
     */
    private void openInternalExportFile(String document, String srcFilePath) {
        // The file name and extension come from the server response, so a name like "../x" would
        // resolve to a path outside the storage directory.
        if (!isInsideInternalStorage(srcFilePath)) {
            showExtractError();
            return;
        }
        openExportFile(document, srcFilePath);
    }

    private boolean isInsideInternalStorage(String filePath) {
        try {
            // Canonical paths resolve "." and ".." segments and links, so both sides are compared
            // in resolved form.
            String base = new File(FileUtils.getInternalStoragePath() + File.separator).getCanonicalPath();
            // The trailing separator stops a sibling such as "/data/files2/a" from passing as
            // inside "/data/files".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return new File(filePath).getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            LogUtils.e(TAG, "IOException: " + e);
            // If a path cannot be resolved, it is treated as outside, so no file is written.
            return false;
        }
    }

    /**
     * Decodes the Base64 export, writes it to srcFilePath and, only when isShareSystem is true,
     * offers it through a share chooser; nothing is opened when it is false.
     */
    public void openExportFile(String document, String srcFilePath) {
        // A null document shows the export error and stops before any file is written.
        if (document == null) {
            showExtractError();
            return;
        }
        byte[] decodedData = Base64.decode(document, Base64.DEFAULT);
        File decodedDataFile = new File(srcFilePath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(decodedDataFile);
            // As in openPdf, write failures are only logged and the share still goes ahead.
            fileOutputStream.write(decodedData);
        } catch (FileNotFoundException e) {
            LogUtils.e(TAG, "FileNotFoundException: " + e);
        } catch (IOException e) {
            LogUtils.e(TAG, "IOException: " + e);
        }
        if (isShareSystem) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            if (proofIdValue.equals(OFX_TYPE)) {
                shareIntent.setType("application/x-ofx");
            } else if (proofIdValue.equals(QUICKEN_TYPE)) {
                shareIntent.setType("application/x-qfx");
            } else if (proofIdValue.equals(CSV_TYPE) || proofIdValue.equals(CSV_INVESTMENT_TYPE)) {
                shareIntent.setType("text/csv");
            } else if (proofIdValue.equals(BAI2_TYPE)) {
                shareIntent.setType("application/zip");
            } else if (proofIdValue.equals(EXCEL_TYPE)) {
                shareIntent.setType("application/zip");
            } else if (proofIdValue.equals(TEXT_TYPE)) {
                shareIntent.setType("text/xlsx");
            } else if (proofIdValue.equals(PDF_TYPE)) {
                shareIntent.setType("application/pdf");
            }

            shareIntent.setType("application/octet-stream");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Same FileProvider authority as in openPdf; if the fragment is detached, the chooser
            // starts without a stream.
            if (getActivity() != null) {
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext()
                                .getPackageName() + ".provider", decodedDataFile));
            }
            try {
                // The chooser title comes from resources, unlike the fixed title used for PDFs.
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_file)));
            } catch (ActivityNotFoundException e) {
                // Chooses a per-format "install a reader" toast from proofIdValue; an id matching
                // none of the branches shows no message.
                if (proofIdValue.equals(OFX_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_ofx_reader), Toast.LENGTH_LONG).show();
                } else if (proofIdValue.equals(QUICKEN_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_quicken_reader), Toast.LENGTH_LONG).show();
                } else if (proofIdValue.equals(CSV_TYPE) || proofIdValue.equals(CSV_INVESTMENT_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_csv_reader), Toast.LENGTH_LONG).show();
                } else if (proofIdValue.equals(BAI2_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_bai2_reader), Toast.LENGTH_LONG).show();
                } else if (proofIdValue.equals(TEXT_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_text_reader), Toast.LENGTH_LONG).show();
                } else if (proofIdValue.equals(EXCEL_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_excel_reader), Toast.LENGTH_LONG).show();
                } else if (proofIdValue.equals(PDF_TYPE)) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

}
