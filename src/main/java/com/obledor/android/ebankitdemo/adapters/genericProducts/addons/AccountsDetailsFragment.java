/*
 * Shows the details of one account as a grouped list and offers sharing options through a floating
 * action menu. When its view is created it wires a RecyclerView to an AccountDetailsAdapter that
 * shares detailsList. It then asks the account presenter for details, asks the content presenter
 * for disclaimer text and builds the bottom menu. The success callback rebuilds detailsList with
 * header rows plus items, and itemsToShare with items only, then refreshes the adapter; the
 * content callbacks fill or hide the disclaimer. The account number arrives through the
 * constructor and is saved and restored across recreation.
 */
package com.obledor.android.ebankitdemo.adapters.genericProducts.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.presenters.BMKAccountDetailPresenter;
import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.addons.accounts.views.BMKAccountDetailOutputView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailAttachmentObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.PDFAccountDetailsObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AccountsDetailsFragment extends BaseFragment implements BMKAccountDetailOutputView, ContentGroupView {

    /**
     * The class's hash code, so every instance sends the same tag with both presenter requests.
     */
    private static final Integer COMPONENT_TAG = AccountsDetailsFragment.class.hashCode() ;

    /**
     * Filled in by Moxy through the generated presenters binder, so it must not be private.
     */
    @InjectPresenter
    BMKAccountDetailPresenter bmkAccountDetailPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    AccountDetailsAdapter adapter;
    private String bottomMenuTitle;
    private TextView mBottomDisclaimer;

    String accountNumber;
    private ProductInfo productSelected;
    private static String label;
    private static String value;

    /**
     * Value given to header rows. AccountDetailsAdapter compares against the same string to choose
     * the group layout.
     */
    private static String GROUP_ITEM = "GROUP_ITEM";

    private static String ACCOUNT = "ACCOUNT";

    /**
     * Bundle key that keeps accountNumber when the fragment is recreated.
     */
    private static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the new rows.
     */
    private List<ObjectDetailValue> detailsList = new ArrayList<>();
    /**
     * Holds the same items as detailsList without the group headers. It is created as an
     * ArrayList, so the casts in the menu builders hold.
     */
    private List<ObjectDetailValue> itemsToShare = new ArrayList<>();


    ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
    private boolean serviceError = false;
    private boolean isUseFavourite = false;

    /**
     * Only this constructor sets accountNumber. After system recreation the no-argument
     * constructor runs instead, and onCreate restores the number from saved state.
     */
    public AccountsDetailsFragment(ProductInfo account) {
       accountNumber = account.getNumber();
    }

    public AccountsDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the constructor value, because that value is lost on recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(ACCOUNT_NUMBER)) {
            accountNumber = savedInstanceState.getString(ACCOUNT_NUMBER);
        }
        // The product is read from the arguments under ACCOUNT, separately from accountNumber.
        if (getArguments() != null && getArguments().containsKey(ACCOUNT)) {
            productSelected = (ProductInfo) getArguments().getSerializable(ACCOUNT);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_details_adapter, container, false);
        // LinearLayoutManager uses vertical orientation by default.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getActivity());
        RecyclerView recyclerViewHorizontalList = (RecyclerView) rootView.findViewById(R.id.details_adapter_ll);
        recyclerViewHorizontalList.setLayoutManager(
                horizontalLayoutManagaer);
        // The adapter is created before getAccountDetails runs, so the success callback has an
        // adapter to refresh.
        adapter = new AccountDetailsAdapter(detailsList);
        recyclerViewHorizontalList.setAdapter(adapter);
        recyclerViewHorizontalList.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // Looked up before callUmbracoContent, because both content callbacks use it.
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.bottom_disclaimer);

        getAccountDetails();

        callUmbracoContent();

        createNavigateToBottomMenu();

        return rootView;
    }

    public void getAccountDetails(){
        bmkAccountDetailPresenter.getBMKAccountDetailOutput(COMPONENT_TAG, accountNumber);
    }

    private  void refreshDataSet(){
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBMKAccountDetailOutputSuccess(BMKAccountDetailResponse result) {
        // A null result leaves the previous rows in place.
        if(result != null)
        {
            detailsList.clear();
            itemsToShare.clear();
            // The groups, and then each group's items, are sorted in place, so their element types
            // must be Comparable. Display order follows that ordering.
            Collections.sort(result.getResult().getListGroups());
            for (int j = 0; j < result.getResult().getListGroups().size() ; j++){
                // Visibility controls only the header row; the items of a hidden group are still
                // listed and shared. Example: group A visible with 2 items and group B hidden with
                // 1 item give detailsList [A, a1, a2, b1] and itemsToShare [a1, a2, b1].
                if(result.getResult().getListGroups().get(j).getVisible()){
                    detailsList.add(new ObjectDetailValue(result.getResult().getListGroups().get(j).getGroupLabel(), GROUP_ITEM));
                }
                Collections.sort(result.getResult().getListGroups().get(j).getDetailItemList());
                   for (int i = 0; i < result.getResult().getListGroups().get(j).getDetailItemList().size(); i++) {
                        label = result.getResult().getListGroups().get(j).getDetailItemList().get(i).getLabel();
                        value = result.getResult().getListGroups().get(j).getDetailItemList().get(i).getValue();
                        detailsList.add(new ObjectDetailValue(label, value));
                        itemsToShare.add(new ObjectDetailValue(label, value));
                     }
            }
           // One full refresh after the rebuild, since rows may have been added, removed or
           // reordered.
           refreshDataSet();


        }
    }

    @Override
    public void onBMKAccountDetailOutputFailed(String message, ErrorObj error) {
        // Existing rows stay as they are; only an error message is shown.
        showDialogTopErrorMessage(message);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides the root layout's own loading view as well, on top of the base behaviour.
        rootView.hideLoadingView();
    }

    private void createNavigateToBottomMenu() {
        // The menu is built only while serviceError is false.
        if (!serviceError) {

            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> arrayButtons = new ArrayList<>();
            arrayButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            arrayButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            arrayButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            arrayButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);


            if (isUseFavourite) {
                arrayButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
            }

            // The PDF and the email both use the itemsToShare list, together with the account
            // number and the title.
            PDFAccountDetailsObject pdfObject = new PDFAccountDetailsObject((ArrayList<ObjectDetailValue>) itemsToShare,accountNumber, bottomMenuTitle);
            EmailAttachmentObject emailAttachmentObject = new EmailAttachmentObject(null, bottomMenuTitle, (ArrayList<ObjectDetailValue>) itemsToShare);

            // Chooses a detail-type PDF and an attachment-type email; the null slots are options
            // not used here.
            FloatingActionShortcutsManager.GeneralShortcutsPageArgs bottomMenuArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(arrayButtons, FloatingActionShortcutsManager.BottomBarPDFType.DetailsPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.AttachmentEmail, null, pdfObject, null, null, emailAttachmentObject
                    , null, null);

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(bottomMenuArgs));
        }
    }

    /**
     * Variant with no share buttons, adding only the favourite button when isUseFavourite is set.
     */
    private void createNavigateToBottomMenuNoShare() {
        if (!serviceError) {

            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> arrayButtons = new ArrayList<>();
            if (isUseFavourite) {
                arrayButtons.add(FloatingActionShortcutsManager.BottomBarButtonType.UseFavourite);
            }

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs bottomMenuArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(arrayButtons, null,
                    null, null, null, null, null, null
                    , null, null);

            showFloatingActionButton(FloatingActionShortcutsManager.newInstance(bottomMenuArgs));
        }
    }

    private void callUmbracoContent() {
        // Requests content for the account detail addon, tagged with COMPONENT_TAG.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_ACCOUNT_DETAIL));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // The disclaimer is filled from the bottom-disclaimer slot when content exists. It is
        // hidden otherwise, and also when the request fails.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            responseContentResult = response.getResult().getContent();
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

        } else {
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        mBottomDisclaimer.setVisibility(View.GONE);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the floating menu shown in onCreateView, so it does not outlive the view.
        cleanFloatingActionButton();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate.
        outState.putString(ACCOUNT_NUMBER, accountNumber);
    }
}
