/*
 * Lets the user type a wire UETR, asks the wire tracker presenter for that wire's details and
 * opens a generic details page with the result. onCreateView inflates the layout, hooks up the
 * search button and caps the input length, then requests the page's content group so the top and
 * bottom disclaimers can be filled or hidden. An empty field is marked as an error instead of
 * being sent. On success, the addon response's groups are copied into the app's own list types and
 * handed to the details page. A missing or empty result, or a failed call, shows a wire-not-found
 * warning instead.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.trackWire;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.addons.wires.presenters.EBMKWiresTrackerPresenter;
import com.obledor.android.addons.wires.request.EBMKWiresTrackerInput;
import com.obledor.android.addons.wires.response.EBMKWiresTrackerResponse;
import com.obledor.android.addons.wires.views.EBMKWiresTrackerView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class TrackWireSearchFragment extends BaseFragment implements ContentGroupView, EBMKWiresTrackerView {

    /**
     * Holds the content entries from the last successful content group response; it is assigned
     * only in onGetContentGroupSuccess.
     */
    ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
    /**
     * Used as an InputFilter.LengthFilter on the search field, so typed or pasted text beyond 36
     * characters is cut off.
     */
    private final int wireUetrFilterLength=36;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkEditTextView searchTrackWire;
    private EbkButton continueBtn;
    private SuperRelativeLayout rootView;
    /**
     * Sent as the component tag with every tracker request; it comes from the class's hash code,
     * so all instances of this fragment share it.
     */
    private static final Integer COMPONENT_TAG = TrackWireSearchFragment.class.hashCode();

    /**
     * Moxy assigns these through TrackWireSearchFragment$$PresentersBinder, which writes the
     * fields directly, so they must stay non-private.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    EBMKWiresTrackerPresenter ebmkWiresTrackerPresenter;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before calling super so rootView is ready; the value
        // super.onCreateView returns is ignored, and this layout is returned instead.
        rootView =  (SuperRelativeLayout) inflater.inflate(R.layout.addon_track_wire, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        initializeElementsFromUI();
        // Content is requested only after the disclaimer views are looked up, because both content
        // callbacks write to or hide those views.
        callUmbracoContent();
        return rootView;
    }

    private void initializeElementsFromUI() {
        searchTrackWire = (EbkEditTextView) rootView.findViewById(R.id.search_track_wire);
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.top_disclaimer_track_wire_tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        continueBtn = (EbkButton) rootView.findViewById(R.id.search_footer_button);
        // The click listener reads the field on each press, so it always uses the current text.
        continueBtn.setOnClickListener(getSearchClickEventListener());
        searchTrackWire.setFilters (new InputFilter[] {new InputFilter.LengthFilter(wireUetrFilterLength)});
    }

    private View.OnClickListener getSearchClickEventListener() {
        return view -> {
            String wireUetr = searchTrackWire.getText();
            // Only a truly empty string is rejected; whitespace-only text such as " " is not empty
            // and is sent to the service as is.
            if(!wireUetr.isEmpty()){
                callOperationTransferTrackerService(wireUetr);
            }
            else{
                searchTrackWire.setErrorMessage(getString(R.string.wire_track_wire_uetr_empty));
                searchTrackWire.showErrorMessage();
                // Besides the field-level error, a top warning is shown, and no request is made.
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    private void showWireUetrAlert() {
        showDialogTopWarningMessage(getString(R.string.wire_track_wire_no_track_wire_found));
    }

    private void callUmbracoContent() {
        // The reply arrives in onGetContentGroupSuccess or onGetContentGroupFailed; either way the
        // disclaimers end up filled or hidden.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_TRACK_WIRE_PAGE));
    }

    /**
     * Copies each addon ListGroup and its DetailItemList entries into the app types of the same
     * names, keeping the order of both groups and items. It is only reached after
     * onEBMKWiresTrackerSuccess has confirmed that the result and its group list exist and are not
     * empty.
     */
    private List<ListGroup> getListGroups(EBMKWiresTrackerResponse ebmkWiresTrackerResponse){

        List<ListGroup> listGroups = new ArrayList<>();
        for(com.obledor.android.addons.wires.response.ListGroup lg : ebmkWiresTrackerResponse.getResult().getListGroups()){
            ListGroup listGr = new ListGroup();
            List<DetailItemList> detailItemListList = new ArrayList<DetailItemList>();
            listGr.setGroupLabel(lg.getGroupLabel());
            listGr.setVisible(lg.getVisible());
            listGr.setOrder(lg.getOrder());
            for(com.obledor.android.addons.wires.response.DetailItemList dil : lg.getDetailItemList()){
                DetailItemList detailItemList = new DetailItemList();
                detailItemList.setCustomerId(dil.getCustomerId());
                detailItemList.setTransactionId(dil.getTransactionId());
                detailItemList.setTooltip(dil.getTooltip());
                detailItemList.setType(dil.getType());
                detailItemList.setOrder(dil.getOrder());
                detailItemList.setVisible(dil.getVisible());
                detailItemList.setValue(dil.getValue());
                detailItemList.setLabel(dil.getLabel());
                detailItemListList.add(detailItemList);
            }
            listGr.setDetailItemList(detailItemListList);
            listGroups.add(listGr);

        }

        return listGroups;
    }

    //---------------------------------------------------------------------
    //------- GET CONTENTS
    //---------------------------------------------------------------------

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When the helper reports content, each disclaimer is filled from its own position in the
        // content list. Otherwise both are hidden, as in the failure callback.
        if(UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)){

            responseContentResult = responseContentGroup.getResult().getContent();
            UmbracoUtils.setUmbracoContentInView(this.responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(this.responseContentResult, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else{
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    private void callOperationTransferTrackerService(String wireUetr){
        // Only the component tag, the typed UETR and the detail transaction id are set; the other
        // two arguments are null.
        EBMKWiresTrackerInput wiresTrackerInput = new EBMKWiresTrackerInput(COMPONENT_TAG, null, wireUetr,null,TransactionIDs.EBMK_WIRES_TRACK_DETAIL);
        ebmkWiresTrackerPresenter.getWiresTrackerDetails(wiresTrackerInput);
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    @Override
    public void onEBMKWiresTrackerSuccess(EBMKWiresTrackerResponse response) {
        // Three cases lead to the same warning: no result, no group list, or an empty list. The
        // checks run left to right, so getListGroups is never called on a null result.
        if(response.getResult() == null || response.getResult().getListGroups() == null || response.getResult().getListGroups().isEmpty()) {
           showWireUetrAlert();
        }
        else {
            // Wraps the copied groups with the title string and detail transaction id, then opens
            // the generic details page, passing this fragment's class along.
            GenericDetailListGroupObject genericDetailListGroupObject = new GenericDetailListGroupObject(null, null,getString(R.string.wire_track_wire_title), TransactionIDs.EBMK_WIRES_TRACK_DETAIL, getListGroups(response));
            GenericTransactionDetailObject genericTransactionDetailObject = new GenericTransactionDetailObject(genericDetailListGroupObject, getString(R.string.wire_track_wire_title), null, false,false, getClass());
            goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
        }

    }

    @Override
    public void onEBMKWiresTrackerFailed(String errorMessage, ErrorObj errorObj) {
        // A failed call shows the same warning as an empty result; the errorMessage and errorObj
        // are not shown to the user.
        showWireUetrAlert();
    }
}
