/*
 * Shows a fixed list of quoted statuses in a ListView under a toolbar titled from the launching
 * intent. onCreate passes one built-in text through replaceSpecialChars and splits it on newlines
 * into lines. It copies each non-blank line from index 2 on into statuses, and buildEntries wraps
 * these as StatusItem objects in entries for StatusAdapter. Unlike Dostlugaaid, the filter here
 * drops no repeats, so a line holding one quotation twice is shown as a single item with both
 * copies.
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

public class Filmlerden extends AppCompatActivity {

	ArrayList<String> statuses = new ArrayList<String>();
	public Filmlerden activity = null;
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public ArrayList<StatusItem> entries = new ArrayList<StatusItem>();
	StatusAdapter adapter;
	ListView listView;
	// Characters broken by encoding and what they are turned back into
	private static String[][] replacements = {{" ", " "}};

	/**
	 * Applies each pair in table order with literal String.replace, so later pairs see earlier
	 * output; a null s throws NullPointerException.
	 */
	public static String replaceSpecialChars(String s) {
		for (int i = 0; i < replacements.length; i++) {
			s = s.replace(replacements[i][0], replacements[i][1]); }
		return s;
	}

	/**
	 * Raw split text; elements 0 and 1 are the empty start and the introduction, which the filter
	 * loop skips.
	 */
	ArrayList<String> lines;
	/**
	 * count must not exceed statuses.size(), or statuses.get throws. entries is appended to and never
	 * cleared, so a second call adds duplicate items.
	 */
	public void buildEntries(int count){
		// Called once from onCreate with statuses.size(), which gives one item per status in the
		// same order.
		for (int i=0;i<count;i++)
		{
			StatusItem item = new StatusItem();
			item.setStatus(statuses.get(i));
			entries.add(item);
			}
		}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aglamali);
		// getExtras() is null when the intent carries no extras, which would throw here, so the
		// launching intent must supply a bundle; a missing key only yields null.
		String aciqlama = getIntent().getExtras().getString("aciqlama");
		String ad = getIntent().getExtras().getString("ad");
		activity=this;
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(ad);
		// The text begins with "\n", so the split yields an empty element 0 and the introduction
		// at index 1. The final line has no newline after it but still becomes the last element,
		// since split drops only trailing empty strings.
		lines = new ArrayList(Arrays.asList(replaceSpecialChars("\n" +
				" Filml\u0259rd\u0259 i\u015fl\u0259dilmi\u015f, yadda\u015flara h\u0259kk olunmu\u015f unudulmayacaq statlar, s\u00f6zl\u0259r, dialoqlar Filml\u0259rd\u0259 i\u015fl\u0259dilmi\u015f, yadda\u015flara h\u0259kk olunmu\u015f unudulmayacaq statlar, s\u00f6zl\u0259r, dialoqlar film sozleri, filmlerden statlar,\ufffd film sozleri, filmlerden statlar,\ufffd \n" +
				" \"M\u0259n yaln\u0131z s\u0259nin yan\u0131nda ya\u015fad\u0131\u011f\u0131m\u0131 hiss edir\u0259m.\" (G\u00fcne\u015fi Beklerken) \n" +
				" \"F\u0131rt\u0131nan\u0131n \u015fidd\u0259ti n\u0259 olursa olsun; qa\u011fay\u0131 sevdiyi d\u0259nizd\u0259n \u0259sla imtina etm\u0259z.\" (Medcezir) \n" +
				" \"Sevm\u0259k g\u00f6z\u0259l bir \u015feyd\u0259, t\u0259k ba\u015f\u0131na s\u0131x\u0131l\u0131r insan.\" (Beni B\u00f6yle Sev) \n" +
				" \"Ba\u015fqas\u0131na a\u015fiq v\u0259 bu ac\u0131 verir.\" (Teen Wolf) \n" +
				" \"B\u0259z\u0259n el\u0259 inciy\u0259rs\u0259n ki; q\u0131r\u0131ld\u0131\u011f\u0131nam\u0131 yoxsa anla\u015f\u0131lamad\u0131\u011f\u0131nam\u0131 yanmal\u0131san, bil\u0259 bilm\u0259zs\u0259n.\" (Medcezir) \n" +
				" \"D\u00fcnyada can\u0131 s\u0131x\u0131lan t\u0259k insan m\u0259n ola bilm\u0259r\u0259m.\" (\u015eerlok)  \n" +
				" \"Yuxular h\u0259yat\u0131n t\u0259s\u0259llisidir. \u018fn az\u0131ndan yatark\u0259n xo\u015fb\u0259xt olursan.\" (Ben de \u00d6zledim) \n" +
				" \"\u0130nsanlar n\u0259 q\u0259d\u0259r q\u0259rib\u0259dir. B\u0259zil\u0259ri c\u0259nub q\u00fctb\u00fcn\u0259 d\u0131rman\u0131r. M\u0259ns\u0259 restoranda tualet\u0259 getm\u0259k \u00fc\u00e7\u00fcn c\u0259sar\u0259t toplay\u0131ram.\" (Elling) \n" +
				" \"H\u0259yatdak\u0131 \u0259n pis \u015fey, s\u0259ni yaln\u0131z hiss etdir\u0259n insanlar\u0131n aras\u0131nda qalmaqd\u0131r.\" (World 's Greatest Dad) \n" +
				" \"\u0130nsanlar\u0131n \u0259sl probleml\u0259rinin qayna\u011f\u0131 yadda\u015flar\u0131ndad\u0131r. Davaml\u0131 olaraq ke\u00e7mi\u015fi xat\u0131rlamalar\u0131d\u0131r.\" (Ashes of Time) \n" +
				" \"Bir g\u00fcn polisl\u0259r m\u0259ni sor\u011fuya ald\u0131lar. Lakin \u00f6z\u00fcm xaricind\u0259 kims\u0259y\u0259 qar\u015f\u0131 t\u0259hdid yaratmad\u0131\u011f\u0131ma q\u0259rar verib buraxd\u0131lar.\" (Mary and Max) \n" +
				" \"\u018fg\u0259r e\u015fq bir se\u00e7im olsayd\u0131, bu q\u0259d\u0259r k\u0259skin bir a\u011fr\u0131n\u0131 kim se\u00e7\u0259rdi?\" (Anna And The King) \"\u018fg\u0259r e\u015fq bir se\u00e7im olsayd\u0131, bu q\u0259d\u0259r k\u0259skin bir a\u011fr\u0131n\u0131 kim se\u00e7\u0259rdi?\" (Anna And The King) \n" +
				" \"Birinin yan\u0131nda olmaq v\u0259 onun s\u0259ni buraxmayaca\u011f\u0131na g\u00fcv\u0259nm\u0259k c\u0259sar\u0259t t\u0259l\u0259b edir.\" (Fringe) \"Birinin yan\u0131nda olmaq v\u0259 onun s\u0259ni buraxmayaca\u011f\u0131na g\u00fcv\u0259nm\u0259k c\u0259sar\u0259t t\u0259l\u0259b edir.\" (Fringe) \n" +
				" \"M\u0259n s\u0259nin h\u0259yat\u0131n\u0131n bir hiss\u0259sind\u0259 yer ald\u0131m, amma s\u0259n m\u0259nim h\u0259yat\u0131m\u0131n tamam\u0131yd\u0131n.\" (I Love You) \"M\u0259n s\u0259nin h\u0259yat\u0131n\u0131n bir hiss\u0259sind\u0259 yer ald\u0131m, amma s\u0259n m\u0259nim h\u0259yat\u0131m\u0131n tamam\u0131yd\u0131n.\" (I Love You) \n" +
				"Hirsliy\u0259m; he\u00e7 g\u0259lm\u0259yi\u015fin\u0259.\" (Poyraz Karayel) \n" +
				" S\u0259ssizlik, \u0259n b\u00f6y\u00fck q\u0131\u015fq\u0131r\u0131qd\u0131r.\" (La Vita e Bella) \n" +
				" Unudulan yaln\u0131z tarix deyil. \u0130nsanlar da unudulur. \n" +
				" Onunla b\u00fct\u00fcn h\u0259yat\u0131m\u0131 ke\u00e7irm\u0259k ist\u0259yir\u0259m amma m\u0259ni dig\u0259r h\u0259r k\u0259sd\u0259n daha \u00e7ox sevdiyini hiss etm\u0259m laz\u0131md\u0131r.\" (House M.D) \n" +
				"B\u0259z\u0259n xatir\u0259l\u0259ri yaln\u0131z yadda\u015f\u0131nda tutmaq daha yax\u015f\u0131d\u0131r.\" (Click) \n" +
				"S\u00f6zl\u0259r yerin\u0259 kobudluq i\u015fl\u0259dil\u0259 bils\u0259d\u0259, s\u00f6zl\u0259r q\u00fcdr\u0259tini h\u0259mi\u015f\u0259 qoruyacaqd\u0131r.\" (V for Vendetta) \n" +
				"Her\u015feyim olana q\u0259d\u0259r he\u00e7 bir \u015feyims\u0259n.\" (American Hustle) "
		).split("\n")));

		// The first two lines are the empty start and the page description
		for (int i = 2; i < lines.size(); i++){
			// Only a line that is exactly one space, or one that is empty, is dropped. Every other
			// line is stored as is, so a quotation keeps its leading and trailing spaces, and a
			// line with two copies of a quote stays one status.
			if (!lines.get(i).equals(" ") && !lines.get(i).isEmpty()) {
				statuses.add(lines.get(i));
			}
		}
		// The header image is a fixed drawable, set before and regardless of the empty check.
		ImageView imageView=findViewById(R.id.tb1);
		imageView.setImageResource(R.drawable.film);
		// This branch runs only when no line passed the filter; the list then gets no adapter.
		if(statuses.isEmpty()){
			Toast.makeText(getApplicationContext(), "Internet ba\u011flant\u0131n\u0131z\u0131 yoxlay\u0131n!!!", Toast.LENGTH_LONG).show();
		}else {

			// Wraps every status, so entries ends up the same size as statuses.
			buildEntries(statuses.size());
			Resources res = getResources();
			listView=findViewById(R.id.list);
			// The list is bound only after entries is complete, using the activity set at the
			// start of onCreate.
			adapter = new StatusAdapter(activity, entries, res);
			listView.setAdapter(adapter);
		}
	}
}
