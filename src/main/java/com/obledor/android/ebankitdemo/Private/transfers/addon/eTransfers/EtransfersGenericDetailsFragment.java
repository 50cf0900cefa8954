/*
 * Shows the detail page of an eTransfer transaction that arrives as an
 * EBMKGenericTransactionDetailObject page argument. onCreateView reads the title and bottom-bar
 * flag from it, fills the amount and description, strips group-label rows from the detail list and
 * hands that list to a DetailsTransactionsAdapterFragment in the details container. It then
 * inflates a disclaimer below that container and, when the bottom bar is on, builds PDF, email and
 * system share buttons over the same list. onResume fills the disclaimer and the toolbar logo from
 * the response content and applies the title, and onDestroyView removes the custom toolbar items
 * again. headersIndexes, headers and eTransferDetailsList are only set by ebmkTransactionUI, so it
 * must run before showDetailsTransactions.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.CurrencyUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.genericDetails.EBMKGenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.genericDetails.GenericDetailsFragment;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.DetailsTransactionsAdapterFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountTransactionObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.objects.addons.AddonGenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.TextUtils;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

import java.util.ArrayList;

public class EtransfersGenericDetailsFragment extends GenericDetailsFragment {

    protected ArrayList<Integer> headersIndexes;
    protected ArrayList<String> headers;
    protected ArrayList<ObjectDetailValue> eTransferDetailsList;
    protected SuperRelativeLayout rootView;
    /**
     * Static, so a value set by one instance carries over to later instances of this fragment
     * until the next EBMK argument overwrites it; it starts as true.
     */
    private static Boolean hasBottomBar = true;
    private TextView mBottomDisclaimer;
    private String title;


    /**
     * Set by formatBottomMenu and read by createNavigateToBottomMenu to choose buttons;
     * isUseFavouriteButton keeps its false default in this class, so no favourite button is added.
     */
    private boolean isSharePDF = false,
            isShareEmail = false,
            isShareSystem = false,
            isUseFavouriteButton = false;


    private FloatingActionShortcutsManager.BottomBarEmailType emailType = null;
    private FloatingActionShortcutsManager.BottomBarPDFType pdfType = null;

    private EmailAttachmentObject emailAttachmentObject = null;
    private EmailOperationObject emailOperationObject = null;
    private PDFAccountDetailsObject pdfAccountDetailsObject = null;
    private PDFAccountTransactionObject pdfAccountTransactionObject = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the base details layout; the cast relies on that layout's root
        // being a SuperRelativeLayout.
        rootView = (SuperRelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        setTitleString();
        if (pageArgs != null) {
            // Only this argument type fills the amount, description and detail list; any other
            // type leaves those views as the base layout made them.
            if (applicationPage.getPageArgsClass() != null && pageArgs instanceof EBMKGenericTransactionDetailObject) {
                EBMKGenericTransactionDetailObject ebmkGenericTransactionDetailObject = (EBMKGenericTransactionDetailObject) pageArgs;
                title = ebmkGenericTransactionDetailObject.getPageTitle();
                hasBottomBar = ebmkGenericTransactionDetailObject.isWithBottomBar();
                ebmkTransactionUI(ebmkGenericTransactionDetailObject);
                // Runs after ebmkTransactionUI because it passes on the headers and list built
                // there.
                showDetailsTransactions();
            }
        }

        RelativeLayout bottomBtnLayout = rootView.findViewById(R.id.details_layout);
        LayoutInflater inflaterTmp = getLayoutInflater();
        // Attaches the disclaimer layout directly inside details_layout because attachToRoot is
        // true.
        inflaterTmp.inflate(R.layout.etransfers_addon_bottom_disclaimer_umbraco, bottomBtnLayout, true);
        RelativeLayout relativeUmbraco = rootView.findViewById(R.id.umbraco_disclaimer_bottom_etransfers);
        RelativeLayout.LayoutParams vl = (RelativeLayout.LayoutParams) relativeUmbraco.getLayoutParams();
        // Anchors the disclaimer below the child details container, so it sits after the
        // transaction rows.
        vl.addRule(RelativeLayout.BELOW, R.id.details_fragment_transaction);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);

        rootView.hideLoadingView();
        // Reads hasBottomBar after it may have been updated from the page argument above.
        if (hasBottomBar)
                formatBottomMenu();
        return rootView;
    }

    /**
     * Leaves title unchanged when the page has no argument class; for a
     * GenericTransactionDetailObject it takes that object's title.
     */
    private void setTitleString() {
        if (pageArgs != null) {

            if (applicationPage.getPageArgsClass() == null)
                return;
            else if (applicationPage.getPageArgsClass() != null && pageArgs instanceof EBMKGenericTransactionDetailObject) {
                EBMKGenericTransactionDetailObject ebmkGenericTransactionDetailObject = (EBMKGenericTransactionDetailObject) pageArgs;
                title = ebmkGenericTransactionDetailObject.getPageTitle();
            } else if (applicationPage.getPageArgsClass() == GenericTransactionDetailObject.class) {
                GenericTransactionDetailObject genericTransactionDetailObject = (GenericTransactionDetailObject) pageArgs;
                title = genericTransactionDetailObject.getPageTitle();
            }
        }
    }

    private void ebmkTransactionUI(EBMKGenericTransactionDetailObject ebmkGenericTransactionDetailObject) {
        TextView amountTV = rootView.findViewById(R.id.transaction_detail_amount);
        TextView descriptionTV = rootView.findViewById(R.id.transaction_detail_description);
        ImageView descriptionIV = rootView.findViewById(R.id.transaction_detail_description_image);

        // Stores the payload in the inherited genericListGroups field, which onResume reads later
        // for the disclaimer and logo.
        if (ebmkGenericTransactionDetailObject.getReceivedTransaction() instanceof AddonGenericDetailListGroupObject) {
            genericListGroups = (AddonGenericDetailListGroupObject) ebmkGenericTransactionDetailObject.getReceivedTransaction();
            if (genericListGroups.getAmount() != null) {
                // The raw amount string is the fallback: if formatting throws NullPointerException
                // or NumberFormatException, this plain value is shown in a single size.
                String amount = String.valueOf(genericListGroups.getAmount());
                try {
                    amount = CurrencyUtils.formatCurrencyWithPattern(genericListGroups.getCurrency(), genericListGroups.getAmount());

                    // Splits the formatted amount into two text sizes, taken from the
                    // defaultAmountStartSize and defaultAmountEndSize dimensions.
                    amountTV.setText(TextUtils.convertAmountInTwoSizesString(amount, genericListGroups.getCurrency(),
                            getResources().getDimensionPixelSize(R.dimen.defaultAmountStartSize),
                            getResources().getDimensionPixelSize(R.dimen.defaultAmountEndSize)));
                } catch (NullPointerException | NumberFormatException e) {
                    amountTV.setText(amount);
                }
            } else {
                amountTV.setText("");
            }

            // When the transaction flag is false, text and icon come from the transaction ID's
            // type; otherwise the ic_tr_other_outcome icon and the group's own description are
            // used.
            if (!genericListGroups.isTransactionFlag()) {
                descriptionTV.setText(FavouriteOperationsHelper.getTransactionIdTypeName(MobileApplicationClass.getInstance().getContext(), genericListGroups.getTransactionID().intValue()));
                descriptionIV.setImageResource(FavouriteOperationsHelper.getOperationDefaultIconResId(null, genericListGroups.getTransactionID(), false, false));
            } else {
                descriptionIV.setImageResource(R.drawable.ic_tr_other_outcome);
                descriptionTV.setText(genericListGroups.getDescription());
            }

            eTransferDetailsList = new ArrayList<>();

            // The group's own list is used, so removeGroupLabel changes it in place.
            eTransferDetailsList = genericListGroups.getListObjectDetailValue();

            removeGroupLabel();

            // Taken after the removals; for example 5 remaining rows give 4, and an empty list
            // gives -1.
            int lastIndex = eTransferDetailsList.size() - 1;
            // The authorization section of the base layout is hidden for this page.
            rootView.findViewById(R.id.operation_authorization_ll).setVisibility(View.GONE);
            populateAccountsHeaders(lastIndex);

        }

    }

    /**
     * Removes every row whose value equals "GROUP_LABEL_TYPE", ignoring case; with values [A,
     * GROUP_LABEL_TYPE, GROUP_LABEL_TYPE, B], i=1 is removed, i drops back so index 1 is checked
     * again and removed, then B at index 1 is kept.
     */
    private void removeGroupLabel() {
        for(int i = 0; i < eTransferDetailsList.size(); i++) {
            if(eTransferDetailsList.get(i).getValue().equalsIgnoreCase("GROUP_LABEL_TYPE")) {
                eTransferDetailsList.remove(i);
                // stay on the same index, the next element has moved into it
                i--;
            }
        }
    }

    /**
     * Builds one header with empty text at lastIndex; with lastIndex 4, headersIndexes is [4] and
     * headers is [""].
     */
    private void populateAccountsHeaders(int lastIndex) {

        headersIndexes = new ArrayList<>();
        headers = new ArrayList<>();

        headersIndexes.add(lastIndex);
        headers.add("");

        hideLoading();

    }

    private void showDetailsTransactions() {
        DetailsTransactionsAdapterFragment detailsFragment = DetailsTransactionsAdapterFragment.newInstance(headersIndexes, headers, eTransferDetailsList, false);

        // replace drops any child fragment already in the container before adding this one.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.details_fragment_transaction, detailsFragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (genericListGroups != null && genericListGroups.getResponseContent() != null) {
            // Puts the description text in first; UmbracoUtils then applies the response content
            // to the same view as the mandatory bottom disclaimer.
            mBottomDisclaimer.setText(genericListGroups.getResponseContent().getResult().getDescription());
            UmbracoUtils.setUmbracoContentInView(genericListGroups.getResponseContent(), mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.MANDATORYBOTTOMDISCLAIMER);

            // The default Interac toolbar is used unless the content has an image with a URL and
            // its content ID matches LOGO ignoring case; only then is the Umbraco logo URL shown.
            if (genericListGroups.getResponseContent().getResult().getContentImage() ==  null
                    || genericListGroups.getResponseContent().getResult().getContentImage().getUrl() == null
                    || !(genericListGroups.getResponseContent().getResult().getContentId().equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.LOGO.toString())))
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
            else
                AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(this, UmbracoUtils.getUmbracoContentImageURL(genericListGroups.getResponseContent(), UmbracoUtils.UmbracoContentPositionEnum.LOGO));
        }
        // Applied on every resume so the toolbar shows this page's title when the fragment returns
        // to the front.
        applicationPage.getToolbarPageConfigs().setCustomTitle(title);
        updateToolbarMenuForExistingFragment();
    }

    @Override
    public void onDestroyView() {
        // Clears the custom toolbar items that onResume configured, before the base class tears
        // the view down; the cast expects a PrivateActivityWithNavigation host.
        if (getActivity() != null && ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper() != null)
            ((PrivateActivityWithNavigation) getActivity()).getToolbarHelper().clearCustomItems();
        super.onDestroyView();
    }

    /**
     * Turns on PDF, email and system sharing, with the email sent as an attachment and the PDF
     * built as a details document; both objects are built from the current title and
     * eTransferDetailsList.
     */
    private void formatBottomMenu(){
        isShareSystem = true;
        isShareEmail = true;
        isSharePDF = true;
        emailType = FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail;
        pdfType = FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF;
        emailAttachmentObject = new EmailAttachmentObject(null, title, eTransferDetailsList);
        pdfAccountDetailsObject = new PDFAccountDetailsObject(eTransferDetailsList, null, title);
        createNavigateToBottomMenu();
    }

    private void createNavigateToBottomMenu() {
        // Buttons are added in a fixed order, PDF, email, system, then favourite, depending on
        // which flags are set.
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypes = new ArrayList<>();

        //Check if the creation flags have ben set to true and add the corresponding button to the list
        if (isSharePDF)
            bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        if (isShareEmail)
            bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        if (isShareSystem)
            bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        if (isUseFavouriteButton)
            bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);


        // pdfAccountTransactionObject and emailOperationObject stay null in this class, so only
        // the details PDF and attachment email objects carry data.
        showFloatingActionButton(FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                bottomBarButtonTypes,
                pdfType,
                emailType,
                null,
                pdfAccountDetailsObject,
                pdfAccountTransactionObject,
                emailOperationObject,
                emailAttachmentObject,
                null,
                null
        )));


    }

}
