/*
 * Shows electronic statements for the accounts handed over by the parent manager fragment, and
 * lets the user view or share one as a PDF. On view creation it requests the list for a window of
 * six months either side of today and loads CMS disclaimer text; presenter callbacks fill the
 * adapter's list or show an empty state. A search from the parent opens a filter dialog whose
 * result replaces the window and reloads the list. A row's options open a bottom sheet whose
 * choice sets the share flag, then exports the selected statement, writes it to a file and opens
 * or shares it.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.estatements.presenters.EBMKEStatementsFilesExportPresenter;
import com.obledor.android.addons.estatements.presenters.EBMKEStatementsListPresenter;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsFilesExportInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsListInput;
import com.obledor.android.addons.estatements.requests.Filter;
import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.addons.estatements.response.EStatementFile;
import com.obledor.android.addons.estatements.views.EBMKEStatementsFilesExportView;
import com.obledor.android.addons.estatements.views.EBMKEStatementsListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.eStatements.addons.eStatementsListAdapter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class EstatementsStep2ListFragment extends BaseFragment implements
        EBMKEStatementsListView,
        ContentGroupView,
        EBMKEStatementsFilesExportView,
        EstatementsFilterFragment.EstatementsDialogInterface {
    private static final String TAG = EstatementsStep2ListFragment.class.getSimpleName();
    /**
     * Class hash code, sent as the component tag with every request this fragment makes.
     */
    private static final Integer COMPONENT_TAG = EstatementsStep2ListFragment.class.hashCode();

    /**
     * Moxy fills these three presenter fields through the generated binder; they stay
     * package-private so that binder can assign them.
     */
    @InjectPresenter
    EBMKEStatementsListPresenter ebmkeStatementsListPresenter;
    @InjectPresenter
    EBMKEStatementsFilesExportPresenter ebmkeStatementsFilesExportPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    RecyclerView recycler;
    private eStatementsListAdapter adapter;

    /**
     * Taken from getParentFragment in onCreate; the cast only succeeds when this fragment is
     * hosted inside the manager fragment.
     */
    private EstatementsManagerFragment estatementsManagerFragment;
    /**
     * Last non-empty list response; the export callback reads the selected row's file date from
     * it.
     */
    private EBMKEStatementsListResponse ebmkeStatementsListResponse;
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
    private TextView mBottomDisclaimer;
    private TextView mTopDisclaimer;
    private TextView messageText;
    /**
     * Set by the bottom-sheet choice before the export request goes out; openExportFile reads it
     * when the result arrives to choose sharing over viewing.
     */
    private boolean share;
    private String requestStartDate = null;
    private String requestEndDate = null;
    /**
     * List given to the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<EStatementFile> eStatementFiles = new ArrayList<>();
    private boolean searchOn = false;
    /**
     * Current filter window, sent as the date filters; both become null when the filter result is
     * cleared.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    private DateTime today = null;
    private DateTime startDate = null;
    /**
     * accountNumbersList comes from the parent; accountsNumbers is the copy sent in requests and
     * reused by later searches.
     */
    private List<String> accountNumbersList = new ArrayList<>();
    private List<String> accountsNumbers = new ArrayList<>();
    private EbkBottomSheetDialog bottomSheetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estatementsManagerFragment = (EstatementsManagerFragment) getParentFragment();
        // Window runs from midnight six months back to 23:59:59.999 six months ahead, so
        // future-dated statements within half a year are included too.
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
        endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);

        // Read here so it is ready when onCreateView builds the first request from it.
        accountNumbersList = estatementsManagerFragment.getAccountNumber();

        // The parent forwards its search button to handleSearchSelect, which opens the filter
        // dialog.
        estatementsManagerFragment.setSearchClickListenerStep2(() -> handleSearchSelect());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_estatements_step2, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recycler = rootView.findViewById(R.id.statatments_list_rv);
        recycler.setLayoutManager(layoutManager);

        mTopDisclaimer = rootView.findViewById(R.id.statament_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        messageText = rootView.findViewById(R.id.select_statement_tv);

        messageText.getText();

        getCallEstatementsList();

        callUmbracoContent();

        // The request above has already copied these numbers into accountsNumbers, and
        // getConsultList sends that copy, so clearing here does not empty later filtered requests.
        accountNumbersList.clear();
        // The adapter gets the shared eStatementFiles list, still empty here, plus the callback
        // that opens the view/share sheet.
        adapter = new eStatementsListAdapter(eStatementFiles, eStatementsAdapterInterface());
        recycler.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        return rootView;
    }

    /**
     * Builds the first list request: copies accountNumbersList into a fresh accountsNumbers list,
     * then adds start and end filters from the current window in server date format.
     */
    private EBMKEStatementsListInput generateEstatementsListInput() {
        EBMKEStatementsListInput input = new EBMKEStatementsListInput();
        accountsNumbers = new ArrayList<>();
        for (int i = 0; i < accountNumbersList.size(); i++) {
            accountsNumbers.add(accountNumbersList.get(i));
        }

        input.setComponentTag(COMPONENT_TAG);
        input.setAccountsNumbers(accountsNumbers);
        input.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_LIST);

        List<Filter> filters = new ArrayList<>();

        filters.add(new Filter(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new Filter(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        input.setFilterInputsList(filters);

        return input;
    }

    private void getCallEstatementsList() {
        ebmkeStatementsListPresenter.getEstatements(generateEstatementsListInput());
    }

    @Override
    public void onEBMKEStatementsListSuccess(EBMKEStatementsListResponse response) {

        // A null response, or one with no files, hides the list and shows the empty state instead.
        if (response != null && !response.getResult().getEStatementFiles().isEmpty()) {
            this.ebmkeStatementsListResponse = response;
            for (int i = 0; i < response.getResult().getEStatementFiles().size(); i++) {
                // Each server file is copied field by field and appended, keeping earlier rows;
                // that is why getConsultList clears the list before a filtered reload.
                eStatementFiles.add(new EStatementFile(response.getResult().getEStatementFiles().get(i).getEStatementId(),
                        response.getResult().getEStatementFiles().get(i).getFileDate(),
                        response.getResult().getEStatementFiles().get(i).getAccountName(),
                        response.getResult().getEStatementFiles().get(i).getAccountNumber(),
                        response.getResult().getEStatementFiles().get(i).geteDocumentTypeDescription(),
                        response.getResult().getEStatementFiles().get(i).getExtendedProperties(),
                        response.getResult().getEStatementFiles().get(i).getRoles()));
                // Clears any earlier empty-state view and shows the list again.
                cleanStateView();
                recycler.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();

        } else {
            recycler.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.geteStatementsEmptyState());
        }

    }

    @Override
    public void onEBMKEStatementsListFailed(String errorMessage, ErrorObj error) {
        // Only the message is shown; the current rows and date window are left as they are.
        showDialogTopErrorMessage(errorMessage);
    }

    public void callUmbracoContent() {
        // Loads the CMS group for the select-statements page; the callbacks below fill or hide the
        // two disclaimers.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_ESTATEMENT_SELECT_STATEMENTS));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup commonContent) {

        if (UmbracoUtils.isUmbracoContentAvailable(commonContent)) {

            responseContentResult = commonContent.getResult().getContent();

            // The same content list feeds both disclaimers; each call picks the entry for its own
            // position.
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

        } else {
            // Without usable content both disclaimers are hidden instead of being left blank.
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj error) {
        // A failed load hides the disclaimers the same way missing content does.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base behaviour, the root layout shows its own loading overlay; hideLoading
        // removes both.
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    /**
     * Returns the adapter callback; each clickBottomOptions call builds a new bottom sheet with a
     * View entry and a Share entry.
     */
    private EstatementsAdapterInterface eStatementsAdapterInterface() {
        return new EstatementsAdapterInterface() {
            @Override
            public void clickBottomOptions() {

                List<EbkBottomSheetDialog.BottomSheetItemObject> list = new ArrayList<>();

                list.add(new EbkBottomSheetDialog.BottomSheetItemObject(EstatementsStep2ListFragment.this.getString(R.string.eStatements_download_other_options_view),
                        view -> {

                            // The flag has to be set before the export request is sent, because
                            // openExportFile only reads it when the result comes back.
                            share = false;
                            getCallEstatementsFilesExport();
                            showLoading();

                            // bottomSheetDialog holds the sheet created below, which lets the item
                            // click close it.
                            bottomSheetDialog.dismiss();
                        }));

                list.add(new EbkBottomSheetDialog.BottomSheetItemObject(EstatementsStep2ListFragment.this.getString(R.string.eStatements_download_other_options_share),
                        view -> {

                            // Same path as View, but with share true the decoded file goes to a
                            // share chooser.
                            share = true;
                            getCallEstatementsFilesExport();
                            showLoading();

                            bottomSheetDialog.dismiss();
                        }));

                bottomSheetDialog = new EbkBottomSheetDialog(list);
                bottomSheetDialog.show(EstatementsStep2ListFragment.this.getChildFragmentManager(), null);

            }
        };
    }

    /**
     * Builds an export request with one id, taken from the adapter for its current position, so
     * only the selected statement is exported.
     */
    private EBMKEStatementsFilesExportInput generateEstatementsFilesExportInput() {
        EBMKEStatementsFilesExportInput input = new EBMKEStatementsFilesExportInput();

        List<Integer> eStatementArrayId = new ArrayList<>();

        eStatementArrayId.add(adapter.getReturnId(eStatementFiles, adapter.getPosition()));

        input.setComponentTag(COMPONENT_TAG);
        input.seteStatementIds(eStatementArrayId);
        input.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_FILES_EXPORT);

        return input;
    }

    private void getCallEstatementsFilesExport() {
        ebmkeStatementsFilesExportPresenter.getEstatementsExport(generateEstatementsFilesExportInput());
    }

    @Override
    public void onEBMKEStatementsFilesExportSuccess(EBMKEStatementsFilesExportResponse responseExport) {

        String filePath;
        // Every returned file is written to the same path, built from the selected row's date; for
        // example internal path P and file date D give P/D.pdf, and each file in turn is opened or
        // shared from there.
        for (int i = 0; i < responseExport.getResult().getEStatementFiles().size(); i++) {

            // The file date comes from ebmkeStatementsListResponse at the adapter's position, not
            // from the export response.
            filePath = String.format("%s/%s.pdf", FileUtils.getInternalStoragePath(), ebmkeStatementsListResponse.getResult().getEStatementFiles().get(adapter.getPosition()).getFileDate());
            openExportFile(responseExport.getResult().getEStatementFiles().get(i).getEStatement(), filePath);

        }
    }

    private void openExportFile(String base64, String filePath) {
        // A null payload stops here: nothing is written, opened or shared.
        if (base64 == null) return;

        // Decoded with Base64.DEFAULT, and the bytes are written unchanged to the PDF path.
        byte[] byteArray = Base64.decode(base64, Base64.DEFAULT);

        File file = new File(filePath);

        // try-with-resources closes the stream; write errors are only logged, and the method still
        // goes on to open or share the file.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(byteArray);
        } catch (FileNotFoundException e) {
            LogUtils.e(TAG, "FileNotFoundException: " + e);
        } catch (IOException e) {
            LogUtils.e(TAG, "IOException: " + e);
        }

        /*To open the pdf*/
        if (!share) {

            try {
                if (getActivity() != null) {
                    // The content URI comes from the FileProvider whose authority is the app
                    // package name plus .provider; the read grant below lets the viewer app open
                    // it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file));
                    // NO_HISTORY keeps the viewer activity out of the back stack once the user
                    // leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                // No installed app handles ACTION_VIEW for this URI, so the user is asked to
                // install a PDF reader.
                Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
            }
        } else {

              /*To share the pdf*/
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (getActivity() != null) {
                // The file goes in as EXTRA_STREAM through the same FileProvider authority the
                // view path uses.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file));
            }
            try {
                // A chooser lets the user pick the target app; if none can take the intent, the
                // reader toast is shown.
                startActivity(Intent.createChooser(shareIntent, "Share PDF file"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onEBMKEStatementsFilesExportFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    public void openFilter() {
        // Opens the filter as a full page carrying this fragment's page data, unlike
        // handleSearchSelect, which shows it as a dialog.
        goToPage(ApplicationPageTag.ADDON_ESTATEMENTS_FILTER_STEP2, true, EstatementsFilterFragment.class, getPageData());
    }

    @Override
    protected void handleSearchSelect() {
        searchOn = true;

        // The current window is passed to the filter in server format so the filter opens preset;
        // this fragment is the callback that receives the result.
        EstatementsFilterPageArgs estatementsFilterPageArgs = new EstatementsFilterPageArgs(this, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime));
        showDialogFragment(ApplicationPageTag.ADDON_ESTATEMENTS_FILTER_STEP2, estatementsFilterPageArgs, EstatementsFilterPageArgs.class);
    }

    @Override
    public void onSearchClicked(ArrayList<EstatementsFilterFragment.GenericFilterResult> results) {
        // A null result list ends the search; the window and rows stay as they are.
        if (results == null) {
            return;
        }

        // Only the first filter result is read; when set it is a two-item list of strings, start
        // date then end date, parsed back to DateTime.
        if (results.get(0).getResult() != null) {
            ArrayList<String> rangeSelectedDates = (ArrayList<String>) results.get(0).getResult();
            startDateTime = GlobalizationDateUtils.convertStringToDateTime(rangeSelectedDates.get(0));
            endDateTime = GlobalizationDateUtils.convertStringToDateTime(rangeSelectedDates.get(1));

        } else {
            // A cleared filter nulls both bounds, and getConsultList converts those nulls for the
            // request.
            startDateTime = null;
            endDateTime = null;

        }

        getConsultList();
    }

    /**
     * Reloads for the current window: clears the rows first because the success callback appends,
     * then sends the saved accountsNumbers copy with the new date filters.
     */
    private void getConsultList() {

        eStatementFiles.clear();
        adapter.notifyDataSetChanged();

        EBMKEStatementsListInput input = new EBMKEStatementsListInput();

        input.setComponentTag(COMPONENT_TAG);
        input.setAccountsNumbers(accountsNumbers);
        input.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_LIST);

        List<Filter> filters = new ArrayList<>();

        filters.add(new Filter(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filters.add(new Filter(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));

        input.setFilterInputsList(filters);

        ebmkeStatementsListPresenter.getEstatements(input);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the parent's back icon, wrapped in SafeClickListener, takes this
        // step back to the previous page.
        estatementsManagerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> estatementsManagerFragment.previousPage()));
    }

    interface SearchClickListener2 {
        void onSearchClicked();
    }
}
