package com.cymemex.azprogcompany.statuslar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Activity that fetches a page with Volley and shows each entry of lines as a StatusItem in a
 * ListView through StatusAdapter.
 */
public class CustomListViewAndroidExample extends Activity {

    ListView listView;
    ArrayList<String> lines;
    StatusAdapter adapter;
    private ProgressDialog progressDialog;
    String url = "http://www.statuslarim.com/2017/06/aglamali-statuslar.html";
    /**
     * Stays null until onCreate sets it, and is handed to StatusAdapter as its context.
     */
    public CustomListViewAndroidExample context = null;

    /**
     * Only ever appended to, so every successful response adds its entries after any already
     * present.
     */
    public ArrayList<StatusItem> items = new ArrayList<>();

    /**
     * Shows a progress dialog, then queues a GET for url. The dialog is dismissed only in the
     * branch that builds the list.
     */
    public void loadPage() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Biraz gözləyin");
        progressDialog.setMessage("Səhifə yüklənir...");
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The parsed page text is not used; the list is filled from the built-in text below
                Document document = Jsoup.parse(response.replaceAll("(?i)<br[^>]*>", "br2n"));
                // The br tags became the br2n marker before parsing because text() collapses line
                // breaks into spaces; the marker survives and turns back into newlines. For
                // example, "a<BR/>b" reads as "abr2nb" and then "a\nb". The (?i) flag also matches
                // upper case and tags with attributes.
                String formatted = document.select(".post-body span").text()
                        .replaceAll("br2n", "\n");
                // NFC joins base letters and combining marks into single characters. U+FFFD
                // replacement characters left by decoding are then stripped.
                String normized = Normalizer.normalize(formatted, Normalizer.Form.NFC);
                normized = normized.replaceAll("\uFFFD", "");

                // split gives one entry per newline-separated piece. Arrays.asList is fixed-size,
                // so it is copied into an ArrayList to allow remove().
                lines = new ArrayList<>(Arrays.asList("Bəzən elə olur ki, qarşımızdakı şəxs qəlbimizi qıracaq hərəkətlər edir, bizi yaralayacaq sözlər deyir və bəlkədə onun bu hərəkətlərinin bizi necə dərindən yaraladığından xəbəri belə olmur. Bu şəxs istər sevgili olsun, istər dost olsun, istərsə də çox sevdiyimiz bir yaxınımız olsun. Necə hiss etdiyimizi həmin şəxsə bildirmək üçün sosial şəbəkələrdə, WhatsApp`da müxtəlif ağlamalı statuslar yazmalı oluruq. Həmin şəxs görsün, görsün ki necə yara qoyub qəlbimizdə, görsün peşman olsun deyə. Biz həmin ağlamlı statusları sizlər üçün bir səhifədə topladıq. İstədiyiniz statusu öz whatsapp profilinizdə, sosial şəbəkələrdə paylaşa bilərsiniz. Bu şəhərin ən tənha yeri qəlbimdir indi... Kimisinə get deyərsən dəyərli olarsan, kimisini canından çox sevərsən lazımsız olarsan... Zamana buraxaq hər şeyi dedi. Məni kimə buraxacaqsan, dedim susdu. Bir daha öldüm. Bəzən insan \"Səni sevirəm\" deyə bilməz. Sadəcə \"Sən də xoşbəxt ol\" deməklə kifayətlənər. Biz də unutmuş kimi edərik. Heç vaxt qırılmamış, heç vaxt ağlamamış kimi. Əgər bir insanı həqiqətən unutmaq istəyirsənsə onunla yaşadıqlarını deyil, onun sənə yaşatdıqlarını xatırla. Sən mənə bir nağıl danışdın, mən o nağılda yaşamağa başladım. Nağıllar xoşbəxt sonla bitərdi axı, niyə son səhifəni qopardın? Gəl bir-birimizin qədrini bilək. Çünki qəfildən ayrılacağıq bir-birimizdən. Əgər sonu yaxşı qurtarmayacaqsa, mənə nağılların dilində danışma nə olar. Bir gün ölüm xəbərim sənə çatsa məzarımın üstünə əsla gəlmə, sadəcə əlini ürəyinə qoy və üzr istə bəlkə o zaman xoşbəxt olaram. Olar da bir gün adım keçsə sevgilinlə, saxlama söylə bütün gerçəkləri o mənim bir gülümsəməmlə xoşbəxt olardı mən də həmişə sevirəm deyə aldadardım deyərsən. Ağlamaq gözlərdəki yaşı boşaldır, acın isə həmişə təzə qalır. Mahnılar yalan deyir, ağladan heç bir şey gözəl deyildir. Əvvəllər qaranlıqdan və yağışdan qorxardım indi isə yağışlar göz yaşım oldu, qaranlıq isə etibarlı sirdaşım. Dünən məhkəməmiz vardı, sənin gözlərinlə mənim qəlbim arasında. Sənin gözlərin sərbəst buraxıldı, mənim qəlbim isə bir ömür boyu səni sevməyə mahküm edildi. Bəzən sadəcə səninlə danışsın istəyərsən. Amma o, hamı ilə danışar, sənə susar. Nə olardı zamanla keçəcək deyil də zamanla gələcək desəydilər. Sən qalmağa bir səbəb tapmadın amma mən ölməyə nə bəhanələr tapmışam. Havam pozulmağa başladı yenə. Gözlərim də dolmağa. Deyəsən qəlbimdə bir yerlərə sən yağdı gecə gecə. Hər ürək sevə bilsəydi onsuz adı ürək olmazdı və hər sevən ürəkli olsaydı eşq bu qədər sadə olmazdı... Sərçə qədər ürəyimin, göy üzü qədər sancısı var bu gecə. Üç səhvim oldu. Tanıdım, güvəndim, inandım! Bir düzüm oldu, sevdim. Amma üç səhv bir düzü sildi. \"Dünyaları sığdırırdım ürəyimə\" deyərdin mənə bir zamanlar. Dünyaları sığdırırkən ürəyinə, məni sığdıramadınmı? Nə gözəl deyib şair \"İndi mən xoşbəxtliyə ömürlük cəza alsam, sabah əfv çıxar\" İnsanlardan uzaqlaşanda həyatlarına davam edirlər geri qayıtmağını gözləmirlər. Gələcəyə də o qədər ümidim yoxdur artıq. Adı gələcək olsa nə olar, sən gəlmədikdən sonra. Nə qəribə dünyadır bu. Ağlımdasan deyən balıqlar, həyatımsan deyən kəpənəklər gördüm. Qolumuzu dişləyərək saat düzəldərdik uşaqlıqda, sanki zamanın canımızı acıtacağını bilirmiş kimi. Yuxusuz gecələrimdə gözyaşlarımla yazdım adını ürəyimə günəşsiz günlərimdə qanımla suladım şəkillərimizi yenidən gələrsən deyə! Min dəfə yalan olsan da inanardım sənə. Sən məni aldatmadın, mən sənə inanmağı seçdim. Hamısı budur. Sənin də sevdiyini zənn etmişdim. Ya da elə olmasını istədiyim üçün, özümü buna inandırmışdım. Gül indi ağlayan gözlərimə baxaraq gül! Sabahların üçün gül, çəkdiyim acılar üçün gül, sən həmişə gül məni düşünmə gülüm. Çox sahiblənmədən sevəcəksən məsələn. Həm hər an əllərindən çıxıb gedəcəkmiş kimi, həm də həmişə sənin qalacaqmış kimi. Başqasını sevmən mənə əzab verərmi sandın? Sən məni də sevmişdin onsuz da. Uşağıydım da o qədər inanmışdım ki qayıdacağına. Heç kəsi qırmayım deyirəm, bir də baxıram özüm paramparçayam. \"Səni Sevirəm\" cümləsi ən çox sənə yaraşırdı, ən çox səndən eşitmək xoşbəxt edirdi. Xoşbəxtlik? Bəli, adını eşitmişdim. Bəlkə kimsə olmayacaq sənin kimi. Amma səndə olmayacaqsan əvvəlki kimi. Kaş yanımda olsaydın demirəm, bilirəm ki, istəsəydin olardın. İnsanlar sahib olduqlarını kiçik hesab edər, sahib ola bilmədiklərinə əhəmiyyət verər. Mənçə sən eşqi sadəcə çox sevmək kimi anlayırsan. Halbuki qarşılıqlı sevməkdir eşq, qarşılıqlı sevmək və qovuşammamaq. Ən pisi də; Bərbat bir yaddaşım vardı, səninlə keçən hər şeyi xatırlayırdım. Ağlayırsansa bir səbəbi vardır, gecələri şəkilinə baxıb içirsənsə bir səbəbi vardır hər şeyin bir səbəbi vardır, səbəb eşqsə hər şey vardır!"
                        .split("\n")));
                // Drops lines that consist of a single space
                for (int i = 0; i < lines.size(); i++) {
                    // Matches exactly one space only; empty strings and other whitespace are kept.
                    if (lines.get(i).equals(" ")) {
                        lines.remove(i);
                    }
                }
                if (lines.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
                } else {
                    progressDialog.dismiss();
                    // Items are filled before the adapter is created, so the adapter starts with
                    // the full list.
                    populateItems(lines.size());
                    Resources res = getResources();
                    // Runs in the response callback, after onCreate has already set the layout
                    // that holds this ListView.
                    listView = findViewById(R.id.list);
                    adapter = new StatusAdapter(context, items, res);
                    listView.setAdapter(adapter);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Replaces the request headers with a single fixed desktop-browser User-Agent.
            @Override
            public Map<String, String> getHeaders()  {
                Map<String, String> params = new HashMap<String, String>();
                params.put("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                return params;
            }
        };
        queue.add(strReq);
    }

    /**
     * Wraps the first size entries of lines. size must not exceed lines.size(). Entries are
     * appended to items without clearing it.
     */
    public void populateItems(int size) {
        for (int i = 0; i < size; i++) {
            StatusItem item = new StatusItem();
            item.setStatus(lines.get(i));
            items.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_list_view_android_example);

        // Must be set before loadPage, because the response handler passes context to
        // StatusAdapter.
        context = this;

        loadPage();
    }
}
