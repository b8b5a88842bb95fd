/*
 * Shows a list of loneliness statuses in an activity. The statuses come from one built-in text
 * rather than from a download. onCreate cleans the text, splits it into lines and drops the
 * introduction and the first copy of each repeated pair. It then wraps each kept line in a
 * StatusItem through populateItems and hands the items to a StatusAdapter on the list view. The
 * toolbar title comes from the intent's "ad" extra. The messages list must be filled before
 * populateItems runs, because populateItems reads messages by index.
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

public class Yalnizliq extends android.support.v7.app.AppCompatActivity {

	/**
	 * Applied in array order: each U+FFFD becomes a space.
	 */
	private static String[][] replacements = new String[][] { 
	    {"\uFFFD", " "}
	};

	public static String applyReplacements(String text) {
	    for (int i=0; i<replacements.length; i++) {
			text = text.replace(replacements[i][0], replacements[i][1]);
	    }

	    return text;
	}

    /**
     * Set to this activity in onCreate and passed to the adapter as its context.
     */
    public Yalnizliq context=null;
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();

	ListView listView;
	/**
	 * Deduplicated status lines, in text order; items holds one StatusItem per entry, at the same
	 * index.
	 */
	ArrayList<String> messages = new ArrayList<String>();
	ArrayList<StatusItem> items = new ArrayList<StatusItem>();
	ArrayList<String> lines;
	StatusAdapter adapter;

	/**
	 * Reads messages.get(i) for i from 0 to count - 1, so count must not exceed messages.size().
	 * Items are appended and never cleared, so a second call adds the statuses again.
	 */
	public void populateItems(int count){
		for(int i=0;i<count;i++){
			StatusItem item = new StatusItem();
			item.setStatus(messages.get(i));
			items.add(item);
		}
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aglamali);

		Intent intent = getIntent();

		// Both lookups call methods on getExtras() directly, so the launching intent must carry
		// extras; the "aciqlama" value is read but not kept.
		intent.getExtras().getString("aciqlama");
		String ad = intent.getExtras().getString("ad");

		context = this;
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Not null here, because the toolbar was installed as the action bar on the line before.
		getSupportActionBar().setTitle(ad);

		// Most statuses after the introduction appear twice; each is shown once
		String text = "Həyatda tənhalıq yalnız Allaha məxsusdur kəlamı boşuna deyilməmişdir. Yalnız qaldığımız tək bir gündə belə dərhal depressiv hallara girərik və sosial mediada kədərli paylaşmalar etməyə başlayarıq. Belə paylaşımların ən gözəl nümunələri Tənhalıq Statusları və Yalnızıq Sözləri`dir. Yalnızlıq statuslari qısa olduğu zaman anlamalıyıq ki bunu paylaşan insanın acısı da bir o qədər çoxdur. Yalnızlıq Mesajları əslinə baxılsa ən çox yeni tərk edilən insanlar tərəfindən paylaşılan mesajlar olaraq görülməkdədir. Sizlər üçün ən yaxşı Yalnızlıq Statuslarını bu yazıda topladıq.\uFFFD \n "
				+ "Bir gecə qapını döyərsə tənhalıq açma qoy çöldə qalsın, həyat nə qədər çətin və mərhəmətsiz olsa da həyatı elə xoşbəxt yaşa ki qapıdakı tənhalıq tənhalığından utansın. \n "
				+ "Sevməyi filan deyil, yalnızlığı öyrən. Çünki çətin zamanlarda ən çox ona ehtiyacın olacaq... \n "
				+ "Gecənin kimsəsiz qaranlığında ümidlərimin tükəndiyi anda tək adam istəyirəm tənhalığıma. \n "
				+ "Gecənin kimsəsiz qaranlığında ümidlərimin tükəndiyi anda tək adam istəyirəm tənhalığıma. \n "
				+ "Ulduzlara uzanan əllərimdə bir üsyandır yalnızlığım. \n "
				+ "Ulduzlara uzanan əllərimdə bir üsyandır yalnızlığım. \n "
				+ "Tənhalıq Qədərim Deyil Tərcihimdir... \n "
				+ "Tənhalıq Qədərim Deyil Tərcihimdir... \n "
				+ "Yalnızlıq diş ağrısına bənzər sancısı gecə başlar... \n "
				+ "Yalnızlıq diş ağrısına bənzər sancısı gecə başlar... \n "
				+ "Əgər gecələr səni düşündüyüm qədər uzun olsaydı heçvaxt səhər olmazdı. \n "
				+ "Əgər gecələr səni düşündüyüm qədər uzun olsaydı heçvaxt səhər olmazdı. \n "
				+ "Sən gözlərimdə bir damla yaş olsaydın səni itirməmək üçün ömür boyu ağlamazdım! \n "
				+ "Sən gözlərimdə bir damla yaş olsaydın səni itirməmək üçün ömür boyu ağlamazdım! \n "
				+ "Yenildim! Aç qapını yalnızlığım, mən geri gəldim. \n "
				+ "Yenildim! Aç qapını yalnızlığım, mən geri gəldim. \n "
				+ "Mən səni unutmaq üçün sevsəydim sənə olan eşqimi ürəyimə deyil günəş çıxdığı zaman yox olan buğlu pəncərələrə yazardım? \n "
				+ "Mən səni unutmaq üçün sevsəydim sənə olan eşqimi ürəyimə deyil günəş çıxdığı zaman yox olan buğlu pəncərələrə yazardım? \n "
				+ "Tənhalıq ömrüm boyunca tanımadığım bir yad idi, onunla indilərdə birlikdə oyanırıq. Hər yeni günə iki tənha mahnılar yazırıq. \n "
				+ "Tənhalıq ömrüm boyunca tanımadığım bir yad idi, onunla indilərdə birlikdə oyanırıq. Hər yeni günə iki tənha mahnılar yazırıq. \n "
				+ "Yalnızlıq insana güc verir \n "
				+ "Yalnızlıq insana güc verir \n "
				+ "Tənhayam həm də bir zamanlar sənin tək olduğun mənim fərq etmədiyim kimi, tənha və çarəsiz. \n "
				+ "Tənhayam həm də bir zamanlar sənin tək olduğun mənim fərq etmədiyim kimi, tənha və çarəsiz. \n "
				+ "Tənha qaldıysam səbəbi mən deyil, dünyadakı saxta oyunçulardır! \n "
				+ "Tənha qaldıysam səbəbi mən deyil, dünyadakı saxta oyunçulardır! \n "
				+ "Yalnız, biri olsun istəyərkən. Yalnız biri oldum istəmədən. \n "
				+ "Yalnız, biri olsun istəyərkən. Yalnız biri oldum istəmədən. \n "
				+ "Tənhalığın başladığı yerdə, qorxularım bitmiş deməkdir. \n "
				+ "Tənhalığın başladığı yerdə, qorxularım bitmiş deməkdir. \n "
				+ "Tənhayam deyə kədərlənmə! Onsuz da insan doğularkən də, ölərkən də təkdir... \n "
				+ "Tənhayam deyə kədərlənmə! Onsuz da insan doğularkən də, ölərkən də təkdir... \n "
				+ "Sonunda yalnız qalacağaımı bilsəydim səni deyil, xəyallarla yaşamağı seçərdim. \n "
				+ "Sonunda yalnız qalacağaımı bilsəydim səni deyil, xəyallarla yaşamağı seçərdim. \n "
				+ "Sən tənhalıq nədir bilərsənmi? Bilsəydin məni tərk etməzdin! Sən ölüm nədir bilirsənmi? İndi ölümü səndən daha çox sevdim! \n "
				+ "Sən tənhalıq nədir bilərsənmi? Bilsəydin məni tərk etməzdin! Sən ölüm nədir bilirsənmi? İndi ölümü səndən daha çox sevdim! \n "
				+ "Kimsə içində olduğu tənhalığın dərinliyini əsla kəşf edəmməz. \n "
				+ "Kimsə içində olduğu tənhalığın dərinliyini əsla kəşf edəmməz. \n "
				+ "Qədərim sənsizliksə, taleyim yalnızlıqsa, qismətim unudulmaqsa mən arxasındayam. \n "
				+ "Qədərim sənsizliksə, taleyim yalnızlıqsa, qismətim unudulmaqsa mən arxasındayam. \n "
				+ "Xatırla Sevgili; Məni necədə qoyub getmişdin! Sən yoxkən mən tənhalıqla tanış oldum. \n "
				+ "Xatırla Sevgili; Məni necədə qoyub getmişdin! Sən yoxkən mən tənhalıqla tanış oldum. \n "
				+ "Gecə qapılar bağlanıb lampalar söndüyündə, 'Otağımda tənhayam.' demə, yenə yalnız deyilsən. \n "
				+ "Gecə qapılar bağlanıb lampalar söndüyündə, 'Otağımda tənhayam.' demə, yenə yalnız deyilsən. \n "
				+ "Çox sayda pis yola düşən qadın olmasının səbəbi, yalnız yaşamanın öyrədilməmiş olmasıdır. \n "
				+ "Çox sayda pis yola düşən qadın olmasının səbəbi, yalnız yaşamanın öyrədilməmiş olmasıdır. \n "
				+ "Kişi kimi sevənlərin aldığı ən gözəl mükafatdır yalnızlıq. \n "
				+ "Kişi kimi sevənlərin aldığı ən gözəl mükafatdır yalnızlıq. \n "
				+ "Mənim yalnızlığım səni gətirməli gecələrdə, ilıq bir yaz gecəsi qatran qarası üzün. Gah yaşanmışlığa, gah yaşanacaqlara bir söyüş savurmalı. Vurmalı gerçəklər üzünə dönüb ardına baxmalı qorxmamalısan bir dəfə daha, bir dəfə daha deməlisən. \n "
				+ "Mənim yalnızlığım səni gətirməli gecələrdə, ilıq bir yaz gecəsi qatran qarası üzün. Gah yaşanmışlığa, gah yaşanacaqlara bir söyüş savurmalı. Vurmalı gerçəklər üzünə dönüb ardına baxmalı qorxmamalısan bir dəfə daha, bir dəfə daha deməlisən. \n "
				+ "Qorxum sevmək deyil; qorxum sevibdə ayrılmaq. Qorxum gülləylə vurulmaq deyil; alçaqca arxadan vurulmaq. Qorxum ölüm deyil, unudulmaq ... \n "
				+ "Qorxum sevmək deyil; qorxum sevibdə ayrılmaq. Qorxum gülləylə vurulmaq deyil; alçaqca arxadan vurulmaq. Qorxum ölüm deyil, unudulmaq ... \n "
				+ "İnsanlar həmişə birinin arxasından qaçarlar, amma qayıdıb öz arxalarından qaçanlara heç baxmazlar... \n "
				+ "İnsanlar həmişə birinin arxasından qaçarlar, amma qayıdıb öz arxalarından qaçanlara heç baxmazlar... \n "
				+ "Günəşin buz tutduğu yerdə bir alov görsən bil ki o yalnız və yalnız sənin üçün yanan ürəyimdir... \n "
				+ "Günəşin buz tutduğu yerdə bir alov görsən bil ki o yalnız və yalnız sənin üçün yanan ürəyimdir... \n "
				+ "Dilin söylədiyi pis söz ağılın tənhalığımı? Gözlərin axmadığı bir hüzn yanaqların tənhalığımı? \n "
				+ "Dilin söylədiyi pis söz ağılın tənhalığımı? Gözlərin axmadığı bir hüzn yanaqların tənhalığımı?";

		// The only U+FFFD in the text follows the introduction, so after this step the
		// introduction ends in two spaces before its line break.
		String statusText = applyReplacements(text);

		// Because each separator is "\n ", every piece after the first starts with a space. Every
		// piece except the last also ends with one, for example " Ulduzlara ... yalnızlığım. ".
		// This is why the comparison below uses trim().
		lines = new ArrayList<String>(Arrays.asList(statusText.split("\n")));

		// Index 0 is the introduction and is skipped by starting at 1. A line that the next line
		// repeats is skipped, so each pair shows its last copy and single lines are all shown.
		for (int i = 1; i < lines.size(); i++) {
			if (!lines.get(i).equals(" ")) {
					// A line is kept when it is the last line, or when the trimmed next line does
					// not start with it. For " A ", " A ", " B" the first " A " is skipped because
					// the next line matches. The second " A " is kept because " B" does not start
					// with "A", and " B" is kept as the last line. A line that is only a prefix of
					// the next line would also be dropped.
					if (i + 1 == lines.size() || !lines.get(i + 1).trim().startsWith(lines.get(i).trim())) {
						if (!lines.get(i).isEmpty()) {
							// The stored message keeps its leading and trailing spaces; only
							// U+FFFD characters are removed.
							messages.add(lines.get(i).replaceAll("\uFFFD", ""));
						}
					}
			}

		}

		ImageView header = findViewById(R.id.tb1);
		header.setImageResource(R.drawable.yalnizliq);

		// With no messages, a long toast appears and the list view gets no adapter. With the
		// built-in text this branch is reached only if every line is filtered out.
		if (messages.isEmpty()) {
			Toast.makeText(getApplicationContext(),
					"Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
		} else {
			populateItems(messages.size());
			Resources res = getResources();
			listView = findViewById(R.id.list);
			// The adapter receives the same items list that populateItems filled, together with
			// this activity's resources.
			adapter = new StatusAdapter(context, items, res);
			listView.setAdapter(adapter);

		}

	}
	
}
