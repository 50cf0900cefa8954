/*
 * Hosts one page fragment inside a full-screen dialog whose views are built in code: a vertical
 * column with a bar on top and a FrameLayout below, into which the page is committed through the
 * child fragment manager. newInstance stores the page and the key listener on the instance.
 * onCreateDialog attaches the key listener, onCreateView builds the views and commits the page,
 * and onStart stretches the window. updateToolbar writes into the bar's views, so it only has an
 * effect once onCreateView has run. setToolbarOptionSelectedInterface decides whether action taps
 * go to an outside listener or to the page.
 */
package com.obledor.android.ebankitdemo.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.interfaces.ToolbarOptionSelectedInterface;
import com.obledor.android.ebankitdemo.navigation.helpers.ToolbarHelper;
import com.obledor.android.ebankitdemo.objects.ToolbarPageConfigs;

/**
 * A full-screen dialog with a bar on top (a close or back icon, a title and the page's actions)
 * and a container below. showDialogFragment shows a page in it; subclasses put their own content
 * in containerViewGroup.
 */
public class DialogContainer extends AppCompatDialogFragment {

    protected TextView titleTextView;
    protected ViewGroup containerViewGroup;

    private static final String KEY_CONTAINER_ID = "containerViewId";

    /**
     * Set only by newInstance. When the system re-creates the dialog it uses the no-argument
     * constructor, so this field and onKeyListener are null then, and onCreateView commits
     * nothing.
     */
    private BaseFragment page;
    private DialogInterface.OnKeyListener onKeyListener;
    private ImageButton navigationButton;
    private LinearLayout actionsLayout;
    private ToolbarOptionSelectedInterface toolbarOptionSelectedInterface;

    public static DialogContainer newInstance(BaseFragment page, DialogInterface.OnKeyListener onKeyListener) {
        DialogContainer dialog = new DialogContainer();
        dialog.page = page;
        dialog.onKeyListener = onKeyListener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light theme without an action bar. STYLE_NO_TITLE drops the dialog's own title, so the
        // bar built in onCreateView is the only header.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null listener leaves the dialog's default key handling in place.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Density converts dp into pixels: on a density 2.0 screen the 56 dp minimum bar height
        // becomes 56 × 2.0 = 112 px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new ImageButton(getContext());
        navigationButton.setBackground(null);
        navigationButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // This default tap only dismisses. updateToolbar replaces the listener when the page
        // supplies its own navigation click listener.
        navigationButton.setOnClickListener(v -> dismiss());
        bar.addView(navigationButton);
        titleTextView = new TextView(getContext());
        titleTextView.setTextSize(18);
        // Width 0 with weight 1 gives the title all the width the button and actions leave, so the
        // actions sit at the right end of the bar.
        bar.addView(titleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionsLayout = new LinearLayout(getContext());
        bar.addView(actionsLayout);
        bar.setMinimumHeight((int) (56 * density));
        layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        containerViewGroup = new FrameLayout(getContext());
        // The container needs an id for the fragment transaction. Reusing the saved id keeps the
        // restored page attached to the same view after re-creation. A fresh id is generated when
        // there is no saved state or no saved key.
        containerViewGroup.setId(savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId())
                : View.generateViewId());
        // Height 0 with weight 1 lets the container fill all the height left below the bar.
        layout.addView(containerViewGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // With saved state, the child fragment manager brings the page back itself, so the commit
        // runs only on a first creation that has a page.
        if (page != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(containerViewGroup.getId(), page).commit();
        }
        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The container exists only after onCreateView has run; before that no id is saved, and
        // the next onCreateView generates a new one.
        if (containerViewGroup != null) {
            outState.putInt(KEY_CONTAINER_ID, containerViewGroup.getId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has shown the dialog, so the match-parent size replaces the
        // window's default dialog size.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows the page's title and actions in the dialog's bar.
     */
    public void updateToolbar(BaseFragment page) {
        // Returns without change before onCreateView has built the bar, or when the page has no
        // application page; the bar then keeps whatever title and actions it showed before.
        if (titleTextView == null || page.getApplicationPage() == null) {
            return;
        }
        ToolbarPageConfigs configs = page.getApplicationPage().getToolbarPageConfigs();
        // A custom title wins over the configured one: with custom title null and title
        // "Transfers", the bar shows "Transfers".
        titleTextView.setText(configs.getCustomTitle() != null ? configs.getCustomTitle() : configs.getTitle());
        // Clearing first makes each call rebuild the actions, so calling it twice for the same
        // page does not double the buttons.
        actionsLayout.removeAllViews();
        if (configs.getListMenuIds() != null) {
            for (Integer actionId : configs.getListMenuIds()) {
                ImageButton action = new ImageButton(getContext());
                action.setBackground(null);
                action.setImageResource(ToolbarHelper.getMenuIcon(actionId));
                // The interface is read at tap time, so setting it after updateToolbar still
                // applies. When it is set, it takes every action tap with a null second argument;
                // only without it does the page get the tap.
                action.setOnClickListener(v -> {
                    if (toolbarOptionSelectedInterface != null) {
                        toolbarOptionSelectedInterface.onToolbarOptionSelected(actionId, null);
                    } else {
                        page.onToolbarItemSelected(actionId);
                    }
                });
                actionsLayout.addView(action);
            }
        }
        // The listener is replaced only when the page gives one; otherwise the button keeps its
        // previous listener, which may belong to an earlier page.
        if (page.getCustomNavigationIconClickListener() != null) {
            navigationButton.setOnClickListener(page.getCustomNavigationIconClickListener());
        }
    }

    /**
     * The bar's icon becomes a back arrow; it still closes the dialog.
     */
    public void showBackIcon() {
        // Before onCreateView there is no button and the call does nothing; a rebuilt view starts
        // again with the close icon.
        if (navigationButton != null) {
            navigationButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
    }

    public void setToolbarOptionSelectedInterface(ToolbarOptionSelectedInterface toolbarOptionSelectedInterface) {
        this.toolbarOptionSelectedInterface = toolbarOptionSelectedInterface;
    }
}
