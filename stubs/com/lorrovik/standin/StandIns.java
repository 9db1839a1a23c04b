// The outside servers' stand-ins on one loopback port, started by the README's start command and by the tests (see
// the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * The stand-ins for the outside servers that the app's jobs call (README, "Stand-ins for outside servers"), on one
 * loopback port: the chat server at /v1/, a WebDAV server at /dav/ (and one that refuses every account at /dav401/),
 * the note-sending services at /flomo/, /writeathon/, /inbox/ and /yuque/, the book lookups (WenQu at /wenqu/, Douban
 * at /douban/, Fanqie at /fanqie/, the novel search at /cp/, Zongheng at /zongheng/, 360 image search at /image360/),
 * the SiYuan note kernel's notebooks at /api/notebook/, the HanWang reader's share pages at /hanwang/, the e-paper device's
 * sync at /api/sync/, the host of the app's remote files (the start's version and event checks) at /files/. The
 * README's start command starts them on App.SERVERS_PORT,
 * the port of the server settings' defaults; a test starts them on a free port and points the settings at
 * {@link #baseUrl()}.
 * Obsidian's Local REST API (/vault/) is served apart, over HTTPS at the port the app fixes, which one run at a time can hold: the
 * start command and the test that call it start it ({@link #startObsidian()}).
 */
public final class StandIns implements AutoCloseable {
    private final HttpServer server;
    public final ChatServer chat;
    public final WebDavServer webDav;
    public final NotesServer notes;
    public final BookServer books;
    public final SiYuanServer siYuan;
    public final HanWangServer hanWang;
    public final PaperServer paper;
    public final CloudFileServer cloudFiles;
    /** Obsidian's stand-in, once {@link #startObsidian()} has started it. */
    public ObsidianServer obsidian;

    public StandIns(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        chat = new ChatServer(server);
        webDav = new WebDavServer(server);
        notes = new NotesServer(server);
        books = new BookServer(server);
        siYuan = new SiYuanServer(server);
        hanWang = new HanWangServer(server, baseUrl());
        paper = new PaperServer(server);
        cloudFiles = new CloudFileServer(server);
        server.start();
    }

    /** This machine's address of the stand-ins (ends in '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts Obsidian's stand-in on this machine at ObsidianServer.PORT; it closes with the others. */
    public ObsidianServer startObsidian() throws Exception {
        return obsidian = new ObsidianServer();
    }

    interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    /** Runs [handler]; a request it cannot read gets 400 with the reason. */
    static void answer(HttpExchange ex, Handler handler) throws IOException {
        try {
            handler.handle(ex);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            send(ex, 400, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        if (obsidian != null) obsidian.close();
    }
}
