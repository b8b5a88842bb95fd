/*
 * Shows a fixed collection of quotes as a scrollable list under a toolbar whose title comes from
 * the launching intent. In onCreate, one embedded multi-line string runs through fixCharacters and
 * is split on newlines. The first line is dropped and blank lines are filtered into quoteTexts.
 * populateItems wraps each remaining line in a StatusItem, and StatusAdapter binds those items to
 * the ListView. The order matters: quoteTexts must be filled before populateItems runs, and items
 * before the adapter is built.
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

public class Mehsurlardan extends android.support.v7.app.AppCompatActivity {
    /**
     * Every line produced by the split, including the introduction at index 0 and any blank lines.
     */
    ArrayList<String> quotes;
    /**
     * Only the lines kept by the filter in onCreate; populateItems reads these by index.
     */
    ArrayList<String> quoteTexts = new ArrayList<String>();
    ListView listView;
    StatusAdapter adapter;
    ImageLoader imageLoader =AppController.getInstance().getImageLoader();
    /**
     * Set to this in onCreate and handed to StatusAdapter as its Activity.
     */
    public  Mehsurlardan activity =null;
    public ArrayList<StatusItem> items = new ArrayList<>();
    /**
     * Each row is a {from, to} pair applied by fixCharacters, in row order.
     */
    private static String[][] replacements = new String[][]{{"?", "ə"},{" ", " "}};

    /**
     * String.replace substitutes every literal occurrence, not a regex match, and each pair sees
     * the output of the previous one. For example, "m?n" becomes "mən" through the first pair.
     */
    public static String fixCharacters(String s) {
        for (int i = 0; i < replacements.length; i++) {
            s = s.replace(replacements[i][0], replacements[i][1]);
        }
        return s;
    }

    /**
     * Appends, and does not clear, so a second call duplicates entries. Requires count <=
     * quoteTexts.size(), or get(i) throws IndexOutOfBoundsException.
     */
    public void populateItems(int count){
        // Index i lines up item i with quoteTexts entry i, so list order follows the order of the
        // quotes in the source string.
        for(int i = 0; i < count; i ++){
            StatusItem currentItem = new StatusItem();
            currentItem.setStatus(quoteTexts.get(i));

            items.add(currentItem);
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the toolbar, image and list views come
        // from this layout.
        setContentView(R.layout.aglamali);

        Bundle bundle = getIntent().getExtras();
        bundle.getString("aciqlama");
        // The "ad" extra becomes the toolbar title below.
        String ad = bundle.getString("ad");
        this.activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar first is what makes getSupportActionBar return its action bar
        // rather than none.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ad);

        // Lines are separated by "\n". Most quotes keep a trailing space, and some start with
        // leading spaces, because only the split is applied and nothing is trimmed.
        String str = "Məşhurların, dahi şəxsiyyətlərin söylədikləri fikirləri, sitatları, mənalı sözləri bu yazıda tapa bilərsiniz \n" +
                "Pulunla şərəf qazanma, şərəfinlə pul qazan ki; pulun bitdiyində, şərəfin də bitməsin. - Nicanor Parra \n" +
                " Pul və insan arasındakı qarşılıqlı əlaqə belədir: İnsan pulun saxtasını düzəldə bilər, pul da insanın.   - Benjamin Franklin \n" +
                "Həyatda daim gerçəkləri müdafiə et! Təqdir edən olmasa belə, vicdanına hesab verməkdən xilas olarsan.   - Che Guevara \n" +
                "Həyatdakı ən böyük zəfər heç bir zaman yıxılmamaq deyil, hər yıxıldığında ayağa qalxmaqdır.   - Nelson Mandela \n" +
                " Hər insan, etmədiyi bütün yaxşılıqlardan günahkardır.  - Volter \n" +
                "Xoşbəxt olmağı sabaha saxlamaq, qarşıya keçmək üçün çayın dayanmasını gözləməyə bənzər və bilirsən ki, o çay əsla dayanmaz.  - Grange \n" +
                " İnsanların sənin haqqında nə düşündüklərini əhəmiyyət verməyərək, ömürünü uzada bilərsən məsələn.  - Bukowski  \n" +
                " Tənbəlliyin dadını bir dəfə aldınızmı nə qədər çalışırsanız çalışın sonsuza qədər tərgidə bilməyəcəksiniz.  - A. Kubin \n" +
                " Gözəli gözəl edən ədəbdir, ədəb isə gözəli sevməyə səbəbdir! - Mevlana \n" +
                " Hər vərdiş əlimizi daha bacarıqlı, ağlımızı isə daha bacarıqsız hala soxar.  - Nietzsche  \n" +
                " Ədəbli ədəbindən susar, ədəbsiz də mən susdurdum zənn edər. - Mövlana \n" +
                " Unutma; Hər gələn sevməz .. və heç bir sevən getməz.  - Nazım Hikmət  \n" +
                " Bağışlamaq keçmişi dəyişdirməz amma gələcəy üçün yol açar. - Paul Boese \n" +
                " İnsan ən çox qaçdığı şeydən əsla xilas ola bilmir.  - Marcel Proust  \n" +
                " Müharibəni varlılar başladar, kasıblar ölər. - Sartre \n" +
                " Şübhəsiz ən yanlış mühakimə, ətrafımızdakı hər kəsi \"insan\" sanmamızdır..  - Bukowski  \n" +
                " Birini itirəcəyinizi anladığınız zaman dəyər verməyə başlıyarsınız...  -The Grifters  \n" +
                " Bu dünyadakı tək sərvət ailəndir. Puldan və qüdrətdən daha əhəmiyyətlidir.  - Godfather  \n" +
                " Acını hiss edirsənsə canlısan Başqalarının acısını hiss edirsənsə, insansan.  - Tolstoy \n" +
                " Gerçək təklik, saxta çoxluqdan hər zaman daha yaxşıdır.  -  Eliot \n" +
                " Düşüncələrin nədirsə həyatında odur. Həyatın gedişini dəyişdirmək istəyirsənsə düşüncələrini dəyişdir.  - Shakespeare \n" +
                "  Bu dünyadakı ən bədbəxt insanlar, başqalarının nə düşündüyünü problem edənlərdir.  - Virginia Woolf \n" +
                " Xoşbəxt bir ailə həyatı dünyada əldə edilmiş cənnətdir  - Bernard Shaw \n" +
                " Az bilən və az düşünən daima çox danışar.  - Friedrich Nietzsche \n" +
                " Övladım! Deyə qışqırdı; Bu ölkədə mütərəqqi, mürtəce, sağçı, solçu yoxdur. Namuslu insanlar və namussuz insanlar vardır.  -  Cəmil Meriç \n" +
                " Bəlkə də dünya, başqa bir planetin cəhənnəmidir.  - Aldous Huxley \n " +
                " Nə edirsən et peşman öləcəksən; Bəlkə etdiklərin bəlkə də etmədiklərin üçün.  - Dostoyevski";

        // Characters are fixed before splitting, so the line boundaries are unaffected; none of
        // the replacement pairs changes "\n".
        quotes = new ArrayList<>(Arrays.asList(fixCharacters(str).split("\n")));

        // The first line holds the introduction; blank lines are skipped
        for(int i =1; i<quotes.size();i++){
            // Only a line that is exactly one space or completely empty is dropped. A line of two
            // spaces would still be kept.
            if(!quotes.get(i).equals(" ") && !quotes.get(i).isEmpty()){
                quoteTexts.add(quotes.get(i));
            }
        }

        ImageView imageView = findViewById(R.id.tb1);
        imageView.setImageResource(R.drawable.mehsur);

       if(!quoteTexts.isEmpty()){
            // Passing quoteTexts.size() meets the count limit that populateItems requires.
            populateItems(quoteTexts.size());
            Resources res = getResources();
            listView = findViewById(R.id.list);

                    // The adapter receives the items list itself, so it shows whatever
                    // populateItems added.
                    adapter = new StatusAdapter(activity, items, res);
                    listView.setAdapter(adapter);
        } else{
            // Reached only when the filter kept no line after the introduction.
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
           }
    }

}
