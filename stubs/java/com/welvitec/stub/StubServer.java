// Stand-in for the maker's account and scenic-spot server, on loopback (JDK HttpServer), see README.
package com.welvitec.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

// POST api/register, api/login (JSON in, JSON out) and api/scenic/search (20 a page); GET spot/<n>, img/<n>.png
// and the bus or subway page of a city, bus?adcode=<code> and subway?adcode=<code>.
public class StubServer {
    private static final Map<String, String> users = Collections.synchronizedMap(new HashMap<>());
    private static final Set<String> paid = Collections.synchronizedSet(new HashSet<>());
    // One field of a flat JSON object: name, then a string (group 3) or a bare value (group 2).
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\":(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}]*)");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final List<String[]> spots = load("/scenic_spots.tsv");
    private final List<String[]> lines = load("/lines.tsv");
    private final String base;
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // The rows of a data file beside this class, without its # comment lines.
    private static List<String[]> load(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(StubServer.class.getResourceAsStream(name), UTF_8))) {
            in.lines().filter(l -> !l.startsWith("#")).forEach(l -> rows.add(l.split("\t")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    // Only this call makes a user paid (feature BEIDOU in the login data of the next login).
    public static void setPaid(String userName, boolean isPaid) {
        if (isPaid) {
            paid.add(userName);
        } else {
            paid.remove(userName);
        }
    }

    // Port from SERVER_URL in the manifest (argument: its path, default src/main/AndroidManifest.xml).
    public static void main(String[] args) throws IOException {
        String manifest = new String(Files.readAllBytes(Paths.get(args.length > 0 ? args[0] : "src/main/AndroidManifest.xml")), UTF_8);
        Matcher m = Pattern.compile("SERVER_URL\"[^>]*?:(\\d+)/").matcher(manifest);
        m.find();
        start(Integer.parseInt(m.group(1)));
        System.out.println("StubServer on " + "http://127.0.0.1:" + m.group(1) + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> in = new HashMap<>();
        Matcher m = FIELD.matcher(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        while (m.find()) {
            in.put(m.group(1), m.group(3) != null ? m.group(3).replaceAll("\\\\(.)", "$1") : m.group(2));
        }
        String path = ex.getRequestURI().getPath();
        String user = in.get("userName");
        String type = "application/json; charset=utf-8";
        String text = null;
        byte[] out = null;
        int status = 200;
        if (path.equals("/api/register")) {
            user = "u" + (users.size() + 1);
            users.put(user, UUID.randomUUID().toString());
            text = account(user);
        } else if (path.equals("/api/login") && users.containsKey(user) && users.get(user).equals(in.get("password"))) {
            text = account(user);
        } else if (path.equals("/api/scenic/search")) {
            text = search(in);
        } else if (path.matches("/spot/\\d+") && Integer.parseInt(path.substring(6)) < spots.size()) {
            String title = spots.get(Integer.parseInt(path.substring(6)))[3];
            type = "text/html; charset=utf-8";
            text = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        } else if (path.equals("/bus") || path.equals("/subway")) {
            type = "text/html; charset=utf-8";
            text = linesPage(path.substring(1), String.valueOf(ex.getRequestURI().getQuery()).replace("adcode=", ""));
        } else if (path.matches("/img/\\d+\\.png")) {
            type = "image/png";
            out = PNG;
        } else {
            status = path.equals("/api/login") ? 403 : 404;
            text = "{\"msg\":\"" + (status == 403 ? "用户名或密码错误" : "not found") + "\"}";
        }
        if (out == null) {
            out = text.getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    private static String account(String user) {
        return "{\"userName\":\"" + user + "\",\"password\":\"" + users.get(user) + "\",\"loginData\":{\"needPay\":true,"
                + "\"features\":[" + (paid.contains(user) ? "\"BEIDOU\"" : "") + "],\"config\":{\"wxappId\":\"wxstub0000000000\"}}}";
    }

    // The city's bus or subway lines as a list, or a line saying it has none.
    private String linesPage(String kind, String adcode) {
        String word = kind.equals("bus") ? "公交" : "地铁";
        StringBuilder list = new StringBuilder();
        for (String[] l : lines) {
            if (l[0].equals(adcode) && l[1].equals(kind)) {
                list.append("<li>").append(l[2]).append("</li>");
            }
        }
        return "<html><head><title>在线" + word + "</title></head><body><h1>在线" + word + "</h1>"
                + (list.length() > 0 ? "<ul>" + list + "</ul>" : "<p>该城市暂无" + word + "线路</p>") + "</body></html>";
    }

    // userUpload picks the user-uploaded spots, else international the world ones, else the domestic ones.
    private String search(Map<String, String> in) {
        String kind = "true".equals(in.get("userUpload")) ? "user" : "true".equals(in.get("international")) ? "world" : "domestic";
        String keyword = in.getOrDefault("keyword", "");
        String country = in.get("countryId");
        List<String> hits = new ArrayList<>();
        for (int i = 0; i < spots.size(); i++) {
            String[] s = spots.get(i);
            if (s[0].equals(kind) && s[3].contains(keyword) && (country == null || s[1].equals(country))) {
                hits.add("{\"title\":\"" + s[3] + "\",\"url\":\"" + base + "spot/" + i + "\",\"image\":\"" + base + "img/"
                        + i + ".png\",\"vip\":" + s[2] + "}");
            }
        }
        int from = Math.min(hits.size(), 20 * Integer.parseInt(in.getOrDefault("pageIndex", "0")));
        return "{\"content\":[" + String.join(",", hits.subList(from, Math.min(hits.size(), from + 20))) + "]}";
    }
}
