/*
 * Stands for the survey server at https://field.example (the /api/teren/... paths ApiClient calls) and for the three
 * basemap tile services (tile.openstreetmap.org, api.maptiler.com, mapy.geoportal.gov.pl), none of which can be had
 * here. It runs on the JDK's com.sun.net.httpserver on a free loopback port: FieldServer.start() returns the base URL
 * (hand it to the app as the teren.server system property), FieldServer.stop() ends it.
 *
 * It answers from its store: the data folder (system property teren.server.data, else stubs/server/data under the
 * working directory) holds aplikacja.json and one folder per project, named by its code, with paczka.json,
 * pokrycie.json, rtp.png and tmi.png. What the app sends (observations, photos, flight file parts) is kept in memory
 * and shows in later answers. The project code comes as the Bearer token. An observation's server id is its target's
 * id; a flight upload's last part starts an import job (queued, running, done or error) that /zadanie long-polls.
 *
 * Tiles: the tile URL https://HOST/PATH?QUERY is served as BASE/kafelki/HOST/PATH?QUERY, that is "https://" swapped
 * for BASE + "/kafelki/"; the answer is a 256 px PNG of one colour worked out from the path and query.
 * Every request is kept in FieldServer.calls (method, URI, headers) so tests can check what the app sent.
 */
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class FieldServer {
    public record Call(String method, String uri, Headers headers) {}

    public static final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    private static final class Project {
        final Path dir;
        final Map<String, Map<String, Object>> fields = new HashMap<>(); // target id -> field record
        final Map<String, byte[]> photos = new HashMap<>(); // "target/photo" -> file
        final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
        final List<Object> flights = new ArrayList<>(); // imported since, added to the package
        JsonElement job;
        int jobSeq;

        Project(Path dir) {
            this.dir = dir;
        }
    }

    private static final Object lock = new Object();
    private static final Map<String, Project> projects = new HashMap<>();
    private static HttpServer http;
    private static ExecutorService pool;
    private static Path data;
    private static int seq;
    private static int ids;

    public static synchronized String start() throws IOException {
        data = Path.of(System.getProperty("teren.server.data", "stubs/server/data"));
        projects.clear();
        calls.clear();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(data, Files::isDirectory)) {
            for (Path dir : dirs) projects.put(key(dir.getFileName().toString()), new Project(dir));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", FieldServer::handle);
        http.start();
        // Plain HTTP on loopback, unlike the https tile URLs it takes the place of.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    private static String key(String code) {
        return code.replace("-", "").toUpperCase();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        calls.add(new Call(method, ex.getRequestURI().toString(), ex.getRequestHeaders()));
        try {
            if (path.startsWith("/kafelki/")) {
                String q = ex.getRequestURI().getRawQuery();
                int h = (path + "?" + q).hashCode();
                // Any path under /kafelki/, for any host, or a path that names no tile, still gets
                // a 200 image here, where the real hosts would not serve one.
                send(ex, 200, "image/png", png(0xA0A0A0 | h & 0x5F5F5F, 256));
            } else if (path.equals("/api/teren/aplikacja") && method.equals("GET")) {
                version(ex);
            } else if (path.startsWith("/api/teren/")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Project p = auth == null ? null : projects.get(key(auth.replaceFirst("^Bearer ", "")));
                if (p == null) {
                    json(ex, 401, map("detail", "Nieznany kod projektu."));
                } else {
                    synchronized (lock) {
                        api(ex, p, method, path.substring(11).split("/"));
                    }
                }
            } else {
                json(ex, 404, map("detail", "Nie ma takiej ścieżki."));
            }
        } catch (Exception e) {
            json(ex, 500, map("detail", e.toString()));
        }
    }

    private static void api(HttpExchange ex, Project p, String method, String[] s) throws Exception {
        String[] r = s.clone();
        for (int i = 1; i < r.length; i += 2) r[i] = "*";
        String route = method + " " + String.join("/", r);
        Map<String, String> q = query(ex);
        String by = ex.getRequestHeaders().getFirst("X-Welbevel-Kto");
        by = by == null ? null : URLDecoder.decode(by, UTF_8);
        switch (route) {
            case "GET projekt" -> json(ex, 200, project(ex, p));
            case "GET pokrycie" -> file(ex, p.dir.resolve("pokrycie.json"), "application/json");
            case "GET mapy/*" -> file(ex, p.dir.resolve(s[1]), "image/png");
            case "PUT cele/*" -> {
                boolean known = false;
                for (JsonElement t : (JsonArray) ((JsonObject) read(p.dir.resolve("paczka.json")).get("result")).get("targets")) {
                    known |= ((JsonObject) t).get("id").toString().equals(s[1]);
                }
                if (!known) {
                    json(ex, 404, map("detail", "Nie ma celu " + s[1] + " w projekcie."));
                    return;
                }
                JsonObject body = (JsonObject) Json.Default.parseToJsonElement(new String(ex.getRequestBody().readAllBytes(), UTF_8));
                Map<String, Object> old = p.fields.get(s[1]);
                Map<String, Object> field = map("id", s[1], "status", body.get("status"), "note", body.get("note"),
                        "updated", Instant.now().toString(), "by", by, "via", "teren", "find", body.get("find"),
                        "depth_m", body.get("depth_m"), "photos", old == null ? new ArrayList<>() : old.get("photos"));
                p.fields.put(s[1], field);
                json(ex, 200, map("field", field));
            }
            case "POST obserwacje/*/zdjecia" -> {
                Map<String, Object> field = p.fields.get(s[1]);
                byte[] photo = filePart(ex);
                if (field == null || photo == null) {
                    json(ex, field == null ? 404 : 400, map("detail", field == null ? "Nie ma takiej obserwacji." : "Brak pliku."));
                    return;
                }
                String id = "p" + ++ids;
                p.photos.put(s[1] + "/" + id, photo);
                Map<String, Object> ref = map("id", id, "at", Instant.now().toString(), "by", by);
                ((List<Object>) field.get("photos")).add(ref);
                json(ex, 200, map("photo", ref));
            }
            case "GET obserwacje/*/zdjecia/*", "DELETE obserwacje/*/zdjecia/*" -> {
                String id = s[3].replaceFirst("\\.jpg$", "");
                byte[] photo = method.equals("GET") ? p.photos.get(s[1] + "/" + id) : p.photos.remove(s[1] + "/" + id);
                if (photo == null) {
                    json(ex, 404, map("detail", "Nie ma takiego zdjęcia."));
                } else if (method.equals("GET")) {
                    send(ex, 200, "image/jpeg", photo);
                } else {
                    ((List<?>) p.fields.get(s[1]).get("photos")).removeIf(ref -> id.equals(((Map<?, ?>) ref).get("id")));
                    json(ex, 200, map("deleted", id));
                }
            }
            case "POST loty" -> {
                TreeMap<Integer, byte[]> parts = p.uploads.computeIfAbsent(q.get("upload"), k -> new TreeMap<>());
                parts.put(Integer.parseInt(q.get("index")), ex.getRequestBody().readAllBytes());
                if (!"1".equals(q.get("last"))) {
                    json(ex, 200, map("upload", q.get("upload"), "parts", parts.size()));
                    return;
                }
                p.uploads.remove(q.get("upload"));
                ByteArrayOutputStream file = new ByteArrayOutputStream();
                for (byte[] part : parts.values()) file.write(part);
                String id = "j" + ++ids;
                setJob(p, id, "queued", "w kolejce", 0.0, null, null);
                json(ex, 200, map("job", p.job));
                pool.execute(() -> importFlight(p, id, q.get("name"), q.get("date"), file.toByteArray()));
            }
            case "GET zadanie" -> {
                int since = Integer.parseInt(q.getOrDefault("since", "0"));
                long end = System.currentTimeMillis() + 1000L * Math.min(60, Integer.parseInt(q.getOrDefault("wait", "0")));
                for (long left; p.jobSeq <= since && (left = end - System.currentTimeMillis()) > 0; ) lock.wait(left);
                json(ex, 200, map("job", p.jobSeq > since ? p.job : null));
            }
            default -> json(ex, 404, map("detail", "Nie ma takiej ścieżki."));
        }
    }

    /** The stored package with the observations and photos sent since. */
    private static JsonElement project(HttpExchange ex, Project p) throws IOException {
        JsonObject stored = read(p.dir.resolve("paczka.json"));
        Map<String, Object> pkg = new LinkedHashMap<>(stored);
        Map<String, Object> result = new LinkedHashMap<>((JsonObject) stored.get("result"));
        List<Object> targets = new ArrayList<>();
        for (JsonElement t : (JsonArray) result.get("targets")) {
            Map<String, Object> target = new LinkedHashMap<>((JsonObject) t);
            Map<String, Object> field = p.fields.get(((JsonPrimitive) target.get("id")).getContent());
            if (field != null) target.put("field", field);
            targets.add(target);
        }
        result.put("targets", targets);
        pkg.put("result", result);
        List<Object> flights = new ArrayList<>((JsonArray) stored.get("flights"));
        flights.addAll(p.flights);
        pkg.put("flights", flights);
        pkg.put("server", "http://" + ex.getRequestHeaders().getFirst("Host"));
        return j(pkg);
    }

    private static JsonObject read(Path file) throws IOException {
        return (JsonObject) Json.Default.parseToJsonElement(Files.readString(file));
    }

    /** Version info from the store; available when it is newer than the version in the app's User-Agent. */
    private static void version(HttpExchange ex) throws IOException {
        JsonObject stored = read(data.resolve("aplikacja.json"));
        Matcher m = Pattern.compile("/([\\d.]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
        String[] have = m.find() ? m.group(1).split("\\.") : new String[0];
        String[] latest = ((JsonPrimitive) stored.get("version_name")).getContent().split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < latest.length; i++) {
            cmp = Integer.compare(Integer.parseInt(latest[i]), i < have.length ? Integer.parseInt(have[i]) : -1);
        }
        Map<String, Object> out = new LinkedHashMap<>(stored);
        out.put("available", cmp > 0);
        json(ex, 200, out);
    }

    /**
     * Unzips the joined file and counts its lines; a file that is not gzip or holds no line ends the job in error. A done
     * import adds a flight to the package: its track from the lat and lon columns, one part per value of a line column.
     */
    private static void importFlight(Project p, String id, String name, String date, byte[] file) {
        try {
            Thread.sleep(50);
            setJob(p, id, "running", "rozpakowanie", 0.3, null, null);
            List<String> rows;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(file)), UTF_8))) {
                rows = in.lines().toList();
            } catch (Exception e) {
                rows = List.of();
            }
            Thread.sleep(50);
            if (rows.isEmpty()) {
                setJob(p, id, "error", "błąd", 1.0, "Nie udało się zaimportować pliku " + name + ": to nie jest plik gzip z danymi lotu.", null);
            } else {
                List<String> head = List.of(rows.get(0).toLowerCase().split("[,;\\t]"));
                int lat = head.indexOf("lat"), lon = head.indexOf("lon"), line = Math.max(head.indexOf("line"), head.indexOf("linia"));
                Map<String, List<Object>> parts = new LinkedHashMap<>();
                for (String row : rows.subList(1, rows.size())) {
                    String[] c = row.split("[,;\\t]");
                    if (lat >= 0 && lon >= 0 && Math.max(lat, lon) < c.length && c[lat].matches("-?[\\d.]+") && c[lon].matches("-?[\\d.]+")) {
                        parts.computeIfAbsent(line >= 0 && line < c.length ? c[line] : "", k -> new ArrayList<>())
                                .add(List.of(Double.parseDouble(c[lon]), Double.parseDouble(c[lat])));
                    }
                }
                synchronized (lock) {
                    p.flights.add(map("n", ((JsonArray) read(p.dir.resolve("paczka.json")).get("flights")).size() + p.flights.size() + 1,
                            "id", "f-" + id, "file", name, "imported", true, "calibration", false, "via", "teren", "start", date,
                            "lines", line >= 0 ? parts.size() : null, "warnings", List.of(), "track", new ArrayList<>(parts.values())));
                }
                setJob(p, id, "done", "gotowe", 1.0, null, map("imported", true, "file", name, "date", date,
                        "report", map("lines", rows.size(), "bytes", file.length, "warnings", List.of())));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            setJob(p, id, "error", "błąd", 1.0, e.toString(), null);
        }
    }

    private static void setJob(Project p, String id, String state, String step, double progress, String error, Object result) {
        synchronized (lock) {
            p.jobSeq = ++seq;
            p.job = j(map("id", id, "kind", "import", "state", state, "step", step, "progress", progress, "seq", seq,
                    "error", error, "result", result, "queued_ahead", 0));
            lock.notifyAll();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return q;
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] filePart(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"file\"")) {
                return part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
            }
        }
        return null;
    }

    private static void file(HttpExchange ex, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            send(ex, 200, type, Files.readAllBytes(file));
        } else {
            json(ex, 404, map("detail", "Nie ma pliku " + file.getFileName() + "."));
        }
    }

    private static void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", j(value).toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Pairs of key and value; null values are left out. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static JsonElement j(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return JsonElementKt.JsonPrimitive(s);
        if (v instanceof Number n) return JsonElementKt.JsonPrimitive(n);
        if (v instanceof Boolean b) return JsonElementKt.JsonPrimitive(b);
        if (v instanceof List<?> l) return new JsonArray(l.stream().map(FieldServer::j).toList());
        if (v instanceof Map<?, ?> m) {
            Map<String, JsonElement> o = new LinkedHashMap<>();
            m.forEach((k, x) -> o.put((String) k, j(x)));
            return new JsonObject(o);
        }
        return JsonNull.INSTANCE;
    }

    /** A size x size PNG of one RGB colour. */
    private static byte[] png(int rgb, int size) throws IOException {
        byte[] row = new byte[1 + 3 * size];
        for (int x = 0; x < size; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (size >> 8), (byte) size, 0, 0, (byte) (size >> 8), (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
