// Stand-in for Obsidian's Local REST API plugin, over HTTPS on 127.0.0.1:27124: /vault/ (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Obsidian's Local REST API plugin, as data/repository/VaultRepository calls it at https:// + the setting
 * obsidianIpAddress + :27124/ (a port the app fixes, so this one serves there, on this machine): GET /vault/ and
 * /vault/FOLDER/ list that folder's entries ({"files": [...]}, a folder as "name/"; a folder it does not hold answers
 * 404), PUT /vault/FOLDER/FILE stores the body as that file. Each call needs "Authorization: Bearer standin"
 * ({@link #KEY}); any other key gets 401. It keeps the files in memory and serves HTTPS with a self-signed certificate
 * that it makes at start (Bouncy Castle), naming no host, as a certificate made for one machine does to another.
 */
public final class ObsidianServer implements AutoCloseable {
    public static final int PORT = 27124;
    public static final String KEY = "standin";
    private final HttpsServer server;
    private final TreeMap<String, String> files = new TreeMap<>();

    ObsidianServer() throws IOException, GeneralSecurityException, OperatorCreationException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/vault/", ex -> StandIns.answer(ex, this::vault));
        server.start();
    }

    /** The files stored under folder (a vault path such as "Reading/"), by path, with their text. */
    public Map<String, String> files(String folder) {
        synchronized (files) {
            return new TreeMap<>(files.subMap(folder, folder + Character.MAX_VALUE));
        }
    }

    private void vault(HttpExchange ex) throws Exception {
        if (!("Bearer " + KEY).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            error(ex, 401, "Authorization required");
            return;
        }
        String path = ex.getRequestURI().getPath().substring("/vault/".length());
        if ("PUT".equals(ex.getRequestMethod()) && !path.isEmpty() && !path.endsWith("/")) {
            String text = StandIns.body(ex);
            synchronized (files) {
                files.put(path, text);
            }
            StandIns.send(ex, 204, null, new byte[0]);
        } else if ("GET".equals(ex.getRequestMethod()) && (path.isEmpty() || path.endsWith("/"))) {
            TreeSet<String> entries = new TreeSet<>();
            synchronized (files) {
                for (String name : files.keySet()) {
                    if (name.startsWith(path)) {
                        String rest = name.substring(path.length());
                        entries.add(rest.contains("/") ? rest.substring(0, rest.indexOf('/') + 1) : rest);
                    }
                }
            }
            if (entries.isEmpty() && !path.isEmpty()) {
                error(ex, 404, "Not Found");
            } else {
                StandIns.send(ex, 200, "application/json", new JSONObject().put("files", new JSONArray(entries)).toString());
            }
        } else {
            error(ex, 405, "Method Not Allowed");
        }
    }

    private static void error(HttpExchange ex, int code, String message) throws Exception {
        StandIns.send(ex, code, "application/json", new JSONObject().put("errorCode", code).put("message", message).toString());
    }

    /** A TLS context over a key pair and a certificate signed by that key, both made now. */
    private static SSLContext selfSigned() throws GeneralSecurityException, IOException, OperatorCreationException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Obsidian Local REST API stand-in");
        Date now = new Date();
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(now.getTime()), now, new Date(now.getTime() + 365L * 86_400_000L), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())));
        char[] password = KEY.toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("obsidian", pair.getPrivate(), password, new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
