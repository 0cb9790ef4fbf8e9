/*
 * Stand-in for the app's backend server, which can't be had here. It answers each call of
 * app.api.ApiService from the JSON files of a data folder (see stubs/backend/data), picking the
 * records that match the call's id, name, category or type.
 *   mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args="8080 stubs/backend/data"
 * then run the app with -Dcricket.api.baseUrl=http://localhost:8080/api/
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BackendServer {

    private final File dataDir;

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts the server on the given port (0 for a free one); calls are served under /api/. */
    public static HttpServer start(int port, File dataDir) throws IOException {
        BackendServer backend = new BackendServer(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", backend::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Backend stand-in on http://localhost:" + server.getAddress().getPort() + "/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonElement body;
        try {
            body = answer(call, query);
        } catch (IOException | RuntimeException e) {
            body = null;
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one call, or null where nothing matches. */
    JsonElement answer(String call, Map<String, String> query) throws IOException {
        switch (call) {
            case "splash_data_loading":
                JsonObject home = new JsonObject();
                home.add("config", read("config.json"));
                home.add("banner", filter(array("posts.json"), r -> flag(r, "banner")));
                home.add("trandeing", posts("cricket-news", "Trending"));
                home.add("player", array("players.json"));
                home.add("latets_news", posts("cricket-news", "Latest"));
                home.add("latest_blog", posts("cricket-blogs", "Latest"));
                home.add("result", withoutDetail(array("results.json")));
                return home;
            case "news_post_list_category":
            case "blog_post_list_category":
                return posts(query.get("category"), query.get("type"));
            case "getPlayerList":
                return array("players.json");
            case "getVideoList":
                return array("videos.json");
            case "getTeamProfileList":
                return array("teams.json");
            case "getScheduleList":
                return array("schedule.json");
            case "getResultList":
                return withoutDetail(array("results.json"));
            case "getTeamProfileTeamDetail":
                return first(filter(array("teams.json"), r -> text(r, "id").equals(query.get("id"))));
            case "getTeamProfilePlayerList":
                // A player belongs to each team listed in his "team_info", separated by "&&".
                return filter(array("players.json"), r -> List.of(text(r, "team_info").split("&&")).contains(query.get("team")));
            case "getTeamProfileResultList":
                return withoutDetail(filter(array("results.json"),
                        r -> text(r, "team1name").equals(query.get("team")) || text(r, "team2name").equals(query.get("team"))));
            case "getMatchResultDetail": {
                JsonElement result = first(filter(array("results.json"), r -> text(r, "id").equals(query.get("id"))));
                return result == null ? null : result.getAsJsonObject().get("detail");
            }
            case "getPlayerDetail": {
                JsonElement player = first(filter(array("players.json"), r -> text(r, "id").equals(query.get("id"))));
                if (player == null) return null;
                JsonObject careers = read("careers.json").getAsJsonObject();
                JsonObject detail = new JsonObject();
                detail.add("player_info", player);
                detail.add("player_batting_career", filter(careers.getAsJsonArray("batting"), r -> text(r, "pid").equals(query.get("id"))));
                detail.add("player_bowling_career", filter(careers.getAsJsonArray("bowling"), r -> text(r, "pid").equals(query.get("id"))));
                return detail;
            }
            case "player_ranking_cricket_men":
                return byFormat(filter(array("player_rankings.json"), r -> text(r, "category").equals(query.get("cat"))));
            case "team_ranking_cricket_men":
                return byFormat(array("team_rankings.json"));
            default:
                return null;
        }
    }

    /** A category's posts: "Trending" those marked trending, "Latest" newest first, any other type all of them. */
    private JsonArray posts(String category, String type) throws IOException {
        JsonArray posts = filter(array("posts.json"), r -> text(r, "category").equals(category));
        if ("Trending".equals(type)) return filter(posts, r -> flag(r, "trending"));
        if (!"Latest".equals(type)) return posts;
        List<JsonElement> sorted = new ArrayList<>();
        posts.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement r) -> text(r, "created_at")).reversed());
        JsonArray latest = new JsonArray();
        sorted.forEach(latest::add);
        return latest;
    }

    /** Ranking records grouped under "test", "odi" and "t20" by their "team_type". */
    private static JsonObject byFormat(JsonArray records) {
        JsonObject formats = new JsonObject();
        for (String format : new String[]{"test", "odi", "t20"}) {
            formats.add(format, filter(records, r -> text(r, "team_type").equalsIgnoreCase(format)));
        }
        return formats;
    }

    private static JsonArray withoutDetail(JsonArray results) {
        JsonArray list = new JsonArray();
        for (JsonElement result : results) {
            JsonObject copy = result.getAsJsonObject().deepCopy();
            copy.remove("detail");
            list.add(copy);
        }
        return list;
    }

    private static JsonArray filter(JsonArray records, Predicate<JsonElement> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement record : records) {
            if (keep.test(record)) kept.add(record);
        }
        return kept;
    }

    private static JsonElement first(JsonArray records) {
        return records.size() == 0 ? null : records.get(0);
    }

    private static String text(JsonElement record, String key) {
        JsonElement value = record.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean flag(JsonElement record, String key) {
        JsonElement value = record.getAsJsonObject().get(key);
        return value != null && value.getAsBoolean();
    }

    private JsonArray array(String file) throws IOException {
        return read(file).getAsJsonArray();
    }

    private JsonElement read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, file).toPath(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
