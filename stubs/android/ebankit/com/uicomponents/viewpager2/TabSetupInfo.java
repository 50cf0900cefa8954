// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// one tab for EbkViewPagerSetup: its title and the page it shows.
package android.ebankit.com.uicomponents.viewpager2;

import androidx.fragment.app.Fragment;

public class TabSetupInfo {

    private final int titleResId;
    private final Fragment fragment;

    public TabSetupInfo(int titleResId, Fragment fragment) {
        this.titleResId = titleResId;
        this.fragment = fragment;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
