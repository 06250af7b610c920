// Stands in for the app's backend (the *.studio.example hosts that AppUrlConfig names: api, static,
// data, mob). It answers the app's Retrofit calls in the shapes of the app's own request and
// response classes, from the data files in stubs/server/data, on a loopback port. Tests and
// scripts/start point AppUrlConfig at it through the "forlazy.server" setting.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** One request the server kept: a report, a push token or a static download. */
    public static final class Received {
        public final String path;
        public final JsonObject body;
        public final String userToken;

        Received(String path, JsonObject body, String userToken) {
            this.path = path;
            this.body = body;
            this.userToken = userToken;
        }
    }

    private final Gson gson = new Gson();
    private final Path dataDir;
    private final JsonArray plans;
    private final JsonArray days;
    private final Map<Integer, JsonObject> actions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> authors = new LinkedHashMap<>();
    private final JsonArray groups;
    private final JsonArray adRules;
    private final JsonArray recipes;
    private final JsonArray recipePlans;
    private final JsonObject app;
    /** The ad layer's config (strategy groups of ad sources) that /shell/dinit answers. */
    private final JsonObject adConfig;
    /** Visitor token to the visitor's account, as /user/visitor/register handed it out. */
    public final Map<String, JsonObject> visitors = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Visitor token by the device_id of the "base" header (BizHeaderInterceptor), so a device keeps its visitor. */
    private final Map<String, String> deviceVisitors = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Push tokens by the user token that sent them (empty when none was sent). */
    public final Map<String, String> pushTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Event and ad reports, /dbid and /shell/ga/dinit bodies, static downloads, in arrival order. */
    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextUserId = new AtomicInteger(1000);
    private HttpServer http;

    public BackendServer() throws IOException {
        this(Paths.get("stubs", "server", "data"));
    }

    public BackendServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        plans = read("plans.json");
        days = read("days.json");
        groups = read("groups.json");
        adRules = read("adrules.json");
        recipes = read("recipes.json");
        recipePlans = read("recipe_plans.json");
        app = JsonParser.parseString(Files.readString(dataDir.resolve("app.json"))).getAsJsonObject();
        adConfig = JsonParser.parseString(Files.readString(dataDir.resolve("adconfig.json"))).getAsJsonObject();
        for (JsonElement a : read("actions.json")) {
            actions.put(a.getAsJsonObject().get("aid").getAsInt(), a.getAsJsonObject());
        }
        for (JsonElement a : read("authors.json")) {
            authors.put(a.getAsJsonObject().get("author_id").getAsLong(), a.getAsJsonObject());
        }
    }

    private JsonArray read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name))).getAsJsonArray();
    }

    /**
     * One loopback port for the whole process: the app's HTTP clients keep the base URL they were
     * first made with, so every server started in the process answers on that same port.
     */
    private static HttpServer shared;
    /** The server started last; it answers the shared port's requests. */
    private static volatile BackendServer current;

    /** Binds a free port on loopback (once a process) and starts answering on it. */
    public void start() throws IOException {
        synchronized (BackendServer.class) {
            if (shared == null) {
                shared = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                shared.createContext("/", BackendServer::dispatch);
                shared.start();
            }
            current = this;
            http = shared;
        }
    }

    /** Stops this server's answers (a request then ends unanswered); the port stays bound until the process ends. */
    public void stop() {
        http = null;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        BackendServer server = current;
        if (server == null || server.http == null) {
            ex.close();
            return;
        }
        server.handle(ex);
    }

    /** The base URL to give the "forlazy.server" setting, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The kept requests whose path starts with the given prefix. */
    public List<Received> received(String pathPrefix) {
        List<Received> out = new ArrayList<>();
        synchronized (received) {
            for (Received r : received) {
                if (r.path.startsWith(pathPrefix)) out.add(r);
            }
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD")) {
                serveStatic(ex, path);
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String userToken = ex.getRequestHeaders().getFirst("token");
            JsonElement data;
            if (path.equals("/shell/dinit")) {
                // The ad config (ConfigApi.fetchInitConfig): the strategy itself, with no envelope.
                received.add(new Received(path, body, userToken));
                answer(ex, 200, adConfig);
                return;
            }
            switch (path) {
                case "/trainingPlan/list": data = planList(body); break;
                case "/trainingPlan/detail": data = planDetail(body); break;
                case "/trainingPlan/incremental": data = incremental(body); break;
                case "/trainingPlan/recommendType": data = recommendType(body); break;
                case "/video/author/plans": data = authorPlans(body); break;
                case "/video/author/list": data = authorList(body); break;
                case "/recipe/incremental": data = newerThan(recipes, "version", body); break;
                case "/recipe/plan/incremental": data = newerThan(recipePlans, "ver", body); break;
                case "/user/visitor/register": data = register(ex); break;
                case "/push/setToken": {
                    if (!body.has("token") || body.get("token").getAsString().isEmpty()) {
                        answer(ex, 200, envelope(400, "token missing", JsonNull.INSTANCE));
                        return;
                    }
                    pushTokens.put(userToken == null ? "" : userToken, body.get("token").getAsString());
                    data = new JsonObject();
                    break;
                }
                case "/adRule/search": data = adUnits(body); break;
                case "/app/config/basic": data = app.get("config"); break;
                case "/version/update": data = newestVersion(); break;
                case "/dbid": {
                    received.add(new Received(path, body, userToken));
                    JsonObject id = new JsonObject();
                    id.addProperty("dbid", received("/dbid").size());
                    data = id;
                    break;
                }
                default:
                    // The event and ad reports (data host, /ftc/api/... and /ads/api/...) and the
                    // shell init: kept as they came, counted in the answer.
                    if (path.startsWith("/ftc/api") || path.startsWith("/ads/api") || path.startsWith("/shell/")) {
                        received.add(new Received(path, parsed.isJsonObject() ? body : wrap(parsed), userToken));
                        JsonObject count = new JsonObject();
                        count.addProperty("received", received(path).size());
                        data = count;
                        break;
                    }
                    answer(ex, 404, envelope(404, "no such call: " + path, JsonNull.INSTANCE));
                    return;
            }
            answer(ex, 200, envelope(0, "ok", data));
        } catch (RuntimeException e) {
            answer(ex, 400, envelope(400, String.valueOf(e.getMessage()), JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private static JsonObject wrap(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("items", e);
        return o;
    }

    private JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private void answer(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Videos get the placeholder mp4, images the placeholder PNG; anything else is not found. */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String lower = path.toLowerCase();
        String file = lower.endsWith(".mp4") ? "placeholder.mp4"
                : lower.matches(".*\\.(png|jpg|jpeg|webp|gif)$") ? "placeholder.png" : null;
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        received.add(new Received(path, new JsonObject(), null));
        byte[] bytes = Files.readAllBytes(dataDir.resolve("static").resolve(file));
        ex.getResponseHeaders().set("Content-Type", file.endsWith(".mp4") ? "video/mp4" : "image/png");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(200, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private static String str(JsonObject body, String key, String def) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /** A plan as the app's PlanList.Plan reads it, its author and its days joined in. */
    private JsonObject plan(JsonObject stored) {
        JsonObject p = stored.deepCopy();
        JsonElement authorId = p.remove("author_id");
        if (authorId != null && authors.containsKey(authorId.getAsLong())) {
            p.add("author", authors.get(authorId.getAsLong()).deepCopy());
        }
        JsonArray als = new JsonArray();
        for (JsonObject d : daysOf(p.get("pid").getAsString())) als.add(d);
        p.add("als", als);
        return p;
    }

    /** The days of a plan as PlanList.Plan.DailyRoutine, each act filled from actions.json. */
    private List<JsonObject> daysOf(String pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : days) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("pid").getAsString().equals(pid)) continue;
            JsonObject day = new JsonObject();
            day.add("day", d.get("day"));
            day.add("ad", d.get("ad"));
            JsonArray acts = new JsonArray();
            double kcal = 0;
            for (JsonElement a : d.getAsJsonArray("acts")) {
                JsonObject ref = a.getAsJsonObject();
                JsonObject act = actions.get(ref.get("aid").getAsInt()).deepCopy();
                act.add("ct", ref.get("ct"));
                for (JsonElement v : act.getAsJsonArray("videos")) {
                    JsonObject video = v.getAsJsonObject();
                    JsonObject author = authors.get(video.get("author_id").getAsLong());
                    if (author != null) video.add("author", author.deepCopy());
                }
                kcal += act.get("kcal").getAsDouble() * ref.get("ct").getAsInt();
                acts.add(act);
            }
            day.addProperty("ac", acts.size());
            day.addProperty("kcal", Math.round(kcal * 10) / 10.0);
            day.add("acts", acts);
            out.add(day);
        }
        return out;
    }

    /** type is the plan style, sex 0 means any, is_recommend 1 keeps recommended plans; page is 1-based, pageno its size. */
    private JsonArray planList(JsonObject body) {
        int type = Integer.parseInt(str(body, "type", "0"));
        int sex = Integer.parseInt(str(body, "sex", "0"));
        boolean recommendedOnly = str(body, "is_recommend", "0").equals("1");
        String part = str(body, "part", "");
        int page = Math.max(1, Integer.parseInt(str(body, "page", "1")));
        int size = Integer.parseInt(str(body, "pageno", "20"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : plans) {
            JsonObject p = e.getAsJsonObject();
            if (type != 0 && p.get("sty").getAsInt() != type) continue;
            if (sex != 0 && p.get("sx").getAsInt() != 0 && p.get("sx").getAsInt() != sex) continue;
            if (recommendedOnly && p.get("rec").getAsInt() != 1) continue;
            if (!part.isEmpty() && !part.equals(p.get("part").getAsString())) continue;
            hits.add(p);
        }
        hits.sort((a, b) -> a.get("ord").getAsInt() - b.get("ord").getAsInt());
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            out.add(plan(hits.get(i)));
        }
        return out;
    }

    /** The days of plan_id, from day "day" on (all days when day is absent). */
    private JsonArray planDetail(JsonObject body) {
        String pid = str(body, "plan_id", "");
        if (findPlan(pid) == null) throw new IllegalArgumentException("unknown plan_id " + pid);
        int from = Integer.parseInt(str(body, "day", "1"));
        JsonArray out = new JsonArray();
        for (JsonObject d : daysOf(pid)) {
            if (d.get("day").getAsInt() >= from) out.add(d);
        }
        return out;
    }

    /** Every plan whose ver is above the client's version, with its days (deleted ones too, so the client can drop them). */
    private JsonArray incremental(JsonObject body) {
        long version = Long.parseLong(str(body, "version", "0"));
        JsonArray out = new JsonArray();
        for (JsonElement e : plans) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("ver").getAsLong() > version) out.add(plan(p));
        }
        return out;
    }

    /** The plan groups of the given type (0 discover, 1 home), their plans filled in, deleted plans left out. */
    private JsonArray recommendType(JsonObject body) {
        int type = Integer.parseInt(str(body, "type", "0"));
        JsonArray out = new JsonArray();
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("type").getAsInt() != type) continue;
            JsonObject group = g.deepCopy();
            group.remove("type");
            JsonArray groupPlans = new JsonArray();
            for (JsonElement pid : g.getAsJsonArray("plans")) {
                JsonObject p = findPlan(pid.getAsString());
                if (p != null && p.get("del").getAsInt() != 1) groupPlans.add(plan(p));
            }
            group.add("plans", groupPlans);
            out.add(group);
        }
        return out;
    }

    /** The author's plans that are not deleted, paged by page and pageno. */
    private JsonArray authorPlans(JsonObject body) {
        long authorId = Long.parseLong(str(body, "author_id", "0"));
        int page = Math.max(1, Integer.parseInt(str(body, "page", "1")));
        int size = Integer.parseInt(str(body, "pageno", "20"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : plans) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("author_id").getAsLong() == authorId && p.get("del").getAsInt() != 1) hits.add(p);
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            out.add(plan(hits.get(i)));
        }
        return out;
    }

    /** The bloggers of the given sex (0 for all). */
    private JsonArray authorList(JsonObject body) {
        int sex = Integer.parseInt(str(body, "sex", "0"));
        JsonArray out = new JsonArray();
        for (JsonObject a : authors.values()) {
            if (sex == 0 || a.get("sex").getAsInt() == sex) out.add(a.deepCopy());
        }
        return out;
    }

    /** The rows whose version field is above the request's "version" (recipes and meal plans). */
    private static JsonArray newerThan(JsonArray rows, String field, JsonObject body) {
        long version = Long.parseLong(str(body, "version", "0"));
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get(field).getAsLong() > version) out.add(e.deepCopy());
        }
        return out;
    }

    private JsonObject findPlan(String pid) {
        for (JsonElement e : plans) {
            if (e.getAsJsonObject().get("pid").getAsString().equals(pid)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A new visitor: a fresh token and user id, as model.account.AccountInfo reads them. A device
     * that already registered (same device_id in the "base" header) gets its visitor back.
     */
    /** The release with the highest version_code of app.json's list (ConfigApi's UpdateInfo). */
    private JsonObject newestVersion() {
        JsonObject newest = new JsonObject();
        for (JsonElement v : app.getAsJsonArray("versions")) {
            if (!newest.has("version_code") || v.getAsJsonObject().get("version_code").getAsInt() > newest.get("version_code").getAsInt()) {
                newest = v.getAsJsonObject();
            }
        }
        return newest;
    }

    private JsonObject register(HttpExchange ex) {
        String base = ex.getRequestHeaders().getFirst("base");
        String deviceId = base == null ? null : str(JsonParser.parseString(base).getAsJsonObject(), "device_id", null);
        if (deviceId != null && deviceVisitors.containsKey(deviceId)) {
            return visitors.get(deviceVisitors.get(deviceId));
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", nextUserId.incrementAndGet());
        user.addProperty("nickname", "");
        user.addProperty("avatar", "");
        user.addProperty("gender", 0);
        user.addProperty("type", 0);
        user.addProperty("register_time", String.valueOf(System.currentTimeMillis() / 1000));
        user.addProperty("package_id", "");
        JsonObject subscription = new JsonObject();
        subscription.addProperty("level", 0);
        subscription.addProperty("expire_time", "");
        JsonObject account = new JsonObject();
        String token = UUID.randomUUID().toString().replace("-", "");
        account.addProperty("token", token);
        account.add("user", user);
        account.add("subscription", subscription);
        visitors.put(token, account);
        if (deviceId != null) deviceVisitors.put(deviceId, token);
        return account;
    }

    /** The ad units of the first rule whose day range holds the request's day (days since install). */
    private JsonObject adUnits(JsonObject body) {
        int day = Integer.parseInt(str(body, "day", "0"));
        JsonObject resp = new JsonObject();
        resp.add("units", new JsonArray());
        for (JsonElement e : adRules) {
            JsonObject rule = e.getAsJsonObject();
            if (rule.get("min_day").getAsInt() <= day && day <= rule.get("max_day").getAsInt()) {
                resp.add("units", rule.get("units").deepCopy());
                break;
            }
        }
        return resp;
    }

}
