// Stand-in for the HTTPS side of the SDK's servers: a local proxy that ends TLS for the hosts the SDK names and hands the plain requests to OmoServer (or to the stand-in that a host is routed to).
package omoserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The SDK calls its membership and activity hosts over https on port 443. This front listens on a
 * free port of this machine as an HTTP proxy: a CONNECT is answered, TLS is ended there with a
 * self-signed certificate made at start for the hosts of stubs/hosts (JDK keytool), and the bytes
 * go on to OmoServer's plain port; requests in absolute form (plain http through the proxy) go on
 * as they are. A client uses it with https.proxyHost/https.proxyPort and trusts keyStore().
 */
public class HttpsFront {

    private static final String PASSWORD = "omoserver";

    private final ServerSocket socket;
    private final int backendPort;
    private final File keyStore;
    private final KeyManagerFactory keys;
    private SSLContext tls;
    private final java.util.Map<String, Integer> routes = new java.util.concurrent.ConcurrentHashMap<>();

    private HttpsFront(String backendUrl, File hostsFile) throws Exception {
        backendPort = URI.create(backendUrl).getPort();
        keyStore = File.createTempFile("omoserver", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(hostsFile.toPath())) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2 && !line.startsWith("#")) {
                names.add("dns:" + parts[1]);
            }
        }
        Path keytool = Path.of(System.getProperty("java.home"), "bin", "keytool");
        Process process = new ProcessBuilder(keytool.toString(), "-genkeypair", "-alias", "omoserver", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=omoserver", "-ext", "SAN=" + String.join(",", names),
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool: " + output);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts the front of the OmoServer at backendUrl for the hosts named in hostsFile. */
    public static HttpsFront start(String backendUrl, File hostsFile) throws Exception {
        HttpsFront front = new HttpsFront(backendUrl, hostsFile);
        Thread accept = new Thread(front::acceptLoop, "omoserver-https");
        accept.setDaemon(true);
        accept.start();
        return front;
    }

    /**
     * Sends the https requests for host to another plain server of this machine (another service's stand-in); a run
     * can also name one with the system property https.route.HOST=PORT (a stand-in that the run starts itself).
     */
    public void route(String host, int port) {
        routes.put(host, port);
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The PKCS12 trust store (password "omoserver") that holds the front's certificate. */
    public File keyStore() {
        return keyStore;
    }

    public static String keyStorePassword() {
        return PASSWORD;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> serve(client), "omoserver-https-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            byte[] head = readHead(in);
            String first = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            if (first.startsWith("CONNECT ")) {
                String host = first.split(" ")[1].split(":")[0];
                try (Socket backend = new Socket(InetAddress.getLoopbackAddress(), routes.getOrDefault(host, Integer.getInteger("https.route." + host, backendPort)))) {
                    OutputStream out = c.getOutputStream();
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket secure = (SSLSocket) tls().getSocketFactory().createSocket(c, host, c.getPort(), true);
                    secure.setUseClientMode(false);
                    secure.startHandshake();
                    pipe(secure.getInputStream(), secure.getOutputStream(), backend);
                }
            } else {
                try (Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
                    backend.getOutputStream().write(head);
                    pipe(in, c.getOutputStream(), backend);
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Made at the first connection, from the security provider in force then (a host may put its own first). */
    private synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            try {
                tls = SSLContext.getInstance("TLS");
                tls.init(keys.getKeyManagers(), null, null);
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    /** The request line and headers, up to and with the blank line. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] bytes = head.toByteArray();
            int n = bytes.length;
            if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') {
                break;
            }
        }
        return head.toByteArray();
    }

    /** Copies client bytes to the backend and back until either side closes. */
    private static void pipe(InputStream fromClient, OutputStream toClient, Socket backend) throws IOException {
        Thread up = new Thread(() -> {
            try {
                fromClient.transferTo(backend.getOutputStream());
            } catch (IOException e) {
                // closed
            } finally {
                try {
                    backend.shutdownOutput();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "omoserver-https-up");
        up.setDaemon(true);
        up.start();
        backend.getInputStream().transferTo(toClient);
        toClient.flush();
    }
}
