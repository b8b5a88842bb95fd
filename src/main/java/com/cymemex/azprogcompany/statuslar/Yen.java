/*
 * An activity that turns one built-in block of text into list rows. onCreate first splits the text
 * on newline characters. It then drops the first piece and any blank pieces and collects the rest
 * in messages. fillItems wraps each message in a StatusItem, and StatusAdapter binds those items
 * to the ListView. The toolbar title comes from the "ad" string in the launching Intent. The order
 * matters because fillItems reads messages by index, so messages must be filled before it runs.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen that shows each line of a fixed block of text as one row of a list, built through
 * StatusAdapter.
 */
public class Yen extends android.support.v7.app.AppCompatActivity {

    /**
     * Holds only the pieces kept by the filter in onCreate, in text order. fillItems reads from
     * this list by position, so it must be filled first.
     */
    ArrayList<String> messages = new ArrayList();
    /**
     * Holds every piece produced by the split, including the skipped first piece and any blank
     * ones. Only onCreate reads it.
     */
    ArrayList<String> lines;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    ListView listView;
    /**
     * Set to this at the start of onCreate and later passed to StatusAdapter. It stays null until
     * onCreate runs.
     */
    public Yen activity = null;
    StatusAdapter adapter;
    /**
     * Receives one StatusItem per message, in the same order as messages. This is the list the
     * adapter is built on, so its contents decide what rows appear.
     */
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();
    /**
     * Pairs of (literal to find, replacement), applied in array order. Each pair replaces every
     * occurrence, and a later pair works on the output of the earlier ones.
     */
    private static String[][] replacements = {
            { " ", " " } // add as needed
    };
    /**
     * Uses String.replace, so each search value is matched as literal text, not as a regular
     * expression. Because each pass works on the previous result, pairs can chain. With pairs
     * {"x","y"} then {"y","z"}, the input "xy" becomes "yy" and then "zz".
     */
    public static String replaceSpecialChars(String input) {
        for (int i = 0; i < replacements.length; i++) {
            input = input.replace(replacements[i][0], replacements[i][1]);
        }
        return input;
    }

    /**
     * Appends to items and never clears it, so a second call with the same count would add every
     * row again. The count must not exceed messages.size(), or messages.get throws
     * IndexOutOfBoundsException. onCreate passes exactly messages.size().
     */
    public void fillItems(int count) {

        for (int i = 0; i<count; i++)

        {
            final StatusItem item = new StatusItem();


            // Only the status text is set here; no other StatusItem field is filled in this class.
            item.setStatus(messages.get(i));



            items.add(item);

        }
    }


    /**
     * The steps run in a fixed order. setContentView must come before any findViewById call.
     * setSupportActionBar must come before getSupportActionBar. messages must be filled before
     * fillItems reads from it.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);

        Intent intent = getIntent();
        // The launching Intent is expected to carry extras, because getString is called directly
        // on the returned Bundle.
        Bundle extras = intent.getExtras();
        extras.getString("aciqlama");
        String ad = extras.getString("ad");

        // Stored so the same activity can be passed to StatusAdapter as its context.
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar for the toolbar registered just above. That
        // registration is why it can be used here.
        getSupportActionBar().setTitle(ad);
        // Each "\n" marks a boundary between rows, and any spaces after it stay at the start of
        // the next row. Text with no newline between two messages ends up in one row. The first
        // segment, up to the first "\n", is the intro that the loop below skips. The final segment
        // becomes a row like any other.
        String text = "Yeni ildə sevdiklərinizə, yaxınlarınıza, dostlarınıza, qohumlarınıza göndərə biləcəyiniz ən " +
                "gözəl mənalı yeni il təbrik mesajlarını bu səhifədə topladıq. \n 2017-ci İlin Ən Gözəl Saatları Sizlərlə Olsun, Tək Dərdiniz Xoşbəxtlik Olsun... \n" +
                " Yeni ildə ümidlərin gerçək, gerçəklərin xoşbəxtliklə sonsuz olsun! Neçə belə illərə. \n" +
                "  Həyatın bütün gözəllikləri gözlərindəki işıltı qədər gözəl, təmiz, səmimi və parlaq olsun. " +
                "2017 ili sənə və ailənə xoşbəxtlik gətirsin. \n" +
                " Hər Yeni İl təzələnilən ümidlərin, çoxalan sevgilərin xəbərçisidir. " +
                "2017 ili də belə olsun amma həmişə gözəl olsun. Neçə belə illərə... \n" +
                " Hamımızın bütün marağı gələcək olmalıdır, çünki həyatımızın geri qalanını orada keçirəcəyik. 2017-ci il " +
                "gələcəyimizə atacağımız ilk addımdır. Bütün addımlarımızın möhkəm olması diləyiylə neçə belə illərə...  " +
                "\n Sevginin adı əhəmiyyətli deyil, istər eşq olsun istər dostluq. Yeni ildə sev, sevil. Sevgini ürəyində" +
                " doyunca hiss et. Yeni İliniz Mübarək! \n Ho ho ho! Yeni İliniz Mübarək! Yepyeni bir ilə sevgiylə, sevənlərinlə, " +
                "sevdiklərinlə xoş gəldin de! \n " +
                "2018-ci ilə girəcəyimiz bu günlərdə istədiyiniz hər şeyin reallaşması diləyiylə. Yeni ildə hər yeni gün bir əvvəlki " +
                "gündən daha gözəl, istəklərinizə uyğun və sizi xoşbəxt edəcək şəkildə olsun! Yeni İliniz Mübarək! 2016 ili ağrılarımızla, " +
                "sevinclərimizlə geridə qalır. 2017 daha çox ümid, daha çox sevinc, daha çox xoşbəxtlik gətirsin. Həyatında gözəl illər, " +
                "xoşbəxt sabahlar, gerçək dostluqlar həmişə səninlə olsun. Yeni ilin sənə və bütün sevdiklərinə sağlamlıq, xoşbəxtlik, sevinc, " +
                "müvəffəqiyyət, bolca pul, sevgi və hüzur gətirməsini diləyirəm. Xoş İllər! " +
                "\n Bunu unutma: Hər şeyin yox olduğunu düşündüyün anda, gələcək hələ yerindədir. Yeni il gələcəyin ilk addımıdır. İlk addımın sənə uğur və xoşbəxtlik gətirsin. Yeni İlin Mübarək! " +
                "\n Hər kəs bir başqasına kömək etsəydi, hər kəsin işi görülmüş olardı. Yeni il paylaşmalarımızın ili olsun. Xoşbəxtlik, sağlamlıq və sevinc gətirsin. Yeni İliniz Mübarək! " +
                "\n Harada həyat varsa, orada ümid də vardır. Yeni ildə bütün ümidlər və müvəffəqiyyətlər sizinlə olsun. Yeni İliniz Mubarək! " +
                "\n Hər yeni il bir başqa gözəldir. 2017 yeni il sizlərə həyatınız boyunca unuda bilməyəcəyiniz gözəlliklər yaşatsın. Yeni İliniz Mübarək Olsun! Yeni İliniz Mübarək Olsun! " +
                "\n Rəbbimiz bu yeni ili bütün İslam aləmindəki qardaşlarımıza hər anını ən gözəl şəkildə qiymətləndirməyi və hər gününü razı olacağı əməllərlə yaşamağı nəsib etsin. " +
                "\n Bir il daha keçdi. Xoşbəxtliyinin ömür boyu davam etməsini, yaşantında heç bir şeyin səni üzməməsini diləyir və yeni ilini səmimi qəlbdən təbrik edirəm. " +
                "\n Yeni ilimiz mübarək olsun... Sağlamlıq, dinclik və xoşbəxtliyiniz daim olsun. " +
                "\n Sevgi bəstəsinin ritmlərini bütün insanların ürəyində hiss edəcəyi, hüznlərinizin dostluqlarla silinəcəyi, ümidlərinizin heç bitməyəcəyi, sağlamlıq, xoşbəxtlik və uğur dolu bir ili sevdiklərinizlə birlikdə keçirməniz diləyiylə, Bayramınız Mübarək! " +
                "\n Bu gün dərdləri bir yana buraxın, bu gün gözyaşlarını unudun, bu gün daha xoşbəxt sabahlar üçün həyata gülümsəyin, Bayramınız Mübarək! " +
                "\n Ən pis günümüz heç gülmədiyimiz gündür. Yeni ilin dolu dolu və ən səmimi gülümsəmələrinlə keçməsi diləyiylə neçə belə illərə... " +
                "\n Coşqun amma yorğun bir il daha keçir həyatdan. Gələn ilin sevgilərin ən gözəlini, eşqlərin ən ucasını, xoşbəxtliklərin ən böyüyünü gətirməsi diləyiylə Yeni İliniz Mübarək! " +
                "\n Yeni ilə girərkən sevgi və barış diləyirəm. Müharibələrin, ağrıların və fəlakətlərin kecib getdiyi böyük bir il kimi geridə qalması umidiylə... " +
                "\n Dünyanı dəyişdirmək istəsən ürəyinə inan, dostlarına güvən, sevginə sarıl. Yeni il sənin müvəffəqiyyətlərinin açarıyla bütün qapıları açacaq. Yeni İlin Mübarək! " +
                "\n Allahım, sən əvvəli və sonu olmayan comərd, acıyan, lütfkarlığı bol olansan. Bu yeni ildə bizə halal ruzi bəxş et. Bu il məni, yaxınlarımı və müsəlmanları şeytanın aldatmasından və tələlərindən qoru. Nəfsimizin pisliklərinə qarşı bizə kömək et! " +
                "\n Allah hamımızın yar və yardımcısı olsun. Allah bizləri bağışlayıb əllərimizi dərgahından boş çevirməyib hamımızın dualarını qəbul etsin. Yeni iliniz mübarək olsun... " +
                "\n Xoşbəxtlik yağışları altında çətirsiz qalmağın diləyiylə neçə belə xoşbəxt illərə... " +
                "\n Yeni bir ildə üzündən gülüş, könlündən sevgi əksik olmasın, xoşbəxt illər. " +
                "\n Gül üçün tikana razımı olarsınız, yoxsa tikanı da gülü də rəddmi edərsiniz? Yeni illərdə güllərlə dolu günlərin tikanları sizi düşmənlərdən qoruyan səddlər olsun. Yeni İliniz Mübarək! " +
                "\n Yeni ilin bütün insanlığa və ölkəmizə barış, xoşbəxtlik gətirməsi diləyiylə yeni iliniz mübarək olsun. " +
                "\n Yenə yeni bir il var qapımızda. 2017-ci ilə girəcəyimiz bu gunlərdə istədiyiniz hər şeyin reallaşması diləyiylə... " +
                "\n Dünən yuxu sabah xəyaldır. Yuxunu xoşbəxt, xəyali ümidli edən bu gündür, könlün nəyin həsrətini çəkirsə bu yeni il sənə onu gətirsin. Yeni ilin mübarək olsun. " +
                "\n Yeni ildə mələklər möcüzələrini göstərsin və bütün sevinc və xoşbəxtliklər sənə gəlsin. Xoşbəxt İllər! " +
                "\n Yeni ilin ən gözəl müjdələr, ən gözəl sürprizlərlə qapınızı çalması və yeni ili bütün dünyaya ümid saçan təbəssümlə qarşılamanız diləyiylə. " +
                "\n Buludsuz səma sənin olsun demişdim, ümidlərin solmasın, tükənməsin deyə. Yeni ildə heç ümidsiz qalmamağın və xəyallarına qovuşmağın diləyiylə Xoş İllər! " +
                "\n Dümağ yağan qar, nə yaşanmışsa yaşansın örtər keçmişin səhvlərini. Yeni bir gələcək təqdim edər bizə və yeni bir başlanğıc. Yeni iliniz yeni başlanğıcınız mübarək olsun. " +
                "\n   Heç səhv etməyən insan ümumiyyətlə heç bir şey edə bilməz. 2017-ci ildə səhvlərinizin az, müvəffəqiyyətlərinizin davamlı olması diləyiylə xoşbəxt illər. " +
                "\n Zamanı edə bilməyəcəyimizi şeyləri istəməklə keçirdiyimiz deyilir. Halbuki gücümüz bütün zamanlara bəs edər. Yetər ki özümüzə və dostlarımızın gücünə inanaq. Yeni ildə inancımızı gücləndirməmiz və xoşbəxt olmamız diləkləriylə. " +
                "\n Xoşbəxt insan sevgisinə və özünə güvənəndir. Sevgi bütün qapıları açar. Yeni ildə sevgi dolu günlər diləyirəm. Xoş illər. " +
                "\n Yeni ilin sənə və bütün sevdiklərinə sağlamlıq, xoşbəxtlik, sevinc, müvəffəqiyyət, bolca pul, sevgi, şans və dinclik gətirməsini diləyirəm. Yeni İlin Mübarək! " +
                "\n Yeni ilin sevgi və xoşbəxtliklə dolu keçməsini diləyirəm. Hər günün bir digərindən daha xoş keçsin. Yeni ilin mübarək olsun! " +
                "\n Kədəriylə, sevinciylə, yaxşısıyla, pisiylə bir il daha keçdi. Xoş gəldin yeni il. Xoş illər... " +
                "\n Həyatın boyu gözəl illər, xoşbəxt sabahlar, mehriban dostluqlar həmişə sənin olsun. 2017 sənə düşərli olsun! Yeni ildə bütün incikliklərin bitməsi və barış içində yaşanması diləyiylə, Xoşbəxtlik dolu illər! " +
                "\n Ən böyük zaman oğrusu, yaşadığımız qərarsızlıqdır. 2017-ci ilin bütün qərarlarımızın reallaşması və xoşbəxtliyi gətirməsi diləyiylə, neçə belə xoşbəxt illərə... " +
                "\n Bu dünyada xoşbəxt olan insanlar; ayağa qalxıb istədikləri şərtləri axtaran, tapa bilməsələr yaradan insanlardır. Yeni ildə xoşbəxtlik səni tapsın. " +
                "\n Böyük bir il daha devrildi getdi, sənə sevinc və təbəssüm dolu bir yeni il diləyirəm... " +
                "\n Xoşbəxt insan sevgisinə və özünə güvənəndir. Sevgi bütün qapıIarı açar. Yeni ildə sevgi doIu günIər diləyirəm...  " +
                "\n Bu yeni ildə xəyalini qurduğunuz bir çox şey var yenə. Istəkləriniz, ümidləriniz, xoşbəxtlik leysan kimi yağsın üzərinizə, Yeni İliniz Mübarək! " +
                "\n Sevginin adı əhəmiyyətli deyil, istər eşq olsun istər dostluq. Yeni ildə sev, sevil. Sevgini ürəyində doyunca hiss et. Yeni İliniz Mübarək! " +
                "\n Bu gün, sabaha dünənlə bəslənərək yola başlar. 2017-ci ilin sənin gözəl ürəyinlə birlikdə sənə xoşbəxtlik gətirəcək, əminəm. Xoş illər diləyiylə... " +
                "\n 2018 ili elə bir il olsun ki, 2017-ci ilin bütün mənfiliklərini bizə unutdura bilsin. İstəklərimizin reallaşacağı bir il diləyiylə...  " +
                "\n Şəkər kimi şirin, nağıl kimi gözəl bir il diləyirəm. Xoş İllər.  " +
                "\n Qardaşlığın yarandığı, sevgilərin birləşdiyi, bəlkə durğun, bəlkə yorğun, yenə də xoşbəxt, yenə də ümidli, yenə də sevgi dolu neçə neçə illərə! " +
                "\n Səninlə keçirdiyim hər il ömrümə ömür qatır, səninlə olanda sanki zaman donur... Sənində yanımda olduğun neçə belə sevgi dolu illərə... " +
                "\n İnsan hədiyyəsini ürəyi ilə birlikdə verməzsə, nə dəyəri vardır. Yeni illər Tanrının bizlərə verdiyi hədiyyədir. Ən xoşbəxt günlər səninlə olsun... " +
                "\n  Yeni ildə qar dənəcikləri qədər xoş günlərin, yolka oyuncaqları kimi rəngarəng suprizlərin və ən əsası ruzi bərəkətin əskik olmasın. Mən dilədim qoy mələklər amin desin.  Susmaq dözülməsi çox çətin bir cavabdır. Yeni ildə bütün problemlərin cavabları səninlə olsun.. Yeni iliniz Mübarək! " +
                "\n Əgər bir gün bir yekə saqqallı kişi səni xurcuna salıb harasa aparmaq istəsə, qorxma. Şaxta babadır, xahiş elədim ki yeni ildə səni mənə hədiyyə etsin " +
                "\n Gözəl günlərdə gözəl insanlar xatırlanır. Gözəl insanlara gözəl arzular ünvanlanır. Bu gözəl gündə dünyanın gözəllikləri sənin olsun. Bayramınız mübarək! " +
                "\n Sənə Yolka ağacının iynələrinin sayı qədər ömür, oyuncaqları kimi əlvan günlər, Şaxta babanın torbası kimi sürprizlərlə dolu həyat arzu edirəm. Yeni İliin Mübarək! " +
                "\n  Şəkər kimi dadlı, nağıl kimi gözəl bir il diləyirəm. Yeni iliniz can sağlığı, uğur və səadətlə dolu olsun. Neçə belə bayramlara! " +
                "\n  Yeni ilin xoş hadisələrlə dolu olmasını, həyatınıza yalnız sevincli yeniliklər gətirməsini arzu edirəm! Bayramınız Mübarək!  Dünya Azərbaycanlılarının Həmrəylik Günü və Yeni il bayramı münasibətiylə sizi ürəkdən təbrik edir, hamınıza möhkəm cansağlığı və işinizdə uğurlar arzulayırıq! " +
                "\n Sevgi Statuslari    WhatsApp Statuslari";





        // split("\n") removes trailing empty strings but keeps empty ones in the middle. For
        // example, "a \n\n b" gives ["a ", "", " b"]. Arrays.asList returns a fixed-size list, and
        // copying it into an ArrayList makes the result an ordinary growable list.
        lines = new ArrayList<String>(Arrays.asList(replaceSpecialChars(text).split("\n")));




        // Starts at index 1, so the opening paragraph is never shown.
        for (int i = 1; i<lines.size(); i++){
           // Only a piece that is exactly one space or is empty gets dropped. A piece of two
           // spaces passes the check and becomes a blank row. Example: "intro\n \nHi" splits into
           // ["intro", " ", "Hi"]. Index 0 is skipped, " " is dropped, and "Hi" becomes the only
           // message.
           if (!lines.get(i).equals(" ") && !lines.get(i).isEmpty()) {
               messages.add(lines.get(i));
           }
        }

        ((ImageView) findViewById(R.id.tb1)).setImageResource(R.drawable.yeniil);


        // This branch runs only if every piece after the first is dropped by the filter. With the
        // text above, many non-blank pieces follow the first, so the list branch is taken. When
        // the toast branch does run, no adapter is attached and the list stays empty.
        if (messages.isEmpty()) {


            // Uses the application context rather than the activity for the toast.
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();

        } else {
            // Passing messages.size() makes items match messages one for one. Each message
            // therefore becomes exactly one row.
            fillItems(messages.size());
            Resources res = getResources();

            // The list view has to exist in the aglamali layout set earlier, because findViewById
            // only searches the current content view.
            listView = findViewById(R.id.list);
            // The adapter receives the activity, the items list and the app resources. How rows
            // are drawn from these is decided inside StatusAdapter.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);

        }



    }





}
