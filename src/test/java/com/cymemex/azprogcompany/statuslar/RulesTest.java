package com.cymemex.azprogcompany.statuslar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.android.volley.RequestQueue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules that the jobs rest on: text repair, the choice of a post's category screen, and a
 * failed request.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends WithBlog {

    /**
     * UTF-8 bytes read as ISO-8859-1, as Volley hands over a page that names no charset.
     */
    static String asVolleyReads(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void pageTextIsRepairedToAzerbaijaniLetters() {
        String read = asVolleyReads("Sevgi statusları: ə, ğ, ş, ç, İ".getBytes(StandardCharsets.UTF_8));
        assertEquals("Sevgi statusları: ə, ğ, ş, ç, İ", Main2Activity.replaceChars(Main2Activity.toUtf8(read)));
        // A '?' stands for a lost 'ə'; bytes that are no UTF-8 become a space.
        String broken = asVolleyReads(new byte[]{'S', '?', 'n', (byte) 0xFF, 'd', 'e'});
        assertEquals("Sən de", Main2Activity.replaceChars(Main2Activity.toUtf8(broken)));
    }

    @Test
    public void screensKeepTheirQuestionMarks() {
        assertEquals("Xoşbəxtlik? Bəli dedi", Aglamali.applyReplacements("Xoşbəxtlik? Bəli\uFFFDdedi"));
        Class<?>[] screens = {Aglamali.class, Anlamli.class, Ayriliq.class, Filmlerden.class,
                Gulduren.class, Hesret.class, Nifret.class, Qemli.class, Qisawatsap.class, Sevgi.class,
                Sozsoxma.class, Yalnizliq.class, Yen.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent().putExtra("ad", "Başlıq").putExtra("aciqlama", "Açıqlama");
            ListView list = Robolectric.buildActivity((Class<? extends AppCompatActivity>) screen, intent)
                    .setup().get().findViewById(R.id.list);
            boolean asks = false;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                asks |= JobsTest.text(list.getAdapter().getView(i, null, list), R.id.text).contains("?");
            }
            assertTrue(screen.getSimpleName(), asks);
        }
    }

    static ScrollingActivity post(String li, Integer pos) {
        Intent intent = new Intent().putExtra("ad", "Başlıq").putExtra("aciqlama", "Açıqlama")
                .putExtra("sek", "http://www.statuslarim.com/images/sevgi.png").putExtra("li", li);
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        return Robolectric.buildActivity(ScrollingActivity.class, intent).setup().get();
    }

    static String screenOf(ScrollingActivity post) {
        post.findViewById(R.id.button).performClick();
        Intent started = shadowOf(post).getNextStartedActivity();
        assertEquals("Başlıq", started.getStringExtra("ad"));
        assertEquals("Açıqlama", started.getStringExtra("aciqlama"));
        return started.getComponent().getShortClassName();
    }

    @Test
    public void postButtonPicksTheScreenFromItsListsTable() {
        assertEquals(".Aglamali", screenOf(post(JobsTest.STATUSLAR, null)));
        assertEquals(".Yen", screenOf(post(JobsTest.MESAJLAR, null)));
        assertEquals(".Ramazan", screenOf(post(JobsTest.MESAJLAR, 1)));
        assertEquals(".Sevgi", screenOf(post(JobsTest.STATUSLAR, 7)));
        assertEquals(".Qisawatsap", screenOf(post(JobsTest.STATUSLAR, 16)));
    }

    @Test
    public void postPastItsTableHasNoButton() {
        assertEquals(View.GONE, post(JobsTest.MESAJLAR, 3).findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, post(JobsTest.STATUSLAR, 17).findViewById(R.id.button).getVisibility());
        assertEquals(View.VISIBLE, post(JobsTest.MESAJLAR, 2).findViewById(R.id.button).getVisibility());
    }

    @Test
    public void failedRequestLeavesTheListWithoutAdapter() throws Exception {
        AtomicBoolean finished = new AtomicBoolean();
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.set(true);
            }
        });
        Intent intent = new Intent().putExtra("li", "http://www.statuslarim.com/yoxdur.html");
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        waitFor(finished::get);
        assertNull(((ListView) activity.findViewById(R.id.liste)).getAdapter());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
