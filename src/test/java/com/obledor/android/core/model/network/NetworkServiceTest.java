/*
 * Sends real requests through NetworkService to a LocalServer and inspects what the server
 * received. setUp points the session's endpoint at the server, sets the language, timeouts and
 * device id, and tearDown stops the server after each test. The test stores a custom endpoint map
 * in the data cache, builds the API through createWithCallback with an extra header, and then
 * compares the recorded request paths, headers and bodies, in the order they were sent.
 */
package com.obledor.android.core.model.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obledor.android.core.LocalServer;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.sun.net.httpserver.Headers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import core.BankingApi;

/**
 * What NetworkService does to every request on its way to the server: the app's headers, the
 * caller's extra headers, and the service path moved to a custom endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class NetworkServiceTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        SessionInformation session = SessionInformation.getSingleton();
        session.initDatabaseHelper();
        // Requests go to the local server because its address is the project endpoint.
        session.setProjectEndpoint(server.url());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "CA"));
        session.setReadTimeout(10000);
        session.setConnectionTimeout(10000);
        // Sent back as the ITSAPP-DEVICEID header.
        ConfigData.setDeviceId("device-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestsCarryTheAppHeadersAndGoToTheServiceCustomEndpoint() throws Exception {
        HashMap<String, String> customEndpoints = new HashMap<>();
        customEndpoints.put("public/branches", "public/v2/branches");
        // Only the branches path is remapped; culture settings keep their own path.
        DataCacheData.storeObject(CommunicationCenter.SERVICE_CUSTOM_ENDPOINTS_KEY, customEndpoints);
        // Both paths are answered with 200, so a request sent to an unmapped path would fail the
        // code check.
        server.reply("/public/v2/branches", 200, "{\"Result\":null}");
        server.reply("/public/cultureSettings", 200, "{\"Result\":null}");
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-FAVID", "fav-1");

        // A one-element array lets the lambda hand the service out; the test reads it right after
        // the call, so the callback is expected to have run by then.
        BankingApi[] api = new BankingApi[1];
        NetworkService.getInstance().createWithCallback(extraHeaders, false, service -> api[0] = service);
        assertEquals(200, api[0].getBranches(new RequestEmpty(null)).execute().code());
        assertEquals(200, api[0].getCultureSettings(new RequestEmpty(null)).execute().code());

        assertEquals("/public/v2/branches", server.requests.get(0).getRequestURI().getPath());
        assertEquals("/public/cultureSettings", server.requests.get(1).getRequestURI().getPath());
        Headers headers = server.requests.get(0).getRequestHeaders();
        assertEquals("device-1", headers.getFirst("ITSAPP-DEVICEID"));
        // The language header joins language and region from setUp with a hyphen.
        assertEquals("en-CA", headers.getFirst("ITSAPP-LANG"));
        assertEquals("fav-1", headers.getFirst("ITSAPP-FAVID"));
        assertTrue(headers.getFirst("User-Agent").startsWith("obledorCore /"));
        // The User-Agent is sent once, not added a second time.
        assertEquals(1, headers.get("User-Agent").size());
        // An empty request object is serialized as an empty JSON object.
        assertEquals("{}", server.bodies.get(0));
    }
}
