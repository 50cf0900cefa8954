/*
 * Checks that ContentGroupPresenter fetches a content group from the server only once per
 * language. View records every content it is given and turns a failure into an assertion error,
 * and awaitContents pumps the main looper until enough contents have arrived. The server's request
 * count shows when the presenter goes back to the network.
 */
package com.obledor.android.core.features.presenters.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.LocalServer;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.contents.ContentGroupInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class ContentGroupPresenterTest {

    /**
     * Loading calls are ignored; only contents and failures matter here.
     */
    static class View implements ContentGroupView {
        final List<ResponseContentGroup> contents = new ArrayList<>();

        @Override
        public void onGetContentGroupSuccess(ResponseContentGroup response) {
            contents.add(response);
        }

        @Override
        public void onGetContentGroupFailed(String message, ErrorObj error) {
            throw new AssertionError(message);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        /**
         * Idles the main looper, where the answer is delivered, and fails after ten seconds.
         */
        void awaitContents(int count) {
            long end = System.currentTimeMillis() + 10000;
            while (contents.size() < count) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("no content", System.currentTimeMillis() < end);
            }
        }
    }

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        SessionInformation session = SessionInformation.getSingleton();
        session.initDatabaseHelper();
        session.setProjectEndpoint(server.url());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "CA"));
        session.setReadTimeout(10000);
        session.setConnectionTimeout(10000);
        // The presenter reads this language, and a later change to it forces a new request.
        ConfigData.setLanguage("en");
        // The one registered reply; any other path would get a 404 and fail through
        // onGetContentGroupFailed.
        server.reply("/public/contents/contentGroup", 200,
                "{\"Result\":{\"Content\":[{\"ContentId\":\"TOPDISCLAIMER\",\"Description\":\"Fees apply\"}]}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aContentGroupIsAskedOnceForEachLanguage() {
        ContentGroupPresenter<View> presenter = new ContentGroupPresenter<>();
        View view = new View();
        presenter.attachView(view);
        ContentGroupInput input = new ContentGroupInput(1, null, null, "wires", null, null, null);

        presenter.getContentGroup(input);
        view.awaitContents(1);
        assertEquals("Fees apply", view.contents.get(0).getResult().getContent().get(0).getDescription());

        presenter.getContentGroup(input);
        // No wait is needed: the repeat call delivers the first response to the view at once, as
        // the same object, and sends no request.
        assertEquals(2, view.contents.size());
        assertSame(view.contents.get(0), view.contents.get(1));
        assertEquals(1, server.requests.size());

        // Another language is another content.
        ConfigData.setLanguage("fr");
        presenter.getContentGroup(input);
        view.awaitContents(3);
        // The second request shows that the first answer is not reused for another language.
        assertEquals(2, server.requests.size());
    }
}
