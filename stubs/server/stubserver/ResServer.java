// Stand-in for the maker's resource server (res-api.example / api.example): serves the catalog in catalog.txt on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.imageio.ImageIO;

public class ResServer {

    private static final String RES_LIST = "/api/tag/getTagResourceList/";
    private static final String CHILD_LIST = "/api/tag/getChildTagList/";

    private final Map<String, String> tagNames = new HashMap<>();
    private final Map<String, List<String>> childTags = new HashMap<>();
    //标签 -> {id, name, desc, kind}
    private final Map<String, List<String[]>> resources = new HashMap<>();
    private final Map<String, String[]> resById = new HashMap<>();
    private final HttpServer server;

    public static ResServer start(int port) {
        return start(port, null);
    }

    /** catalogPath null: the catalog.txt beside this class on the classpath. */
    public static ResServer start(int port, String catalogPath) {
        try {
            return new ResServer(port, catalogPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ResServer(int port, String catalogPath) throws IOException {
        InputStream in = catalogPath == null ? ResServer.class.getResourceAsStream("catalog.txt") : new FileInputStream(catalogPath);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f[0].equals("tag")) {
                    tagNames.put(f[1], f[2]);
                    childTags.computeIfAbsent(f[3], k -> new ArrayList<>()).add(f[1]);
                } else if (f[0].equals("res")) {
                    List<String[]> list = resources.computeIfAbsent(f[1], k -> new ArrayList<>());
                    for (int i = 1; i <= Integer.parseInt(f[5]); i++) {
                        String[] res = {f[1] + "-" + i, f[2] + i, f[3], f[4]};
                        list.add(res);
                        resById.put(res[0], res);
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** args: [port [catalog path]]; runs until killed. */
    public static void main(String[] args) {
        ResServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        System.out.println(s.base());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        boolean resList = path.startsWith(RES_LIST);
        if (resList || path.startsWith(CHILD_LIST)) {
            String hashid = path.substring((resList ? RES_LIST : CHILD_LIST).length());
            if (!tagNames.containsKey(hashid)) {
                send(ex, 200, "application/json", "{\"code\":404,\"message\":\"no such tag\",\"data\":null}");
                return;
            }
            List<?> all = (resList ? resources : childTags).get(hashid);
            if (all == null) all = Collections.emptyList();
            int size = param(query, "pageSize", 10);
            int from = Math.min(all.size(), (Math.max(1, param(query, "pageIndex", 1)) - 1) * size);
            StringJoiner list = new StringJoiner(",", "[", "]");
            for (Object o : all.subList(from, Math.min(all.size(), from + size))) {
                list.add(resList ? resJson((String[]) o) : "{\"hashid\":" + q((String) o) + ",\"name\":" + q(tagNames.get(o)) + "}");
            }
            send(ex, 200, "application/json", "{\"code\":0,\"message\":\"ok\",\"data\":{\"list\":" + list + "}}");
            return;
        }
        String[] img = resById.get(id(path, "/img/", ".png"));
        String[] article = resById.get(id(path, "/article/", ".html"));
        if (img != null) {
            byte[] png = png(img[0]);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
        } else if (article != null && article[3].equals("article")) {
            send(ex, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + html(article[1]) + "</title></head><body><h1>"
                    + html(article[1]) + "</h1><p>" + html(article[2]) + "</p></body></html>");
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    /** 每张壁纸一张竖版纯色图，颜色随 id 而变，相邻的图分得清。 */
    private static byte[] png(String id) throws IOException {
        BufferedImage image = new BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((float) (id.hashCode() * 0.618034 % 1), 0.5f, 0.7f);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String resJson(String[] res) {
        String img = base() + "/img/" + res[0] + ".png";
        String url = res[3].equals("article") ? base() + "/article/" + res[0] + ".html" : img;
        return "{\"name\":" + q(res[1]) + ",\"desc\":" + q(res[2]) + ",\"thumbUrl\":" + q(img) + ",\"url\":" + q(url) + "}";
    }

    private static String id(String path, String prefix, String suffix) {
        return path.startsWith(prefix) && path.endsWith(suffix) ? path.substring(prefix.length(), path.length() - suffix.length()) : null;
    }

    private static int param(String query, String name, int def) {
        if (query != null) {
            for (String kv : query.split("&")) {
                if (kv.startsWith(name + "=")) return Integer.parseInt(kv.substring(name.length() + 1));
            }
        }
        return def;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
