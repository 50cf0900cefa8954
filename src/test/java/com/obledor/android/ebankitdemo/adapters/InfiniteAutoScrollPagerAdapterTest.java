/*
 * Checks under Robolectric how InfiniteAutoScrollPagerAdapter maps pager positions to list items.
 * With wrapping on, a copy of the last item is added in front and a copy of the first item at the
 * back, so three items give five pages. A single item gets no copies. Each check builds one page
 * and reads its text.
 */
package com.obledor.android.ebankitdemo.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InfiniteAutoScrollPagerAdapterTest {

    /**
     * The smallest working subclass: every page is a TextView showing its item, so the text of a
     * page tells which list item a pager position was mapped to.
     */
    private static class TextPagerAdapter extends InfiniteAutoScrollPagerAdapter<String> {
        TextPagerAdapter(Context context, boolean infinite, String... items) {
            super(context, Arrays.asList(items), infinite);
        }

        @Override
        protected View inflateView(int viewType, ViewGroup container, int position) {
            return new TextView(context);
        }

        @Override
        protected void bindView(View view, int listPosition, int viewType) {
            ((TextView) view).setText(getItem(listPosition));
        }
    }

    /**
     * Builds the page at a pager position in a new container that is thrown away, and returns the
     * page's text. The cast holds only while instantiateItem returns the view that inflateView
     * made.
     */
    private String page(InfiniteAutoScrollPagerAdapter<String> adapter, int position) {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        return ((TextView) adapter.instantiateItem(container, position)).getText().toString();
    }

    @Test
    public void infinitePagerWrapsBothEnds() {
        TextPagerAdapter adapter = new TextPagerAdapter(RuntimeEnvironment.getApplication(), true, "a", "b", "c");
        // Three items plus one wrap copy at each end: 3 + 2 = 5.
        assertEquals(5, adapter.getCount());
        // Position 0 is the copy of the last item, positions 1 to 3 are a, b and c, and position 4
        // is the copy of the first item.
        assertEquals("c", page(adapter, 0));
        assertEquals("a", page(adapter, 1));
        assertEquals("c", page(adapter, 3));
        assertEquals("a", page(adapter, 4));
        // The real last item sits at position 3. Position 4 is its wrap neighbour, the copy of
        // "a".
        assertEquals(3, adapter.getLastItemPosition());
    }

    @Test
    public void singleItemNeverWraps() {
        TextPagerAdapter adapter = new TextPagerAdapter(RuntimeEnvironment.getApplication(), true, "only");
        // Even with wrapping asked for, one item stays one page and is never padded.
        assertEquals(1, adapter.getCount());
        assertEquals("only", page(adapter, 0));
    }
}
