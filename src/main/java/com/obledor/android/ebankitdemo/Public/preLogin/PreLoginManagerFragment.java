/*
 * Builds the logged-out home from one layout holding a home view, an options view and a frame for
 * child fragments. newInstance stores a screen type in the arguments, and onCreateView reads it as
 * homeScreenType, the screen that back returns to. goToScreen either toggles the home and options
 * views or, through showContent, puts a child fragment in the frame. screenType records the screen
 * now shown, and onBackPressed compares it with homeScreenType.
 */
package com.obledor.android.ebankitdemo.Public.preLogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.ebankitdemo.Public.SettingsFragment;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.Public.onBoarding.OnBoardingManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

/**
 * The logged-out home: it opens the login, the onboarding of new clients and the options of the
 * logged-out area (the settings). The settings and the onboarding are shown inside it, and the
 * back button returns from them to the screen they were opened from.
 */
public class PreLoginManagerFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the starting screen type.
     */
    private static final String SCREEN_TYPE_TAG = "screenType";

    public enum PreLoginScreenType {
        PRE_LOGIN, OPTIONS_LOGIN, SETTINGS, ON_BOARDING, ACCESSIBILITY_DEMO, COMPONENTS_SAMPLES
    }

    /**
     * Current screen, set only by goToScreen and showContent; the default branch leaves it
     * unchanged.
     */
    private PreLoginScreenType screenType;
    /**
     * Read once from the arguments and then fixed; it is the target of every back step.
     */
    private PreLoginScreenType homeScreenType;
    private View homeView;
    private View optionsView;
    private View contentView;

    public static PreLoginManagerFragment newInstance() {
        // Without a type the fragment starts on the home screen.
        return newInstance(PreLoginScreenType.PRE_LOGIN);
    }

    public static PreLoginManagerFragment newInstance(PreLoginScreenType screenType) {
        PreLoginManagerFragment fragment = new PreLoginManagerFragment();
        Bundle args = new Bundle();
        args.putSerializable(SCREEN_TYPE_TAG, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pre_login_manager, container, false);
        homeView = rootView.findViewById(R.id.pre_login_home_ll);
        optionsView = rootView.findViewById(R.id.pre_login_options_ll);
        contentView = rootView.findViewById(R.id.pre_login_content_fl);

        // Login and options are opened through LoginActivity, not through goToScreen, so the host
        // must be a LoginActivity.
        rootView.findViewById(R.id.pre_login_login_btn).setOnClickListener(v -> ((LoginActivity) getActivity()).goToLoginFragment());
        rootView.findViewById(R.id.pre_login_on_boarding_btn).setOnClickListener(v -> goToScreen(PreLoginScreenType.ON_BOARDING));
        rootView.findViewById(R.id.pre_login_options_btn).setOnClickListener(v -> ((LoginActivity) getActivity()).goToOptionsLoginFragment());
        rootView.findViewById(R.id.pre_login_settings_tv).setOnClickListener(v -> goToScreen(PreLoginScreenType.SETTINGS));

        // Needs the arguments that newInstance sets; a fragment built with the bare constructor
        // has none.
        homeScreenType = (PreLoginScreenType) getArguments().getSerializable(SCREEN_TYPE_TAG);
        goToScreen(homeScreenType);
        return rootView;
    }

    /**
     * Shows the screen: the home or the options in this fragment, or a screen shown inside it.
     * Screens whose pages are not part of the app show nothing.
     */
    public void goToScreen(PreLoginScreenType screenType) {
        switch (screenType) {
            case PRE_LOGIN:
            case OPTIONS_LOGIN:
                this.screenType = screenType;
                // Any child shown earlier is removed so that it does not stay attached behind the
                // home or options view.
                Fragment content = getChildFragmentManager().findFragmentById(R.id.pre_login_content_fl);
                if (content != null) {
                    // commitAllowingStateLoss commits even after the state is saved, at the cost
                    // of losing this change if the state is restored.
                    getChildFragmentManager().beginTransaction().remove(content).commitAllowingStateLoss();
                }
                homeView.setVisibility(screenType == PreLoginScreenType.PRE_LOGIN ? View.VISIBLE : View.GONE);
                optionsView.setVisibility(screenType == PreLoginScreenType.OPTIONS_LOGIN ? View.VISIBLE : View.GONE);
                contentView.setVisibility(View.GONE);
                // Only the options screen gets the toolbar.
                showToolbar(screenType == PreLoginScreenType.OPTIONS_LOGIN);
                break;
            case SETTINGS:
                showContent(screenType, SettingsFragment.newInstance());
                break;
            case ON_BOARDING:
                showContent(screenType, OnBoardingManagerFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * Starts the loading view and never stops it; hideLoadingView must be called for that.
     */
    private void showContent(PreLoginScreenType screenType, BaseFragment fragment) {
        this.screenType = screenType;
        showLoadingView();
        homeView.setVisibility(View.GONE);
        optionsView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // replace swaps out whatever child the frame held, so switching from settings to
        // onboarding leaves only one child.
        getChildFragmentManager().beginTransaction().replace(R.id.pre_login_content_fl, fragment).commitAllowingStateLoss();
    }

    /**
     * The options screen has the toolbar, whose back icon returns to the home; the home has none.
     */
    private void showToolbar(boolean show) {
        // The toolbar belongs to the activity's layout, not this fragment's.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            toolbar.setTitle(R.string.preLogin_options);
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(((LoginActivity) getActivity()).mainToolbarGoBackClickListener());
        }
    }

    public void showLoadingView() {
        rootView.showLoadingView();
    }

    public void hideLoadingView() {
        rootView.hideLoadingView();
    }

    /**
     * From a screen shown inside it, goes back to the home or options it was opened from.
     */
    @Override
    public boolean onBackPressed() {
        // The child fragment gets the first chance to handle back.
        Fragment content = getChildFragmentManager().findFragmentById(R.id.pre_login_content_fl);
        if (content instanceof BaseFragment && ((BaseFragment) content).onBackPressed()) {
            return true;
        }
        // With a home of PRE_LOGIN and SETTINGS shown, back goes to PRE_LOGIN and is consumed. On
        // the home screen itself, false lets the activity handle it.
        if (screenType != homeScreenType) {
            goToScreen(homeScreenType);
            return true;
        }
        return false;
    }
}
