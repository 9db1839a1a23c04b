// Stand-in for a WebDAV server (the backup's Jianguoyun or TeraCloud), on loopback: /dav/, and /dav401/ that refuses
// every account (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for a WebDAV server (the backup's Jianguoyun or TeraCloud) under /dav/: PUT, GET, PROPFIND (depth 0
 * or 1), MKCOL and DELETE on the files of a folder (a temporary folder of this machine). Every request needs
 * the account set here in its Basic authorization; /dav401/ answers every request with 401, as a server does
 * that refuses the account.
 */
public final class WebDavServer {
    private final File root;
    private volatile String authorization;

    WebDavServer(HttpServer server) throws IOException {
        root = Files.createTempDirectory("webdav").toFile();
        server.createContext("/dav/", ex -> StandIns.answer(ex, this::dav));
        server.createContext("/dav401/", ex -> StandIns.answer(ex, e -> StandIns.send(e, 401, "text/plain", "Unauthorized")));
        account("standin", "standin");
    }

    /** The account (Basic) that the server takes. */
    public void account(String user, String password) {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    private void dav(HttpExchange ex) throws IOException {
        if (!authorization.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"standin\"");
            StandIns.send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/dav/".length()), "UTF-8");
        File file = new File(root, path);
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
            StandIns.send(ex, 403, "text/plain", "Forbidden");
            return;
        }
        switch (ex.getRequestMethod()) {
            case "PUT":
                if (!file.getParentFile().isDirectory()) {
                    StandIns.send(ex, 409, "text/plain", "Conflict");
                    return;
                }
                try (InputStream in = ex.getRequestBody()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                StandIns.send(ex, 201, null, new byte[0]);
                break;
            case "GET":
                if (!file.isFile()) {
                    StandIns.send(ex, 404, "text/plain", "Not Found");
                    return;
                }
                StandIns.send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                break;
            case "MKCOL":
                StandIns.send(ex, file.exists() ? 405 : file.mkdir() ? 201 : 409, null, new byte[0]);
                break;
            case "DELETE":
                if (!file.exists()) {
                    StandIns.send(ex, 404, "text/plain", "Not Found");
                    return;
                }
                delete(file);
                StandIns.send(ex, 204, null, new byte[0]);
                break;
            case "PROPFIND":
                if (!file.exists()) {
                    StandIns.send(ex, 404, "text/plain", "Not Found");
                    return;
                }
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:multistatus xmlns:d=\"DAV:\">");
                String href = ex.getRequestURI().getRawPath();
                entry(xml, href, file);
                File[] children = file.listFiles();
                if (file.isDirectory() && !"0".equals(ex.getRequestHeaders().getFirst("Depth")) && children != null) {
                    String dir = href.endsWith("/") ? href : href + "/";
                    for (File child : children) {
                        entry(xml, dir + URLEncoder.encode(child.getName(), "UTF-8").replace("+", "%20")
                                + (child.isDirectory() ? "/" : ""), child);
                    }
                }
                StandIns.send(ex, 207, "application/xml", xml.append("</d:multistatus>").toString());
                break;
            default:
                StandIns.send(ex, 405, "text/plain", "Method Not Allowed");
        }
    }

    private static void entry(StringBuilder xml, String href, File file) {
        SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        rfc1123.setTimeZone(TimeZone.getTimeZone("GMT"));
        xml.append("<d:response><d:href>").append(href).append("</d:href><d:propstat><d:prop>")
                .append("<d:displayname>").append(file.getName()).append("</d:displayname>")
                .append("<d:getlastmodified>").append(rfc1123.format(new Date(file.lastModified()))).append("</d:getlastmodified>");
        if (file.isDirectory()) {
            xml.append("<d:resourcetype><d:collection/></d:resourcetype><d:getcontenttype>httpd/unix-directory</d:getcontenttype>");
        } else {
            xml.append("<d:resourcetype/><d:getcontenttype>application/octet-stream</d:getcontenttype>")
                    .append("<d:getcontentlength>").append(file.length()).append("</d:getcontentlength>");
        }
        xml.append("</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
