/*
 * Shows a fixed list of status texts in a ListView. onCreate splits one embedded text at its line
 * breaks, drops the two introductory lines and any blank lines, and collects the rest in statuses.
 * buildItems then wraps each string in a StatusItem appended to items, and a StatusAdapter built
 * from this activity, items and the resources backs the list. The toolbar title comes from the
 * launching intent, and the ImageLoader field is fetched from the AppController singleton when the
 * activity is constructed.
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

public class Aglamali extends AppCompatActivity{

    /**
     * Status lines kept after filtering; filled only in onCreate and read by index in buildItems.
     */
    ArrayList<String> statuses = new ArrayList<String>();
    ArrayList<String> statusLines;

    /**
     * Evaluated at construction, before onCreate runs; AppController.getInstance() returns the
     * instance stored in AppController.onCreate, so that must already have run or this line throws
     * NullPointerException.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    String sourceUrl = "http://www.quotes.example/2017/06/aglamali-statuslar.html";
    ListView listView;

    StatusAdapter adapter;

    public Aglamali activity = null;
    /**
     * Filled by buildItems in the order of statuses, so row i holds statuses.get(i).
     */
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();

    // Repairs characters that come out garbled in the status text
    private static String[][] charReplacements = {
            {"\uFFFD", " "},
    };

    public static String applyReplacements(String input) {

        String output = input;

        for (int i = 0;i < charReplacements.length;i++) {

            output = output.replace(charReplacements[i][0], charReplacements[i][1]);

        }

        return output;

    }

    /**
     * count must not exceed statuses.size(), or get throws IndexOutOfBoundsException. Items
     * are only appended and never cleared, so a second call duplicates every row.
     */
    public void buildItems(int count) {

        for (int i = 0; i < count; i++) {

            final StatusItem item = new StatusItem();


            item.setStatus(statuses.get(i));

            items.add(item);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aglamali);

        // getExtras() returns null when the intent carries no extras, so this activity must be
        // started with them or these lines throw NullPointerException.
        String aciqlama = getIntent().getExtras().getString("aciqlama");

        String statusName = getIntent().getExtras().getString("ad");

        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setTitle(statusName);

        // Each status sits on its own line after the introduction and a line holding just a space;
        // the lines keep their leading and trailing spaces, and the last one has no closing line
        // break.
        String content = "Bəzən elə olur ki, qarşımızdakı şəxs qəlbimizi qıracaq hərəkətlər edir, bizi yaralayacaq sözlər deyir və bəlkədə onun bu hərəkətlərinin bizi necə dərindən yaraladığından xəbəri belə olmur. Bu şəxs istər sevgili olsun, istər dost olsun, istərsə də çox sevdiyimiz bir yaxınımız olsun. Necə hiss etdiyimizi həmin şəxsə bildirmək üçün sosial şəbəkələrdə, WhatsApp`da müxtəlif ağlamalı\uFFFDstatuslar yazmalı oluruq. Həmin şəxs görsün, görsün ki necə yara qoyub qəlbimizdə, görsün peşman olsun deyə. Biz həmin ağlamlı statusları sizlər üçün bir səhifədə topladıq. İstədiyiniz statusu öz whatsapp profilinizdə, sosial şəbəkələrdə paylaşa bilərsiniz. \n" +
                " \n" +
                " Bu şəhərin ən tənha yeri qəlbimdir indi... \n" +
                " Kimisinə get deyərsən dəyərli olarsan, kimisini canından çox sevərsən lazımsız olarsan... \n" +
                " Zamana buraxaq hər şeyi dedi. Məni kimə buraxacaqsan, dedim susdu. Bir daha öldüm. \n" +
                " Bəzən insan \"Səni sevirəm\" deyə bilməz. Sadəcə \"Sən də xoşbəxt ol\" deməklə kifayətlənər. \n" +
                " Biz də unutmuş kimi edərik. Heç vaxt qırılmamış, heç vaxt ağlamamış kimi. \n" +
                " Əgər bir insanı həqiqətən unutmaq istəyirsənsə onunla yaşadıqlarını deyil, onun sənə yaşatdıqlarını xatırla. \n" +
                " Sən mənə bir nağıl danışdın, mən o nağılda yaşamağa başladım. Nağıllar xoşbəxt sonla bitərdi axı, niyə son səhifəni qopardın? \n" +
                " Gəl bir-birimizin qədrini bilək. Çünki qəfildən ayrılacağıq bir-birimizdən. \n" +
                " Əgər sonu yaxşı qurtarmayacaqsa, mənə nağılların dilində danışma nə olar. \n" +
                " Bir gün ölüm xəbərim sənə çatsa məzarımın üstünə əsla gəlmə, sadəcə əlini ürəyinə qoy və üzr istə bəlkə o zaman xoşbəxt olaram. \n" +
                " Olar da bir gün adım keçsə sevgilinlə, saxlama söylə bütün gerçəkləri o mənim bir gülümsəməmlə xoşbəxt olardı mən də həmişə sevirəm deyə aldadardım deyərsən. \n" +
                " Ağlamaq gözlərdəki yaşı boşaldır, acın isə həmişə təzə qalır. \n" +
                " Mahnılar yalan deyir, ağladan heç bir şey gözəl deyildir. \n" +
                " Əvvəllər qaranlıqdan və yağışdan qorxardım indi isə yağışlar göz yaşım oldu, qaranlıq isə etibarlı sirdaşım. \n" +
                " Dünən məhkəməmiz vardı, sənin gözlərinlə mənim qəlbim arasında. Sənin gözlərin sərbəst buraxıldı, mənim qəlbim isə bir ömür boyu səni sevməyə mahküm edildi. \n" +
                " Bəzən sadəcə səninlə danışsın istəyərsən. Amma o, hamı ilə danışar, sənə susar. \n" +
                " Nə olardı zamanla keçəcək deyil də zamanla gələcək desəydilər. \n" +
                " Sən qalmağa bir səbəb tapmadın amma mən ölməyə nə bəhanələr tapmışam. \n" +
                " Havam pozulmağa başladı yenə. Gözlərim də dolmağa. Deyəsən qəlbimdə bir yerlərə sən yağdı gecə gecə. \n" +
                " Hər ürək sevə bilsəydi onsuz adı ürək olmazdı və hər sevən ürəkli olsaydı eşq bu qədər sadə olmazdı... \n" +
                " Sərçə qədər ürəyimin, göy üzü qədər sancısı var bu gecə. \n" +
                " Üç səhvim oldu. Tanıdım, güvəndim, inandım! Bir düzüm oldu, sevdim. Amma üç səhv bir düzü sildi. \n" +
                " \"Dünyaları sığdırırdım ürəyimə\" deyərdin mənə bir zamanlar. Dünyaları sığdırırkən ürəyinə, məni sığdıramadınmı? \n" +
                " Nə gözəl deyib şair \"İndi mən xoşbəxtliyə ömürlük cəza alsam, sabah əfv çıxar\" \n" +
                " İnsanlardan uzaqlaşanda həyatlarına davam edirlər geri qayıtmağını gözləmirlər. \n" +
                " Gələcəyə də o qədər ümidim yoxdur artıq. Adı gələcək olsa nə olar, sən gəlmədikdən sonra. \n" +
                " Nə qəribə dünyadır bu. Ağlımdasan deyən balıqlar, həyatımsan deyən kəpənəklər gördüm. \n" +
                " Qolumuzu dişləyərək saat düzəldərdik uşaqlıqda, sanki zamanın canımızı acıtacağını bilirmiş kimi. \n" +
                " Yuxusuz gecələrimdə gözyaşlarımla yazdım adını ürəyimə günəşsiz günlərimdə qanımla suladım şəkillərimizi yenidən gələrsən deyə! \n" +
                " Min dəfə yalan olsan da inanardım sənə. Sən məni aldatmadın, mən sənə inanmağı seçdim. Hamısı budur. \n" +
                " Sənin də sevdiyini zənn etmişdim. Ya da elə olmasını istədiyim üçün, özümü buna inandırmışdım. \n" +
                " Gül indi ağlayan gözlərimə baxaraq gül! Sabahların üçün gül, çəkdiyim acılar üçün gül, sən həmişə gül məni düşünmə gülüm. \n" +
                " Çox sahiblənmədən sevəcəksən məsələn. Həm hər an əllərindən çıxıb gedəcəkmiş kimi, həm də həmişə sənin qalacaqmış kimi. \n" +
                " Başqasını sevmən mənə əzab verərmi sandın? Sən məni də sevmişdin onsuz da. Uşağıydım da o qədər inanmışdım ki qayıdacağına. \n" +
                " Heç kəsi qırmayım deyirəm, bir də baxıram özüm paramparçayam. \n" +
                " \"Səni Sevirəm\" cümləsi ən çox sənə yaraşırdı, ən çox səndən eşitmək xoşbəxt edirdi. \n" +
                " Xoşbəxtlik? Bəli, adını eşitmişdim. \n" +
                " Bəlkə kimsə olmayacaq sənin kimi. Amma səndə olmayacaqsan əvvəlki kimi. \n" +
                " Kaş yanımda olsaydın demirəm, bilirəm ki, istəsəydin olardın. \n" +
                " İnsanlar sahib olduqlarını kiçik hesab edər, sahib ola bilmədiklərinə əhəmiyyət verər. \n" +
                " Məncə sən eşqi sadəcə çox sevmək kimi anlayırsan. Halbuki qarşılıqlı sevməkdir eşq, qarşılıqlı sevmək və qovuşammamaq. \n" +
                " Ən pisi də; Bərbat bir yaddaşım vardı, səninlə keçən hər şeyi xatırlayırdım. \n" +
                " Ağlayırsansa bir səbəbi vardır, gecələri şəkilinə baxıb içirsənsə bir səbəbi vardır hər şeyin bir səbəbi vardır, səbəb eşqsə hər şey vardır!";

        String statusText = applyReplacements(content);

        // Splitting at each "\n" gives the introduction at index 0, " " at index 1 and one status
        // per index from 2 on, e.g. index 2 is " Bu şəhərin ən tənha yeri qəlbimdir indi... ",
        // spaces included.
        statusLines = new ArrayList<String>(Arrays.asList(statusText.split("\n")));

        // Skip the introduction and the blank line after it
        for(int i = 2; i < statusLines.size(); i++) {

            // Only lines that are empty or exactly one space are skipped; a line of two spaces, or
            // any line with text, is kept.
            if(statusLines.get(i).equals(" ") || statusLines.get(i).isEmpty()) {
                continue;
            }else{

                // Kept strings still carry their surrounding spaces; only U+FFFD is stripped here.
                statuses.add(statusLines.get(i).replaceAll("\uFFFD",""));

            }

        }

        ImageView header = findViewById(R.id.tb1);
        header.setImageResource(R.drawable.aglamali);

        // With nothing parsed, only a long toast is shown and the list gets no adapter.
        if(statuses.isEmpty()){
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        }else {
                // Passing statuses.size() builds one item per status and stays within the bound
                // buildItems needs; onCreate runs once per activity instance, so items is filled
                // once here.
                buildItems(statuses.size());

                Resources res = getResources();
                listView = findViewById(R.id.list);

                // activity was set to this earlier in onCreate, so the adapter gets this activity
                // as its first argument.
                adapter = new StatusAdapter(activity, items, res);
                listView.setAdapter(adapter);
        }
    }
}
