/*
 * Runs the contracts step of onboarding: it lists the documents from the manager fragment, opens a
 * tapped one, and records the user's consent. A tap stores the list position in selectedPosition
 * and asks ProductGetDocumentPresenter for that document. The success callback decodes the Base64
 * payload into a file under internal storage and opens it through a FileProvider URI. The failure
 * callback reuses selectedPosition to retry the same document. CONTINUE sends a TermsConditions
 * JSON to the manager only when the consent box is checked; any other button cancels onboarding.
 */
package com.obledor.android.ebankitdemo.Public.onBoarding.steps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.interfaces.ListItemPositionInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.productSubscription.ProductGetDocumentPresenter;
import com.obledor.android.core.features.views.productSubscription.ProductGetDocumentView;
import com.obledor.android.core.model.input.onBoarding.GetDocumentsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.productSubscription.MetaDocument;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.onBoarding.OnBoardingDocumentViewAdapter;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewClickInterface;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ButtonsViewUtils;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;
import com.obledor.android.ebankitdemo.objects.accountOpening.TermsConditions;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class OnBoardingStepContractsFragment extends OnBoardingStepBaseFragment implements
        ButtonsViewClickInterface, ProductGetDocumentView {

    /**
     * Icon key passed to the step layout data.
     */
    private static final String STEP_ICON = "ContractingIcon";
    private static final String TAG = "AccountOpeningTerms";

    /**
     * Identifies this component's document requests to the presenter.
     */
    private static final Integer COMPONENT_TAG = OnBoardingStepContractsFragment.class.hashCode();

    private EbkCheckBox consentCheckCb;
    private RecyclerView documentsRecyclerView;
    private TermsConditions termsConditions;
    private LinearLayout rootView;
    /**
     * The manager's result documents; positions in this list are the adapter positions stored in
     * selectedPosition.
     */
    private List<MetaDocument> documents;

    /**
     * -1 until the user taps a document; afterwards it is the last tapped position, which the
     * failure retry reads.
     */
    private int selectedPosition = -1;

    @InjectPresenter
    ProductGetDocumentPresenter productGetDocumentPresenter;

    public OnBoardingStepContractsFragment newInstance() {
        return new OnBoardingStepContractsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_on_boarding_contracts, container, false);

        documentsRecyclerView = rootView.findViewById(R.id.document_recycler);
        documentsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        consentCheckCb = rootView.findViewById(R.id.terms_and_conditions_check_cb);
        // Every check change clears the box's error state and mirrors the value into the manager,
        // which confirmChanges reads back.
        consentCheckCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            consentCheckCb.cleanAllStates();
            managerFragment.setHasAcceptedTerms(isChecked);
        });

        // A previous answer may already be in the manager's result body; Gson returns null for a
        // null or empty body, hence the null check below.
        termsConditions = new Gson().fromJson(managerFragment.getResultBody(), TermsConditions.class);

        // Pre-checks the box when the stored answer accepted the terms, which also runs the
        // listener above and updates the manager.
        if ((termsConditions != null) && (termsConditions.getAcceptTermsConditions()))
            consentCheckCb.setChecked(true);

        documents = managerFragment.getResultDocuments();

        updateRecyclerView();

        if (managerFragment != null)
            managerFragment.scrollUp();

        return rootView;
    }

    @Override
    List<Integer> getButtons() {
        return null;
    }

    @Override
    OnBoardingStepLayoutData getLayoutDataFromStep() {
        // Builds the step's layout data from the value 3, the icon key, and the finish and cancel
        // labels; the last argument is null.
        return new OnBoardingStepLayoutData(
                3,
                STEP_ICON,
                getResources().getString(R.string.general_finish),
                getResources().getString(R.string.general_cancel),
                null);
    }

    @Override
    public void onResume() {
        super.onResume();
        managerFragment.hideLoading();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this fragment instance, and so its fields such as documents and selectedPosition,
        // across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void buttonClicked(ButtonsViewUtils.ButtonOption buttonOption) {
        switch (buttonOption) {
            case CONTINUE:
                // CONTINUE validates consent and submits; every other option cancels the whole
                // onboarding.
                confirmChanges();
                break;
            default:
                managerFragment.cancelOnBoarding();
                break;
        }
    }

    @Override
    public void onProductGetDocumentSuccess(ProductGetDocumentOutput output) {
        final String PDF = "pdf";
        String fileType;
        MimeTypeMap mimeMap = MimeTypeMap.getSingleton();

        // Picks the file extension from the response's MIME type, and falls back to pdf when
        // Android's map does not know the type. For example, a file name "terms" with an unknown
        // type becomes "terms.pdf".
        if (mimeMap.hasMimeType(output.getResult().getContentType()))
            fileType = mimeMap.getExtensionFromMimeType(output.getResult().getContentType());
        else
            fileType = PDF;

        File file = getConvertedBase64ToFilePDF(output.getResult().getDocumentData(), output.getResult().getFilename() + "." + fileType);
        // A null file means decoding, the folder check or the write failed; the loading view is
        // hidden and nothing opens.
        if (file == null) {
            hideLoading();
            return;
        }

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for this app; getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        Uri apkURI = FileProvider.getUriForFile(
                getActivity(),
                getActivity()
                        .getApplicationContext()
                        .getPackageName() + ".provider", file);
        Intent resultIntent = new Intent(Intent.ACTION_VIEW, apkURI);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        resultIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Loading is hidden before the viewer starts, so it is not left showing if no activity can
        // handle the intent.
        hideLoading();
        try {
            startActivity(resultIntent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onProductGetDocumentFailed(String errorMessage, ErrorObj errorObj) {
        // Retry requests the document at selectedPosition again; cancel just hides the loading
        // view.
        managerFragment.showErrorRetryAlert(() -> getDocument(documents.get(selectedPosition).getId()),
                this::hideLoading);
    }

    private ListItemPositionInterface getAdapterSelectionInterfaceHandler() {
        // The position is stored before the request starts, so a failure callback can retry the
        // same document.
        return position -> {
            selectedPosition = position;
            getDocument(documents.get(position).getId());
        };
    }

    private void confirmChanges() {
        if (consentCheckCb.isChecked()) {
            // The saved value comes from the manager's hasAcceptedTerms, which the checkbox
            // listener keeps in sync; inside this branch it is true.
            termsConditions = new TermsConditions(managerFragment.hasAcceptedTerms());
            String jsonInput = new Gson().toJson(termsConditions);

            managerFragment.productExecute(jsonInput, null, ProductSubscriptionActionId.CONTINUE);
        } else {
            // An unchecked box blocks the step and marks the checkbox as an error.
            consentCheckCb.showError();
        }
    }

    /**
     * Writes the decoded payload to internal storage and returns the file, or null on an empty
     * payload, a path outside the folder, bad Base64 or any I/O failure.
     */
    private static File getConvertedBase64ToFilePDF(String download, String name) {
        String path;
        if (name != null && !name.isEmpty())
            path = String.format("%s/%s", FileUtils.getInternalStoragePath(), name);
        else {
            DateTime now = new DateTime();
            path = String.format("%s/digitalDoc%s.pdf", FileUtils.getInternalStoragePath(), GlobalizationDateUtils.convertDateTimeStringToServer(now));
        }
        // Removes each literal two-character backslash-n sequence from the payload before
        // decoding.
        String replacementString = download.replace("\\n", "");
        String pureBase64Encoded = replacementString.replaceAll("=", "=");
        byte[] pdfAsBytes;
        OutputStream os;
        if (pureBase64Encoded != null && !pureBase64Encoded.isEmpty()) {
            try {
                File file = new File(path);
                // The name comes from the server response, so the path is checked against the
                // storage folder before anything is written. For example, "../x.pdf" resolves
                // outside the folder and is rejected.
                if (!isInsideFolder(file, new File(String.format("%s/", FileUtils.getInternalStoragePath())))) {
                    Log.e(TAG, "Invalid document file name");
                    return null;
                }
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch below logs, and null is returned.
                pdfAsBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT);
                //noinspection ResultOfMethodCallIgnored
                file.createNewFile();
                os = new FileOutputStream(file);
                os.write(pdfAsBytes);
                os.close();
                return file;
            } catch (FileNotFoundException e) {
                Log.e(TAG, "FileNotFoundException: " + e);
            } catch (IOException e) {
                Log.e(TAG, "IOException: " + e);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "IllegalArgumentException: " + e);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e);
            }
        }
        return null;
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * separator is appended to the base so that a sibling such as /data/filesX/a does not pass as
     * being inside /data/files.
     */
    private static boolean isInsideFolder(File file, File folder) throws IOException {
        String base = folder.getCanonicalPath();
        if (!base.endsWith(File.separator))
            base = base + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    private void updateRecyclerView() {
        documentsRecyclerView = rootView.findViewById(R.id.document_recycler);
        documentsRecyclerView.setHasFixedSize(true);
        documentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports taps through the handler from getAdapterSelectionInterfaceHandler,
        // which starts the document request.
        OnBoardingDocumentViewAdapter adapter = new OnBoardingDocumentViewAdapter(documents, getAdapterSelectionInterfaceHandler());

        documentsRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows loading, then requests the document by id for the manager's instance; the presenter
     * answers through the success or failure callback above.
     */
    private void getDocument(Integer id) {
        showLoading();
        productGetDocumentPresenter.getDocument(new GetDocumentsInput(COMPONENT_TAG, null, null, managerFragment.getInstanceId(), id));
    }
}
