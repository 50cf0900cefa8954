/*
 * Keeps one toolbar in step with the page being shown. Each update call rebuilds the menu from the
 * page's configured action ids and its code-added items, and picks the navigation icon and its
 * listener. The back listener and the display-back-as-up flag are kept between calls, so
 * setDisplayBackAsUpEnabled can rewire the icon later. Calling update before
 * setDisplayBackAsUpEnabled gives it a listener to use.
 */
package com.obledor.android.ebankitdemo.navigation.helpers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.objects.CustomToolbarItem;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a page's toolbar: its title, its menu actions and the actions it adds in code, and the
 * navigation icon, which goes back while there are pages behind the one shown and otherwise opens
 * the side menu.
 */
public class ToolbarHelper {

    private final Toolbar toolbar;
    /**
     * Ids of the items added from the page's custom options, so clearCustomItems removes only
     * those and leaves the configured actions.
     */
    private final List<Integer> customItemIds = new ArrayList<>();
    /**
     * Kept across update calls, so a later page still shows back when it has nothing behind it.
     */
    private boolean displayBackAsUpEnabled;
    /**
     * Null until update has run once; setDisplayBackAsUpEnabled attaches whatever is stored here.
     */
    private View.OnClickListener backListener;

    public ToolbarHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * The icon of a menu action (R.id.action_*).
     */
    public static int getMenuIcon(int actionId) {
        if (actionId == R.id.action_search) {
            return android.R.drawable.ic_menu_search;
        } else if (actionId == R.id.action_favourite) {
            return android.R.drawable.btn_star_big_off;
        } else if (actionId == R.id.action_cart) {
            return android.R.drawable.ic_menu_agenda;
        }
        // Any id not matched above falls back to the close icon.
        return android.R.drawable.ic_menu_close_clear_cancel;
    }

    /**
     * @param backListener what the navigation icon does while there are pages behind this one
     * @param menuListener what it does otherwise
     */
    public void update(BaseFragment page, boolean hasPagesBehind, View.OnClickListener backListener, View.OnClickListener menuListener) {
        // Stored first so a later setDisplayBackAsUpEnabled(true) uses this page's back action.
        this.backListener = backListener;
        ToolbarPageConfigs configs = page.getApplicationPage().getToolbarPageConfigs();
        toolbar.setTitle(configs.getCustomTitle() != null ? configs.getCustomTitle() : configs.getTitle());
        // Elevation is 4 density-independent pixels: at density 2.0 that is 8 pixels.
        toolbar.setElevation(configs.isHasElevation() ? 4 * toolbar.getResources().getDisplayMetrics().density : 0);

        Menu menu = toolbar.getMenu();
        // Both the menu and the id list are reset, so repeated updates never duplicate items or
        // keep stale ids.
        menu.clear();
        customItemIds.clear();
        if (configs.getListMenuIds() != null) {
            for (Integer actionId : configs.getListMenuIds()) {
                // Configured actions get an empty title and show only their icon.
                menu.add(Menu.NONE, actionId, Menu.NONE, "").setIcon(getMenuIcon(actionId)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
        for (CustomToolbarItem item : page.getCustomToolbarOptions()) {
            // The accessibility description becomes the item title.
            MenuItem menuItem = menu.add(Menu.NONE, item.getId(), Menu.NONE, item.getAccessibilityDescription());
            menuItem.setIcon(getIcon(item)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItem.setOnMenuItemClickListener(item.getClickListener());
            customItemIds.add(item.getId());
        }

        // Checked in order: hiding wins, then the page's own listener, then back, then the side
        // menu.
        if (configs.isHideNavigationIcon()) {
            toolbar.setNavigationIcon(null);
        } else if (page.getCustomNavigationIconClickListener() != null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(page.getCustomNavigationIconClickListener());
        } else if (hasPagesBehind || displayBackAsUpEnabled) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(backListener);
        } else {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
            toolbar.setNavigationOnClickListener(menuListener);
        }
    }

    private Drawable getIcon(CustomToolbarItem item) {
        // A drawable takes priority over the Base64 image; with neither, the item gets no icon
        // (null).
        if (item.getDrawable() != null || item.getBase64Image() == null) {
            return item.getDrawable();
        }
        byte[] image = Base64.decode(item.getBase64Image(), Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode, which leaves the item without an
        // icon.
        return new BitmapDrawable(toolbar.getResources(), BitmapFactory.decodeByteArray(image, 0, image.length));
    }

    /**
     * Removes the actions that the page added in code.
     */
    public void clearCustomItems() {
        for (Integer itemId : customItemIds) {
            toolbar.getMenu().removeItem(itemId);
        }
        customItemIds.clear();
    }

    /**
     * With true, the navigation icon goes back even on a tab's first page.
     */
    public void setDisplayBackAsUpEnabled(boolean displayBackAsUpEnabled) {
        this.displayBackAsUpEnabled = displayBackAsUpEnabled;
        // Passing false does not restore the menu icon; that only changes on the next update.
        if (displayBackAsUpEnabled) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(backListener);
        }
    }
}
