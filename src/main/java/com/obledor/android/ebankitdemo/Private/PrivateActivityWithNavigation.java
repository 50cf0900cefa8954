/*
 * Builds the logged-in shell and hands page navigation to PrivateCoordinator, which also becomes
 * the base class's coordinator. Tab taps, side menu rows and toolbar actions all end in
 * goToFragment or the current page. The side menu gets a headless NavigationDrawerFragment, used
 * only for the logout dialog. Back is handled in a fixed order: side menu, then page, then stack,
 * then dashboard, then logout. A deep link object from the intent is kept for pages to read and
 * replace.
 */
package com.obledor.android.ebankitdemo.Private;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.navigationDrawer.NavigationDrawerFragment;
import com.obledor.android.ebankitdemo.Private.navigationDrawer.NavigationDrawerObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.coordinators.PrivateCoordinator;
import com.obledor.android.ebankitdemo.navigation.helpers.ToolbarHelper;
import com.obledor.android.ebankitdemo.utils.DeepLinkObj;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;

/**
 * The private area: the toolbar, the pages, the bottom navigation with one tab per section
 * (dashboard, products, move money, activity, more) and the side menu with the customer's profile,
 * some pages and the logout. It opens on the dashboard, then on the page it was asked for
 * (BaseActivity.INTERNAL_LINK_TAG), such as a link's.
 */
public class PrivateActivityWithNavigation extends PrivateActivity {

    /**
     * Action name the drawer fragment's onMenuClick handles as logout.
     */
    private static final String LOGOUT_ACTION = "logoutAction";

    /**
     * The pages of the side menu, with their icons, in the order shown.
     */
    private static final ApplicationPageTag[] DRAWER_PAGES = {ApplicationPageTag.MY_PROFILE_PAGE_TAG,
            ApplicationPageTag.SECURE_MESSAGES_PAGE_TAG, ApplicationPageTag.NOTIFICATIONS_PAGE_TAG};
    /**
     * Matched to DRAWER_PAGES by index; adding a page without an icon at the same index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] DRAWER_ICONS = {R.drawable.ic_more_my_profile, R.drawable.ic_more_secure_messages,
            R.drawable.ic_more_notifications};

    private PrivateCoordinator privateCoordinator;
    private ToolbarHelper toolbarHelper;
    private NavigationDrawerFragment navigationDrawerFragment;
    private DeepLinkObj deepLinkObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_with_navigation);
        // The base class's view fields must be set before the coordinator and the toolbar helper
        // use them.
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.private_tabs_ll);
        floatingActionContainer = findViewById(R.id.private_floating_action_fl);
        resideMenu = findViewById(R.id.reside_menu);
        toolbarHelper = new ToolbarHelper(toolbar);

        ViewGroup bottomNavigation = findViewById(R.id.bottom_navigation_ll);
        // Child i of the bottom bar opens TAB_PAGES.get(i), so the layout's tab order must match
        // that list. A child beyond the list's end throws IndexOutOfBoundsException.
        for (int i = 0; i < bottomNavigation.getChildCount(); i++) {
            // Copied into a local per loop pass so that each click lambda keeps its own page.
            ApplicationPageTag tabPage = PrivateCoordinator.TAB_PAGES.get(i);
            bottomNavigation.getChildAt(i).setOnClickListener(v -> goToFragment(tabPage));
        }
        privateCoordinator = new PrivateCoordinator(this, R.id.private_content_fl, bottomNavigation);
        coordinator = privateCoordinator;
        // The toolbar's actions go to the page shown, whatever part of it showed them, and the page
        // hands them on to that part.
        toolbar.setOnMenuItemClickListener(item -> {
            privateCoordinator.getCurrentPage().onToolbarItemSelected(item.getItemId());
            return true;
        });

        // On a first start the headless fragment is added with commitNow, so it exists before
        // showLogoutDialog can be used. After recreation the fragment manager has restored it, and
        // it is only looked up by tag, to avoid a duplicate.
        if (savedInstanceState == null) {
            navigationDrawerFragment = NavigationDrawerFragment.getInstance();
            getSupportFragmentManager().beginTransaction().add(navigationDrawerFragment, NavigationDrawerFragment.TAG).commitNow();
        } else {
            navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentByTag(NavigationDrawerFragment.TAG);
        }
        // Runs on every create, recreation included, because the menu rows are new views each
        // time.
        fillDrawer();

        // Read on every create and null when the intent carries none.
        deepLinkObj = (DeepLinkObj) getIntent().getSerializableExtra(DeepLinkUtils.DEEP_LINK_DATA_OBJ);
        // Only on a first start; after recreation the coordinator's restored pages are kept.
        if (savedInstanceState == null) {
            // The dashboard opens first, so a linked page opens after it.
            goToFragment(ApplicationPageTag.DASHBOARD_PAGE_TAG);
            String internalLink = getIntent().getStringExtra(INTERNAL_LINK_TAG);
            if (internalLink != null) {
                goToFragment(ApplicationPageTag.fromString(internalLink));
            }
        }
    }

    private void fillDrawer() {
        LinearLayout drawerMenu = findViewById(R.id.drawer_menu_ll);
        // 16 dp in pixels; at a density of 2.0 that is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DRAWER_PAGES.length; i++) {
            // Pages the user has no access to get no row; the index still matches DRAWER_ICONS
            // because the skip happens inside the same loop.
            if (!getApplicationPageManager().hasGeneralAccess(DRAWER_PAGES[i])) {
                continue;
            }
            NavigationDrawerObject item = new NavigationDrawerObject(DRAWER_ICONS[i],
                    getApplicationPageManager().getMenuLabelName(getApplicationPageManager().getApplicationPage(DRAWER_PAGES[i])),
                    DRAWER_PAGES[i].value());
            TextView row = new TextView(this);
            row.setText(item.getText());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // The menu is closed before the page is opened.
                resideMenu.closeMenu();
                goToFragment(ApplicationPageTag.fromString(item.getValue()));
            });
            drawerMenu.addView(row);
        }
        // The logout row is always active, whatever the access rights.
        findViewById(R.id.drawer_logout_tv).setOnClickListener(v -> showLogoutDialog());
    }

    @Override
    public void updateToolbar(BaseFragment page) {
        // Pages with no application page leave the toolbar as it was.
        if (page.getApplicationPage() != null) {
            // The back arrow depends on whether the current stack has pages below; its tap calls
            // onBackPressed and the menu button opens the side menu.
            toolbarHelper.update(page, privateCoordinator.hasElementsInCurrentStackId(), v -> onBackPressed(), v -> resideMenu.openMenu());
        }
    }

    /**
     * Closes the side menu; otherwise the page shown handles it, then the page before it is shown,
     * then the dashboard; on the dashboard it asks to log out.
     */
    @Override
    public void onBackPressed() {
        if (resideMenu.isOpened()) {
            resideMenu.closeMenu();
            return;
        }
        BaseFragment page = privateCoordinator.getCurrentPage();
        // A page that returns true has handled back itself, such as by closing something inside
        // it.
        if (page != null && page.onBackPressed()) {
            return;
        }
        // True when the coordinator could show an earlier page of the stack.
        if (privateCoordinator.navigationGoBack()) {
            return;
        }
        // For example, back at the root of the products tab opens the dashboard, and back again on
        // the dashboard asks to log out.
        if (privateCoordinator.getCurrentStackPage() != ApplicationPageTag.DASHBOARD_PAGE_TAG) {
            goToFragment(ApplicationPageTag.DASHBOARD_PAGE_TAG);
        } else {
            showLogoutDialog();
        }
    }

    /**
     * Asks whether to log out; yes ends the session and opens the login.
     */
    public void showLogoutDialog() {
        // Needs navigationDrawerFragment, which onCreate always sets before any click can reach
        // here.
        navigationDrawerFragment.onMenuClick(LOGOUT_ACTION);
    }

    public PrivateCoordinator getPrivateCoordinator() {
        return privateCoordinator;
    }

    public ToolbarHelper getToolbarHelper() {
        return toolbarHelper;
    }

    public DeepLinkObj getDeepLinkObj() {
        return deepLinkObj;
    }

    /**
     * Lets pages replace or clear the link, for example with null, once it has been used.
     */
    public void setDeepLinkObj(DeepLinkObj deepLinkObj) {
        this.deepLinkObj = deepLinkObj;
    }
}
