/*
 * Base watch activity that exchanges JSON messages with the paired phone and routes each reply to
 * the screen it belongs to. Outgoing requests go through sendToPhone, which starts a SendThread;
 * that thread wraps a request id and data in a JSON object and sends it through the Wearable
 * message API to every connected node on datapath. Replies arrive as a "BROADCAST_DATA_FROM_PHONE"
 * broadcast, which MessageReceiver sees only between onStart and onStop. The receiver switches on
 * request_id and calls the showData, stopSplashScreen or error hooks, which subclasses override.
 * In demo mode, requestViaDemoMode answers requests from local demo data instead of the phone.
 */
package com.obledor.obledor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.accounts.MyAccountsActivity;
import com.obledor.obledor.branches.BranchesActivity;
import com.obledor.obledor.contacts.ContactsActivity;
import com.obledor.obledor.general.GeneralErrorActivity;
import com.obledor.obledor.general.GeneralInfoActivity;
import com.obledor.obledor.login.RequestLoginActivity;
import com.obledor.obledor.objects.AccountObject;
import com.obledor.obledor.objects.BranchObject;
import com.obledor.obledor.objects.OperationObject;
import com.obledor.obledor.operations.OperationDetailActivity;
import com.obledor.obledor.operations.OperationsActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base activity of the watch screens
 * Here it will handle the communication from/to phone
 * So it make others smaller and reuse generic methods
 */

public class CustomWearableActivity extends WearableActivity {

    /**
     * Returns at once and leaves the sending to a new thread, because SendThread blocks on
     * Wearable tasks. requestId and requestData become the request_id and request_data fields of
     * the message.
     */
    protected void sendToPhone(String requestId, String requestData) {
        new SendThread(datapath, requestId, requestData).start();
    }

    /**
     * A new receiver is created in each onStart and unregistered in onStop, so a screen reacts to
     * phone replies only while it is started.
     */
    private MessageReceiver messageReceiver;
    int num = 1;
    /**
     * Every SendThread uses this message path, so all requests share it.
     */
    String datapath = "/message_path";
    private static final String TAG = "Wear MainActivity";

    /**
     * Register to listen to messages from phone
     * which contains request id and data
     */
    @Override
    protected void onStart() {
        super.onStart();
        messageReceiver = new MessageReceiver();
        IntentFilter messageFilter = new IntentFilter();
        // Only broadcasts sent with exactly this action reach MessageReceiver.
        messageFilter.addAction("BROADCAST_DATA_FROM_PHONE");
        registerReceiver(messageReceiver, messageFilter);
    }

    /**
     * unregister the listener
     */
    @Override
    protected void onStop() {
        // Pairs with the registration in onStart. Android throws when asked to unregister a
        // receiver that was never registered.
        unregisterReceiver(messageReceiver);
        super.onStop();
    }

    /**
     * Receives the request id and data sent from the phone
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "data" extra holds JSON text with request_id and, for most ids, request_data. A
            // missing or malformed value throws into the catch below, where the message is logged
            // and dropped.
            String message = intent.getStringExtra("data");
            try {
                JSONObject jsonObject = new JSONObject(message);
                String requestId = jsonObject.getString("request_id");
                // Each screen reply is handled only when this activity is the matching screen
                // type, so a broadcast that reaches several started activities updates just that
                // one. Ids not listed here are ignored.
                switch (requestId) {
                    case "fsefgrsd":
                        // For this id, request_data carries a language code. After the locale is
                        // set, the follow-up request is answered locally in demo mode or sent to
                        // the phone with empty data.
                        String requestData = jsonObject.getString("request_data");
                        setLocale(requestData);
                        if (Configs.IS_DEMO_MODE) {
                            requestViaDemoMode("fhuwoeif");
                        } else {
                            sendToPhone("fhuwoeif", "");
                        }
                        break;
                    case "fhuwoeif":
                        // On the splash screen this reply moves on to the login request screen. On
                        // any other screen, the activity finishes itself.
                        if (CustomWearableActivity.this instanceof SplashScreenActivity) {
                            startActivity(new Intent(CustomWearableActivity.this, RequestLoginActivity.class));
                        } else {
                            finish();
                        }
                        break;
                    case "asjwmgbo":
                        if (CustomWearableActivity.this instanceof SplashScreenActivity) {
                            stopSplashScreen();
                        }
                        break;
                    case "hgsesdkp":
                        if (CustomWearableActivity.this instanceof MyAccountsActivity) {
                            // request_data is itself a JSON string, so it is parsed a second time
                            // before the screen's showData override receives it.
                            requestData = jsonObject.getString("request_data");
                            showData(new JSONObject(requestData));
                        }
                        break;
                    case "ghfghfhf":
                        // Handled the same way as the previous id, so MyAccountsActivity's
                        // showData receives both payloads through one hook.
                        if (CustomWearableActivity.this instanceof MyAccountsActivity) {
                            requestData = jsonObject.getString("request_data");
                            showData(new JSONObject(requestData));
                        }
                        break;
                    case "dasgsggz":
                        if (CustomWearableActivity.this instanceof OperationsActivity) {
                            requestData = jsonObject.getString("request_data");
                            showData(new JSONObject(requestData));
                        }
                        break;
                    case "pliytnvd":
                        if (CustomWearableActivity.this instanceof OperationDetailActivity) {
                            requestData = jsonObject.getString("request_data");
                            showData(new JSONObject(requestData));
                        }
                        break;
                    case "gdbtdfvc":
                        if (CustomWearableActivity.this instanceof BranchesActivity) {
                            requestData = jsonObject.getString("request_data");
                            showData(new JSONObject(requestData));
                        }
                        break;
                    case "guursvjk":
                        if (CustomWearableActivity.this instanceof ContactsActivity) {
                            requestData = jsonObject.getString("request_data");
                            showData(new JSONObject(requestData));
                        }
                        break;
                    case "hrgj\u00e7gsr":
                        // The ids from here on open GeneralErrorActivity. This one shows the fixed
                        // unknown-error text.
                        showErrorMessage(getString(R.string.watch_unknownError), false);
                        break;
                    case "hjeucnho":
                        // Here request_data is the error text itself and is shown as is.
                        requestData = jsonObject.getString("request_data");
                        showErrorMessage(requestData, false);
                        break;
                    case "mntjgwws":
                        // This is the only error that passes true as the EXTRA_SHOW_LOGIN flag.
                        showErrorMessage(getString(R.string.watch_sessionError), true);
                        break;
                    case "pooeubdd":
                        showErrorMessage(getString(R.string.watch_noActiveWatch), false);
                        break;
                    case "rwvwbkoo":
                        showErrorMessage(getString(R.string.watch_noUser), false);
                        break;
                }
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * Empty hooks in this base class, meant to be overridden. The receiver calls them only after
     * checking the concrete screen type.
     */
    protected void stopSplashScreen() {
    }

    /**
     * Receives the parsed request_data of a phone reply, or demo data. The base version ignores
     * it.
     */
    protected void showData(JSONObject jsonObject) {
    }

    protected void showAccountTransactions(JSONObject jsonObject) {
    }

    /**
     * Opens the shared error screen, passing the text and the login flag as the EXTRA_MESSAGE and
     * EXTRA_SHOW_LOGIN extras.
     */
    private void showErrorMessage(String errorMessage, boolean showLogin) {
        Intent generalErrorIntent = new Intent(this, GeneralErrorActivity.class);
        generalErrorIntent.putExtra("EXTRA_MESSAGE", errorMessage);
        generalErrorIntent.putExtra("EXTRA_SHOW_LOGIN", showLogin);
        startActivity(generalErrorIntent);
    }

    /**
     * Follows the same pattern for informational text via GeneralInfoActivity, passing only
     * EXTRA_MESSAGE.
     */
    private void showInfoMessage(String infoMessage) {
        Intent generalErrorIntent = new Intent(this, GeneralInfoActivity.class);
        generalErrorIntent.putExtra("EXTRA_MESSAGE", infoMessage);
        startActivity(generalErrorIntent);
    }

    /**
     * Background thread, one per request, that builds the request JSON and waits on each node's
     * send in turn.
     */
    class SendThread extends Thread {
        String path, requestId, requestData;

        SendThread(String path, String requestId, String requestData) {
            this.path = path;
            this.requestId = requestId;
            this.requestData = requestData;
        }

        @Override
        public void run() {
            // the message is sent to every connected node
            Task<List<Node>> nodeListTask = Wearable.getNodeClient(getApplicationContext()).getConnectedNodes();
            try {
                // Built once, so every node receives the same bytes.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("request_id", requestId);
                    jsonObject.put("request_data", requestData);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Failed to build json with message: " + e);
                }
                // Blocks this background thread until the node list is known. If this fails or is
                // interrupted, no sends happen and the outer catch only logs it.
                List<Node> nodes = Tasks.await(nodeListTask);
                if (nodes == null) {
                    showInfoMessage(getString(R.string.watch_noConnectedDevice));
                    return;
                }
                if (nodes.size() == 0) {
                    showInfoMessage(getString(R.string.watch_noConnectedDevice));
                }
                // Each node is sent to and awaited in turn. A failure for one node is logged by
                // the inner catch and the loop moves on to the next node.
                for (Node node : nodes) {

                    Task<Integer> sendMessageTask =
                            Wearable.getMessageClient(CustomWearableActivity.this)
                                    .sendMessage(node.getId(), path, jsonObject.toString().getBytes());
                    try {
                        // Block on a task and get the result synchronously (this runs on a background thread)
                        Integer result = Tasks.await(sendMessageTask);
                        Log.v(TAG, "SendThread: message send to " + node.getDisplayName());

                    } catch (ExecutionException exception) {
                        Log.e(TAG, "Task failed: " + exception);

                    } catch (InterruptedException exception) {
                        Log.e(TAG, "Interrupt occurred: " + exception);
                    }
                }
            } catch (ExecutionException exception) {
                Log.e(TAG, "Task failed: " + exception);
            } catch (InterruptedException exception) {
                Log.e(TAG, "Interrupt occurred: " + exception);
            }
        }
    }

    /**
     * Maps a language tag by its prefix to a fixed language and country pair. For example, "pt-BR"
     * starts with "pt" and becomes pt_PT; null or any unmatched prefix falls back to en_GB. The
     * chosen locale becomes the JVM default and is applied to the base context's resources, so
     * later getString calls in this activity use the matching translations.
     */
    private void setLocale(String language) {
        Log.v("JRS", language);
        Locale locale;
        if (language != null) {
            if (language.startsWith("pt")) {
                locale = new Locale("pt", "PT");
            } else if (language.startsWith("es")) {
                locale = new Locale("es", "ES");
            } else if (language.startsWith("it")) {
                locale = new Locale("it", "IT");
            } else if (language.startsWith("fr")) {
                locale = new Locale("fr", "FR");
            } else if (language.startsWith("ar")) {
                locale = new Locale("ar", "AR");
            } else if (language.startsWith("ja")) {
                locale = new Locale("ja", "JA");
            } else if (language.startsWith("ru")) {
                locale = new Locale("ru", "RU");
            } else if (language.startsWith("tr")) {
                locale = new Locale("tr", "TR");
            } else {
                locale = new Locale("en", "GB");
            }
        } else {
            locale = new Locale("en", "GB");
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, null);
    }

    /**
     * Demo counterpart of the phone round trip. For the same request ids it calls the same screen
     * hooks directly, using data the object classes build from local demo content, so no message
     * leaves the watch. Any exception is logged and the request is dropped.
     */
    private void requestViaDemoMode(String requestId) {
        try {
            String data;
            switch (requestId) {
                case "fhuwoeif":
                    if (this instanceof HomeActivity) {
                        startActivity(new Intent(this, RequestLoginActivity.class));
                    } else {
                        finish();
                    }
                    break;
                case "asjwmgbo":
                    if (this instanceof HomeActivity) {
                        showData(null);
                    }
                    break;
                case "hgsesdkp":
                    if (this instanceof MyAccountsActivity) {
                        // The demo helper returns a JSON string, which is parsed here just like a
                        // phone reply.
                        data = AccountObject.parseDemoMyProductsPosition(this);
                        showData(new JSONObject(data));
                    }
                    break;
                case "ghfghfhf":
                    if (this instanceof MyAccountsActivity) {
                        data = AccountObject.parseDemoMyAccountsTransactionsPosition(this);
                        showData(new JSONObject(data));
                    }
                    break;
                case "dasgsggz":
                    if (this instanceof OperationsActivity) {
                        data = OperationObject.parseDemoOperations(this);
                        showData(new JSONObject(data));
                    }
                    break;
                case "pliytnvd":
                    if (this instanceof OperationDetailActivity) {
                        showData(new JSONObject(""));
                    }
                    break;
                case "gdbtdfvc":
                    if (this instanceof BranchesActivity) {
                        data = BranchObject.parseDemoBranches(this);
                        showData(new JSONObject(data));
                    }
                    if (this instanceof HomeActivity) {
                        startActivity(new Intent(this, RequestLoginActivity.class));
                    } else {
                        finish();
                    }
                    break;
                case "guursvjk":
                    if (this instanceof ContactsActivity) {
                        showData(new JSONObject(""));
                    }
                    break;
            }
        } catch (Exception e) {
            Log.d("requestViaDemoMode", e.getMessage());
        }
    }
}
