/*
 * Stand-in for the map server (www.tileserver.example), which can't be had here. It serves
 * GET /Maps/<name>.png from a folder of map images and takes POST /cgi-bin/wdwrite2.pl, keeping
 * each text posted: GET /cgi-bin/wdwrite2.pl reads them back, one a line.
 * Start: tileserver.TileServer [port] [folder], by default 8765 and stubs/tileserver/Maps.
 */
package tileserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class TileServer {
    static StringBuffer posted = new StringBuffer();

    public static HttpServer start(int port, final File maps) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/Maps/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                File f = new File(maps, new File(ex.getRequestURI().getPath()).getName());
                if (f.isFile()) reply(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
                else reply(ex, 404, "text/plain", "No such map".getBytes());
            }
        });
        server.createContext("/cgi-bin/wdwrite2.pl", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                if (ex.getRequestMethod().equals("POST")) {
                    String text = new String(readAll(ex.getRequestBody()), "ISO-8859-1");
                    posted.append(text).append("\n");
                    System.out.println("Posted: " + text);
                    reply(ex, 200, "text/plain", "OK\n".getBytes());
                } else {
                    reply(ex, 200, "text/plain", posted.toString().getBytes("ISO-8859-1"));
                }
            }
        });
        server.start();
        return server;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File maps = new File(args.length > 1 ? args[1] : "stubs/tileserver/Maps");
        start(port, maps);
        System.out.println("Map server on http://localhost:" + port + "/ serving " + maps);
    }
}
