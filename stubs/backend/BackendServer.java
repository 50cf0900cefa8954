package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plain stand-in for the bank's backend server and its OAuth sign-in server, which are not part of
 * this project: one HTTP server on 127.0.0.1. The app's endpoint setting points at endpoint()
 * (".../mobile/"); SettingsFragment derives the sign-in URL from it by replacing "mobile" with "ids",
 * which is identityUrl(). Answers come from seed.json beside this class (on the class path); what
 * commands change is kept in memory until stop(). The seed is written as on its "Today", a 15th: its
 * dates move on by the whole months since (keeping their days of the month), so that they stand
 * about as near today as written, within the ranges around today that the app's lists ask for.
 * Each path is one line of the route table in Routes, over a few generic handlers here.
 */
public final class BackendServer {

    static final String SESSION_COOKIE = "ITS_MTS_SESSION_ID";
    static final String SIMULATION_HEADER = "ITSAPP-ISSIMULATION";
    static final String OPERATION_HEADER = "ITSAPP-OPERID";
    static final String TOKEN_HEADER = "ITSAPP-TOKEN";
    static final String[] PHONE_MODELS = {"ANDROIDPHONE", "ANDROIDTABLET", "HUAWEIPHONE"};

    static final Gson GSON = new Gson();
    static JsonObject db;
    static final Map<String, Session> sessions = new HashMap<>();
    /** Authorization codes and access and refresh tokens, each to its user name ("" for the client). */
    static final Map<String, String> grants = new HashMap<>();
    static final Map<String, Handler> routes = new LinkedHashMap<>();
    static int nextId = 5000;
    private static HttpServer server;

    private BackendServer() {
    }

    /** Starts on the given port, or on a free one when port is 0, and returns endpoint(). */
    public static synchronized String start(int port) throws IOException {
        stop();
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        shift(db, java.time.temporal.ChronoUnit.MONTHS.between(LocalDate.parse(db.get("Today").getAsString()), LocalDate.now()));
        sessions.clear();
        grants.clear();
        Routes.onboardings.clear();
        routes.clear();
        Routes.register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::exchange);
        server.start();
        return endpoint();
    }

    /** Moves each date of the seed (a text that starts yyyy-MM-dd) on by the months given. */
    private static void shift(JsonElement e, long months) {
        if (e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                shift(i, months);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                String s = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                    f.setValue(new com.google.gson.JsonPrimitive(LocalDate.parse(s.substring(0, 10)).plusMonths(months) + s.substring(10)));
                } else {
                    shift(f.getValue(), months);
                }
            }
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile/";
    }

    public static String identityUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ids/";
    }

    /** Runs until the process is stopped, on the port given as argument or as -Dbackend.port (8080 when neither). */
    public static void main(String[] args) throws IOException {
        System.out.println("Backend: " + start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080)) + "  sign-in: " + identityUrl());
    }

    // ---------------------------------------------------------------- requests

    interface Handler {
        JsonElement handle(Req r);
    }

    /** A refused request, answered in ErrorObj's shape. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Session {
        final String id;
        String user;
        /** The customer whose products the session sees: the user's own, or the profile chosen. */
        String customerId = "";
        /** Signed in, but the second factor is still to be given. */
        boolean otpPending;
        /** The user whose password is being recovered. */
        String recoverUser;

        Session(String id) {
            this.id = id;
        }
    }

    static final class Req {
        String path;
        String[] params = new String[0];
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Headers headers;
        Session session;

        boolean simulation() {
            return "true".equalsIgnoreCase(headers.getFirst(SIMULATION_HEADER));
        }

        /** The object a command carries: its "Item" (or "Payment", "StopAFTItem", "MoneyRequestItem", "ProfileItem") when it has one, else the body itself. */
        JsonObject item() {
            for (String k : new String[]{"Item", "Payment", "StopAFTItem", "MoneyRequestItem", "ProfileItem"}) {
                if (body.has(k) && body.get(k).isJsonObject()) {
                    return body.getAsJsonObject(k);
                }
            }
            return body;
        }

        /**
         * A field of the body or of its item, the first of the given names that is present (each
         * name also in lower camel case: "Amount" or "amount").
         */
        String str(String... keys) {
            for (String name : keys) {
                for (String k : new String[]{name, Character.toLowerCase(name.charAt(0)) + name.substring(1)}) {
                    for (JsonObject o : new JsonObject[]{body, item()}) {
                        if (o.has(k) && o.get(k).isJsonPrimitive() && !o.get(k).getAsString().isEmpty()) {
                            return o.get(k).getAsString();
                        }
                    }
                }
            }
            return null;
        }

        /** The id a detail, edit or delete names: the path's last parameter, else a body field. */
        String id(String... keys) {
            if (params.length > 0) {
                return params[0];
            }
            String id = str(keys);
            return id != null ? id : str("Id", "ID");
        }

        JsonObject customer() {
            return session.user == null ? null : find(db.getAsJsonArray("Customers"), "Username", session.user);
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.headers = ex.getRequestHeaders();
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        if (ex.getRequestURI().getRawQuery() != null) {
            r.query = form(ex.getRequestURI().getRawQuery());
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JsonElement answer;
        synchronized (BackendServer.class) {
            if (path.startsWith("ids/")) {
                if (text.contains("=") && !text.trim().startsWith("{")) {
                    r.query.putAll(form(text));
                }
                r.path = path.substring(4);
                answer = Identity.handle(r, ex);
                if (answer == null) {
                    return;
                }
                if (answer.isJsonObject() && answer.getAsJsonObject().has("error")) {
                    status = 400;
                }
            } else {
                r.path = path.startsWith("mobile/") ? path.substring(7) : path;
                r.session = session(ex);
                try {
                    r.body = text.isBlank() ? r.body : JsonParser.parseString(text).getAsJsonObject();
                    answer = dispatch(r);
                    // Each reply names its operation (transaction outputs read it); a request that names one keeps it.
                    String operation = ex.getRequestHeaders().getFirst(OPERATION_HEADER);
                    ex.getResponseHeaders().set(OPERATION_HEADER, operation != null ? operation : UUID.randomUUID().toString());
                } catch (RuntimeException e) {
                    answer = error("InvalidRequest", "The request is not valid: " + e);
                }
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The session named by the request's cookie; a request without one opens a new one. */
    private static Session session(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";\\s*")) {
                if (c.startsWith(SESSION_COOKIE + "=") && sessions.containsKey(c.substring(SESSION_COOKIE.length() + 1))) {
                    return sessions.get(c.substring(SESSION_COOKIE.length() + 1));
                }
            }
        }
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + s.id + "; Path=/");
        return s;
    }

    private static JsonElement dispatch(Req r) {
        String[] segments = r.path.split("/");
        for (int n = segments.length; n > 0; n--) {
            Handler h = routes.get(String.join("/", java.util.Arrays.copyOf(segments, n)));
            if (h != null) {
                r.params = java.util.Arrays.copyOfRange(segments, n, segments.length);
                try {
                    if (r.path.startsWith("private/") && r.session.user == null && !Routes.forNewClient(r)) {
                        throw new Fail("SessionExpired", "The session has expired. Please sign in again.");
                    }
                    if (r.path.startsWith("private/") && r.session.otpPending && !r.path.startsWith("private/security")) {
                        throw new Fail("OtpRequired", "Enter the code sent to you first.");
                    }
                    return envelope(h.handle(r));
                } catch (Fail f) {
                    JsonObject o = error(f.code, f.getMessage());
                    o.addProperty("IsInvalidSession", f.code.equals("SessionExpired"));
                    return o;
                }
            }
        }
        return error("NotFound", "No service at " + r.path);
    }

    // ---------------------------------------------------------------- answers

    /**
     * A successful reply: the handler's result under "Result", with the "Ok" status the login models
     * check and the progress a carried-out transaction reports (1, done). The result's "Messages"
     * (what the server tells the user) go beside it, where the app reads them.
     */
    static JsonObject envelope(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", "Ok");
        o.add("Result", result);
        if (result.isJsonObject() && result.getAsJsonObject().has("Messages")) {
            o.add("Messages", result.getAsJsonObject().remove("Messages"));
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("Status", 1);
        o.add("Progress", progress);
        return o;
    }

    /** A refused request, in ErrorObj's shape. */
    static JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("Code", code);
        e.addProperty("Message", message);
        JsonObject o = new JsonObject();
        o.add("Error", e);
        return o;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        return o;
    }

    /** A command's answer, with the confirmation number that the app shows. */
    static JsonObject done() {
        JsonObject o = ok();
        o.addProperty("ConfirmationNumber", "CN" + (nextId++));
        return o;
    }

    static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    static JsonArray items(String collection) {
        if (!db.has(collection)) {
            db.add(collection, new JsonArray());
        }
        return db.getAsJsonArray(collection);
    }

    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && same(value, o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Equal as text, or as numbers (an id sent as 7001.0 names the item 7001). */
    static boolean same(String a, String b) {
        try {
            return a.equals(b) || Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JsonObject found(String collection, String field, String id) {
        JsonObject o = find(items(collection), field, id);
        if (o == null) {
            throw new Fail("NotFound", "No such item: " + id);
        }
        return o;
    }

    /** An account named by any of its numbers, or null. */
    static JsonObject account(String number) {
        for (String field : new String[]{"Id", "InternalId", "TransactionalAccountNumber", "AccountNumber", "Number", "DisplayAccountNumber"}) {
            JsonObject o = find(items("Accounts"), field, number);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    /** The detail screen's groups of label and value: one group of the item's plain fields. */
    static JsonArray groups(JsonObject item) {
        JsonArray list = new JsonArray();
        int order = 0;
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                JsonObject d = new JsonObject();
                d.addProperty("Label", e.getKey());
                d.addProperty("Value", e.getValue().getAsString());
                d.addProperty("Type", "String");
                d.addProperty("Order", order++);
                d.addProperty("Visible", true);
                list.add(d);
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("GroupLabel", "Details");
        g.addProperty("Order", 0);
        g.addProperty("Visible", true);
        g.add("DetailItemList", list);
        JsonArray groups = new JsonArray();
        groups.add(g);
        return groups;
    }

    // ---------------------------------------------------------------- generic handlers

    /** The collection under key, as one page: the customer's items, with the request's filters applied. */
    static Handler list(String collection, String key) {
        return r -> Routes.page(key, Routes.filter(mine(items(collection), r), r));
    }

    /** The items that belong to the session's customer (an item without a CustomerId belongs to all). */
    static JsonArray mine(JsonArray all, Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : all) {
            JsonElement owner = e.getAsJsonObject().get("CustomerId");
            if (owner == null || owner.isJsonNull() || owner.getAsString().equals(r.session.customerId)) {
                a.add(e);
            }
        }
        return a;
    }

    /** One item under key, with its detail groups. */
    static Handler detail(String collection, String field, String key, String... idKeys) {
        return r -> {
            JsonObject item = found(collection, field, r.id(idKeys));
            JsonObject o = with(ok(), key, item);
            o.add("ListGroups", groups(item));
            return o;
        };
    }

    /** Adds the command's item under a new id (answered as field, or as resultKey); it is listed afterwards. */
    static Handler add(String collection, String field, String... resultKey) {
        return r -> {
            checkToken(r);
            JsonObject item = r.item().deepCopy();
            for (String k : new String[]{"ExtendedProperties", "TransactionId", "Roles"}) {
                item.remove(k);
            }
            String id = item.has(field) && !item.get(field).isJsonNull() && !item.get(field).getAsString().isEmpty()
                    ? item.get(field).getAsString() : String.valueOf(nextId++);
            item.addProperty(field, id);
            if (!r.simulation()) {
                store(r, collection, item);
            }
            JsonObject o = done();
            o.addProperty(resultKey.length > 0 ? resultKey[0] : field, id);
            return o;
        };
    }

    /**
     * Keeps a new item for the session's customer. The seed's "Aliases" give, per collection, the
     * fields its list shows under another name than the command's (list field: command field).
     */
    static void store(Req r, String collection, JsonObject item) {
        item.addProperty("CustomerId", r.session.customerId);
        alias(collection, item, item);
        items(collection).add(item);
    }

    /** Copies the command's fields into the item under the names its list shows (the seed's "Aliases"). */
    static void alias(String collection, JsonObject item, JsonObject command) {
        JsonObject aliases = db.getAsJsonObject("Aliases").getAsJsonObject(collection);
        if (aliases != null) {
            for (Map.Entry<String, JsonElement> a : aliases.entrySet()) {
                if (command.has(a.getValue().getAsString()) && (item != command || !item.has(a.getKey()))) {
                    item.add(a.getKey(), command.get(a.getValue().getAsString()));
                }
            }
        }
    }

    /** Replaces the fields of the item the command names with those it carries. */
    static Handler edit(String collection, String field, String... idKeys) {
        return r -> {
            checkToken(r);
            JsonObject item = found(collection, field, r.id(prepend(field, idKeys)));
            if (!r.simulation()) {
                for (Map.Entry<String, JsonElement> e : r.item().entrySet()) {
                    if (!e.getKey().equals(field) && !e.getKey().equals("ExtendedProperties")) {
                        item.add(e.getKey(), e.getValue());
                    }
                }
                alias(collection, item, r.item());
            }
            return done();
        };
    }

    /** Deletes the item the command names; it is no longer listed. */
    static Handler remove(String collection, String field, String... idKeys) {
        return r -> {
            checkToken(r);
            JsonObject item = found(collection, field, r.id(prepend(field, idKeys)));
            if (!r.simulation()) {
                items(collection).remove(item);
            }
            return done();
        };
    }

    /**
     * Moves an amount from the account named by the first of debitKeys present to the one named by
     * creditKeys (an account of the bank), or to an outside party (a payee, a contact) when creditKeys
     * is null. A dated or recurring command is kept in the scheduled collection instead, under a new
     * id (field), and moves nothing yet.
     */
    static Handler move(String[] debitKeys, String[] creditKeys, String amountKey, String scheduled, String field) {
        return r -> {
            checkToken(r);
            String debitNumber = r.str(debitKeys);
            String creditNumber = creditKeys == null ? r.str("PayeeAccountNumber", "PayeeName", "ContactId") : r.str(creditKeys);
            JsonObject debit = account(debitNumber);
            JsonObject credit = creditKeys == null ? null : account(creditNumber);
            if (debit == null || !r.session.customerId.equals(debit.get("CustomerId").getAsString())) {
                throw new Fail("UnknownAccount", "Unknown account: " + debitNumber);
            }
            if (creditKeys != null && credit == null) {
                throw new Fail("UnknownAccount", "Unknown account: " + creditNumber);
            }
            double amount = r.str(amountKey) == null ? 0 : Double.parseDouble(r.str(amountKey));
            if (amount <= 0) {
                throw new Fail("InvalidAmount", "The amount must be greater than zero.");
            }
            String id = String.valueOf(nextId++);
            JsonObject o = done();
            o.addProperty(field, id);
            if (isScheduled(r)) {
                if (!r.simulation()) {
                    JsonObject item = r.item().deepCopy();
                    item.remove("ExtendedProperties");
                    item.addProperty(field, id);
                    dated(item);
                    store(r, scheduled, item);
                }
                return o;
            }
            if (amount > debit.get("AvailableBalance").getAsDouble()) {
                throw new Fail("InsufficientFunds", "The amount is over the available balance.");
            }
            if (!r.simulation()) {
                String memo = r.str("Memo", "Description", "Message");
                post(debit, -amount, memo != null ? memo : "To " + creditNumber);
                if (credit != null) {
                    post(credit, amount, memo != null ? memo : "From " + debitNumber);
                }
            }
            return o;
        };
    }

    /** A standing order that comes with no date of its own is dated by its schedule's start, its first occurrence. */
    static void dated(JsonObject item) {
        for (String k : new String[]{"ScheduleDetail", "Schedule"}) {
            if (!item.has("TransferDate") && !item.has("PaymentDate") && item.has(k) && item.get(k).isJsonObject() && item.getAsJsonObject(k).has("ScheduleStartDate")) {
                item.add("TransferDate", item.getAsJsonObject(k).get("ScheduleStartDate"));
            }
        }
    }

    /** Whether a command is for later: recurring, or dated after today. */
    static boolean isScheduled(Req r) {
        JsonObject item = r.item();
        for (String k : new String[]{"ScheduleDetail", "Schedule"}) {
            if (item.has(k) && item.get(k).isJsonObject()) {
                JsonObject schedule = item.getAsJsonObject(k);
                JsonElement type = schedule.get("ScheduleType");
                // the core's schedules say 1 for an immediate operation
                if (type != null && !type.isJsonNull() && !type.getAsString().isEmpty() && !"1".equals(type.getAsString()) || later(schedule.get("ScheduleStartDate"))) {
                    return true;
                }
            }
        }
        return "Recurring".equals(r.str("PaymentType")) || later(item.get("TransferDate")) || later(item.get("PaymentDate"));
    }

    private static boolean later(JsonElement date) {
        try {
            return date != null && !date.isJsonNull() && LocalDate.parse(date.getAsString().substring(0, 10)).isAfter(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Changes an account's balances and records the movement among its transactions. */
    static void post(JsonObject account, double amount, String description) {
        double balance = account.get("Balance").getAsDouble() + amount;
        account.addProperty("Balance", balance);
        account.addProperty("AvailableBalance", account.get("AvailableBalance").getAsDouble() + amount);
        JsonObject t = new JsonObject();
        t.addProperty("AccountTransactionId", String.valueOf(nextId++));
        t.addProperty("TransactionalAccountNumber", account.get("TransactionalAccountNumber").getAsString());
        t.addProperty("Description", description);
        t.addProperty("DateTime", LocalDateTime.now().withNano(0).toString());
        t.addProperty("ValueDateTime", LocalDateTime.now().withNano(0).toString());
        t.addProperty("Value", amount);
        t.addProperty("DebitValue", amount < 0 ? -amount : 0);
        t.addProperty("CreditValue", amount > 0 ? amount : 0);
        t.addProperty("Balance", balance);
        t.addProperty("Currency", account.get("Currency").getAsString());
        JsonArray all = items("Transactions");
        all.add(t);
        for (int i = all.size() - 1; i > 0; i--) {
            all.set(i, all.get(i - 1));
        }
        all.set(0, t);
    }

    private static String[] prepend(String first, String[] rest) {
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    // ---------------------------------------------------------------- the app's encryption

    /**
     * As FetchSecretTask encrypts: AES/CBC over a PBKDF2 key (one round, 128 bits) from the
     * base64 of the app text, salted with salt; the key is also the IV.
     */
    static String encrypt(String text, String salt) {
        try {
            char[] pass = Base64.getEncoder().encodeToString(db.get("AppText").getAsString().getBytes(StandardCharsets.UTF_8)).toCharArray();
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pass, salt.getBytes(StandardCharsets.UTF_8), 1, 128)).getEncoded();
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a secret sent as FetchSecretTask.encryptPassword encrypts it (salted with the user name) is the user's field. */
    static boolean loginSecretMatches(JsonObject customer, String field, String sent) {
        for (String model : PHONE_MODELS) {
            if (encrypt(customer.get(field).getAsString(), model + customer.get("Username").getAsString()).equals(sent)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a secret sent with encryptPasswordInteractionID (salted with the session id) is one of the user's. */
    static boolean sessionSecretMatches(Req r, String sent, String... fields) {
        JsonObject c = r.customer();
        for (String f : fields) {
            if (c != null && sent != null && encrypt(c.get(f).getAsString(), r.session.id).equals(sent.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A command that carries the transaction token header must carry the user's token. */
    static void checkToken(Req r) {
        String token = r.headers.getFirst(TOKEN_HEADER);
        if (token != null && !r.simulation() && !sessionSecretMatches(r, token, "Otp", "Password")) {
            throw new Fail("InvalidToken", "The security code is not valid.");
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
