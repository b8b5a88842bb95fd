package com.cymemex.azprogcompany.statuslar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import stubs.BlogStub;

/**
 * Starts the stand-in blog from stubs/ and points the app's fixed URLs at it through the JVM's
 * proxy setting.
 */
public abstract class WithBlog {
    static HttpServer blog;

    @BeforeClass
    public static void startBlog() throws Exception {
        blog = BlogStub.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(blog.getAddress().getPort()));
    }

    @AfterClass
    public static void stopBlog() {
        blog.stop(0);
    }

    /**
     * Lets time pass on the main looper, where Volley delivers (ImageLoader with a delay), until
     * the condition holds or 10 s have passed.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The content intent of MainActivity's tab, as Android would start it.
     */
    static Intent tabIntent(String tag) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost.TabSpec spec = shadowOf(main.getTabHost()).getSpecByTag(tag);
        return shadowOf(spec).getContentAsIntent();
    }

    /**
     * Main2Activity started from the tab, once its list has an adapter.
     */
    static Main2Activity openList(String tag) throws InterruptedException {
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class, tabIntent(tag)).setup().get();
        waitFor(() -> list.messageAdapter != null || list.statusAdapter != null);
        return list;
    }
}
