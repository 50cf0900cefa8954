/*
 * Wraps DrawerLayout with open, close and state calls that all act on the drawer at Gravity.START.
 */
package com.obledor.android.ebankitdemo.Private.navigationDrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The private area's side menu: the screen's content, with the menu panel (its child placed at the
 * start) sliding over it.
 */
public class ResideMenu extends DrawerLayout {

    public ResideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * START follows the layout direction, so in a right-to-left layout the menu is on the right;
     * DrawerLayout throws if no child is a drawer at that gravity.
     */
    public void openMenu() {
        openDrawer(Gravity.START);
    }

    public void closeMenu() {
        closeDrawer(Gravity.START);
    }

    public boolean isOpened() {
        return isDrawerOpen(Gravity.START);
    }
}
