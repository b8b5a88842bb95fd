/*
 * An Android screen that shows a fixed set of short Azerbaijani status texts as a scrollable list.
 * onCreate takes the toolbar title from the launching intent's extras and normalizes one embedded
 * multi-line string. It splits that string into lines, drops the first line and blank lines, and
 * collects the rest in statuses. buildItems then wraps each status in a StatusItem inside items,
 * and a StatusAdapter binds items to the ListView. statuses must be filled before buildItems runs,
 * because buildItems reads it by index.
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

/**
 * Everything is set up in onCreate; no other lifecycle method is overridden.
 */
public class Qisawatsap extends AppCompatActivity {

    /**
     * Holds only the filtered status lines, in text order; buildItems reads it by index.
     */
    ArrayList<String> statuses = new ArrayList<>();
    ListView listView;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    StatusAdapter adapter;
    public Qisawatsap activity = null;
    ArrayList<String> lines;
    /**
     * Only ever appended to, never cleared, so each buildItems call adds to earlier results.
     */
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();
    /**
     * Each row is a {target, replacement} pair, and each row needs at least two elements or
     * normalizeText throws ArrayIndexOutOfBoundsException.
     */
    private static String[][] replacements = new String[][]{{" ", " "}};

    /**
     * Pairs are applied in array order with literal, non-regex replace(), and each later pair
     * works on the output of the earlier ones.
     */
    public static String normalizeText(String text) {
        for (int i = 0; i < replacements.length; i++) {
            text = text.replace(replacements[i][0], replacements[i][1]);
        }
        return text;
    }

    /**
     * Creates one StatusItem for each of the first length statuses and appends them to items.
     * length must not exceed statuses.size(), or statuses.get throws IndexOutOfBoundsException;
     * for example, length 3 with three statuses adds the items for indexes 0, 1 and 2.
     */
    public void buildItems(int length) {
        for (int i = 0; i < length; i++) {

            StatusItem item = new StatusItem();
            item.setStatus(statuses.get(i));
            items.add(item);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);

        // The launching intent must carry extras, since getExtras() returns null otherwise and the
        // next calls would throw.
        Bundle extras = getIntent().getExtras();
        extras.getString("aciqlama");
        String ad = extras.getString("ad");

        // Kept so the adapter created below receives this activity as its context.
        activity = this;

        final Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here; if the "ad" extra is absent, getString returns null and the title is left empty.
        getSupportActionBar().setTitle(ad);



        // Lines are separated by "\n", and most carry a leading and a trailing space that are kept
        // in the stored statuses.
        String coming = "Qısa anlamlı sevgiyə, ayrılığa, yumora aid whatsapp statusları. Öz whatsapp profilinizdə bu statusları rahatlıqla işlədə bilərsiniz.     \n" +
                " Dərs alınmış uğursuzluq, müvəffəqiyyət deməkdir. \n" +
                " Sevmək, bir başqasının həyatını yaşamaqdır. \n" +
                " Hər kəs öz uçurumlarının dərinliyinə inanır \n" +
                " Xoşbəxtmi olmaq istəyirsən? Kimsədən bir şey gözləmə.. \n" +
                " Düşmənin yoxdusa deməli həyatda heç bir nailiyyət əldə etməmisən.... \n" +
                " Telefona cavab vermirsə yəqin Namaz qılır deyə biləcəyiniz biri olsun həyatınızda \n" +
                " Həyat mən sənin deyil, sən mənim içimdəsən. Mən nəfəs alsam sən yaşayarsan \n" +
                " Səni qarşılıqsız sevəni axtarırsansa evinə get, qapını anan açacaqdır... \n" +
                " Asiq olmaq kişiyə yaraşar, qadın onsuz da sevginin özüdür. \n" +
                " Gecikdikcə, daha da gecikmək üçün yeni səbəblər kəşf edərsən \n" +
                " Toxuna bilmədiyin biri üçün darıxırsansa, darıxdığın ürəyinə toxunmuşdur çoxdan. \n" +
                " ən sevdiyim xəyallarımı ən böyük kabusa çevirənləri əlbət ən şirin yuxularından oyandıracağam.  Hər kəs Pinokyo kimi insana çevrilmə şansı tapa bilmədi, kimiləri hələ də odun qaldı.  Baxa baxa qaldım arxasından; nə gözümü ala bildim, nə gözə ala bildim. \n" +
                " ən gözəl dava qucaqlayınca bitəndir \n" +
                " \"Camaat nə deyər\" deyə düşünən xoşbəxt ola bilməz. \n" +
                " Bu aralar \"bitsə də getsək\" modundayam. \n" +
                " Səhvim varsa, səhvin vardır. \n" +
                " Hər günüm ən gözəl günüm. \n" +
                " Özümdən çox sevmərəm artıq eşqlə kimsəni. \n" +
                " Gözlərimin rəngi standart amma baxışlarım adamına görə dəyişir. \n" +
                " Şərəf həyatdan üstündür ... \n" +
                " \"Getmək\" s\u0251dəcə bir hərəkətdir. \"Unutm\u0251q\" isə böyük bir inqilab. \n" +
                " s\u0279\u01dd\u0287 nq \u029e\u01dd\u0287 \u0279iq; \u0250p \u0250punlo\u028e \u028e\u01dds\u0279\u01dd\u0265 i\u029eu\u0250s. \n" +
                " Ürəyimə söyləmə getdiyini, səni hələ də mənimlə bilir ... \n" +
                " 'UNUT' deməkdən daha böyük bir söyüş yoxdur mənim ürəyimin lüğətində \n" +
                " Sırf səninlə digər tərəfdə qarşılaşmamaq üçün, Halal edirəm haqqımı .. \n" +
                " Tək nəfərlik idimi bu şəhər, Sən gedincə bomboş qaldı. \n" +
                " Kisilik bir qızın adını qaralamaq deyil, onun soyadını dəyişə bilməkdir! \n" +
                " Bəziləri keçmişlə keçməmişi bir-birinə qarışdırır. Halbuki keçən iz qoyur, keçə bilməyən yara. Mən o yara sevməsini öyrədə bilmədim. \n" +
                " Yalanlarını görüb uzaqLaşdığım insanların çoxundan eyni şeyi eşidirəm \"Dəyişmisən\" \n" +
                " Kiçik dəqiqələr bəzən Böyük x atirələr yaradır... \n" +
                " Qaldır qədəhini sevgili varsa şərəfinə yoxsa gedişinə ... \n" +
                " Bizimkisi bir eşq hekayəsi deyildi, bizimkisi eşq gerisi hekayə idi. \n" +
                " Təəssüf ki, indi insanlar geyindikləri paltarlardan daha ucuzdur... \n" +
                " Yalnız olmaq yalnış bir ürəkdə sultan olmaqdan yaxşıdır. \n" +
                " Neçə dil bilirsən bil; tərk edilməyi, ürəyinə tərcümə edə bilməyəcəksən. \n" +
                " Fərqliydik bax.. Sən gülü sevərdin. mən gülüşünü sevgili ... \n" +
                " Həyat Gözəl, Səndə Gözəl. Həyat Sənlə Dahada Gözəl! \n" +
                " Məndə dayanan zaman səndə necə keçir? \n" +
                " Armud deyib keçməyin, onun ilk hecası çox adamda yoxdur! \n" +
                " İçimdə ölən biri var. \n" +
                " Sözün belə gəlişi var, sən hələ hardasan? \n" +
                " Oluruna buraxdım səni; olmazların məndə qaldı. \n" +
                " Aldatmaq səhv deyil, kimsə səhvən soyunub sevişməz. \n" +
                " Məni unudaraq deyil, sevərək bağışla. \n" +
                " Mən istəmirəm elə iki günlük sevgini, ürəyin varsa bir ömür sev məni. \n" +
                " Gəl dəyişək birşeylərimizi ... Məsələn gülüşündən ver ömrümdən al. \n" +
                " Bunlar da keçəcək şübhəsiz. Səni unutmama neçə əsr qaldı ki .. \n" +
                " Hər danışmaq istəyişində, Ona baxıb susmaqdır SEVGİ... \n" +
                " Sən haqqa etdiyim ən böyük günahımsan mənim! \n" +
                " Yalnızlığım; həyatımın tək sirdaşı. \n" +
                " Yəqin mən bu eşqdə yaxşı haldan ömürlük həbs edildim. \n" +
                " Həyatın hər qəddarlığına öyrəşdim ... Yalnız sənin yoxluğuna öyrəşə bilmədim ..! \n" +
                " Qarşılıqsız sevmək damla damla ölməkdir. \n" +
                " Qışın günahı yoxdur, Yoxluğun soyuq! \n" +
                " Mən sənin xoşbəxtliyini istəyirəm dedi və aldı getdi. \n" +
                " Gedərək daha da çox sevirəm səni demişdi. ona görə getdi deməli. \n" +
                " Adam kimi sevənin aldığı mükafatdır yalnızlıq. \n" +
                " Sonra, bütün ətriyyat dükanlarını gəzib qoxunu axtaranda anladım dəli kimi darıxdığımı... \n" +
                " Həyatda özümdən öncə heyran olduğum biri varsa oda məni yaradan böyük RəBBİMDİR! \n" +
                " Zamansızdır ayrılıqlar. \n" +
                " Həyat çox vaxt belədir; sevdiyin başqa sevənin başqa! \n" +
                " Bu təklik mənim ilişməyin ... \n" +
                " Bundan belə sən ətir mən şərab qoxaram .. \n" +
                " WhatsApp Plus Yukle  WhatsAppı olmayanlar üçün :)  WhatsApp Plus Yukle  WhatsAppı olmayanlar üçün :) ";

        // the first line is the introduction and is not shown as a status
        lines = new ArrayList<>(Arrays.asList(normalizeText(coming).split("\n")));
        // Starts at index 1, so split element 0 never reaches statuses. String.split also
        // drops trailing empty elements, so the last segment is still kept even though no newline
        // follows it.
        for (int i = 1; i < lines.size(); i++) {
            // Only a segment that is exactly one space or empty is skipped. A segment of two
            // spaces, or one with spaces around text such as " Səhvim varsa, səhvin vardır. ", is
            // kept as it stands.
            if (!lines.get(i).equals(" ") && !lines.get(i).isEmpty())
                statuses.add(lines.get(i));
        }

        // The header image is set whether or not any status survived filtering.
        ImageView img = findViewById(R.id.tb1);
        img.setImageResource(R.drawable.qisawatsap);



        // Reached only when filtering leaves no status; the toast appears and the ListView gets no
        // adapter, so it stays empty.
        if (statuses.isEmpty()){
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();

        }else {
            // statuses.size() is passed, so every filtered status gets exactly one StatusItem in
            // the same order.
            buildItems(statuses.size());
            Resources res = getResources();

            listView = findViewById(R.id.list);
            // The adapter receives the shared items list itself, so it shows whatever buildItems
            // put there.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);
        }



    }
}
