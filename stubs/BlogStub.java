/*
 * Stand-in for the blog at http://www.statuslarim.com, which these machines can't reach: a small
 * HTTP server that renders, from stubs/posts.tsv (label, slug, title, description, image), the
 * label pages and post pages that the app reads, and serves the posts' images from the app's own
 * src/main/res/drawable. The app keeps its URLs and reaches it through the JVM's HTTP proxy
 * setting (http.proxyHost=127.0.0.1, http.proxyPort=PORT).
 * Run from the project's root: java stubs/BlogStub.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class BlogStub {

    static final String SITE = "http://www.statuslarim.com/";

    /**
     * Starts serving on 127.0.0.1 at the port (0 picks a free one), from the project's root.
     */
    public static HttpServer start(int port) throws IOException {
        List<String[]> posts = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/posts.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) {
                posts.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> serve(exchange, posts));
        server.start();
        return server;
    }

    static void serve(HttpExchange exchange, List<String[]> posts) throws IOException {
        // Through a proxy the request URI is absolute; its path comes decoded ("%20" as " ").
        String path = exchange.getRequestURI().getPath();
        String type = "text/html";
        byte[] body = null;
        if (path.startsWith("/search/label/")) {
            String label = path.substring("/search/label/".length());
            StringBuilder page = new StringBuilder("<html><body>\n");
            for (String[] post : posts) {
                if (post[0].equals(label)) {
                    // A post with no slug has a title without a link; one with no image, no thumbnail.
                    String title = post[1].isEmpty() ? post[2]
                            : "<a href=\"" + SITE + post[1] + "\">" + post[2] + "</a>";
                    String thumbnail = post.length < 5 ? "" : "<a class=\"thumbx\" href=\"" + SITE + post[1]
                            + "\"><img src=\"" + SITE + "images/" + post[4] + ".png\"></a>";
                    page.append("<div class=\"post\"><h2 class=\"post-title\">").append(title).append("</h2>\n")
                            .append("<div class=\"post-body\"><p>").append(post[3]).append("</p>")
                            .append(thumbnail).append("</div></div>\n");
                }
            }
            body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("/images/[a-z_]+\\.png")) {
            Path image = Paths.get("src/main/res/drawable", path.substring("/images/".length()));
            if (Files.isRegularFile(image)) {
                body = Files.readAllBytes(image);
                type = "image/png";
            }
        } else {
            for (String[] post : posts) {
                if (path.equals("/" + post[1])) {
                    body = ("<html><body><div class=\"post-body\"><span>" + post[2] + "<br>" + post[3]
                            + "</span></div></body></html>").getBytes(StandardCharsets.UTF_8);
                    // UTF-8 named: CustomListViewAndroidExample reads post pages with no toUtf8.
                    type = "text/html; charset=UTF-8";
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Label pages: no charset; the app reads them as ISO-8859-1 and turns them back into UTF-8.
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Blog stand-in on 127.0.0.1:" + args[0]);
    }
}
