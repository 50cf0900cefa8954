// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// puts the tabs' pages into a ViewPager2 and fills the tab bar (any ViewGroup, such as the
// activity's LinearLayout of tabs) with one title per page: tapping a title opens its page, and
// the title of the page shown is marked. The bar belongs to the host's view: when that view is
// destroyed (another page replaces it), the bar is emptied and hidden again.
package android.ebankit.com.uicomponents.viewpager2;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public final class EbkViewPagerSetup {

    private EbkViewPagerSetup() {
    }

    public static void setupGenericViewPager(Fragment host, List<TabSetupInfo> tabs, ViewPager2 viewPager, ViewGroup tabLayout) {
        viewPager.setAdapter(new FragmentStateAdapter(host) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return tabs.get(position).getFragment();
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        if (tabLayout == null) {
            return;
        }
        tabLayout.removeAllViews();
        tabLayout.setVisibility(ViewGroup.VISIBLE);
        tabLayout.setTag(viewPager);
        host.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && tabLayout.getTag() == viewPager) {
                tabLayout.removeAllViews();
                tabLayout.setVisibility(ViewGroup.GONE);
            }
        });
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = new TextView(tabLayout.getContext());
            title.setText(tabs.get(i).getTitleResId());
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * title.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            int position = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            titles.add(title);
            tabLayout.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        ViewPager2.OnPageChangeCallback marker = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < titles.size(); i++) {
                    titles.get(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    titles.get(i).setAlpha(i == position ? 1f : 0.6f);
                    titles.get(i).setSelected(i == position);
                }
            }
        };
        viewPager.registerOnPageChangeCallback(marker);
        marker.onPageSelected(viewPager.getCurrentItem());
    }
}
