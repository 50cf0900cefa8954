/*
 * Builds Retrofit services on OkHttp clients that add device, language, tenant and bearer-token
 * headers, can encrypt request bodies and decrypt responses, persist cookies in ConfigData and
 * share one disk cache. A caller takes an instance and calls a create method. That method runs
 * addDefaultHeaders, which may wait on AuthManager for a token, then applyHeaders to settle the
 * extra headers, and only then builds the client and hands the service to the callback. The
 * headers and extraHeaders maps belong to the instance, and its network interceptor reads them on
 * every request. The cache, the one-shot forceCache flag and the cookie jar are static and shared
 * by every client built here. The deprecated synchronous creators build the client as soon as
 * addDefaultHeaders returns.
 */
package com.obledor.android.core.model.network;

import android.os.Build;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEncrypted;
import com.obledor.android.core.model.network.response.generic.ResponseEncrypted;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.JSONUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.NetworkUtils;
import com.obledor.android.core.utils.SSLSocketUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.google.gson.Gson;

import core.BankingApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {

    public static final String logTag = NetworkService.class.getSimpleName();

    /**
     * Default headers sent with every request of clients built by this instance; filled by
     * addDefaultHeaders and read afresh by interceptRequest on each call.
     */
    public final HashMap<String, String> headers = new HashMap<>();

    /**
     * Extra headers, also sent on every request; applyHeaders may swap in a new map, and
     * interceptRequest uses whichever map the field holds when the request goes out.
     */
    public HashMap<String, String> extraHeaders = new HashMap<>();

    /**
     * Disk cache shared by all clients, created by the first buildClient call; until then
     * cleanCache and cleanResponseFromCache do nothing.
     */
    public static Cache cache;

    /**
     * One-shot switch: the next buildClient attaches the cache even when its caller passes
     * enableCache false, then clears this flag.
     */
    public static boolean forceCache = false;

    /**
     * Returns a new instance on every call, so header maps are never shared between instances;
     * only the static members are.
     */
    public static NetworkService getInstance() {
        return new NetworkService();
    }

    /**
     * Produces "appName /version (deviceType; ANDROID sdkInt)"; addDefaultHeaders stores it and
     * interceptRequest strips OkHttp's own User-Agent so this one is sent.
     */
    public static String getNewUserAgent() {
        return String.format("%s /%s (%s; %s %s)", CoreApplicationClass.getInstance().getAppName(),
                StringUtils.getAppVersion(), DeviceIdentificationUtils.getDeviceType(),
                "ANDROID", android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Joins the session language and country with a hyphen, so "en" and "US" give "en-US".
     */
    public static String getHeaderLanguage() {
        return SessionInformation.getSingleton().getLanguageRegionDefinition().getLanguage() + "-" + SessionInformation.getSingleton().getLanguageRegionDefinition().getCountry();
    }

    public static String getHeadersObject() {
        return "headersObject";
    }

    public static String getHeadersChanged() {
        return "getHeadersChanged";
    }

    public static String getHeadersInterface() {
        return "headersInterface";
    }


    /**
     * Skips null or empty values, so a missing value leaves any earlier value for that key in
     * place; otherwise the new value replaces the old one.
     */
    public void addHeader(String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                if (headers.containsKey(key)) {
                    headers.remove(key);
                }
                headers.put(key, value);
            }
        } catch (NullPointerException ex) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), ex.getMessage(), ex);
        }
    }

    /**
     * Same empty-value rule as addHeader, but writes into the extra map, where a repeated key
     * overwrites the earlier value.
     */
    public void addExtraHeader(String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                extraHeaders.put(key, value);
            }
        } catch (NullPointerException ex) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), ex.getMessage(), ex);
        }
    }

    public void removeHeader(String key) {
        try {
            headers.remove(key);
        } catch (NullPointerException ex) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), ex.getMessage(), ex);
        }
    }

    public void removeExtraHeader(String key) {
        try {
            extraHeaders.remove(key);
        } catch (NullPointerException ex) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), ex.getMessage(), ex);
        }
    }


    // Fails the call early when the device has no network connection
    public static Interceptor connectivityInterceptor() {
        return chain -> {
            if (!NetworkUtils.isConnected(CoreApplicationClass.getInstance().getContext())) {
                // ConnectException is an IOException, so Retrofit reports a failed call without
                // any network attempt.
                throw new ConnectException();
            }
            return chain.proceed(chain.request()
                    .newBuilder()
                    .build());
        };
    }

    /**
     * Bound to this instance, so the client reads this instance's header maps at send time,
     * including changes made after the client was built.
     */
    public final Interceptor networkInterceptor() {
        return this::interceptRequest;
    }

    /**
     * Reads the whole body as UTF-8 text. When shouldEncrypt accepts the URL, it swaps the body
     * for the JSON of a RequestEncrypted holding FetchSecretTask's Base64 ciphertext, keeping
     * method, headers and content type.
     */
    public final Interceptor encryptRequestInterceptor() {
        return chain -> {
            Request request = chain.request();
            request = request.newBuilder().build();
            RequestBody requestBody = request.body();
            String body = "";

            if (requestBody != null) {
                body = requestBodyContent(request.body());
            }

            // Bodiless requests and empty bodies go out unchanged; a non-empty body also
            // guarantees requestBody is non-null for the contentType call.
            if (NetworkService.shouldEncrypt(request.url().toString()) && !body.isEmpty()) {
                String encryptedBase64 = FetchSecretTask.encryptBody(body);

                RequestBody newBody = RequestBody.create(new Gson().toJson(new RequestEncrypted(encryptedBase64)), requestBody.contentType());

                request = request.newBuilder().method(request.method(), newBody).headers(request.headers()).build();
            }

            return chain.proceed(request);
        };
    }

    public final Interceptor decryptResponseInterceptor() {
        return chain -> {
            Request realRequest = chain.request();
            // Decided before proceeding, from the same URL the encrypt interceptor checked, so
            // both sides agree; interceptRequest rewrites the URL only later, at network level.
            boolean shouldDecrypt = shouldEncrypt(realRequest.url().toString());

            Response response = chain.proceed(realRequest);

            if (shouldDecrypt) {
                // get content type
                String contentType = response.header("Content-Type");
                // get content body
                String body = response.body().string();


                // Every response for an encrypted URL is parsed as a ResponseEncrypted, whatever
                // its status code. The decrypted text becomes a new body under the original
                // Content-Type, because string() above has consumed the original body.
                try {

                    Gson gson = new Gson();
                    ResponseEncrypted responseEncrypted = gson.fromJson(body, ResponseEncrypted.class);
                    String data = responseEncrypted.getData();


                    String dataDecrypted = FetchSecretTask.decryptBody(data);

                    response = response.newBuilder()
                            .headers(response.headers())
                            .body(ResponseBody.create(dataDecrypted, MediaType.parse(contentType)))
                            .build();

                } catch (Exception exceptionDecrypt) {
                    // a response that cannot be decrypted fails the call
                    response.close();
                    throw new IOException("Unable to decrypt response body", exceptionDecrypt);
                }
            }

            return response;
        };
    }


    /**
     * Cookie store kept as a JSON list in ConfigData and shared by every client that enables
     * cookies; each call reparses the stored text instead of holding cookies in memory.
     */
    public static final CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            Gson gson = new Gson();
            Type type = (new CookieListTypeToken()).getType();
            List<Cookie> cookiesOnDb = new ArrayList<>();
            // A parse failure leaves the empty list, and a stored null makes fromJson return null;
            // both cases fall to the branch that stores only the incoming cookies.
            try {
                cookiesOnDb = gson.fromJson(ConfigData.getCookiesList(), type);
            } catch (Exception ex) {
                LogUtils.e(logTag, "Error parse cookie from ConfigData", ex);
            }
            boolean setCookies = false;

            gson = new Gson();

            if (cookiesOnDb != null && cookiesOnDb.size() > 0) {
                List<Cookie> cookiesOnDbTemp = new ArrayList<>(cookiesOnDb);
                // Walks a copy so the stored list can shrink inside the loop; a stored cookie
                // whose name matches an incoming one is dropped whatever its domain or path, e.g.
                // stored [a, b] plus incoming [b'] becomes [a, b'].
                for (Cookie cookieDb : cookiesOnDbTemp) {
                    for (Cookie temp : cookies) {
                        if (cookieDb.name().equals(temp.name())) {
                            cookiesOnDb.remove(cookieDb);
                        }
                    }
                }
                cookiesOnDb.addAll(cookies);
                setCookies = true;
            } else {
                setCookies = true;
                cookiesOnDb = cookies;
            }

            if (setCookies) {
                ConfigData.setCookiesList(gson.toJson(cookiesOnDb));
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            Gson gson = new Gson();
            Type type = (new CookieListTypeToken()).getType();
            List<Cookie> cookies = new ArrayList<>();
            try {
                cookies = gson.fromJson(ConfigData.getCookiesList(), type);
            } catch (Exception ex) {
                LogUtils.e(logTag, "Error parse cookie from ConfigData", ex);
            }
            gson = new Gson();
            // Expired cookies are pruned by comparing expiresAt with the current time in
            // milliseconds; cookies sent without an expiry carry OkHttp's maximum date and stay.
            boolean hadCookieExpired = false;
            if (cookies != null) {
                for (Cookie cookie : new ArrayList<>(cookies)) {
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        cookies.remove(cookie);
                        hadCookieExpired = true;
                    }
                }
                // Writes back only when something was removed, so most requests do not rewrite
                // ConfigData.
                if (hadCookieExpired) {
                    ConfigData.setCookiesList(gson.toJson(cookies));
                }
            } else {
                cookies = new ArrayList<>();
            }
            List<Cookie> matchingCookies = new ArrayList<>();
            // Cookie.matches checks domain, path and the secure flag against the request URL, so
            // only cookies that apply to it are returned.
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    matchingCookies.add(cookie);
                }
            }
            return matchingCookies;
        }
    };

    /**
     * Lets the next client built with caching off still use the shared cache; buildClient resets
     * the flag after that one use.
     */
    public static void enableForceCache() {
        forceCache = true;
    }

    public static void disableForceCache() {
        forceCache = false;
    }

    /**
     * Application interceptors run in the order added: encryption, decryption, the connectivity
     * check, then any session custom interceptor. interceptRequest runs as a network interceptor,
     * after the cache and OkHttp's own header handling.
     */
    public final OkHttpClient buildClient(boolean enableCache, boolean enableCookies, boolean enableInterceptors) {
        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
        // Timeouts come from the session in milliseconds and are read at build time, so later
        // session changes need a new client.
        client.readTimeout(SessionInformation.getSingleton().getReadTimeout(), TimeUnit.MILLISECONDS);
        client.connectTimeout(SessionInformation.getSingleton().getConnectionTimeout(), TimeUnit.MILLISECONDS);
        if (cache == null) {
            // 10 * 1024 * 1024 = 10485760 bytes under the app cache directory in httpCache;
            // created even when this client will not use it.
            cache = new Cache(new File(CoreApplicationClass.getInstance().getContext().getCacheDir(), "httpCache"), 10 * 1024 * 1024);
        }
        if (enableCache || forceCache) {
            client.cache(cache);
            disableForceCache();
        }
        // Both crypto interceptors go in together; getMediaOkHttpClient passes false, so its
        // traffic is never encrypted or decrypted.
        if (enableInterceptors) {
            client.addInterceptor(encryptRequestInterceptor());
            client.addInterceptor(decryptResponseInterceptor());
        }

        client.addInterceptor(connectivityInterceptor());
        client.addNetworkInterceptor(networkInterceptor());

        if (SessionInformation.getSingleton().getCustomInterceptor() != null) {
            client.addInterceptor(SessionInformation.getSingleton().getCustomInterceptor());
        }
        // The https check is a substring test on the session endpoint. Pinning applies unless the
        // mode is None, and an SSLSocketUtils socket factory is used only when one is returned;
        // with pinning on, that also needs isToBypassSelfSignedCA.
        if (SessionInformation.getSingleton().getProjectEndpoint().contains("https://") && ConfigData.getPinningMode() != CoreConfigurationObject.PinningMode.None) {
            client.certificatePinner(SSLSocketUtils.getInstance().buildCertificatePinner());
            if (SessionInformation.getSingleton().isToBypassSelfSignedCA()) {
                SSLSocketUtils.SSLSocketInfo sslSocketInfo = SSLSocketUtils.getInstance().getSSLSocket();
                if (sslSocketInfo != null)
                    client.sslSocketFactory(sslSocketInfo.getSslSocketFactory(), sslSocketInfo.getTrustManager());
            }
        } else if (SessionInformation.getSingleton().getProjectEndpoint().contains("https://")) {
            SSLSocketUtils.SSLSocketInfo sslSocketInfo = SSLSocketUtils.getInstance().getSSLSocket();
            if (sslSocketInfo != null)
                client.sslSocketFactory(sslSocketInfo.getSslSocketFactory(), sslSocketInfo.getTrustManager());
        }
        // Without a cookie jar OkHttp neither stores nor sends cookies for this client.
        if (enableCookies) {
            client.cookieJar(cookieJar);
            return client.build();
        } else {
            return client.build();
        }
    }

    public static Retrofit buildRetrofit(OkHttpClient client, String endPoint) {
        String toUseEndPoint = TextUtils.isEmpty(endPoint) ? SessionInformation.getSingleton().getProjectEndpoint() : endPoint;
        return new Retrofit.Builder()
                .baseUrl(toUseEndPoint.endsWith("/") ? toUseEndPoint : toUseEndPoint + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JSONUtils.gsonConstructor()))
                .build();
    }


    /**
     * Runs on each network attempt: adds this instance's headers, maps the service path through
     * CommunicationCenter, records the session cookie and marks the response cacheable.
     */
    private Response interceptRequest(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder builder = originalRequest.newBuilder();
        // By this stage OkHttp has already set its default User-Agent; removing it lets the one
        // stored in headers take its place.
        builder.removeHeader("User-Agent");

        try {
            // Headers are appended, not replaced, and extra headers follow the default ones.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            LogUtils.e(logTag, "Error on service: " + builder.build().url().toString(), e);
        }

        String oldEndPoint = SessionInformation.getSingleton().getProjectEndpoint();
        String[] servicePathArray = originalRequest.url().toString().split(oldEndPoint + "/");
        if (servicePathArray.length == 2) {
            HttpUrl baseUrl = HttpUrl.parse(SessionInformation.getSingleton().getProjectEndpoint() + "/");
            // HttpUrl.parse returns null for a malformed endpoint, which surfaces as
            // IllegalArgumentException, not an IOException.
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + SessionInformation.getSingleton().getProjectEndpoint());
            }
            builder.url(baseUrl + CommunicationCenter.getNewServiceEndpoint(servicePathArray[1]));
        }

        Request request = builder.build();

        String body = "";
        if (request.body() != null) {
            body = requestBodyContent(request.body());
        }

        // Appends the body text to the URL; this combined URL only labels the response's request
        // below, while the request is sent as built above.
        String requestUrl = request.url() + body;

        Request toSendRequestNoHeaders = request.newBuilder()
                .url(requestUrl)
                .build();

        Response response = chain.proceed(request);

        // Replaces the server's caching headers with a public 180-second lifetime; set in a
        // network interceptor, this is what the cache sees when it stores the response.
        Response.Builder rBuilder = response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=180")
                .request(toSendRequestNoHeaders);

        Response replacedResponse = rBuilder.build();

        // Reads Set-Cookie from the network response; the cookie jar, when enabled, receives the
        // same cookies separately.
        List<String> cookies = response.headers().values("Set-Cookie");
        for (String cook : cookies) {
            if (cook.contains("ITS_MTS_SESSION_ID")) {
                // Takes the text between the first "=" and the next ";": "ITS_MTS_SESSION_ID=abc;
                // Path=/" stores "abc" as the interaction id, and a value containing "=" is cut
                // there.
                String cookStr = cook.split("=")[1];
                String newCook = cookStr.split(";")[0];
                ConfigData.setInteractionId(newCook);
            }
        }
        return replacedResponse;
    }

    /**
     * Writes the body into an in-memory buffer and decodes all of it as UTF-8.
     */
    private static String requestBodyContent(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    public static boolean shouldEncrypt(String url) {

        boolean shouldEncrypt;

        SessionInformation sessionInformation = SessionInformation.getSingleton();

        if (!ConfigData.isEncryptBodyEnabled() || sessionInformation == null || sessionInformation.getAvoidEncryptionUrls() == null) {
            shouldEncrypt = ConfigData.isEncryptBodyEnabled();
        } else {
            for (String encryptedUrl : sessionInformation.getAvoidEncryptionUrls()) {
                String base = sessionInformation.getProjectEndpoint();
                // Adds the joining slash only when neither the endpoint nor the path supplies one.
                if (!base.endsWith("/") && !encryptedUrl.startsWith("/")) {
                    base += "/";
                }
                String newUrl = base + encryptedUrl;
                if (newUrl.equals(url)) {
                    return false;
                }
            }
            shouldEncrypt = true;
        }
        return shouldEncrypt;
    }


    /**
     * Empties the shared cache; does nothing before the first client has been built.
     */
    public static void cleanCache() {
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            }
        }
    }

    /**
     * Removes every cached entry whose URL contains the given text, so "accounts" also removes
     * "accounts/42"; removal goes through the cache's own URL iterator.
     */
    public static void cleanResponseFromCache(String endpoint) {
        if (cache != null) {
            try {
                Iterator<String> urls = cache.urls();
                while (urls.hasNext()) {
                    if (urls.next().contains(endpoint)) {
                        urls.remove();
                    }
                }
            } catch (IOException e) {
                LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            }
        }
    }

    /**
     * Stores null; the next load parses that to null and sends no cookies until new ones are
     * saved.
     */
    public static void cleanCookies() {
        ConfigData.setCookiesList(null);
    }


    /**
     * Receives the built BankingApi once headers are ready.
     */
    public interface ApiServiceCallback {
        void onApiInterface(BankingApi service);
    }

    /**
     * Generic counterpart that delivers any Retrofit interface.
     */
    public interface CreateCustomApiInterfaceCallback<T> {
        void onCreateApiInterface(T customService);
    }

    /**
     * Signals that default and extra headers have been set.
     */
    public interface GetHeadersCallback {
        void onFinishSettingHeaders();
    }


    /**
     * Sets headers first, then builds a client with cookies and delivers the service; when a
     * bearer token is needed the callback may run after this method returns.
     */
    public void createWithCallback(HashMap<String, String> extraHeaders, boolean enableInterceptor, ApiServiceCallback callback) {
        addDefaultHeaders(extraHeaders, () -> deliverService(extraHeaders, enableInterceptor, callback));
    }

    public void createWithoutCookieWithCallback(HashMap<String, String> extraHeaders, boolean enableInterceptor, ApiServiceCallback callback) {
        addDefaultHeaders(extraHeaders, () -> deliverServiceWithoutCookie(extraHeaders, enableInterceptor, callback));
    }

    /**
     * Re-applies the caller's map over what applyHeaders set, so its values win over session
     * custom headers. enableInterceptor becomes buildClient's enableCache argument, while the
     * crypto interceptors are always added.
     */
    private void deliverService(HashMap<String, String> extraHeaders, boolean enableInterceptor, ApiServiceCallback callback) {
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, true, true), SessionInformation.getSingleton().getProjectEndpoint());
        callback.onApiInterface(retrofit.create(BankingApi.class));
    }

    /**
     * Same as deliverService, but the client has no cookie jar.
     */
    private void deliverServiceWithoutCookie(HashMap<String, String> extraHeaders, boolean enableInterceptor, ApiServiceCallback callback) {
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, false, true), SessionInformation.getSingleton().getProjectEndpoint());
        callback.onApiInterface(retrofit.create(BankingApi.class));
    }


    /**
     * Custom interface against the session endpoint, with cookies.
     */
    public <T> void createCustomServiceWithCallback(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service, CreateCustomApiInterfaceCallback<T> callback) {
        addDefaultHeaders(extraHeaders, () -> deliverCustomService(extraHeaders, enableInterceptor, callback, service));
    }

    /**
     * Custom interface against the given url, with cookies; an empty url falls back to the session
     * endpoint.
     */
    public <T> void createCustomServiceWithCallback(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service, String url, CreateCustomApiInterfaceCallback<T> callback) {
        addDefaultHeaders(extraHeaders, () -> deliverCustomServiceWithEndpoint(extraHeaders, enableInterceptor, callback, url, service));
    }

    /**
     * enableInterceptor again controls only caching here.
     */
    private <T> void deliverCustomService(HashMap<String, String> extraHeaders, boolean enableInterceptor, CreateCustomApiInterfaceCallback<T> callback, Class<T> service) {
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, true, true), SessionInformation.getSingleton().getProjectEndpoint());
        callback.onCreateApiInterface(retrofit.create(service));
    }

    private <T> void deliverCustomServiceWithoutCookie(HashMap<String, String> extraHeaders, boolean enableInterceptor, CreateCustomApiInterfaceCallback<T> callback, Class<T> service) {
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, false, true), SessionInformation.getSingleton().getProjectEndpoint());
        callback.onCreateApiInterface(retrofit.create(service));
    }

    /**
     * The given url becomes the Retrofit base URL after buildRetrofit adds any missing slash.
     */
    private <T> void deliverCustomServiceWithEndpoint(HashMap<String, String> extraHeaders, boolean enableInterceptor, CreateCustomApiInterfaceCallback<T> callback, String url, Class<T> service) {
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, true, true), url);
        callback.onCreateApiInterface(retrofit.create(service));
    }

    private <T> void deliverCustomServiceWithoutCookieWithEndpoint(HashMap<String, String> extraHeaders, boolean enableInterceptor, CreateCustomApiInterfaceCallback<T> callback, String url, Class<T> service) {
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, false, true), url);
        callback.onCreateApiInterface(retrofit.create(service));
    }

    /**
     * Client for media: no cookies, no encryption and no cache, though a pending forceCache still
     * attaches the cache once.
     */
    public OkHttpClient getMediaOkHttpClient() {
        return buildClient(false, false, false);
    }

    /**
     * Cookieless custom interface against the session endpoint.
     */
    public <T> void createCustomServiceWithoutCookieWithCallback(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service, CreateCustomApiInterfaceCallback<T> callback) {
        addDefaultHeaders(extraHeaders, () -> deliverCustomServiceWithoutCookie(extraHeaders, enableInterceptor, callback, service));
    }

    /**
     * Cookieless custom interface against the given url.
     */
    public <T> void createCustomServiceWithoutCookieWithCallback(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service, String url, CreateCustomApiInterfaceCallback<T> callback) {
        addDefaultHeaders(extraHeaders, () -> deliverCustomServiceWithoutCookieWithEndpoint(extraHeaders, enableInterceptor, callback, url, service));
    }

    /**
     * Stores device, OS, version, language and User-Agent headers, skipping empty values, plus the
     * tenant header when ConfigData has one. With a bearer header configured it waits for
     * AuthManager's token before applyHeaders; on error it goes on without Authorization. The
     * callback fires on every path.
     */
    public final void addDefaultHeaders(HashMap<String, String> extraHeaders, GetHeadersCallback callback) {
        addHeader("ITSAPP-DEVICE", DeviceIdentificationUtils.getDeviceType());
        addHeader("ITSAPP-DEVICEID", ConfigData.getDeviceId());
        addHeader("ITSAPP-SO", String.valueOf(android.os.Build.VERSION.SDK_INT));
        addHeader("ITSAPP-VER", StringUtils.getAppVersion());
        addHeader("ITSAPP-LANG", getHeaderLanguage());
        addHeader("User-Agent", getNewUserAgent());

        String tenantId = ConfigData.getTenantHeaderValue();
        if (tenantId != null) {
            addHeader("X-OBLEDOR_TENANT", tenantId);
        }

        if (ConfigData.hasBearerHeaderToken()) {
            AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                @Override
                public void onGetInstance(AuthManager authManager) {
                    authManager.buildBearerToken(bearerToken -> {
                        addHeader("Authorization", bearerToken);
                        applyHeaders(extraHeaders, callback);
                    });
                }

                @Override
                public void onError(ErrorObj error, String userMessage) {
                    applyHeaders(extraHeaders, callback);
                }
            });
        } else {
            applyHeaders(extraHeaders, callback);
        }

    }

    /**
     * Takes whichever of the caller's map and the session's custom map exists; with both, a copy
     * of the custom map overlaid by the caller's entries, e.g. {A:1, B:2} and {B:3} give {A:1,
     * B:3}. With neither, extraHeaders becomes empty.
     */
    public final void applyHeaders(HashMap<String, String> extraHeaders, GetHeadersCallback callback) {
        HashMap<String, String> customExtraHeaders = SessionInformation.getSingleton().getCustomExtraHeaders();
        HashMap<String, String> headersToUse;
        if (extraHeaders == null && customExtraHeaders != null) {
            headersToUse = customExtraHeaders;
        } else if (extraHeaders != null && customExtraHeaders == null) {
            headersToUse = extraHeaders;
        } else {
            headersToUse = extraHeaders == null ? null : new HashMap<>(customExtraHeaders);
            if (headersToUse != null) {
                headersToUse.putAll(extraHeaders);
            }
        }

        if (headersToUse == null) {
            this.extraHeaders = new HashMap<>();
        } else if (!headersToUse.isEmpty()) {
            // Starts from a new map so headers from an earlier call are dropped rather than
            // merged.
            this.extraHeaders = new HashMap<>();

            for (Map.Entry<String, String> entry : headersToUse.entrySet()) {
                addExtraHeader(entry.getKey(), entry.getValue());
            }
        }
        callback.onFinishSettingHeaders();
    }

    /**
     * Merges into extraHeaders without clearing it; null or empty input does nothing.
     */
    public final void addExtraHeaders(HashMap<String, String> extraHeaders) {
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                addExtraHeader(entry.getKey(), entry.getValue());
            }
        }
    }


    /**
     * The client is built right after addDefaultHeaders returns. A pending bearer token is stored
     * on this instance when AuthManager answers, and requests pick it up from then on.
     */
    @Deprecated
    public BankingApi createWithoutCookie(HashMap<String, String> extraHeaders, boolean enableInterceptor) {
        addDefaultHeaders(extraHeaders, () -> {
        });
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, false, true), SessionInformation.getSingleton().getProjectEndpoint());
        return retrofit.create(BankingApi.class);
    }

    /**
     * Synchronous, with cookies, returns BankingApi; same header timing as createWithoutCookie.
     */
    @Deprecated
    public BankingApi create(HashMap<String, String> extraHeaders, boolean enableInterceptor) {
        addDefaultHeaders(extraHeaders, () -> {
        });
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, true, true), SessionInformation.getSingleton().getProjectEndpoint());
        return retrofit.create(BankingApi.class);
    }

    /**
     * Synchronous cookieless custom interface against the session endpoint.
     */
    @Deprecated
    public <T> T createCustomServiceWithoutCookie(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service) {
        addDefaultHeaders(extraHeaders, () -> {
        });
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, false, true), SessionInformation.getSingleton().getProjectEndpoint());
        return retrofit.create(service);
    }

    /**
     * Synchronous custom interface with cookies against the session endpoint.
     */
    @Deprecated
    public <T> T createCustomService(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service) {
        addDefaultHeaders(extraHeaders, () -> {
        });
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, true, true), SessionInformation.getSingleton().getProjectEndpoint());
        return retrofit.create(service);
    }

    /**
     * Unlike its siblings, not deprecated; builds without cookies against endpointUrl and falls
     * back to the session endpoint when it is empty.
     */
    public <T> T createCustomServiceWithoutCookie(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service, String endpointUrl) {
        addDefaultHeaders(extraHeaders, () -> {
        });
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, false, true), endpointUrl);
        return retrofit.create(service);
    }

    /**
     * Synchronous custom interface with cookies against endpointUrl.
     */
    @Deprecated
    public <T> T createCustomService(HashMap<String, String> extraHeaders, boolean enableInterceptor, Class<T> service, String endpointUrl) {
        addDefaultHeaders(extraHeaders, () -> {
        });
        addExtraHeaders(extraHeaders);
        Retrofit retrofit = buildRetrofit(buildClient(enableInterceptor, true, true), endpointUrl);
        return retrofit.create(service);
    }
}
