/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * Starts every listener the program calls, all on one host (the host of
 * src/main/resources/server.properties, the setting the program reads):
 *   129 youtube, 130 general, 131 live and world cup, 132 movies, 133 music, 134 series,
 *   136 plays (each /api/...), 128 the online web socket, and 80: images, media, subtitles,
 *   weather, update JSON, /api/ for every service (the program's CMS address), and
 *   /channelSocket and /onlineSocket.
 * The data comes from stubs/server/data.json (relative to the working directory), or from the
 * file the system property backend.data names.
 *
 * Tests: BackendServer.start() once, BackendServer.reset() before each test, stop() at the end.
 * On its own: java stubs.server.BackendServer [host].
 */
package stubs.server;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

public final class BackendServer {

    public static final int WEB_PORT = 80;
    public static final int ONLINE_SOCKET_PORT = 128;
    public static final int YOUTUBE_PORT = 129;
    public static final int GENERAL_PORT = 130;
    public static final int LIVE_PORT = 131;
    public static final int MOVIES_PORT = 132;
    public static final int MUSIC_PORT = 133;
    public static final int SERIES_PORT = 134;
    public static final int PLAYS_PORT = 136;

    private static final Object[][] SERVICES = {{"general", GENERAL_PORT}, {"live", LIVE_PORT}, {"movies", MOVIES_PORT},
            {"music", MUSIC_PORT}, {"series", SERIES_PORT}, {"plays", PLAYS_PORT}, {"youtube", YOUTUBE_PORT}};

    private static BackendServer current;

    final Object lock = new Object();
    private final String host;
    private volatile Store store;
    private final Api api = new Api(this);
    private final Assets assets = new Assets(this);
    private final List<HttpServer> httpServers = new ArrayList<>();
    private ExecutorService executor;
    private Sockets sockets;
    private Sockets.Front front;

    private BackendServer(String host, Store store) {
        this.host = host;
        this.store = store;
    }

    private static final String RUNNING = "stubs.server.stop";

    // ---- public API

    /** Starts every listener on the host of the setting. Does nothing when already running. */
    public static void start() {
        start(settingHost());
    }

    /** Starts every listener on host. Does nothing when already running on that host. */
    public static synchronized void start(String host) {
        if (current != null) {
            if (current.host.equals(host)) return;
            throw new IllegalStateException("The backend stand-in already runs on " + current.host);
        }
        // Robolectric loads this class once for each sandbox: a server of another sandbox holds the ports.
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) ((Runnable) other).run();
        BackendServer server = new BackendServer(host, loadStore());
        try {
            server.listen();
        } catch (IOException e) {
            server.close();
            throw new UncheckedIOException("The backend stand-in could not start: " + e.getMessage(), e);
        }
        current = server;
        System.getProperties().put(RUNNING, (Runnable) BackendServer::stop);
    }

    public static synchronized void stop() {
        if (current != null) {
            current.close();
            current = null;
            System.getProperties().remove(RUNNING);
        }
    }

    public static synchronized boolean isRunning() {
        return current != null;
    }

    /** Puts every state back as the data file has it: tokens, credit, rents, favourites, history... */
    public static void reset() {
        BackendServer server = running();
        synchronized (server.lock) {
            server.store = loadStore();
        }
        server.sockets.channelsChanged("reset");
    }

    /** Sends "ChannelsUpdated" to every connected channel socket. */
    public static void notifyChannelsChanged() {
        running().sockets.channelsChanged("changed");
    }

    /** Sets a channel's status (Active, InActive...) and tells the channel sockets; false if no such channel. */
    public static boolean setChannelStatus(int channelId, String status) {
        BackendServer server = running();
        synchronized (server.lock) {
            JsonObject channel = server.store.get("channels", channelId);
            if (channel == null) return false;
            channel.addProperty("status", status);
        }
        server.sockets.channelsChanged("channel " + channelId + " " + status);
        return true;
    }

    /** Adds a copy of a channel under a new id, number and title, telling no socket; false if no such channel. */
    public static boolean addChannel(int copyOf, int id, String titleEn) {
        BackendServer server = running();
        synchronized (server.lock) {
            JsonObject channel = server.store.get("channels", copyOf);
            if (channel == null) return false;
            channel = channel.deepCopy();
            channel.addProperty("id", id);
            channel.addProperty("fixedNumber", id);
            channel.addProperty("titleEn", titleEn);
            server.store.index.get("channels").put(id, channel);
            return true;
        }
    }

    /** Sets an account's shortStatus (actv, sspndd, blckd...) as the operator does; false if no such user. */
    public static boolean setAccountStatus(String userName, String shortStatus) {
        BackendServer server = running();
        synchronized (server.lock) {
            Store.User user = server.store.user(userName);
            if (user == null) return false;
            user.account.addProperty("shortStatus", shortStatus);
            return true;
        }
    }

    /** Makes every access token expire now, as if a day had passed; refresh tokens still work. */
    public static void expireTokens() {
        BackendServer server = running();
        synchronized (server.lock) {
            for (Store.Session session : server.store.sessions.values()) session.accessUntil = 0;
        }
    }

    /** Makes every access and refresh token expire now: only a new login opens a session. */
    public static void expireSessions() {
        BackendServer server = running();
        synchronized (server.lock) {
            for (Store.Session session : server.store.sessions.values()) session.accessUntil = session.refreshUntil = 0;
        }
    }

    /** The account's VOD credit now, or null for an unknown user. */
    public static Integer credit(String userName) {
        BackendServer server = running();
        synchronized (server.lock) {
            Store.User user = server.store.user(userName);
            return user == null ? null : user.vodBalance;
        }
    }

    /** Whether the account holds the item (type Movie, Episode, Song...) among its favourites. */
    public static boolean isFavourite(String userName, String type, int id) {
        BackendServer server = running();
        synchronized (server.lock) {
            return server.store.user(userName).favorites(type).contains(id);
        }
    }

    /** The elapsed time of the account's history entry for the item, or null if the history has none. */
    public static Integer historyElapsed(String userName, String type, int id) {
        BackendServer server = running();
        synchronized (server.lock) {
            for (JsonObject h : server.store.user(userName).history) {
                if (type.equals(Json.str(h, "historyType")) && Json.num(h, "mediaId", 0) == id) return Json.num(h, "elapsedTime", 0);
            }
            return null;
        }
    }

    /** The host the listeners run on, or null when stopped. */
    public static synchronized String host() {
        return current == null ? null : current.host;
    }

    /** The host of src/main/resources/server.properties (relative to the working directory). */
    public static String settingHost() {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/resources/server.properties"))) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read src/main/resources/server.properties", e);
        }
        return settings.getProperty("host");
    }

    public static Path dataFile() {
        return Paths.get(System.getProperty("backend.data", "stubs/server/data.json"));
    }

    public static void main(String[] args) throws InterruptedException {
        String host = args.length > 0 ? args[0] : settingHost();
        start(host);
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        System.out.println("Backend stand-in on " + host + ": http " + WEB_PORT + ", web sockets " + ONLINE_SOCKET_PORT
                + " and " + WEB_PORT + ", /api/ on 129-134 and 136; data " + dataFile().toAbsolutePath());
        Thread.currentThread().join();
    }

    // ---- inside

    private static synchronized BackendServer running() {
        if (current == null) throw new IllegalStateException("The backend stand-in is not running");
        return current;
    }

    private static Store loadStore() {
        try {
            return Store.load(dataFile());
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + dataFile().toAbsolutePath(), e);
        }
    }

    Store store() {
        return store;
    }

    Api api() {
        return api;
    }

    /** A path of the data (e.g. "AppVersion/x.apk") as a URL on the port 80 listener. */
    String absolute(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return "http://" + host + "/" + path.replaceFirst("^/+", "");
    }

    String mediaUrl(String kind, int id) {
        boolean hls = List.of("youtube", "movies", "plays", "episodes", "trailers", "songs", "clips", "quran").contains(kind); // the HLS players' media
        return absolute("media/" + kind + "/" + id + (hls ? ".m3u8" : ".wav"));
    }

    private void listen() throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        for (Object[] service : SERVICES) {
            String name = (String) service[0];
            HttpServer http = bind((Integer) service[1]);
            http.createContext("/", Http.handler(r -> api.handle(name, r)));
        }
        HttpServer web = bind(0);
        web.createContext("/", Http.handler(assets::handle));
        sockets = new Sockets(this, host, ONLINE_SOCKET_PORT);
        sockets.startAndWait();
        front = new Sockets.Front(host, WEB_PORT, web.getAddress(), new InetSocketAddress(host, ONLINE_SOCKET_PORT));
        front.start();
    }

    private HttpServer bind(int port) throws IOException {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(host, port), 50);
        } catch (IOException e) {
            throw new IOException("port " + port + ": " + e.getMessage(), e);
        }
        http.setExecutor(executor);
        http.start();
        httpServers.add(http);
        return http;
    }

    private void close() {
        if (front != null) front.stop();
        if (sockets != null) {
            try {
                sockets.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (HttpServer http : httpServers) http.stop(0);
        httpServers.clear();
        if (executor != null) executor.shutdownNow();
    }
}
