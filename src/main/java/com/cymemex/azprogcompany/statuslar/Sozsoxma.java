/*
 * Builds a screen that lists fixed status texts under a toolbar whose title comes from the
 * launching intent. In onCreate, a built-in multi-line string is normalized, split on newlines and
 * filtered into statusTexts. buildItems then wraps each kept text in a StatusItem appended to
 * items, and a StatusAdapter binds items to the ListView. statusTexts and items are instance
 * fields filled only during onCreate, so buildItems must run after the filtering loop that fills
 * statusTexts.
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

public class Sozsoxma extends android.support.v7.app.AppCompatActivity {


    /**
     * Pairs are applied in array order, and each replaces every occurrence in the text. For
     * example, "s\uFFFDz" becomes "s z".
     */
    public static String normalizeText(String text){
        // With the single pair, every U+FFFD in the text becomes a space; a null text throws a
        // NullPointerException on the first replace call.
        for(int i=0;i<replacements.length;i++){
            text = text.replace( replacements[i][0], replacements[i][1]);
        }
        return text;
    }
    // Repairs characters that were lost in encoding
    private static String[][] replacements = {
            {"\uFFFD", " "}

    };

    /**
     * Holds the kept lines in their original text order; buildItems reads it by index, so its size
     * is the upper bound for count.
     */
    ArrayList<String> statusTexts = new ArrayList<String>();
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public Sozsoxma activity = null;
    /**
     * Accumulates one StatusItem per call of buildItems per index and is the list handed to the
     * adapter.
     */
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();
    StatusAdapter adapter;
    ListView listView;
    /**
     * Keeps every split line, including the introduction at index 0 and the blank lines that the
     * filter later drops.
     */
    ArrayList<String> lines;
    /**
     * Appends count items built from the first count status texts. count must not exceed
     * statusTexts.size(), and calling this again adds duplicates rather than replacing the list.
     */
    public void buildItems(int count){
        for(int i=0;i<count;i++){
            StatusItem item = new StatusItem();
            item.setStatus(statusTexts.get(i));
            items.add(item);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise find no
        // views.
        setContentView(R.layout.aglamali);
        getIntent().getExtras().getString("aciqlama");
        // The launching intent must carry extras: getExtras() returns null when it has none, and
        // these calls then throw. A missing "ad" key gives a null title.
        String ad = getIntent().getExtras().getString("ad");
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, which returns null while no
        // action bar is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ad);

        // Normalization runs on the whole string before splitting, so any replaced character that
        // stood alone on a line leaves a " " line that the filter below discards.
        String text=normalizeText("Bəzi sözlər vardır ki, oxunsun deyə yox toxunsun deyə yazılır. Bu səhifədə həmin sözləri, statusları tapa bilərsiniz.    \n" +
                "  Oturub sənə şərəfin nə olduğunu izah edərdim amma itirdiyi bir şeyi dinləmək ağır gələr insana...   \n" +
                " Ey sevgili nədir üzündəki acı yoxsa qırılan xəyallarımmı batdı əlinə? \n" +
                " Mənə ürəyimdəsən demə sevgili, tünlük yerdə havam çatmır...   \n" +
                " Mən sənin \"xoşbəxtliyini istəyirəm\" dedi və dediyini etdi, aldı getdi. \n" +
                " Bu dünya səndən əvvəl də dönürdü, səndən sonra da dönəcək. Yəni səninlə bir şey dəyişmədiyi kimi, sənsiz də bir şey dəyişməyəcək. \n" +
                " Azan səsini sevirəm. Çalan musiqi susur, söyüş söyülmür, içki içən dayanır. Yəni 3 dəqiqə hər kəs insan olur. \n" +
                " Nə yarım qaldım səndən sonra, nə də yaralı, məni nə sən yıxa bilərsən, nə də ən kralı... \n" +
                " Bir az insan ol deyəcəm amma səni də çətin vəziyyətdə qoymaq istəmirəm. \n" +
                " İnsanlar ikiyə ayrılır. Su qədər lazımi olanlar, su qədər ucuz olanlar. \n" +
                 "  Varlığım barmağına \"üzük\" olmadı . Yoxluğum qulağına 'sırğa' olsun. \n" +
                " Sevgimi anlamadınmı gözlərimdəki yaşdan, atalarımız düz deyib eşşək nə anlar zəfarandan. \n" +
                " 50 qəpiklik şokoladın verdiyi xoşbəxtliyi verə bilməyən insanlar var. \n" +
                " Əhvalım çox pisdi; bu səni sevirəmli hekayəni danış gülək biraz.   \n" +
                " Özümə yaraşanı sevərəm. Hər kəsə yapışanı deyil. \n" +
                " Boşuna kimsəni günahlandırmayın dostlarım! İstifadəçi xətası deyil, bəzilərinin doğuşdan defektdir ürəyi.   \n" +
                " Yanımda olması lazım olanlar onsuz da yanımdadı rədd olub gedənlər kimin vecinə...   \n" +
                " Adını facebook şifrəmə qoysam, qeyri-kafi xarakter deyəcək hələ danışır...   \n" +
                " Bəzi insanlar girdiyində otağı işıqlandırar, bəziləri çıxdığında...   \n" +
                " Tek bir diləyim var sadəcə nə yaşatdıysan mənə, səndə eynisini yaşa... \n" +
                " Parçaları itmiş puzzle kimisiniz. Kiminizin ağılı kiminizin ruhu kiminizin ürəyi yoxdu. \n" +
                " Qabına yeyə biləcəyin qədər yemək, həyatına sevə biləcəyin qədər insan al. Israfın lüzumu yoxdur. \n" +
                " Sənə dəyər verib eşqi tapacağıma X'ə dəyər verib Y'yi taparam daha yaxşı. \n" +
                " Bəzi insanların şəkillərinə baxıram, o qədər gözəldirlər ki; həmişə şəkillərdə qalsınlar istəyirəm. Çünki xarakterlər obyektivə girmir. \n" +
                " Bəzi insanlar ayaqqabı mağazası kimidi, hər nömrə var Allahaqqı. \n" +
                " \"And içirəm\" səndən başqasını sevmirəm demişdi. Nəysə yoldaşlar. Sonrakı \"and\" tüpürüb də yalayanlara gəlsin. \n" +
                " Bir qadının göz yaşının axması sadəcə soğan deyil, bir əclaf da səbəb ola bilər. \n" +
                " Böyük bir xəyal qırıqlığı yaşayıb, mən artıq kimsəni sevə bilmərəm demə. Unutma ki, ən gözəl çiçəklər qəbiristanlıqlarda yetişir. \n" +
                " Bir \"artım\" da bu insanlara gəlsə özlərini bu qədər \"ucuza\" satmasalar. \n" +
                " Onun kimilərini cibimdən çıxararam deyibsən. Dinlə, mən sənin kimilərini təsbehimə düzərəm tövbə tövbə deyib çəkərəm. \n" +
                " Danışdığın qədər şərəfli olsaydı hisslərin; şərəfini iki qəpiklik etməzdi seçimlərin. \n" +
                " İki dəqiqə insan ol desəm \"neçə dəqiqəm qaldı?\"deyə soruşacaq insanlar tanıyıram. \n" +
                " Çox çox danışmağa ehtiyac yoxdur əslində. Sən, məndən daha pislərinə layiqsən. \n" +
                " Deyib ki: \"itirdiklərini görüb ağlasın\". Dedim ki: \"qazandıqlarımı görsən, dəyərinin olmadığını anlarsan.\" \n" +
                " Hər şeyi bilməyinə ehtiyac yoxdur həddini bil yetər. \n" +
                " İnanırsan səni heç unutmamışam? Yediyim salatda belə axtarıram. Bir xiyarın yoxluğu bu qədərmi hiss olunar) \n" +
                " \n");
        // String.split drops trailing empty strings. Here the text ends with "...) \n" + " \n", so
        // the last element is " ", not "", and it is removed by the filter rather than by split.
        lines = new ArrayList<String>(
                Arrays.asList(text.split("\n")));
        // The first line is the page introduction, not a status
        for(int i=1;i<lines.size();i++) {
            // Only lines that are exactly one space or empty are skipped. A line with leading or
            // trailing spaces, such as " Mənə ... çatmır...   ", is kept with its spaces intact.
            if (!lines.get(i).equals(" ") && !lines.get(i).isEmpty()) {
                statusTexts.add(lines.get(i).replaceAll("\uFFFD",""));
            }
        }
        ImageView header = findViewById(R.id.tb1);
        header.setImageResource(R.drawable.sozsoxma);

        // This branch runs only when every line after the first was blank. With the built-in text
        // many lines remain, so the list branch is taken.
        if(statusTexts.isEmpty()){
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        }else {
            // Passing the full size turns each kept text into exactly one item. For example, 35
            // kept lines give 35 items in the same order.
            buildItems(statusTexts.size());
            Resources res = getResources();
            listView = findViewById(R.id.list);
            // activity was set to this earlier in onCreate, so the adapter receives this Activity
            // together with its Resources and the items list.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);

        }

    }
}
