/*
 * Shows a screen of holiday greeting messages that are all embedded in the code rather than loaded
 * from elsewhere. onCreate sets up the layout and toolbar, then normalises the embedded text with
 * replaceSpecialChars. It splits that text into lines, keeps the non-blank lines after the
 * introduction as messages, and turns each message into a StatusItem through buildItems. Those
 * items are then handed to a StatusAdapter that backs the ListView.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

public class Qurban extends android.support.v7.app.AppCompatActivity {

    /**
     * Set to this in onCreate before the adapter is created, and then passed to the adapter in
     * place of the activity reference.
     */
    public Qurban activity = null;
    StatusAdapter adapter;
    public ArrayList<StatusItem> items = new ArrayList<>();
    /**
     * Each row is a pair of target and replacement strings, applied in array order.
     */
    private static String replacements[][] = {{"?", "ə"},
            {" ", " "}};

    ListView listView;
    ArrayList<String> lines;
    ArrayList<String> messages = new ArrayList<String>();
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    /**
     * Runs String.replace once per pair, so every occurrence is replaced and later pairs see the
     * output of earlier ones; for example, "B?y" becomes "Bəy" through the first pair.
     */
    public static String replaceSpecialChars(String word) {
        for (int i = 0; i < replacements.length; i++)
            word = word.replace(replacements[i][0], replacements[i][1]);
        return word;
    }

    /**
     * Reads the first count entries of messages, so count must not exceed messages.size() or get
     * throws IndexOutOfBoundsException. Items are appended and never cleared, so a second call adds
     * duplicates.
     */
    public void buildItems(int count) {
        for (int i = 0; i < count; i++) {
            StatusItem item = new StatusItem();
            // Each item carries only the message text, so the order of items matches the order of
            // messages.
            item.setStatus(messages.get(i));

            items.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aglamali);

        Bundle extras = getIntent().getExtras();

        String aciqlama = extras.getString("aciqlama");
        String ad = extras.getString("ad");

        // Must be assigned before the adapter is built, because the adapter receives this field.
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title comes from the "ad" extra, and getSupportActionBar is usable here only because
        // setSupportActionBar ran just before it.
        getSupportActionBar().setTitle(ad);

        // Replacement runs over the whole text before the split, and each message is one
        // newline-delimited line. Because the text starts with "\n", element 0 is the empty string
        // and element 1 is the introduction paragraph, which is what the loop below relies on when
        // it starts at index 2.
        lines = new ArrayList<String>(Arrays.asList(replaceSpecialChars("\n" +
                " Bu gün Müqəddəs Qurban Bayramıdır. Bu xeyirli gündə hər kəs istər ki, sevdikləri, yaxınları ilə birlikdə olsun, onlarla birlikdə bayramı qeyd etsin. Lakin hazırki dövrü nəzərə alsaq bunu hər kəs edə bilmir. Belə olan halda isə ən azından bir təbrik mesajı yazıb, onları unutmadığınızı göstərərək bayramlarını təbrik edə bilərsiniz. Biz sizlər üçün ən gözəl bayram mesajlarını bu səhifədə topladıq. Siz də bəyəndiyiniz mesajı seçərək sevdiklərinizə, dostlarınıza, yaxınlarınıza göndərərək onları bu xoş gündə sevindirə bilərsiniz. Bu mesajları istəsəniz öz Facebook, Twitter, WhatsApp kimi mühitlərdə də paylaşa bilərsiniz. Qurban Bayramınız Mübarək! 2017 Qurban Bayramı Təbrik Mesajları  \n" +
                "  Sizi dünya müsəlmanlarının mənəvi birlik və həmrəylik rəmzi olan müqəddəs Qurban bayramı münasibətilə ürəkdən təbrik edir, firəvan həyat, bol ruzi bərəkət arzu edirəm.  \n" +
                " Etdiyiniz duaların, kəsdiyiniz qurbanların Tanrı dərgahında qəbul olunması arzusu ilə sizə səmimi təbriklərimi yetirirəm. Qoy bu nurlu bayram ailələrinizə xoşbəxtlik, süfrələrinizə xeyir-bərəkət gətirsin. Qurban Bayramınız Mübarək olsun!  Bu Mübarək Qurban Bayramında, kainatın yaradıcısı və aləmlərin Rəbbi bağışlayıcı və rəhimli uca Allah bütün dualarınızı, kəsdiyiniz qurbanları qəbul etsin. Bayramınız Mübarək! Həyəcan və həsrətlə gözlənən müqəddəs Qurban Bayramı gəldi, xoş gəldi. Mübarək bayram millətimizə cansağlığı, firavanlıq, xoşbəxtlik, bolluq və bərəkət gətirsin. Kəsdiyiniz qurbanlar Tanrı dəzgahında qəbul olsun. Bayramınız Mübarək! \n" +
                " Mübarək Qurban Bayramını sevdiklərinizlə birgə sağlam və dinclik içində keçirməyinizi arzulayıram. Bayramınız Mübarək! \n" +
                " Kəsdiyiniz qurbanlar qəbul olsun. Xoş niyyətlə başladığımız hər gün sevdikləriniz həmişə sizinlə olsun Qurban Bayramınız Mübarək Olsun. Bu xoş gündə, gözəl insanlara, xüsusi insanlara, daima qəlbimizdə olanlara, sevgimizi, ehtiramımızı, dualarımızı göndəririk. Hər gününüz bayram olsun. \n" +
                "  Müqəddəs Qurban Bayramınızı təbrik edər xeyrlərə vəsilə olmasını arzulayırıq. Bu xeyirli gündə dualarınız qəbul olsun. Dualarınızı əskik etməyin. \n" +
                " Vəsilə olaq qardaşlığa və barışa. Çataq birlikdə neçə belə bayramlara. Mübarək Qurban Bayramınızı səmimi qəlbdən təbrik edirəm. \n" +
                " Bu gün sevinc günü, kədərləri bir yana qoyub xoşbəxt olaq. Qurban Bayramını doya doya yaşayaq. Xeyirli bayramlar! \n" +
                " Sizə bayramların ən gözəl və xeyirlisini diləyirəm. Qurban Bayramınız Mübarək Olsun. Küsülülərin barışdığı, sevənlərin bir araya gəldiyi, rəhmət və şəfqət dolu günlərin ən dəyərlilərindən olan Qurban Bayramınız mübarək olsun. Küsülülərin barışdığı, sevənlərin bir araya gəldiyi, rəhmət və şəfqət dolu günlərin ən dəyərlilərindən olan Qurban Bayramınız mübarək olsun. \n" +
                " Qəlblərdə sevgi olsun, gözlərimiz işıq dolsun. Qurban Bayramınız Mübarək Olsun. \n" +
                " Bu müqəddəs gecənin gözəl üzü ürəyinə toxunsun, kabuslar səndən uzaqda mələklər baş ucunda olsun, günəş elə bir gecəyə doğsun ki, duaların qəbul və Qurban Bayramınız mübarək olsun! \n" +
                " Dəli kimi əsən külək, qızmar günəşli günlər, ulduzlarla dolu bir dünyadır bayramlar. Qurban Bayramınız Mübarək olsun, hər şey istədiyiniz kimi olsun inşAllah. \n" +
                " Xeyir qapılarının sonuna qədər açıq, qəza və bələların uzaq olduğu Qurban Bayramız Mübarək Olsun!  \n" +
                " Kainatın yaradıcısı ve aləmlərin Rəbbi uca Allaha sonsuz şükrlər olsun! Qurban Bayramı bərəkətiylə, bolluğuyla gəlsin, bütün insanlıq üçün xeyrlərə vəsilə olsun. \n" +
                " Bərəkətilə gələn bu gün sənə və sevdiklərinə bol-bol əmin-amanlıq, xoşbəxtlik və sağlamlıq gətirsin. Bütün gözəlliklər evinə dolsun.").split("\n")));
        // skip the leading empty line and the introduction
        for (int i = 2; i < lines.size(); i++) {

            // Only lines that are exactly one space or empty are dropped; a line with two spaces
            // would pass, and the kept lines keep their leading and trailing spaces.
            if (!lines.get(i).equals(" ") && !lines.get(i).isEmpty()) {

                messages.add(lines.get(i));

            }

        }


        ImageView header=findViewById (R.id.tb1);
        header.setImageResource(R.drawable.qurban);

        // The list is wired up only when at least one message survived the filter; otherwise a
        // long toast is shown and the ListView gets no adapter.
        if (messages.isEmpty()) {

            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();

        } else {

            // Passing messages.size() meets buildItems' bound, so every message becomes exactly
            // one item.
            buildItems(messages.size());
            Resources res = getResources();
            listView = findViewById(R.id.list);
            // The adapter gets the same items list instance that buildItems filled, together with
            // the activity's Resources.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);
        }

    }
}
