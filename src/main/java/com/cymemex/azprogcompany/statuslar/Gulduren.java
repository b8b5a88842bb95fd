/*
 * Shows a fixed set of short text phrases in a scrolling list under a toolbar titled from the
 * launching intent. onCreate cuts a built-in text block into lines and filters them into phrases,
 * dropping the intro, blank lines and back-to-back repeats. buildItems then wraps each phrase in a
 * StatusItem inside items, and StatusAdapter binds that list to the ListView. The fields are
 * filled in that order inside onCreate, so items is empty until the filtering has finished.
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

public class Gulduren extends AppCompatActivity {

    /**
     * Raw pieces of the text block after splitting on newlines; index 0 and index 1 are never used
     * as phrases.
     */
    ArrayList<String> lines;
    /**
     * Filtered phrases in their original order; buildItems reads them by index.
     */
    ArrayList<String> phrases = new ArrayList<String>();
    /**
     * Each row is a pair: the first string is searched for and the second replaces it, applied to
     * the whole text block before splitting.
     */
    private static String[][] charReplacements = new String[][]{
            {" ", " "},
    };

    /**
     * Replaces all occurrences of the pairs in the first column of charReplacements
     * with their counterpart in the second column
     */
    public static String replaceSpecialChars(String word){
        // Pairs are applied in row order, so a later pair also acts on text produced by an earlier
        // one.
        for (int i=0; i < charReplacements.length; i++){
            word = word.replace(charReplacements[i][0], charReplacements[i][1]);
        }
        return word;
    }

    ListView listView;
    StatusAdapter adapter;
    /**
     * Fetched from the AppController singleton when the activity object is constructed, before
     * onCreate runs.
     */
    ImageLoader imageLoader=AppController.getInstance().getImageLoader();
    /**
     * Set to this in onCreate and passed to StatusAdapter as its context.
     */
    public Gulduren activity=null;
    /**
     * Rows for the adapter; buildItems only appends and never clears them, so a second call would
     * duplicate every entry.
     */
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();

    /**
     * size must not exceed phrases.size(), or phrases.get throws; onCreate passes exactly
     * phrases.size().
     */
    public void buildItems(int size) {
        for (int i = 0; i < size; i++) {
            StatusItem item = new StatusItem();
            item.setStatus(phrases.get(i));
            items.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        getIntent().getExtras().getString("aciqlama");
        // getExtras() is null when the intent has no extras, so the launching intent must carry a
        // bundle; the "ad" value becomes the toolbar title.
        String ad=getIntent().getExtras().getString("ad");
        activity=this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was called on the line above.
        getSupportActionBar().setTitle(ad);
        // Fixed text: an intro paragraph followed by phrases, each starting after a "\n".
        String content="\n Rahatlıq və dinclik axtardığımız bu həyatımızda sizləri bir az gülümsədə bilmək üçün gülməli bir yazı hazırladıq. Bu səhifəmizdə gülümsədən qısa sözlər tapacaqsınız. Bu gülməli sözlər üzünüzü bir az gülümsədə bilərsə çox xoşbəxt olarıq. Bu səhifədə yer alan gülməli sözləri sevdiyiniz insanlara qısa mesajla göndərərək onların da təbəssüm etməsinə nail ola bilərsiniz. Bundan əlavə bu şən güldürən yeni sözləri twitter, Instagram və facebookda da paylaşa bilərsiniz. Bu səhifəyə ya da saytımızın digər səhifələrinə şərh yazaraq siz də gözəl sözlər və ya gülməli sözlər yollaya bilərsiniz.   \n Həyat fəlsəfəm; Bir şeylər yolunda getmirsə, yolu günahlandır. \n Həyat fəlsəfəm; Bir şeylər yolunda getmirsə, yolu günahlandır. \n Evdə mübahisə etdikdən sonra pəncəyini alıb evdən gedən həmişə kişi olur. Çünki qadın hansı pəncəyini alacağına qərar verə bilməz. \n Evdə mübahisə etdikdən sonra pəncəyini alıb evdən gedən həmişə kişi olur. Çünki qadın hansı pəncəyini alacağına qərar verə bilməz. \n Zamanla keçən yeganə şey yol avtobusu. \n Zamanla keçən yeganə şey yol avtobusu. \n Ərəb kanalında matç izləyirəm şərhçi nə desə nənəm amin deyir. \n Ərəb kanalında matç izləyirəm şərhçi nə desə nənəm amin deyir. \n Yanında olmayanı istəmək, səni sevməyəni sevmək, qoyub gedən üçün darıxmaq Tərs psixologiya bu qədər sıx bir intizamla işləməyə məcburdumu? \n Yanında olmayanı istəmək, səni sevməyəni sevmək, qoyub gedən üçün darıxmaq Tərs psixologiya bu qədər sıx bir intizamla işləməyə məcburdumu? \n İnsanı 2 şey ayaqda tutar, biri sağ ayaq, biri sol ayaq. Gerisi hekayə \n İnsanı 2 şey ayaqda tutar, biri sağ ayaq, biri sol ayaq. Gerisi hekayə \n Psixoloqa gedib problemlərim var dedim ki, \"Hansımızın problemi yoxdur ki, hamısı keçər\" deyib göndərdi. İndi daha yaxşıyam. Peşəkar dəstəyi ayrı şeydi \n Psixoloqa gedib problemlərim var dedim ki, \"Hansımızın problemi yoxdur ki, hamısı keçər\" deyib göndərdi. İndi daha yaxşıyam. Peşəkar dəstəyi ayrı şeydi \n Normal şərtlərdə yaxşı biriyəm də, şərtlər hər zaman normal deyil. \n Normal şərtlərdə yaxşı biriyəm də, şərtlər hər zaman normal deyil. \n Dükanda pulum beş qəpik əysik çıxdı cibimdəki saqqızı verdim, çaşıb qaldı. Gün qisas günüdür satıcı dayı! \n Dükanda pulum beş qəpik əysik çıxdı cibimdəki saqqızı verdim, çaşıb qaldı. Gün qisas günüdür satıcı dayı! \n \"Ağlıma gəlişini sevim demək istəyirəm amma getmirsən ki... \n \"Ağlıma gəlişini sevim demək istəyirəm amma getmirsən ki... \n Çörəkçi istidi deyə, çörəyi əlində tullaya tullaya gətirəndə utanmırsan \"millətin çörəyi ilə oynamağa?\" deyib qaçdım \n Çörəkçi istidi deyə, çörəyi əlində tullaya tullaya gətirəndə utanmırsan \"millətin çörəyi ilə oynamağa?\" deyib qaçdım \n Son gülən sən olacaqsan, çünki gec başa düşürsən. \n Son gülən sən olacaqsan, çünki gec başa düşürsən. \n Aldığımız onluq qızılı qutusunda rahat etdirə bilmək üçün altına maçalka qoyan bir millətik. \n Aldığımız onluq qızılı qutusunda rahat etdirə bilmək üçün altına maçalka qoyan bir millətik. \n Başım rahat etsin - deyirsinizsə, altına yastıq qoyun. \n Qız olmuş 110 kilo, hələ də facede, twitterda keçmiş sevgilisinə söz atma səyində. Nədir nədir, intiqam soyuq yeyilən bir yeməkmiş. Bir o qaldı yemədiyin, ye onu da ye \n Qız olmuş 110 kilo, hələ də facede, twitterda keçmiş sevgilisinə söz atma səyində. Nədir nədir, intiqam soyuq yeyilən bir yeməkmiş. Bir o qaldı yemədiyin, ye onu da ye \n Getdiyi üçün arxasınca üzüləcəyim tək şey, internet. \n Getdiyi üçün arxasınca üzüləcəyim tək şey, internet. \n Bir-birini tanımayan iki insanın liftlə çıxarkən tutduğu ciddiliyi, nə and içmə mərasimində, nə bir iclasda nə də dəfndə tapmadım hacı. \n Bir-birini tanımayan iki insanın liftlə çıxarkən tutduğu ciddiliyi, nə and içmə mərasimində, nə bir iclasda nə də dəfndə tapmadım hacı. \n Allahım! Özüm üçün heç bir şey istəmirəm. Yalnız anama pullu və gözəl bir gəlin qismət et. \n Allahım! Özüm üçün heç bir şey istəmirəm. Yalnız anama pullu və gözəl bir gəlin qismət et. \n Əli qaşınır pul gələcək, ayağı qaşınır yola gedəcəyəm, qulağı qaşınır biri məni xatırlayır... Qardaş kirlisəndə get bir yuyun.  \n Əli qaşınır pul gələcək, ayağı qaşınır yola gedəcəyəm, qulağı qaşınır biri məni xatırlayır... Qardaş kirlisəndə get bir yuyun.  \n Artist deyiləm, amma möhtəşəm olmaq qanımda var. \n Artist deyiləm, amma möhtəşəm olmaq qanımda var. \n Əslində hər şeyə verəcək bir cavabım var ancaq hadisə anında deyil, gecə yatarkən ağlıma gəlir \n Əslində hər şeyə verəcək bir cavabım var ancaq hadisə anında deyil, gecə yatarkən ağlıma gəlir \n Mən səni sevmişəm deyə, sən də məni sevmək məcburiyyətində deyilsən düzdü. Amma ən azından bir dostunu düzəldə bilərdin. Çox ürəksizsən. \n Mən səni sevmişəm deyə, sən də məni sevmək məcburiyyətində deyilsən düzdü. Amma ən azından bir dostunu düzəldə bilərdin. Çox ürəksizsən. \n Dostuma \"varlı olsan məni tanıyarsanmı\" dedim ki, tanımıram dedi. Bax həqiqi dost, dürüst, səmimi... Məsələn, mən də onu tanımaram. Canım dostum mənim... \n Dostuma \"varlı olsan məni tanıyarsanmı\" dedim ki, tanımıram dedi. Bax həqiqi dost, dürüst, səmimi... Məsələn, mən də onu tanımaram. Canım dostum mənim...";
        // Splitting on "\n" keeps the spaces around each line. Because content starts with "\n",
        // index 0 is the empty string and index 1 is the intro paragraph. Trailing empty strings
        // are dropped by split.
        lines = new ArrayList<>(Arrays.asList(replaceSpecialChars(content).split("\n")));
        // Starting at 2 skips the empty index 0 and the intro at index 1. For example, ["", "
        // intro ", " A ", " A ", " B ", " B "] keeps indexes 3 and 5, giving " A " and " B ".
        // Most phrases appear twice in a row; only the last copy is kept.
        for (int i = 2; i < lines.size(); i++) {
            // A piece that is exactly one space is skipped; a piece of several spaces falls to the
            // next check.
            if(!lines.get(i).equals(" "))
                if(i + 1 == lines.size() || !lines.get(i + 1).trim().startsWith(lines.get(i).trim())){
                        // Only matters for the final piece, which skips the prefix test; split
                        // already removes trailing empty strings, so this rarely triggers.
                        if(!lines.get(i).isEmpty()){
                            phrases.add(lines.get(i));
                        }
                }
        }

        ImageView header=findViewById(R.id.tb1);
        header.setImageResource(R.drawable.gul);
        // With the current text at least one phrase survives, so this branch runs only if the
        // filtering removes every line; the list then gets no adapter.
        if(phrases.isEmpty()){
            Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
        }else{
            buildItems(phrases.size());
            Resources res =getResources();
            listView = findViewById(R.id.list);

            // The adapter receives the items list itself rather than a copy, so later changes to
            // items show up only after the adapter is told about them.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);
        }


    }

}
