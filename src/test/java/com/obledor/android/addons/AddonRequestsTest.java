/*
 * Runs add-on presenters against a LocalServer and checks the request they send: the path, the
 * ITSAPP headers and the JSON body built from the input. setUp points the session singleton at the
 * server before each test. attach gives a presenter a proxy view that records the names of the
 * methods called on it. awaitRequest then pumps the main looper until the request has arrived, the
 * component tag has no pending task left and, with a view, the answer has reached it. The last
 * test builds transaction-authentication maps from stored inputs without any network call.
 */
package com.obledor.android.addons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obledor.android.addons.cheques.presenters.StopChequesListPresenter;
import com.obledor.android.addons.cheques.request.EBMKCancelStopChequesInput;
import com.obledor.android.addons.crapayments.presenters.craPayments.CRAPaymentsUpdatePresenter;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpEditInput;
import com.obledor.android.addons.crapayments.views.craPayments.CRAPaymentsUpdateView;
import com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers.EtransfersIncomingTransfersPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineInput;
import com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers.IncomingTransfersView;
import com.obledor.android.addons.payees.presenters.PayeesAddPresenter;
import com.obledor.android.addons.payees.request.EBMKAddPayeeInput;
import com.obledor.android.addons.transfers.presenters.ScheduledTransfersPresenter;
import com.obledor.android.addons.transfers.request.EBMKDeleteTransferInput;
import com.obledor.android.core.LocalServer;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.sun.net.httpserver.HttpExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * What the add-on presenters send the server, module by module: the path of the service, the
 * request body built from the screen's input, the headers, and the callback the answer reaches;
 * then the maps they build for transaction authentication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class AddonRequestsTest {

    /**
     * A new server is made for each test, so server.requests.get(0) is always this test's only
     * request.
     */
    private LocalServer server;
    /** Names of the view methods called, in order. */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /** The attached view; Moxy holds views weakly. */
    private Object view;

    /**
     * The endpoint, language, timeouts and device id have to be set before a presenter runs,
     * because the request and its headers are built from the session.
     */
    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        SessionInformation session = SessionInformation.getSingleton();
        session.initDatabaseHelper();
        session.setProjectEndpoint(server.url());
        session.setLanguageRegionDefinition(new LanguageRegionDefinition("en", "CA"));
        session.setReadTimeout(10000);
        session.setConnectionTimeout(10000);
        ConfigData.setDeviceId("device-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The proxy answers Object's own methods itself: hashCode by identity, equals by reference and
     * toString with a fixed string. That lets the presenter store and compare the view. Every
     * other method is recorded by name in calls and returns null.
     */
    @SuppressWarnings("unchecked")
    private <V extends MvpView> V attach(MvpPresenter<V> presenter, Class<V> viewType) {
        V view = (V) Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : "view";
            }
            calls.add(method.getName());
            return null;
        });
        presenter.attachView(view);
        this.view = view;
        return view;
    }

    /** Waits for the request, for its answer to end the task and, with a view, to reach it. */
    private HttpExchange awaitRequest(Integer tag, boolean withView) {
        // After ten seconds the assertion fails and prints the calls seen so far, so a lost answer
        // does not hang the test.
        long end = System.currentTimeMillis() + 10000;
        // Idling the main looper runs the callbacks posted to it. Three calls means showLoading,
        // hideLoading and the success or failure method, as the CRA test shows.
        while (server.requests.isEmpty() || BaseModel.existPendingTasks(tag) || (withView && calls.size() < 3)) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no request or answer " + calls, System.currentTimeMillis() < end);
        }
        return server.requests.get(0);
    }

    /**
     * Parses the body of the first recorded request; each test sends exactly one request.
     */
    private JsonObject body() {
        return JsonParser.parseString(server.bodies.get(0)).getAsJsonObject();
    }

    @Test
    public void chequesCancelStopChequeSendsTheStopChequeOfTheInputAsASimulation() {
        // The reply is registered before the call, because an unknown path gets a 404 from
        // LocalServer.
        server.reply("/private/ebmk/command/cheques/stop/cancel", 200, "{\"Result\":{}}");
        EBMKCancelStopChequesInput input = new EBMKCancelStopChequesInput("stop-9", 2000050, "cust-1");
        // awaitRequest waits on this component tag, so each test uses its own tag: 903, 905, 906
        // or 908.
        input.setComponentTag(905);

        // No view is attached, so awaitRequest is called with withView set to false and waits only
        // for the request and the end of the task.
        new StopChequesListPresenter().makeCancelStopChequeWithoutCredentials(input, true);

        HttpExchange request = awaitRequest(905, false);
        assertEquals("/private/ebmk/command/cheques/stop/cancel", request.getRequestURI().getPath());
        // The boolean passed to the presenter reaches the server as this header's text, "true"
        // here and "false" in the CRA test.
        assertEquals("true", request.getRequestHeaders().getFirst("ITSAPP-ISSIMULATION"));
        assertEquals("stop-9", body().get("Id").getAsString());
        assertEquals(2000050, body().get("TransactionId").getAsInt());
        assertEquals("cust-1", body().get("CustomerId").getAsString());
    }

    @Test
    public void payeesAddGoesToThePayeeCommandPath() {
        server.reply("/private/ebmk/payees/command/add", 200, "{\"Result\":{\"Success\":true}}");
        // Only the customer id, the transaction id and the payee fields are filled in; this test
        // checks the path alone.
        EBMKAddPayeeInput input = new EBMKAddPayeeInput(null, null, "cust-1", 2000070, null, null, null,
                "Hydro bill", "City Hydro", "7788", "payee-4", null, null);
        input.setComponentTag(903);

        new PayeesAddPresenter().makePayeeWithoutCredentials(input, true);

        assertEquals("/private/ebmk/payees/command/add", awaitRequest(903, false).getRequestURI().getPath());
    }

    @Test
    public void craEditOfACorporateInstalmentGoesToItsEditServiceAndCallback() {
        server.reply("/private/ebmk/command/crapayments/rc160/corp/edit", 200, "{\"Result\":{}}");
        RemittanceItem item = new RemittanceItem();
        item.setBusinessNumber("123456789RT0001");
        item.setPaymentAmount(250.0);
        CRAPaymentsUpdatePresenter presenter = new CRAPaymentsUpdatePresenter();
        // A view is attached so that the success callback can be checked in the order of calls.
        attach(presenter, CRAPaymentsUpdateView.class);

        EBMKCRA160CorpEditInput input = new EBMKCRA160CorpEditInput(null, null, "cust-1", 2000160, item);
        input.setComponentTag(908);

        presenter.updateCRAPaymentsWithoutCredentials(input, false);

        HttpExchange request = awaitRequest(908, true);
        assertEquals("/private/ebmk/command/crapayments/rc160/corp/edit", request.getRequestURI().getPath());
        assertEquals("false", request.getRequestHeaders().getFirst("ITSAPP-ISSIMULATION"));
        // The RemittanceItem is sent nested under Item, not flattened into the top level of the
        // body.
        assertEquals("123456789RT0001", body().getAsJsonObject("Item").get("BusinessNumber").getAsString());
        // The whole list is compared, so any extra or reordered view call fails the test.
        assertEquals(List.of("showLoading", "hideLoading", "onEBMKCRA160CorpEditSuccess"), calls);
    }

    @Test
    public void eTransfersAcceptingAnIncomingTransferSendsTheAnswerAndTheCreditedAccount() {
        server.reply("/private/ebmk/etransfers/incoming/command/accept", 200, "{\"Result\":{\"Success\":true}}");
        EBMKEtransfersIncomingTransferAcceptInput input = new EBMKEtransfersIncomingTransferAcceptInput("pay-1", "encrypted",
                "Thanks", "0012345", 2000087, null, null, null, null);
        input.setComponentTag(906);
        // The favorite id goes out as the ITSAPP-FAVID header and does not appear in the body.
        input.setFavoriteId("fav-2");
        EtransfersIncomingTransfersPresenter presenter = new EtransfersIncomingTransfersPresenter();
        attach(presenter, IncomingTransfersView.class);

        presenter.makeAcceptTransferWithoutCredentials(input, true);

        HttpExchange request = awaitRequest(906, true);
        assertEquals("fav-2", request.getRequestHeaders().getFirst("ITSAPP-FAVID"));
        assertEquals("pay-1", body().get("PaymentId").getAsString());
        assertEquals("encrypted", body().get("Answer").getAsString());
        assertEquals("0012345", body().get("AccountNumber").getAsString());
        // Index 2 is the callback that comes after showLoading and hideLoading.
        assertEquals("onAcceptTransferSuccess", calls.get(2));
    }

    @Test
    public void transactionAuthenticationMapsComeFromTheStoredInput() {
        ScheduledTransfersPresenter transfers = new ScheduledTransfersPresenter();
        transfers.setEbmkDeleteTransferInput(new EBMKDeleteTransferInput("tr-1", 100.0, "CAD", "1111", "2222"));
        HashMap<String, String> expected = new HashMap<>();
        expected.put("AccountNumber", "1111");
        expected.put("DestinationAccountNumber", "2222");
        expected.put("Amount", "100.0");
        expected.put("Currency", "CAD");
        // The amount 100.0 is a double and becomes the string "100.0".
        assertEquals(expected, transfers.buildDeleteTransferTransactionAuthenticationHashMap());

        EtransfersIncomingTransfersPresenter incoming = new EtransfersIncomingTransfersPresenter();
        incoming.setIncomingTransferAcceptInput(new EBMKEtransfersIncomingTransferAcceptInput("pay-1", "a", "m", "0012345", 1, null, null, null, null));
        // For an accept, the map holds the account being credited under the key AccountId.
        assertEquals("0012345", incoming.buildTransactionAuthenticationHashMap().get("AccountId"));
        incoming.setTransferDeclineInput(new EBMKEtransfersIncomingTransferDeclineInput("pay-1", "m", "a", 1, null));
        // After a decline input is set, the map is empty even though an accept input was stored
        // earlier.
        assertTrue("a decline signs for no account", incoming.buildTransactionAuthenticationHashMap().isEmpty());
    }
}
