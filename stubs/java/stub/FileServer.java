package stub;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in for the app's outside hosts (update.example, acme.example, downloads.example,
 * files.example), used by the start example and the tests. It serves files only: a GET for
 * https://HOST/PATH answers the file ROOT/HOST/PATH with its Content-Length, anything else 404.
 * The app does all the parsing. It listens on 127.0.0.1:443 with the certificate in the PKCS12
 * keystore named by -Dstub.keystore (made by keytool at build time, see pom.xml); the test JVM
 * reaches it through -Djdk.net.hosts.file and trusts it through -Djavax.net.ssl.trustStore.
 * Manual use, as root: java -cp target/test-classes stub.FileServer [stubs/files]
 */
public final class FileServer {

    /** The served folder; a system property, so one server serves every Robolectric sandbox. */
    private static final String ROOT = "stub.root";
    private static final char[] PASSWORD = "stubpass".toCharArray(); // keytool's -storepass in pom.xml

    /** Starts the server once per JVM; every call (re)sets the folder it serves. */
    public static void start(Path root) {
        synchronized (System.class) {
            if (System.setProperty(ROOT, root.toAbsolutePath().normalize().toString()) != null) {
                return;
            }
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-keystore.p12"))) {
                    keys.load(in, PASSWORD);
                }
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(keys, PASSWORD);
                // The first TLS provider: under Robolectric that is Conscrypt, as SunJSSE's server side
                // fails to start once Conscrypt stands before it.
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(factory.getKeyManagers(), null, null);
                HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
                server.setHttpsConfigurator(new HttpsConfigurator(tls));
                server.createContext("/", exchange -> {
                    Path base = Paths.get(System.getProperty(ROOT));
                    Path file = base.resolve(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath()).normalize();
                    if (file.startsWith(base) && Files.isRegularFile(file)) {
                        byte[] body = Files.readAllBytes(file);
                        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(body);
                        }
                    } else {
                        exchange.sendResponseHeaders(404, -1);
                    }
                    exchange.close();
                });
                server.start();
            } catch (Exception e) {
                System.clearProperty(ROOT);
                throw new IllegalStateException(e);
            }
        }
    }

    public static void main(String[] args) {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/files"));
        System.out.println("serving " + System.getProperty(ROOT) + " on https://127.0.0.1:443");
    }
}
