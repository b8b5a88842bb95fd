/*
 * Shows a list of status quotes built from a text block embedded in onCreate. The text is split on
 * newlines and the header lines are skipped. A line is dropped when the line after it starts with
 * the same text, so each consecutive duplicate pair yields one entry. The kept lines go into
 * statusTexts, then become StatusItem objects in statusItems, which a StatusAdapter binds to the
 * ListView. The title comes from the "ad" intent extra, and the header image is a fixed drawable.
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

public class Anlamli extends AppCompatActivity {

    /**
     * Search and replacement pairs used by replaceSpecialChars; each row is {search, replacement},
     * applied in row order.
     */
    private static String[][] replacementTable = {{" ", " "}};

    /**
     * Lines that passed the filter in onCreate, in their original order; populateStatusItems reads
     * them by index.
     */
    ArrayList<String> statusTexts = new ArrayList<>();
    /**
     * Fetched from the AppController singleton when the activity object is constructed, before
     * onCreate runs, so AppController must already have an instance at that point.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * Set to this in onCreate before the adapter is built, because the adapter receives it as its
     * first argument.
     */
    public Anlamli activity = null;
    /**
     * Filled by populateStatusItems and handed to the adapter as the backing list, so it holds one
     * StatusItem per entry of statusTexts.
     */
    public ArrayList<StatusItem> statusItems = new ArrayList<StatusItem>();

    ListView listView;

    /**
     * Every newline-separated piece of the embedded text before filtering, including the header
     * lines at indices 0 to 2.
     */
    ArrayList<String> lines;

    StatusAdapter adapter;

    /**
     * Every occurrence of each search string is replaced throughout the whole input. A null
     * argument throws NullPointerException on the first pass.
     */
    public static String replaceSpecialChars(String text) {
        // Rows are applied one after another on the running result, so a later row also sees text
        // produced by an earlier one.
        for (int i = 0; i < replacementTable.length; i++) {
            text = text.replace(replacementTable[i][0], replacementTable[i][1]);
        }
        return text;
    }

    /**
     * Wraps the first size entries of statusTexts, in order, and appends them to statusItems
     * without clearing it first. A size larger than statusTexts.size() throws
     * IndexOutOfBoundsException, and calling it twice adds each entry twice.
     */
    public void populateStatusItems(int size){
        for (int i = 0; i < size; i++) {
            StatusItem statusItem = new StatusItem();
            statusItem.setStatus(statusTexts.get(i));
            statusItems.add(statusItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which otherwise find no views.
        setContentView(R.layout.aglamali);

        getIntent().getExtras().getString("aciqlama");
        // Starts with "\n", so after splitting, index 0 is empty, index 1 is the heading sentence,
        // and index 2 is the keyword run joined to the first quote. Most quotes appear twice on
        // consecutive lines, and the filter below depends on that pairing. The block ends with
        // "\n", which String.split discards as a trailing empty piece.
        String content = "\n Sosial şəbəkələrdə, whatsapp statusunuzda istifadə edə biləcəyiniz anlamlı, mənalı statuslar \n" +
                " menali statuslar anlamli statuslar maraqli statuslar Uşaqlarınıza zəngin olmağı deyil, xoşbəxt olmağı öyrədin. " +
                "Beləcə, həyatları boyunca sahib olduqları şeylərin qiymətini deyil, dəyərini bilirlər.  \n" +
                " Önünə çıxana maneə desən, ilişib düşərsən; pillə desən, bir pillə yüksələrsən \n" +
                " Önünə çıxana maneə desən, ilişib düşərsən; pillə desən, bir pillə yüksələrsən \n" +
                " Üzümüzün və gözlərimizin rəngi nə olursa olsun, gözyaşlarımızın rəngi eynidir.  \n" +
                " Və ... Bir gün hər kəs anlar, sevdiyinin qiymətini...Amma getdiyində, Amma bitdiyində, Amma öldüyündə ... Qısaca; İş işdən keçdikdən sonra! \n" +
                " Və ... Bir gün hər kəs anlar, sevdiyinin qiymətini...Amma getdiyində, Amma bitdiyində, Amma öldüyündə ... Qısaca; İş işdən keçdikdən sonra! \n" +
                " Bahalı ətirləri bir kənara qoyun insan güvən qoxmalı...  \n" +
                " Bahalı ətirləri bir kənara qoyun insan güvən qoxmalı...  \n" +
                " Heç bir canlının çəkdiyi ağrı, səninkindən az deyil. \n" +
                " Heç bir canlının çəkdiyi ağrı, səninkindən az deyil. \n" +
                " Ağac nə qədər yüksək olursa olsun, yarpaqları yenə də yerə düşər...  \n" +
                " Ağac nə qədər yüksək olursa olsun, yarpaqları yenə də yerə düşər...  \n" +
                " Günlərlə zəng etməz,yazmaz,danışmaz,maraqlanmaz sonra gəlib bir \"Necəsən?\" yazar Yenə o qazanar! \n" +
                " Bəlkə yağışa da ehtiyac qalmazdı, insanlar bu qədər çirkli olmasaydı.  \n" +
                " Təxirə salmaq həyatın mayasını qaçırır. Əsəbləşdinsə bağır, sevindinsə söylə, özlədinsə arxasından qaç. \n" +
                "  Gözlərdən hər zaman göz yaşı düşməz bəzən insanlar da düşər! \n" +
                " Ağlımızdaki insan yanımızda olsa hamımız xoşbəxt olardıq. \n" +
                " Ağlımızdaki insan yanımızda olsa hamımız xoşbəxt olardıq. \n" +
                " Qar dənələri nə gözəl izah edir, bir-birinə zərər vermədən də həyatın mümkün olduğunu.  \n" +
                " Qar dənələri nə gözəl izah edir, bir-birinə zərər vermədən də həyatın mümkün olduğunu.  \n" +
                " Eyni dili deyil, eyni duyğunu paylaşanlar anlaşa bilər. Eyni dili deyil, eyni duyğunu paylaşanlar anlaşa bilər. \n" +
                " Söz sizin ağzınızda olduğu müddətcə, sizin əsirinizdir. Söz ağzınızdan çıxdıqdan sonra, siz onun əsiri olarsınız.  \n" +
                " Söz sizin ağzınızda olduğu müddətcə, sizin əsirinizdir. Söz ağzınızdan çıxdıqdan sonra, siz onun əsiri olarsınız.  \n" +
                " Xoşbəxtliyi hər kəslə bölüşə bilərsən amma kədərini paylaşdığın insanlar xüsusidir... \n" +
                " Xoşbəxtliyi hər kəslə bölüşə bilərsən amma kədərini paylaşdığın insanlar xüsusidir... \n" +
                " İnsanın böyüdükcəmi artır dərdləri, yoxsa; insan böyüdükcəmi anlayır gerçəkləri!  \n" +
                " İnsanın böyüdükcəmi artır dərdləri, yoxsa; insan böyüdükcəmi anlayır gerçəkləri!  \n" +
                " Özünü Nə Qədər Böyük Görürsən Gör. Məndə Yalnız Gözümün Gördüyü Qədər. Başqa Yoxdur.. \n" +
                " Özünü Nə Qədər Böyük Görürsən Gör. Məndə Yalnız Gözümün Gördüyü Qədər. Başqa Yoxdur.. \n" +
                " Bu gecə, səni üzən şeyləri düşünərək yatma, bir gün, biri ilə, daim xoşbəxt olacaığını düşünərək yat. Çünki mütləq bir gün, biri ilə, daim xoşbəxt olacaqsan..  \n" +
                " Bu gecə, səni üzən şeyləri düşünərək yatma, bir gün, biri ilə, daim xoşbəxt olacaığını düşünərək yat. Çünki mütləq bir gün, biri ilə, daim xoşbəxt olacaqsan..  \n" +
                " Kimə nə əmanət etdimsə, Ya qırdı, yada itirdi .. Anladım ki əmanətə ən gözəl baxan\" ALLAH \" 'idi .. \n" +
                " Kimə nə əmanət etdimsə, Ya qırdı, yada itirdi .. Anladım ki əmanətə ən gözəl baxan\" ALLAH \" 'idi .. \n" +
                " Bir insana tamamilə güvəndiyinizdə iki nəticədən birini əldə edəcəyiniz qətidir. Ya həyat boyu dost, ya həyat boyu bir dərs..  \n" +
                " Bir insana tamamilə güvəndiyinizdə iki nəticədən birini əldə edəcəyiniz qətidir. Ya həyat boyu dost, ya həyat boyu bir dərs..  \n" +
                " Ən dözülməzi də odur ki, \"Gələcəyin\" olmasını istədiyin insan \"Keçmişin\" olur... \n" +
                " Bir qadının alnı dodaqlarından daha qiymətlidir! \n" +
                " Sevgi dünyanın ən böyük \"xoşbəxtliyi\" ilə ən dərin \"yarasından\" yaranıb. \n" +
                "  Səni xatırladan hər şey məni dözə bilməyəcəyim qədər üzür... \n" +
                " Susaraq qazandığın dəyəri, boş danışaraq xərcləmə.. \n" +
                " Susaraq qazandığın dəyəri, boş danışaraq xərcləmə.. \n" +
                " \" Qadınlar sözləriylə deyil, gözləriylə danışar əslində. Buna görə onları anlamaq üçün dinləmək çatmaz, izləmək gərək yalnız. \" \n" +
                " Birinin yuxusundan əvvəl etdiyi duada yer almaq, həyatda ola biləcəyin ən gözəl yerlərdəndir. \n" +
                " Birinin yuxusundan əvvəl etdiyi duada yer almaq, həyatda ola biləcəyin ən gözəl yerlərdəndir. \n" +
                " İnsanlar dəyişməz dəyişən tək şey şərtlər və çıxarlar. \n" +
                " İnsanlar dəyişməz dəyişən tək şey şərtlər və çıxarlar. \n" +
                " Hər sevən adsız bir qəhrəmandır və insan, sevə bildiyi qədər insandır! \n" +
                " Hər sevən adsız bir qəhrəmandır və insan, sevə bildiyi qədər insandır! \n" +
                " Bəzən gerçək duymağa ehtiyacımız olan son şeydir.  \n" +
                " Bəzən gerçək duymağa ehtiyacımız olan son şeydir.  \n" +
                " Hər əlini sıxanla dost, hər canını sıxanla düşmən olma. \n" +
                " Hər əlini sıxanla dost, hər canını sıxanla düşmən olma. \n" +
                " Yaşadığın yeri cənnət edə bilmədiyin müddətcə qaçdığın hər yer cəhənnəmdir. \n" +
                " Yaşadığın yeri cənnət edə bilmədiyin müddətcə qaçdığın hər yer cəhənnəmdir. \n" +
                " İnsanlara güvənib yola çıxanlar yarı yolda qalarlar.  \n" +
                " İnsanlara güvənib yola çıxanlar yarı yolda qalarlar.  \n" +
                " Həyatda həmişə istədiyimə nail olsam, xəyalını quracaq nəyim qalar? \n" +
                " Həyatda həmişə istədiyimə nail olsam, xəyalını quracaq nəyim qalar? \n" +
                " Heç darıxmır kimi davranmaq, dünyanın ən çətin şeyi. \n" +
                " Heç darıxmır kimi davranmaq, dünyanın ən çətin şeyi. \n" +
                " Ən mənalı baxış, bir cüt yaş gözdə saxlıdır.  \n" +
                " Ən mənalı baxış, bir cüt yaş gözdə saxlıdır.  \n" +
                " Xəyal qurmasan xəyal qırıqlığı da olmaz.  \n" +
                " Xəyal qurmasan xəyal qırıqlığı da olmaz.  \n" +
                " İdeal adamı axtarmaqdan imtina et. Tek ehtiyacın olan sənə sahib olduğu üçün şanslı olduğunu düşünən biridir.  \n" +
                " İdeal adamı axtarmaqdan imtina et. Tek ehtiyacın olan sənə sahib olduğu üçün şanslı olduğunu düşünən biridir.  \n" +
                " Ümidini itirmə, Bu həyatda bir şeyin sonu, hər zaman başqa bir şeyin başlamasına səbəb olur..  \n" +
                " Ümidini itirmə, Bu həyatda bir şeyin sonu, hər zaman başqa bir şeyin başlamasına səbəb olur..  \n" +
                " Həyat, bir fotoaparat obyektivi deyil. Təəssüf ki; hər kadrında güləmmirsən...  \n" +
                " Həyat, bir fotoaparat obyektivi deyil. Təəssüf ki; hər kadrında güləmmirsən...  \n" +
                " Hər kəs bir həyat seçər və seçdiyi həyatın əvəzini ödəyər...  \n" +
                " Hər kəs bir həyat seçər və seçdiyi həyatın əvəzini ödəyər...  \n" +
                " Səni xəyallarına çatdıracaq ən əhəmiyyətli şey, cəsarətindir.  \n" +
                " Səni xəyallarına çatdıracaq ən əhəmiyyətli şey, cəsarətindir.  \n" +
                " Sabah öləcəyimizi bilsək, bütün inciklikləri unudarıq; amma biz sonsuza qədər yaşayacaqmış kimi qırıcı və qürurluyuq.  \n" +
                " Sabah öləcəyimizi bilsək, bütün inciklikləri unudarıq; amma biz sonsuza qədər yaşayacaqmış kimi qırıcı və qürurluyuq.  \n" +
                " Yanlış bildiyin yolda hər kəslə yeriyəcəyinə, doğru bildiyin yolda tək başına get...  \n" +
                " Yanlış bildiyin yolda hər kəslə yeriyəcəyinə, doğru bildiyin yolda tək başına get...  \n" +
                " Bir insanın, bir insana verə biləcəyi ən gözəl hədiyyə ona ayıracağı zamandır...  \n" +
                " Bir insanın, bir insana verə biləcəyi ən gözəl hədiyyə ona ayıracağı zamandır...  \n" +
                " Sevmək üçün \"ürək\" davam etdirmək üçün \"əmək\" lazımdır...  \n" +
                " Sevmək üçün \"ürək\" davam etdirmək üçün \"əmək\" lazımdır...  \n" +
                " Dahidən soruşurlar sevgimi nifrətmi deyə, \"nifrət\" deyə cavab verir və əlavə edir; çünki onun saxtası olmaz.  \n" +
                " Dahidən soruşurlar sevgimi nifrətmi deyə, \"nifrət\" deyə cavab verir və əlavə edir; çünki onun saxtası olmaz.  \n" +
                " Əsla əl çəkməyin, itirənlər yalnız əl çəkənlərdir.  \n" +
                " Əsla əl çəkməyin, itirənlər yalnız əl çəkənlərdir.  \n" +
                " Bəzi insanlar yağışı hiss edər, bəziləri isə sadəcə islanar.  \n" +
                " Bəzi insanlar yağışı hiss edər, bəziləri isə sadəcə islanar.  \n" +
                " 10 kilidli qapıdan daha güvənlidir atanın evdə olması.  \n" +
                " 10 kilidli qapıdan daha güvənlidir atanın evdə olması.  \n" +
                " Bəlkə heç bir şey yolunda getmədi amma heç bir şey də məni yolumdan etmədi!  \n" +
                " Bəlkə heç bir şey yolunda getmədi amma heç bir şey də məni yolumdan etmədi!  \n" +
                " Mənim \"olsun\" larım var idi, onun \"olmaz\" ları ... Mənim \"gəl\" lərim vardı, onun \"dayan bi səbr et\" ləri... Tempimiz fərqliydi mən həyatı zamanı qalmamış kimi həyacanla yaşayardım, o isə sanki sonsuzmuş kimi təxirə salaraq. \n" +
                " Mənim \"olsun\" larım var idi, onun \"olmaz\" ları ... Mənim \"gəl\" lərim vardı, onun \"dayan bi səbr et\" ləri... Tempimiz fərqliydi mən həyatı zamanı qalmamış kimi həyacanla yaşayardım, o isə sanki sonsuzmuş kimi təxirə salaraq. \n"
;
        // getExtras() is dereferenced directly, so the launching intent must carry extras, or this
        // throws NullPointerException.
        String ad = getIntent().getExtras().getString("ad");
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar; getSupportActionBar on the next line depends on
        // this call coming first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ad);

        // Cleans the whole block once before splitting, so each line already has the replacements
        // applied when it is compared below.
        lines = new ArrayList<String>(Arrays.asList(replaceSpecialChars(content).split("\n")));

        // From index 3 on, blank lines and a line that the next one repeats are skipped
        for (int i = 3; i < lines.size(); i++) {
            // Keeps line i only if it is not exactly " ", not empty, and either it is the last
            // line or the trimmed next line does not start with its trimmed text. The i + 1 ==
            // lines.size() test comes first and stops lines.get(i + 1) from running past the end.
            // For example, indices 3 and 4 both hold the same quote: at i = 3 the next line starts
            // with it, so it is skipped; at i = 4 the next line is a different quote, so it is
            // kept. A line whose text is only a prefix of the next line is dropped the same way.
            if (!lines.get(i).equals(" ") && (i + 1 == lines.size() || !lines.get(i + 1).trim().startsWith(lines.get(i).trim())) && !lines.get(i).isEmpty()) {
                statusTexts.add(lines.get(i));
            }
        }

        ImageView tb1 = findViewById(R.id.tb1);
        // The header image is a fixed drawable, not loaded through imageLoader.
        tb1.setImageResource(R.drawable.anlaml);

        // When no line passed the filter, a long toast is shown and the list view and adapter are
        // left unset.
        if (statusTexts.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        } else {
            // Passing the full size converts every filtered line into a StatusItem, in the same
            // order as statusTexts.
            populateStatusItems(statusTexts.size());
            Resources res = getResources();
            listView = findViewById(R.id.list); // List defined in XML
            /**************** Create Custom Adapter *********/
            adapter = new StatusAdapter(activity, statusItems, res);
            // From here the adapter owns the display of statusItems; items added to that list
            // afterwards are not shown unless the adapter is told its data changed.
            listView.setAdapter(adapter);
        }

    }
}
