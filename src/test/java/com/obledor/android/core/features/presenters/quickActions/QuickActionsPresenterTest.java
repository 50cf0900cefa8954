/*
 * Drives QuickActionsPresenter under Robolectric through a view that records each callback.
 * Favourites come from a local HTTP server, and the selection is cached through DataCacheData.
 * Results arrive through the main looper, so each case idles that looper until the callback it
 * waits for has fired. A reflective reset before each case clears the presenter's static
 * selection, so no case inherits another's.
 */
package com.obledor.android.core.features.presenters.quickActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.LocalServer;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.features.views.quickActions.QuickActionsView;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import core.QuickActionListTypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class QuickActionsPresenterTest {

    /**
     * Keeps the last lists delivered and one entry per update or cache-write result, so a case can
     * tell both how many callbacks came and whether each succeeded.
     */
    static class View implements QuickActionsView {
        ArrayList<QuickAction> all;
        ArrayList<QuickAction> selected;
        final List<Boolean> updates = new ArrayList<>();
        final List<Boolean> writes = new ArrayList<>();

        @Override
        public void onGetAllQuickActions(ArrayList<QuickAction> quickActions) {
            all = quickActions;
        }

        @Override
        public void onGetSelectedQuickActions(ArrayList<QuickAction> quickActions) {
            selected = quickActions;
        }

        @Override
        public void onSetQuickActionsListResult(boolean resultSuccess, String mErrorMessage) {
            writes.add(resultSuccess);
        }

        @Override
        public void onUpdateQuickActionResult(boolean resultSuccess, String mErrorMessage) {
            updates.add(resultSuccess);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        /**
         * Runs queued main-looper work until a cache-write result arrives, and fails once ten
         * seconds have passed.
         */
        void awaitWrite() {
            long end = System.currentTimeMillis() + 10000;
            while (writes.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("the selection was not cached", System.currentTimeMillis() < end);
            }
        }
    }

    /**
     * The selection is shared by all presenters: each case starts, as the app does, without one.
     */
    @Before
    public void setUp() throws Exception {
        // The field is static, so set takes a null target; reflection is needed because the field
        // is private.
        Field selected = QuickActionsPresenter.class.getDeclaredField("selectedQuickActions");
        selected.setAccessible(true);
        selected.set(null, null);
    }

    @Test
    public void withNothingCachedTheFavouritesAndExtrasAreListedAndNoneIsSelected() throws Exception {
        LocalServer server = new LocalServer();
        SessionInformation session = SessionInformation.getSingleton();
        session.initDatabaseHelper();
        session.setProjectEndpoint(server.url());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "CA"));
        // The favourites request is answered with one item named Rent, which must appear first in
        // the combined list.
        server.reply("/private/favorits/customerFavorits", 200, "{\"Result\":{\"Items\":[{\"ID\":\"7\",\"Name\":\"Rent\"}]}}");
        QuickActionsPresenter<View> presenter = new QuickActionsPresenter<>();
        View view = new View();
        presenter.attachView(view);

        ArrayList<QuickAction> extras = new ArrayList<>();
        extras.add(new QuickAction(-1, "Pay bills", false, null));
        // The test expects the fetched favourites to be listed ahead of the extras passed in.
        presenter.getQuickActions(1, extras);
        long end = System.currentTimeMillis() + 10000;
        while (view.all == null) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no quick actions listed", System.currentTimeMillis() < end);
        }
        // The server is stopped before the assertions, so a failing assertion can't leave it
        // running.
        server.stop();
        assertEquals("Rent", view.all.get(0).getQuickActionName());
        assertEquals("Pay bills", view.all.get(1).getQuickActionName());
        assertTrue(view.selected.isEmpty());
    }

    @Test
    public void theFirstQuickActionAddedIsCached() {
        SessionInformation.getSingleton().initDatabaseHelper();
        QuickActionsPresenter<View> presenter = new QuickActionsPresenter<>();
        View view = new View();
        presenter.attachView(view);

        // The update result is checked at once, so it is delivered synchronously; the cache write
        // completes later, hence awaitWrite.
        presenter.updateQuickAction(new QuickAction(-1, "Pay bills", true, null));
        assertEquals(List.of(true), view.updates);
        view.awaitWrite();
        ArrayList<QuickAction> cached = DataCacheData.getObjectFromKey("dataCacheQuickActionsList", new QuickActionListTypeToken().getType());
        assertEquals("Pay bills", cached.get(0).getQuickActionName());
    }
}
