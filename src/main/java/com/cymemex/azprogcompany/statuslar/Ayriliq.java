/*
 * Shows a fixed set of Azerbaijani quotes about separation in a list screen. onCreate builds one
 * multi-line string, passes it through replacePlaceholders, splits it on newlines and keeps only
 * the quote lines in quoteTexts. loadQuotes then wraps each text in a StatusItem in quotes, which
 * a StatusAdapter feeds to the ListView. The toolbar title comes from the launching intent's "ad"
 * extra. quoteTexts must be filled before loadQuotes runs, because loadQuotes reads it by index.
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

public class Ayriliq extends AppCompatActivity {
    /**
     * Set to this in onCreate and passed to the adapter as its activity argument, so it is null
     * until onCreate runs.
     */
    public Ayriliq activity = null;
    ListView listView;
    StatusAdapter adapter;
    /**
     * Filled only by loadQuotes and handed to StatusAdapter, so the list shows these items in
     * insertion order.
     */
    public ArrayList<StatusItem> quotes = new ArrayList<StatusItem>();
    /**
     * Raw quote strings parsed in onCreate, which loadQuotes reads by position.
     */
    ArrayList<String> quoteTexts = new ArrayList<String>();
    /**
     * Fetched from the AppController singleton when the activity object is constructed, before
     * onCreate runs.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    ArrayList<String> lines;
    /**
     * Each entry is a {search, replacement} pair, and replacePlaceholders applies the pairs in
     * array order, so a later pair sees the output of earlier ones.
     */
    private static String[][] replacements = new String[][]{{" ", " "}};

    /**
     * String.replace matches literally, not as a regex. A null str throws NullPointerException.
     */
    public static String replacePlaceholders(String str) {
        for (int i = 0; i < replacements.length; i++) {
            // Each pass replaces every occurrence of the pair's first string, not just the first
            // match.
            str = str.replace(replacements[i][0], replacements[i][1]);
        }

        return str;
    }

    /**
     * Requires number <= quoteTexts.size(), or get throws IndexOutOfBoundsException. Items are
     * appended, so a second call adds duplicates.
     */
    public void loadQuotes(int number) {
        // With number 0 the loop adds nothing, and each StatusItem gets only its status text set
        // here.
        for (int i = 0; i < number; i++) {
            StatusItem item = new StatusItem();
            item.setStatus(quoteTexts.get(i));
            quotes.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        // getExtras() returns null when the intent carries no extras, so launching this screen
        // without them throws NullPointerException here.
        String aciqlama = getIntent().getExtras().getString("aciqlama");
        String ad = getIntent().getExtras().getString("ad");


        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the support action bar before getSupportActionBar()
        // can return it for the title call below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ad);


        // Because the text starts with \n, split yields an empty string at index 0 and the intro
        // at index 1. After that, quote lines sit at odd indices and single-space separators at
        // even ones: for example, index 3 is the first quote and index 4 is " ". split drops only
        // trailing empty strings, and the new ArrayList makes a resizable copy of the fixed-size
        // Arrays.asList view.
        lines = new ArrayList<String>(Arrays.asList(replacePlaceholders("\n" +
                " Hər şey əslində irəlidə bir gün qəti ayrılıq üzərinə başlayır, günü gəldiyində həyatımızı və bu səbəbdən hər şeyimizi və hərkəsimizi itirəcəyik. Sevdiyimiz şeylərdən və sevdiyimiz kəslərdən ayrılmaq çətindir, amma bir gün reallaşdığında təəccüblənməməli yalnız artıq o günün gəlmiş olduğunu anlamalıyıq ... Ayrılıq ilə əlaqədar olaraq deyilmiş, istər mahnılarda deyilən istərsə də həyatımızda istifadə etdiyimiz gözəl və mənalı sözləri bir araya gətirdik. Bu sözlər bəzən ayrılığın yaşanmaması üçün bir yalvarış, bəzəndə bir giley ehtiva etdiyi kimi, bəzən də üzüntümüzü müəyyən etməmək üzərinə deyilmiş sözlərdir...  \n" +
                " \n" +
                " Getməyinə deyil içimdəki nifrət; məni ummadığım bir anda vurdun ona yanıram gülüm ... \n" +
                " \n" +
                " İnsanlar nə qədər payızı ayrılıq mövsümü qəbul etmişlərsə də qədərdə ayrılıq varsa payızı gözləməz. \n" +
                " \n" +
                " Varlığın nə verdiki, yoxIuğun canımı yandırsın... \n" +
                " \n" +
                " Nəfəsim Kimi İdin, Sən Olmayınca Nəfəs Ala Bilmirəm ... \n" +
                " \n" +
                " Üzülmə getdi deyə, bu əsrin modası belə. 2-3 gün sevər sonra bezər. Sənin axtardığın Əsli ilə Kərəm, bu əsrdə nə gəzər ?!  Gəl dedim uzaqdı dedi ..Daha bilmədiki bir gün gələcək uzaq dediyi qədər belə yaxin olmayacağam ona...  Qəribə həyatdı..  Kimisi gecələri rahat-rahat yatar.. Kimisi isə köhnə şəkillərinə baxıb hönkür-hönkür ağlar  \n" +
                " \n" +
                " Nələri alıb götürmədiki məndən ayrılıq ? Kilometrlərlə ümid, tonlarla sevgi, sığalladığım saçları, tutduğum əlləri... Oxuduğum hər romanda qəhraman oldum, ama ən çox öz hekayəmdə yoruldum Getmək istəyirsə buraxın getsin. Qəlbi səninlə olmayanın cismi nəyinə lazım? Sən mənim adımı belə ağzına alamazsan. Burax dost qalmağı, artıq düşmənim belə olmazsan ... \n" +
                " \n" +
                " Mənim ürəyimi qırmaq suya yazı yazmağa bənzər, qırılan ürəyimi düzəltmək gecə çıxan günəşə bənzər. Sən o suya yazı yazmağı bacardın indi günəşin çıxmasını gözlə ... \n" +
                " \n" +
                " Mən bir cümlə olub sənə dərdlərimi anlatmaq istədim, ancaq sən həmişə bir nöqtə olub məni susdurdun \n" +
                " \n" +
                " Mən əslində çox hazırcavab idim.. Ama sənin bir kəlmənə cavab tapa bilmədim.. \"get\" nə demək idi sevdiyim ? \n" +
                " \n" +
                " Tanrım sənə sən kimi bir sevgili versin, inşallah səndə onu mən kimi sevərsən.  Sevdiyin sevər sən kimi bir başqasını; sən sevdiyini sevərsən, sevdiyin bir başqasını ... Ayrılıqlar kiçik sevgiləri öldürər. Ancaq böyük sevgiləri gücləndirər.. Necəki külək kibriti söndürüb, tonqalı alovlandırdığı kimi.. \n" +
                " \n" +
                " Mən səni bir damla suya qısqanarkən məgər sən nə yağışlarda islanmışsanmış... \n" +
                " \n" +
                " Sevmənin ərdəmi, eşqin görkəmi, xoşbəxtliyin gözləri və səni özləmənin həzzini yaşaddın sevgili, Yolun açıq olsun ... \n" +
                " \n" +
                " Unutma! Necə sənsizliyi mən yaratmadımsa dadacağın MƏNSİZLİK də mənim əsərim olmayacaq... \n" +
                " \n" +
                " Məni sevməyəni məndə sevmirəm hətta nifrət edirəm amma məni sevməyən biri var ki onun uğrunda canımı belə fəda edərəm ... \n" +
                " \n" +
                " Bir itim vardı; məni sevərdi, sayardı, bır sevgilim vardı .... itim qədər ola bilmədi. !!!!! \n" +
                " \n" +
                " Mənə unut deyirsən, madam ki unutmaq o qədər asan, sən onu unut və mənə dön ... \n" +
                " \n" +
                " Səni satışa çıxarsınlar, bir qəpik verənə lənət olsun ... \n" +
                " \n" +
                " Sevənə canım fəda sevməyənə əlvida ... \n" +
                " \n" +
                " Sən sənsizliyi haradan biləcəksən!!! sən heç sənsiz qaldın ki? \n" +
                " \n" +
                " Adımı Yanlızlıq Qoydum Hər Yanlızlığında Məni Xatırla Deyə! \n" +
                " \n" +
                " Güller arasında bir tikan, qırıq masada içki içən dərd çəkib özündən bir dəli aşiq görsən məni xatırla... \n" +
                " \n" +
                " Ayrılmaq nə çətin, unutmaq nə acı. Bir vaxt gülən gözlərin bu gün mənə yad... \n" +
                " \n" +
                " Ayrılıq belə ağlardı, səndən ayrılmağı dadsaydı ... \n" +
                " \n" +
                " Bəlkədə İnsan kimi sevənlərin Mükafatıdır ayrılıq.. \n" +
                " \n" +
                " Və sən nə qədərdə haqqlıydın məni qoyub gedərkən.. Dediyin kimi..  Mən daha yaxşılarına layiqəm.. \n" +
                " \n").split("\n")));
        // Skip the intro and keep only the non-blank, odd-indexed lines as quotes
        for (int i = 2; i < lines.size(); i++) {
            // Only lines equal to exactly one space are rejected here, so a line of two spaces or
            // a tab would pass this test.
            if (!lines.get(i).equals(" ")) {
                // Parity relies on strict quote and separator alternation. A quote split over two
                // lines, or a missing separator, would shift later quotes to even indices and drop
                // them.
                if (i % 2 == 1) {
                    if (!lines.get(i).isEmpty()) {
                        quoteTexts.add(lines.get(i));
                    }
                }
            }
        }
        // The header image is fixed for this screen and does not depend on the intent extras.
        ImageView img = findViewById(R.id.tb1);
        img.setImageResource(R.drawable.ayriliq);
        // When no quotes were parsed, the adapter is never created and a long toast is shown
        // instead of the list.
        if (quoteTexts.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        } else {
            // Passing quoteTexts.size() keeps loadQuotes within bounds.
            loadQuotes(quoteTexts.size());
            // The Resources are passed to the adapter together with the activity and the quotes
            // list.
            Resources res = getResources();
            listView = findViewById(R.id.list);
            // Adapter over the parsed quotes
            adapter = new StatusAdapter(activity, quotes, res);
            listView.setAdapter(adapter);
        }
    }
}
