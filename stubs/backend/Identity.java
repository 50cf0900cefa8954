/*
 * Answers the sign-in server's paths under BackendServer.identityUrl() without a real server.
 * Discovery lists the endpoints, and authorize redirects with a random code stored in
 * BackendServer.grants under "code:". The token endpoint swaps that code or a refresh token for a
 * UUID access token, which userinfo looks up again.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Plain stand-in for the OAuth sign-in server that AuthManager and AppAuth talk to, under
 * BackendServer.identityUrl(): discovery, authorize (a code for a seed user, given the user name
 * and password that the sign-in page would take), token (authorization code, refresh token and
 * client credentials), userinfo and end session. Tokens are opaque and kept in memory.
 */
final class Identity {

    private Identity() {
    }

    /** The answer to an "ids/" path, or null when the exchange was answered here (a redirect or the sign-in page). */
    static JsonElement handle(BackendServer.Req r, HttpExchange ex) throws IOException {
        String base = BackendServer.identityUrl();
        switch (r.path) {
            case ".well-known/openid-configuration": {
                JsonObject o = new JsonObject();
                o.addProperty("issuer", base.substring(0, base.length() - 1));
                o.addProperty("authorization_endpoint", base + "connect/authorize");
                o.addProperty("token_endpoint", base + "connect/token");
                o.addProperty("userinfo_endpoint", base + "connect/userinfo");
                o.addProperty("end_session_endpoint", base + "connect/endsession");
                o.addProperty("jwks_uri", base + ".well-known/jwks");
                o.add("response_types_supported", array("code"));
                o.add("subject_types_supported", array("public"));
                o.add("id_token_signing_alg_values_supported", array("RS256"));
                o.add("grant_types_supported", array("authorization_code", "refresh_token", "client_credentials"));
                return o;
            }
            case ".well-known/jwks": {
                JsonObject o = new JsonObject();
                // The key set is always empty, while an OpenID Connect provider publishes keys for
                // its RS256 ID tokens; no ID token is issued here.
                o.add("keys", new JsonArray());
                return o;
            }
            case "connect/authorize":
                return authorize(r, ex);
            case "connect/token":
                return token(r);
            case "connect/userinfo": {
                String auth = r.headers.getFirst("Authorization");
                String user = auth == null ? null : BackendServer.grants.get(auth.replaceFirst("^Bearer ", ""));
                JsonObject c = user == null ? null : BackendServer.find(BackendServer.db.getAsJsonArray("Customers"), "Username", user);
                if (c == null) {
                    return oauthError("invalid_token", "The access token is not valid.");
                }
                JsonObject o = new JsonObject();
                o.addProperty("sub", c.get("CustomerId").getAsString());
                o.addProperty("name", c.get("Name").getAsString());
                o.addProperty("alias", user);
                o.addProperty("email", c.get("Email").getAsString());
                o.addProperty("idp", "local");
                return o;
            }
            case "connect/endsession":
                if (!r.query.containsKey("post_logout_redirect_uri")) {
                    return oauthError("invalid_request", "post_logout_redirect_uri is missing.");
                }
                redirect(ex, r.query.get("post_logout_redirect_uri"), r.query.containsKey("state") ? "state=" + BackendServer.enc(r.query.get("state")) : null);
                return null;
            default:
                return oauthError("invalid_request", "No service at ids/" + r.path);
        }
    }

    /**
     * Checks the seed user's password and sends the browser back to the app with a code, or with
     * access_denied. The user name comes as X-Username (LoginExtraParameters) or username, the
     * password as password; without one the sign-in page asks for both.
     */
    private static JsonElement authorize(BackendServer.Req r, HttpExchange ex) throws IOException {
        String redirectUri = r.query.get("redirect_uri");
        String state = r.query.containsKey("state") ? "&state=" + BackendServer.enc(r.query.get("state")) : "";
        String user = r.query.containsKey("username") ? r.query.get("username") : r.query.get("X-Username");
        String password = r.query.get("password");
        if (redirectUri == null) {
            return oauthError("invalid_request", "redirect_uri is missing.");
        }
        if (password == null) {
            StringBuilder page = new StringBuilder("<html><body><form method=\"post\">");
            r.query.forEach((k, v) -> page.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(v.replace("\"", "&quot;")).append("\">"));
            page.append("User <input name=\"username\" value=\"").append(user == null ? "" : user.replace("\"", "&quot;"))
                    .append("\"> Password <input name=\"password\" type=\"password\"> <input type=\"submit\" value=\"Sign in\"></form></body></html>");
            byte[] out = page.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
            return null;
        }
        JsonObject c = user == null ? null : BackendServer.find(BackendServer.db.getAsJsonArray("Customers"), "Username", user);
        if (c == null || !c.get("Password").getAsString().equals(password)) {
            redirect(ex, redirectUri, "error=access_denied&error_description=" + BackendServer.enc("Invalid user name or password.") + state);
            return null;
        }
        String code = UUID.randomUUID().toString();
        BackendServer.grants.put("code:" + code, user);
        redirect(ex, redirectUri, "code=" + code + state);
        return null;
    }

    /**
     * No client id, secret or redirect_uri is checked, unlike OAuth 2.0, where a code grant must
     * repeat the redirect_uri of its authorization request.
     */
    private static JsonElement token(BackendServer.Req r) {
        String grant = r.query.getOrDefault("grant_type", "");
        String user;
        switch (grant) {
            case "authorization_code":
                user = BackendServer.grants.remove("code:" + r.query.get("code"));
                break;
            case "refresh_token":
                user = BackendServer.grants.get("refresh:" + r.query.get("refresh_token"));
                break;
            case "client_credentials":
                user = "";
                break;
            default:
                return oauthError("unsupported_grant_type", "Grant type " + grant + " is not supported.");
        }
        if (user == null) {
            return oauthError("invalid_grant", "The code or refresh token is not valid.");
        }
        String access = UUID.randomUUID().toString();
        BackendServer.grants.put(access, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "Bearer");
        // expires_in is fixed at 3600, but the access token is never dropped from grants, so it
        // keeps working past that time.
        o.addProperty("expires_in", 3600);
        if (!user.isEmpty()) {
            String refresh = grant.equals("refresh_token") ? r.query.get("refresh_token") : UUID.randomUUID().toString();
            BackendServer.grants.put("refresh:" + refresh, user);
            o.addProperty("refresh_token", refresh);
        }
        if (r.query.containsKey("scope")) {
            o.addProperty("scope", r.query.get("scope"));
        }
        return o;
    }

    private static void redirect(HttpExchange ex, String uri, String query) throws IOException {
        ex.getResponseHeaders().set("Location", query == null ? uri : uri + (uri.contains("?") ? "&" : "?") + query);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static JsonArray array(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }
}
