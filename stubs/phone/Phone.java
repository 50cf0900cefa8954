package phone;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.obledor.obledor.communication.CommunicationModule;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the phone that the watch app talks to (a device, not rebuilt). Connected to the
 * Wearable stand-in, it answers each request code that the watch's screens send, in the JSON
 * shapes those screens parse, from the backend stand-in's seed data and its own (readSeed). Its
 * "Watch" section gives the phone's language and the user's status on it: without that user
 * among the customers, with the session ended, the watch not activated or the user logged out,
 * every request but the language's is answered with that status's code.
 */
public class Phone implements Node, MessageClient.OnMessageReceivedListener {

    private final JSONObject seed;
    private MessageClient client;

    public Phone(JSONObject seed) {
        this.seed = seed;
    }

    /**
     * The backend stand-in's seed data (backend/seed.json on the class path) with this phone's own
     * (phone/seed.json): the Watch section and the operation history.
     */
    public static JSONObject readSeed() throws IOException, JSONException {
        JSONObject seed = read("/backend/seed.json");
        JSONObject own = read("seed.json");
        for (Iterator<String> keys = own.keys(); keys.hasNext(); ) {
            String key = keys.next();
            seed.put(key, own.get(key));
        }
        return seed;
    }

    private static JSONObject read(String resource) throws IOException, JSONException {
        try (InputStream in = Phone.class.getResourceAsStream(resource)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public void connect(Context context) {
        client = Wearable.connect(context, this, this);
    }

    public void disconnect() {
        Wearable.disconnect(this);
    }

    @Override
    public String getId() {
        // The id is fixed, whereas Play services gives each connected device its own node id;
        // Wearable keys its node and listener maps by this value.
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
        JSONObject watch = seed.getJSONObject("Watch");
        if (requestId.equals(CommunicationModule.REQUEST_SEEK_MASTER_NODE)) {
            return message(requestId, watch.getString("Language"));
        }
        JSONObject customer = null;
        for (JSONObject candidate : list("Customers")) {
            if (candidate.getString("Username").equals(watch.optString("Username"))) {
                customer = candidate;
            }
        }
        if (customer == null) {
            return message(CommunicationModule.REQUEST_USER_STATUS_NO_USER, "");
        } else if (watch.getBoolean("SessionExpired")) {
            return message(CommunicationModule.REQUEST_USER_STATUS_NOT_LOGGED_IN, "");
        } else if (!watch.getBoolean("WatchActive")) {
            return message(CommunicationModule.REQUEST_USER_STATUS_WATCH_NOT_ACTIVE, "");
        } else if (!watch.getBoolean("LoggedIn")) {
            return message(CommunicationModule.REQUEST_PHONE_LOGIN, "");
        }
        List<String> accountNumbers = new ArrayList<>();
        for (JSONObject account : list("Accounts")) {
            if (account.getString("CustomerId").equals(customer.getString("CustomerId"))) {
                accountNumbers.add(account.getString("TransactionalAccountNumber"));
            }
        }
        JSONArray result = new JSONArray();
        switch (requestId) {
            case CommunicationModule.REQUEST_PHONE_LOGIN:
                return message(CommunicationModule.REQUEST_LOGGED_IN, "");
            case CommunicationModule.REQUEST_CURRENT_PRODUCTS:
                for (JSONObject account : list("Accounts")) {
                    if (accountNumbers.contains(account.getString("TransactionalAccountNumber"))) {
                        result.put(new JSONObject()
                                .put("type", CommunicationModule.CHECKING_ACCOUNT)
                                .put("accountNumber", account.getString("TransactionalAccountNumber"))
                                .put("accountName", account.getString("AccountName"))
                                .put("accountBalance", amount(account.getDouble("Balance")))
                                .put("accountAvaibleBalance", amount(account.getDouble("AvailableBalance")))
                                .put("accountCurrency", account.getString("Currency"))
                                .put("accountIsDefault", account.getBoolean("IsDefault")));
                    }
                }
                break;
            case CommunicationModule.REQUEST_CURRENT_ACCOUNT_TRANSACTIONS:
                String accountNumber = new JSONObject(requestData).getString("account_number");
                for (JSONObject transaction : list("Transactions")) {
                    if (accountNumbers.contains(accountNumber) && transaction.getString("TransactionalAccountNumber").equals(accountNumber)) {
                        result.put(new JSONObject()
                                .put("transactionId", transaction.getString("AccountTransactionId"))
                                .put("productNumber", accountNumber)
                                .put("date", date(transaction.getString("DateTime")))
                                .put("transactionTypeLabel", transaction.getString("Description"))
                                .put("transactionValue", amount(transaction.getDouble("Value")))
                                .put("availableBalance", amount(transaction.getDouble("Balance")))
                                .put("currency", transaction.getString("Currency"))
                                .put("dateTransaction", date(transaction.getString("ValueDateTime"))));
                    }
                }
                break;
            case CommunicationModule.REQUEST_CONTACTS:
                for (JSONObject contact : list("Contacts")) {
                    result.put(new JSONObject()
                            .put("description", contact.getString("Name"))
                            .put("valueAsText", contact.getString("Phone")));
                }
                break;
            case CommunicationModule.REQUEST_OPERATIONS_HISTORY_DATA:
                for (JSONObject operation : list("OperationHistory")) {
                    if (accountNumbers.contains(operation.getString("AccountNumber"))) {
                        result.put(new JSONObject()
                                .put("operationId", operation.getString("OperationId"))
                                .put("transactionDescription", operation.getString("TransactionDescription"))
                                .put("operationDate", date(operation.getString("OperationStatusUpdateDate")))
                                .put("transactionValue", amount(operation.getDouble("TransactionValue")))
                                .put("transactionCurrency", operation.getString("TransactionCurrency"))
                                .put("accountNumber", operation.getString("AccountNumber"))
                                .put("transactionId", operation.getString("TransactionId")));
                    }
                }
                break;
            case CommunicationModule.REQUEST_OPERATIONS_DETAIL_DATA:
                String operationId = new JSONObject(requestData).optString("operationId");
                for (JSONObject operation : list("OperationHistory")) {
                    if (operation.getString("OperationId").equals(operationId) && accountNumbers.contains(operation.getString("AccountNumber"))) {
                        JSONArray details = operation.getJSONArray("Details");
                        for (int i = 0; i < details.length(); i++) {
                            result.put(new JSONObject()
                                    .put("transactionLabelDescription", details.getJSONObject(i).getString("Label"))
                                    .put("labelValue", details.getJSONObject(i).getString("Value")));
                        }
                    }
                }
                break;
            case CommunicationModule.REQUEST_BRANCHES_DATA:
                for (JSONObject branch : list("Branches")) {
                    JSONObject address = branch.getJSONObject("Address");
                    JSONObject contacts = branch.getJSONObject("Contacts");
                    JSONObject coordinates = branch.getJSONObject("Coordinates");
                    result.put(new JSONObject()
                            .put("name", branch.getString("Name"))
                            .put("address", address.getString("Street") + ", " + address.getString("City"))
                            .put("latitude", coordinates.getString("Latitude"))
                            .put("longitude", coordinates.getString("Longitude"))
                            .put("phoneNumber", contacts.getString("Phone"))
                            .put("email", contacts.getString("Email"))
                            .put("openningHoursDesc", branch.getString("WorkingPeriod")));
                }
                break;
            default:
                return message(CommunicationModule.REQUEST_FAILED, "The phone does not answer this request.");
        }
        return message(requestId, new JSONObject().put("msgId", requestId).put("result", result).toString());
    }

    /** 5250.75 as "5250.75", 12800.0 as "12800.00". */
    private static String amount(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** "2024-05-15T09:30:00" as "2024-05-15, 09:30": the watch shows the part before the comma. */
    private static String date(String isoDateTime) {
        return isoDateTime.substring(0, 10) + ", " + isoDateTime.substring(11, 16);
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
