/*
 * Shows a screen of Ramazan holiday greetings, built from one block of text held in the code.
 * onCreate sets the toolbar title from the launching intent and runs the text through
 * replaceSpecialChars. It then splits the text into lines, skips the opening lines and keeps each
 * remaining non-blank line in messages. buildItems turns every kept message into a StatusItem in
 * items, and StatusAdapter shows that list in the ListView. Both lists are filled once per
 * onCreate, in that order, and start empty.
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

public class Ramazan extends android.support.v7.app.AppCompatActivity {

    ListView listView;
    StatusAdapter adapter;
    /**
     * Set to this in onCreate and handed to StatusAdapter as its activity, so it is null until
     * onCreate runs.
     */
    public Ramazan activity = null;
    /**
     * The same list object is passed to the adapter, so the adapter reads whatever buildItems has
     * appended.
     */
    public ArrayList<StatusItem> items = new ArrayList<>();
    ArrayList<String> messages = new ArrayList<>();
    ImageLoader imageLoader = AppController.getInstance()
            .getImageLoader();
    ArrayList<String> lines;
    /**
     * Each row is a pair of the text to find and the text to put in its place.
     */
    private static String[][] substitutions = { { "?", "ə" },
            { " ", " " } };


    // Replaces placeholder characters in the text with their intended letters
    public static String replaceSpecialChars( String s )
    {
        // Pairs are applied in array order, and each replace works on the output of the one
        // before, so a later pair sees text the earlier pairs already changed; for example "s?n"
        // becomes "sən" through the first pair.
        for (int i = 0; i < substitutions.length; i++)
            s = s.replace(substitutions[i][0], substitutions[i][1] );

        return s;
    }
    /**
     * Wraps the first length entries of messages in StatusItem objects and appends them to items;
     * length must not exceed messages.size() or get throws, and a second call would append
     * duplicates.
     */
    public void buildItems(int length) {
        StatusItem item;
        for (int i = 0; i < length; i++) {

            item = new StatusItem( );
            item.setStatus(messages.get(i));

            items.add(item);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, and the "ad" string from them becomes the
        // toolbar title.
        extras.getString("aciqlama"); String ad = extras.getString("ad");
        // Stored before the adapter is built, because the adapter receives this field rather than
        // this.
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar's bar after the setSupportActionBar call
        // above, so these two steps must stay in this order.
        getSupportActionBar().setTitle(ad);
        String content ="\n" +
                " Bu gün Ramazan Bayramıdır! Hər bayram olduğu kimi bu bayramda sevdiklərinizə özünüzü xatırlatmaq üçün onlara Bayram Mesajları göndərin. 2016 Ramazan Bayramı üçün diqqətlə seçilmiş qısa, şəkilli, mənalı və duyğusal bayram mesajlarını bu yazıda tapa bilərsiz. Mesajlar arasından seçiminizi edin və dərhal xoş bayram diləklərinizi sevdiklərinizə çatdırın! Ramazan Bayrami Tebrikleri 2017 Bayramlar insanların bir araya gəldiyi, küsülü olanların barışdığı, birlik və bərabərliklərin olduğu xüsusi günlərdir. Bu xüsusi günlərdə insanlar böyüklərini, qohumlarını ziyarət edir. Yalnız istər zamanın məhdud olması istərsə də digər şərtlərdən ötəri hər kəs ziyarət edə bilmir. Bu səbəblə insanlar sevdiklərinin, böyüklərinin telefonla bayramlarını təbrik edir və onlara bayram mesajları göndərir. Sizdə bu xoş gündə onların bir mesajla qəlbini qazanmaq istəyirsizsə aşağıdakı təbrik mesajlarından ən bəyəndiyinizi seçib göndərin.  Bayramlar insanların bir araya gəldiyi, küsülü olanların barışdığı, birlik və bərabərliklərin olduğu xüsusi günlərdir. Bu xüsusi günlərdə insanlar böyüklərini, qohumlarını ziyarət edir. Yalnız istər zamanın məhdud olması istərsə də digər şərtlərdən ötəri hər kəs ziyarət edə bilmir.  Bu səbəblə insanlar sevdiklərinin, böyüklərinin telefonla bayramlarını təbrik edir və onlara bayram mesajları göndərir. Sizdə bu xoş gündə onların bir mesajla qəlbini qazanmaq istəyirsizsə aşağıdakı təbrik mesajlarından ən bəyəndiyinizi seçib göndərin.  \n" +
                " QISA BAYRAM TƏBRİKLƏRİ  \n" +
                " Bir ovuc dua, bir qucaq sevgi, sevgiylə yazılmış bir mesaj qısaldar məsafələri, birləşdirər könülləri, bir xoş gülümsəmə, kiçik bir hədiyyə daha da yaxınlaşdırar bizi bir-birimizə. Ürəyiniz nur, eviniz dinclik dolsun. Ramazan Bayramınız bərəkətli olsun! \n" +
                " Ramazan Bayramınız mübarək, ürəyiniz ümidli, ümidləriniz atlı, sevdanız qanadlı, xoşbəxtliyiniz qatlı, süfrəniz şirin, məkanınız taxtlı, ömürünüz bəxtli, yuvanız bərəkətli olsun. \n" +
                " Min damla sərilsin ürəyinə, min xoşbəxtlik dolsun könülünə, bütün xəyalların gerçək olsun, duaların qəbul olsun bu bayramda... Ramazan Bayramın mübarək olsun! \n" +
                " Ya Rəbbim sənə açılan əlləri, sənə yönələn könülləri, sənə bükülən boyunları, sənə yalvaran dilləri nə olar boş çevirmə. Xoş Bayramlar. \n" +
                " Bu müqəddəs Ramazan Bayramında, kainatın yaradıcısı və aləmlərin Rəbbi bağışlayıcı və rəhimli uca Allah bütün dualarınızı qəbul etsin.  \n" +
                " Bu gün müqəddəs gündür, kədəri bir tərəfə buraxıb Allaha duacı olaq. Ramazan Bayramını doya doya yaşayaq. Xeyirli bayramlar! Hər şeyə qadir olan Uca Allah, bizləri, doğru yoldan və sevdiklərimizdən ayırmasın! Xeyirli və bərəkətli Ramazan Bayramları diləyiylə. \n" +
                " Dualarım sizinlə, bir dahaki ramazan bayramında gözəl xatirələrə imza atmaq diləyi ilə ramazan bayramınız mübarək olsun. \n" +
                " Ürəyinə damla damla ümid, günlərinə min şirin xoşbəxtlik dolsun. Sevdiklərin həmişə yanında olsun, üzün və gülün heç solmasın. Bayramın mübarək olsun ... \n" +
                " Mənim ömürümdə dənizlər vardır sularında xəyallarımı üzdürdüyüm, mənim ömürümdə sevdiklərim vardır bayramlar ayrı keçincə üzüldüyüm. Bayramınız mübarək olsun! \n" +
                " Bir bayram gülüşü sovur göylərə, köhnə zamanlara gülücüklər gətirsin elə içdən səmimi, gözyaşlarını belə təbəssümə çevirsin. Xoş Bayramlar. \n" +
                " Dəlicə Əsən Külək, Qovurucu Günəşli tərlədən günlər, Ulduzlarla dolu bir dünyadır Bayramlar, Ramazan Bayramınız Mübarək olsun hər şey istədiyiniz kimi olsun inşAllah. \n" +
                " Ayrılığa bir balaca Olsa da Təbəssüm Ediriksə, Bu Bir-birimizə Olan Bağlılığımızdan Gəlməkdədir, Neçə Bayramlarda Neçə xoşbəxt günlərə, Ramazan Bayramın Mübarək Olsun. \n" +
                " Gecənin gözəl üzü ürəyinə toxunsun, kabuslar səndən uzaqda mələklər başında olsun, günəş elə bir gecəyə doğsun ki, duaların qəbul və Ramazan Bayramın mübarək olsun! \n" +
                " Hər Bayramda Xatırlanmaq və Xatırlatmaq üçün, Ramazan Bayramınız Mübarək Olsun. \n" +
                " Ramazan bayramı bərəkətdir, ümiddir, müqəddəsdir. Sabahlar niyyətdir. Tutduğunuz oruc və dualarınız qəbul olsun, sevdikləriniz həmişə sizinlə olsun.. Ramazan Bayramınız Mübarək Olsun! \n" +
                " Xoşbəxtlik, Hüzur, Xeyirlərlə Dolu Bu Gündən Daha Gözəl Sabahlar Diləyirəm Mübarək Ramazan Bayramınızı Təbrik edirəm. \n" +
                " Damağınızı, ruhunuzu və ətrafınızı dadlandıran, xoşbəxt, ümidli, bərəkətli bir bayram diləyərik. \n" +
                " Bizi yaradan ALLAH`a şükürlər Olsun, Bütün müsəlmanlara Xeyirli Olsun, Ramazan Bayramınız Mübarək Olsun. \n" +
                " Bayramlar bərəkətdir, ümiddir, özləmdir. Sabahlar niyyətdir və duaların qəbul olsun, sevdiklərin həmişə səninlə olsun Bayramınız Qutlu Olsun \n" +
                " 11 Ayın Sultanı Ramazanın Süfrəmizə Gətirdiyi Bolluq Kimi Bu Bayramda Bol bol İçinizdə Hüzur Olsun, Bayramınız Mübarək Olsun. \n" +
                " Mübarək Ramazan Bayramınızı təbrik edir xeyrlərə vəsilə olmasını diləyirəm. Bu müqəddəs gündə dualarınız qəbul olsun. Dualarınızı əskik etməyin ... \n" +
                " Sevinc və Dinclik Dolu Bir Ümidlə Gəldi Ramazan Bayramı, Bu Gözəl Ayın Mübarək Bayramı Bizlərə Xoşbəxtlik, Hüzur, Gözəlliklər Nəsib Etsin, Bütün Müsəlmanlara Xeyirli Ramazan Bayramı Diləyirəm. \n" +
                " İslamın nurlu günəşi ürəyinə dolsun, məkanın cənnət, hz. Məhəmməd qonşun olsun, günlərin xoşbəxtlik, könülün səadətlə dolsun bayramın mübarək olsun. \n" +
                " Hayat yaşamağı vəfa xatırlamağı, dostluq paylaşmağı, xüsusi günlər isə xatırlamağı bilənlər üçün vardır. Ramazan Bayramınız mübarək olsun. \n" +
                " Bu gün əllərinizi hər zamankindən daha çox açın. Ovucunuza mələklər gül qoysun, ürəyiniz coşsun. Ramazan Bayramınız xeyrlərə səbəb olsun. ";
        // The text begins with "\n", so element 0 of the split is the empty string; the last
        // message has no trailing newline but still becomes its own element.
        lines = new ArrayList<>(Arrays.asList(replaceSpecialChars(content).split("\n")));
        // The first three lines are the empty start, the introduction and the heading
        for ( int i = 3; i < lines.size(); i++ ){
            // Drops lines that are empty or a single space, such as a gap between two newlines.
            // Kept lines keep their leading space, so a message is stored as " Ramazan Bayramınız
            // mübarək, ...".
            if ( !lines.get(i).equals(" ") && !lines.get(i).isEmpty())
                    messages.add(lines.get(i));
        }
        ImageView tb1 = findViewById(R.id.tb1);
        tb1.setImageResource(R.drawable.ramazan);
        // The toast appears only when no line from index 3 onward survives the filter, and then
        // the list is never given an adapter.
        if (messages.isEmpty())
            Toast.makeText( getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG ).show( );
        else {
            // Passing messages.size() makes exactly one StatusItem per kept message, in text
            // order.
            this.buildItems(messages.size());
            // The adapter receives the activity's Resources together with the filled items list.
            Resources res = getResources();
            listView = findViewById(R.id.list);
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);
        }
    }
}
