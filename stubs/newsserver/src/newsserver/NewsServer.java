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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small HTTP server on this machine that answers the app's news API calls from the data files in
 * stubs/newsserver/data. Each brand has its own folder of files; lists are filtered by the menu id
 * or keyword of the request and paged by its Start and Offset. Every reply names this server's own
 * address (taken from the request's Host header) wherever the data holds "${host}", and that address without
 * its trailing slash wherever it holds "${origin}" (the start-up's apiUrl: the app puts "/path" after it, and the
 * JDK's HTTP server (17.0.21 here) answers a request path that starts with "//" with 400 Bad Request).
 * With failing=true it answers every call with HTTP 500, standing for a server that is down.
 */
public class NewsServer {

    private final HttpServer server;
    private final File dataDir;
    private final boolean failing;
    public final AtomicInteger requestCount = new AtomicInteger();
    /** Each request's path and query, in the order they came, for tests to read what the app sent. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The UGC forms that readers sent (POST /ugc), field by field. */
    public final List<Map<String, String>> ugcUploads = new CopyOnWriteArrayList<>();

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
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            if (failing) {
                send(exchange, 500, "{\"state\":\"error\"}");
                return;
            }
            if (articleDetailAndSubscription(exchange)) return;
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            // paths look like /v1/{brand}/{Function}, /v3/startup or /geo_api
            // a path that starts with "//" (server URL with a trailing slash + "/path") is not read as a host name
            String rawPath = exchange.getRequestURI().toString().replaceFirst("[?#].*$", "");
            String[] parts = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceAll("/+", "/").split("/");
            if (parts.length == 3 && parts[1].equals("images") && image(exchange, parts[2])) return;
            String reply = null;
            if (parts.length == 2 && parts[1].equals("ugc") && exchange.getRequestMethod().equals("POST")) {
                reply = ugc(exchange);
            } else if (parts.length == 2 && parts[1].equals("segment")) {
                reply = segment(query);
            } else if (parts.length == 2 && parts[1].equals("geo_api")) {
                reply = read("geo.json", host);
            } else if (parts.length == 3 && parts[1].equals("v3") && parts[2].equalsIgnoreCase("startup")) {
                reply = read(brandOf(query) + "/startup_v3.json", host);
            } else if (parts.length == 4 && (parts[1].equals("v1") || parts[1].equals("arc"))) {
                reply = answer(parts[2], parts[3].toLowerCase(Locale.ROOT), query, host);
            }
            if (reply == null && parts.length >= 4 && new File(dataDir, parts[2]).isDirectory()) {
                reply = sunflower(parts[2], String.join("/", java.util.Arrays.copyOfRange(parts, 3, parts.length)).toLowerCase(Locale.ROOT), query, host);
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

    /** A picture that the data names (${host}images/<file>), from the data's images folder; false when there is no such file. */
    private boolean image(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(dataDir, "images"), name);
        if (name.contains("..") || !file.isFile()) return false;
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    /** A reader's UGC submission (form POST): kept in ugcUploads, answered with its number. */
    private String ugc(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (form.get("title") == null || form.get("email") == null) return null;
        ugcUploads.add(form);
        JsonObject reply = envelope(new JsonObject());
        reply.getAsJsonObject("content").addProperty("id", String.valueOf(ugcUploads.size()));
        return reply.toString();
    }

    /** The user segment (service.userSegment.path?ADID&DID&k): the device's entry in segments.json, else its "default"; none without DID and k. */
    private String segment(Map<String, String> query) throws IOException {
        if (query.get("DID") == null || query.get("k") == null) return null;
        JsonObject segments = JsonParser.parseString(read("segments.json", "")).getAsJsonObject();
        JsonObject reply = new JsonObject();
        reply.add("data", segments.has(query.get("DID")) ? segments.get(query.get("DID")) : segments.get("default"));
        return reply.toString();
    }

    private String brandOf(Map<String, String> query) {
        String brand = query.get("BrandId");
        return brand == null ? "1" : brand;
    }

    private String answer(String brand, String function, Map<String, String> query, String host) throws IOException {
        if (!new File(dataDir, brand).isDirectory()) return null;
        if (function.equals("articlelist") && "MAGARCHIVE".equals(query.get("Type"))) return magazineArchive(brand, query.get("DateMonth"), host);
        // my section's tabs (ArticleList?Type=CUSTOMIZE&MLCatId=): the articles the data files under that picked section (customizeCatId)
        if (function.equals("articlelist") && "CUSTOMIZE".equals(query.get("Type"))) return list(brand, query, host, article -> matches(article, "customizeCatId", query.get("MLCatId")));
        switch (function) {
            case "startup":
            case "sidemenu":
            case "adtag":
            case "newscategory":
            case "trafficcameras":
            case "customizecategorylist":
                return read(brand + "/" + function + ".json", host);
            case "articlelist":
            case "related":
                // a menu's list holds its sub menus' articles too
                // an archive day's list (IssueId=yyyyMMdd, the daily archive's picked day) holds that day's articles only
                Map<String, String> parents = parentMenus(brand, host);
                String day = query.getOrDefault("IssueId", "").matches("\\d{8}") ? query.get("IssueId") : null;
                return list(brand, query, host, article -> (matches(article, "menuId", query.get("MenuId"))
                        || query.get("MenuId") != null && query.get("MenuId").equals(parents.get(text(article, "menuId")))
                        || matches(article, "categoryId", query.get("CatId")))
                        && (day == null || text(article, "pubDate").replace("-", "").startsWith(day)));
            case "search":
                String keyword = query.containsKey("Keyword") ? query.get("Keyword") : query.get("KeyWord");
                return list(brand, query, host, article -> keyword != null
                        && (text(article, "title") + text(article, "content")).contains(keyword));
            case "bookmark":
                String ids = "," + query.getOrDefault("ArticleIds", "") + ",";
                return list(brand, query, host, article -> ids.contains("," + text(article, "mlArticleId") + ","));
            case "marquee":
                return marquee(brand, host);
            case "weather":
                return weather(brand, query.get("D"), host);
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

    /**
     * Answers the calls of the sunflower article pages, saved articles and subscription screens (Arc-style
     * feeds/articleDetail, arc/{brand}/BookMark, v1/iap/...); false for any other path.
     */
    private boolean articleDetailAndSubscription(HttpExchange exchange) throws IOException {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        // read from the raw request: a path that starts with "//" is not a host name here
        String[] parts = exchange.getRequestURI().toString().replaceFirst("[?#].*$", "").replaceAll("/+", "/").split("/");
        String reply;
        if (parts.length == 3 && parts[1].equals("feeds") && parts[2].equals("articleDetail")) {
            reply = arcArticleDetail(brandOf(query), query, host);
        } else if (parts.length == 4 && parts[1].equals("arc") && parts[3].equalsIgnoreCase("BookMark")) {
            reply = new File(dataDir, parts[2]).isDirectory() ? bookmarks(parts[2], query, host) : null;
        } else if (parts.length == 4 && parts[1].equals("v1") && parts[2].equals("iap")) {
            reply = iap(parts[3], exchange, query, host);
        } else {
            return false;
        }
        if (reply == null) {
            send(exchange, 404, "{\"state\":\"not found\"}");
        } else {
            send(exchange, 200, reply);
        }
        return true;
    }

    /**
     * The Arc-style article detail (feeds/articleDetail?_id= or ?mlArticleId=): the article of the
     * brand's articles.json with that id (as its _id or its mlArticleId), with the detail fields that articledetails.json holds for
     * it (content blocks, tags, subscription type) and its related news (relatedNewsIds) resolved
     * to those articles.
     */
    private String arcArticleDetail(String brand, Map<String, String> query, String host) throws IOException {
        JsonObject details = new File(dataDir, brand + "/articledetails.json").isFile()
                ? JsonParser.parseString(read(brand + "/articledetails.json", host)).getAsJsonObject() : new JsonObject();
        JsonArray all = articles(brand, host);
        for (JsonElement element : all) {
            JsonObject article = element.getAsJsonObject().deepCopy();
            // the app sends ids shorter than 20 characters as mlArticleId, and the made-up arc ids are short
            String id = query.containsKey("_id") ? query.get("_id") : query.get("mlArticleId");
            if (!matches(article, "_id", id) && !matches(article, "mlArticleId", id)) continue;
            JsonObject detail = details.has(text(article, "mlArticleId")) ? details.getAsJsonObject(text(article, "mlArticleId")) : new JsonObject();
            for (Map.Entry<String, JsonElement> field : detail.entrySet()) {
                if (!field.getKey().equals("relatedNewsIds")) article.add(field.getKey(), field.getValue());
            }
            JsonArray related = new JsonArray();
            if (detail.has("relatedNewsIds")) {
                for (JsonElement relatedId : detail.getAsJsonArray("relatedNewsIds")) {
                    for (JsonElement other : all) {
                        if (matches(other.getAsJsonObject(), "mlArticleId", relatedId.getAsString())) related.add(other);
                    }
                }
            }
            article.add("relatedNews", related);
            article.addProperty("relatedNewsCount", related.size());
            return envelope(article).toString();
        }
        return null;
    }

    /** The reader's saved articles (arc/{brand}/BookMark?ArticleIds=a,b): those articles, by _id or mlArticleId, in the order asked. */
    private String bookmarks(String brand, Map<String, String> query, String host) throws IOException {
        JsonArray found = new JsonArray();
        String ids = query.get("ArticleIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            for (JsonElement article : articles(brand, host)) {
                if (matches(article.getAsJsonObject(), "_id", id) || matches(article.getAsJsonObject(), "mlArticleId", id)) found.add(article);
            }
        }
        JsonObject reply = envelope(found);
        reply.addProperty("total", String.valueOf(found.size()));
        return reply.toString();
    }

    public final java.util.List<String> iapSubscribeBodies = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The in-app purchase API: v1/iap/plans lists the plans of iap/plans.json for the request's
     * Platform, titled in its Lang, and refuses a request without an omotoken; v1/iap/subscribe
     * keeps the receipts it is sent and answers that it could not verify them with the store (this
     * stand-in has no store to ask), so nothing becomes paid.
     */
    private String iap(String function, HttpExchange exchange, Map<String, String> query, String host) throws IOException {
        if (function.equals("plans")) {
            JsonObject data = JsonParser.parseString(read("iap/plans.json", host)).getAsJsonObject();
            String token = exchange.getRequestHeaders().getFirst("omotoken");
            JsonObject reply = new JsonObject();
            if (token == null || token.isEmpty()) {
                reply.addProperty("isSuccess", "0");
                reply.add("error", data.get("noTokenError"));
                return reply.toString();
            }
            boolean english = "en".equalsIgnoreCase(query.get("Lang"));
            JsonArray products = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject().deepCopy();
                if (!matches(product, "platform", query.get("Platform"))) continue;
                product.addProperty("title", text(product, english ? "titleEn" : "titleZh"));
                products.add(product);
            }
            reply.addProperty("isSuccess", "1");
            reply.addProperty("isShowProductList", products.size() > 0 ? "1" : "0");
            reply.addProperty("bannerImageUrl", text(data, "bannerImageUrl"));
            reply.add("productList", products);
            reply.add("webUrls", data.get("webUrls"));
            reply.addProperty("autoRenewStatement", text(data, english ? "autoRenewStatementEn" : "autoRenewStatementZh"));
            reply.add("status", data.get("status"));
            return reply.toString();
        }
        if (function.equals("subscribe") && exchange.getRequestMethod().equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            iapSubscribeBodies.add(body);
            JsonArray results = new JsonArray();
            for (JsonElement receipt : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject result = new JsonObject();
                result.addProperty("isSuccess", false);
                result.addProperty("receiptId", text(receipt.getAsJsonObject(), "purchaseToken"));
                result.addProperty("subscriptionId", "");
                result.addProperty("subscriptionNumber", "");
                result.addProperty("errorCode", "2001");
                result.addProperty("errorMessage", "receipt not verified");
                results.add(result);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("isSuccess", false);
            reply.addProperty("isSubscribeSuccess", false);
            reply.add("result", results);
            reply.addProperty("errorCode", 2001);
            reply.addProperty("errorMessage", "receipt not verified");
            return reply.toString();
        }
        return null;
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

    /** The breaking-news marquee: the articles that the data marks as breaking, each with its app link (motherlode://article?a=&arc_id=). */
    private String marquee(String brand, String host) throws IOException {
        JsonArray items = new JsonArray();
        for (JsonElement article : articles(brand, host)) {
            JsonObject a = article.getAsJsonObject();
            if (!"1".equals(text(a, "breaking"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("title", text(a, "title"));
            item.addProperty("link", "motherlode://article?a=" + text(a, "mlArticleId") + "&arc_id=" + text(a, "_id"));
            item.addProperty("brandId", brand);
            items.add(item);
        }
        return envelope(items).toString();
    }

    /** The weather (start-up serverPath.weather): the district D's entry of weather.json when it has one, else Hong Kong's ("HK"). */
    private String weather(String brand, String district, String host) throws IOException {
        JsonObject weather = JsonParser.parseString(read(brand + "/weather.json", host)).getAsJsonObject();
        return envelope(district != null && weather.has(district) ? weather.get(district) : weather.get("HK")).toString();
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

    /** The magazines archive (ArticleList?Type=MAGARCHIVE&DateMonth=yyyyMM): the archive's date range and that month's issues, from magazines.json. */
    private String magazineArchive(String brand, String month, String host) throws IOException {
        JsonObject data = JsonParser.parseString(read(brand + "/magazines.json", host)).getAsJsonObject();
        JsonArray issues = new JsonArray();
        for (JsonElement issue : data.getAsJsonArray("issues")) {
            if (month != null && text(issue.getAsJsonObject(), "issueId").startsWith(month)) issues.add(issue);
        }
        JsonObject content = new JsonObject();
        content.add("dateRange", data.get("dateRange"));
        content.add("list", issues);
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
        if ("TIME".equals(query.get("Sort"))) {
            // newest first; without Sort (or RELEVANCE) the data file's order stands
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            found.forEach(sorted::add);
            sorted.sort((a, b) -> text(b.getAsJsonObject(), "pubDate").compareTo(text(a.getAsJsonObject(), "pubDate")));
            found = new JsonArray();
            for (JsonElement article : sorted) found.add(article);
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
        JsonArray all = JsonParser.parseString(read(brand + "/articles.json", host)).getAsJsonArray();
        // more articles in articles-<part>.json files of the brand's folder
        File[] more = new File(dataDir, brand).listFiles((dir, name) -> name.startsWith("articles-") && name.endsWith(".json"));
        java.util.Arrays.sort(more);
        for (File file : more) all.addAll(JsonParser.parseString(read(brand + "/" + file.getName(), host)).getAsJsonArray());
        return all;
    }

    /**
     * The sunflower screens' calls: topics of a menu (Theme/TagList?SideMenuId=), column specials and
     * authors (ColumnList/AuthorList?MenuId=), the member page's sections by country (Member/Menu?CC=).
     */
    private String sunflower(String brand, String function, Map<String, String> query, String host) throws IOException {
        switch (function) {
            case "theme/taglist":
                return filtered(brand + "/topics.json", "sideMenuId", query.get("SideMenuId"), host);
            case "columnlist":
                return filtered(brand + "/columns.json", "menuId", query.get("MenuId"), host);
            case "authorlist":
                return filtered(brand + "/authors.json", "menuId", query.get("MenuId"), host);
            case "member/menu":
                for (JsonElement section : JsonParser.parseString(read(brand + "/member.json", host)).getAsJsonArray()) {
                    if (matches(section.getAsJsonObject(), "cc", query.get("CC"))) return envelope(section).toString();
                }
                return null;
            default:
                return null;
        }
    }

    private String filtered(String file, String field, String value, String host) throws IOException {
        JsonArray found = new JsonArray();
        for (JsonElement item : JsonParser.parseString(read(file, host)).getAsJsonArray()) {
            if (matches(item.getAsJsonObject(), field, value)) found.add(item);
        }
        return envelope(found).toString();
    }

    private static JsonObject envelope(JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", "success");
        reply.add("content", content);
        return reply;
    }

    /** Each sub menu's id, with the id of the menu it stands under (sidemenu.json). */
    private Map<String, String> parentMenus(String brand, String host) throws IOException {
        Map<String, String> parents = new java.util.HashMap<>();
        for (JsonElement menu : JsonParser.parseString(read(brand + "/sidemenu.json", host)).getAsJsonObject().getAsJsonArray("content")) {
            JsonObject m = menu.getAsJsonObject();
            if (!m.has("submenu")) continue;
            for (JsonElement sub : m.getAsJsonArray("submenu")) parents.put(text(sub.getAsJsonObject(), "menuId"), text(m, "menuId"));
        }
        return parents;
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
                .replace("${host}", host)
                .replace("${origin}", host.replaceFirst("/$", ""));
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

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
