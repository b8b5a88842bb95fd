/*
 * Shows a screen of sad status texts that are built into the code, under a toolbar titled with the
 * "ad" intent extra. onCreate normalizes one long text block, splits it into lines, keeps the
 * lines after the intro as statuses and wraps each in a StatusItem. A StatusAdapter then binds
 * those items to the ListView. The statusTexts and items lists are instance state that only grow,
 * so fillItems must run after statusTexts has been filled.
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

public class Qemli extends android.support.v7.app.AppCompatActivity {
	/**
	 * Applies each pair in charReplacements in table order, replacing every occurrence of the
	 * first string with the second, so later pairs see the output of earlier ones; a null text
	 * throws on the first replace.
	 */
	public static String normalizeText(String text) {
		for (int i = 0; i < charReplacements.length; i++) {
			text = text.replace(charReplacements[i][0], charReplacements[i][1]);
		}
        return text;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aglamali);
		getIntent().getExtras().getString("aciqlama");
		// getExtras() must be non-null, so the activity needs to be started with an extras bundle
		// holding "ad"; the value becomes the toolbar title.
		String ad = getIntent().getExtras().getString("ad");
		activity = this;
		Toolbar topToolBar = findViewById(R.id.toolbar);
		setSupportActionBar(topToolBar);
		getSupportActionBar().setTitle(ad);
		// The block starts with "\n" and puts each status after its own "\n", so after splitting,
		// element 0 is empty and element 1 is the intro paragraph.
		String s = "\n" +
				" Yenidən qəmli statuslarla sizlərləyik. İnanırıq ki, bu statusları çox bəyənəcəksiniz və dostlarınızla bölüşəcəksiniz. "
				+ "Bu səhifəmizdə olan qəmli, hüznlü sözləri istəsəniz qısa mesajla göndərin, whatsapp statusunuza yazın, ya da bu ağladan qəmli sözləri facebook və twitter kimi sosial şəbəkələrdə paylaşın. Sizdə şərh bölməsinə öz statuslarınızı yaza bilərsiniz. "+
				"\n Bəzən kədər, göz yaşlarının çatmayacağı qədər dərindədir. "
				+"\n Kədər məkan dəyişdirər zamanla, məndən keçər sənə köçər sevdiyim. "
				+"\n Sahib olduğum amma həmişə başqasınınmış kimi hiss etdiyim ürək sancımdın sən... "
				+"\n Kimsə bilməz ki, canım, bir yara bir ömür necə qanayır. "
				+"\n Bilirsənmi necə çətindir yaş gözlərlə yatmaq, toxunanda qanayan bir qəlb daşımaq, həsrət dolu gözlərlə ətrafa baxmaq və bilirsənmi necə çətindir bu həyatı sənsiz yaşamaq. "
				+"\n \"Günlərdir niyə susursan?\" Dedim. \"Səni narahat etmək istəmədim\" Dedi. Susduğu hər gün narahatıydım o bilmədi. "
				+"\n Artıq başqa biri alacaq yerimi. Və bilirəm zamanla unudacaqsan məni, amma son dəfə düşün sevə bilərmi səni, mənim sevdiyim kimi... "
				+"\n Ay deyil, fəsil deyil, bir ömür keçdi sənsiz, kaş ki belə sevməsəydim, ağlayıram çarəsiz... "
				+"\n Mən sadəcə yoluydum. Amma sən məni həmişə itirdin! "
				+"\n Həyatın ən hüznlü anı, mövsümünə qapıldığın adamın bağçasında aça biləcək bir çiçək olmadığını anladığın andır. "
				+"\n Kaş ki uşaqkən çox xoşbəxt olmayıb bir azını da bu zamanlara saxlasaydım. Lazım olur bu günlərdə. "
				+"\n Bir damcı kədərdir qəlbimdən gözlərimə əks olunan. "
				+"\n Ehtiyacım olan nə idi bilirsənmi? Bir çobanyastığı yarpağı daha! "
				+"\n Çox zaman sən kor olarsan məhəbbətindən, O isə nankor! "
				+"\n Arzulayıram ki xoşbəxt ol sevgilim. Mən olmasaım belə həyat gülsün sənə. Günahım boynunda, ağlayan bir cüt göz qoyub getdin arxanda. "
				+"\n Hansına ağlamalıyam? Həyatımı məhv edib məni bir nəfəsə sildiyinəmi? O qədər etdiyinə baxmayaraq səni siləmədiyiməmi? "
				+"\n Əgər sevirsənsə tənhalığa məhkum olursan! "
				+"\n Gedişini ayıq şəkildə izlədim, gəlişini sərxoş bir şəkildə gözlədim. "
				+"\n Gözləri uzaqlara baxıb yol çəkən birinin, yaxınlarda olmayan bir hekayəsi vardır. "
				+"\n Güvənmə mənə! Üzünə gülər, arxandan ağlaram. "
				+"\n Hansı mövsümün küləyidir eşq? Hansı yana dönsəm üzümə hüzün əsər. "
				+"\n Şərtmi dodaqlarımla qal deməm, gözlərim haray haraya getmə deyə çığırarkən! "
				+"\n Sən gedərkən necə çarəsizdim? Izah edim, böyük meşə yanırdı və mənim gözlərimdən başqa yerdə su yox idi! "
				+"\n Sən gedirdin mən qalırdım. Və birdən bir yağış başladı. Hər şeyin susması üçün. "
				+"\n Səni ağlıma gətirəcək çox mahnı varkən, yanıma gətirəcək heç bir şey yoxdur. "
				+"\n Sevdiyini itirən insanın, gülümsəməsində belə bir hüzn var. "
				+"\n İndi ürəyimmi sənə haqq-hesab çəksin, yoxsa tökülən göz yaşlarımmı? "
				+"\n Hərdən güzgüyə baxarkən üzün deyil, kədər görünər... "
				+"\n Bəzən kaş tanış olmamış olsaydıq deyirəm çünki tanışmasaydıq, gecələri ağlamadan yata bilərdim.  "
				+"\n Bir gün məni necə paslı bir qayçıla, necə də dərindən budayıp getdiyini fərq etdim. Yeni bir fidan verə bilməyəcək qədər dərindi kəsib atdıqların. Sənsizliklə meydana gəlmiş xəstəliyimə sənin belə çarə olmayacağını çox gec anladım. "
				+"\n Gözlərindən axan hər damla yaş, ürəyimdən axan bir damla qan kimi, ölməmi istəyirsənsə dayanma ağla, bu canım sənə fəda. "
				+"\n Gülən gözlərim sanma ki bəxtiyar, atdığım qəhqəhələrdə minlərlə gözyaşı var... "
				+"\n  Əhəmiyyətsiz saydığımız ən adi hadisələr bəzən həyatımızı cəhənnəmə döndərə bilər. "+
				"";
		// For example "\n Intro. \n A. \n B. " splits into ["", " Intro. ", " A. ", " B. "];
		// trailing empty strings are dropped by split, so the final empty concatenation adds no
		// element.
		lines = new ArrayList(Arrays.asList(normalizeText(s).split("\n")));
		
		// Starting at 2 skips the leading empty element and the intro paragraph, so only the
		// status lines are kept, each with its leading space.
		for(int i = 2; i < lines.size(); i++){
			// Drops blank lines that are empty or a single space, so they never show up as empty
			// rows.
			if(lines.get(i).equals(" ") || lines.get(i).isEmpty())
				continue;
			statusTexts.add(lines.get(i));
		}
		
		ImageView tb1 = findViewById(R.id.tb1);
        tb1.setImageResource(R.drawable.qemli);
		// The text is built into the code, so this branch is reached only if every line after the
		// intro is blank.
		if(statusTexts.isEmpty()){
			Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!",Toast.LENGTH_LONG).show();
		}
		else{
		// Passing the full size wraps every collected status; items is not cleared first, so
		// running onCreate again on this same instance would add duplicates.
		fillItems( statusTexts.size() );
		Resources res=getResources();
		listView = findViewById( R.id.list );
		// activity was set to this earlier in onCreate, so the adapter gets a non-null context.
		adapter=new StatusAdapter( activity,items,res );
		listView.setAdapter( adapter );
		}
		
	}
	
	ListView listView;
    StatusAdapter adapter;
    /**
     * Filled only in onCreate, and read by index in fillItems.
     */
    ArrayList<String> statusTexts = new ArrayList<String>();
    ImageLoader imageLoader;
    ArrayList<String> lines;
    public Qemli activity = null;
    public ArrayList<StatusItem> items = new ArrayList<StatusItem>();
    /**
     * Runs when the activity object is created, before onCreate, so AppController.getInstance() is
     * called at that point.
     */
    public Qemli() {
        imageLoader = AppController.getInstance().getImageLoader();
    }
    /**
     * count must not exceed statusTexts.size(), or get(i) throws; each call appends new items in
     * statusTexts order, so the list positions match the order of the text block.
     */
    public void fillItems( int count ){
        for( int i = 0; i < count; i++ ){
            StatusItem item = new StatusItem();
            item.setStatus( statusTexts.get(i) );
            items.add( item );
        }
    }
	/**
	 * Used by normalizeText; each row is a {from, to} pair, and rows are applied in this order.
	 */
	private static String[][] charReplacements={
		{ " ", " " },
	};
}
