/*
 * Serves the OAuth request-token, sign-in, access-token and status-update calls on a loopback port
 * picked at start-up. Tokens and verifiers are random UUIDs held in memory, so a whole sign-in
 * must go through one instance.
 */
package twitter.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Twitter's sign-in and status servers, which can't be reached here: a small HTTP
 * server on this machine's loopback address for the OAuth 1.0a calls twitter4j makes and for
 * statuses/update. Signatures are not checked. Point twitter4j at it with the properties that
 * {@link #twitter4jProperties()} gives.
 */
public final class TwitterStandIn {

    private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final HttpServer server;
    /** Request token to the callback given with it. */
    private final Map<String, String> callbacks = new HashMap<>();
    /** Request token to the verifier that its sign-in issued. */
    private final Map<String, String> verifiers = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final List<String> statuses = new ArrayList<>();

    public TwitterStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth/request_token", this::requestToken);
        server.createContext("/oauth/authenticate", this::authenticate);
        server.createContext("/oauth/access_token", this::accessToken);
        server.createContext("/1.1/statuses/update.json", this::updateStatus);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** twitter4j's settings (as system properties) that send its calls here. */
    public Map<String, String> twitter4jProperties() {
        final Map<String, String> properties = new HashMap<>();
        properties.put("twitter4j.oauth.requestTokenURL", baseUrl() + "oauth/request_token");
        properties.put("twitter4j.oauth.authenticationURL", baseUrl() + "oauth/authenticate");
        properties.put("twitter4j.oauth.accessTokenURL", baseUrl() + "oauth/access_token");
        properties.put("twitter4j.restBaseURL", baseUrl() + "1.1/");
        return properties;
    }

    /** Every status posted so far, oldest first. */
    public synchronized List<String> postedStatuses() {
        return new ArrayList<>(statuses);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void requestToken(HttpExchange exchange) throws IOException {
        final String callback = params(exchange).get("oauth_callback");
        final String token = UUID.randomUUID().toString();
        callbacks.put(token, callback);
        respond(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + UUID.randomUUID()
                + "&oauth_callback_confirmed=true");
    }

    /** The user's sign-in page: signs in at once and sends the browser back to the callback. */
    private synchronized void authenticate(HttpExchange exchange) throws IOException {
        final String token = params(exchange).get("oauth_token");
        final String callback = callbacks.get(token);
        if (callback == null) {
            respond(exchange, 401, "Unknown request token");
            return;
        }
        final String verifier = UUID.randomUUID().toString();
        verifiers.put(token, verifier);
        exchange.getResponseHeaders().add("Location", callback + (callback.contains("?") ? "&" : "?")
                + "oauth_token=" + token + "&oauth_verifier=" + verifier);
        respond(exchange, 302, "");
    }

    private synchronized void accessToken(HttpExchange exchange) throws IOException {
        final Map<String, String> params = params(exchange);
        final String expected = verifiers.get(params.get("oauth_token"));
        if (expected == null || !expected.equals(params.get("oauth_verifier"))) {
            respond(exchange, 401, "Invalid request token or verifier");
            return;
        }
        verifiers.remove(params.get("oauth_token"));
        final String accessToken = "1-" + UUID.randomUUID();
        accessTokens.add(accessToken);
        respond(exchange, 200, "oauth_token=" + accessToken + "&oauth_token_secret=" + UUID.randomUUID()
                + "&user_id=1&screen_name=standin");
    }

    private synchronized void updateStatus(HttpExchange exchange) throws IOException {
        final Map<String, String> params = params(exchange);
        if (!accessTokens.contains(params.get("oauth_token"))) {
            respond(exchange, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
            return;
        }
        final String status = params.get("status");
        // Duplicate statuses are stored like any other, whereas the real service rejects a status
        // that repeats the account's last one.
        statuses.add(status);
        // The reply holds only an id, which is the running count of posts, and the text. The real
        // service returns a full tweet object with a large unique id.
        respond(exchange, 200, "{\"id\":" + statuses.size() + ",\"text\":\""
                + status.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }

    /** The request's query, form body and OAuth Authorization header parameters together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        final Map<String, String> params = formParams(exchange.getRequestURI().getRawQuery());
        params.putAll(formParams(readBody(exchange)));
        final String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null) {
            final Matcher matcher = OAUTH_PARAM.matcher(header);
            while (matcher.find()) {
                params.put(matcher.group(1), decode(matcher.group(2)));
            }
        }
        return params;
    }

    private static Map<String, String> formParams(String query) {
        final Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                final int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return params;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
