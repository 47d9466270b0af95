/*
 * Tests start a local HTTP server on a free loopback port that serves a fixed JSON body at
 * /bg.json. They check that HttpLoader.load reports success or failure through its callback on the
 * main looper. In PAUSED looper mode, posted main-thread messages run only when the test idles the
 * looper, which awaitEvent does between sleeps.
 */
package photogrid.photocollage.piccollagemaker.base.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HttpLoaderTest {

    private HttpServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the tests read the actual port back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bg.json", exchange -> {
            byte[] body = "{\"items\":[]}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the body's byte count, since a fixed-length response
            // is expected to end after exactly that many bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Each event is tagged with the looper it arrived on, so a delivery on the wrong thread shows
     * up as "other:" in the string comparisons.
     */
    private final HttpLoader.LoadCallback callback = new HttpLoader.LoadCallback() {
        @Override
        public void onSuccess(String result) {
            events.add((Looper.myLooper() == Looper.getMainLooper() ? "main:" : "other:") + result);
        }

        @Override
        public void onFailure(Exception e) {
            events.add(Looper.myLooper() == Looper.getMainLooper() ? "main:failure" : "other:failure");
        }
    };

    private void awaitEvent() throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, ending at the first recorded event.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getDeliversTheBodyOnTheCallersLooper() throws Exception {
        HttpLoader.load("http://127.0.0.1:" + server.getAddress().getPort() + "/bg.json", callback);
        awaitEvent();
        assertEquals("[main:{\"items\":[]}]", events.toString());
    }

    @Test
    public void aRefusedConnectionReachesOnFailureOnTheCallersLooper() throws Exception {
        int port = server.getAddress().getPort();
        // Stopping the server before the request frees the port, so the connection is expected to
        // be refused.
        server.stop(0);
        HttpLoader.load("http://127.0.0.1:" + port + "/bg.json", callback);
        awaitEvent();
        assertEquals("[main:failure]", events.toString());
        assertTrue(events.size() == 1);
    }

    @Test
    public void anErrorStatusReachesOnFailure() throws Exception {
        // No handler is registered for /missing.json, so the server answers with an error status,
        // which must reach onFailure and not onSuccess.
        HttpLoader.load("http://127.0.0.1:" + server.getAddress().getPort() + "/missing.json", callback);
        awaitEvent();
        assertEquals("[main:failure]", events.toString());
    }
}
