/*
 * Lists the user's profiles from the session in a searchable carousel and switches to the tapped
 * one after a confirmation dialog. A confirmed tap sends a select-profile request through the
 * injected presenter, which reports back through the view callbacks. On success, the KYC flags in
 * the response pick an optional internal page, and a pending deep link can override that page. A
 * fresh private activity is then started in a cleared task. On failure, an error alert offers to
 * retry the same profile or to log out.
 */
package com.obledor.android.ebankitdemo.Private.changeProfile;

import android.content.Intent;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.carousel.CarouselItem;
import android.ebankit.com.uicomponents.interfaces.ListItemPositionInterface;
import android.ebankit.com.uicomponents.searchableList.SearchableListFragment;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.features.presenters.login.SelectProfilePresenter;
import com.obledor.android.core.features.views.login.SelectProfileView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.utils.ImageUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.DeepLinkObj;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ChangeProfileContainerFragment extends BaseFragment implements ListItemPositionInterface, SelectProfileView {

    /**
     * Derived from the class, so it is the same for every instance and every request this fragment
     * sends.
     */
    private static final Integer COMPONENT_TAG = ChangeProfileContainerFragment.class.hashCode();

    @InjectPresenter
    SelectProfilePresenter selectProfilePresenter;

    private SuperRelativeLayout rootView;
    private List<UserProfile> userProfiles;
    /**
     * Set on each tap and read again by the retry button, so a retry resends the profile that was
     * last confirmed.
     */
    private int selectedPos = 0;
    /**
     * The defaults mean "KYC active and valid", which adds no KYC page to the intent unless a
     * response changes them.
     */
    private boolean activeKyc = true;
    private boolean kycValid = true;
    private boolean canRemind = true;
    private boolean isOwner = false;

    public static ChangeProfileContainerFragment newInstance(){
        return new ChangeProfileContainerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps selectedPos and the KYC flags across configuration changes
        // while a request is in flight.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_change_profile_container, container, false);
        rootView.hideLoadingView();
        initializeElementsFromUI();
        return rootView;
    }

    private void initializeElementsFromUI() {
        // A null profile list yields an empty carousel rather than an error.
        userProfiles = SessionInformation.getSingleton().getUserProfiles();
        List<CarouselItem> carouselItems = new ArrayList<>();
        if(userProfiles != null){
            for (int i = 0; i < userProfiles.size(); i++){
                Bitmap image = null;
                // Only a non-null, non-empty base64 string is decoded and circled; any other
                // profile gets a null image.
                if(userProfiles.get(i).getImage() != null && !userProfiles.get(i).getImage().equals("")) {
                    image = ImageUtils.getCircledBitmap(ImageUtils.convertBase64ToBitmap(userProfiles.get(i).getImage()));
                }

                CarouselItem carouselItem = new CarouselItem(i, 0, userProfiles.get(i).getName(),
                        16.0F, 2, 0, image);

                // The profile already in use is greyed out so it cannot be reselected, except when
                // a deep link is pending, where every profile stays enabled.
                if(((PrivateActivityWithNavigation)getActivity()).getDeepLinkObj()==null && SessionInformation.getSingleton().getUserProfileSelected().getContractNumber().equals(userProfiles.get(i).getContractNumber())){
                    carouselItem.setEnabled(false);
                }

                carouselItems.add(carouselItem);
            }
        }

        String activityTitle = getResources().getString(R.string.contract_profile_search);
        String noResultsMsg = getResources().getString(R.string.contract_profile_no_results);

        // This fragment is passed as the item-position listener, so taps arrive in onItemClicked
        // with the carousel index, which equals the index in userProfiles.
        SearchableListFragment fragmentToReplace = SearchableListFragment.newInstance(carouselItems, activityTitle, noResultsMsg, ChangeProfileContainerFragment.this, false);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.profile_selector_fl, fragmentToReplace, fragmentToReplace.getClass().getSimpleName()).commit();

    }

    @Override
    public void onItemClicked(int position) {
        selectedPos = position;
        // The lambda reads selectedPos when the button is pressed, not when the dialog is built.
        EbkAlertButtonClickInterface positiveButton = () -> {
            SelectProfileInput selectProfileInput = new SelectProfileInput(COMPONENT_TAG, null, userProfiles.get(selectedPos));
            selectProfilePresenter.doSelectProfile(selectProfileInput);};
        EbkAlertButtonClickInterface negativeButton = this::closeBaseDialog;
        showAlertWithTwoButtons(getResources().getString(R.string.change_profile_title),
                                        getResources().getString(R.string.change_profile_confirmation_dialog),
                                        new EbkAlertButtonObject(getResources().getString(R.string.changeProfile_confirmButton), positiveButton),
                                        new EbkAlertButtonObject(getResources().getString(R.string.general_cancel), negativeButton),
                                        EbkAlertView.AlertType.WARNING.id(), true);

    }

    private void startPrivateActivity() {
        MobileApplicationClass.getInstance().setIsLoggedIn(true);
        Intent privateIntent = new Intent(getActivity(), PrivateActivityWithNavigation.class);

        // Picks the KYC page, and each case adds at most one tag. For example, active true, valid
        // false, canRemind false and isOwner false gives the not-owner page. With canRemind true,
        // only an owner gets the remind-me-later page and a non-owner gets no tag.
        if(activeKyc && !kycValid){
            if(canRemind){
                if(isOwner){
                    privateIntent.putExtra(BaseActivity.INTERNAL_LINK_TAG, ApplicationPageTag.KYC_REMIND_ME_LATER_PAGE_TAG.value());
                }
            } else {
                if(isOwner){
                    privateIntent.putExtra(BaseActivity.INTERNAL_LINK_TAG, ApplicationPageTag.KYC_OWNER_PAGE_TAG.value());
                } else {
                    privateIntent.putExtra(BaseActivity.INTERNAL_LINK_TAG, ApplicationPageTag.KYC_NOT_OWNER_PAGE_TAG.value());
                }
            }
        }

        DeepLinkObj deepLinkObj = ((PrivateActivityWithNavigation)getActivity()).getDeepLinkObj();

        // A deep-link page is written under the same extra key after the KYC tag, so it replaces
        // any KYC page chosen above.
        if(deepLinkObj!=null && getActivity() instanceof PrivateActivityWithNavigation){
            ApplicationPageTag deepLinkPage = DeepLinkUtils.getDeepLinkApplicationPageTag(deepLinkObj);

            if(deepLinkPage!=null){
                privateIntent.putExtra(BaseActivity.INTERNAL_LINK_TAG, deepLinkPage.value());
            }

            privateIntent.putExtra("deep_link_data_obj", deepLinkObj);
            DeepLinkUtils.setIsChangeProfileSelected(false);
        }
        // NEW_TASK with CLEAR_TASK removes the current activity stack, so the new private activity
        // starts under the newly selected profile with nothing to go back to.
        privateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(privateIntent);
        closeBaseDialog();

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
    public void onSelectProfileSuccess(ResponseSelectProfile responseSelectProfile) {
        goToKycValidation(responseSelectProfile);
    }

    private void goToKycValidation(ResponseSelectProfile responseSelectProfile) {
        // A response without a KYC block turns activeKyc off, so startPrivateActivity adds no KYC
        // page. Otherwise all three flags are copied from the response.
        if(responseSelectProfile.getResult().getKyc() != null){

            // The owner flag depends on whether the session's selected profile has relation type
            // id 5.
            if(SessionInformation.getSingleton().getUserProfileSelected()
                    .getUserRelationTypeId().intValue() == 5){
                isOwner = true;
            }
            activeKyc = responseSelectProfile.getResult().getKyc().getActiveKyc();
            kycValid = responseSelectProfile.getResult().getKyc().getValidKyc();
            canRemind = responseSelectProfile.getResult().getKyc().getCanRemind();
        } else {
            activeKyc = false;
        }
        startPrivateActivity();
    }

    @Override
    public void onSelectProfileFailed(String errorMessage, ErrorObj error) {
        // Retry rebuilds the request from userProfiles at selectedPos, the same profile the user
        // confirmed.
        EbkAlertButtonClickInterface retryButton = () ->{
            SelectProfileInput selectProfileInput = new SelectProfileInput(COMPONENT_TAG, null, userProfiles.get(selectedPos));
            selectProfilePresenter.doSelectProfile(selectProfileInput);
        };
        EbkAlertButtonClickInterface logoutButton = () ->{
            if(getActivity() != null){
                ((PrivateActivityWithNavigation)getActivity()).doLogoutAndGoToLogin();
            }
        };
        showAlertWithTwoButtons(null, errorMessage, new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retryButton),
                new EbkAlertButtonObject(getResources().getString(R.string.general_logout), logoutButton),
                EbkAlertView.AlertType.ERROR.id(), true);
    }


    @Override
    public void onResume() {
        super.onResume();

        // While a deep link is pending, the navigation icon returns to the root and clears the
        // deep link, so later profile switches do not carry it.
        if(((PrivateActivityWithNavigation)getActivity()).getDeepLinkObj() != null){
            setCustomNavigationIconClickListener(new SafeClickListener(v -> {
                navigateToRoot();
                ((PrivateActivityWithNavigation)getActivity()).setDeepLinkObj(null);
            }));
        }

    }
}
