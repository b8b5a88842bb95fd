/*
 * Shows a fixed block of status lines as a scrolling list, titled from the launching intent.
 * onCreate runs the embedded text through replaceChars, which turns each U+FFFD into a space, then
 * splits it on newlines. It drops the first two lines and any blank ones and keeps the rest in
 * items. buildEntries wraps each kept line as a title-only StatusItem in entries, which
 * TextItemAdapter renders in the list view. The launching intent must carry extras, because
 * getExtras is used without a null check.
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

public class Hesret extends android.support.v7.app.AppCompatActivity {
    ListView listView;
    TextItemAdapter adapter;
    /**
     * Kept status lines in text order; buildEntries reads them by index, so this must be filled
     * before it runs.
     */
    ArrayList<String> items = new ArrayList<>();
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    ArrayList<String> lines;
    /**
     * Set to this in onCreate before the adapter is built and passed to TextItemAdapter as its
     * context; it stays null until onCreate runs.
     */
    public Hesret self = null;
    /**
     * Pairs are applied in array order, and each replaces every occurrence in the text, so every
     * U+FFFD becomes a space.
     */
    private static String[][] replacements = new String[][]{new String[]{"\uFFFD", " "}};

    // Applies every replacement pair above to the text
    public static String replaceChars(String result) {
        for (int i = 0; i < replacements.length; i++) {
            result = result.replace(replacements[i][0], replacements[i][1]);
        }
        return result;
    }

    /**
     * One title-only StatusItem per kept line, filled by buildEntries and handed to the adapter as
     * its data.
     */
    public ArrayList<StatusItem> entries = new ArrayList<>();

    /**
     * Reads items.get(i) for each i below size, so size must not exceed items.size(). It appends
     * without clearing entries, so a second call would list every line twice.
     */
    public void buildEntries(int size) {
        for (int i = 0; i < size; i++) {
            StatusItem item = new StatusItem();
            item.setTitle(items.get(i));
            entries.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        Bundle ext = getIntent().getExtras();
        ext.getString("aciqlama");
        String ad = ext.getString("ad");
        self = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The caller's "ad" extra becomes the toolbar title.
        getSupportActionBar().setTitle(ad);

        String hesretText = "\n" +
                " Həsrət çəkənlər üçün ən gözəl həsrət statuslarını bir araya toplamağa çalışdıq. Saytımızda yer alan həsrət sözlərini istədiyiniz kimi twitter, facebook kimi sosial şəbəkələrdə paylaşa bilərsiniz.\uFFFD \n" +
                " Yoxluğun kürəyimə batdı bir bıçaq kimi axıdar daşa, torpağa qanımı. Dünya səninlə aydın və gözəl idi, İndi min günəş çıxsa aydınlata bilməz qaranlığımı... \n" +
                " Bu gecə gözlərində ayın çıxmasını gözlə, ulduzlara toxunmağa çalış toxuna bilmədiyin üçün üzülmə onları seyr etməklə kifayətlən, mənim səni özləməklə kifayətləndiyim kimi. \n" +
                " Ya dəyərimi biləydin, ya da dəyərin itmədən gələydin \n" +
                " Sən, Solğun payızlardakı mavi yağışım, Qış ayazında yaz günəşimsən. Buludlardaki gizli xülyalarım, Hər günün sonunda darıxdığımsan. Üzün qədər təmizdir qəlbin, Hansı sevgi ala bilər yerini? Yoxluğun yağışa yazı yazmaq qədər çətin, sənsizlik ölüm qədər acı... \n" +
                " Səhərləri sevirəm, insanları sevirəm, filmləri, mahnıları, kitabları, isti çörəyi, geniş süfrələri, şokoladı, balaca körpələri, küləkdə yarpaq olmağı, gecələri ulduz olmağı, yaz gecəsində yağış olmağı sevdim... Və ən çoxda səni sevdim, Həmişə yoxluğunda... \n" +
                " Çətinlik çəkəcək qədər gücüm acı çəkəcək qədər səbrim qalmasa da Səni sevəcək qədər ürəyim hər zaman vardır. Dağlarda 4 fəsil əriməyən qar kimi; yoxluğunda ürəyimdən əksilməyənsən sevgi. \n" +
                " Bir gün anlarsan xəyal qurmağı; Gözləməyi, ümid etməyi. Lənət edərsən yaşadığına... Keçmişdən nə qalmışsa sökər atarsan... Səni sevdiyimi bax o gün anlarsan. \n" +
                " Bütün qədəhlərimi həmişə sənə qaldırıram, Həmişə sənin üçün bu bir bir boşalan qədəhlər ümidsizliyim, sərxoşluğum sənin əsərin. \n" +
                " Gedərəm mən ümidsizcə yelkənsiz gəmi məsəli, həsrətin vurur məni vəfasız bir xəncər kimi. Sanmaki qorxuram mən ölümdən acı ayrılıqdan qorxuram. Sən sənsizlik nə deməkdir bilməzsənki, ayrılıqdan acı ölümdən gerçək... \n" +
                " Gecələr yatmaq üçün deyil, darıxmaq üçün var sanki... \n" +
                " Darıxmaqdan daha çətin bir şey varsa o da darıxdığını darıxdığın adama söyləyə bilməmək. \n" +
                " Sevgimə layiq olmayan sən ahıma qurban olmağa alışarsan. \n" +
                " Xatirələr iz buraxır onu göz yaşları kimi silə bilməzsən! \n" +
                " Bəlkə də əbəs yerə yazıram. Bəlkə də əbəs yerə səni narahat edirəm. Məqsədim bu deyil mən sadəcə səni unutmadığımı xatırlatmaq istəyirəm. \n" +
                " Bilirəm bu gün qulaqların bir başqa çınlayacaq, anlayacaqsan səni yenə necə andığımı, darıxdığımı əllərin titrəyəcək, gözlərin yollarda qalacaq, səndə hiss edəcəksən ürəyimdə nələr hiss etdiyimi! \n" +
                " Bax yenə soldu günəş, yenə axşam olur, ömrümün qədəhinə sənsiz bir gün daha dolur, sən yoxsan deyə inan dərdliyəm kədərliyəm, gəlməsən qəhrdə boğularam, yıxılaram sevgilim dadın sinmiş suyuna, daşına torpağına, bu şəhərdə nə varsa sənə bənzəyir.\uFFFD \n" +
                " O zaman ki insan ağlamaq istər, gözlərindən yaş gəlməz! O zaman ki gülmək istər, ürəkdən gülə bilməz. Ozaman ki birini gözləyərsən amma o heç gəlməz! Bax o zaman ölmək istəyərsən amma əcəl gəlməz."
                ;

        // The text opens with "\n", so split yields an empty element 0 and the introduction as
        // element 1, and split drops trailing empty strings. For example, "\n intro\n a \n b"
        // splits into "", " intro", " a " and " b", and the loop below keeps " a " and " b".
        lines = new ArrayList<String>(Arrays.asList(replaceChars(hesretText).split("\n")));

        // Starts after the leading empty line and the introduction
        for(int i=2;i<lines.size();i++) {
            // Only lines that are exactly one space or empty are skipped; kept lines keep their
            // leading and trailing spaces.
            if(!lines.get(i).equals(" ") && !lines.get(i).isEmpty())
                items.add(lines.get(i).replaceAll("\uFFFD",""));
        }

        ((ImageView) findViewById(R.id.tb1)).setImageResource(R.drawable.hesret_statuslari);

        // With the fixed text above, lines after the second are non-blank, so the list branch
        // runs; the toast would show only if every one of them were blank.
        if(items.isEmpty())
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        else {
            buildEntries(items.size());
            Resources res = getResources();
            listView = findViewById(R.id.list);
            // Unlike the network lists, this adapter gets the activity itself as its context
            // rather than the application context.
            adapter = new TextItemAdapter(self, entries, res);
            listView.setAdapter(adapter);
        }

    }
}
