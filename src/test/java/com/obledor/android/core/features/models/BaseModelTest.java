/*
 * Sends Retrofit calls through BaseModel.executeTask to a LocalServer and records what each one
 * hands to its task handler. Outcome stores the reply or failure, whether the component tag still
 * had pending tasks at callback time, and whether the callback ran on the main thread. await pumps
 * the main looper until the callback fires. The tests cover success, errors from the server,
 * connection failure, and two calls sharing one tag while one of them is held.
 */
package com.obledor.android.core.features.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obledor.android.core.LocalServer;
import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * executeTask against a server on 127.0.0.1: what reaches the task handler for each kind of reply,
 * on which thread, and the pending tasks per component tag that presenters read to hide their
 * loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class BaseModelTest {

    /**
     * The path is built as folder/name, so "held" sends a call to LocalServer's gated /held/
     * paths.
     */
    interface Api {
        @GET("{folder}/{name}")
        Call<ResponseGeneric> reply(@Path("folder") String folder, @Path("name") String name);
    }

    /** What a task handler was told, and whether the tag still had tasks running then. */
    static class Outcome implements BaseModel.BaseModelInterface<ResponseGeneric> {
        /**
         * Counted down once, by whichever callback arrives.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final Integer tag;
        Response<ResponseGeneric> response;
        String message;
        ErrorObj error;
        boolean pendingAtCallback;
        boolean onMainThread;

        Outcome(Integer tag) {
            this.tag = tag;
        }

        @Override
        public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
            this.response = response;
            finish();
        }

        @Override
        public void onTaskFailed(String message, ErrorObj error) {
            this.message = message;
            this.error = error;
            finish();
        }

        /**
         * The state is sampled inside the callback itself, so the tests can tell whether the task
         * had ended before the handler was called.
         */
        private void finish() {
            pendingAtCallback = BaseModel.existPendingTasks(tag);
            onMainThread = Looper.getMainLooper().isCurrentThread();
            done.countDown();
        }

        Outcome await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            // Callbacks are posted to the main looper, which Robolectric runs only when told to;
            // without idle, done would never count down.
            while (!done.await(10, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("no reply", System.currentTimeMillis() < end);
            }
            return this;
        }
    }

    private LocalServer server;
    private Api api;
    /**
     * Both calls in the first test go through this one model.
     */
    private final BaseModel model = new BaseModel();

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        api = new Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    @After
    public void tearDown() {
        // The gate is opened first so that a held handler thread is released before the server
        // stops.
        server.gate.countDown();
        server.stop();
    }

    private Outcome run(Integer tag, String folder, String name) {
        Outcome outcome = new Outcome(tag);
        model.executeTask(tag, api.reply(folder, name), outcome);
        return outcome;
    }

    @Test
    public void successCarriesTheReplyAndEndsItsTaskBeforeTheHandler() throws Exception {
        // The ITSAPP-OPERID header is sent along with the body; the test expects
        // BaseTransactionOutput to report it as the operation id.
        server.reply("/reply/ok", 200, "{\"Result\":true,\"Error\":null,\"Messages\":[{\"Code\":\"1\",\"Message\":\"Done\"}]}",
                "ITSAPP-OPERID", "op-42");
        server.reply("/held/ok", 200, "{\"Result\":false}");

        // The held call starts first under tag 7 and stays open, so tag 7 still has a task while
        // the quick call is answered.
        Outcome held = run(7, "held", "ok");
        Outcome quick = run(7, "reply", "ok").await();
        assertTrue(quick.response.body().getResult());
        assertEquals("Done", quick.response.body().getMessages().get(0).getMessage());
        assertEquals("op-42", new BaseTransactionOutput(quick.response.body()).getOperationId());
        // The answer is true because the held call is still running, while the quick call's own
        // task has already ended.
        assertTrue("the held call still runs under tag 7", quick.pendingAtCallback);
        assertTrue("presenters and views are called on the main thread", quick.onMainThread);
        assertTrue(BaseModel.existPendingTasks(7));

        server.gate.countDown();
        held.await();
        assertFalse(held.response.body().getResult());
        // By now both tasks have ended, so tag 7 shows nothing pending in the held call's handler.
        assertFalse(held.pendingAtCallback);
        assertFalse(BaseModel.existPendingTasks(7));
    }

    @Test
    public void errorsFromTheServerReachTheHandlerAsFailures() throws Exception {
        String generic = RuntimeEnvironment.getApplication().getString(com.obledor.android.core.R.string.error_generic_server_error_message);
        // The status is 200, but an Error object in the body still turns the reply into a failure.
        server.reply("/reply/refused", 200, "{\"Result\":false,\"Error\":{\"Code\":\"E12\",\"Message\":\"Amount above the daily limit\"}}");
        server.reply("/reply/down", 503, "{\"Error\":{\"Code\":\"E99\",\"Message\":\"Service unavailable\"}}");
        server.reply("/reply/broken", 500, "<html>oops</html>");

        Outcome refused = run(1, "reply", "refused").await();
        // A failure reaches onTaskFailed only, so no response is recorded.
        assertNull(refused.response);
        assertEquals("Amount above the daily limit", refused.message);
        assertEquals("E12", refused.error.getCode());

        Outcome down = run(1, "reply", "down").await();
        assertEquals("Service unavailable", down.message);
        assertEquals("E99", down.error.getCode());

        // The body is not JSON, so the handler gets the generic message and the HTTP status as the
        // error code.
        Outcome broken = run(1, "reply", "broken").await();
        assertEquals(generic, broken.message);
        assertEquals("500", broken.error.getCode());
        assertFalse(BaseModel.existPendingTasks(1));
    }

    @Test
    public void aCallThatFailsEndsItsTaskWithTheGenericMessage() throws Exception {
        // With the server stopped, the connection is refused and the error code is the exception's
        // simple class name.
        server.stop();
        Outcome failed = run(3, "reply", "ok").await();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.obledor.android.core.R.string.error_generic_server_error_message), failed.message);
        assertEquals("ConnectException", failed.error.getCode());
        assertFalse(failed.pendingAtCallback);
        assertFalse(BaseModel.existPendingTasks(3));
    }
}
