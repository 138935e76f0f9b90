/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * What port 80 serves besides /api/: placeholder images (one solid colour each, made here),
 * short generated WAV tones for every media URL (the video player's as an HLS playlist of ADTS frames), subtitles, the update JSON and the APK it
 * links to, the weather in OpenWeatherMap's shape, social link pages, and a few /stand-in/
 * calls for runs (reset, channel status, credit).
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Http.Request;
import stubs.server.Http.Response;

/**
 * Answers port-80 requests from the lower-cased path with made-up bodies, not stored files: each
 * image, WAV tone, AAC stream and APK is generated once per path and cached. So every image is one
 * flat colour, every media URL plays a tone, and every subtitle file has the same three cues.
 */
final class Assets {

    private final BackendServer server;
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    Assets(BackendServer server) {
        this.server = server;
    }

    Response handle(Request r) {
        String path = r.path;
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("/api/")) return server.api().handle(null, r);
        if (lower.startsWith("/stand-in/")) return admin(r, lower);
        if (lower.endsWith("update-changelog.json")) return updateJson();
        if (lower.startsWith("/data/") && lower.contains("weather")) return weather(r);
        if (lower.startsWith("/media/") && lower.endsWith(".wav")) {
            boolean live = lower.startsWith("/media/live/");
            return file("audio/wav", cache.computeIfAbsent(lower, k -> wav(live ? 30 : 10, 220 + Math.floorMod(k.hashCode(), 24) * 20)));
        }
        if (lower.startsWith("/media/") && lower.endsWith(".m3u8")) {
            return Response.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:40\n"
                    + "#EXTINF:40.0,\n" + path.substring(path.lastIndexOf('/') + 1).replace(".m3u8", ".aac") + "\n#EXT-X-ENDLIST\n");
        }
        if (lower.startsWith("/media/") && lower.endsWith(".aac")) return file("audio/aac", cache.computeIfAbsent(lower, k -> adts(40)));
        if (lower.startsWith("/subtitles/") && lower.endsWith(".srt")) return subtitle(path);
        if (lower.endsWith(".apk")) return file("application/vnd.android.package-archive", cache.computeIfAbsent(lower, k -> apk()));
        if (lower.startsWith("/social/")) {
            String name = path.substring(8);
            return Response.text(200, "text/html; charset=utf-8", "<!doctype html><html><head><title>" + name
                    + "</title></head><body><h1>" + name + "</h1><p>Stand-in page of the backend stand-in.</p></body></html>");
        }
        if (lower.matches(".*\\.(png|jpe?g|webp|gif|bmp)$")) {
            return file("image/png", cache.computeIfAbsent(lower, Assets::image));
        }
        return Response.text(404, "text/plain", "Not found: " + path);
    }

    private static Response file(String type, byte[] body) {
        Response response = new Response(200, type, body);
        response.headers.put("Accept-Ranges", "bytes");
        response.headers.put("Cache-Control", "max-age=3600");
        return response;
    }

    // ---- runs and tests: POST /stand-in/reset, POST /stand-in/channels/{id}?status=InActive,
    // POST /stand-in/notify, GET /stand-in/credit?user=active

    private Response admin(Request r, String lower) {
        if ("POST".equals(r.method) && lower.equals("/stand-in/reset")) {
            BackendServer.reset();
            return Response.text(200, "text/plain", "reset");
        }
        if ("POST".equals(r.method) && lower.equals("/stand-in/notify")) {
            BackendServer.notifyChannelsChanged();
            return Response.text(200, "text/plain", "notified");
        }
        if ("POST".equals(r.method) && lower.matches("/stand-in/channels/\\d+")) {
            String status = r.q("status") == null ? "InActive" : r.q("status");
            boolean found = BackendServer.setChannelStatus(Integer.parseInt(lower.substring(19)), status);
            return Response.text(found ? 200 : 404, "text/plain", found ? "channel " + status : "no such channel");
        }
        if (lower.equals("/stand-in/credit") && r.q("user") != null) {
            Integer credit = BackendServer.credit(r.q("user"));
            return credit == null ? Response.text(404, "text/plain", "no such user")
                    : Response.json(200, Json.obj("user", r.q("user"), "vodBalance", credit));
        }
        return Response.text(404, "text/plain", "Not found");
    }

    // ---- update JSON: UpdateModel's keys, plus AppUpdater's latestVersion, latestVersionCode and url

    private Response updateJson() {
        JsonObject v;
        int code;
        synchronized (server.lock) {
            JsonObject raw = server.store().data.getAsJsonObject("latestVersion");
            code = Json.num(raw, "_versionCode", 1);
            v = server.api().latestVersion();
        }
        return Response.json(200, Json.obj("version", Json.str(v, "version"), "versionCode", code,
                "releaseNotes", Json.str(v, "userNotes"), "links", java.util.List.of(Json.str(v, "appLink1"), Json.str(v, "appLink2")),
                "latestVersion", Json.str(v, "version"), "latestVersionCode", code, "url", Json.str(v, "appLink1")));
    }

    // ---- weather: GET /data/2.5/weather?lat=..&lon=.. (or q=<city>)

    private Response weather(Request r) {
        JsonObject city = null;
        synchronized (server.lock) {
            double best = Double.MAX_VALUE;
            String q = r.q("q");
            Double lat = number(r.q("lat"));
            Double lon = number(r.q("lon") != null ? r.q("lon") : r.q("lng"));
            for (JsonElement e : Json.arr(server.store().data, "cities")) {
                JsonObject c = e.getAsJsonObject();
                if (q != null) {
                    if (q.split(",")[0].trim().equalsIgnoreCase(Json.str(c, "nameEn"))) city = c;
                    continue;
                }
                // Without both lat and lon (lon may also come as lng), the city with the smallest
                // id is answered instead of the nearest one, and only cities in the data file can
                // ever be found.
                double d = lat == null || lon == null ? Json.num(c, "id", 0)
                        : Math.pow(Json.dbl(c, "lat") - lat, 2) + Math.pow(Json.dbl(c, "lon") - lon, 2);
                if (d < best) {
                    best = d;
                    city = c;
                }
            }
            if (city == null) {
                return Response.json(404, Json.obj("cod", "404", "message", "city not found"));
            }
            city = city.deepCopy();
        }
        JsonObject w = city.getAsJsonObject("weather");
        double temp = Json.dbl(w, "temp");
        long now = System.currentTimeMillis() / 1000;
        String icon = Json.str(w, "icon");
        // Only the icon prefix picks the condition code, and every other icon gives 500. So
        // thunderstorm, snow and mist icons get a rain code here, whereas OpenWeatherMap reports
        // them with its 2xx, 6xx and 7xx codes.
        int code = icon.startsWith("01") ? 800 : icon.startsWith("02") ? 801 : icon.startsWith("03") ? 802
                : icon.startsWith("04") ? 803 : icon.startsWith("09") ? 521 : 500;
        // Several fields are fixed rather than measured, unlike OpenWeatherMap, which reports real
        // values for the place and time. The country is always SY, the timezone is always 10800
        // seconds, and sunrise and sunset fall six hours either side of now. Also, feels_like
        // equals temp, temp_min and temp_max are temp minus and plus 2, and visibility is always
        // 10000.
        return Response.json(200, Json.obj(
                "coord", Json.obj("lon", Json.dbl(city, "lon"), "lat", Json.dbl(city, "lat")),
                "weather", java.util.List.of(Json.obj("id", code, "main", Json.str(w, "main"), "description", Json.str(w, "description"), "icon", icon)),
                "base", "stations",
                "main", Json.obj("temp", temp, "feels_like", temp, "temp_min", temp - 2, "temp_max", temp + 2,
                        "pressure", Json.num(w, "pressure", 1012), "humidity", Json.num(w, "humidity", 40)),
                "visibility", 10000,
                "wind", Json.obj("speed", Json.dbl(w, "windSpeed"), "deg", Json.dbl(w, "windDeg")),
                "clouds", Json.obj("all", Json.num(w, "clouds", 0)),
                "dt", now, "sys", Json.obj("country", "SY", "sunrise", now - 6 * 3600, "sunset", now + 6 * 3600),
                "timezone", 10800, "id", Integer.parseInt(Json.str(city, "apiId")), "name", Json.str(city, "nameEn"), "cod", 200));
    }

    private static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- generated files

    private static Response subtitle(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
        String srt = "1\n00:00:00,500 --> 00:00:03,000\n[" + name + "]\n\n"
                + "2\n00:00:03,500 --> 00:00:07,000\nSubtitle of the backend stand-in.\n\n"
                + "3\n00:00:07,500 --> 00:00:10,000\n" + (name.endsWith("-ar") ? "ترجمة تجريبية" : "The end.") + "\n";
        Response response = Response.text(200, "application/x-subrip; charset=utf-8", srt);
        response.headers.put("Accept-Ranges", "bytes");
        return response;
    }

    /** A solid-colour PNG; the colour comes from the path, the size from its folder. */
    static byte[] image(String path) {
        int w = 96;
        int h = 96;
        if (path.contains("/backgrounds/") || path.contains("/gallery/") || path.contains("/worldcup/")) {
            w = 640;
            h = 360;
        } else if (path.contains("/posters/")) {
            w = 200;
            h = 300;
        } else if (path.contains("/logos/") || path.contains("/youtube/")) {
            w = 128;
            h = 128;
        }
        int hash = path.hashCode();
        int rgb = ((0x40 + (hash & 0x7f)) << 16) | ((0x40 + ((hash >> 8) & 0x7f)) << 8) | (0x40 + ((hash >> 16) & 0x7f));
        return png(w, h, rgb);
    }

    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(header);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A sine tone, 8 kHz, 8-bit mono PCM. */
    static byte[] wav(int seconds, int frequency) {
        int rate = 8000;
        int n = rate * seconds;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            le(out, 36 + n, 4);
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, rate, 4);
            le(out, rate, 4);
            le(out, 1, 2);
            le(out, 8, 2);
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            le(out, n, 4);
            for (int i = 0; i < n; i++) {
                out.write((int) (128 + 40 * Math.sin(2 * Math.PI * frequency * i / rate)));
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** ADTS frames of AAC LC, 8 kHz mono, 1024 samples (128 ms) each; the payload is not meant to be decoded. */
    static byte[] adts(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = 7 + 4;
        for (int i = 0; i < seconds * 8000 / 1024 + 1; i++) {
            out.write(0xFF);
            out.write(0xF1);
            out.write(0x6C);
            out.write(0x40 | (length >> 11) & 3);
            out.write((length >> 3) & 0xFF);
            out.write(((length & 7) << 5) | 0x1F);
            out.write(0xFC);
            for (int b = 0; b < 4; b++) out.write(0);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    /** A zip with one note: what the update downloads. It is not an installable package. */
    static byte[] apk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write("Download of the backend stand-in, not an application package.\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
