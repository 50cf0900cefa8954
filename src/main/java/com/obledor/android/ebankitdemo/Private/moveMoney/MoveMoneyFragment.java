/*
 * Builds the Move Money screen as a swipeable pager with three tabs, Transfer, Pay and e-Transfer,
 * in that fixed order. onCreateView hands the tabs from getTabs() to EbkViewPagerSetup, together
 * with this fragment's ViewPager2 and the host activity's tab layout.
 */
package com.obledor.android.ebankitdemo.Private.moveMoney;

import android.ebankit.com.uicomponents.viewpager2.EbkViewPagerSetup;
import android.ebankit.com.uicomponents.viewpager2.TabSetupInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.MenuUtils;

import java.util.ArrayList;
import java.util.List;

public class MoveMoneyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_move_money, container, false);

        // The cast requires the host activity to be a BaseActivity, since the tab strip lives on
        // the activity rather than in this fragment's layout.
        EbkViewPagerSetup.setupGenericViewPager(this, getTabs(), (ViewPager2) fragmentView.findViewById(R.id.moveMoneyViewPager), ((BaseActivity) getActivity()).getTabLayout());

        return fragmentView;
    }

    private List<TabSetupInfo> getTabs() {
        MenuUtils.getMobileMenuListWithAccessForApplicationPageTag(ApplicationPageTag.MOVE_MONEY_PAGE_TAG, getApplicationPageManager(), true);

        // New child fragments are created on every call, so a recreated view gets fresh tab pages.
        List<TabSetupInfo> tabs = new ArrayList<>();
        tabs.add(new TabSetupInfo(R.string.moveMoney_tabTransfer, new TransferFragment()));
        tabs.add(new TabSetupInfo(R.string.moveMoney_tabPay, new PayFragment()));
        tabs.add(new TabSetupInfo(R.string.etransfers_tab_title, new ETransferFragment()));

        return tabs;
    }

}
