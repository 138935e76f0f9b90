/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * The web sockets: /onlineSocket (presence, port 128) and /channelSocket (told when the channel
 * list changes), both on one Java-WebSocket server that checks access_token. Front is the port 80
 * listener: it reads the head of each connection and passes WebSocket upgrades on to that
 * server and everything else to the port 80 HTTP server, byte for byte.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import stubs.server.Store.Session;

/**
 * Serves /onlineSocket and /channelSocket on one Java-WebSocket server, and Front shares a port
 * between that server and HTTP. onOpen refuses unknown paths and closes with InvalidGrant when
 * access_token names no live session. Otherwise it attaches a Peer; for presence it also marks the
 * device Online under server.lock and sends a Connected greeting. onClose marks the device Offline
 * only when no other open connection shares the session. channelsChanged pushes ChannelsUpdated to
 * channel sockets. startAndWait blocks up to 10 seconds for onStart, or for a server-level onError
 * whose failure it rethrows.
 */
final class Sockets extends WebSocketServer {

    static final class Peer {
        final String kind;
        final Session session;

        Peer(String kind, Session session) {
            this.kind = kind;
            this.session = session;
        }
    }

    private final BackendServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    Sockets(BackendServer server, String host, int port) {
        super(new InetSocketAddress(host, port));
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("web socket server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (failure != null) throw new IOException("web socket server on port " + getPort() + ": " + failure, failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        int q = resource.indexOf('?');
        String path = (q < 0 ? resource : resource.substring(0, q)).replaceAll("/{2,}", "/");
        String token = null;
        if (q >= 0) {
            for (String pair : resource.substring(q + 1).split("&")) {
                if (pair.startsWith("access_token=")) token = decode(pair.substring(13));
            }
        }
        String kind = path.equalsIgnoreCase("/onlineSocket") ? "online" : path.equalsIgnoreCase("/channelSocket") ? "channel" : null;
        if (kind == null) {
            conn.close(CloseFrame.REFUSE, "Unknown socket " + path);
            return;
        }
        Session session;
        synchronized (server.lock) {
            session = server.store().session(token);
            if (session != null && "online".equals(kind)) {
                session.device.addProperty("state", "Online");
                session.device.addProperty("lastSeen", Store.date(System.currentTimeMillis()));
            }
        }
        if (session == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "InvalidGrant");
            return;
        }
        conn.setAttachment(new Peer(kind, session));
        // The program reloads its channel list on any channel socket message, so that socket
        // only hears about changes; the presence socket gets a greeting.
        if ("channel".equals(kind)) return;
        conn.send(Json.GSON.toJson(Json.obj("type", "Connected", "socket", kind, "userName", session.user.name,
                "serverTimeUTC", Store.utc(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"))));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Peer peer = conn.getAttachment();
        if (peer == null || !"online".equals(peer.kind)) return;
        for (WebSocket other : getConnections()) {
            Peer p = other.getAttachment();
            if (other != conn && p != null && p.session == peer.session && other.isOpen()) return;
        }
        synchronized (server.lock) {
            peer.session.device.addProperty("state", "Offline");
            peer.session.device.addProperty("lastSeen", Store.date(System.currentTimeMillis()));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Peer peer = conn.getAttachment();
        if (peer != null && "online".equals(peer.kind)) {
            conn.send(Json.GSON.toJson(Json.obj("type", "Ack", "socket", peer.kind, "received", message)));
        }
    }

    /** Tells every open channel socket that the channel list changed. */
    void channelsChanged(String reason) {
        String message = Json.GSON.toJson(Json.obj("type", "ChannelsUpdated", "reason", reason,
                "serverTimeUTC", Store.utc(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'")));
        for (WebSocket conn : getConnections()) {
            Peer peer = conn.getAttachment();
            if (peer != null && "channel".equals(peer.kind) && conn.isOpen()) conn.send(message);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The port 80 listener: HTTP to one address, WebSocket upgrades to another. */
    static final class Front implements Runnable {

        private static final Pattern UPGRADE = Pattern.compile("\r\nupgrade:\\s*websocket", Pattern.CASE_INSENSITIVE);

        private final ServerSocket listener;
        private final InetSocketAddress http;
        private final InetSocketAddress ws;
        private final Set<Socket> open = Collections.newSetFromMap(new ConcurrentHashMap<>());

        Front(String host, int port, InetSocketAddress http, InetSocketAddress ws) throws IOException {
            listener = new ServerSocket();
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(host, port), 50);
            this.http = http;
            this.ws = ws;
        }

        void start() {
            daemon(this, "stand-in-front-" + listener.getLocalPort());
        }

        @Override
        public void run() {
            while (!listener.isClosed()) {
                try {
                    Socket client = listener.accept();
                    daemon(() -> serve(client), "stand-in-front-connection");
                } catch (IOException e) {
                    if (!listener.isClosed()) e.printStackTrace();
                }
            }
        }

        /**
         * Reads until the blank line that ends the headers, stopping near 64 KiB or after 15
         * seconds of silence, and routes by the Upgrade header. It replays the bytes already read
         * to the target, then copies client to target on a daemon thread and target to client
         * here. Both sockets are closed in the finally block.
         */
        private void serve(Socket client) {
            Socket target = new Socket();
            open.add(client);
            open.add(target);
            try {
                client.setSoTimeout(15000);
                InputStream in = client.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                while (head.size() < 65536) {
                    int n = in.read(buf);
                    if (n < 0) return;
                    head.write(buf, 0, n);
                    if (new String(head.toByteArray(), StandardCharsets.ISO_8859_1).contains("\r\n\r\n")) break;
                }
                client.setSoTimeout(0);
                String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
                String headers = text.substring(0, Math.max(0, text.indexOf("\r\n\r\n")) + 2);
                target.connect(UPGRADE.matcher(headers).find() ? ws : http, 5000);
                OutputStream out = target.getOutputStream();
                out.write(head.toByteArray());
                out.flush();
                Thread up = daemon(() -> pump(in, target), "stand-in-front-up");
                pump(target.getInputStream(), client);
                up.join(1000);
            } catch (SocketTimeoutException e) {
                // a connection that sent no request
            } catch (IOException | InterruptedException e) {
                // the other side went away
            } finally {
                close(client);
                close(target);
            }
        }

        private void pump(InputStream from, Socket to) {
            byte[] buf = new byte[16384];
            try {
                OutputStream out = to.getOutputStream();
                for (int n; (n = from.read(buf)) >= 0; ) {
                    out.write(buf, 0, n);
                    out.flush();
                }
                to.shutdownOutput();
            } catch (IOException e) {
                close(to);
            }
        }

        private void close(Socket s) {
            open.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }

        void stop() {
            try {
                listener.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            for (Socket s : open.toArray(new Socket[0])) close(s);
        }

        static Thread daemon(Runnable r, String name) {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            t.start();
            return t;
        }
    }
}
