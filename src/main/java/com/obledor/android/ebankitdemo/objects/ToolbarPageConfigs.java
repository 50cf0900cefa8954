/*
 * Mutable, serializable settings object; the constructor fixes the title and menu ids, and setters
 * adjust the rest.
 */
package com.obledor.android.ebankitdemo.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * How the toolbar looks while a page is shown: its title (a custom title, when set, is shown in its
 * place), the menu actions it offers (R.id.action_* ids), whether the navigation icon is hidden and
 * whether the bar casts a shadow. A page changes these and calls updateToolbarMenuForExistingFragment.
 */
public class ToolbarPageConfigs implements Serializable {

    private String title;
    private String customTitle;
    private List<Integer> listMenuIds;
    private boolean hideNavigationIcon;
    /**
     * Defaults to true, so a bar casts a shadow unless a page turns it off; the navigation icon
     * flag defaults to false, which keeps the icon shown.
     */
    private boolean hasElevation = true;

    public ToolbarPageConfigs(String title, List<Integer> listMenuIds) {
        this.title = title;
        // A null list becomes an empty one so readers can iterate the ids without a null check;
        // setListMenuIds stores its argument as given, so passing null there brings null back.
        this.listMenuIds = listMenuIds != null ? listMenuIds : new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public List<Integer> getListMenuIds() {
        return listMenuIds;
    }

    public void setListMenuIds(List<Integer> listMenuIds) {
        this.listMenuIds = listMenuIds;
    }

    public boolean isHideNavigationIcon() {
        return hideNavigationIcon;
    }

    public void setHideNavigationIcon(boolean hideNavigationIcon) {
        this.hideNavigationIcon = hideNavigationIcon;
    }

    public boolean isHasElevation() {
        return hasElevation;
    }

    public void setHasElevation(boolean hasElevation) {
        this.hasElevation = hasElevation;
    }
}
