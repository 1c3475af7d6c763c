// Stand-in for the news API servers (v1/v3 start-up, side menu, ad tags, categories, article lists, detail, search, geo).
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small HTTP server on this machine that answers the app's news API calls from the data files in
 * stubs/newsserver/data. Each brand has its own folder of files; lists are filtered by the menu id
 * or keyword of the request and paged by its Start and Offset. Every reply names this server's own
 * address (taken from the request's Host header) wherever the data holds "${host}".
 * With failing=true it answers every call with HTTP 500, standing for a server that is down.
 */
public class NewsServer {

    private final HttpServer server;
    private final File dataDir;
    private final boolean failing;
    public final AtomicInteger requestCount = new AtomicInteger();

    public NewsServer(File dataDir, boolean failing, int port) throws IOException {
        this.dataDir = dataDir;
        this.failing = failing;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1, on the given port or on a free one (port 0). */
    public static NewsServer start(boolean failing, int port) throws IOException {
        NewsServer newsServer = new NewsServer(new File(System.getProperty("newsserver.data", "stubs/newsserver/data")), failing, port);
        newsServer.server.start();
        return newsServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        try {
            if (failing) {
                send(exchange, 500, "{\"state\":\"error\"}");
                return;
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            // paths look like /v1/{brand}/{Function}, /v3/startup or /geo_api
            String[] parts = exchange.getRequestURI().getPath().replaceAll("/+", "/").split("/");
            String reply = null;
            if (parts.length == 2 && parts[1].equals("geo_api")) {
                reply = read("geo.json", host);
            } else if (parts.length == 3 && parts[1].equals("v3") && parts[2].equalsIgnoreCase("startup")) {
                reply = read(brandOf(query) + "/startup_v3.json", host);
            } else if (parts.length == 4 && (parts[1].equals("v1") || parts[1].equals("arc"))) {
                reply = answer(parts[2], parts[3].toLowerCase(Locale.ROOT), query, host);
            }
            if (reply == null) {
                send(exchange, 404, "{\"state\":\"not found\"}");
            } else {
                send(exchange, 200, reply);
            }
        } catch (Exception e) {
            send(exchange, 500, "{\"state\":\"" + e + "\"}");
        }
    }

    private String brandOf(Map<String, String> query) {
        String brand = query.get("BrandId");
        return brand == null ? "1" : brand;
    }

    private String answer(String brand, String function, Map<String, String> query, String host) throws IOException {
        if (!new File(dataDir, brand).isDirectory()) return null;
        switch (function) {
            case "startup":
            case "sidemenu":
            case "adtag":
            case "newscategory":
                return read(brand + "/" + function + ".json", host);
            case "articlelist":
            case "related":
                return list(brand, query, host, article -> matches(article, "menuId", query.get("MenuId"))
                        || matches(article, "categoryId", query.get("CatId")));
            case "search":
                String keyword = query.get("Keyword");
                return list(brand, query, host, article -> keyword != null
                        && (text(article, "title") + text(article, "content")).contains(keyword));
            case "bookmark":
                String ids = "," + query.getOrDefault("ArticleIds", "") + ",";
                return list(brand, query, host, article -> ids.contains("," + text(article, "mlArticleId") + ","));
            case "marquee":
                return marquee(brand, host);
            case "videocount":
                return videoCount(brand, query.get("IssueId"), host);
            case "articledetail":
                String id = query.containsKey("ArticleId") ? query.get("ArticleId") : query.get("mlArticleId");
                for (JsonElement article : articles(brand, host)) {
                    if (matches(article.getAsJsonObject(), "mlArticleId", id)) {
                        return envelope(withRelatedNews(brand, article.getAsJsonObject(), host)).toString();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** A detail names, unless its data does, the other articles of its menu as related news. */
    private JsonObject withRelatedNews(String brand, JsonObject article, String host) throws IOException {
        if (article.has("relatedNews")) return article;
        JsonArray related = new JsonArray();
        for (JsonElement other : articles(brand, host)) {
            if (matches(other.getAsJsonObject(), "menuId", text(article, "menuId"))
                    && !matches(other.getAsJsonObject(), "mlArticleId", text(article, "mlArticleId"))) related.add(other);
        }
        JsonObject detail = article.deepCopy();
        detail.add("relatedNews", related);
        detail.addProperty("relatedNewsCount", related.size());
        return detail;
    }

    /** The breaking-news marquee: the articles that the data marks as breaking, each with its sharing link. */
    private String marquee(String brand, String host) throws IOException {
        JsonArray items = new JsonArray();
        for (JsonElement article : articles(brand, host)) {
            JsonObject a = article.getAsJsonObject();
            if (!"1".equals(text(a, "breaking"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("title", text(a, "title"));
            item.addProperty("link", a.has("sharing") ? text(a.getAsJsonObject("sharing"), "url") : "");
            item.addProperty("brandId", brand);
            items.add(item);
        }
        return envelope(items).toString();
    }

    /** The archive calendar's count: articles of the issue date (yyyyMMdd) under a side menu of video layout ("4"). */
    private String videoCount(String brand, String issueId, String host) throws IOException {
        java.util.Set<String> videoMenus = new java.util.HashSet<>();
        for (JsonElement menu : JsonParser.parseString(read(brand + "/sidemenu.json", host)).getAsJsonObject().getAsJsonArray("content")) {
            if ("4".equals(text(menu.getAsJsonObject(), "layout"))) videoMenus.add(text(menu.getAsJsonObject(), "menuId"));
        }
        int count = 0;
        for (JsonElement article : articles(brand, host)) {
            JsonObject a = article.getAsJsonObject();
            if (issueId != null && text(a, "pubDate").replace("-", "").startsWith(issueId) && videoMenus.contains(text(a, "menuId"))) count++;
        }
        JsonObject content = new JsonObject();
        content.addProperty("count", count);
        return envelope(content).toString();
    }

    private interface Filter {
        boolean accept(JsonObject article);
    }

    private String list(String brand, Map<String, String> query, String host, Filter filter) throws IOException {
        JsonArray found = new JsonArray();
        for (JsonElement article : articles(brand, host)) {
            if (filter.accept(article.getAsJsonObject())) found.add(article);
        }
        int start = number(query.get("Start"), 0);
        int offset = number(query.get("Offset"), 20);
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && i < start + offset; i++) {
            page.add(found.get(i));
        }
        JsonObject reply = envelope(page);
        reply.addProperty("total", String.valueOf(found.size()));
        return reply.toString();
    }

    private JsonArray articles(String brand, String host) throws IOException {
        return JsonParser.parseString(read(brand + "/articles.json", host)).getAsJsonArray();
    }

    private static JsonObject envelope(JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", "success");
        reply.add("content", content);
        return reply;
    }

    private static boolean matches(JsonObject article, String field, String value) {
        return value != null && value.equals(text(article, field));
    }

    private static String text(JsonObject article, String field) {
        JsonElement element = article.get(field);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    private String read(String name, String host) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8)
                .replace("${host}", host);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
