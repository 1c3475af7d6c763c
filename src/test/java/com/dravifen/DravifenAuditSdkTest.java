package com.dravifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The audit SDK as DRAVIFENAuditManager starts it (new DRAVIFENAuditSDK(certificate, application)),
 * with a licence made here: the app's own certificate stays as given and is not decoded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DravifenAuditSdkTest {

    private static final String KEY = "sixteen-byte-key";
    private final AtomicInteger compInfoHits = new AtomicInteger();
    private HttpServer server;
    private Application app;
    private String certificate;

    private static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(offsetDays)));
    }

    private static String compInfo(String endDate) throws Exception {
        return AuditUtils.encryptWithKey(KEY, new JSONObject().put("CID", "c1").put("SS", "1").put("StartDate", day(-10))
                .put("EndDate", endDate).put("MA", "ma").put("AK", "ak").put("AS", "as").put("K", KEY).toString());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AuditDatabase.instance = null;
        String reply = compInfo(day(30));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/compinfo", exchange -> {
            compInfoHits.incrementAndGet();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String lk = "http://127.0.0.1:" + server.getAddress().getPort() + "/compinfo";
        // a licence encrypted the way the SDK's decoder reads one, under its placeholder key
        certificate = AuditUtils.encryptWithKey("YOUR_CERT_DECRYPTION_KEY_HERE___", new JSONObject()
                .put("PN", app.getPackageName()).put("K", KEY).put("LK", lk).put("CID", "c1").toString());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Opens an activity and waits until the company-info fetch it starts has come back. */
    private void openActivityAndWait(DRAVIFENAuditSDK sdk) throws InterruptedException {
        Robolectric.buildActivity(Activity.class).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && (sdk.tracker.fetchTask == null
                || sdk.tracker.fetchTask.getStatus() != android.os.AsyncTask.Status.FINISHED)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void licencedAppTracksSessionsAndLoadsTheCompanyInfoOnceADay() throws Exception {
        DRAVIFENAuditSDK sdk = new DRAVIFENAuditSDK(certificate, app);
        assertNotNull("session tracking registered", sdk.tracker);

        openActivityAndWait(sdk);
        assertEquals(1, compInfoHits.get());
        assertEquals("c1", sdk.tracker.remoteConfig.getString("CID"));

        // the next launch, later the same day (secondsBetween counts 0 s as "unknown"): the cached company info is used
        Thread.sleep(1100);
        app.unregisterActivityLifecycleCallbacks(sdk.tracker);
        DRAVIFENAuditSDK next = new DRAVIFENAuditSDK(certificate, app);
        openActivityAndWait(next);
        assertEquals(1, compInfoHits.get());
    }

    @Test
    public void expiredCompanyInfoIsFetchedAgainAndThenKeptForTheDay() throws Exception {
        AuditUtils.putPreference(app, "compinfo", compInfo(day(-30)));

        DRAVIFENAuditSDK sdk = new DRAVIFENAuditSDK(certificate, app);
        assertNull("no tracking on an expired contract", sdk.tracker);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !AuditUtils.getPreference(app, "compinfo").equals(compInfo(day(30)))) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, compInfoHits.get());

        // the next launch, later the same day, tracks and does not fetch again
        Thread.sleep(1100);
        DRAVIFENAuditSDK next = new DRAVIFENAuditSDK(certificate, app);
        assertNotNull(next.tracker);
        openActivityAndWait(next);
        assertEquals(1, compInfoHits.get());
    }
}
