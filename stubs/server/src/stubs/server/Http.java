/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * A request and a response as the handlers see them, and the adapter to com.sun.net.httpserver.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Adapts com.sun.net.httpserver to a plain function from Request to Response. handler reads the
 * whole body as UTF-8 and builds a Request with case-insensitive query and header maps, keeping
 * only the first value of each header. It runs the function, turns any RuntimeException into a 500
 * text reply, and closes the exchange in a finally. send serves a single byte range with 206 when
 * the reply is 200 and carries Accept-Ranges, answers 416 when the start lies past the end, and
 * sends no body for HEAD or an empty body.
 */
final class Http {

    private Http() {
    }

    static final class Request {
        final String method;
        /** Decoded path with repeated slashes collapsed, e.g. "/api/Account/Login". */
        final String path;
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final String body;

        Request(String method, String rawPath, String rawQuery, Map<String, List<String>> headers, String body) {
            this.method = method.toUpperCase();
            this.path = decode(rawPath == null ? "/" : rawPath, false).replaceAll("/{2,}", "/");
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
                    query.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1), true));
                }
            }
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) this.headers.put(e.getKey(), e.getValue().get(0));
            }
            this.body = body == null ? "" : body;
        }

        String header(String name) {
            return headers.get(name);
        }

        /** The query value, or null when absent or empty. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        Integer qi(String name) {
            try {
                return q(name) == null ? null : Integer.valueOf(q(name));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Boolean qb(String name) {
            return q(name) == null ? null : Boolean.valueOf(q(name));
        }

        JsonObject json() {
            try {
                return body.trim().isEmpty() ? new JsonObject() : Json.parse(body);
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        private static String decode(String s, boolean plusIsSpace) {
            try {
                return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, JsonElement body) {
            return new Response(status, "application/json; charset=utf-8",
                    Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Response text(int status, String contentType, String body) {
            return new Response(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    static HttpHandler handler(Function<Request, Response> f) {
        return exchange -> {
            try {
                Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(),
                        new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                Response response;
                try {
                    response = f.apply(request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    response = Response.text(500, "text/plain", "stand-in error: " + e);
                }
                send(exchange, request, response);
            } finally {
                exchange.close();
            }
        };
    }

    private static void send(HttpExchange exchange, Request request, Response response) throws IOException {
        byte[] body = response.body;
        int status = response.status;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (Map.Entry<String, String> h : response.headers.entrySet()) exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        String range = request.header("Range");
        if (status == 200 && range != null && range.startsWith("bytes=") && response.headers.containsKey("Accept-Ranges")) {
            String[] r = range.substring(6).split("-", -1);
            try {
                // A suffix range such as bytes=-100 on a 1000-byte body gives from 900 and to 999.
                int from = r[0].isEmpty() ? Math.max(0, body.length - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
                int to = r[0].isEmpty() || r[1].isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(r[1]));
                if (from >= body.length) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                byte[] part = new byte[to - from + 1];
                System.arraycopy(body, from, part, 0, part.length);
                body = part;
                status = 206;
            } catch (NumberFormatException ignored) {
                // an unreadable range gets the whole body
            }
        }
        boolean head = "HEAD".equals(request.method);
        exchange.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
