package com.obledor.android.ebankitdemo.navigation.helpers;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.coordinators.BaseCoordinator;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The registry of the app's pages: for each ApplicationPageTag, the fragment that shows it (named
 * by its class under com.obledor.android.ebankitdemo, so that a page whose fragment is not in the
 * build is simply not offered), its toolbar title and its transaction ids. goToPage resolves a tag
 * here, and the menus of the private area offer the pages the user has access to: the pages that
 * are registered and, when the server sent menus at login, that one of them opens.
 */
public class ApplicationPageManager {

    private static final String TAG = "ApplicationPageManager";
    private static final String APP_PACKAGE = "com.obledor.android.ebankitdemo.";
    private static ApplicationPageManager instance;

    private final Map<ApplicationPageTag, Entry> pages = new EnumMap<>(ApplicationPageTag.class);

    private static class Entry {
        final String fragmentClassName;
        final int titleResId;
        final int[] transactionIds;

        Entry(String fragmentClassName, int titleResId, int[] transactionIds) {
            this.fragmentClassName = fragmentClassName;
            this.titleResId = titleResId;
            this.transactionIds = transactionIds;
        }
    }

    public static synchronized ApplicationPageManager getInstance() {
        if (instance == null) {
            instance = new ApplicationPageManager();
        }
        return instance;
    }

    private ApplicationPageManager() {
        // Logged-out area
        page(ApplicationPageTag.LOGIN_PAGE_TAG, "Public.login.loginWorkflow.LoginManagerFragment", 0);
        page(ApplicationPageTag.LOGIN_RECOVER_PASSWORD_PAGE_TAG, "Public.passwordRecovery.PasswordRecoveryManagerFragment", 0);
    }

    /**
     * Registers a page: its tag, its fragment's class name below com.obledor.android.ebankitdemo
     * (such as "Private.more.MoreFragment"), its toolbar title (0 for none) and its transaction ids.
     */
    public void page(ApplicationPageTag pageTag, String fragmentClassName, int titleResId, int... transactionIds) {
        pages.put(pageTag, new Entry(fragmentClassName, titleResId, transactionIds));
    }

    private Class<?> getFragmentClass(ApplicationPageTag pageTag) {
        Entry entry = pages.get(pageTag);
        if (entry == null) {
            return null;
        }
        try {
            return Class.forName(APP_PACKAGE + entry.fragmentClassName);
        } catch (ClassNotFoundException e) {
            LogUtils.d(TAG, "page not in the build: " + entry.fragmentClassName);
            return null;
        }
    }

    /**
     * A new description of the page, with its own toolbar settings that the page may change, or
     * null when the page is not registered.
     */
    public ApplicationPage getApplicationPage(ApplicationPageTag pageTag) {
        Class<?> fragmentClass = getFragmentClass(pageTag);
        if (fragmentClass == null) {
            return null;
        }
        Entry entry = pages.get(pageTag);
        String title = entry.titleResId != 0 ? MobileApplicationClass.getInstance().getContext().getString(entry.titleResId) : null;
        MobileMenu menu = findMenu(pageTag);
        if (menu != null && menu.getDescription() != null) {
            title = menu.getDescription();
        }
        return new ApplicationPage(pageTag, fragmentClass, entry.transactionIds, new ToolbarPageConfigs(title, null),
                false, false, null, null, null);
    }

    /**
     * The page's fragment, ready to be shown: it knows its page (with the given transaction ids in
     * place of its own, when given), arguments, data and coordinator.
     * Null when the page is not registered or its fragment is not in the build.
     */
    public BaseFragment createPage(ApplicationPageTag pageTag, int[] transactionIds, Object pageArgs, Class pageArgsClass,
                                   PageData pageData, BaseCoordinator coordinator) {
        ApplicationPage page = getApplicationPage(pageTag);
        if (page == null) {
            return null;
        }
        try {
            BaseFragment fragment = (BaseFragment) page.getFragmentClass().newInstance();
            if (transactionIds != null) {
                page.setTransactionIds(transactionIds);
            }
            page.setPageData(pageData);
            page.setPageArgsClass(pageArgsClass);
            fragment.setApplicationPage(page);
            fragment.setPageArgs(pageArgs);
            fragment.setBaseCoordinator(coordinator);
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            LogUtils.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Whether the user may open the page: it is registered, its fragment is in the build and, when
     * the server sent menus at login, a menu opens it.
     */
    public boolean hasGeneralAccess(ApplicationPageTag pageTag) {
        if (getFragmentClass(pageTag) == null) {
            return false;
        }
        List<MobileMenu> menus = getMenusFlatList();
        return menus.isEmpty() || findMenu(pageTag) != null;
    }

    /**
     * The page's label in the menus: the server's menu text, or the page's title.
     */
    public String getMenuLabelName(ApplicationPage page) {
        MobileMenu menu = findMenu(page.getPageTag());
        if (menu != null && menu.getDescription() != null) {
            return menu.getDescription();
        }
        return page.getToolbarPageConfigs().getTitle();
    }

    private MobileMenu findMenu(ApplicationPageTag pageTag) {
        for (MobileMenu menu : getMenusFlatList()) {
            if (pageTag.value().equals(menu.getUrl()) && !Boolean.FALSE.equals(menu.getEnabled())) {
                return menu;
            }
        }
        return null;
    }

    /**
     * The menus of the session as one list, made from the tree the server sent at login the first
     * time it is needed.
     */
    private List<MobileMenu> getMenusFlatList() {
        SessionInformation session = SessionInformation.getSingleton();
        if (session.getMenusFlatList() == null && session.getMenus() != null) {
            ArrayList<MobileMenu> flatList = new ArrayList<>();
            addMenus(session.getMenus(), flatList);
            session.setMenusFlatList(flatList);
        }
        return session.getMenusFlatList() != null ? session.getMenusFlatList() : new ArrayList<>();
    }

    private void addMenus(List<MobileMenu> menus, List<MobileMenu> flatList) {
        for (MobileMenu menu : menus) {
            flatList.add(menu);
            if (menu.getSubMenus() != null) {
                addMenus(menu.getSubMenus(), flatList);
            }
        }
    }
}
