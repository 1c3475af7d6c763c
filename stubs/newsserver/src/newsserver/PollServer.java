// Stand-in for the poll service's JSON API (https://api.polldaddy.com/): user codes, polls, votes and results, on this machine.
package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's poll calls (PollManager): one POST to "/" whose JSON names a demand. GetUserCode
 * hands out a code; GetPoll sends a poll of stubs/newsserver/data/polls.json; vote counts the
 * answer once per user code and poll, then sends the results; GetPollResults sends the counts.
 * It listens on a free port of 127.0.0.1 in plain HTTP; the app's https calls to api.polldaddy.com
 * reach it through the HTTPS front that the run routes that host with (omoserver.HttpsFront).
 */
public class PollServer {

    private static PollServer running;

    private final HttpServer server;
    private final JsonArray polls;
    /** Votes by poll id, then by user code: the answer id. */
    public final Map<String, Map<String, String>> votes = new ConcurrentHashMap<>();

    private PollServer(File dir) throws Exception {
        polls = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "polls.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one server of this run. */
    public static synchronized PollServer start() throws Exception {
        if (running == null) {
            running = new PollServer(dir());
        }
        return running;
    }

    private static File dir() {
        return new File(System.getProperty("newsserver.data", "stubs/newsserver/data"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reply = new JsonObject();
            JsonObject response = new JsonObject();
            reply.add("pdResponse", response);
            if (body.has("pdAccess")) {
                // GetUserCode
                response.addProperty("userCode", UUID.randomUUID().toString());
            } else {
                JsonObject request = body.getAsJsonObject("pdRequest");
                String userCode = request.get("userCode").getAsString();
                JsonObject demand = request.getAsJsonObject("demands").getAsJsonObject("demand");
                JsonObject answer = new JsonObject();
                answer.addProperty("id", demand.get("id").getAsString());
                switch (demand.get("id").getAsString()) {
                    case "GetPoll":
                        answer.add("poll", poll(demand.getAsJsonObject("poll").get("id").getAsString()));
                        break;
                    case "vote":
                        JsonObject vote = demand.getAsJsonObject("vote");
                        String pollId = vote.get("poll_id").getAsString();
                        JsonObject poll = poll(pollId);
                        String answerId = vote.get("answers_text").getAsString();
                        if (!answerIds(poll).contains(answerId)) throw new IllegalArgumentException("no answer " + answerId);
                        votes.computeIfAbsent(pollId, id -> new ConcurrentHashMap<>()).putIfAbsent(userCode, answerId);
                        answer.add("result", results(poll));
                        break;
                    case "GetPollResults":
                        answer.add("result", results(poll(demand.getAsJsonObject("poll").get("id").getAsString())));
                        break;
                    default:
                        throw new IllegalArgumentException("unknown demand " + demand.get("id"));
                }
                JsonArray demands = new JsonArray();
                demands.add(answer);
                JsonObject demandsObject = new JsonObject();
                demandsObject.add("demand", demands);
                response.add("demands", demandsObject);
                response.addProperty("userCode", userCode);
            }
            NewsServer.send(exchange, 200, reply.toString());
        } catch (Exception e) {
            NewsServer.send(exchange, 400, "{\"pdResponse\":{\"errors\":{\"error\":[{\"content\":\"" + e.getMessage() + "\"}]}}}");
        }
    }

    private JsonObject poll(String id) {
        for (JsonElement element : polls) {
            JsonObject poll = element.getAsJsonObject();
            if (poll.get("id").getAsString().equals(id)) {
                JsonObject copy = poll.deepCopy();
                JsonObject answers = new JsonObject();
                answers.add("answer", copy.remove("answers"));
                copy.add("answers", answers);
                return copy;
            }
        }
        throw new IllegalArgumentException("no poll " + id);
    }

    private static java.util.List<String> answerIds(JsonObject poll) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (JsonElement answer : poll.getAsJsonObject("answers").getAsJsonArray("answer")) {
            ids.add(answer.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    private JsonObject results(JsonObject poll) {
        String pollId = poll.get("id").getAsString();
        Map<String, String> pollVotes = votes.getOrDefault(pollId, Map.of());
        JsonArray answers = new JsonArray();
        for (JsonElement element : poll.getAsJsonObject("answers").getAsJsonArray("answer")) {
            JsonObject option = element.getAsJsonObject();
            long total = pollVotes.values().stream().filter(option.get("id").getAsString()::equals).count();
            JsonObject answer = new JsonObject();
            answer.addProperty("id", option.get("id").getAsString());
            answer.addProperty("text", option.get("text").getAsString());
            answer.addProperty("total", String.valueOf(total));
            answer.addProperty("percent", pollVotes.isEmpty() ? "0.00" : String.format("%.2f", total * 100.0 / pollVotes.size()));
            answers.add(answer);
        }
        JsonObject answersObject = new JsonObject();
        answersObject.add("answer", answers);
        JsonObject result = new JsonObject();
        result.addProperty("id", pollId);
        result.add("answers", answersObject);
        return result;
    }
}
