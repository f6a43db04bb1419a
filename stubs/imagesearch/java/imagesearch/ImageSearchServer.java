// Stand-in for the image-search web API that the wallpaper picker asks (a server that can't be
// had here). It searches its own small catalogue on 127.0.0.1 and serves the images it lists:
//   GET /api/?q=<words>&page=<n>[&per_page=<n>]  -> {"total","totalHits","hits":[{...}]}
//   GET /images/<id>-<width>.jpg                   -> the image, drawn on request
// Run alone: java stubs/imagesearch/java/imagesearch/ImageSearchServer.java [port]
package imagesearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ImageSearchServer {
    /** The catalogue's subjects; each has IMAGES_PER_SUBJECT pictures tagged with it and a mood. */
    static final String[] SUBJECTS = {"wallpaper", "christmas", "natural", "space", "moto", "car",
            "color", "love", "holiday", "winter", "spring", "beach"};
    static final String[] MOODS = {"bright", "dark", "calm"};
    static final int IMAGES_PER_SUBJECT = 25;
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)-(\\d+)\\.jpg");

    private final HttpServer server;

    private ImageSearchServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", exchange -> search(exchange));
        server.createContext("/images/", exchange -> image(exchange));
        server.start();
    }

    public static ImageSearchServer start(int port) throws IOException {
        return new ImageSearchServer(port);
    }

    public static void main(String[] args) throws IOException {
        ImageSearchServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Image search on " + server.url() + "/api/");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static String tags(int id) {
        return SUBJECTS[id / IMAGES_PER_SUBJECT] + ", " + MOODS[id % MOODS.length];
    }

    /** The last value of the parameter, as a form decoder reads a repeated one. */
    static String param(String query, String name, String fallback) {
        String value = fallback;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return value;
    }

    /** Ids whose tags start with every word of q, in catalogue order. */
    static List<Integer> find(String q) {
        List<Integer> found = new ArrayList<>();
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("[\\s+]+");
        for (int id = 0; id < SUBJECTS.length * IMAGES_PER_SUBJECT; id++) {
            boolean all = true;
            for (String word : words) {
                all &= !word.isEmpty() && (", " + tags(id)).contains(", " + word);
            }
            if (all) {
                found.add(id);
            }
        }
        return found;
    }

    /**
     * Only q, page and per_page are read, and any other parameter, such as an API key, is ignored.
     * Page and per_page are used as given: a page past the last match gives an empty hits list,
     * and total and totalHits are both the full match count. The Pixabay API, by contrast, needs a
     * key, answers an out-of-range page or per_page with an error, and caps totalHits.
     */
    private void search(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        List<Integer> found = find(param(query, "q", ""));
        int perPage = Integer.parseInt(param(query, "per_page", "20"));
        int page = Integer.parseInt(param(query, "page", "1"));
        StringBuilder hits = new StringBuilder();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            int id = found.get(i);
            hits.append(hits.length() == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"id\":%d,\"tags\":\"%s\",\"previewURL\":\"%s/images/%d-150.jpg\",\"largeImageURL\":\"%s/images/%d-720.jpg\","
                            + "\"user\":\"painter%d\",\"userImageURL\":\"\",\"pageURL\":\"%s/photos/%d\"}",
                    id, tags(id), base, id, base, id, id % 7, base, id));
        }
        String answer = String.format(Locale.ROOT, "{\"total\":%d,\"totalHits\":%d,\"hits\":[%s]}", found.size(), found.size(), hits);
        send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        Matcher matcher = IMAGE.matcher(exchange.getRequestURI().getPath());
        if (!matcher.matches() || Integer.parseInt(matcher.group(1)) >= SUBJECTS.length * IMAGES_PER_SUBJECT) {
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int id = Integer.parseInt(matcher.group(1));
        int width = Math.min(Integer.parseInt(matcher.group(2)), 1280);
        BufferedImage picture = new BufferedImage(width, width * 16 / 9, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor(id / (float) (SUBJECTS.length * IMAGES_PER_SUBJECT), 0.6f, 0.8f));
        g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, width / 8));
        g.drawString(SUBJECTS[id / IMAGES_PER_SUBJECT], width / 10, picture.getHeight() / 2);
        g.drawString("#" + id, width / 10, picture.getHeight() / 2 + width / 6);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", jpeg);
        send(exchange, 200, "image/jpeg", jpeg.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
