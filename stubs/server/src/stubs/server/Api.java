/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * The REST calls of the program's Retrofit interfaces (com.bravovex.tv.launcher.server.*):
 * login and tokens, the account checks, lists that filter, page and sort as the query asks, and
 * the calls that change state (rent, favourite, watch, history, playlists, subscribe, like).
 * Answers have the shapes of the program's entity classes, wrapped in its BaseResponse.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Http.Request;
import stubs.server.Http.Response;
import stubs.server.Store.Session;
import stubs.server.Store.User;

final class Api {

    static final long RENT_MILLIS = 48L * 3600 * 1000;

    /** An error answer: the HTTP status and the ErrorResponse body the program parses. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String messageDev;
        final String messageAr;

        ApiError(int status, String messageDev, String message, String messageAr) {
            super(message);
            this.status = status;
            this.messageDev = messageDev;
            this.messageAr = messageAr;
        }
    }

    private final BackendServer server;
    private Store store;
    private Request request;

    Api(BackendServer server) {
        this.server = server;
    }

    /**
     * service is the name of the port's service (general, live, movies, music, series, plays,
     * youtube), or null on port 80, which answers every service as the CMS host would.
     */
    Response handle(String service, Request r) {
        String path = r.path;
        if (!path.toLowerCase(Locale.ROOT).startsWith("/api/")) return notFound();
        String[] segments = path.substring(5).replaceAll("/+$", "").split("/");
        StringBuilder key = new StringBuilder(r.method).append(' ');
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) key.append('/');
            if (segments[i].matches("-?\\d+")) {
                key.append("{id}");
                ids.add(Integer.valueOf(segments[i]));
            } else {
                key.append(segments[i].toLowerCase(Locale.ROOT));
            }
        }
        synchronized (server.lock) {
            store = server.store();
            request = r;
            try {
                return route(service, key.toString(), ids.isEmpty() ? 0 : ids.get(0));
            } catch (ApiError e) {
                JsonObject body = base(null, false);
                body.addProperty("errorCode", String.valueOf(e.status));
                body.addProperty("message", arabic() ? e.messageAr : e.getMessage());
                body.addProperty("messageAr", e.messageAr);
                body.addProperty("messageDev", e.messageDev);
                return Response.json(e.status, body);
            } finally {
                request = null;
            }
        }
    }

    private Response route(String service, String key, int id) {
        switch (key) {
            // GeneralInterface, port 130
            case "POST account/login": return in(service, "general", this::login);
            case "POST account/refreshtoken": return in(service, "general", this::refreshToken);
            case "POST account/logout": return in(service, "general", this::logout);
            case "GET account/profile": return in(service, "general", () -> ok(accountInfo(active())));
            case "GET account/me": return in(service, "general", () -> ok(client(auth().user)));
            case "GET account/preferences": return in(service, "general", this::preferences);
            case "POST meta/updatedeviceversion": return in(service, "general", this::updateDeviceVersion);
            case "GET meta/socialmedia": return in(service, "general", this::socials);
            case "GET meta/latestversion": return in(service, "general", () -> ok(latestVersion()));
            case "GET meta/categories": return in(service, "general", this::categories);
            case "GET meta/languages": return in(service, "general", this::languages);
            case "GET meta/entertainment": return in(service, "general", this::entertainment);
            case "GET meta/gallery": return in(service, "general", this::gallery);
            case "GET history": return in(service, "general", this::history);
            case "POST history": return in(service, "general", this::addHistory);
            case "GET people": return in(service, "general", this::people);
            case "GET playlists": return in(service, "general", this::playlists);
            case "POST playlists": return in(service, "general", this::createPlaylist);
            case "POST playlists/rename": return in(service, "general", this::renamePlaylist);
            case "POST playlists/remove": return in(service, "general", this::removePlaylist);
            case "POST playlists/media": return in(service, "general", () -> playlistMedia(true));
            case "POST playlists/media/remove": return in(service, "general", () -> playlistMedia(false));
            // LiveInterface and WorldCupInterface, port 131
            case "GET channels": return in(service, "live", this::channels);
            case "GET channels/epg": return in(service, "live", this::epg);
            case "GET channels/marquees": return in(service, "live", this::marquees);
            case "GET channels/matchschedules": return in(service, "live", this::matches);
            case "GET channels/{id}": return in(service, "live", () -> ok(channelView(visibleChannel(id), true)));
            case "GET channels/check/{id}": return in(service, "live", () -> checkChannel(id));
            // MoviesInterface, port 132, and PlaysInterface, port 136
            case "GET movies": return in(service, "movies", () -> movies("movies", "isMovie", "Movies"));
            case "GET movies/withads/{id}": return in(service, "movies", () -> ok(movieView(media("movies", id), true)));
            case "POST movies/watch": return in(service, "movies", () -> watchMedia("movies"));
            case "POST movies/rent/{id}": return in(service, "movies", () -> ok(rent("Movie", mediaForRent(id))));
            case "POST movies/togglefavorites/{id}": return in(service, "movies", () -> ok(toggleFavorite("Movie", mediaForRent(id))));
            case "GET plays": return in(service, "plays", () -> movies("plays", "isPlay", "Plays"));
            case "GET plays/withads/{id}": return in(service, "plays", () -> ok(movieView(media("plays", id), true)));
            case "POST plays/watch": return in(service, "plays", () -> watchMedia("plays"));
            // SeriesInterface, port 134
            case "GET series": return in(service, "series", this::series);
            case "GET series/{id}": return in(service, "series", () -> ok(seriesView(seriesItem(id), true)));
            case "GET seasons/{id}": return in(service, "series", () -> ok(seasonView(season(id), true)));
            case "GET episodes/withads/{id}": return in(service, "series", () -> ok(episodeView(episode(id), true)));
            case "POST episodes/rent/{id}": return in(service, "series", () -> ok(rent("Episode", episode(id))));
            case "POST episodes/watch": return in(service, "series", this::watchEpisode);
            case "POST episodes/togglefavorites/{id}": return in(service, "series", () -> ok(toggleFavorite("Episode", episode(id))));
            // MusicInterface, port 133
            case "GET songs": return in(service, "music", () -> songs(false));
            case "GET songs/favorites": return in(service, "music", () -> songs(true));
            case "GET albums": return in(service, "music", this::albums);
            case "POST songs/togglefavorites/{id}": return in(service, "music", () -> ok(toggleFavorite("Song", song(id))));
            case "POST songs/watch/{id}": return in(service, "music", () -> watchSong(id));
            case "GET quran/recitators": return in(service, "music", this::recitators);
            case "GET quran/surahs": return in(service, "music", this::surahs);
            case "POST quran/watch": return in(service, "music", this::watchSurah);
            // YoutubeInterface, port 129
            case "GET youtube/homepage": return in(service, "youtube", this::youtubeHome);
            case "GET youtube/videos": return in(service, "youtube", () -> youtubeVideos(false));
            case "GET youtube/series": return in(service, "youtube", () -> youtubeVideos(true));
            case "GET youtube/channels": return in(service, "youtube", this::youtubeChannels);
            case "GET youtube/channels/{id}": return in(service, "youtube", () -> ok(youtubeChannelView(youtubeChannel(id))));
            case "POST youtube/channels/{id}/togglesubscribe": return in(service, "youtube", () -> subscribe(id));
            case "GET youtube/playlists": return in(service, "youtube", this::youtubePlaylists);
            case "GET youtube/history": return in(service, "youtube", this::youtubeHistory);
            case "POST youtube/history": return in(service, "youtube", this::watchYoutube);
            case "POST youtube/videos/like": return in(service, "youtube", this::like);
            case "POST youtube/videos/{id}/togglewatchlater": return in(service, "youtube", () -> watchLater(id));
            default: return notFound();
        }
    }

    private interface Call {
        Response run();
    }

    private Response in(String service, String owner, Call call) {
        return service == null || service.equals(owner) ? call.run() : notFound();
    }

    private Response notFound() {
        throw error(404, "NotFound", "Not found", "غير موجود");
    }

    // ---- answers and errors

    private boolean arabic() {
        String lang = request == null ? null : request.header("Accept-Language");
        return lang != null && lang.toLowerCase(Locale.ROOT).startsWith("ar");
    }

    private JsonObject base(Object data, boolean status) {
        return Json.obj("data", data, "status", status, "errorCode", status ? "" : "400",
                "message", status ? (arabic() ? "تم بنجاح" : "Success") : "", "messageAr", status ? "تم بنجاح" : "",
                "messageDev", "", "serverTimeUTC", Store.utc(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'0000Z'"));
    }

    private Response ok(Object data) {
        return Response.json(200, base(data, true));
    }

    static ApiError error(int status, String dev, String message, String messageAr) {
        return new ApiError(status, dev, message, messageAr);
    }

    // ---- sessions and checks

    /** The caller's session; an unknown or expired token is InvalidGrant. */
    private Session auth() {
        Session session = store.session(request.header("Authorization"));
        if (session == null) {
            throw error(401, "InvalidGrant", "Your session has expired, please log in again", "انتهت الجلسة، يرجى تسجيل الدخول مجدداً");
        }
        session.device.addProperty("lastSeen", Store.date(System.currentTimeMillis()));
        return session;
    }

    /** auth, and the account must be active and its subscription not expired. */
    private Session active() {
        Session session = auth();
        if (!session.user.isActive()) {
            throw error(403, "AccessDenied", "Access Denied , Your Account Is Not Active", "تم رفض الوصول، حسابك غير فعال");
        }
        checkExpiry(session.user);
        return session;
    }

    private void checkExpiry(User user) {
        String expiry = Json.str(user.account, "expiry");
        if (expiry != null && Store.parseDate(expiry) < System.currentTimeMillis()) {
            throw error(403, "Expired", "Your subscription has expired", "انتهى اشتراكك");
        }
    }

    private JsonObject packageOf(User user) {
        return store.get("packages", user.packageId());
    }

    /** active, and the account's package must have the feature. */
    private Session feature(String flag, String what) {
        Session session = active();
        if (!Json.bool(packageOf(session.user), flag)) {
            throw error(403, "AccessDenied", "Your package does not include " + what, "باقتك لا تتضمن هذه الخدمة");
        }
        return session;
    }

    private User user() {
        return auth().user;
    }

    // ---- account

    private JsonObject deviceFromHeaders(JsonObject device) {
        String[][] map = {{"ip", "device-ip"}, {"appVersion", "app-version"}, {"appId", "app-id"}, {"appType", "app-type"},
                {"deviceType", "device-type"}, {"deviceModel", "device-model"}, {"deviceMacAddress", "device-mac-address"},
                {"routerMacAddress", "router-mac-address"}, {"pushToken", "fcm-token"}};
        for (String[] m : map) {
            String v = request.header(m[1]);
            if (v != null) device.addProperty(m[0], v);
            else if (!device.has(m[0])) device.addProperty(m[0], "");
        }
        device.addProperty("lastSeen", Store.date(System.currentTimeMillis()));
        return device;
    }

    private Response login() {
        JsonObject body = request.json();
        String name = Json.field(body, "username");
        String password = Json.field(body, "password");
        User user = store.findLogin(name);
        if (user == null || password == null || !password.equals(Json.str(user.account, "password"))) {
            JsonObject answer = base(null, false);
            answer.addProperty("message", arabic() ? "اسم المستخدم أو كلمة المرور غير صحيحة" : "The user name or password is incorrect");
            answer.addProperty("messageAr", "اسم المستخدم أو كلمة المرور غير صحيحة");
            answer.addProperty("messageDev", "InvalidPassword");
            return Response.json(200, answer);
        }
        checkExpiry(user);
        String appId = request.header("app-id");
        for (Session old : new ArrayList<>(store.sessions.values())) {
            if (old.user == user && appId != null && appId.equals(Json.str(old.device, "appId"))) store.close(old);
        }
        JsonObject device = deviceFromHeaders(Json.obj("id", store.nextId(), "state", "Offline",
                "notificationChannel", "", "clientId", String.valueOf(user.id), "currentDevice", "true"));
        return ok(accountInfo(store.open(user, device)));
    }

    private Response refreshToken() {
        Session session = store.refreshes.get(Store.bare(request.header("refresh-token")));
        if (session == null || session.refreshUntil < System.currentTimeMillis()) {
            throw error(401, "InvalidGrant", "Your session has expired, please log in again", "انتهت الجلسة، يرجى تسجيل الدخول مجدداً");
        }
        checkExpiry(session.user);
        store.renew(session);
        deviceFromHeaders(session.device);
        return ok(accountInfo(session));
    }

    private Response logout() {
        Session session = auth();
        store.close(session);
        session.device.addProperty("state", "Offline");
        JsonObject answer = base(client(session.user), true);
        answer.addProperty("message", arabic() ? "تم تسجيل الخروج" : "You have logged out");
        return Response.json(200, answer);
    }

    private String statusName(User user) {
        JsonObject names = store.data.getAsJsonObject("accountStatus");
        String name = Json.str(names, user.status());
        return name == null ? user.status() : name;
    }

    JsonObject accountInfo(Session session) {
        User user = session.user;
        JsonObject pkg = packageOf(user);
        JsonObject account = user.account;
        String expiry = Json.str(account, "expiry");
        JsonObject subscription = Json.obj("billingDay", 1, "realBillingDay", 1, "nationalNumber", "",
                "phoneNumber", Json.str(account, "phone"), "mobileNumber", Json.str(account, "phone"), "protvMobileNumber", "",
                "startDay", "2024-01-01T00:00:00", "lastPackageUpdate", "2024-01-01T00:00:00",
                "activeSubscriptionExpiry", expiry, "expectedSubscriptionExpiry", expiry,
                "package", pkg == null ? "" : Json.str(pkg, "titleEn"), "packageId", pkg == null ? null : user.packageId());
        JsonObject payment = Json.obj("balance", Json.num(account, "balance", 0), "vodBalance", user.vodBalance,
                "payments", user.payments, "invoices", Json.arr(account, "_invoices"));
        JsonObject profile = Json.obj("token", "bearer " + session.token, "isTest", "false", "userId", String.valueOf(user.id),
                "userName", user.name, "email", Json.str(account, "email"), "accountStatus", statusName(user),
                "shortStatus", user.status(), "subscriptionInfo", subscription, "paymentInfo", payment,
                "tokenValidToString", Store.date(session.accessUntil));
        return Json.obj("profile", profile, "client", client(user), "device", session.device);
    }

    private JsonObject client(User user) {
        JsonObject a = user.account;
        JsonObject city = store.get("cities", Json.num(a, "cityId", 1));
        JsonObject cityView = city == null ? null : Json.obj("id", Json.num(city, "id", 0), "nameEn", Json.str(city, "nameEn"),
                "nameAr", Json.str(city, "nameAr"), "code", Json.str(city, "code"), "apiId", Json.str(city, "apiId"));
        return Json.obj("id", user.id, "userId", user.id, "email", Json.str(a, "email"), "userName", user.name,
                "provider", "stand-in", "phone", Json.str(a, "phone"), "packageId", user.packageId() == 0 ? null : user.packageId(),
                "lon", city == null ? null : Json.dbl(city, "lon"), "lat", city == null ? null : Json.dbl(city, "lat"),
                "isTest", false, "cityId", Json.num(a, "cityId", 1), "city", cityView,
                "episodeFavCount", user.favorites("Episode").size(), "movieFavCount", user.favorites("Movie").size(),
                "songFavCount", user.favorites("Song").size(), "channelFavCount", user.favorites("Channel").size(),
                "accountStatus", statusName(user), "startDay", "2024-01-01T00:00:00", "balance", Json.num(a, "balance", 0),
                "vodBalance", user.vodBalance, "billingDay", 1, "realBillingDay", 1, "nationalNumber", "");
    }

    private Response preferences() {
        Session session = active();
        JsonObject pkg = packageOf(session.user);
        return ok(Json.obj("providerSetting", store.data.get("providerSetting").deepCopy(),
                "package", pkg == null ? null : Json.strip(pkg), "deviceVersion", Json.str(session.device, "appVersion")));
    }

    private Response updateDeviceVersion() {
        Session session = active();
        JsonObject d = deviceFromHeaders(session.device);
        return ok(Json.obj("appId", Json.str(d, "appId"), "routerMacAddress", Json.str(d, "routerMacAddress"),
                "fcmToken", Json.str(d, "pushToken"), "socketToken", Json.str(d, "socketToken"),
                "refreshToken", Json.str(d, "refreshToken"), "refreshTokenValidTo", Json.str(d, "refreshTokenValidTo"),
                "clientId", session.user.id, "id", Json.num(d, "id", 0), "state", Json.str(d, "state"),
                "lastSeen", Json.str(d, "lastSeen"), "ip", Json.str(d, "ip"), "appVersion", Json.str(d, "appVersion"),
                "appType", Json.str(d, "appType"), "deviceType", Json.str(d, "deviceType"),
                "deviceModel", Json.str(d, "deviceModel"), "deviceMacAddress", Json.str(d, "deviceMacAddress"), "currentDevice", true));
    }

    private Response socials() {
        JsonObject links = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("socialMedia").entrySet()) {
            links.addProperty(e.getKey(), server.absolute(e.getValue().getAsString()));
        }
        return ok(Json.obj("socialMedia", links, "latestVersion", latestVersion()));
    }

    JsonObject latestVersion() {
        JsonObject v = Json.strip(store.data.getAsJsonObject("latestVersion"));
        v.addProperty("appLink1", server.absolute(Json.str(v, "appLink1")));
        v.addProperty("appLink2", server.absolute(Json.str(v, "appLink2")));
        return v;
    }

    // ---- lists: filter, sort, page

    private static final String[] NAME_KEYS = {"title", "titleEn", "titleAr", "name", "secondaryTitle", "secondaryName", "nameEn"};

    private static String name(JsonObject o) {
        for (String k : new String[]{"title", "titleEn", "name", "nameEn"}) {
            if (Json.has(o, k)) return Json.str(o, k);
        }
        return "";
    }

    /** Search.Name and Search.Status, which every list call sends. */
    private List<JsonObject> common(List<JsonObject> items) {
        String name = request.q("Search.Name");
        String status = request.q("Search.Status");
        return items.stream().filter(o -> {
            if (status != null) {
                String s = Json.has(o, "status") ? Json.str(o, "status") : "Active";
                if (!s.equalsIgnoreCase(status)) return false;
            }
            if (name == null) return true;
            for (String k : NAME_KEYS) {
                String v = Json.str(o, k);
                if (v != null && v.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) return true;
            }
            return false;
        }).collect(Collectors.toList());
    }

    private static List<JsonObject> where(List<JsonObject> items, Predicate<JsonObject> p) {
        return items.stream().filter(p).collect(Collectors.toList());
    }

    private static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble(o -> {
            try {
                return Json.has(o, key) ? o.get(key).getAsDouble() : 0;
            } catch (RuntimeException e) {
                return 0;
            }
        });
    }

    private static Comparator<JsonObject> byText(String key) {
        return Comparator.comparing(o -> Json.has(o, key) ? Json.str(o, key).toLowerCase(Locale.ROOT) : "");
    }

    /** Sorts by the program's SortEnum / SortYoutubeEnum names; Order Desc reverses. */
    private List<JsonObject> sort(List<JsonObject> items, String sort, String order) {
        List<JsonObject> list = new ArrayList<>(items);
        Comparator<JsonObject> c;
        switch (sort == null ? "" : sort.toLowerCase(Locale.ROOT)) {
            case "id": c = byNumber("id"); break;
            case "name": case "secondname": c = Comparator.comparing(o -> name(o).toLowerCase(Locale.ROOT)); break;
            case "all": case "activatedate": case "createdate": case "modifieddate": c = byText("activatedDate"); break;
            case "releaseyear": c = byNumber("releaseYear"); break;
            case "rating": c = byNumber("imdbScore"); break;
            case "new": c = Comparator.comparing((JsonObject o) -> Json.bool(o, "isNew")).thenComparing(byText("activatedDate")); break;
            case "hot": c = byNumber("hottness"); break;
            case "watchcount": c = byNumber("watchCount"); break;
            case "index": case "default": c = byNumber("index").thenComparing(byNumber("id")); break;
            case "number": c = byNumber("fixedNumber"); break;
            case "random":
                Collections.shuffle(list, new Random(store.resetAt));
                return list;
            default: return list;
        }
        list.sort("desc".equalsIgnoreCase(order) ? c.reversed() : c);
        return list;
    }

    private List<JsonObject> sorted(List<JsonObject> items) {
        return sort(items, request.q("Sort"), request.q("Order"));
    }

    /** One BasePage: Page counts from 1, a Count below 1 asks for everything. */
    private JsonObject page(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> view) {
        int total = items.size();
        Integer p = request.qi("Page");
        Integer c = request.qi("Count");
        int page = p == null || p < 1 ? 1 : p;
        int size = c == null || c < 1 ? Math.max(total, 1) : c;
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray result = new JsonArray();
        for (JsonObject o : items.subList(from, to)) result.add(view.apply(o));
        return Json.obj("result", result, "pageCount", (total + size - 1) / size, "pageSize", size,
                "currentPage", page, "total", total);
    }

    private boolean yes(String param) {
        return Boolean.TRUE.equals(request.qb(param));
    }

    // ---- meta

    private Response categories() {
        active();
        String type = request.q("Search.CategoryType");
        List<JsonObject> items = where(common(store.all("categories")),
                o -> type == null || type.equalsIgnoreCase(Json.str(o, "categoryType")));
        return ok(page(sorted(items), Json::strip));
    }

    private Response languages() {
        active();
        return ok(store.data.get("languages").deepCopy());
    }

    private JsonArray categoryList(JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonElement id : Json.arr(item, "_categories")) {
            JsonObject c = store.get("categories", id.getAsInt());
            if (c != null) out.add(Json.strip(c));
        }
        return out;
    }

    private JsonArray peopleList(JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonElement id : Json.arr(item, "_people")) {
            JsonObject p = store.get("people", id.getAsInt());
            if (p != null) out.add(personView(p));
        }
        return out;
    }

    private Response gallery() {
        active();
        String type = request.q("Search.GalleryType");
        String status = request.q("Search.GalleryStatus");
        List<JsonObject> items = where(common(store.all("gallery")),
                o -> (type == null || type.equalsIgnoreCase(Json.str(o, "galleryType")))
                        && (status == null || status.equalsIgnoreCase(Json.str(o, "galleryStatus"))));
        return ok(page(sorted(items), Json::strip));
    }

    private Response entertainment() {
        Session session = active();
        User user = session.user;
        JsonObject pkg = packageOf(user);
        JsonObject out = new JsonObject();
        if (Json.bool(pkg, "isMovie")) {
            List<JsonObject> movies = common0(store.all("movies"));
            out.add("moviesSection", Json.obj(
                    "hot", views(sort(where(movies, o -> Json.bool(o, "isHot")), "Hot", "Desc"), o -> movieView(o, false)),
                    "recentlyAdded", views(first(sort(movies, "ActivateDate", "Desc"), 10), o -> movieView(o, false)),
                    "history", views(watched(user, "Movie", "movies"), o -> movieView(o, false))));
        }
        for (String[] s : new String[][]{{"isSeries", "Series", "seriesSection"}, {"isProgram", "Show", "showSection"}}) {
            if (!Json.bool(pkg, s[0])) continue;
            List<JsonObject> series = where(common0(store.all("series")), o -> s[1].equals(Json.str(o, "seriesType")));
            List<JsonObject> episodes = where(watched(user, "Episode", "episodes"), o -> s[1].equals(Json.str(o, "_seriesType")));
            out.add(s[2], Json.obj(
                    "hot", views(sort(where(series, o -> Json.bool(o, "isHot")), "Hot", "Desc"), o -> seriesView(o, false)),
                    "recentlyAdded", views(first(sort(series, "ActivateDate", "Desc"), 10), o -> seriesView(o, false)),
                    "history", views(episodes, o -> episodeView(o, false))));
        }
        if (Json.bool(pkg, "isMusic")) {
            List<JsonObject> songs = common0(store.all("songs"));
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject h : reversed(user.history)) {
                JsonObject song = "Song".equals(Json.str(h, "historyType")) ? store.get("songs", Json.num(h, "mediaId", 0)) : null;
                if (song != null && !history.contains(song)) history.add(song);
            }
            out.add("musicSection", Json.obj(
                    "hot", views(sort(where(songs, o -> Json.bool(o, "isHot")), "Hot", "Desc"), this::songView),
                    "recentlyAdded", views(first(sort(songs, "ActivateDate", "Desc"), 10), this::songView),
                    "history", views(history, this::songView)));
        }
        return ok(out);
    }

    /** Only items whose status is Active. */
    private static List<JsonObject> common0(List<JsonObject> items) {
        return where(items, o -> !Json.has(o, "status") || "Active".equalsIgnoreCase(Json.str(o, "status")));
    }

    private static List<JsonObject> first(List<JsonObject> items, int n) {
        return items.subList(0, Math.min(n, items.size()));
    }

    private static <T> List<T> reversed(List<T> items) {
        List<T> r = new ArrayList<>(items);
        Collections.reverse(r);
        return r;
    }

    private static JsonArray views(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(view.apply(o));
        return a;
    }

    /** The items of a kind the user has watched, most recent first. */
    private List<JsonObject> watched(User user, String type, String kind) {
        List<JsonObject> out = new ArrayList<>();
        List<String> keys = new ArrayList<>(user.watches.keySet());
        Collections.reverse(keys);
        for (String k : keys) {
            if (!k.startsWith(type + ":")) continue;
            JsonObject item = store.get(kind, Integer.parseInt(k.substring(type.length() + 1)));
            if (item != null) out.add(item);
        }
        return out;
    }

    // ---- history

    private JsonObject historyItem(String type, int id) {
        switch (type == null ? "" : type) {
            case "Movie": return store.get("media", id);
            case "Episode": return store.get("episodes", id);
            case "Song": return store.get("songs", id);
            case "Surah": return store.get("surahs", id);
            case "Channel": return store.get("channels", id);
            case "Ads": return store.get("adverts", id);
            default: return null;
        }
    }

    private JsonObject historyView(String type, JsonObject item) {
        switch (type) {
            case "Movie": return movieView(item, false);
            case "Episode": return episodeView(item, false);
            case "Song": return songView(item);
            case "Surah": return surahView(item);
            case "Channel": return channelView(item, false);
            default: return advertView(item);
        }
    }

    private void remember(User user, String type, int id, int elapsed) {
        user.history.removeIf(h -> type.equals(Json.str(h, "historyType")) && Json.num(h, "mediaId", 0) == id);
        user.history.add(Json.obj("id", store.nextId(), "historyType", type, "mediaId", id, "elapsedTime", elapsed,
                "date", Store.date(System.currentTimeMillis())));
    }

    private Response history() {
        Session session = active();
        User user = session.user;
        String type = request.q("Search.HistoryType");
        Integer year = request.qi("Search.ReleaseYear");
        String rating = request.q("Search.AudienceRating");
        String name = request.q("Search.Name");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject h : reversed(user.history)) {
            String t = Json.str(h, "historyType");
            JsonObject item = historyItem(t, Json.num(h, "mediaId", 0));
            if (item == null || (type != null && !type.equalsIgnoreCase(t))) continue;
            if (year != null && Json.num(item, "releaseYear", -1) != year) continue;
            if (rating != null && !rating.equalsIgnoreCase(Json.str(item, "audienceRating"))) continue;
            if (name != null && !name(item).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            entries.add(h);
        }
        if ("asc".equalsIgnoreCase(request.q("Order"))) Collections.reverse(entries);
        return ok(page(entries, h -> Json.obj("id", Json.num(h, "id", 0), "applicationUserId", String.valueOf(user.id),
                "customerId", String.valueOf(user.id), "customerName", user.name, "watchType", 0,
                "elapsedTime", Json.num(h, "elapsedTime", 0),
                "media", historyView(Json.str(h, "historyType"), historyItem(Json.str(h, "historyType"), Json.num(h, "mediaId", 0))))));
    }

    private Response addHistory() {
        Session session = active();
        JsonObject body = request.json();
        String type = Json.field(body, "historyType");
        int id = parseId(Json.field(body, "mediaId"));
        String known = null;
        for (String t : new String[]{"Movie", "Episode", "Song", "Surah", "Channel", "Ads"}) {
            if (t.equalsIgnoreCase(type)) known = t;
        }
        if (known == null || historyItem(known, id) == null) {
            throw error(404, "NotFound", "No such media", "الوسائط غير موجودة");
        }
        remember(session.user, known, id, 0);
        return ok("Added");
    }

    private static int parseId(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- people and playlists

    private JsonObject personView(JsonObject p) {
        JsonObject v = Json.strip(p);
        int id = Json.num(p, "id", 0);
        int movies = 0;
        for (JsonObject m : store.index.get("media").values()) {
            if (Json.contains(Json.arr(m, "_people"), id)) movies++;
        }
        v.addProperty("movieCount", movies);
        v.addProperty("albumCount", where(store.all("albums"), a -> Json.num(a, "_personId", 0) == id).size());
        v.addProperty("songCount", where(store.all("songs"), s -> Json.num(s, "artistId", 0) == id).size());
        return v;
    }

    private Response people() {
        feature("isMusic", "Music");
        String type = request.q("Search.PersonType");
        String language = request.q("Search.Language");
        // A language keeps the people who sing in it.
        List<JsonObject> items = where(common(store.all("people")),
                o -> (type == null || type.equalsIgnoreCase(Json.str(o, "personType")))
                        && (language == null || "All".equalsIgnoreCase(language) || !where(store.all("songs"), s -> Json.num(s, "artistId", -1) == Json.num(o, "id", 0)
                                && language.equalsIgnoreCase(Json.str(s, "language"))).isEmpty()));
        return ok(page(sorted(items), this::personView));
    }

    private JsonObject playlistView(JsonObject p) {
        JsonArray items = new JsonArray();
        JsonArray posters = new JsonArray();
        for (JsonElement id : Json.arr(p, "items")) {
            JsonObject song = store.get("songs", id.getAsInt());
            if (song == null) continue;
            items.add(songView(song));
            if (posters.size() < 4) posters.add(Json.str(song, "poster"));
        }
        return Json.obj("id", Json.num(p, "id", 0), "title", Json.str(p, "title"), "playlistType", Json.str(p, "playlistType"),
                "itemsCount", items.size(), "posters", posters, "items", items, "isFavorite", false);
    }

    private Response playlists() {
        User user = active().user;
        String type = request.q("Search.PlayListType");
        List<JsonObject> items = where(common(user.playlists),
                o -> type == null || type.equalsIgnoreCase(Json.str(o, "playlistType")));
        return ok(page(sorted(items), this::playlistView));
    }

    private JsonObject playlist(User user, int id) {
        for (JsonObject p : user.playlists) {
            if (Json.num(p, "id", 0) == id) return p;
        }
        throw error(404, "NotFound", "No such playlist", "القائمة غير موجودة");
    }

    private String title(JsonObject body) {
        String title = Json.field(body, "title");
        if (title == null || title.trim().isEmpty()) {
            throw error(400, "InvalidInput", "The playlist needs a name", "يجب إدخال اسم للقائمة");
        }
        return title.trim();
    }

    private void uniqueTitle(User user, String title, int exceptId) {
        for (JsonObject p : user.playlists) {
            if (Json.num(p, "id", 0) != exceptId && title.equalsIgnoreCase(Json.str(p, "title"))) {
                throw error(400, "AlreadyExist", "A playlist with this name already exists", "توجد قائمة بهذا الاسم");
            }
        }
    }

    private Response createPlaylist() {
        User user = feature("isMusic", "Music").user;
        JsonObject body = request.json();
        String title = title(body);
        uniqueTitle(user, title, -1);
        String type = Json.field(body, "playlistType");
        JsonObject p = Json.obj("id", store.nextId(), "title", title, "playlistType", type == null ? "Song" : type,
                "items", new JsonArray(), "activatedDate", Store.date(System.currentTimeMillis()));
        user.playlists.add(p);
        return ok(playlistView(p));
    }

    private Response renamePlaylist() {
        User user = feature("isMusic", "Music").user;
        JsonObject body = request.json();
        JsonObject p = playlist(user, parseId(Json.field(body, "playlistId")));
        String title = title(body);
        uniqueTitle(user, title, Json.num(p, "id", 0));
        p.addProperty("title", title);
        return ok(playlistView(p));
    }

    private Response removePlaylist() {
        User user = feature("isMusic", "Music").user;
        JsonObject p = playlist(user, parseId(Json.field(request.json(), "playlistId")));
        user.playlists.remove(p);
        return ok("Removed");
    }

    private Response playlistMedia(boolean add) {
        User user = feature("isMusic", "Music").user;
        JsonObject body = request.json();
        JsonObject p = playlist(user, parseId(Json.field(body, "playlistId")));
        int mediaId = parseId(Json.field(body, "mediaId"));
        song(mediaId);
        JsonArray items = p.getAsJsonArray("items");
        boolean present = Json.contains(items, mediaId);
        if (add) {
            if (present) throw error(400, "AlreadyExist", "The song is already in this playlist", "الأغنية موجودة في القائمة");
            items.add(mediaId);
            return ok("Added");
        }
        if (!present) throw error(404, "NotFound", "The song is not in this playlist", "الأغنية ليست في القائمة");
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getAsInt() == mediaId) items.remove(i);
        }
        return ok("Removed");
    }

    // ---- live

    private boolean visible(User user, JsonObject channel) {
        return Json.contains(Json.arr(channel, "_packages"), user.packageId());
    }

    private JsonObject visibleChannel(int id) {
        User user = active().user;
        JsonObject channel = store.get("channels", id);
        if (channel == null || !visible(user, channel)) throw error(404, "NotFound", "No such channel", "القناة غير موجودة");
        return channel;
    }

    JsonObject channelView(JsonObject c, boolean details) {
        User user = user();
        int id = Json.num(c, "id", 0);
        JsonObject v = Json.strip(c);
        v.addProperty("launcherURL", MediaCipher.encrypt(server.mediaUrl("live", id), Json.str(c, "titleEn")));
        v.add("categories", categoryList(c));
        v.add("playLists", new JsonArray());
        v.addProperty("isFavorite", user.favorites("Channel").contains(id));
        v.addProperty("alreadyWatched", user.watches.containsKey("Channel:" + id));
        v.addProperty("isLocked", false);
        JsonArray ads = new JsonArray();
        if (details) {
            for (JsonElement e : Json.arr(c, "_ads")) {
                JsonObject ad = e.getAsJsonObject();
                JsonObject a = Json.strip(ad);
                a.addProperty("channelId", id);
                a.addProperty("adsItemId", Json.num(ad.getAsJsonObject("adsItem"), "id", 0));
                a.getAsJsonObject("adsItem").addProperty("imageUrl", Json.str(ad.getAsJsonObject("adsItem"), "imageUrl"));
                a.addProperty("startDateTime", Store.date(store.resetAt + Json.num(ad, "_startOffsetMinutes", 0) * 60_000L));
                ads.add(a);
            }
        }
        v.add("channelAdsSchedules", ads);
        return v;
    }

    private Response channels() {
        User user = active().user;
        String type = request.q("Search.ChannelType");
        String cost = request.q("Search.ChannelCost");
        String source = request.q("Search.ChannelSource");
        Integer category = request.qi("Search.CategoryId");
        Integer number = request.qi("Search.FixedNumber");
        Integer packageId = request.qi("Search.PackageId");
        Integer playlist = request.qi("Search.PlaylistId");
        List<JsonObject> items = where(common(store.all("channels")), c -> visible(user, c)
                && (type == null || type.equalsIgnoreCase(Json.str(c, "channelType")))
                && (cost == null || cost.equalsIgnoreCase(Json.str(c, "channelCost")))
                && (source == null || source.equalsIgnoreCase(Json.str(c, "channelSource")))
                && (category == null || Json.contains(Json.arr(c, "_categories"), category))
                && (number == null || Json.num(c, "fixedNumber", -1) == number)
                && (packageId == null || Json.contains(Json.arr(c, "_packages"), packageId))
                && (playlist == null || Json.contains(Json.arr(c, "_playlists"), playlist)));
        return ok(page(sorted(items), c -> channelView(c, false)));
    }

    private Response checkChannel(int id) {
        active();
        JsonObject c = visibleChannel(id);
        return ok(Json.obj("hasMarquee", Json.bool(c, "hasMarquee"), "hasAds", Json.bool(c, "hasAds") && Json.arr(c, "_ads").size() > 0));
    }

    private Response marquees() {
        active();
        String type = request.q("type");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : Json.arr(store.data, "marquees")) {
            JsonObject m = e.getAsJsonObject();
            if (type == null || type.equalsIgnoreCase(Json.str(m, "type"))) items.add(Json.strip(m));
        }
        return ok(items);
    }

    /** The guide for one day (Search.Day, yyyy-MM-dd, else today in UTC), from each channel's daily programme cycle. */
    private Response epg() {
        User user = feature("isEpg", "the TV guide").user;
        long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        String dayParam = request.q("Search.Day");
        if (dayParam != null && dayParam.length() >= 10) {
            try {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                day = f.parse(dayParam.substring(0, 10)).getTime();
            } catch (java.text.ParseException ignored) {
                // not a date: today
            }
        }
        Integer number = request.qi("Search.FixedNumber");
        Integer channelId = request.qi("Search.ChannelId");
        String time = request.q("Search.Time");
        String name = request.q("Search.Name");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : store.all("channels")) {
            if (!visible(user, c) || !"Tv".equalsIgnoreCase(Json.str(c, "channelType"))) continue;
            if (!"Active".equalsIgnoreCase(Json.str(c, "status"))) continue;
            if (number != null && Json.num(c, "fixedNumber", -1) != number) continue;
            if (channelId != null && Json.num(c, "id", -1) != channelId) continue;
            JsonArray cycle = Json.arr(c, "_epg");
            long start = day;
            for (int n = 0; cycle.size() > 0 && start < day + 86_400_000L; n++) {
                JsonObject p = cycle.get(n % cycle.size()).getAsJsonObject();
                int minutes = Math.max(1, Json.num(p, "duration", 60));
                long end = start + minutes * 60_000L;
                boolean at = time == null || within(time, start, end);
                String title = Json.str(p, "title");
                if (at && (name == null || title.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))) {
                    items.add(Json.obj("id", Json.num(c, "id", 0) * 1000 + n, "channelId", Json.num(c, "id", 0),
                            "channelFixedNumber", Json.num(c, "fixedNumber", 0), "channelLogo", Json.str(c, "logo"),
                            "channelTitleEn", Json.str(c, "titleEn"), "channelTitleAr", Json.str(c, "titleAr"),
                            "title", title, "description", Json.str(p, "description"), "actors", Json.str(p, "actors"),
                            "info", Json.str(p, "info"), "duration", String.valueOf(minutes),
                            "day", Store.utc(start, "yyyy-MM-dd"), "startTime", Store.utc(start, "HH:mm"),
                            "showTime", Store.utc(start, "yyyy-MM-dd'T'HH:mm:ss"), "fixedNumber", Json.num(c, "fixedNumber", 0)));
                }
                start = end;
            }
        }
        Comparator<JsonObject> c = "number".equalsIgnoreCase(request.q("Sort")) || request.q("Sort") == null
                ? byNumber("channelFixedNumber").thenComparing(byText("showTime"))
                : byText("showTime").thenComparing(byNumber("channelFixedNumber"));
        items.sort("desc".equalsIgnoreCase(request.q("Order")) ? c.reversed() : c);
        return ok(page(items, o -> o));
    }

    private static boolean within(String time, long start, long end) {
        String[] hm = time.split("[:T ]");
        try {
            int h = Integer.parseInt(hm[hm.length >= 2 && hm[0].length() > 2 ? 1 : 0]);
            int m = hm.length > 1 ? Integer.parseInt(hm[hm.length >= 2 && hm[0].length() > 2 ? 2 : 1]) : 0;
            long at = start / 86_400_000L * 86_400_000L + (h * 60L + m) * 60_000L;
            return at >= start && at < end;
        } catch (RuntimeException e) {
            return true;
        }
    }

    private Response matches() {
        feature("isMatchSchedule", "the match schedule");
        String group = request.q("Search.Group");
        String team = request.q("Search.Team");
        List<JsonObject> items = where(store.all("matches"), m -> (group == null || group.equalsIgnoreCase(Json.str(m, "group")))
                && (team == null || team.equalsIgnoreCase(Json.str(m, "countryEn1")) || team.equalsIgnoreCase(Json.str(m, "countryEn2"))
                || team.equals(Json.str(m, "countryAr1")) || team.equals(Json.str(m, "countryAr2"))));
        items.sort(byText("day"));
        return ok(page(items, Json::strip));
    }

    // ---- movies and plays (one id space: Movies/Rent and Movies/ToggleFavorites take both)

    private JsonObject media(String kind, int id) {
        feature("movies".equals(kind) ? "isMovie" : "isPlay", "movies".equals(kind) ? "Movies" : "Plays");
        JsonObject m = store.get(kind, id);
        if (m == null) throw error(404, "NotFound", "No such item", "العنصر غير موجود");
        return m;
    }

    private JsonObject mediaForRent(int id) {
        return media(store.get("plays", id) != null ? "plays" : "movies", id);
    }

    private boolean isPlay(JsonObject m) {
        return store.get("plays", Json.num(m, "id", 0)) == m;
    }

    private JsonObject rentOf(User user, String type, JsonObject item) {
        JsonObject rent = user.rents.get(type + ":" + Json.num(item, "id", 0));
        if (rent != null && Store.parseDate(Json.str(rent, "endDate")) < System.currentTimeMillis()) return null;
        return rent == null ? null : rent.deepCopy();
    }

    private JsonArray links(String kind, JsonObject item) {
        return Json.toElement(List.of(Json.obj("id", Json.num(item, "id", 0), "path",
                MediaCipher.encrypt(server.mediaUrl(kind, Json.num(item, "id", 0)), ""), "deviceType", "Android",
                "quality", "HD", "pathRTSP", ""))).getAsJsonArray();
    }

    private JsonArray subtitles(String kind, JsonObject item) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement lang : Json.arr(item, "_subtitles")) {
            String code = lang.getAsString();
            String path = "/subtitles/" + kind + "-" + Json.num(item, "id", 0) + "-" + code + ".srt";
            out.add(Json.obj("id", Json.num(item, "id", 0) * 10 + (++n), "path", MediaCipher.encrypt(path, ""),
                    "language", "ar".equals(code) ? "Arabic" : "English", "languageAr", "ar".equals(code) ? "العربية" : "الإنكليزية",
                    "content", ""));
        }
        return out;
    }

    JsonObject advertView(JsonObject a) {
        JsonObject v = Json.strip(a);
        if (Json.has(a, "videoUrl")) v.addProperty("videoUrl", server.absolute(Json.str(a, "videoUrl")));
        return v;
    }

    private void addAds(JsonObject v, JsonObject item) {
        JsonObject before = Json.has(item, "_beforeAd") ? store.get("adverts", Json.num(item, "_beforeAd", 0)) : null;
        v.add("beforStartVODAd", before == null ? null : advertView(before));
        JsonArray scheduled = new JsonArray();
        for (JsonElement e : Json.arr(item, "_scheduleAds")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = store.get("adverts", Json.num(s, "advert", 0));
            if (a == null) continue;
            JsonObject view = advertView(a);
            view.addProperty("startDurationInSeconds", Json.num(s, "startDurationInSeconds", 0));
            scheduled.add(view);
        }
        v.add("scheduleAds", scheduled);
    }

    JsonObject movieView(JsonObject m, boolean details) {
        User user = user();
        int id = Json.num(m, "id", 0);
        JsonObject v = Json.strip(m);
        v.add("categories", categoryList(m));
        v.add("persons", peopleList(m));
        v.addProperty("isFavorite", user.favorites("Movie").contains(id));
        v.add("rent", rentOf(user, "Movie", m));
        JsonObject watch = user.watches.get("Movie:" + id);
        v.addProperty("alreadyWatched", watch != null);
        v.addProperty("elapsedTime", watch == null ? 0 : Json.num(watch, "elapsedTime", 0));
        v.addProperty("trailerUrl", MediaCipher.encrypt(server.mediaUrl("trailers", id), Json.str(m, "title")));
        v.add("scheduleAds", new JsonArray());
        if (details) {
            v.add(isPlay(m) ? "playLinks" : "movieLinks", links(isPlay(m) ? "plays" : "movies", m));
            v.add("subtitles", subtitles("movie", m));
            addAds(v, m);
        }
        return v;
    }

    private Response movies(String kind, String flag, String what) {
        feature(flag, what);
        String rating = request.q("Search.AudienceRating");
        Integer year = request.qi("Search.ReleaseYear");
        Integer category = request.qi("Search.CategoryId");
        String language = request.q("Search.Language");
        String cost = request.q("Search.CostId");
        Integer playlist = request.qi("Search.PlaylistId");
        Boolean isNew = request.qb("Search.IsNew");
        List<JsonObject> items = where(common(store.all(kind)), m -> (rating == null || rating.equalsIgnoreCase(Json.str(m, "audienceRating")))
                && (year == null || Json.num(m, "releaseYear", -1) == year)
                && (category == null || Json.contains(Json.arr(m, "_categories"), category))
                && (language == null || "All".equalsIgnoreCase(language) || language.equalsIgnoreCase(Json.str(m, "language")))
                && (cost == null || cost.equalsIgnoreCase(Json.str(m, "mediaCost")))
                && (playlist == null || Json.contains(Json.arr(m, "_playlists"), playlist))
                && (isNew == null || isNew == Json.bool(m, "isNew")));
        return ok(page(sorted(items), m -> movieView(m, false)));
    }

    /** A rent: charged once from the account's credit, refused when the credit is short. */
    private JsonObject rent(String type, JsonObject item) {
        User user = active().user;
        if ("Free".equalsIgnoreCase(Json.str(item, "mediaCost"))) {
            throw error(400, "InvalidInput", "This item is free, there is nothing to rent", "هذا العنصر مجاني");
        }
        JsonObject existing = rentOf(user, type, item);
        if (existing != null) return existing;
        int price = Json.num(item, "price", 0);
        if (user.vodBalance < price) {
            throw error(400, "NotAvailable", "Your balance (" + user.vodBalance + ") is not enough to rent this item (" + price + ")",
                    "رصيدك غير كاف لاستئجار هذا العنصر");
        }
        long now = System.currentTimeMillis();
        user.vodBalance -= price;
        user.payments.add(0, Json.obj("amount", -price, "createdAt", Store.date(now))); // the latest first, as the account page lists them
        item.addProperty("rentCount", Json.num(item, "rentCount", 0) + 1);
        boolean episode = "Episode".equals(type);
        JsonObject rent = Json.obj("id", store.nextId(), "mediaId", Json.num(item, "id", 0), "startDate", Store.date(now),
                "endDate", Store.date(now + RENT_MILLIS),
                "links", links(episode ? "episodes" : isPlay(item) ? "plays" : "movies", item));
        user.rents.put(type + ":" + Json.num(item, "id", 0), rent);
        return rent.deepCopy();
    }

    private boolean toggleFavorite(String type, JsonObject item) {
        User user = active().user;
        int id = Json.num(item, "id", 0);
        boolean now = user.favorites(type).add(id);
        if (!now) user.favorites(type).remove(id);
        item.addProperty("favoriteCount", Math.max(0, Json.num(item, "favoriteCount", 0) + (now ? 1 : -1)));
        return now;
    }

    /** Watching needs the item to be free or rented. */
    private void mayWatch(User user, String type, JsonObject item) {
        if (!"Free".equalsIgnoreCase(Json.str(item, "mediaCost")) && rentOf(user, type, item) == null) {
            throw error(403, "AccessDenied", "Rent this item before watching it", "يجب استئجار هذا العنصر أولاً");
        }
    }

    private void watch(User user, String type, JsonObject item, int elapsed) {
        String key = type + ":" + Json.num(item, "id", 0);
        if (!user.watches.containsKey(key)) item.addProperty("watchCount", Json.num(item, "watchCount", 0) + 1);
        user.watches.remove(key);
        user.watches.put(key, Json.obj("elapsedTime", elapsed, "date", Store.date(System.currentTimeMillis())));
        remember(user, type, Json.num(item, "id", 0), elapsed);
    }

    private Response watchMedia(String kind) {
        JsonObject body = request.json();
        JsonObject item = media(kind, parseId(Json.field(body, "mediaId")));
        User user = active().user;
        mayWatch(user, "Movie", item);
        watch(user, "Movie", item, parseId(Json.field(body, "elapsedTime")));
        return ok("Watched");
    }

    // ---- series

    private String seriesFlag(String type) {
        return "Show".equalsIgnoreCase(type) ? "isProgram" : "isSeries";
    }

    private JsonObject seriesItem(int id) {
        JsonObject s = store.get("series", id);
        if (s == null) throw error(404, "NotFound", "No such series", "المسلسل غير موجود");
        feature(seriesFlag(Json.str(s, "seriesType")), "Show".equals(Json.str(s, "seriesType")) ? "Shows" : "Series");
        return s;
    }

    private JsonObject season(int id) {
        JsonObject s = store.get("seasons", id);
        if (s == null) throw error(404, "NotFound", "No such season", "الموسم غير موجود");
        seriesItem(Json.num(s, "seriesId", 0));
        return s;
    }

    private JsonObject episode(int id) {
        JsonObject e = store.get("episodes", id);
        if (e == null) throw error(404, "NotFound", "No such episode", "الحلقة غير موجودة");
        seriesItem(Json.num(e, "seriesId", 0));
        return e;
    }

    JsonObject seriesView(JsonObject s, boolean details) {
        JsonObject v = Json.strip(s);
        v.add("categories", categoryList(s));
        JsonArray seasons = new JsonArray();
        if (details) {
            for (JsonElement e : Json.arr(s, "seasons")) seasons.add(seasonView(e.getAsJsonObject(), false));
        }
        v.add("seasons", seasons);
        return v;
    }

    JsonObject seasonView(JsonObject s, boolean withEpisodes) {
        JsonObject v = Json.strip(s);
        v.add("people", peopleList(s));
        JsonArray episodes = new JsonArray();
        if (withEpisodes) {
            for (JsonElement e : Json.arr(s, "episodes")) episodes.add(episodeView(e.getAsJsonObject(), true));
        }
        v.add("episodes", episodes);
        return v;
    }

    JsonObject episodeView(JsonObject e, boolean details) {
        User user = user();
        int id = Json.num(e, "id", 0);
        JsonObject v = Json.strip(e);
        v.addProperty("isFavorite", user.favorites("Episode").contains(id));
        v.add("rent", rentOf(user, "Episode", e));
        JsonObject watch = user.watches.get("Episode:" + id);
        v.addProperty("alreadyWatched", watch != null);
        v.addProperty("elapsedTime", watch == null ? 0 : Json.num(watch, "elapsedTime", 0));
        v.add("scheduleAds", new JsonArray());
        if (details) {
            v.add("episodeLinks", links("episodes", e));
            v.add("subtitles", subtitles("episode", e));
            addAds(v, e);
        }
        return v;
    }

    private Response series() {
        String type = request.q("Search.SeriesType");
        if (type == null) {
            Session session = active();
            JsonObject pkg = packageOf(session.user);
            if (!Json.bool(pkg, "isSeries") && !Json.bool(pkg, "isProgram")) feature("isSeries", "Series");
        } else {
            feature(seriesFlag(type), "Show".equalsIgnoreCase(type) ? "Shows" : "Series");
        }
        JsonObject pkg = packageOf(user());
        Integer category = request.qi("Search.CategoryId");
        String language = request.q("Search.Language");
        List<JsonObject> items = where(common(store.all("series")), s -> (type == null ? Json.bool(pkg, seriesFlag(Json.str(s, "seriesType")))
                : type.equalsIgnoreCase(Json.str(s, "seriesType")))
                && (category == null || Json.contains(Json.arr(s, "_categories"), category))
                && (language == null || "All".equalsIgnoreCase(language) || language.equalsIgnoreCase(Json.str(s, "language"))));
        return ok(page(sorted(items), s -> seriesView(s, false)));
    }

    private Response watchEpisode() {
        JsonObject body = request.json();
        JsonObject item = episode(parseId(Json.field(body, "mediaId")));
        User user = active().user;
        mayWatch(user, "Episode", item);
        watch(user, "Episode", item, parseId(Json.field(body, "elapsedTime")));
        return ok("Watched");
    }

    // ---- music and Quran

    private JsonObject song(int id) {
        feature("isMusic", "Music");
        JsonObject s = store.get("songs", id);
        if (s == null) throw error(404, "NotFound", "No such song", "الأغنية غير موجودة");
        return s;
    }

    JsonObject albumView(JsonObject a) {
        JsonObject v = Json.strip(a);
        JsonObject person = store.get("people", Json.num(a, "_personId", 0));
        v.addProperty("personName", person == null ? "" : Json.str(person, "name"));
        v.addProperty("personSecondaryName", person == null ? "" : Json.str(person, "secondaryName"));
        int id = Json.num(a, "id", 0);
        v.addProperty("songCount", where(store.all("songs"), s -> Json.num(s, "albumId", 0) == id).size());
        return v;
    }

    JsonObject songView(JsonObject s) {
        User user = user();
        int id = Json.num(s, "id", 0);
        JsonObject v = Json.strip(s);
        v.addProperty("mP3URL", MediaCipher.encrypt(server.mediaUrl("songs", id), Json.str(s, "title")));
        v.addProperty("mP4URL", MediaCipher.encrypt(server.mediaUrl("clips", id), Json.str(s, "title")));
        v.addProperty("isFavorite", user.favorites("Song").contains(id));
        v.addProperty("alreadyWatched", user.watches.containsKey("Song:" + id));
        JsonArray playlists = new JsonArray();
        for (JsonObject p : user.playlists) {
            if (Json.contains(Json.arr(p, "items"), id)) playlists.add(Json.num(p, "id", 0));
        }
        v.add("playlistIds", playlists);
        JsonObject album = store.get("albums", Json.num(s, "albumId", 0));
        v.add("album", album == null ? null : albumView(album));
        return v;
    }

    private Response songs(boolean favorites) {
        User user = feature("isMusic", "Music").user;
        String language = request.q("Search.Language");
        Integer category = request.qi("Search.CategoryId");
        Integer artist = request.qi("Search.ArtistId");
        Integer year = request.qi("Search.ReleaseYear");
        Integer album = request.qi("Search.AlbumId");
        Integer playlistId = request.qi("Search.PlaylistId");
        JsonArray playlistItems = playlistId == null ? null : Json.arr(playlist(user, playlistId), "items");
        List<JsonObject> items = where(common(store.all("songs")), s -> (!favorites || user.favorites("Song").contains(Json.num(s, "id", 0)))
                && (language == null || "All".equalsIgnoreCase(language) || language.equalsIgnoreCase(Json.str(s, "language")))
                && (category == null || Json.num(s, "_categoryId", -1) == category)
                && (artist == null || Json.num(s, "artistId", -1) == artist)
                && (year == null || String.valueOf(year).equals(Json.str(s, "releaseYear")))
                && (album == null || Json.num(s, "albumId", -1) == album)
                && (playlistItems == null || Json.contains(playlistItems, Json.num(s, "id", 0)))
                && (!yes("Search.Primary") || Json.bool(s, "isPrimary"))
                && (!yes("Search.IsHot") || Json.bool(s, "isHot"))
                && (!yes("Search.IsNew") || Json.bool(s, "isNew")));
        return ok(page(sorted(items), this::songView));
    }

    private Response albums() {
        feature("isMusic", "Music");
        String language = request.q("Search.Language");
        Integer person = request.qi("Search.PersonId");
        Integer category = request.qi("Search.CategoryId");
        Integer year = request.qi("Search.ReleaseYear");
        List<JsonObject> items = where(common(store.all("albums")), a -> (language == null || "All".equalsIgnoreCase(language)
                || language.equalsIgnoreCase(Json.str(a, "language")))
                && (person == null || Json.num(a, "_personId", -1) == person)
                && (category == null || Json.num(a, "_categoryId", -1) == category)
                && (year == null || Json.num(a, "releaseYear", -1) == year));
        return ok(page(sorted(items), this::albumView));
    }

    private Response watchSong(int id) {
        JsonObject s = song(id);
        watch(active().user, "Song", s, 0);
        return ok("Watched");
    }

    private Response recitators() {
        feature("isQuran", "the Quran");
        String religion = request.q("Search.Religion");
        List<JsonObject> items = where(common(store.all("recitators")), r -> religion == null || religion.equalsIgnoreCase(Json.str(r, "religion")));
        return ok(page(sorted(items), r -> {
            JsonObject v = Json.strip(r);
            v.addProperty("surahCount", where(store.all("surahs"), s -> Json.num(s, "recitatorId", 0) == Json.num(r, "id", 0)).size());
            return v;
        }));
    }

    JsonObject surahView(JsonObject s) {
        JsonObject v = Json.strip(s);
        int id = Json.num(s, "id", 0);
        v.addProperty("mP3URL", MediaCipher.encrypt(server.mediaUrl("quran", id), Json.str(s, "name")));
        v.addProperty("mP4URL", MediaCipher.encrypt(server.mediaUrl("quran", id), Json.str(s, "name")));
        JsonObject r = store.get("recitators", Json.num(s, "recitatorId", 0));
        if (r != null) {
            v.addProperty("recitatorName", Json.str(r, "name"));
            v.addProperty("recitatorSecondaryName", Json.str(r, "secondaryName"));
            v.addProperty("recitatorPoster", Json.str(r, "poster"));
        }
        return v;
    }

    private Response surahs() {
        feature("isQuran", "the Quran");
        Integer recitator = request.qi("Search.RecitatorId");
        String religion = request.q("Search.Religion");
        List<JsonObject> items = where(common(store.all("surahs")), s -> (recitator == null || Json.num(s, "recitatorId", -1) == recitator)
                && (religion == null || religion.equalsIgnoreCase(Json.str(s, "religion"))));
        return ok(page(sorted(items), this::surahView));
    }

    private Response watchSurah() {
        User user = feature("isQuran", "the Quran").user;
        JsonObject s = store.get("surahs", request.qi("SurahId") == null ? 0 : request.qi("SurahId"));
        if (s == null) throw error(404, "NotFound", "No such surah", "السورة غير موجودة");
        watch(user, "Surah", s, 0);
        return ok("Watched");
    }

    // ---- YouTube

    private JsonObject youtubeChannel(int id) {
        feature("isYoutube", "YouTube");
        JsonObject c = store.get("youtubeChannels", id);
        if (c == null) throw error(404, "NotFound", "No such channel", "القناة غير موجودة");
        return c;
    }

    private static String abbr(long n) {
        return n >= 1_000_000 ? (n / 100_000) / 10.0 + "M" : n >= 1000 ? (n / 100) / 10.0 + "K" : String.valueOf(n);
    }

    JsonObject youtubeVideoView(JsonObject video) {
        User user = user();
        int id = Json.num(video, "id", 0);
        JsonObject v = Json.strip(video);
        String title = Json.str(video, "title");
        v.addProperty("httpURL", MediaCipher.encrypt(server.mediaUrl("youtube", id), title));
        v.addProperty("rtspURL", title);
        long[] reaction = user.reactions.get(id);
        v.add("liked", reaction == null ? null : Json.toElement(reaction[0] > 0));
        v.addProperty("watchLater", user.watchLater.containsKey(id));
        v.addProperty("watched", user.youtubeHistory.containsKey(id));
        v.addProperty("watchCountAbbr", abbr(Json.num(video, "watchCount", 0)));
        JsonObject channel = store.get("youtubeChannels", Json.num(video, "channelId", 0));
        v.addProperty("channelName", channel == null ? "" : Json.str(channel, "name"));
        v.addProperty("channelPoster", channel == null ? "" : Json.str(channel, "poster"));
        JsonObject playlist = store.get("youtubePlaylists", Json.num(video, "playlistId", 0));
        v.addProperty("playlistTitle", playlist == null ? "" : Json.str(playlist, "title"));
        v.addProperty("playlistItemsCount", playlist == null ? 0 : playlistVideos(playlist).size());
        return v;
    }

    private List<JsonObject> playlistVideos(JsonObject playlist) {
        int id = Json.num(playlist, "id", 0);
        return sort(where(store.all("youtubeVideos"), v -> Json.num(v, "playlistId", 0) == id), "Index", "Asc");
    }

    JsonObject youtubeChannelView(JsonObject c) {
        User user = user();
        int id = Json.num(c, "id", 0);
        JsonObject v = Json.strip(c);
        List<JsonObject> videos = where(store.all("youtubeVideos"), x -> Json.num(x, "channelId", 0) == id);
        long watch = 0;
        int likes = 0;
        int dislikes = 0;
        for (JsonObject x : videos) {
            watch += Json.num(x, "watchCount", 0);
            likes += Json.num(x, "likeCount", 0);
            dislikes += Json.num(x, "dislikeCount", 0);
        }
        v.addProperty("subscribed", user.subscriptions.containsKey(id));
        v.addProperty("subscribeCountAbbr", abbr(Json.num(c, "subscribeCount", 0)));
        v.addProperty("watchCount", watch);
        v.addProperty("watchCountAbbr", abbr(watch));
        v.addProperty("videoCount", videos.size());
        v.addProperty("playlistCount", where(store.all("youtubePlaylists"), p -> Json.num(p, "channelId", 0) == id).size());
        v.addProperty("likeCount", likes);
        v.addProperty("dislikeCount", dislikes);
        return v;
    }

    JsonObject youtubePlaylistView(JsonObject p) {
        JsonObject v = Json.strip(p);
        List<JsonObject> videos = playlistVideos(p);
        JsonObject channel = store.get("youtubeChannels", Json.num(p, "channelId", 0));
        v.addProperty("channelName", channel == null ? "" : Json.str(channel, "name"));
        v.addProperty("channelPoster", channel == null ? "" : Json.str(channel, "poster"));
        v.add("items", views(videos, this::youtubeVideoView));
        v.addProperty("itemsCount", videos.size());
        JsonArray posters = new JsonArray();
        for (JsonObject x : first(videos, 4)) posters.add(Json.str(x, "poster"));
        v.add("posters", posters);
        return v;
    }

    private Response youtubeHome() {
        feature("isYoutube", "YouTube");
        List<JsonObject> videos = common0(store.all("youtubeVideos"));
        List<JsonObject> channels = common0(store.all("youtubeChannels"));
        channels.sort(Comparator.comparingLong((JsonObject c) -> -where(videos, x -> Json.num(x, "channelId", 0) == Json.num(c, "id", 0))
                .stream().mapToLong(x -> Json.num(x, "watchCount", 0)).sum()));
        JsonObject answer = base(Json.obj(
                "mostLiked", views(first(sortBy(videos, "likeCount"), 5), this::youtubeVideoView),
                "mostWatched", views(first(sort(videos, "WatchCount", "Desc"), 5), this::youtubeVideoView),
                "recentlyAdded", views(first(sort(videos, "ActivateDate", "Desc"), 5), this::youtubeVideoView),
                "mostWatchedChannels", views(channels, this::youtubeChannelView)), true);
        return Response.json(200, answer);
    }

    private static List<JsonObject> sortBy(List<JsonObject> items, String key) {
        List<JsonObject> list = new ArrayList<>(items);
        list.sort(byNumber(key).reversed());
        return list;
    }

    /** Youtube/Videos, and Youtube/Series (the videos that belong to a playlist, Search.Sort/Search.Order). */
    private Response youtubeVideos(boolean series) {
        User user = feature("isYoutube", "YouTube").user;
        Integer playlist = request.qi("Search.PlaylistId");
        Integer channel = request.qi("Search.ChannelId");
        Integer index = request.qi("Search.Index");
        String tag = request.q("Search.Tag");
        List<JsonObject> items = where(common(store.all("youtubeVideos")), v -> {
            int id = Json.num(v, "id", 0);
            return (!series || Json.num(v, "playlistId", 0) != 0)
                    && (!yes("Search.Reacted") || user.reactions.containsKey(id))
                    && (!yes("Search.Later") || user.watchLater.containsKey(id))
                    && (!yes("Search.Subscribed") || user.subscriptions.containsKey(Json.num(v, "channelId", 0)))
                    && (playlist == null || Json.num(v, "playlistId", -1) == playlist)
                    && (channel == null || Json.num(v, "channelId", -1) == channel)
                    && (index == null || Json.num(v, "index", -1) == index)
                    && (tag == null || (Json.str(v, "tags") != null && Json.str(v, "tags").toLowerCase(Locale.ROOT).contains(tag.toLowerCase(Locale.ROOT))));
        });
        String sort = series ? request.q("Search.Sort") : request.q("Sort");
        String order = series ? request.q("Search.Order") : request.q("Order");
        if ("WatchLaterDate".equalsIgnoreCase(sort) || "ReactDate".equalsIgnoreCase(sort)) {
            boolean later = "WatchLaterDate".equalsIgnoreCase(sort);
            Comparator<JsonObject> c = Comparator.comparingLong(v -> {
                int id = Json.num(v, "id", 0);
                if (later) return user.watchLater.getOrDefault(id, 0L);
                long[] r = user.reactions.get(id);
                return r == null ? 0L : r[1];
            });
            items.sort("desc".equalsIgnoreCase(order) ? c.reversed() : c);
        } else if (series && (sort == null || "Default".equalsIgnoreCase(sort))) {
            items.sort(byNumber("playlistId").thenComparing(byNumber("index")));
        } else {
            items = sort(items, sort, order);
        }
        return ok(page(items, this::youtubeVideoView));
    }

    private Response youtubeChannels() {
        User user = feature("isYoutube", "YouTube").user;
        List<JsonObject> items = where(common(store.all("youtubeChannels")),
                c -> !yes("Search.Subscribed") || user.subscriptions.containsKey(Json.num(c, "id", 0)));
        return ok(page(sorted(items), this::youtubeChannelView));
    }

    private Response youtubePlaylists() {
        feature("isYoutube", "YouTube");
        Integer channel = request.qi("Search.ChannelId");
        List<JsonObject> items = where(common(store.all("youtubePlaylists")),
                p -> channel == null || Json.num(p, "channelId", -1) == channel);
        return ok(page(sorted(items), this::youtubePlaylistView));
    }

    private Response subscribe(int id) {
        User user = active().user;
        JsonObject c = youtubeChannel(id);
        boolean now = !user.subscriptions.containsKey(id);
        if (now) user.subscriptions.put(id, System.currentTimeMillis());
        else user.subscriptions.remove(id);
        c.addProperty("subscribeCount", Math.max(0, Json.num(c, "subscribeCount", 0) + (now ? 1 : -1)));
        return ok(now ? "Subscribed" : "Unsubscribed");
    }

    private JsonObject youtubeVideo(int id) {
        feature("isYoutube", "YouTube");
        JsonObject v = store.get("youtubeVideos", id);
        if (v == null) throw error(404, "NotFound", "No such video", "الفيديو غير موجود");
        return v;
    }

    /** liked: 1 like, -1 dislike, 0 takes the reaction back. */
    private Response like() {
        User user = active().user;
        JsonObject body = request.json();
        JsonObject video = youtubeVideo(parseId(Json.field(body, "videoId")));
        int id = Json.num(video, "id", 0);
        int liked = parseId(Json.field(body, "liked"));
        long[] old = user.reactions.remove(id);
        if (old != null) bump(video, old[0] > 0 ? "likeCount" : "dislikeCount", -1);
        if (liked != 0) {
            user.reactions.put(id, new long[]{liked > 0 ? 1 : -1, System.currentTimeMillis()});
            bump(video, liked > 0 ? "likeCount" : "dislikeCount", 1);
        }
        return ok(Json.obj("videoId", id, "liked", liked, "likeCount", Json.num(video, "likeCount", 0),
                "dislikeCount", Json.num(video, "dislikeCount", 0)));
    }

    private static void bump(JsonObject o, String key, int by) {
        o.addProperty(key, Math.max(0, Json.num(o, key, 0) + by));
    }

    private Response watchLater(int id) {
        User user = active().user;
        youtubeVideo(id);
        boolean now = !user.watchLater.containsKey(id);
        if (now) user.watchLater.put(id, System.currentTimeMillis());
        else user.watchLater.remove(id);
        return ok(now ? "Added" : "Removed");
    }

    private Response watchYoutube() {
        User user = active().user;
        JsonObject body = request.json();
        JsonObject video = youtubeVideo(parseId(Json.field(body, "videoId")));
        int id = Json.num(video, "id", 0);
        JsonObject entry = user.youtubeHistory.remove(id);
        if (entry == null) {
            entry = Json.obj("id", store.nextId(), "videoId", id);
            bump(video, "watchCount", 1);
        }
        entry.addProperty("elapsedTime", parseId(Json.field(body, "elapsedTime")));
        entry.addProperty("date", System.currentTimeMillis());
        user.youtubeHistory.put(id, entry);
        return ok("Watched");
    }

    /** The user's history of watched videos, newest first. */
    private Response youtubeHistory() {
        User user = feature("isYoutube", "YouTube").user;
        String name = request.q("Search.Name");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject h : reversed(new ArrayList<>(user.youtubeHistory.values()))) {
            JsonObject video = store.get("youtubeVideos", Json.num(h, "videoId", 0));
            if (video == null) continue;
            if (name != null && !Json.str(video, "title").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            entries.add(h);
        }
        String sort = request.q("Sort");
        Comparator<JsonObject> c = null;
        if ("WatchCount".equalsIgnoreCase(sort)) {
            c = Comparator.comparingDouble(h -> Json.num(store.get("youtubeVideos", Json.num(h, "videoId", 0)), "watchCount", 0));
        } else if (sort != null && !"Default".equalsIgnoreCase(sort)) {
            c = Comparator.comparingLong(h -> h.get("date").getAsLong());
        }
        if (c != null) entries.sort("desc".equalsIgnoreCase(request.q("Order")) ? c.reversed() : c);
        return ok(page(entries, h -> Json.obj("id", Json.num(h, "id", 0), "videoId", Json.num(h, "videoId", 0),
                "elapsedTime", Json.num(h, "elapsedTime", 0),
                "video", youtubeVideoView(store.get("youtubeVideos", Json.num(h, "videoId", 0))))));
    }
}
