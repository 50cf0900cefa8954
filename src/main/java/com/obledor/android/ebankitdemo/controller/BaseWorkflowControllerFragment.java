/*
 * Runs a sequence of step fragments inside one page. onCreateView creates one instance of each
 * class from getPages, in order, and hands each one the controller's application page, arguments
 * and coordinator. It then shows the current step in a child container. goToPage, nextPage and
 * previousPage swap the shown step through the child fragment manager, and onBackPressed steps
 * back until it reaches the first step. The steps live in the list for as long as the controller
 * instance does, so a step that is returned to is the same instance it was before.
 */
package com.obledor.android.ebankitdemo.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page made of steps: it shows its pages (getPages, in order) one at a time and goes forward and
 * back between them; the back button goes to the previous step. The steps share the controller's
 * ApplicationPage, arguments and coordinator, and reach the controller as their parent fragment.
 */
public abstract class BaseWorkflowControllerFragment extends BaseFragment {

    /**
     * One instance per page class, in getPages order; positions in this list are the positions
     * that goToPage takes.
     */
    protected List<BaseFragment> fragments;
    /**
     * Index of the shown step; it lasts as long as this instance, so a rebuilt view shows the same
     * step again.
     */
    private int currentPosition = 0;
    private int containerId;
    private static final String KEY_CONTAINER_ID = "workflowContainerId";

    public abstract List<Class<? extends BaseFragment>> getPages();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new SuperRelativeLayout(getContext());
        FrameLayout pageContainer = new FrameLayout(getContext());
        // The steps stay in the container they were added to, also when the page comes back or is
        // recreated; a recreated page starts again at its first step, as the steps' data are not kept
        if (containerId == 0 && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        }
        if (containerId == 0) {
            // generateViewId gives an id that does not collide with the R.id values of inflated
            // layouts.
            containerId = View.generateViewId();
        }
        pageContainer.setId(containerId);
        rootView.addView(pageContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Steps are built only once per controller instance, so a rebuilt view reuses them
        // together with whatever they hold.
        if (fragments == null) {
            fragments = new ArrayList<>();
            for (Class<? extends BaseFragment> pageClass : getPages()) {
                fragments.add(createStep(pageClass));
            }
        }
        goToPage(currentPosition);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    private BaseFragment createStep(Class<? extends BaseFragment> pageClass) {
        try {
            // Each page class needs an accessible no-argument constructor; otherwise the
            // reflective error is rethrown as an IllegalStateException that carries the class
            // name.
            BaseFragment step = pageClass.newInstance();
            // Values are handed over at creation only, so values set on the controller later do
            // not reach steps that already exist.
            step.setApplicationPage(applicationPage);
            step.setPageArgs(pageArgs);
            step.setBaseCoordinator(baseCoordinator);
            return step;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(pageClass.getName(), e);
        }
    }

    /**
     * Shows the step at the position; a position outside the steps does nothing.
     */
    public void goToPage(int position) {
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        currentPosition = position;
        // Closes the keyboard of the step being left before the switch.
        hideKeyboard();
        // replace removes the shown step from the container; commitAllowingStateLoss lets the
        // switch happen even after the state was saved, though such a switch is not kept in that
        // saved state.
        getChildFragmentManager().beginTransaction().replace(containerId, fragments.get(position)).commitAllowingStateLoss();
    }

    public void nextPage() {
        goToPage(currentPosition + 1);
    }

    public void previousPage() {
        goToPage(currentPosition - 1);
    }

    public void goToFirstPage() {
        goToPage(0);
    }

    public boolean isFirstPage() {
        return currentPosition == 0;
    }

    @Override
    public boolean onBackPressed() {
        if (isFirstPage()) {
            // Returning false from the first step leaves the back press to the caller.
            return false;
        }
        previousPage();
        return true;
    }
}
