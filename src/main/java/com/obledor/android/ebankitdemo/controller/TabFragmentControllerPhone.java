package com.obledor.android.ebankitdemo.controller;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.interfaces.tabFragment.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles above a page's content: tapping a title marks it and tells the listener its
 * position; the page then shows that tab's content. When created it selects the tab given.
 */
public class TabFragmentControllerPhone extends BaseFragment {

    private List<TabFragmentItem> tabs;
    private OnTabSelectedListener onTabSelectedListener;
    private boolean isScrollable;
    private int selectedPosition;
    private final List<TextView> titles = new ArrayList<>();

    public static class TabFragmentItem {
        private final int titleResId;

        public TabFragmentItem(int titleResId) {
            this.titleResId = titleResId;
        }

        public int getTitleResId() {
            return titleResId;
        }
    }

    /**
     * @param isScrollable whether the titles scroll sideways instead of sharing the width
     */
    public static TabFragmentControllerPhone newInstance(ArrayList<TabFragmentItem> tabs, OnTabSelectedListener onTabSelectedListener,
                                                         boolean isScrollable, int selectedPosition) {
        TabFragmentControllerPhone fragment = new TabFragmentControllerPhone();
        fragment.tabs = tabs;
        fragment.onTabSelectedListener = onTabSelectedListener;
        fragment.isScrollable = isScrollable;
        fragment.selectedPosition = selectedPosition;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system (after a rotation, or once the app was ended in the background),
        // this copy has neither its tabs nor its listener; the page that shows it puts a new one
        // in its place when it makes its view, so this one makes none.
        if (tabs == null) {
            return null;
        }
        LinearLayout row = new LinearLayout(getContext());
        titles.clear();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTitleResId());
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            int position = i;
            title.setOnClickListener(v -> {
                setSelectedView(position);
                onTabSelectedListener.onTabSelected(position);
            });
            titles.add(title);
            row.addView(title, isScrollable ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setSelectedView(selectedPosition);
        if (!isScrollable) {
            return row;
        }
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.addView(row);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onTabSelectedListener.onTabSelected(selectedPosition);
    }

    /**
     * Marks the tab at the position as the selected one.
     */
    public void setSelectedView(int position) {
        selectedPosition = position;
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            titles.get(i).setSelected(i == position);
        }
    }
}
