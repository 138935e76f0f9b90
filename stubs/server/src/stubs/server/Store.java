/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * The data file loaded into memory, plus the state that calls change: sessions and tokens,
 * credit and payments, rents, favourites, watch progress, history, playlists, YouTube
 * subscriptions, reactions and watch-later. Everything here is reset from the data file.
 */
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Holds the data file in memory as Gson trees indexed by id for each kind, plus per-user state and
 * sessions. The constructor walks series into seasons and episodes, copying series and season ids
 * and titles down onto them. It merges movies and plays into media, with plays winning on a shared
 * id. It builds users keyed by lower-cased name, seeding favourites, subscriptions, watch-later
 * and playlists from underscore keys. open and renew issue random hex tokens, register them in
 * sessions and refreshes, and write them onto the device; session ignores access tokens past their
 * expiry.
 */
final class Store {

    static final long ACCESS_TOKEN_MILLIS = 24L * 3600 * 1000;
    static final long REFRESH_TOKEN_MILLIS = 30L * 24 * 3600 * 1000;

    /** The item kinds of the data file that are looked up by id. */
    static final String[] KINDS = {"packages", "cities", "categories", "channels", "people", "adverts", "movies", "plays",
            "series", "albums", "songs", "recitators", "surahs", "youtubeChannels", "youtubePlaylists", "youtubeVideos",
            "matches", "gallery"};

    final JsonObject data;
    final long resetAt = System.currentTimeMillis();
    final Map<String, Map<Integer, JsonObject>> index = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Session> refreshes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    static final class User {
        final JsonObject account;
        final int id;
        final String name;
        int vodBalance;
        final List<JsonObject> payments = new ArrayList<>();
        final Map<String, Set<Integer>> favorites = new HashMap<>();
        /** "Movie:2" or "Episode:5" to the RentMediaEntity handed out. */
        final Map<String, JsonObject> rents = new HashMap<>();
        /** "Movie:2" to {elapsedTime, date}. */
        final Map<String, JsonObject> watches = new LinkedHashMap<>();
        /** {id, historyType, mediaId, elapsedTime, date}, newest last. */
        final List<JsonObject> history = new ArrayList<>();
        /** {id, title, playlistType, items:[media ids]}. */
        final List<JsonObject> playlists = new ArrayList<>();
        final Map<Integer, Long> subscriptions = new LinkedHashMap<>();
        /** video id to {reaction (1 like, -1 dislike), date}. */
        final Map<Integer, long[]> reactions = new LinkedHashMap<>();
        final Map<Integer, Long> watchLater = new LinkedHashMap<>();
        /** video id to {id, videoId, elapsedTime, date}. */
        final Map<Integer, JsonObject> youtubeHistory = new LinkedHashMap<>();

        User(JsonObject account, int id) {
            this.account = account;
            this.id = id;
            this.name = Json.str(account, "userName");
            this.vodBalance = Json.num(account, "vodBalance", 0);
        }

        String status() {
            return Json.str(account, "shortStatus");
        }

        boolean isActive() {
            return "actv".equalsIgnoreCase(status()) || "tmp_actv".equalsIgnoreCase(status());
        }

        int packageId() {
            return Json.num(account, "packageId", 0);
        }

        Set<Integer> favorites(String type) {
            return favorites.computeIfAbsent(type, k -> new LinkedHashSet<>());
        }
    }

    static final class Session {
        final User user;
        final JsonObject device;
        String token;
        String refreshToken;
        long accessUntil;
        long refreshUntil;

        Session(User user, JsonObject device) {
            this.user = user;
            this.device = device;
        }
    }

    Store(JsonObject data) {
        this.data = data;
        for (String kind : KINDS) {
            Map<Integer, JsonObject> byId = new LinkedHashMap<>();
            for (JsonElement e : Json.arr(data, kind)) {
                JsonObject o = e.getAsJsonObject();
                byId.put(Json.num(o, "id", 0), o);
            }
            index.put(kind, byId);
        }
        Map<Integer, JsonObject> seasons = new LinkedHashMap<>();
        Map<Integer, JsonObject> episodes = new LinkedHashMap<>();
        for (JsonObject series : index.get("series").values()) {
            JsonArray ss = Json.arr(series, "seasons");
            series.addProperty("seasonsCount", ss.size());
            for (JsonElement se : ss) {
                JsonObject season = se.getAsJsonObject();
                season.addProperty("seriesId", Json.num(series, "id", 0));
                season.addProperty("seriesTitle", Json.str(series, "title"));
                JsonArray es = Json.arr(season, "episodes");
                season.addProperty("episodeCount", es.size());
                seasons.put(Json.num(season, "id", 0), season);
                for (JsonElement ee : es) {
                    JsonObject episode = ee.getAsJsonObject();
                    episode.addProperty("seriesId", Json.num(series, "id", 0));
                    episode.addProperty("seasonId", Json.num(season, "id", 0));
                    episode.addProperty("seriesTitle", Json.str(series, "title"));
                    episode.addProperty("seasonTitle", Json.str(season, "title"));
                    episode.addProperty("seasonIndex", String.valueOf(Json.num(season, "index", 1)));
                    episode.addProperty("_seriesType", Json.str(series, "seriesType"));
                    episodes.put(Json.num(episode, "id", 0), episode);
                }
            }
        }
        index.put("seasons", seasons);
        index.put("episodes", episodes);
        Map<Integer, JsonObject> media = new LinkedHashMap<>(index.get("movies"));
        media.putAll(index.get("plays"));
        index.put("media", media);

        for (JsonElement e : Json.arr(data, "accounts")) {
            User user = new User(e.getAsJsonObject(), users.size() + 1);
            JsonObject favorites = Json.has(user.account, "_favorites") ? user.account.getAsJsonObject("_favorites") : new JsonObject();
            for (Map.Entry<String, JsonElement> f : favorites.entrySet()) {
                for (JsonElement id : f.getValue().getAsJsonArray()) user.favorites(f.getKey()).add(id.getAsInt());
            }
            for (JsonElement id : Json.arr(user.account, "_subscriptions")) user.subscriptions.put(id.getAsInt(), resetAt);
            for (JsonElement id : Json.arr(user.account, "_watchLater")) user.watchLater.put(id.getAsInt(), resetAt);
            for (JsonElement p : Json.arr(user.account, "_playlists")) {
                JsonObject playlist = p.getAsJsonObject().deepCopy();
                user.playlists.add(playlist);
                // Loaded playlist ids push nextId past them; ids 1000 and 1204 make the next id
                // 1205.
                nextId = Math.max(nextId, Json.num(playlist, "id", 0) + 1);
            }
            users.put(user.name.toLowerCase(Locale.ROOT), user);
        }
    }

    static Store load(Path file) throws IOException {
        return new Store(Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
    }

    JsonObject get(String kind, int id) {
        Map<Integer, JsonObject> byId = index.get(kind);
        return byId == null ? null : byId.get(id);
    }

    List<JsonObject> all(String kind) {
        return new ArrayList<>(index.get(kind).values());
    }

    int nextId() {
        return nextId++;
    }

    User user(String name) {
        return name == null ? null : users.get(name.toLowerCase(Locale.ROOT));
    }

    User findLogin(String login) {
        User user = user(login);
        if (user != null || login == null) return user;
        for (User u : users.values()) {
            if (login.equalsIgnoreCase(Json.str(u.account, "email"))) return u;
        }
        return null;
    }

    /** Opens a session: a new access token and refresh token for this device. */
    Session open(User user, JsonObject device) {
        Session session = new Session(user, device);
        renew(session);
        return session;
    }

    void renew(Session session) {
        // Removing the old tokens first means a renewed session can no longer be reached by its
        // previous access or refresh token.
        sessions.remove(session.token);
        refreshes.remove(session.refreshToken);
        session.token = hex(16);
        session.refreshToken = hex(24);
        long now = System.currentTimeMillis();
        session.accessUntil = now + ACCESS_TOKEN_MILLIS;
        session.refreshUntil = now + REFRESH_TOKEN_MILLIS;
        session.device.addProperty("refreshToken", session.refreshToken);
        session.device.addProperty("refreshTokenValidTo", date(session.refreshUntil));
        session.device.addProperty("socketToken", session.token);
        sessions.put(session.token, session);
        refreshes.put(session.refreshToken, session);
    }

    void close(Session session) {
        sessions.remove(session.token);
        refreshes.remove(session.refreshToken);
    }

    /** The session of an Authorization header ("bearer x" or "x"), or null when unknown or expired. */
    Session session(String authorization) {
        String token = bare(authorization);
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.accessUntil < System.currentTimeMillis() ? null : session;
    }

    static String bare(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Local time, the form the program parses (yyyy-MM-dd'T'HH:mm:ss). */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String utc(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
