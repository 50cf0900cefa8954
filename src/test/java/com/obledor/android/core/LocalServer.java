package com.obledor.android.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * A server on 127.0.0.1 that answers each path with a set status, JSON body and headers, and
 * keeps the requests it got. Paths under /held/ are answered only once the gate opens.
 */
public class LocalServer {

    /**
     * Kept in arrival order; an entry in requests and the entry in bodies at the same index belong
     * to the same request.
     */
    public final List<HttpExchange> requests = new ArrayList<>();
    public final List<String> bodies = new ArrayList<>();
    /**
     * Counting it down once releases every held request, now and later.
     */
    public final CountDownLatch gate = new CountDownLatch(1);
    /**
     * Each path maps to {status, body, header name/value array}.
     */
    private final Map<String, Object[]> replies = new HashMap<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the system choose a free port; url reads back the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        // A pool with many threads lets other requests be answered while a /held/ request is
        // blocked.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void reply(String path, int status, String body, String... headers) {
        replies.put(path, new Object[]{status, body, headers});
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // The body is read here because the stream can be read only once; the lock keeps the two
        // lists aligned.
        synchronized (this) {
            requests.add(exchange);
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        if (exchange.getRequestURI().getPath().startsWith("/held/")) {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        Object[] reply = replies.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, "", new String[0]});
        String[] headers = (String[]) reply[2];
        // The header array holds names and values in turn, so ("ITSAPP-OPERID", "op-42") adds one
        // header.
        for (int i = 0; i < headers.length; i += 2) {
            exchange.getResponseHeaders().add(headers[i], headers[i + 1]);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        byte[] body = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
        // A length of -1 tells HttpServer that there is no response body.
        exchange.sendResponseHeaders((Integer) reply[0], body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
