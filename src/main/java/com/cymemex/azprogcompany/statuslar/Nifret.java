/*
 * Shows a fixed set of short status texts in a scrolling list under a toolbar and a header image.
 * The texts live in one embedded string, which onCreate cleans with replaceSpecialChars, splits on
 * newlines and filters into items. fillEntries then wraps each kept line in a StatusItem and
 * appends it to entries, and a StatusAdapter binds those entries to the ListView. The toolbar
 * title comes from the "ad" extra of the launching intent, so the activity must be started with
 * extras.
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

public class Nifret extends AppCompatActivity {
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * Set to this instance in onCreate, so that the adapter is built with the activity as its
     * context.
     */
    public Nifret activity = null;
    public ArrayList<StatusItem> entries = new ArrayList<>();
    ArrayList<String> items = new ArrayList<>();
    StatusAdapter adapter;
    ArrayList<String> lines;
    ListView listView;
    // The Unicode replacement character becomes a space
    private static String[][] replacements= new String[][]{{"\ufffd"," " }};

    public static String replaceSpecialChars(String text){
        for(int i=0;i<replacements.length;i++){
            text = text.replace(replacements[i][0],replacements[i][1]);
        }
        return text;
    }

    /**
     * The value of count must not exceed items.size(), or get(i) throws IndexOutOfBoundsException.
     * Entries are appended, so a second call adds duplicates.
     */
    public void fillEntries(int count){
        StatusItem item ;
        for(int i =0;i<count;i++){
            item = new StatusItem();
            // Each StatusItem holds one kept line, and entries keeps the same order as items.
            item.setStatus(items.get(i));
            entries.add(item);

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        // getExtras() returns null when the intent carries no extras, and this line then throws. A
        // missing key only yields null.
        String aciqlama = getIntent().getExtras().getString("aciqlama");
        String ad = getIntent().getExtras().getString("ad");
        this.activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so this title is shown on that
        // toolbar.
        getSupportActionBar().setTitle(ad);

        lines = new ArrayList<String>(Arrays.asList(replaceSpecialChars("\n Hər kəsin həyatında əlbəttə razılaşmadığı və mütləq arasının pis olduğu insanlar var. Hər cür insan və hiss üçün ən gözəl sözlərin kateqoriyası varsa, Nifrət Sözləri üçün də bir kateqoriyanın olması lazım deyilmi? 2017 ilində Nifrət Sözləri Facebook, Twitter və bunlara bənzər olan digər sosial şəbəkələrdə də özünə yer tapmağı bacarmışdır. Nifrət Statusları tək xoşlamadığımız insanlara deyil, bir vaxtlar çox sevdiyimiz, lakin bizi yarı yolda qoyanlara qarşı da ola bilər. Nifrət Sözləri köhnə sevgiliyə yazıldıqda hamısından fərqli olaraq dərhal başa düşülür və əslində ürəkdə dərin bir iz buraxacaq yaralar qoyur. \n Mənə sən öyrətdin insanın sevdiyi qədər nifrət də edə biləcəyini... \n Çox üzr istəyirəm əllərini tutduğum üçün, çox üzr istəyirəm gözlərinə baxdığım üçün, çox üzr istəyirəm səni insan yerinə qoyub sevdiyim üçün. \n Sən sevməyi bilməyən, sevilməyə dəyməyən birisən! \n Yanımda olanda mənə cənnətmiydiki sənin getməyin cəhənnəmi yaşatsın? \n Nifrət edirəm sevgiyə, onu sənlə yaşadığım üçün. \n Göz yaşlarım hesabını necə verəcəksən, sən onu düşün... \n Mən verdiyin acıyla yaşadıqca bir gün olsun üzün gülməsin \n Çıxardaq səni satışa sənə bir qəpik verən olsa halal olsun! \n Verdiyi ümidi geri alan aldığı ahı ömür boyu istifadə etsin... \n Sənə deyəcək başqa sözüm yoxdur, həyat səni sənin kimilərlə qarşılaşdırsın... \n Gülüşümü alanlar ağlamağa məhkum qalsınlar... Mənim canım yandığı müddətcə, sənin xoşbəxtliyin çox çəkməyəcək... \n Susaram, susaram bir gün gələr, elə danışaram ki, nə cavab verə bilərsən, nə də bir daha özünə gələ! \n Gözümdən tökülən hər damla yaşa səbəb olan insanlar var ha; Mənə yaşatdırdıqlarınızı yaşamadan ölməyin! \n Həyatımdan çıxan insanların yuxularıma girməsini də qadağan etdim! \n Bir gün gələcək peşman olcaqsan! Amma o gün keçmiş olacaq. \n Kölgənə sözüm yoxdur, o da səni adam bilib arxanca gəlir! \n Şair olsaydım şeir yazrdım vəfasız insanlara qəbir qazardım! \n Lənət olsun sənə, lənət olsun o gözəlliyinə, lənət olsun mənə, lənət olsun mənim yazıq qəlbimə lənət olsun. \n Getmək istəyirsən nə danış, nə din. Yox ol xəyal kimi dumanda çəndə. Nəyimi sevmişdin deyə bilmədin, indisə 100 eyib görürsən məndə. \n Mən niyə baxıram o yollara, sən ki o yollardan dönən deyilsən. Mən niyə ağlayıram sənin üzündən, sən ki göz yaşımı silən deyilsən... \n Nə ilk idin, nə də ki son. Sən sadəcə həyatımda kiçik bir oyun... Sevgiylə doğuldun, Nifrətlə yox oldun? \n Sevgimdən istifadə etməyə cəhd göstərmə çünki, bir damcı nifrətim əqrəb zəhərindən də güclüdür. \n Kənardan mən keçərəm, yol sənin olsun. Zəhəri mən içərəm, şərbət sənin olsun. Eşitdim yeni sevgili tapmısan, xeyirli olsun. Biri də mənim var xəbərin olsun \n Mən özümə səni sevdiyimə görə nifrət edirəm,sənə isə məni tərk etdiyinə görə \n Səni mənim qədər sevən varsa, sənə mənim qədər həsrət qalsın! \n İnsanlar, qorxduqları, qibtə və həsəd apardıqları şeylərə nifrət edərlər. \n Mən ki sənin üçün dünyaları yandıracaqdım, sən niyə məni yandırdın? \n Nifrət edirəm sənin o yalançı gözlərinə, o şeytan ruhlu gözlərinə nifrət edirəm. Məgər o gözlərin deyilmi məni bu günə salan, məni yandırıb yaxan?!\ufffd \n Nifrətə sevgidən daha cok güvənirəm cünkü nifrətin saxtası olmaz! \n Məni yaşadan sevgin deyil, nifrətindir! \n Sənin də puç olsun arzuların, Ağır gəlsin yaşamaq sənə! \n Həyatım əsl üzünü görmədiyim saxta insanlarla doludur. \n Söz vermişdin getməyəcəkdin, insan olmaq çoxmu çətin gəldi? \n Səni \"arxandan\" deyil, xəyallarından vuracam. \n Səninlə birlikdə olmağı qoy bir tərəfə, yan yana iki hərf belə ola bilmərik... \n Niyəmi itirdik? Hər sevirəm deyəni insan zənn etdik... \n Hər şeyi unudaram amma ehtiyac duyduğum anda arxasını dönənləri heç vaxt! \n Mən sevgimizi ayaqda tutmaq üçün vuruşarkən sən hardaydın? \ufffd \ufffd İntiqamım yaxın, nifrətim böyükdür! \n Sevdiyim insanda yalan varsa, sevgim nifrətə çevrilir... \n Bir vaxtlar nəfəsimdin, indi sadəcə nifrətimsən... \ufffd\ufffd Əgər mən imtina etdimsə kimin qazandığının fərqi yoxdur. \n Həyat nə qədər gözəldir, hamı bir-birindən nifrət edir. \n Bir anda heç olmağı necə bacarırsınız anlaya bilmirəm. \n Bir Diləyim Var Məndən Sonra Sarıldığın Hər Bir İnsanda Məni Xatırla. \n Hər şeyi bağışlaya bilərəm... amma bağışladığım şeyləri heç vaxt unutmaram. \n Mən gözləyərəm qayıtmağın üçün deyil, peşman olduğunu görmək üçün... \n Köhnə sevgilim deməyə utandığım insansan sadəcə... \n \n \n").split("\n")));

        // the first two lines (leading empty line and introduction) are skipped
        for(int i=2;i<lines.size();i++){
            // Drops only pieces that are exactly one space or empty. A piece of two spaces would
            // still become a list entry.
            if(!lines.get(i).equals(" ") && !lines.get(i).isEmpty())
            items.add(lines.get(i).replaceAll("\ufffd",""));
        }
        ImageView header = findViewById(R.id.tb1);
        // The header image is fixed for this screen and does not depend on the intent extras.
        header.setImageResource(R.drawable.nifret);
        // When the filter keeps no lines, a long toast is shown and the ListView is never given an
        // adapter.
        if(items.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        }
        else{
            // Passing items.size() keeps the loop inside fillEntries within the bounds of items.
            // onCreate runs once per instance, so entries is filled once here.
            fillEntries(items.size());
        Resources res = getResources();
        listView = findViewById(R.id.list);
        // The adapter receives the entries list itself, already filled, together with the app
        // resources.
        adapter = new StatusAdapter(activity,entries,res);
        listView.setAdapter(adapter);}
    }
}
