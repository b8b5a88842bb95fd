/*
 * Shows a screen of love-themed status texts. onCreate sets the toolbar title from the launching
 * intent, splits one built-in text block into lines, keeps one copy of each status in messages,
 * and wraps each in a StatusItem through buildItems. The items then feed a StatusAdapter on the
 * list view. If nothing survives the filtering, only a toast appears and no adapter is attached.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

public class Sevgi extends AppCompatActivity {

    /**
     * Filled once in onCreate from the built-in text; buildItems reads it by index, so it must be
     * filled before that call.
     */
    ArrayList<String> messages = new ArrayList<>();

    /**
     * This runs when the activity object is built, before onCreate, so the AppController instance
     * must already be available then.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    // Character fix-ups applied to the built-in status text
    private static String[][] replacements = {
            new String[] {"\uFFFD", " "}
    };
    /**
     * Runs each replacement pair in table order over the whole string, so a later pair sees the
     * output of earlier ones; a null message throws.
     */
    public static String applyReplacements(String message){
        for (int i = 0; i < replacements.length; i++) {
            message= message.replace(replacements[i][0], replacements[i][1]);
        }
        return message;
    }

    /**
     * Set to this in onCreate and passed to the adapter as its activity.
     */
    public Sevgi activity = null;
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();

    /**
     * Reads messages at indices 0 to count-1, so count above messages.size() throws; it appends
     * without clearing items, so a second call adds duplicates.
     */
    public void buildItems(int count) {

        for (int i=0; i<count; i++) {

            StatusItem item = new StatusItem();

            item.setStatus(messages.get(i));

            items.add(item);
        }
    }
    /**
     * Created only when messages is non-empty, so it stays null on the toast path.
     */
    StatusAdapter adapter;
    ListView listView;
    ArrayList<String> lines;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        getIntent().getExtras().getString("aciqlama");
        // Assumes the intent carries extras; getExtras() returning null would throw here. The "ad"
        // value becomes the toolbar title.
        String ad = getIntent().getExtras().getString("ad");
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ad);
        // The block starts with a newline, so split gives an empty string at index 0. Each status
        // then fills two neighbouring indices, starting with the intro line at 1 and 2. Trailing
        // empty strings are dropped by split. The loop starts at 2 and keeps odd indices 3, 5, 7
        // and so on. That drops the intro pair completely and keeps the first copy of every later
        // pair. The loop also skips entries that are a lone space or empty.
        lines = new ArrayList<>(Arrays.asList(applyReplacements("\n \u0259n Gözəl Sevgi Statusları, Sevgiyə Aid Sözləri, Sevgi Mesajlarını bu səhifədə tapa bilərsiniz.   \n \u0259n Gözəl Sevgi Statusları, Sevgiyə Aid Sözləri, Sevgi Mesajlarını bu səhifədə tapa bilərsiniz.   \n \u0259gər səni necə və nə qədər sevdiyimi öyrənmək istəyirsənsə mənə yeni bir dil tapmalısan çünki sənə olan sevgimi izah etmək üçün sözlər tapa bilmirəm. \n \u0259gər səni necə və nə qədər sevdiyimi öyrənmək istəyirsənsə mənə yeni bir dil tapmalısan çünki sənə olan sevgimi izah etmək üçün sözlər tapa bilmirəm. \n Bilirdim səni sevirəm deyərkən yeni bir əlifba kəşf etdiyimi, kimsənin oxuma yazma bilmədiyi bir şəhərdə.. \n Bilirdim səni sevirəm deyərkən yeni bir əlifba kəşf etdiyimi, kimsənin oxuma yazma bilmədiyi bir şəhərdə.. \n Güllər izah etsin sənə olan sevgimi, güllər izah etsin yanlızlığımı, çarəsizliyimi, yavaş-yavaş əriyən ürəyimi güllər izah etsin mən izah edə bilmədim. \n Güllər izah etsin sənə olan sevgimi, güllər izah etsin yanlızlığımı, çarəsizliyimi, yavaş-yavaş əriyən ürəyimi güllər izah etsin mən izah edə bilmədim. \n Günah mənim deyil ki sevgili, şeir qoxurdu baxışların. Yazmamaq gözlərinə xəyanət olardı... \n Günah mənim deyil ki sevgili, şeir qoxurdu baxışların. Yazmamaq gözlərinə xəyanət olardı... \n Yaşamaqdırmı mənimki de Sevgili? Səni gördüyümdən bəri çəkirəm eşq dərdini, Sənə demək istəyirəm Sevgimi cəsarət etmirəm utanıram bəlkə Amma 2 söz qurdum içimdə Səni Sevirəm.  Yalansız filansız bir məhəbbətdir mənimki, Heçkim bilməz ürəyimdəki Səni, dərdimin dərmanısan Sevgin içimdə əbədi, Heçkim dayandıra bilməz içimdəki sevgini Səni Sevirəm. \n Yaşamaqdırmı mənimki de Sevgili? Səni gördüyümdən bəri çəkirəm eşq dərdini, Sənə demək istəyirəm Sevgimi cəsarət etmirəm utanıram bəlkə Amma 2 söz qurdum içimdə Səni Sevirəm.   \n Bir gün yanına gələcəyəm bir əlimdə gül bir əlimdə tapança ilə ya gülü alıb mənim olarsan ya tətiyi çəkər məni vurarsan. \n Bir gün yanına gələcəyəm bir əlimdə gül bir əlimdə tapança ilə ya gülü alıb mənim olarsan ya tətiyi çəkər məni vurarsan. \n Mən səni dünən sevmədim çünki dünən geridə qaldı, mən səni bu gün də sevməyəcəm çünki bu gün də bitəcək; mən səni açılacaq hər sabaha sevərək girəcəm.   \n Mən səni dünən sevmədim çünki dünən geridə qaldı, mən səni bu gün də sevməyəcəm çünki bu gün də bitəcək; mən səni açılacaq hər sabaha sevərək girəcəm.   \n Sən Mənim Mələyimsən Sənin Üçün Bəstələdim Həyatımızın Mahnısını, Bu həyat Sənindi Bunu Unutma Sən də Mənimsən. \n Sən Mənim Mələyimsən Sənin Üçün Bəstələdim Həyatımızın Mahnısını, Bu həyat Sənindi Bunu Unutma Sən də Mənimsən. \n Nə sıravi bir sevgini yaşayacaq qədər sadə biriyəm.Nə də səni sıravi bir sevgiyə qurban edəcək qədər hər hansı biri. \n Nə sıravi bir sevgini yaşayacaq qədər sadə biriyəm.Nə də səni sıravi bir sevgiyə qurban edəcək qədər hər hansı biri. \n Eşq saqqızdan çıxan sözlər qədər sadə olmağa davam etdikcə, insanlar da onu çeynəyib tüpürməyə davam edecəklər. \n Eşq saqqızdan çıxan sözlər qədər sadə olmağa davam etdikcə, insanlar da onu çeynəyib tüpürməyə davam edecəklər. \n Bir yağış damlası səni sevirəm mənası daşısaydı və sən məndən səni nə qədər sevdiyimi soruşacaq olsaydın, inan ki birdənəm hər gün yağış yağardı. \n Bir yağış damlası səni sevirəm mənası daşısaydı və sən məndən səni nə qədər sevdiyimi soruşacaq olsaydın, inan ki birdənəm hər gün yağış yağardı. \n Mənə Yaşamaq Yox, Sənsiz Nəfəs Almaq Belə Çətindir Sevgilim, Sənsiz Nəfəs Almaq Yanında əlini Tutmaqdan Daha Çətindir... \n Mənə Yaşamaq Yox, Sənsiz Nəfəs Almaq Belə Çətindir Sevgilim, Sənsiz Nəfəs Almaq Yanında əlini Tutmaqdan Daha Çətindir... \n Etməli olduğum ən son şey sənə aşiq olmaq idi. Və mən yenə sondan başladım. \n Etməli olduğum ən son şey sənə aşiq olmaq idi. Və mən yenə sondan başladım. \n Bir gün sən olmaz isən yanımda bil ki, mən o gün can verirəm deməkdir. Sənsizlik mənim üçün həyat değyil ölüm deməkdir, mənə həyat verdiyin üçün təşəkkür edirəm sevgilim.   \n Bir gün sən olmaz isən yanımda bil ki, mən o gün can verirəm deməkdir. Sənsizlik mənim üçün həyat değyil ölüm deməkdir, mənə həyat verdiyin üçün təşəkkür edirəm sevgilim.   \n")

        .split("\n")));
        // Every status appears twice; keep only the odd-indexed copies
        for (int i=2;i<lines.size();i++){if(!lines.get(i).equals(" ")){if(i %2 ==1){if(!lines.get(i).isEmpty()){messages.add(lines.get(i).replaceAll("\uFFFD",""));}}}}
        // The header image is fixed to this drawable, whatever extras the intent carries.
        ImageView bgImage = findViewById(R.id.tb1);
        bgImage.setImageResource(R.drawable.sevgi);
        // Reached when the filtering leaves nothing; the list view then gets no adapter and stays
        // blank.
        if(messages.isEmpty()){

            // Ask the user to check the Internet connection
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();

        }
        else {

            // Build Items -------------
            buildItems(messages.size());

            // Load Resources
            Resources res = getResources();

            // Set Listview Adapter
            listView = findViewById(R.id.list);
            // The adapter receives the same items list, so later changes to it only show after the
            // adapter is told the data changed.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);

        }
    }

}
