// Stands in for the app's news server (the appapi/ news API and the api/v1/booster/add push registration),
// answering on 127.0.0.1 with JSON computed from the categories and news in /newsserver/news.json.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class NewsServer {
    public static final int PAGE_SIZE = 5;
    /** Token registrations in arrival order: {uid, source}; a registration's id is its position + 1. */
    public final List<String[]> registrations = Collections.synchronizedList(new ArrayList<>());

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>(); // newest first

    private NewsServer(HttpServer server) throws IOException {
        this.server = server;
        try (Reader reader = new InputStreamReader(NewsServer.class.getResourceAsStream("/newsserver/news.json"), StandardCharsets.UTF_8)) {
            JsonObject data = gson.fromJson(reader, JsonObject.class);
            for (JsonElement c : data.getAsJsonArray("categories")) categories.add(c.getAsJsonObject());
            for (JsonElement n : data.getAsJsonArray("news")) news.add(n.getAsJsonObject());
        }
        news.sort(Comparator.comparing((JsonObject n) -> n.get("datetime").getAsString()).reversed());
    }

    public static NewsServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        NewsServer newsServer = new NewsServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        newsServer.server.createContext("/", newsServer::handle);
        newsServer.server.start();
        return newsServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        NewsServer newsServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(newsServer.url() + " serves appapi/ (homenews, menu_list, top_news, news_details/<id>,"
                + " categorynews/<id>?page=N, my_news/<id>+<id>?page=N), api/v1/booster/add and images/<name>.png");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Object body = answer(exchange, exchange.getRequestURI().getPath());
            if (body instanceof byte[]) {
                send(exchange, 200, "image/png", (byte[]) body);
            } else if (body != null) {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer for a path: a JsonElement, PNG bytes, or null for an unknown path or id. */
    private Object answer(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        if (path.equals("/appapi/homenews")) return home();
        if (path.equals("/appapi/menu_list")) return menu();
        if (path.equals("/appapi/top_news")) return with("top_news", items(flagged("top")));
        if (path.startsWith("/appapi/news_details/")) {
            JsonObject item = newsItem(path.substring("/appapi/news_details/".length()));
            return item == null ? null : with("news", item(item));
        }
        if (path.startsWith("/appapi/categorynews/")) {
            return page("cat_news", newsOf(path.substring("/appapi/categorynews/".length())), query.get("page"));
        }
        if (path.startsWith("/appapi/my_news/")) {
            // The ids come joined by '+', which may also arrive decoded as a space.
            return page("my_news", newsOf(path.substring("/appapi/my_news/".length()).split("[+ ]+")), query.get("page"));
        }
        if (path.equals("/api/v1/booster/add") && exchange.getRequestMethod().equals("POST")) {
            return register(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (path.matches("/images/[\\w-]+\\.png")) return png(path.substring("/images/".length()));
        return null;
    }

    private JsonObject home() {
        JsonObject home = new JsonObject();
        home.add("top_news", items(flagged("top")));
        home.add("highlight", items(flagged("highlight")));
        JsonArray allCatNews = new JsonArray();
        for (JsonObject category : categories) {
            List<JsonObject> ofCategory = newsOf(category.get("id").getAsString());
            if (ofCategory.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.add("category_name", category.get("title"));
            row.add("category_id", category.get("id"));
            row.add("news", items(ofCategory.subList(0, Math.min(4, ofCategory.size()))));
            allCatNews.add(row);
        }
        home.add("all_cat_news", allCatNews);
        home.add("latest_news", items(news.subList(0, Math.min(10, news.size()))));
        List<JsonObject> mostRead = new ArrayList<>(news);
        mostRead.sort(Comparator.comparingInt((JsonObject n) -> n.get("reads").getAsInt()).reversed());
        home.add("most_read", items(mostRead.subList(0, Math.min(10, mostRead.size()))));
        home.add("photo_gallery", items(flagged("photo")));
        return home;
    }

    private JsonObject menu() {
        JsonObject menu = new JsonObject();
        menu.addProperty("code", 200);
        menu.addProperty("msg", "success");
        menu.addProperty("status", 1);
        for (String type : new String[]{"print", "online"}) {
            JsonArray list = new JsonArray();
            for (JsonObject category : categories) {
                if (!category.get("type").getAsString().equals(type)) continue;
                JsonObject out = new JsonObject();
                out.add("id", category.get("id"));
                out.add("title", category.get("title"));
                out.addProperty("icon", absolute(category.get("icon").getAsString()));
                list.add(out);
            }
            menu.add(type, list);
        }
        return menu;
    }

    /** One page of a list under the given key, with hasMorePages; a blank page means page 1. */
    private JsonObject page(String key, List<JsonObject> list, String page) {
        if (list == null) return null;
        int number = page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min((number - 1) * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonObject out = with(key, items(list.subList(from, to)));
        out.addProperty("hasMorePages", to < list.size());
        return out;
    }

    private JsonObject register(Map<String, String> form) {
        JsonObject data = new JsonObject();
        synchronized (registrations) {
            registrations.add(new String[]{form.get("uid"), form.get("source")});
            data.addProperty("id", registrations.size());
        }
        data.addProperty("uid", form.get("uid"));
        data.addProperty("source", form.get("source"));
        data.addProperty("created", (int) (System.currentTimeMillis() / 1000));
        return with("data", data);
    }

    private byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /** News of the given categories, newest first; null if any id is not a category. */
    private List<JsonObject> newsOf(String... categoryIds) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : categoryIds) {
            if (category(id) == null) return null;
            ids.add(id);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news) {
            if (ids.contains(n.get("cat_id").getAsString())) out.add(n);
        }
        return out;
    }

    private List<JsonObject> flagged(String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news) {
            if (n.has(flag) && n.get(flag).getAsBoolean()) out.add(n);
        }
        return out;
    }

    private JsonObject category(String id) {
        for (JsonObject category : categories) {
            if (category.get("id").getAsString().equals(id)) return category;
        }
        return null;
    }

    private JsonObject newsItem(String id) {
        for (JsonObject n : news) {
            if (n.get("id").getAsString().equals(id)) return n;
        }
        return null;
    }

    private JsonArray items(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject n : list) array.add(item(n));
        return array;
    }

    /** A news item under NewsItem's keys, its category named and its image made absolute. */
    private JsonObject item(JsonObject n) {
        JsonObject category = category(n.get("cat_id").getAsString());
        String id = n.get("id").getAsString();
        String image = absolute(n.get("image").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("cat_id", n.get("cat_id"));
        out.add("category", category.get("title"));
        out.add("category_name", category.get("title"));
        out.add("title", n.get("title"));
        out.addProperty("image", image);
        out.add("datetime", n.get("datetime"));
        out.add("summery", n.get("summery"));
        out.add("caption", n.get("caption"));
        out.add("author", n.get("author"));
        out.add("details", n.get("details"));
        out.addProperty("news_url", url() + "appapi/news_details/" + id);
        out.addProperty("openGraphImg", image);
        out.add("meta_description", n.get("summery"));
        return out;
    }

    private String absolute(String path) {
        return path.startsWith("http") ? path : url() + path;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    /** Decodes "a=1&b=2" (a query or a form body). */
    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
