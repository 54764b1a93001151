package com.garsalix.pslschedule.livescore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import cricketsite.SiteServer;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/** What the tests share: the site stand-in, pages for it, and waiting for background work. */
final class TestSupport {

    private TestSupport() {
    }

    /** Serves the folder as the cricket site and points the JVM's HTTP proxy at it. */
    static HttpServer startSite(Path folder) throws Exception {
        HttpServer server = SiteServer.start(folder);
        // These properties are JVM-wide and are never cleared here, so later plain HTTP
        // connections in the same JVM also go to this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Puts the test resource page under the site folder at the URL path. */
    static void putPage(Path site, String resource, String urlPath) throws Exception {
        // urlPath must start with "/". Dropping it keeps the path relative, so "/a/b.html" lands
        // at site/a/b.html.
        Path target = site.resolve(urlPath.substring(1));
        Files.createDirectories(target.getParent());
        // A resource that isn't there gives a null stream, and Files.copy then throws.
        try (InputStream in = TestSupport.class.getResourceAsStream("/pages/" + resource)) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Runs the main looper until the condition holds; background threads go on meanwhile. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds in all, checking about every 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs the callbacks posted to the main looper, so they count toward the
            // condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
