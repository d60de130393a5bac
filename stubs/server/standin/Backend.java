// Stand-in for the app's backend, NOT the real one: a small in-memory HTTP/HTTPS server seeded from stubs/backend-data.json.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /** The last request received (images aside): method, decoded path, query and form fields, headers with lower-case names, https or not. */
    public static final class Request {
        public boolean secure;
        public String method, path;
        public Map<String, String> query, form, headers;
    }

    private static final class Resp {
        final int code; final String type; final byte[] body;
        Resp(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final List<String> GROUP_FIELDS = List.of("name", "founded_at", "area", "member_count", "contact_name",
            "contact_tel", "contact_mobile", "contact_email", "address", "img", "time");
    private static final List<String> PROJECT_TEXT = List.of("name", "thumbnail", "project_date", "recruiting_date", "address",
            "service_time", "service_type", "service_object", "project_status");
    private static final Set<String> CREDENTIAL_TYPES = Set.of("china", "hongkang", "aomen", "taiwan", "passport");

    private static boolean started;
    private static List<JsonObject> groups, projects, volunteers, users, banners;
    private static JsonObject articles;
    private static final Map<String, String> tokens = new HashMap<>();          // token -> username
    private static final Map<String, Set<String>> signups = new HashMap<>();    // "project/job" -> usernames
    private static final Map<String, String[]> codes = new HashMap<>();         // key -> {phone, code, expiry millis}
    private static final Map<String, String> sentCodes = new HashMap<>();       // phone -> last code
    private static Map<String, String> lastRegistration;
    private static Request lastRequest;
    private static boolean offline;
    private static int nextVolunteerId;

    private Backend() {}

    // ---------------------------------------------------------------- public API

    /** Starts the http (127.0.0.1:80) and https (127.0.0.1:443) servers once per JVM and loads the seed. */
    public static synchronized void start() {
        if (started) return;
        System.setProperty("java.awt.headless", "true");
        reset();
        try {
            HttpHandler h = Backend::handle;
            var pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; });
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.httpPort", 80)), 0);
            http.createContext("/", h);
            http.setExecutor(pool);
            String ks = System.getProperty("standin.keystore");
            HttpsServer https = null;
            if (ks == null || ks.isEmpty()) {
                System.err.println("standin: system property standin.keystore not set, https not started");
            } else {
                char[] pw = "changeit".toCharArray();
                KeyStore store = KeyStore.getInstance(new File(ks), pw);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, pw);
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(kmf.getKeyManagers(), null, null);
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.httpsPort", 443)), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ctx));
                https.createContext("/", h);
                https.setExecutor(pool);
            }
            http.start();
            if (https != null) https.start();
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("standin backend failed to start: " + e, e);
        }
    }

    /** Reloads the seed and forgets tokens, sign-ups, sent codes, registered users and the last registration. */
    public static synchronized void reset() {
        String file = System.getProperty("standin.data", "stubs/backend-data.json");
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(Paths.get(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("standin: cannot read seed " + file, e);
        }
        groups = list(seed, "groups"); projects = list(seed, "projects"); volunteers = list(seed, "volunteers");
        users = list(seed, "users"); banners = list(seed, "banners");
        articles = seed.getAsJsonObject("articles");
        tokens.clear(); signups.clear(); codes.clear(); sentCodes.clear();
        lastRegistration = null; lastRequest = null; offline = false;
        nextVolunteerId = 1000;
        for (JsonObject v : volunteers) nextVolunteerId = Math.max(nextVolunteerId, i(v, "id"));
    }

    /** The code last "sent by SMS" to that phone, or null. */
    public static synchronized String sentCode(String phone) { return sentCodes.get(phone); }

    /** Form fields of the last accepted /api/register, or null if none since the last reset. */
    public static synchronized Map<String, String> lastRegistration() {
        return lastRegistration == null ? null : new LinkedHashMap<>(lastRegistration);
    }

    public static synchronized Request lastRequest() { return lastRequest; }

    /** While on, every connection is closed unanswered, as with no network; reset() turns it off. */
    public static synchronized void offline(boolean on) { offline = on; }

    public static synchronized int signUps(int projectId, int jobId) {
        Set<String> s = signups.get(projectId + "/" + jobId);
        return s == null ? 0 : s.size();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static void handle(HttpExchange ex) throws IOException {
        synchronized (Backend.class) {
            if (offline) { ex.close(); return; }
        }
        Resp r;
        try {
            Request req = new Request();
            req.secure = ex instanceof HttpsExchange;
            req.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            req.path = ex.getRequestURI().getPath();
            req.query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            req.form = parseForm(new String(body, StandardCharsets.UTF_8));
            req.headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            synchronized (Backend.class) {
                if (!req.path.startsWith("/img/")) lastRequest = req;
                r = route(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = json(500, obj("message", "Server Error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(r.code, head ? -1 : r.body.length);
        try (OutputStream os = ex.getResponseBody()) { if (!head) os.write(r.body); }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            m.put(dec(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : dec(part.substring(eq + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static Resp route(Request q) throws IOException {
        String p = q.path.length() > 1 && q.path.endsWith("/") ? q.path.substring(0, q.path.length() - 1) : q.path;
        boolean get = q.method.equals("GET") || q.method.equals("HEAD"), post = q.method.equals("POST");
        Map<String, String> a = q.query;
        if (get && p.startsWith("/img/") && p.endsWith(".png")) return png(p);
        if (get) switch (p) {
            case "/api/banner": return banners();
            case "/api/app/articles": return articles();
            case "/api/volunteers": return starVolunteers(a);
            case "/api/volunteer/footprints": return volunteerInfo(a);
            case "/api/groups/index": return teams(a);
            case "/api/group": return teamInfo(a);
            case "/api/projects": return projectList(a);
            case "/api/project": return projectDetail(a);
            case "/api/nearby_projects": return nearby(a);
            case "/api/user": return withUser(q, u -> myInfo(u, a));
            case "/api/user/group": return withUser(q, Backend::myGroup);
            default:
        }
        if (post) switch (p) {
            case "/api/authorizations": return login(q.form);
            case "/api/projects/job/pass": return withUser(q, u -> signUp(u, q.form));
            case "/api/register/send": return sendCode(q.form);
            case "/api/register": return register(q.form);
            default:
        }
        return json(404, obj("message", "Not Found"));
    }

    // ---------------------------------------------------------------- public routes

    private static Resp banners() {
        JsonArray data = new JsonArray();
        for (JsonObject b : banners) data.add(obj("id", i(b, "id"), "title", s(b, "title"), "url", s(b, "url"), "thumbnail", s(b, "thumbnail")));
        return json(200, obj("data", data, "message", "获取成功"));
    }

    private static Resp articles() {
        JsonObject o = new JsonObject();
        for (String colour : List.of("blue", "red", "yellow")) {
            JsonArray arr = new JsonArray();
            for (JsonElement e : articles.getAsJsonArray(colour))
                arr.add(obj("title", s(e.getAsJsonObject(), "title"), "url", s(e.getAsJsonObject(), "url")));
            o.add(colour, arr);
        }
        o.addProperty("message", "获取成功");
        return json(200, o);
    }

    private static Resp starVolunteers(Map<String, String> a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : volunteers) rows.add(volunteerJson(v));
        return page(rows, a);
    }

    private static JsonObject volunteerJson(JsonObject v) {
        return obj("id", i(v, "id"), "name", s(v, "name"), "img", s(v, "img"), "star_level", String.valueOf(i(v, "star_level")),
                "time", i(v, "hours") + "小时", "gender", s(v, "gender"), "age", String.valueOf(i(v, "age")));
    }

    private static Resp volunteerInfo(Map<String, String> a) {
        JsonObject v = findVolunteer(toInt(a.get("user_id"), -1));
        if (v == null) return json(404, obj("message", "志愿者不存在"));
        JsonObject o = volunteerJson(v);
        if (includes(a, "footprints")) {
            JsonArray data = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("footprints")) {
                JsonObject f = e.getAsJsonObject(), pr = byId(projects, i(f, "project_id"));
                JsonObject g = pr == null ? null : byId(groups, i(pr, "group_id"));
                data.add(obj("project_name", pr == null ? "" : s(pr, "name"), "group_name", g == null ? "" : s(g, "name"),
                        "service_area", g == null ? "" : s(g, "area"), "received_time", s(f, "received_time"), "serviced_at", s(f, "serviced_at")));
            }
            o.add("footprints", obj("data", data));
        }
        o.addProperty("message", "获取成功");
        return json(200, o);
    }

    private static Resp teams(Map<String, String> a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : groups) if (matches(g, a)) rows.add(groupJson(g));
        return page(rows, a);
    }

    private static Resp teamInfo(Map<String, String> a) {
        JsonObject g = byId(groups, toInt(a.get("id"), -1));
        if (g == null) return json(404, obj("message", "组织不存在"));
        JsonObject o = groupJson(g);
        if (includes(a, "project")) {
            JsonArray data = new JsonArray();
            for (JsonObject p : projects) if (i(p, "group_id") == i(g, "id")) data.add(projectJson(p, false, false));
            o.add("project", obj("data", data));
        }
        o.addProperty("message", "获取成功");
        return json(200, o);
    }

    private static Resp projectList(Map<String, String> a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : projects) if (matches(p, a)) rows.add(projectJson(p, includes(a, "groupProfile"), false));
        return page(rows, a);
    }

    private static Resp projectDetail(Map<String, String> a) {
        JsonObject p = byId(projects, toInt(a.get("id"), -1));
        if (p == null) return json(404, obj("message", "项目不存在"));
        JsonObject o = projectJson(p, includes(a, "groupProfile"), true);
        if (includes(a, "jobs")) {
            JsonArray data = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("jobs")) {
                JsonObject j = e.getAsJsonObject();
                data.add(obj("id", i(j, "id"), "name", s(j, "name"), "desc", s(j, "desc"), "condition", s(j, "condition"),
                        "recruit_planning", String.valueOf(i(j, "recruit_planning")), "recruited", String.valueOf(jobRecruited(p, j)),
                        "thumbnail", s(j, "thumbnail")));
            }
            o.add("jobs", obj("data", data));
        }
        o.addProperty("message", "获取成功");
        return json(200, o);
    }

    private static Resp nearby(Map<String, String> a) {
        double lat, lon;
        try { lat = Double.parseDouble(a.get("latitude")); lon = Double.parseDouble(a.get("longitude")); }
        catch (RuntimeException e) { return invalid(errs("latitude", "经纬度无效")); }
        List<double[]> order = new ArrayList<>();
        for (int k = 0; k < projects.size(); k++)
            order.add(new double[]{km(lat, lon, d(projects.get(k), "latitude"), d(projects.get(k), "longitude")), k});
        order.sort(Comparator.comparingDouble(x -> x[0]));
        JsonArray data = new JsonArray();
        for (double[] x : order) {
            JsonObject o = projectJson(projects.get((int) x[1]), includes(a, "groupProfile"), false);
            o.addProperty("distance", String.format(Locale.ROOT, "%.2fkm", x[0]));
            data.add(o);
        }
        JsonObject pag = obj("total", data.size(), "count", data.size(), "per_page", Math.max(10, data.size()), "current_page", 1, "total_pages", data.size() == 0 ? 0 : 1);
        return json(200, obj("data", data, "meta", obj("pagination", pag), "message", data.size() == 0 ? "没有更多数据" : "获取成功"));
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static Resp png(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- accounts

    private interface UserRoute { Resp apply(JsonObject user) throws IOException; }

    private static Resp withUser(Request q, UserRoute r) throws IOException {
        String h = q.headers.getOrDefault("authorization", "").trim();
        String token = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        String name = tokens.get(token);
        JsonObject u = name == null ? null : findUser(name);
        if (u == null) return json(401, obj("message", "Unauthenticated."));
        return r.apply(u);
    }

    private static Resp login(Map<String, String> f) {
        JsonObject e = new JsonObject();
        if (blank(f.get("username"))) add(e, "username", "用户名不能为空");
        if (blank(f.get("password"))) add(e, "password", "密码不能为空");
        if (e.size() > 0) return invalid(e);
        JsonObject u = findUser(f.get("username"));
        if (u == null || !s(u, "password").equals(f.get("password"))) return json(401, obj("message", "用户名或密码错误"));
        byte[] b = new byte[24];
        RND.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, s(u, "username"));
        return json(201, obj("access_token", token, "token_type", "Bearer", "expires_in", 3600, "message", "登录成功"));
    }

    private static Resp myInfo(JsonObject u, Map<String, String> a) {
        JsonObject v = userVolunteer(u), g = byId(groups, i(u, "group_id"));
        JsonObject o = obj("id", i(v, "id"), "name", s(v, "name"), "img", s(v, "img"), "gender", s(v, "gender"),
                "age", String.valueOf(i(v, "age")), "star_level", i(v, "star_level"), "itme", i(v, "hours"),
                "remind", s(u, "remind"), "completion_time", s(u, "completion_time"), "message", "获取成功", "massage", "获取成功");
        if (g != null && includes(a, "groupProfile")) o.add("groupProfile", groupJson(g));
        return json(200, o);
    }

    private static Resp myGroup(JsonObject u) {
        JsonObject g = byId(groups, i(u, "group_id"));
        if (g == null) return json(404, obj("message", "您还没有加入组织"));
        JsonArray ps = new JsonArray();
        for (JsonObject p : projects) {
            if (i(p, "group_id") != i(g, "id")) continue;
            JsonObject o = projectJson(p, false, true);
            o.add("recruit_planning", o.remove("recruiting_planning"));
            o.addProperty("group", s(g, "name"));
            ps.add(o);
        }
        return json(200, obj("data", obj("group", groupJson(g), "projects", ps), "message", "获取成功"));
    }

    private static Resp signUp(JsonObject u, Map<String, String> f) {
        JsonObject p = byId(projects, toInt(f.get("project_id"), -1));
        if (p == null) return json(404, obj("message", "项目不存在"));
        JsonObject j = byId(list(p, "jobs"), toInt(f.get("job_id"), -1));
        if (j == null) return json(404, obj("message", "岗位不存在"));
        Set<String> set = signups.computeIfAbsent(i(p, "id") + "/" + i(j, "id"), k -> new LinkedHashSet<>());
        if (set.contains(s(u, "username"))) return json(422, obj("message", "您已报名该岗位"));
        if (jobRecruited(p, j) >= i(j, "recruit_planning")) return json(422, obj("message", "该岗位已招满"));
        set.add(s(u, "username"));
        return json(201, obj("message", "报名成功"));
    }

    private static Resp sendCode(Map<String, String> f) {
        String phone = f.getOrDefault("phone", "").trim();
        if (phone.isEmpty()) return invalid(errs("phone", "手机号不能为空"));
        byte[] b = new byte[12];
        RND.nextBytes(b);
        String key = "verificationCode_" + HexFormat.of().formatHex(b);
        String code = String.format("%04d", RND.nextInt(10000));
        long exp = System.currentTimeMillis() + 10 * 60_000L;
        codes.put(key, new String[]{phone, code, String.valueOf(exp)});
        sentCodes.put(phone, code);
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(exp));
        return json(200, obj("key", key, "expired_at", at, "message", "验证码已发送"));
    }

    private static Resp register(Map<String, String> f) {
        JsonObject e = new JsonObject();
        String user = f.getOrDefault("username", ""), pw = f.getOrDefault("password", "");
        if (user.length() < 6 || user.length() > 20) add(e, "username", "用户名长度须为6到20个字符");
        if (!user.equals(f.get("username_confirmation"))) add(e, "username", "两次输入的用户名不一致");
        if (!user.isEmpty() && findUser(user) != null) add(e, "username", "用户名已被占用");
        if (pw.length() < 8) add(e, "password", "密码至少8个字符");
        if (!pw.equals(f.get("password_confirmation"))) add(e, "password", "两次输入的密码不一致");
        if (blank(f.get("phone"))) add(e, "phone", "手机号不能为空");
        String key = f.getOrDefault("verification_key", "");
        String[] c = codes.get(key);
        if (c == null || Long.parseLong(c[2]) < System.currentTimeMillis()) add(e, "code", "验证码已失效，请重新获取");
        else if (!c[1].equals(f.get("code")) || !c[0].equals(f.getOrDefault("phone", "").trim())) add(e, "code", "验证码错误");
        if (!CREDENTIAL_TYPES.contains(f.getOrDefault("credentials_type", ""))) add(e, "credentials_type", "证件类型无效");
        if (blank(f.get("credentials_number"))) add(e, "credentials_number", "证件号码不能为空");
        String gender = f.getOrDefault("gender", "");
        if (!gender.equals("1") && !gender.equals("2")) add(e, "gender", "性别无效");
        if (e.size() > 0) return invalid(e);
        codes.remove(key);
        int id = ++nextVolunteerId;
        String name = blank(f.get("real_name")) ? user : f.get("real_name").trim();
        JsonObject profile = obj("id", id, "name", name, "img", "http://backend.example/img/volunteer" + id + ".png",
                "gender", gender.equals("1") ? "男" : "女", "age", age(f.get("birthday")), "star_level", 0, "hours", 0,
                "footprints", new JsonArray());
        users.add(obj("username", user, "password", pw, "phone", f.get("phone").trim(), "volunteer_id", id, "group_id", 0,
                "remind", "close", "completion_time", "您今年尚未参加志愿服务。", "profile", profile));
        lastRegistration = new LinkedHashMap<>(f);
        return json(201, obj("message", "注册成功"));
    }

    private static int age(String birthday) {
        try {
            int year = Integer.parseInt(birthday.trim().substring(0, 4));
            return Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - year);
        } catch (RuntimeException e) { return 0; }
    }

    // ---------------------------------------------------------------- model helpers

    private static JsonObject findUser(String username) {
        for (JsonObject u : users) if (s(u, "username").equals(username)) return u;
        return null;
    }

    private static JsonObject userVolunteer(JsonObject u) {
        JsonObject v = u.has("profile") ? u.getAsJsonObject("profile") : byId(volunteers, i(u, "volunteer_id"));
        return v != null ? v : obj("id", 0, "name", s(u, "username"), "img", "", "gender", "", "age", 0, "star_level", 0, "hours", 0);
    }

    private static JsonObject findVolunteer(int id) {
        JsonObject v = byId(volunteers, id);
        if (v != null) return v;
        for (JsonObject u : users) if (u.has("profile") && i(u.getAsJsonObject("profile"), "id") == id) return u.getAsJsonObject("profile");
        return null;
    }

    private static int jobRecruited(JsonObject p, JsonObject j) {
        Set<String> set = signups.get(i(p, "id") + "/" + i(j, "id"));
        return i(j, "recruited") + (set == null ? 0 : set.size());
    }

    private static int projectRecruited(JsonObject p) {
        int n = i(p, "recruited");
        for (JsonObject j : list(p, "jobs")) n += jobRecruited(p, j) - i(j, "recruited");
        return n;
    }

    private static JsonObject groupJson(JsonObject g) {
        JsonObject o = obj("id", i(g, "id"));
        for (String k : GROUP_FIELDS) o.addProperty(k, s(g, k));
        return o;
    }

    /** A project row; detail=true gives volunteer_count as text (detail beans), else as a number (list beans). */
    private static JsonObject projectJson(JsonObject p, boolean withGroup, boolean detail) {
        JsonObject o = obj("id", i(p, "id"));
        for (String k : PROJECT_TEXT) o.addProperty(k, s(p, k));
        o.addProperty("recruiting_planning", String.valueOf(i(p, "recruiting_planning")));
        o.addProperty("recruited", String.valueOf(projectRecruited(p)));
        if (detail) o.addProperty("volunteer_count", String.valueOf(i(p, "volunteer_count")));
        else o.addProperty("volunteer_count", i(p, "volunteer_count"));
        o.addProperty("latitude", s(p, "latitude"));
        o.addProperty("longitude", s(p, "longitude"));
        JsonObject g = byId(groups, i(p, "group_id"));
        if (withGroup && g != null) o.add("groupProfile", groupJson(g));
        return o;
    }

    private static Resp page(List<JsonObject> rows, Map<String, String> a) {
        int page = Math.max(1, toInt(a.get("page"), 1)), total = rows.size();
        int from = (int) Math.min((long) (page - 1) * 10, total), to = Math.min(total, from + 10);
        JsonArray data = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) data.add(r);
        String msg = data.size() == 0 ? "没有更多数据" : "获取成功";
        JsonObject pag = obj("total", total, "count", data.size(), "per_page", 10, "current_page", page, "total_pages", (total + 9) / 10);
        return json(200, obj("data", data, "meta", obj("pagination", pag), "message", msg, "massage", msg));
    }

    private static boolean matches(JsonObject row, Map<String, String> a) {
        String key = a.getOrDefault("key", "").trim();
        return key.isEmpty() || s(row, "name").contains(key);
    }

    private static boolean includes(Map<String, String> a, String what) {
        for (String part : a.getOrDefault("include", "").split(",")) if (part.trim().equals(what)) return true;
        return false;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static Resp json(int code, JsonObject o) {
        if (!o.has("message")) o.addProperty("message", "");
        o.addProperty("status_code", code);
        return new Resp(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Resp invalid(JsonObject errors) {
        return json(422, obj("message", "The given data was invalid.", "errors", errors));
    }

    private static JsonObject errs(String field, String msg) { JsonObject e = new JsonObject(); add(e, field, msg); return e; }

    private static void add(JsonObject errors, String field, String msg) {
        if (!errors.has(field)) errors.add(field, new JsonArray());
        errors.getAsJsonArray(field).add(msg);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            String name = (String) kv[k];
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add(name, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(name, (Number) v);
            else if (v != null) o.addProperty(name, v.toString());
        }
        return o;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray arr = o.getAsJsonArray(key);
        if (arr != null) for (JsonElement e : arr) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject byId(List<JsonObject> l, int id) {
        for (JsonObject o : l) if (i(o, "id") == id) return o;
        return null;
    }

    private static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static int i(JsonObject o, String k) { return toInt(s(o, k), 0); }
    private static double d(JsonObject o, String k) { try { return Double.parseDouble(s(o, k)); } catch (RuntimeException e) { return 0; } }
    private static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    private static int toInt(String v, int dflt) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return dflt; }
    }
}
