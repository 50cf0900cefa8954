package phone;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.obledor.obledor.communication.CommunicationModule;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the phone that the watch app talks to (a device, not rebuilt). Connected to the
 * Wearable stand-in, it answers each request code that the watch's screens send, from seed data
 * (stubs/phone/seed.json, or the file that the system property phone.seed names), in the JSON
 * shapes those screens parse. The seed's "phone" section gives the user's status on the phone:
 * without a user, with the session ended, with the watch not activated or logged out, every
 * request but the language's is answered with that status's code.
 */
public class Phone implements Node, MessageClient.OnMessageReceivedListener {

    private final JSONObject seed;
    private MessageClient client;

    public Phone(JSONObject seed) {
        this.seed = seed;
    }

    public static JSONObject readSeed() throws IOException, JSONException {
        String path = System.getProperty("phone.seed", "stubs/phone/seed.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    public void connect(Context context) {
        client = Wearable.connect(context, this, this);
    }

    public void disconnect() {
        Wearable.disconnect(this);
    }

    @Override
    public String getId() {
        return "phone";
    }

    @Override
    public String getDisplayName() {
        return "Phone";
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        try {
            // The watch encodes and decodes with the platform's default charset.
            JSONObject request = new JSONObject(new String(messageEvent.getData()));
            JSONObject answer = answer(request.getString("request_id"), request.optString("request_data"));
            client.sendMessage(messageEvent.getSourceNodeId(), messageEvent.getPath(), answer.toString().getBytes());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private JSONObject answer(String requestId, String requestData) throws JSONException {
        JSONObject phone = seed.getJSONObject("phone");
        if (requestId.equals(CommunicationModule.REQUEST_SEEK_MASTER_NODE)) {
            return message(requestId, phone.getString("language"));
        }
        if (phone.optString("user").isEmpty()) {
            return message(CommunicationModule.REQUEST_USER_STATUS_NO_USER, "");
        } else if (phone.getBoolean("sessionExpired")) {
            return message(CommunicationModule.REQUEST_USER_STATUS_NOT_LOGGED_IN, "");
        } else if (!phone.getBoolean("watchActive")) {
            return message(CommunicationModule.REQUEST_USER_STATUS_WATCH_NOT_ACTIVE, "");
        } else if (!phone.getBoolean("loggedIn")) {
            return message(CommunicationModule.REQUEST_PHONE_LOGIN, "");
        }
        JSONArray result = new JSONArray();
        switch (requestId) {
            case CommunicationModule.REQUEST_PHONE_LOGIN:
                return message(CommunicationModule.REQUEST_LOGGED_IN, "");
            case CommunicationModule.REQUEST_CURRENT_PRODUCTS:
                for (JSONObject account : list("accounts")) {
                    result.put(new JSONObject()
                            .put("type", CommunicationModule.CHECKING_ACCOUNT)
                            .put("accountNumber", account.getString("number"))
                            .put("accountName", account.getString("name"))
                            .put("accountBalance", account.getString("balance"))
                            .put("accountAvaibleBalance", account.getString("availableBalance"))
                            .put("accountCurrency", account.getString("currency"))
                            .put("accountIsDefault", account.getBoolean("default")));
                }
                break;
            case CommunicationModule.REQUEST_CURRENT_ACCOUNT_TRANSACTIONS:
                String accountNumber = new JSONObject(requestData).getString("account_number");
                for (JSONObject transaction : list("transactions")) {
                    if (transaction.getString("account").equals(accountNumber)) {
                        result.put(new JSONObject()
                                .put("transactionId", transaction.getString("id"))
                                .put("productNumber", accountNumber)
                                .put("date", transaction.getString("date"))
                                .put("transactionTypeLabel", transaction.getString("description"))
                                .put("transactionValue", transaction.getString("value"))
                                .put("availableBalance", transaction.getString("balance"))
                                .put("currency", transaction.getString("currency"))
                                .put("dateTransaction", transaction.getString("valueDate")));
                    }
                }
                break;
            case CommunicationModule.REQUEST_CONTACTS:
                for (JSONObject contact : list("contacts")) {
                    result.put(new JSONObject()
                            .put("description", contact.getString("description"))
                            .put("valueAsText", contact.getString("value")));
                }
                break;
            case CommunicationModule.REQUEST_OPERATIONS_HISTORY_DATA:
                for (JSONObject operation : list("operations")) {
                    result.put(new JSONObject()
                            .put("operationId", operation.getString("id"))
                            .put("transactionDescription", operation.getString("description"))
                            .put("operationDate", operation.getString("date"))
                            .put("transactionValue", operation.getString("value"))
                            .put("transactionCurrency", operation.getString("currency"))
                            .put("accountNumber", operation.getString("account"))
                            .put("transactionId", operation.getString("transactionId")));
                }
                break;
            case CommunicationModule.REQUEST_OPERATIONS_DETAIL_DATA:
                String operationId = new JSONObject(requestData).optString("operationId");
                for (JSONObject operation : list("operations")) {
                    if (operation.getString("id").equals(operationId)) {
                        JSONArray details = operation.getJSONArray("details");
                        for (int i = 0; i < details.length(); i++) {
                            result.put(new JSONObject()
                                    .put("transactionLabelDescription", details.getJSONObject(i).getString("label"))
                                    .put("labelValue", details.getJSONObject(i).getString("value")));
                        }
                    }
                }
                break;
            case CommunicationModule.REQUEST_BRANCHES_DATA:
                for (JSONObject branch : list("branches")) {
                    result.put(new JSONObject()
                            .put("name", branch.getString("name"))
                            .put("address", branch.getString("address"))
                            .put("latitude", branch.getString("latitude"))
                            .put("longitude", branch.getString("longitude"))
                            .put("phoneNumber", branch.getString("phone"))
                            .put("email", branch.getString("email"))
                            .put("openningHoursDesc", branch.getString("openingHours")));
                }
                break;
            default:
                return message(CommunicationModule.REQUEST_FAILED, "The phone does not answer this request.");
        }
        return message(requestId, new JSONObject().put("msgId", requestId).put("result", result).toString());
    }

    private JSONObject[] list(String name) throws JSONException {
        JSONArray array = seed.getJSONArray(name);
        JSONObject[] list = new JSONObject[array.length()];
        for (int i = 0; i < list.length; i++) {
            list[i] = array.getJSONObject(i);
        }
        return list;
    }

    private static JSONObject message(String requestId, String requestData) throws JSONException {
        return new JSONObject().put("request_id", requestId).put("request_data", requestData);
    }
}
