// Stand-in for the cloud server the app talks to: loopback HTTP and HTTPS, state in memory loaded from seed.json.
// Start: javac -d target/server stubs/server/standin/*.java && java -cp target/server standin.Server [httpPort] (HTTPS on httpPort + 1).
package standin;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.function.Function;
import java.util.stream.*;
import javax.net.ssl.*;

public class Server {
    public static final Path DIR = Path.of(System.getProperty("server.dir", "stubs/server"));
    static final char[] PASS = "changeit".toCharArray();

    final Map<String, Object> db;
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    /** The upload storage's files by object key (PUT oss/<key>, read back by GET). */
    public final Map<String, byte[]> oss = new java.util.concurrent.ConcurrentHashMap<>();
    final List<HttpServer> servers = new ArrayList<>();
    final int httpsPort;

    public static void main(String[] a) throws Exception {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8080;
        start(port, port + 1);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ and https://localhost:" + (port + 1) + "/");
    }

    /** Starts both listeners on loopback; port 0 picks free ports. */
    @SuppressWarnings("unchecked")
    public static Server start(int httpPort, int httpsPort) throws Exception {
        Map<String, Object> db = (Map<String, Object>) Json.parse(Files.readString(DIR.resolve("seed.json")));
        try (Stream<Path> more = Files.list(DIR)) { // seed-<area>.json files add their lists to seed.json's
            for (Path f : more.filter(f -> f.getFileName().toString().startsWith("seed-")).sorted().toList())
                ((Map<String, Object>) Json.parse(Files.readString(f))).forEach((k, v) ->
                        ((List<Object>) db.computeIfAbsent(k, x -> new ArrayList<>())).addAll((List<Object>) v));
        }
        return new Server(db, httpPort, httpsPort);
    }

    Server(Map<String, Object> db, int httpPort, int httpsPort) throws Exception {
        this.db = db;
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 0);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(DIR.resolve("localhost.p12"))) { ks.load(in, PASS); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        servers.add(HttpServer.create(new InetSocketAddress(lo, httpPort), 0));
        servers.add(https);
        this.httpsPort = https.getAddress().getPort();
        Routes.install(this);
        for (HttpServer s : servers) {
            s.createContext("/", this::handle);
            s.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            s.start();
        }
    }

    public int httpPort() { return servers.get(0).getAddress().getPort(); }
    public int httpsPort() { return httpsPort; }
    public void stop() { servers.forEach(s -> s.stop(0)); }

    /** A failed call: the reply carries statu "1" with this code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A list reply that also tells how many items match in all. */
    record Page(List<?> content, int countSize) {}

    /** One request: its path, its query and form parameters, and headers. */
    class Req {
        final String path;
        final Map<String, String> p = new HashMap<>();
        final Headers headers;
        Req(String path, Headers h) { this.path = path; this.headers = h; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k) { String v = s(k); return v.isEmpty() ? 0 : (int) Double.parseDouble(v); }
        /** The caller's user: uid parameter or header, else the user holding the token. */
        Map<String, Object> user() {
            String uid = p.getOrDefault("uid", headers.getFirst("uid"));
            String token = p.getOrDefault("userToken", headers.getFirst("userToken"));
            for (Map<String, Object> u : list("users"))
                if ((uid != null && !uid.isEmpty() && uid.equals(str(u.get("uid")))) || (token != null && !token.isEmpty() && token.equals(u.get("userToken")))) return u;
            throw new Fail(401, "not signed in");
        }
        int uid() { return num(user().get("uid")); }
        String base() { return "http://127.0.0.1:" + httpPort() + "/"; }
    }

    void handle(HttpExchange ex) throws IOException {
        String path = URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/")).getPath().substring(1); // "//x" is a path here, not a host
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            if (path.startsWith("oss/")) {
                if ("PUT".equals(ex.getRequestMethod())) oss.put(path.substring(4), ex.getRequestBody().readAllBytes());
                out = oss.getOrDefault(path.substring(4), new byte[0]);
                if (out.length == 0) status = 404;
                type = "image/jpeg";
            } else if (path.startsWith("files/")) {
                Path f = DIR.resolve("photo.png");
                out = Files.readAllBytes(f);
                type = "image/png";
            } else {
                Req r = new Req(path, ex.getRequestHeaders());
                form(ex.getRequestURI().getRawQuery(), r.p);
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9), r.p);
                else form(body, r.p);
                Function<Req, Object> f = routes.get(path);
                if (f == null) { status = 404; throw new Fail(404, "no such call: " + path); }
                Object content;
                synchronized (db) { content = f.apply(r); }
                reply.put("statu", "0"); reply.put("errCode", 0); reply.put("msg", "success");
                if (content instanceof Page pg) { reply.put("countSize", pg.countSize()); content = pg.content(); }
                reply.put("content", content);
                out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail e) {
            reply.put("statu", "1"); reply.put("errCode", e.code); reply.put("msg", e.getMessage()); reply.put("content", null);
            out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"statu\":\"1\",\"errCode\":500,\"msg\":" + Json.write(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split("--" + boundary.replace("\"", ""))) {
            int n = part.indexOf("name=\""), h = part.indexOf("\r\n\r\n");
            if (n < 0 || h < 0 || part.substring(0, h).contains("filename=")) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            into.put(name, part.substring(h + 4).replaceFirst("\r\n$", ""));
        }
    }

    // --- state helpers ---

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) { return (List<Map<String, Object>>) db.computeIfAbsent(key, k -> new ArrayList<>()); }
    Stream<Map<String, Object>> where(String key, String field, Object value) {
        return list(key).stream().filter(m -> str(m.get(field)).equals(str(value)));
    }
    Map<String, Object> one(String key, String field, Object value) {
        return where(key, field, value).findFirst().orElseThrow(() -> new Fail(404, key + " " + value + " not found"));
    }
    int nextId(String key, String field) { return list(key).stream().mapToInt(m -> num(m.get(field))).max().orElse(0) + 1; }
    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o == null ? "" : String.valueOf(o);
    }
    static int num(Object o) { return o == null || str(o).isEmpty() ? 0 : (int) Double.parseDouble(str(o)); }
    static Set<String> ids(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new));
    }
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    /** A copy of m less the given keys (internal fields the app doesn't read). */
    static Map<String, Object> without(Map<String, Object> m, String... keys) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        for (String k : keys) c.remove(k);
        return c;
    }
}
