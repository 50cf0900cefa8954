/*
 * Looks up a page's menu in the session's menu tree by matching URLs, then filters that menu's
 * direct entries by page access and, if asked, by visibility.
 */
package com.obledor.android.ebankitdemo.utils;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The menus that the server sent at login.
 */
public class MenuUtils {

    /**
     * The entries of the menu that opens the page, which open pages the user may open (and that are
     * visible, when onlyVisible); empty when no menu opens the page.
     */
    public static List<MobileMenu> getMobileMenuListWithAccessForApplicationPageTag(ApplicationPageTag pageTag, ApplicationPageManager pageManager, boolean onlyVisible) {
        List<MobileMenu> entries = new ArrayList<>();
        // Searches the whole tree, not just the top level.
        MobileMenu menu = find(SessionInformation.getSingleton().getMenus(), pageTag);
        if (menu != null && menu.getSubMenus() != null) {
            for (MobileMenu entry : menu.getSubMenus()) {
                ApplicationPageTag entryTag = ApplicationPageTag.fromString(entry.getUrl());
                // Entries whose URL maps to no known tag are dropped. A null visible flag counts
                // as visible, because only Boolean.FALSE hides an entry: with onlyVisible true,
                // entries flagged true or null stay and those flagged false go.
                if (entryTag != null && pageManager.hasGeneralAccess(entryTag) && (!onlyVisible || !Boolean.FALSE.equals(entry.getVisible()))) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    private static MobileMenu find(List<MobileMenu> menus, ApplicationPageTag pageTag) {
        if (menus != null) {
            for (MobileMenu menu : menus) {
                // Each menu is tested before its sub-menus, so a parent that matches the tag wins
                // over a matching descendant.
                if (pageTag.value().equals(menu.getUrl())) {
                    return menu;
                }
                MobileMenu found = find(menu.getSubMenus(), pageTag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
