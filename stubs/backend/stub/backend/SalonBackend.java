/*
 * Stand-in of the salon backend: the server behind every path that the app's api helpers (api/*,
 * network/request/CommentApi, api/service/ServiceQualityApi, utils/CommonHelper) call through
 * RetrofitClient and ApiService. It is not the real backend and holds no data of it.
 *
 * A plain HTTP server on 127.0.0.1 at a free port (OkHttp's MockWebServer with a dispatcher). It keeps
 * records in memory, seeded from the JSON files backend-seed*.json and backend-routes*.json on the
 * test class path (stubs/backend-data), and answers in the envelope ApiObserver reads:
 * {"success": ..., "retMsg": ..., "result": ...}. Each path maps to a collection and an operation
 * (Route); reads filter the records by the request's parameters and page them by pageNum/pageSize,
 * writes change them. The app reaches it through its own IP setting (ApiConfig / PreferencesUtils).
 * Seed text "{{url}}" is its own base URL; a GET of /img/... answers a plain grey picture (the seeded pictures),
 * a GET of /h5/... a plain web page naming its path (the seeded links).
 */
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class SalonBackend {

    private static final Pattern DATE = Pattern.compile("\\{\\{(today|week|now(?=[+-])|month|year)([+-]\\d+)?(?::([^}]+))?}}");

    /** The picture answered for every seeded /img/ address: 8x8 grey PNG. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mM4gwMwDC0JAMg9mQGdaa52AAAAAElFTkSuQmCC");

    /** MockWebServer logs every request at INFO; kept here so the level set on it holds. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static SalonBackend running;

    private final MockWebServer server = new MockWebServer();
    final Store store = new Store();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private SalonBackend() {
    }

    /**
     * Starts the stand-in (or takes the one already running in this class loader) and resets its
     * records to the seed. Returns it; url() is the base URL to save as the app's IP setting.
     */
    public static synchronized SalonBackend start() {
        try {
            if (running == null) {
                SERVER_LOG.setLevel(Level.WARNING);
                SalonBackend backend = new SalonBackend();
                backend.server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return backend.answer(request);
                    }
                });
                backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
                running = backend;
            }
            running.reset();
            return running;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Reloads the records from the seed files; every change since is dropped. */
    public synchronized void reset() {
        store.load(readSeed("backend-seed"), readSeed("backend-routes"));
        files.clear();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public int port() {
        return server.getPort();
    }

    /** The seeded accounts that can log in: one a role, each with account (its role), mobile and password. */
    public synchronized List<JSONObject> accounts() {
        List<JSONObject> accounts = new ArrayList<>();
        for (JSONObject c : store.all("craftsman")) {
            if (c.containsKey("account")) {
                JSONObject a = new JSONObject(true);
                a.put("account", c.get("account"));
                a.put("mobile", c.get("mobile"));
                a.put("password", c.get("password"));
                a.put("craftsmanId", c.get("id"));
                accounts.add(a);
            }
        }
        return accounts;
    }

    /** The seeded account of one role (its "account" field, e.g. "craftsman", "usalon", "storeManager"). */
    public JSONObject account(String role) {
        for (JSONObject a : accounts()) {
            if (role.equals(a.getString("account"))) {
                return a;
            }
        }
        throw new IllegalArgumentException("no seeded account " + role);
    }

    /** A copy of the records of one collection, for a test to look at. */
    public synchronized JSONArray records(String collection) {
        return (JSONArray) JSON.toJSON(store.all(collection));
    }

    /**
     * Marks an order paid, as the payment provider would: the order and the queue entry and
     * payments of that orderId take the values of the seed's "paid" entry. Nothing else marks a QR or
     * WeChat payment paid.
     */
    public synchronized void markPaid(String orderId) {
        store.markPaid(orderId);
    }

    public synchronized void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
        if (running == this) {
            running = null;
        }
    }

    /** Runs the stand-in alone until killed, printing its base URL and the seeded accounts. */
    public static void main(String[] args) throws InterruptedException {
        SalonBackend backend = start();
        System.out.println("salon backend stand-in at " + backend.url());
        for (JSONObject a : backend.accounts()) {
            System.out.println("  " + a.toJSONString());
        }
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = Store.normalize(url.encodedPath());
        if ("GET".equals(request.getMethod()) && files.containsKey(path)) {
            return new MockResponse().setBody(new Buffer().write(files.get(path)));
        }
        if ("GET".equals(request.getMethod()) && path.startsWith("/img/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PICTURE));
        }
        if ("GET".equals(request.getMethod()) && path.startsWith("/h5/")) {
            return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody("<html><body>" + path + "</body></html>");
        }
        JSONObject params = new JSONObject(true);
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        List<JSONObject> uploads = new ArrayList<>();
        readBody(request, params, uploads);
        for (JSONObject part : uploads) {
            String name = "/files/" + UUID.randomUUID() + "/" + part.getString("fileName");
            files.put(name, (byte[]) part.remove("bytes"));
            part.put("url", url() + name);
        }
        Reply reply;
        try {
            reply = store.handle(path, request.getMethod(), params, uploads, request.getHeader("Cookie"), url());
        } catch (RuntimeException e) {
            reply = Reply.fail("服务异常: " + e);
        }
        if (Boolean.getBoolean("backend.log")) { // -Dbackend.log=true: each request and answer on stdout
            System.out.println("BACKEND " + path + " " + params + " -> "
                    + (reply.png != null ? "png" : JSON.toJSONString(reply.envelope())));
        }
        if (reply.png != null) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(reply.png));
        }
        MockResponse response = new MockResponse()
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(JSON.toJSONString(reply.envelope(), SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect));
        if (reply.cookie != null) {
            response.addHeader("Set-Cookie", reply.cookie);
        }
        return response;
    }

    /** Puts the body's fields into params: a JSON object, a JSON array (as "list"), a form or multipart parts. */
    private static void readBody(RecordedRequest request, JSONObject params, List<JSONObject> uploads) {
        byte[] body = request.getBody().readByteArray();
        if (body.length == 0) {
            return;
        }
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) {
            Multipart.read(body, type, params, uploads);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            params.putAll(JSON.parseObject(text));
        } else if (text.startsWith("[")) {
            params.put("list", JSON.parseArray(text));
        } else if (type.contains("form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://x/?" + text);
            for (String name : form.queryParameterNames()) {
                params.put(name, form.queryParameter(name));
            }
        }
    }

    private JSONObject readSeed(String prefix) {
        JSONObject all = new JSONObject(true);
        URL first = SalonBackend.class.getClassLoader().getResource(prefix + ".json");
        if (first == null) {
            throw new IllegalStateException(prefix + ".json is not on the class path (stubs/backend-data)");
        }
        List<String> names = new ArrayList<>();
        names.add(prefix + ".json");
        if ("file".equals(first.getProtocol())) {
            // Other parts add their own records in files of their own: backend-seed-<part>.json.
            String[] more = new File(first.getPath().replace("%20", " ")).getParentFile().list();
            Arrays.sort(more);
            for (String name : more) {
                if (name.startsWith(prefix + "-") && name.endsWith(".json")) {
                    names.add(name);
                }
            }
        }
        for (String name : names) {
            try (InputStream in = SalonBackend.class.getClassLoader().getResourceAsStream(name)) {
                String text = dates(new String(in.readAllBytes(), StandardCharsets.UTF_8)).replace("{{url}}", url());
                JSONObject part = JSON.parseObject(text, Feature.OrderedField);
                Store.mergeSeed(all, part);
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad seed file " + name, e);
            }
        }
        return all;
    }

    /**
     * Seed text may name dates relative to today: {{today}}, {{today-1}}, {{now+30}} (minutes), {{month-1}}, {{year}},
     * {{week}} (this week's Monday, yyyy-MM-dd), each in a form of its own after a colon ({{today+1:MM/dd}}, {{today:E}} = 周二).
     * A plain {{now}} is left for the route's set, which writes the time of the write.
     */
    static String dates(String text) {
        Matcher m = DATE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            Calendar c = Calendar.getInstance();
            String format;
            if ("today".equals(m.group(1))) {
                c.add(Calendar.DAY_OF_MONTH, n);
                format = "yyyy-MM-dd";
            } else if ("week".equals(m.group(1))) {
                c.add(Calendar.DAY_OF_MONTH, 7 * n - (c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
                format = "yyyy-MM-dd";
            } else if ("now".equals(m.group(1))) {
                c.add(Calendar.MINUTE, n);
                format = "yyyy-MM-dd HH:mm:ss";
            } else if ("year".equals(m.group(1))) {
                c.add(Calendar.YEAR, n);
                format = "yyyy";
            } else {
                c.add(Calendar.MONTH, n);
                format = "yyyy-MM";
            }
            format = m.group(3) == null ? format : m.group(3);
            m.appendReplacement(out, new SimpleDateFormat(format, Locale.CHINA).format(c.getTime()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
