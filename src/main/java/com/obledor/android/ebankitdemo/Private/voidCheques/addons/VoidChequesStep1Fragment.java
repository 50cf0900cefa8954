/*
 * Shows the void cheque details (transit, institution, account number and address) for an account
 * chosen in an embedded product chooser. onCreateView embeds the chooser, binds the views and
 * requests the content group that fills the top disclaimer. When the chooser reports a selection,
 * onProductSelected stores the account number and asks the account presenter for details. The
 * success callback fills the views and rebuilds itemsToShare, which the bottom sheet later uses to
 * share a PDF or email, or to copy the numbers to the clipboard. The static ebkTopAlertView is
 * shared by the pause, copy and alert paths so at most one alert stays visible.
 */
package com.obledor.android.ebankitdemo.Private.voidCheques.addons;

import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.addons.accounts.presenters.voidCheques.EBMKVoidChequesAccountPresenter;
import com.obledor.android.addons.accounts.requests.voidCheques.EBMKVoidChequesAccountInput;
import com.obledor.android.addons.accounts.response.voidCheques.EBMKVoidChequesAccountResponse;
import com.obledor.android.addons.accounts.views.voidCheques.EBMKVoidChequesAccountView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.components.shortcuts.ShortcutsFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class VoidChequesStep1Fragment extends BaseFragment implements ProductChooserInterface, ContentGroupView, EBMKVoidChequesAccountView {

    /**
     * Derived from the class hash code; it is sent as the first argument of every account service
     * request made here.
     */
    protected static final Integer TAG = VoidChequesStep1Fragment.class.hashCode();

    private SuperRelativeLayout rootView;

    private TextView mInstitution;
    private TextView mTransit;
    private TextView mAccountNumber;
    private TextView mAddress;

    private TextView mInfoMessage;
    private TextView mTopDisclaimer;

    private ImageView mMoreButton;

    /**
     * Null until the chooser reports a selection, so initiateProductChooser passes null on the
     * first view creation.
     */
    private String accountNumber;
    private ProductChooserPicker productChooserPicker;
    private ProductChooserInterface productChooserInterface;

    private String bottomMenuTitle;

    /**
     * Static, so the same alert reference is seen by every instance of this fragment; it is
     * dismissed on pause and before a new alert replaces it.
     */
    public static EbkTopAlertView ebkTopAlertView;

    /**
     * Rows of label and value used for the PDF and email attachment; rebuilt on every successful
     * account lookup and emptied on failure.
     */
    private List<ObjectDetailValue> itemsToShare = new ArrayList<>();
    private String copyLabel = "Void Cheque Info";

    private EbkBottomSheetDialog bottomSheetDialog;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    EBMKVoidChequesAccountPresenter ebmkVoidChequesAccountPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cast to SuperRelativeLayout because hideLoading needs its hideLoadingView method.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_void_cheques_step1, container, false);

        initiateProductChooser();
        // Views are looked up before the content request is sent, so the content callbacks can
        // write to mTopDisclaimer.
        initializeElementsFromUI();
        callUmbracoContent();

        // The superclass result is ignored; this fragment always returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onPause() {
        // Dismissing here keeps an alert from lingering over the next screen.
        if (ebkTopAlertView != null)
            ebkTopAlertView.dismiss();
        super.onPause();
    }

    private void initializeElementsFromUI() {

        mTopDisclaimer = rootView.findViewById(R.id.void_cheque_disclaimer);

        mInfoMessage = rootView.findViewById(R.id.information_message);
        mInfoMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar menu list is emptied before navigating to the address update page.
                getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
                goToPage(ApplicationPageTag.ADDON_UPDATE_ADDRESS_MENU);
            }
        });

        mAddress = rootView.findViewById(R.id.adress_output);
        mTransit = rootView.findViewById(R.id.transit_output);
        mInstitution = rootView.findViewById(R.id.institution_output);
        mAccountNumber = rootView.findViewById(R.id.account_output);
        mMoreButton = rootView.findViewById(R.id.void_cheque_more_button);
        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBottomSheet();
            }
        });
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    private void openBottomSheet() {

        List<EbkBottomSheetDialog.BottomSheetItemObject> data = new ArrayList<>();
        data.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.void_cheque_share),
                res -> sharePdfFile()));

        data.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.void_cheque_copy_info),
                res -> {
                    // The copy is skipped when the fragment has no context, since the clipboard
                    // helper needs one.
                    if (getContext() != null) {
                        // Values are joined in the order transit, institution, account; for
                        // example transit 12345, institution 003 and account 1234567 are copied as
                        // "12345|003|1234567".
                        String replacement = "|";
                        String textToCopy = mTransit.getText().toString() + replacement + mInstitution.getText().toString() + replacement +
                                mAccountNumber.getText().toString();
                        AddonsUtilsCanadaLayer.copyTextToClipboard(getContext(), copyLabel, textToCopy);
                        // The sheet is closed before the confirmation alert is shown.
                        bottomSheetDialog.dismiss();
                        showDialogTopInformationalAlert(getResources().getString(R.string.void_cheque_copy_alert_message));
                    }
                }));

        // Kept in a field so the copy action above can dismiss this same dialog.
        bottomSheetDialog = new EbkBottomSheetDialog(data);
        bottomSheetDialog.show(getChildFragmentManager(), null);
    }


    private void sharePdfFile() {
        // Limits the share menu to the PDF, email and system share buttons.
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> specificShare = new ArrayList<>();

        specificShare.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        specificShare.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        specificShare.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // The casts hold because itemsToShare is only ever assigned ArrayList instances here; the
        // PDF and the attachment both read the same rows.
        PDFAccountDetailsObject pdf = new PDFAccountDetailsObject((ArrayList<ObjectDetailValue>) itemsToShare, accountNumber, getString(R.string.void_cheque_pdf_title));
        EmailAttachmentObject emailAttachmentObject = new EmailAttachmentObject(null, getString(R.string.void_cheque_pdf_title), (ArrayList<ObjectDetailValue>) itemsToShare);

        // Combines the share menu type, the details PDF, an attachment email and the allowed
        // buttons into the arguments for the shortcuts dialog.
        ShortcutsFragment.ShortcutsPageArgs shortcutsPageArgs = new ShortcutsFragment.ShortcutsPageArgs(ShortcutsFragment.MenuType.Share,
                FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF, FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail, null, pdf, null, null, emailAttachmentObject, specificShare);

        showDialogFragment(ApplicationPageTag.SHORTCUTS_PAGE_TAG, shortcutsPageArgs, ShortcutsFragment.ShortcutsPageArgs.class);
    }


    private void callVoidChequeAccountService() {
        // Only the tag and the selected account number are filled; the other input fields are left
        // null.
        EBMKVoidChequesAccountInput input = new EBMKVoidChequesAccountInput(TAG, null, accountNumber, null, null);
        ebmkVoidChequesAccountPresenter.getVoidChequesAccount(input);
    }

    @Override
    public void onProductSelected(Object product) {
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(product);
        }
        // Throws ClassCastException if the chooser reports something other than a ProductInfo; any
        // forwarding to productChooserInterface happens before this line.
        accountNumber = ((ProductInfo) product).getNumber();
        callVoidChequeAccountService();
    }

    private void initiateProductChooser() {

        ArrayList<Integer> filter = new ArrayList<>();
        filter.add(1);

        ProductChooserPickerPageArgs productChooserPickerPageArgs = new ProductChooserPickerPageArgs(accountNumber, 18, filter, 0, getResources().getString(R.string.void_cheque_source_account), true, null);

        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(productChooserPickerPageArgs);
        // Registering this fragment is how onProductSelected receives the chooser's selection.
        productChooserPicker.setProductChooserInterface(this);

        // The commit is asynchronous, so the chooser is attached after this method returns.
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
    }

    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_VOID_CHEQUE_IDENTIFIER));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // The disclaimer is filled only when the response holds usable content; otherwise it is
        // hidden, as on failure.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            UmbracoUtils.setUmbracoContentInView(response.getResult().getContent(), mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
        } else
            mTopDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Joins the non-empty address parts in the order line one, line two, city, postal code with ",
     * ", skipping null or empty parts. For example empty line one, "Suite 5", "Ottawa" and a null
     * postal code give "Suite 5, Ottawa". If every part is empty, an empty address row is still
     * added.
     */
    private void formatAddressOutput(EBMKVoidChequesAccountResponse response) {

        String addressOutPut = "";

        if (response.getResult().getItem().getAddressLineOne() != null && !response.getResult().getItem().getAddressLineOne().isEmpty())
            addressOutPut += response.getResult().getItem().getAddressLineOne();

        // The separator is added only when something is already accumulated, so the result never
        // starts with ", ".
        if (!addressOutPut.equals("") && response.getResult().getItem().getAddressLineTwo() != null && !response.getResult().getItem().getAddressLineTwo().isEmpty())
            addressOutPut += ", " + response.getResult().getItem().getAddressLineTwo();

        else if (addressOutPut.equals("") && response.getResult().getItem().getAddressLineTwo() != null && !response.getResult().getItem().getAddressLineTwo().isEmpty())
            addressOutPut += response.getResult().getItem().getAddressLineTwo();

        if (!addressOutPut.equals("") && response.getResult().getItem().getCity() != null && !response.getResult().getItem().getCity().isEmpty())
            addressOutPut += ", " + response.getResult().getItem().getCity();

        else if (addressOutPut.equals("") && response.getResult().getItem().getCity() != null && !response.getResult().getItem().getCity().isEmpty())
            addressOutPut += response.getResult().getItem().getCity();

        if (!addressOutPut.equals("") && response.getResult().getItem().getPostalCode() != null && !response.getResult().getItem().getPostalCode().isEmpty())
            addressOutPut += ", " + response.getResult().getItem().getPostalCode();

        else if (addressOutPut.equals("") && response.getResult().getItem().getPostalCode() != null && !response.getResult().getItem().getPostalCode().isEmpty())
            addressOutPut += response.getResult().getItem().getPostalCode();

        mAddress.setText(addressOutPut);
        // Added before the number rows, so the address appears first in the shared details; this
        // relies on itemsToShare having just been reset by the caller.
        itemsToShare.add(new ObjectDetailValue(getResources().getString(R.string.void_cheque_address), addressOutPut));
    }

    @Override
    public void onVoidChequesAccountSuccess(EBMKVoidChequesAccountResponse response) {
        // A null response or result leaves the previously shown values and share rows unchanged;
        // getItem is not checked for null.
        if (response != null && response.getResult() != null) {

            // Reset first so the rows of an earlier account are not shared along with the new
            // ones.
            itemsToShare = new ArrayList<>();
            formatAddressOutput(response);

            mTransit.setText(response.getResult().getItem().getTransitNumber());
            mInstitution.setText(response.getResult().getItem().getInstitutionNumber());
            mAccountNumber.setText(response.getResult().getItem().getDisplayAccountNumber());

            itemsToShare.add(new ObjectDetailValue(getResources().getString(R.string.void_cheque_transit), response.getResult().getItem().getTransitNumber()));
            itemsToShare.add(new ObjectDetailValue(getResources().getString(R.string.void_cheque_institution), response.getResult().getItem().getInstitutionNumber()));
            itemsToShare.add(new ObjectDetailValue(getResources().getString(R.string.void_cheque_account), response.getResult().getItem().getDisplayAccountNumber()));
        }

    }

    @Override
    public void onVoidChequesAccountFailed(String errorMessage, ErrorObj error) {
        // On failure, values from an earlier account are cleared, so they are neither displayed nor shared.
        mAddress.setText("");
        mTransit.setText("");
        mInstitution.setText("");
        mAccountNumber.setText("");
        itemsToShare = new ArrayList<>();
        showDialogTopErrorMessage(errorMessage);
    }

    /*Shows an informational message at the top of the screen, replacing any alert already shown*/
    private void showDialogTopInformationalAlert(String message) {
        // Any existing alert is closed so two alerts never stack.
        if (ebkTopAlertView != null) {
            ebkTopAlertView.dismiss();
        }
        ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.INFORMATION.id(), new EbkTopAlertTextObject(message));
        // Shown with the child fragment manager, so the alert belongs to this fragment.
        ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
    }
}
