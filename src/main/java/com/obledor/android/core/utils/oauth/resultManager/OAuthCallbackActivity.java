/*
 * Bridges between callers and the OAuth authorization or logout flow, turning its outcome into
 * calls on AuthManager.resultListener. Callers build the launch intent with
 * newIntentToCallActivity, which packs the request type and optional extra parameters; onCreate
 * unpacks them, obtains the AuthManager asynchronously and starts the matching request intent for
 * a result. onActivityResult maps the request code back to a RequestType, asks AuthManager for the
 * token or reports success or an error, and the activity finishes. The fields hold the unpacked
 * values so the asynchronous callback can read them after onCreate returns.
 */
package com.obledor.android.core.utils.oauth.resultManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

public class OAuthCallbackActivity extends Activity {

    public RequestType requestType;
    public Map<String, String> extraParameters;

    /**
     * Maps each request type to an int that is stored in the intent and reused as the activity
     * request code.
     */
    public enum RequestType {
        Authorization(0),
        Logout(1),
        Unknown(-1),
        ;

        private RequestType(int t) {
            this.type = t;
        }

        int type;

        /**
         * Linear lookup by code, overloading the enum's built-in valueOf(String); valueOf(1) gives
         * Logout, while an unmatched code such as 5 gives Unknown instead of throwing.
         */
        public static RequestType valueOf(int type) {
            for (RequestType elem : RequestType.values()) {
                if (elem.type == type) {
                    return elem;
                }
            }

            return RequestType.Unknown;
        }
    }

    public static Intent newIntentToCallActivity(RequestType requestType, Map<String, String> extraParameters) {
        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(), OAuthCallbackActivity.class);
        intent.putExtra("oauhtRequestType", requestType.type);

        if (extraParameters != null)
            intent.putExtra("oauhtExtraParameters", new Gson().toJson(extraParameters));

        // The intent is built against the application context, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without the request type is
        // treated as Authorization.
        requestType = RequestType.valueOf(bundle.getInt("oauhtRequestType"));
        // The anonymous TypeToken subclass keeps the Map<String, String> type arguments that
        // erasure would drop, so Gson rebuilds a string map.
        if (bundle.get("oauhtExtraParameters") != null)
            extraParameters = new Gson().fromJson(bundle.getString("oauhtExtraParameters"), new TypeToken<Map<String, String>>() {
            }.getType());

        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager authManager) {
                Intent authIntent = null;
                // Unknown leaves authIntent null, so the activity finishes below instead of
                // calling startActivityForResult with the negative code -1.
                if (authManager != null) {
                    switch (requestType) {
                        default:
                        case Unknown:
                            break;
                        case Authorization:
                            authIntent = authManager.getOAuthRequestIntent(extraParameters);
                            break;
                        case Logout:
                            authIntent = authManager.getLogoutRequestIntent(extraParameters);
                            break;
                    }
                } else {
                    // Without an AuthManager, error code "27" with the missing-configs message
                    // goes to the listener if one is set, and the null intent then finishes the
                    // activity.
                    if (AuthManager.resultListener != null) {
                        ErrorObj errorObj = new ErrorObj("27",
                                null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null, false);

                        AuthManager.resultListener.onError(errorObj, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null);
                    }
                }

                // The request type is used as request code so the result can be matched in onActivityResult
                if (authIntent != null) {
                    startActivityForResult(authIntent, requestType.type);
                } else {
                    finish();
                }
            }

            // Failure to obtain the AuthManager is forwarded unchanged, with no exception, and
            // ends the activity.
            @Override
            public void onError(ErrorObj errorObj, String message) {
                if (AuthManager.resultListener != null)
                    AuthManager.resultListener.onError(errorObj, message, null);
                finish();
            }
        });

    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager authManager) {

                if (authManager != null) {
                    // The request code is the type code passed to startActivityForResult in
                    // onCreate, so 0 is handled as Authorization and 1 as Logout.
                    switch (RequestType.valueOf(requestCode)) {
                        default:
                        case Unknown:
                            // An unrecognised code returns here, before the finish call at the end
                            // of this method.
                            return;

                        case Authorization:
                            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
                            AuthorizationException ex = AuthorizationException.fromIntent(data);
                            if (response != null) {
                                // finish is deferred to the token request's callback, so this
                                // branch returns rather than reaching the finish at the end.
                                authManager.requestAuthToken(response, userInfo -> finish());
                                return;
                            } else if (ex != null) {
                                ErrorObj errorObj;
                                // A user cancellation or an access-denied response is reported
                                // with code "29"; every other AppAuth error keeps its own numeric
                                // code, so code 1008 becomes "1008".
                                if (AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code == ex.code ||
                                        AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.code == ex.code)
                                    errorObj = new ErrorObj("29",
                                            null, ex.errorDescription, null, false);
                                else
                                    errorObj = new ErrorObj(String.valueOf(ex.code),
                                            null, ex.errorDescription, null, false);
                                AuthManager.resultListener.onError(errorObj, ex.error, ex);
                            } else {
                                // Neither a response nor an exception came back, so this returns
                                // without notifying the listener or reaching the finish call.
                                return;
                            }
                            break;

                        case Logout:
                            // Logout reports success with both arguments null whatever the result
                            // code.
                            AuthManager.resultListener.onSuccess(null, null);
                            break;
                    }
                } else {
                    if (AuthManager.resultListener != null) {
                        ErrorObj errorObj = new ErrorObj("27",
                                null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null, false);

                        AuthManager.resultListener.onError(errorObj, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null);
                    }
                }

                finish();
            }

            @Override
            public void onError(ErrorObj errorObj, String message) {
                if (AuthManager.resultListener != null)
                    AuthManager.resultListener.onError(errorObj, message, null);
                finish();
            }
        });
    }
}
