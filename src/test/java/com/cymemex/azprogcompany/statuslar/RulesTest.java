/*
 * Checks the rules the jobs depend on, one at a time: rebuilding Volley's text into Azerbaijani
 * letters, keeping real question marks on the category screens, choosing the category screen from
 * the "li" and "pos" extras, posts without a link or image, and failed requests. Posts are built
 * straight from hand-made intents instead of through the list, so each rule can be tested on its
 * own. The blog from WithBlog answers every request.
 */
package com.cymemex.azprogcompany.statuslar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.RequestQueue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
        // ISO-8859-1 turns each byte into exactly one char, so no byte is lost and toUtf8 can
        // rebuild the UTF-8 text.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void pageTextIsRepairedToAzerbaijaniLetters() {
        String read = asVolleyReads("Sevgi statusları: ə, ğ, ş, ç, İ".getBytes(StandardCharsets.UTF_8));
        // Round trip: UTF-8 bytes read as ISO-8859-1, then toUtf8 and replaceChars, give back the
        // starting text unchanged.
        assertEquals("Sevgi statusları: ə, ğ, ş, ç, İ", Main2Activity.replaceChars(Main2Activity.toUtf8(read)));
        // A '?' stands for a lost 'ə'; bytes that are no UTF-8 become a space.
        String broken = asVolleyReads(new byte[]{'S', '?', 'n', (byte) 0xFF, 'd', 'e'});
        assertEquals("Sən de", Main2Activity.replaceChars(Main2Activity.toUtf8(broken)));
    }

    @Test
    public void screensKeepTheirQuestionMarks() {
        // Worked case: the replacement char between "Bəli" and "dedi" becomes a space, while the
        // "?" after "Xoşbəxtlik" stays.
        assertEquals("Xoşbəxtlik? Bəli dedi", Aglamali.applyReplacements("Xoşbəxtlik? Bəli\uFFFDdedi"));
        // Screens whose lists hold at least one real question mark, which the replacements must
        // keep.
        Class<?>[] screens = {Aglamali.class, Anlamli.class, Ayriliq.class, Filmlerden.class,
                Gulduren.class, Hesret.class, Nifret.class, Qemli.class, Qisawatsap.class, Sevgi.class,
                Sozsoxma.class, Yalnizliq.class, Yen.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent().putExtra("ad", "Başlıq").putExtra("aciqlama", "Açıqlama");
            ListView list = Robolectric.buildActivity((Class<? extends AppCompatActivity>) screen, intent)
                    .setup().get().findViewById(R.id.list);
            // OR-ed over every row, so one row with a "?" is enough for a screen to pass.
            boolean asks = false;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                asks |= JobsTest.text(list.getAdapter().getView(i, null, list), R.id.text).contains("?");
            }
            assertTrue(screen.getSimpleName(), asks);
        }
    }

    /**
     * A null pos leaves the extra out, so ScrollingActivity falls back to index 0.
     */
    static ScrollingActivity post(String li, Integer pos) {
        Intent intent = new Intent().putExtra("ad", "Başlıq").putExtra("aciqlama", "Açıqlama")
                .putExtra("sek", "http://www.statuslarim.com/images/sevgi.png").putExtra("li", li);
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        return Robolectric.buildActivity(ScrollingActivity.class, intent).setup().get();
    }

    /**
     * Also checks that the button forwards the post's extras, and returns the class name relative
     * to the package, with its leading dot.
     */
    static String screenOf(ScrollingActivity post) {
        post.findViewById(R.id.button).performClick();
        Intent started = shadowOf(post).getNextStartedActivity();
        assertEquals("Başlıq", started.getStringExtra("ad"));
        assertEquals("Açıqlama", started.getStringExtra("aciqlama"));
        return started.getComponent().getShortClassName();
    }

    @Test
    public void postButtonPicksTheScreenFromItsListsTable() {
        // No pos means index 0: Aglamali for the status list, Yen for the message list.
        assertEquals(".Aglamali", screenOf(post(JobsTest.STATUSLAR, null)));
        assertEquals(".Yen", screenOf(post(JobsTest.MESAJLAR, null)));
        assertEquals(".Ramazan", screenOf(post(JobsTest.MESAJLAR, 1)));
        // Index 7 gives Sevgi; index 5 gives Sevgi as well.
        assertEquals(".Sevgi", screenOf(post(JobsTest.STATUSLAR, 7)));
        // 16 is the last index of the 17 status screens.
        assertEquals(".Qisawatsap", screenOf(post(JobsTest.STATUSLAR, 16)));
    }

    @Test
    public void postPastItsTableHasNoButton() {
        // pos 3 equals the length of messageScreens and pos 17 the length of statusScreens, so
        // both hide the button; pos 2 is the last index that still shows it.
        assertEquals(View.GONE, post(JobsTest.MESAJLAR, 3).findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, post(JobsTest.STATUSLAR, 17).findViewById(R.id.button).getVisibility());
        assertEquals(View.VISIBLE, post(JobsTest.MESAJLAR, 2).findViewById(R.id.button).getVisibility());
    }

    @Test
    public void postWithoutLinkOrImageIsListedAndOpens() throws Exception {
        // A label whose posts lack a link or an image.
        Intent intent = new Intent().putExtra("li", "http://www.statuslarim.com/search/label/Natamam");
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        waitFor(() -> activity.statusAdapter != null);
        ListView list = activity.findViewById(R.id.liste);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Intent post = shadowOf(activity).getNextStartedActivity();
        // A post with no link sends no "link" extra, but its description still comes through.
        assertNull(post.getStringExtra("link"));
        assertEquals("Şəkli olmayan yazı.", post.getStringExtra("aciqlama"));
        // setup() must get through onCreate for such a post.
        Robolectric.buildActivity(ScrollingActivity.class, post).setup();
        // A list longer than imageIds: the rows past it show no icon.
        ArrayList<StatusItem> items = new ArrayList<>(Collections.nCopies(18, new StatusItem()));
        ImageItemAdapter adapter = new ImageItemAdapter(activity, items, activity.getResources(), Main2Activity.imageIds);
        assertNull(((ImageView) adapter.getView(17, null, list).findViewById(R.id.thumbnail)).getDrawable());
    }

    @Test
    public void failedRequestsToastAndLeaveNoList() throws Exception {
        AtomicBoolean finished = new AtomicBoolean();
        // The test waits on the queue's finished event rather than on an adapter, because a failed
        // request leaves the adapter null.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.set(true);
            }
        });
        // A path that names no label and no post, so the blog answers with 404.
        Intent intent = new Intent().putExtra("li", "http://www.statuslarim.com/yoxdur.html");
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        waitFor(finished::get);
        assertNull(((ListView) activity.findViewById(R.id.liste)).getAdapter());
        assertEquals("Internet bağlantınızı yoxlayın!!!", ShadowToast.getTextOfLatestToast());

        ActivityController<CustomListViewAndroidExample> online =
                Robolectric.buildActivity(CustomListViewAndroidExample.class);
        // Set before setup, so that onCreate requests this URL and not the default one.
        online.get().url = "http://www.statuslarim.com/yoxdur.html";
        online.setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closes when the request fails as well.
        waitFor(() -> !progress.isShowing());
        // Two toasts in this test: one from Main2Activity and one from the online page.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(((ListView) online.get().findViewById(R.id.list)).getAdapter());
    }
}
