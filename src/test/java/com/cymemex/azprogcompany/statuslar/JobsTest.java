/*
 * Runs each user-facing job end to end in Robolectric against the blog served by WithBlog: the two
 * tabs of MainActivity, the lists of Main2Activity, opening a post in ScrollingActivity, its
 * button leading to a category screen, the category screens themselves, and the online page
 * CustomListViewAndroidExample. Network replies come back on the main looper, so every test that
 * waits on them goes through waitFor, which idles that looper. Started intents are read from the
 * shadow activity rather than launched, and each one is then built by hand to follow the app's
 * path.
 */
package com.cymemex.azprogcompany.statuslar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job, each from its start through the app's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends WithBlog {

    /**
     * The two list URLs that the tabs send as "li"; MESAJLAR is the value ScrollingActivity
     * compares against to pick its message screens.
     */
    static final String STATUSLAR = "http://www.statuslarim.com/search/label/Statuslar";
    static final String MESAJLAR = "http://www.statuslarim.com/search/label/Tebrik%20Mesajlari";

    /**
     * Reads the text of a row's view by id; the cast fails if that id names no TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records which drawable resource an image was made from, so icons are checked by
     * resource id and not by pixels.
     */
    static int resourceOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void appOpensOnTwoTabsOfMain2Activity() {
        // setup() runs the lifecycle up to resume, so the tabs already exist when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.getTabHost();
        assertEquals(0, tabs.getCurrentTab());
        assertEquals("Statuslar", shadowOf(tabs).getCurrentTabSpec().getTag());
        Intent statuslar = tabIntent("Statuslar");
        Intent mesajlar = tabIntent("Mesajlar");
        // Both tabs start the same activity and differ only in their "li" extra.
        assertEquals(Main2Activity.class.getName(), statuslar.getComponent().getClassName());
        assertEquals(Main2Activity.class.getName(), mesajlar.getComponent().getClassName());
        assertEquals(STATUSLAR, statuslar.getStringExtra("li"));
        assertEquals(MESAJLAR, mesajlar.getStringExtra("li"));
    }

    @Test
    public void statusTabListsCategoriesWithLocalIcons() throws Exception {
        // openList returns only once Main2Activity has set one of its adapters.
        Main2Activity activity = openList("Statuslar");
        ListView list = activity.findViewById(R.id.liste);
        ListAdapter adapter = list.getAdapter();
        assertTrue(adapter instanceof ImageItemAdapter);
        // 17 rows, the same as the length of ScrollingActivity.statusScreens, so each row has a
        // category screen.
        assertEquals(17, adapter.getCount());
        View first = adapter.getView(0, null, list);
        assertEquals("Ağlamalı statuslar", text(first, R.id.text));
        assertEquals("Qəlbi qırılanlar üçün ağlamalı sözlər.", text(first, R.id.text11));
        // Status rows take their icons from local drawables; only the message rows load images
        // over the network.
        assertEquals(R.drawable.aglamali, resourceOf(first.findViewById(R.id.thumbnail)));
        View last = adapter.getView(16, null, list);
        assertEquals("Qısa WhatsApp statusları", text(last, R.id.text));
        assertEquals(R.drawable.qisawatsap, resourceOf(last.findViewById(R.id.thumbnail)));
    }

    @Test
    public void messageTabListsPostsWithTheirImages() throws Exception {
        Main2Activity activity = openList("Mesajlar");
        ListView list = activity.findViewById(R.id.liste);
        // Rows here load their images through the ImageLoader, hence the wait below.
        assertTrue(list.getAdapter() instanceof MessageAdapter);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Ramazan bayramı təbrikləri", text(row, R.id.text));
        assertEquals("Ramazan bayramı üçün təbrik mesajları.", text(row, R.id.text11));
        ImageView image = row.findViewById(R.id.thumbnail);
        // The bitmap is delivered later on the main looper, so the drawable is null until waitFor
        // has idled it.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void pageWithoutPostsToastsAndSetsNoAdapter() throws Exception {
        // A label with no posts: the page loads, but no rows can be taken from it.
        Intent intent = new Intent().putExtra("li", "http://www.statuslarim.com/search/label/Yox");
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        // The toast comes only after the response is handled, so it is waited for.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Internet bağlantınızı yoxlayın!!!", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) activity.findViewById(R.id.liste)).getAdapter());
    }

    /**
     * Taps a row of the tab's list and opens the ScrollingActivity that the tap starts.
     */
    static ScrollingActivity openPost(String tab, int row) throws Exception {
        Main2Activity activity = openList(tab);
        ListView list = activity.findViewById(R.id.liste);
        // Runs the list's click listener for that position without any row view.
        list.performItemClick(null, row, row);
        // Robolectric records the intent given to startActivity instead of launching it.
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScrollingActivity.class.getName(), post.getComponent().getClassName());
        // Building the post from the recorded intent carries over exactly the extras the list
        // sent.
        return Robolectric.buildActivity(ScrollingActivity.class, post).setup().get();
    }

    static Intent pressButton(ScrollingActivity post) {
        post.findViewById(R.id.button).performClick();
        return shadowOf(post).getNextStartedActivity();
    }

    @Test
    public void tappedPostOpensAndItsButtonOpensTheRowsScreen() throws Exception {
        ScrollingActivity post = openPost("Statuslar", 3);
        Intent given = post.getIntent();
        // Worked case: "pos" 3 indexes statusScreens, whose entry 3 is Hesret, which the button
        // must open below.
        assertEquals(3, given.getIntExtra("pos", -1));
        assertEquals(STATUSLAR, given.getStringExtra("li"));
        assertEquals("http://www.statuslarim.com/2017/06/hesret-statuslari.html", given.getStringExtra("link"));
        // "sek" is the image URL that ScrollingActivity hands to the ImageLoader.
        assertEquals("http://www.statuslarim.com/images/hesret_statuslari.png", given.getStringExtra("sek"));
        assertEquals("Həsrət statusları", post.getSupportActionBar().getTitle());
        assertEquals("Uzaqda olanlara həsrət sözləri.", text(post.getWindow().getDecorView(), R.id.description));
        ImageView image = post.findViewById(R.id.image);
        waitFor(() -> image.getDrawable() != null);

        Intent screen = pressButton(post);
        assertEquals(Hesret.class.getName(), screen.getComponent().getClassName());
        // Hesret titles its action bar from the "ad" extra that ScrollingActivity passed on
        // unchanged.
        Hesret hesret = Robolectric.buildActivity(Hesret.class, screen).setup().get();
        assertEquals("Həsrət statusları", hesret.getSupportActionBar().getTitle());

        // In the message list, row 2 indexes messageScreens, whose entry 2 is Qurban; the "ad"
        // extra is still the post's title.
        Intent message = pressButton(openPost("Mesajlar", 2));
        assertEquals(Qurban.class.getName(), message.getComponent().getClassName());
        assertEquals("Qurban bayramı təbrikləri", message.getStringExtra("ad"));
    }

    @Test
    public void categoryScreensListTheirOwnStatuses() {
        // Each entry: the screen's class, the drawable of its tb1 header image, its row count, and
        // the start of its first row's text.
        Object[][] screens = {
                {Aglamali.class, R.drawable.aglamali, 43, " Bu şəhərin ən tənha yeri qəlbimdir indi... "},
                {Anlamli.class, R.drawable.anlaml, 52, " Önünə çıxana maneə desən"},
                {Ayriliq.class, R.drawable.ayriliq, 25, " Getməyinə deyil içimdəki nifrət;"},
                {Dini.class, R.drawable.dini, 48, " Ey nəfsim! Səni sən edən mənəm"},
                {Dostlugaaid.class, R.drawable.dost, 23, " DostIuq; Unudulmayacaq qədər gözəl"},
                {Filmlerden.class, R.drawable.film, 21, " \"Mən yalnız sənin yanında yaşadığımı hiss edirəm.\""},
                {Gulduren.class, R.drawable.gul, 23, " Həyat fəlsəfəm; Bir şeylər yolunda getmirsə"},
                {Hesret.class, R.drawable.hesret_statuslari, 17, " Yoxluğun kürəyimə batdı bir bıçaq kimi"},
                {Mehsurlardan.class, R.drawable.mehsur, 27, "Pulunla şərəf qazanma, şərəfinlə pul qazan"},
                {Nifret.class, R.drawable.nifret, 46, " Mənə sən öyrətdin insanın sevdiyi qədər"},
                {Qemli.class, R.drawable.qemli, 33, " Bəzən kədər, göz yaşlarının çatmayacağı"},
                {Qisawatsap.class, R.drawable.qisawatsap, 64, " Dərs alınmış uğursuzluq, müvəffəqiyyət deməkdir."},
                {Qurban.class, R.drawable.qurban, 14, "  Sizi dünya müsəlmanlarının mənəvi birlik"},
                {Ramazan.class, R.drawable.ramazan, 25, " Bir ovuc dua, bir qucaq sevgi"},
                {Sevgi.class, R.drawable.sevgi, 14, " əgər səni necə və nə qədər sevdiyimi"},
                {Sozsoxma.class, R.drawable.sozsoxma, 35, "  Oturub sənə şərəfin nə olduğunu"},
                {Yalnizliq.class, R.drawable.yalnizliq, 30, " Bir gecə qapını döyərsə tənhalıq"},
                {Yen.class, R.drawable.yeniil, 59, " 2017-ci İlin Ən Gözəl Saatları Sizlərlə Olsun"},
        };
        for (Object[] screen : screens) {
            // Only "ad" and "aciqlama" are given, the extras a screen gets from ScrollingActivity.
            Intent intent = new Intent().putExtra("ad", "Başlıq").putExtra("aciqlama", "Açıqlama");
            AppCompatActivity activity = (AppCompatActivity) Robolectric
                    .buildActivity((Class<? extends AppCompatActivity>) screen[0], intent).setup().get();
            // The screen's name heads every assertion message, so a failure tells which screen
            // broke.
            String name = activity.getClass().getSimpleName();
            assertEquals(name, "Başlıq", activity.getSupportActionBar().getTitle());
            assertEquals(name, screen[1], resourceOf(activity.findViewById(R.id.tb1)));
            ListView list = activity.findViewById(R.id.list);
            assertEquals(name, screen[2], list.getAdapter().getCount());
            String first = text(list.getAdapter().getView(0, null, list), R.id.text);
            // Only the start of the first row is compared, which keeps the table short.
            assertTrue(name + ": " + first, first.startsWith((String) screen[3]));
        }
    }

    @Test
    public void onlineCategoryPageListsItsLinesAndDismissesTheDialog() throws Exception {
        // Built with no intent; the page it loads is whatever its own url field holds.
        CustomListViewAndroidExample activity =
                Robolectric.buildActivity(CustomListViewAndroidExample.class).setup().get();
        // The progress dialog is taken at once, while the request is still running.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        ListView list = activity.findViewById(R.id.list);
        // The adapter is set only once the reply has been handled.
        waitFor(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter() instanceof StatusAdapter);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ağlamalı statuslar", text(list.getAdapter().getView(0, null, list), R.id.text));
        assertEquals("Qəlbi qırılanlar üçün ağlamalı sözlər.", text(list.getAdapter().getView(1, null, list), R.id.text));
        // Once the list has rows, the progress dialog is no longer showing.
        assertFalse(dialog.isShowing());
    }
}
