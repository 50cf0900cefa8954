package com.obledor.android.core.features.presenters.quickActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.features.views.quickActions.QuickActionsView;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import core.QuickActionListTypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class QuickActionsPresenterTest {

    static class View implements QuickActionsView {
        final List<Boolean> updates = new ArrayList<>();
        final List<Boolean> writes = new ArrayList<>();

        @Override
        public void onGetAllQuickActions(ArrayList<QuickAction> quickActions) {
        }

        @Override
        public void onGetSelectedQuickActions(ArrayList<QuickAction> quickActions) {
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

        void awaitWrite() {
            long end = System.currentTimeMillis() + 10000;
            while (writes.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("the selection was not cached", System.currentTimeMillis() < end);
            }
        }
    }

    @Test
    public void theFirstQuickActionAddedIsCached() {
        SessionInformation.getSingleton().initDatabaseHelper();
        QuickActionsPresenter<View> presenter = new QuickActionsPresenter<>();
        View view = new View();
        presenter.attachView(view);

        presenter.updateQuickAction(new QuickAction(-1, "Pay bills", true, null));
        assertEquals(List.of(true), view.updates);
        view.awaitWrite();
        ArrayList<QuickAction> cached = DataCacheData.getObjectFromKey("dataCacheQuickActionsList", new QuickActionListTypeToken().getType());
        assertEquals("Pay bills", cached.get(0).getQuickActionName());
    }
}
