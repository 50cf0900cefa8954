/*
 * Every call goes through executeTask, which counts it under its component tag, enqueues it, and
 * on a reply or a failure moves to the main thread. There it drops the count and only then calls
 * the handler. A 2xx body that is a ResponseObject gets the reply headers copied in before its
 * Error is checked. Error replies are parsed by readError, and messageOf picks the text to show.
 * The header-merge helpers are static and lie outside this call path.
 */
package com.obledor.android.core.features.models;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.Gson;

import java.util.HashMap;

import core.ResourcesHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the models: runs a Retrofit call and hands its outcome to a task handler, counting the
 * calls still running per component tag so presenters know when to hide their loading.
 * <p>
 * A reply is a success when the HTTP status is 2xx and its ResponseObject carries no Error code.
 * An Error in the reply, an HTTP error status or a failed call goes to onTaskFailed with the
 * message to show and the ErrorObj (the server's, or one made here with the HTTP status as code).
 * Handlers run on the main thread, as presenters and views expect.
 */
public class BaseModel {

    /**
     * Calls running per component tag. A tag leaves the map when its last call ends.
     */
    private static final HashMap<Integer, Integer> pendingTasks = new HashMap<>();

    /**
     * Exactly one of the two methods is called per executeTask, always on the main thread.
     */
    public interface BaseModelInterface<T> {
        void onTaskSuccess(Call<T> call, Response<T> response);

        void onTaskFailed(String message, ErrorObj errorObj);
    }

    /**
     * True while at least one call for the tag has not yet delivered; presenters check it before
     * showing loading and after a reply before hiding it.
     */
    public static boolean existPendingTasks(Integer componentTag) {
        synchronized (pendingTasks) {
            return pendingTasks.containsKey(componentTag);
        }
    }

    private static void addPendingTask(Integer componentTag) {
        synchronized (pendingTasks) {
            Integer count = pendingTasks.get(componentTag);
            // Example: two calls for tag 7 leave {7=2}.
            pendingTasks.put(componentTag, count == null ? 1 : count + 1);
        }
    }

    private static void removePendingTask(Integer componentTag) {
        synchronized (pendingTasks) {
            Integer count = pendingTasks.get(componentTag);
            // From {7=2}, one end gives {7=1} and the next removes 7; a missing entry or a count
            // of 1 removes the key, so a count never reaches zero or below.
            if (count == null || count <= 1) {
                pendingTasks.remove(componentTag);
            } else {
                pendingTasks.put(componentTag, count - 1);
            }
        }
    }

    public <T> void executeTask(Integer componentTag, Call<T> call, BaseModelInterface<T> callback) {
        // Error bodies are then read as a plain ResponseObject.
        executeTask(componentTag, call, callback, ResponseObject.class);
    }

    /**
     * responseClass is the reply's type, used to read the body of an HTTP error reply.
     */
    public <T> void executeTask(Integer componentTag, Call<T> call, BaseModelInterface<T> callback, Class<?> responseClass) {
        // The call is counted before it is enqueued, so a reply can never remove a count that was
        // not yet added.
        addPendingTask(componentTag);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                onMainThread(() -> deliver(call, response));
            }

            private void deliver(Call<T> call, Response<T> response) {
                // The task ends before the handler runs, so the handler sees whether others remain.
                removePendingTask(componentTag);
                if (response.isSuccessful()) {
                    ErrorObj error = null;
                    // Bodies of other types skip the Error check and always count as success on a
                    // 2xx status.
                    if (response.body() instanceof ResponseObject) {
                        ResponseObject body = (ResponseObject) response.body();
                        // Copies the headers, each name with its list of values, into the body, so
                        // handlers that keep only the body can still read them.
                        body.setHeaders(new HashMap<>(response.headers().toMultimap()));
                        error = body.getError();
                    }
                    // An Error whose code is null or empty is ignored, so a 2xx reply carrying an
                    // empty Error still succeeds.
                    if (error == null || TextUtils.isEmpty(error.getCode())) {
                        callback.onTaskSuccess(call, response);
                    } else {
                        callback.onTaskFailed(messageOf(error), error);
                    }
                } else {
                    // A non-2xx reply never reaches onTaskSuccess.
                    ErrorObj error = readError(response, responseClass);
                    callback.onTaskFailed(messageOf(error), error);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onMainThread(() -> {
                    removePendingTask(componentTag);
                    // The code is the exception's simple class name, e.g. UnknownHostException
                    // when the host cannot be resolved, and the generic server text goes with it.
                    ErrorObj error = new ErrorObj(t.getClass().getSimpleName(), t.getMessage(), genericMessage(), null, false);
                    // Here the handler gets the ErrorObj's own message, not messageOf's fallback.
                    callback.onTaskFailed(error.getMessage(), error);
                });
            }
        });
    }

    /**
     * Retrofit calls back on the main thread on a device but on its own threads elsewhere.
     */
    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on the main thread: the handler runs at once, inside the same callback.
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * The Error of an HTTP error reply, or one whose code is the HTTP status when the reply has none.
     */
    private static ErrorObj readError(Response<?> response, Class<?> responseClass) {
        ErrorObj error = null;
        try {
            // An OkHttp error body can be read only once, and this is its only read.
            String body = response.errorBody() == null ? null : response.errorBody().string();
            // A responseClass that is not a ResponseObject subtype falls back to ResponseObject,
            // so the cast below holds.
            Class<?> type = ResponseObject.class.isAssignableFrom(responseClass) ? responseClass : ResponseObject.class;
            Object reply = TextUtils.isEmpty(body) ? null : new Gson().fromJson(body, type);
            error = reply == null ? null : ((ResponseObject) reply).getError();
        } catch (Exception e) {
            // not a ResponseObject: the HTTP status stands for the error
        }
        // Example: a 503 reply whose body is not JSON lands in the catch and comes back with code
        // "503" and response.message() as its text.
        return error != null ? error : new ErrorObj(String.valueOf(response.code()), response.message(), genericMessage(), null, false);
    }

    private static String messageOf(ErrorObj error) {
        // The error must not be null; every caller passes one, since readError never returns null.
        return TextUtils.isEmpty(error.getMessage()) ? genericMessage() : error.getMessage();
    }

    private static String genericMessage() {
        return ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message);
    }

    /**
     * The later map wins: {A=1} with {A=2, B=3} gives {A=2, B=3}. Only when both are null is the
     * result null; if one is null, the result is a new copy of the other.
     */
    public static HashMap<String, String> mergeHeaders(HashMap<String, String> headers, HashMap<String, String> customExtraHeaders) {
        if (headers == null && customExtraHeaders == null) {
            return null;
        }
        HashMap<String, String> merged = new HashMap<>();
        if (headers != null) {
            merged.putAll(headers);
        }
        if (customExtraHeaders != null) {
            merged.putAll(customExtraHeaders);
        }
        return merged;
    }

    public static HashMap<String, String> mergeExtraHeaders(HashMap<String, String> headers, HashMap<String, String> customExtraHeaders) {
        // Gives the same result as mergeHeaders.
        return mergeHeaders(headers, customExtraHeaders);
    }

    public static HashMap<String, String> a(HashMap<String, String> headers, HashMap<String, String> customExtraHeaders) {
        return mergeHeaders(headers, customExtraHeaders);
    }

    /**
     * Location for the login requests comes from LocationService, which uses Android's location
     * manager; no Play services client is connected, so there is nothing to set up here.
     */
    protected void initGoogleApiClient() {
    }
}
