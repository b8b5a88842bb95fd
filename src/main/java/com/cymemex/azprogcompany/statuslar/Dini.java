/*
 * Shows a fixed block of Azerbaijani religious sayings as a list of status items. onCreate takes
 * the toolbar title from the launching intent and runs one embedded text block through
 * applyReplacements. It splits that text on newlines and drops blank lines and lines that are only
 * a prefix of the line after them. The remaining lines fill messages, populateItems wraps each in
 * a StatusItem in items, and StatusAdapter shows that list in the ListView. populateItems reads
 * from messages by index, so it has to run after the filtering loop has filled messages.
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

/**
 * Screen whose state is built once in onCreate: raw lines, then filtered messages, then items for
 * the adapter.
 */
public class Dini extends android.support.v7.app.AppCompatActivity {
    /**
     * Filtered text lines in display order, and the only input populateItems reads from.
     */
    ArrayList<String> messages = new ArrayList<String>();
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * Set to this in onCreate and passed to StatusAdapter as its context.
     */
    public Dini activity = null;
	/**
	 * One StatusItem per message, in the same order as messages, and the list the adapter
	 * displays.
	 */
	public ArrayList<StatusItem> items = new ArrayList<StatusItem>();
	StatusAdapter adapter;
    ListView listView;
	/**
	 * Raw pieces of the split text block, blanks and near-duplicate pairs included, before any
	 * filtering.
	 */
	ArrayList<String> lines;
	/**
	 * Replacement pairs are applied in row order. Each pair replaces every '?' with 'ə' and every
	 * Unicode replacement character U+FFFD with a space.
	 */
	private static String[][] replacements = {{"?","ə"},{"\ufffd"," "}};
	
	/**
	 * Applies each pair with String.replace, which matches literal text rather than a regex, so
	 * '?' needs no escaping; for example "b?y" becomes "bəy".
	 */
	public static String applyReplacements(String str)
	{
	    for(int i = 0 ; i<replacements.length ; i++)
	    {
	    	// Reassigning str chains the pairs, so each pair works on the output of the previous
	    	// one.
	    	str = str.replace(replacements[i][0],replacements[i][1]);
	        
	    }
	    return str;
	}

	/**
	 * Appends count new items built from messages[0..count-1]. count must not exceed
	 * messages.size(), or messages.get throws IndexOutOfBoundsException. items is never cleared,
	 * so a second call would add the same statuses again.
	 */
	public void populateItems(int count){
		for (int i= 0; i<count; i++){
			StatusItem item = new StatusItem();
			item.setStatus(messages.get(i));
			items.add(item);
        }
    }
		@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aglamali);
        // extras is used without a null check, so the launching intent must carry extras; the "ad"
        // key gives the toolbar title.
        Bundle  extras = getIntent().getExtras();
		extras.getString("aciqlama");
        String title = extras.getString("ad");
        activity = this;
			Toolbar toolbar = findViewById(R.id.toolbar);
			// setSupportActionBar must come before getSupportActionBar, so that the toolbar is the
			// action bar whose title gets set.
			setSupportActionBar(toolbar);
			getSupportActionBar().setTitle(title);

			// Replacements run over the whole block before splitting, so every piece already has
			// 'ə' and spaces in place of the replaced characters.
			lines = new ArrayList(Arrays.asList(applyReplacements(
                    "\n Dini kəlamlar, sözlər xüsusi günlərdə insanların sevdiklərinə göndərdikləri mesajlarr arasında yer alır. Xüsusən bayramlarda, ya da xüsusi dini günlərdə dini sözlər rəsmli, ya da yazılı formada göndərilir. Facebook`da da dini sözlər status olaraq paylaşıla bilər, WhatsApp statusunuzda işlədə bilərsiniz. Kəlamlı dini sözlər istəyirsinizsə bu yazıdan bir çox dini söz tap bilərsiniz. Dini sözlər ümumi olaraq hədislərdən ibarətdir və hər bir məsələ ilə bağlı dini söz tapmaq mümkündür. \n Dini kəlamlar, sözlər xüsusi günlərdə insanların sevdiklərinə göndərdikləri mesajlarr arasında yer alır. Xüsusən bayramlarda, ya da xüsusi dini günlərdə dini sözlər rəsmli, ya da yazılı formada göndərilir. Facebook`da da dini sözlər status olaraq paylaşıla bilər, WhatsApp statusunuzda işlədə bilərsiniz. Kəlamlı dini sözlər istəyirsinizsə bu yazıdan bir çox dini söz tap bilərsiniz. Dini sözlər ümumi olaraq hədislərdən ibarətdir və hər bir məsələ ilə bağlı dini söz tapmaq mümkündür. \n Ey nəfsim! Səni sən edən mənəm, məni də mən edən sənsən. Ya yola gəl bərabər gedək, ya da yoldan çəkil, mən Haqqa gedim! \n Ey nəfsim! Səni sən edən mənəm, məni də mən edən sənsən. Ya yola gəl bərabər gedək, ya da yoldan çəkil, mən Haqqa gedim! Başqalarının qüsurlarından bəhs etmək istədiyin vaxt, öz qüsurlarını xatırla. O zaman başqalarının qüsurlarından danışmağa haqqın olmadığını xatırlayarsan.    Hz. Məhəmməd \n Hər adamın iki rəsulu vardır. Biri zahir, digəri qərbin. Zahir dildir, Qərbin könüldür. Dil Məhəmmədə, könül Cəbrayıla bənzər.    \n Hər adamın iki rəsulu vardır. Biri zahir, digəri qərbin. Zahir dildir, Qərbin könüldür. Dil Məhəmmədə, könül Cəbrayıla bənzər.    Hacı Bektaş Vəli \n Allahım! İnsanlar səni verdiyin nemətlər üzündən sevərlər; mənsə səni verdiyin bəlalar üzündən sevərəm.    \n Allahım! İnsanlar səni verdiyin nemətlər üzündən sevərlər; mənsə səni verdiyin bəlalar üzündən sevərəm.    Həllac Mənsur \n Yaxşılıq et əhli olana da, olmayana da, əhlinə isabət etsə yerini tapar. Etməz isə əhli sən olarsan. Hz. Məhəmməd \n Yaxşılıq et əhli olana da, olmayana da, əhlinə isabət etsə yerini tapar. Etməz isə əhli sən olarsan. Hz. Məhəmməd \n Biz, ayaqları şişənə qədər namaz qılan peyğəmbərin gözləri şişənə qədər yatan ümmətləriyik.    \n Biz, ayaqları şişənə qədər namaz qılan peyğəmbərin gözləri şişənə qədər yatan ümmətləriyik.    Necib Fazil Kısakürek \n Allahı tapan nəyi itirər, Onu tapmayan nə qazanar. Allahı tapan hər şeyi tapır, Onu tapmayan heç bir şey tapa bilməz. Tapsa da başına bəla tapar. \n Mömin hər əxlaq üzrə sahib əxlaqlanar. Amma onda yalanla xəyanət olmaz.    Hz.Məhəmməd \n Alim, elm və əməlin yeri cənnətdədir. Alim, elmi ilə əməl etməzsə, elm və əməl cənnətdə, alim isə cəhənnəmdə olar.    Hz. Məhəmməd \n Allah sevdiyi bəndəsinə əzab verməz, onu sadəcə çətinliklərlə imtahan edər... Allah sevdiyi bəndəsinə əzab verməz, o nu sadəcə çətinliklərlə imtahan edər... Hz.Məhəmməd \n Allahı görürmüş kimi ibadət et. Çünki, sən onu görmürsən, amma o səni görür.    Allahdan utanmayan, insanlardan da utanmaz. \n Allahı görürmüş kimi ibadət et. Çünki, sən onu görmürsən, amma o səni görür.    Allahdan utanmayan, insanlardan da utanmaz. Hz. Məhəmməd \n Qəzəb hər bir pisliyin açarıdır. \n Qəzəb hər bir pisliyin açarıdır. Hz. İmam Sadiq \n Xalis əməl odur ki, onu etdiyinə görə Allahdan başqa bir kəsin səni tərifləməsini istəməyəsən. \n Xalis əməl odur ki, onu etdiyinə görə Allahdan başqa bir kəsin səni tərifləməsini istəməyəsən. Hz. İmam Sadiq \n Hər insanın dostu onun ağlı, düşməni isə nadanlığıdır. \n Hər insanın dostu onun ağlı, düşməni isə nadanlığıdır. Hz. İmam Rza \n Ağıllı şəxs odur ki, öz nəfsi üzərində qələbə çalsın və axirətini dünyasına dəyişməsin. \n Ağıllı şəxs odur ki, öz nəfsi üzərində qələbə çalsın və axirətini dünyasına dəyişməsin. Hz. Əli \n Qəzəbdən çəkin ki, onun başlanğıcı dəlilik, sonu isə peşmançılıqdır.    \n Qəzəbdən çəkin ki, onun başlanğıcı dəlilik, sonu isə peşmançılıqdır.    Hz. Əli \n Kim insanların yaxşılığının müqabilində təşəkkür etməsə, Allaha təşəkkür etməmişdir. \n Kim insanların yaxşılığının müqabilində təşəkkür etməsə, Allaha təşəkkür etməmişdir. Hz. İmam Rza \n Axirəti üçün sədəqə verməyənlərə dünyanın heç bir faydası yoxdur. \n Axirəti üçün sədəqə verməyənlərə dünyanın heç bir faydası yoxdur. Hz. Əli \n Heç bir şey namaz qədər şeytanın burnunu yerə sürtmür. Belə isə namaz qılın və şeytanın burnunu yerə sürtün. \n Heç bir şey namaz qədər şeytanın burnunu yerə sürtmür. Belə isə namaz qılın və şeytanın burnunu yerə sürtün. Hz. İmam Mehdi \n Ey insan! Öləcəyin günü bilmirsən; heç olmazsa ölümlü olduğunu bil! \n Ey insan! Öləcəyin günü bilmirsən; heç olmazsa ölümlü olduğunu bil! Hz. Mövlana \n Möminin haqqını yerinə yetirmək, Allaha edilən ibadətlərin ən üstünüdür. \n Möminin haqqını yerinə yetirmək, Allaha edilən ibadətlərin ən üstünüdür. Hz. İmam Hüseyn \n İzzətlə ölmək zillətlə yaşamaqdan yaxşıdır. Hz. Hüseyn \n İnsanların ən ağıllısı öz eybini görüb, başqalarının eybinə kor olan kəsdir. \n İnsanların ən ağıllısı öz eybini görüb, başqalarının eybinə kor olan kəsdir. Hz. Əli \n İnsanların iman cəhətdən ən kamili əxlaqı gözəl olan şəxsdir. Hz. İmam Baqir \n Yaxşılıq, xoşluq zamanında hər kəs candır,dostdur. Lakin dərd və çətinlik zamanı gəldiyində anlarsan ki, Allahdan başqa dost yoxdur. Hz. Mövlana    \n Allahın istəyini yerinə yetirən şəxsin hacətini də Allah yerinə yetirər. \n Allahın istəyini yerinə yetirən şəxsin hacətini də Allah yerinə yetirər. Hz. İmam Mehdi \n İnsanlara elə yaxşı davranın ki, düşmənləriniz belə ölümünüzə ağlasınlar... Hz. Əli \n Hər insan səhv edər. Səhv edənlərin ən xeyirlisi də, tövbə edəndir. Hz. Məhəmməd \n Əsl zənginlik, mal-mülk çoxluğundan deyil. Gerçək zənginlik ancaq könül zənginliyidir. \n Əsl zənginlik, mal-mülk çoxluğundan deyil. Gerçək zənginlik ancaq könül zənginliyidir. Hz. Məhəmməd \n Cənnət anaların ayaqları altındadır. Hz. Məhəmmməd    \n Günahını kiçik saymaq və bu vəziyyəti ilə razılaşmaq kimi müsibət yoxdur. \n Günahını kiçik saymaq və bu vəziyyəti ilə razılaşmaq kimi müsibət yoxdur. Hz. İmam Baqir \n Pis insan heç kimə yaxşı niyyət bəsləməz. Çünki o, hər kəsi özü kimi görər ... Hz. Əli    \n Kim bir müsəlmanın qüsurunu örtər, ayıbını, sirrini saxlarsa, Allah da dünya və axirətdə onun qüsurunu örtər, ayıbını saxlayar. Hz. Məhəmməd \n Nəfsinlə cihad et ki, onu faydasız həvəslərdən qoruyasan. \n Nəfsinlə cihad et ki, onu faydasız həvəslərdən qoruyasan. Hz. İmam Kazım \n Yaxşılıq edəndən şübhələnmək, haqsızlıqların ən çirkini və günahların ən böyüyüdür. \n Yaxşılıq edəndən şübhələnmək, haqsızlıqların ən çirkini və günahların ən böyüyüdür. Hz. Əli \n Allahdan qeyrisinə ümidvar olanı Allah elə onun ümidinə buraxar. Hz. İmam Cavad \n Ən çirkin qazanc sələmdir. Hz. İmam Baqir \n Tamah kimi zəlillik və alçaqlıq yoxdur. Hz. İmam Baqir \n Bağışlamaq, zəfərin zəkatıdır. \n Bağışlamaq, zəfərin zəkatıdır. Hz. Məhəmməd \n İman, ağılın işinin məhsuludur. \n İman, ağılın işinin məhsuludur. Əhməd Hulusi \n Sevgin nifrətə çevrilməsin, sənə ancaq yük olar. \n Sevgin nifrətə çevrilməsin, sənə ancaq yük olar. \n Hər evin qapısı vardır. Qəbirin ki ayaq tərəfindəndir. \n Hər evin qapısı vardır. Qəbirin ki ayaq tərəfindəndir. Hz. Məhəmməd \n Axmaq mövqesinə düşməmək üçün şərh etməyin. \n Axmaq mövqesinə düşməmək üçün şərh etməyin. A. F. Y \n İman iki bərabər parçadır. Yarısı səbir, yarısı şükrdür. \n İman iki bərabər parçadır. Yarısı səbir, yarısı şükrdür. Hz. Məhəmməd \n Elm etmək, əməldən xeyirlidir.    \n Elm etmək, əməldən xeyirlidir.    \n Alim elmi az da olsa, elmi ilə əməl edəndir \n Alim elmi az da olsa, elmi ilə əməl edəndir Hz. Məhəmməd \n Yönəldiyin məhəllin hər ölçüdə sənin pərdələrini qaldıra biləcək xüsusiyyətdə olması lazımdır. \n Yönəldiyin məhəllin hər ölçüdə sənin pərdələrini qaldıra biləcək xüsusiyyətdə olması lazımdır. A. F. Y \n Bir şam digər bir şamı alovlandırmaqla işığından bir şey itirməz.    \n Bir şam digər bir şamı alovlandırmaqla işığından bir şey itirməz.    Mövlana \n Ya Rəbbim! Gül kimi görünüb, tikan kimi batandan, dost kimi görünüb, ilan kimi sancandan sənə sığınıram. \n Ya Rəbbim! Gül kimi görünüb, tikan kimi batandan, dost kimi görünüb, ilan kimi sancandan sənə sığınıram.")
					.split("\n")));

        // Non-blank lines from index 3 on are shown as messages, each repeated line once, with
        // the fuller copy that follows it
        for (int i = 3; i < lines.size(); i++) {
        	// Index 0 is the empty text before the first newline, and indexes 1 and 2 are the two
        	// copies of the intro paragraph. Starting at 3 leaves all three out. At index 3 the
        	// trimmed "Ey nəfsim! ... gedim!" is a prefix of index 4, which adds more text after
        	// it, so index 3 is skipped and index 4 is kept. A line of several spaces trims to "",
        	// which is a prefix of anything, so it is skipped whenever a next line exists. The
        	// final line has no next line and is kept unless it is empty or a single space.
        	if (lines.get(i).equals(" ") || (i + 1 < lines.size() && lines.get(i + 1).trim().startsWith(lines.get(i).trim())) || lines.get(i).isEmpty() )
        	continue;
        	// Kept lines are stored untrimmed, with their leading and trailing spaces; replaceAll
        	// removes any U+FFFD characters still present.
        	messages.add(lines.get(i).replaceAll("\ufffd", ""));
        	
        }
			// The header image is set before the empty check, so it appears whether or not the
			// list is built.
			ImageView tb1 = findViewById(R.id.tb1);
			tb1.setImageResource(R.drawable.dini);
        // With no messages, only the toast is shown; the ListView is never looked up and gets no
        // adapter.
        if (messages.isEmpty())
        { Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();}
        else {

            // Passing messages.size() gives every filtered message exactly one StatusItem, and
            // stays within bounds.
            populateItems(messages.size());
            Resources res = getResources();
            listView = findViewById(R.id.list);

            // The adapter gets this activity, the items list that was just filled, and the app
            // resources.
            adapter = new StatusAdapter(activity, items, res);
            listView.setAdapter(adapter);
        }
	}
    }
