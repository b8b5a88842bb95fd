/*
 * Shows a fixed list of statuses in a ListView under a toolbar whose title comes from the
 * launching intent. onCreate runs replaceSpecialChars over one built-in text, splits it on
 * newlines into lines, and filters lines from index 2 onward into statuses. buildEntries then
 * wraps each status as a StatusItem in entries, which StatusAdapter binds to the list. statuses,
 * lines and entries are instance state filled in that order during onCreate, so buildEntries
 * relies on statuses already being filled. If no status survives the filter, a toast is shown and
 * the list gets no adapter.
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

/**
 * Keeps statuses, lines and entries as instance fields, so each new instance builds them afresh in
 * its own onCreate.
 */
public class Dostlugaaid extends AppCompatActivity {

	/**
	 * Filtered status texts in display order; buildEntries reads them by index.
	 */
	ArrayList<String> statuses = new ArrayList<String>();
	/**
	 * Null until onCreate sets it to this; it is then passed to StatusAdapter as the activity.
	 */
	public Dostlugaaid activity = null;
	/**
	 * Fetched from the AppController singleton when the activity object is constructed, before
	 * onCreate runs.
	 */
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();
	/**
	 * One StatusItem per entry of statuses, in the same order; this is the list the adapter shows.
	 */
	public ArrayList<StatusItem> entries = new ArrayList<StatusItem>();
	StatusAdapter adapter;
	ListView listView;
	// Characters broken by encoding and what they are turned back into
	private static String[][] replacements = {{"?", "\u0259"}, {"\ufffd", " "}};

	/**
	 * Applies each pair in table order with String.replace, which swaps every literal occurrence
	 * rather than matching a regex, so a later pair sees the output of earlier ones. With this
	 * table each "?" becomes U+0259 and each U+FFFD becomes a space, so "a??b" comes back with two
	 * U+0259 characters between a and b. A null s throws NullPointerException.
	 */
	public static String replaceSpecialChars(String s) {
		for (int i = 0; i < replacements.length; i++) {
			s = s.replace(replacements[i][0], replacements[i][1]);
		}
		return s;
	}

	/**
	 * Raw split text, including the leading empty element and the introduction; filled in onCreate
	 * and read only by the filter loop.
	 */
	ArrayList<String> lines;
	/**
	 * Wraps the first count statuses as StatusItem objects. count must not exceed statuses.size(),
	 * or statuses.get throws IndexOutOfBoundsException.
	 */
	public void buildEntries(int count){
		// Items are appended and entries is never cleared, so a second call would duplicate them;
		// onCreate calls this once with statuses.size().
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
		// The layout must contain the toolbar, tb1 and list views, because they are looked up by
		// id below and used without null checks.
		setContentView(R.layout.aglamali);
		// getExtras() returns null when the intent carries no extras, which would throw here, so
		// the launching intent must carry a bundle; a missing key only yields null.
		String aciqlama = getIntent().getExtras().getString("aciqlama");
		String ad = getIntent().getExtras().getString("ad");
		// Must be set before the adapter is built below, since it is passed to StatusAdapter.
		activity=this;
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Works only after setSupportActionBar above has installed the toolbar; the title is the
		// ad extra.
		getSupportActionBar().setTitle(ad);
		// Substitution runs on the whole text before it is split. The text opens with "\n", so
		// lines[0] is an empty string. String.split drops only trailing empty strings, so that
		// leading one stays; lines[1] is the introduction, and the loop below starts at index 2.
		lines = new ArrayList(Arrays.asList(replaceSpecialChars("\n" +
				" Dostlu\u011fa aid m\u0259nal\u0131, anlaml\u0131 statuslar\u0131 bu yaz\u0131da tapa bil\u0259rsiniz. Bu s\u0259hif\u0259 yaln\u0131z \u0259sl dostluq n\u0259dir bil\u0259nl\u0259r v\u0259 t\u0259miz dostluq duy\u011fular\u0131 olanlar \u00fc\u00e7\u00fcnd\u00fcr. Yax\u015f\u0131 g\u00fcn\u0259 aldan\u0131b dostlar\u0131n oldu\u011funu sanarsan, Unutma! H\u0259qiqi dostu, pis g\u00fcnd\u0259 tan\u0131yarsan... \n" +
				" DostIuq; Unudulmayacaq q\u0259d\u0259r g\u00f6z\u0259l v\u0259 yaln\u0131z nadir insanIarla ya\u015fanacaq q\u0259d\u0259r \u00f6z\u0259ldir. \n" +
				" DostIuq; Unudulmayacaq q\u0259d\u0259r g\u00f6z\u0259l v\u0259 yaln\u0131z nadir insanIarla ya\u015fanacaq q\u0259d\u0259r \u00f6z\u0259ldir. \n" +
				" DostIar\u0131m\u0131 azaltd\u0131m, bird\u0259 baxd\u0131m d\u00fc\u015fm\u0259nI\u0259rim d\u0259 azal\u0131b! \n" +
				" DostIar\u0131m\u0131 azaltd\u0131m, bird\u0259 baxd\u0131m d\u00fc\u015fm\u0259nI\u0259rim d\u0259 azal\u0131b! \n" +
				" Dostluq pul kimidir; \u018fld\u0259 etm\u0259k asand\u0131r, qorumaq \u00e7\u0259tin! \n" +
				" Dostluq pul kimidir; \u018fld\u0259 etm\u0259k asand\u0131r, qorumaq \u00e7\u0259tin! \n" +
				" H\u0259qiqi dostlar ulduzlara b\u0259nz\u0259r, qaranl\u0131q ??\u00e7\u00f6k\u0259nd\u0259 ilk onlar g\u00f6r\u00fcn\u0259r! \n" +
				" H\u0259qiqi dostlar ulduzlara b\u0259nz\u0259r, qaranl\u0131q ??\u00e7\u00f6k\u0259nd\u0259 ilk onlar g\u00f6r\u00fcn\u0259r! \n" +
				" Saxta dost sabuna b\u0259nz\u0259r; \u018flini \u00fcz\u00fcn\u00fc t\u0259mizl\u0259dikd\u0259n sonra aya\u011f\u0131n\u0131 s\u00fcr\u00fc\u015fd\u00fcr\u0259r. \n" +
				" Saxta dost sabuna b\u0259nz\u0259r; \u018flini \u00fcz\u00fcn\u00fc t\u0259mizl\u0259dikd\u0259n sonra aya\u011f\u0131n\u0131 s\u00fcr\u00fc\u015fd\u00fcr\u0259r. \n" +
				" Dostunu sev\u0259rk\u0259n \u00f6l\u00e7\u00fcl\u00fc sev. B\u0259lk\u0259 bir g\u00fcn d\u00fc\u015fm\u0259nin ola bil\u0259r. \u0130ncik oldu\u011fun zaman da \u00f6l\u00e7\u00fcl\u00fc ol ki bir g\u00fcn dost olarsan. Sonra etdiyin\u0259 pe\u015fman olarsan. \n" +
				" Dostunu sev\u0259rk\u0259n \u00f6l\u00e7\u00fcl\u00fc sev. B\u0259lk\u0259 bir g\u00fcn d\u00fc\u015fm\u0259nin ola bil\u0259r. \u0130ncik oldu\u011fun zaman da \u00f6l\u00e7\u00fcl\u00fc ol ki bir g\u00fcn dost olarsan. Sonra etdiyin\u0259 pe\u015fman olarsan. \n" +
				" B\u00f6y\u00fck bir s\u0259hrada qum d\u0259n\u0259si olmaq, ya da okeanda su damc\u0131s\u0131, amma \u0259n g\u00f6z\u0259li milyonlarla insan aras\u0131nda s\u0259nin dostun olmaq. \n" +
				" B\u00f6y\u00fck bir s\u0259hrada qum d\u0259n\u0259si olmaq, ya da okeanda su damc\u0131s\u0131, amma \u0259n g\u00f6z\u0259li milyonlarla insan aras\u0131nda s\u0259nin dostun olmaq. \n" +
				" H\u0259qiqi dostluq sa\u011fl\u0131qdan f\u0259rqsizdir; qiym\u0259ti, ancaq \u0259ld\u0259n getdikd\u0259n sonra ba\u015fa d\u00fc\u015f\u00fcl\u00fcr. \n" +
				" H\u0259qiqi dostluq sa\u011fl\u0131qdan f\u0259rqsizdir; qiym\u0259ti, ancaq \u0259ld\u0259n getdikd\u0259n sonra ba\u015fa d\u00fc\u015f\u00fcl\u00fcr. \n" +
				" Yolda\u015f vurulanda deyil unudulanda q\u0259hrind\u0259n \u00f6l\u0259rmi\u015f. Biz dostlar\u0131m\u0131z\u0131 \u00e7\u00f6l \u00e7i\u00e7\u0259kl\u0259ri kimi \u0259limizd\u0259 deyil, g\u00fcll\u0259 yaras\u0131 kimi \u00fcr\u0259yimizd\u0259 saxlayar\u0131q. \n" +
				" Yolda\u015f vurulanda deyil unudulanda q\u0259hrind\u0259n \u00f6l\u0259rmi\u015f. Biz dostlar\u0131m\u0131z\u0131 \u00e7\u00f6l \u00e7i\u00e7\u0259kl\u0259ri kimi \u0259limizd\u0259 deyil, g\u00fcll\u0259 yaras\u0131 kimi \u00fcr\u0259yimizd\u0259 saxlayar\u0131q. \n" +
				" H\u0259qiqi dostu olmamaq, t\u0259nhal\u0131\u011f\u0131n \u0259n pisidir. \n" +
				" H\u0259qiqi dostu olmamaq, t\u0259nhal\u0131\u011f\u0131n \u0259n pisidir. \n" +
				" Yax\u015f\u0131 bir dostu olan\u0131n aynaya ehtiyac\u0131 yoxdur. \n" +
				" Yax\u015f\u0131 bir dostu olan\u0131n aynaya ehtiyac\u0131 yoxdur. \n" +
				" Polad v\u0259 d\u0259mir q\u0131r\u0131l\u0131r, amma m\u00f6hk\u0259m dostluq n\u0259 solar, n\u0259 d\u0259 q\u0131r\u0131lar. \n" +
				" Polad v\u0259 d\u0259mir q\u0131r\u0131l\u0131r, amma m\u00f6hk\u0259m dostluq n\u0259 solar, n\u0259 d\u0259 q\u0131r\u0131lar. \n" +
				" Yolda\u015fl\u0131q a\u011faca b\u0259nz\u0259r, qurudumu c\u00fcc\u0259rm\u0259z art\u0131q. \n" +
				" Yolda\u015fl\u0131q a\u011faca b\u0259nz\u0259r, qurudumu c\u00fcc\u0259rm\u0259z art\u0131q. \n" +
				" Dostluq \u00e7\u00f6k\u0259klikd\u0259 toplanan ya\u011f\u0131\u015f suyu deyil ki, g\u00fcn\u0259\u015f vuranda qurusun. Bizim dostlu\u011fumuz d\u0259niz misal\u0131 buxarla\u015fsa da ya\u011f\u0131\u015f misal\u0131 qay\u0131d\u0131r yax\u015f\u0131 ki, varsan. \n" +
				" Dostluq \u00e7\u00f6k\u0259klikd\u0259 toplanan ya\u011f\u0131\u015f suyu deyil ki, g\u00fcn\u0259\u015f vuranda qurusun. Bizim dostlu\u011fumuz d\u0259niz misal\u0131 buxarla\u015fsa da ya\u011f\u0131\u015f misal\u0131 qay\u0131d\u0131r yax\u015f\u0131 ki, varsan. \n" +
				" \u0130tirm\u0259yi g\u00f6z\u0259 almayacaq q\u0259d\u0259r az dostum var. \n" +
				" \u0130tirm\u0259yi g\u00f6z\u0259 almayacaq q\u0259d\u0259r az dostum var. \n" +
				" D\u00fc\u015fm\u0259ninl\u0259 el\u0259 davran ki, dost oldu\u011funda \u00fcz\u00fcn q\u0131zarmas\u0131n. \n" +
				" D\u00fc\u015fm\u0259ninl\u0259 el\u0259 davran ki, dost oldu\u011funda \u00fcz\u00fcn q\u0131zarmas\u0131n. \n" +
				" A\u011f\u0131ll\u0131 bir adam s\u0259nin can\u0131n\u0131n d\u00fc\u015fm\u0259ni bel\u0259 olsa, pax\u0131l bir dostdan yax\u015f\u0131d\u0131r. \n" +
				" A\u011f\u0131ll\u0131 bir adam s\u0259nin can\u0131n\u0131n d\u00fc\u015fm\u0259ni bel\u0259 olsa, pax\u0131l bir dostdan yax\u015f\u0131d\u0131r. \n" +
				" A\u00e7\u0131q q\u0259lbl\u0259 dan\u0131\u015fan d\u00fc\u015fm\u0259n \u00f6rt\u00fcl\u00fc bazar ed\u0259n dostdan daha yax\u015f\u0131d\u0131r \n" +
				" A\u00e7\u0131q q\u0259lbl\u0259 dan\u0131\u015fan d\u00fc\u015fm\u0259n \u00f6rt\u00fcl\u00fc bazar ed\u0259n dostdan daha yax\u015f\u0131d\u0131r \n" +
				" C\u0131r\u0131lm\u0131\u015f olsa da r\u0259siml\u0259rimiz, yad olsa da isiml\u0259rimiz, nifr\u0259t\u0259 d\u00f6ns\u0259 d\u0259 sevgil\u0259rimiz yen\u0259 d\u0259 o dostlu\u011fa h\u00f6rm\u0259t etm\u0259li, dostlar h\u0259r zaman dost qalmal\u0131. \n" +
				" C\u0131r\u0131lm\u0131\u015f olsa da r\u0259siml\u0259rimiz, yad olsa da isiml\u0259rimiz, nifr\u0259t\u0259 d\u00f6ns\u0259 d\u0259 sevgil\u0259rimiz yen\u0259 d\u0259 o dostlu\u011fa h\u00f6rm\u0259t etm\u0259li, dostlar h\u0259r zaman dost qalmal\u0131. \n" +
				" Dost vard\u0131r qida kimidir onu h\u0259mi\u015f\u0259 axtararsan. Dost vard\u0131r, d\u0259rman kimidir laz\u0131m oldu\u011fu an axtararsan. Dost vard\u0131r x\u0259st\u0259lik kimidir onu axtarmazsan o s\u0259ni tapar. \n" +
				" Dost vard\u0131r qida kimidir onu h\u0259mi\u015f\u0259 axtararsan. Dost vard\u0131r, d\u0259rman kimidir laz\u0131m oldu\u011fu an axtararsan. Dost vard\u0131r x\u0259st\u0259lik kimidir onu axtarmazsan o s\u0259ni tapar. \n" +
				" Dost d\u0259niz q\u0131ra\u011f\u0131ndak\u0131 da\u015flara b\u0259nz\u0259yir, \u0259vv\u0259l bir-bir toplayarsan sonra t\u0259k t\u0259k d\u0259niz\u0259 atarsan amma b\u0259zil\u0259rin\u0259 q\u0131ymazsan, s\u0259n bax o q\u0131ymad\u0131\u011flar\u0131mdansan. \n" +
				" Dost d\u0259niz q\u0131ra\u011f\u0131ndak\u0131 da\u015flara b\u0259nz\u0259yir, \u0259vv\u0259l bir-bir toplayarsan sonra t\u0259k t\u0259k d\u0259niz\u0259 atarsan amma b\u0259zil\u0259rin\u0259 q\u0131ymazsan, s\u0259n bax o q\u0131ymad\u0131\u011flar\u0131mdansan. \n" +
				" \u018fsil dost s\u0259ni s\u0259nd\u0259n cox sev\u0259ndir \u00e7\u00fcnki d\u0259niz d\u0259rindir durulmaz, dostluq \u0259b\u0259didir unudulmaz. \n" +
				" \n" +
				" Kilometr\u0259l\u0259rc\u0259 uzaqlarda olsaqda b\u0259d\u0259nl\u0259rimiz eyni g\u00f6y \u00fcz\u00fcnu payla\u015fd\u0131\u011f\u0131m\u0131z m\u00fcdd\u0259tc\u0259 dost qalaca\u011f\u0131q.    Kilometr\u0259l\u0259rc\u0259 uzaqlarda olsaqda b\u0259d\u0259nl\u0259rimiz eyni g\u00f6y \u00fcz\u00fcnu payla\u015fd\u0131\u011f\u0131m\u0131z m\u00fcdd\u0259tc\u0259 dost qalaca\u011f\u0131q.   "
		).split("\n")));

		// Most statuses are listed twice in a row; only the last copy is taken
		for (int i = 2; i < lines.size(); i++){
			// A line counts as blank only if it is exactly one space or empty; a run of several
			// spaces is kept.
			if (!lines.get(i).equals(" ") && (i + 1 == lines.size() || !lines.get(i + 1).trim().startsWith(lines.get(i).trim()))&& !lines.get(i).isEmpty()) {
				// Trace: when lines i and i+1 both read X, the next line at i starts with X, so i
				// is skipped; at i+1 the next line holds a different status, so X is added once.
				// The one-space line is skipped by the first test. The last element has no
				// follower and is kept, even though it holds its text twice on one line. A line of
				// several spaces trims to "", and every string starts with "", so it is dropped
				// too unless it is last. Leading and trailing spaces stay in the stored status.
				statuses.add(lines.get(i).replaceAll("\ufffd",""));
			}
		}
		// The header image is a fixed drawable and is set whether or not any status was found.
		ImageView imageView=findViewById(R.id.tb1);
		imageView.setImageResource(R.drawable.dost);
		// This branch runs only when no line passed the filter; the toast text is fixed and the
		// ListView is left without an adapter.
		if(statuses.isEmpty()){
			Toast.makeText(getApplicationContext(), "Internet ba\u011flant\u0131n\u0131z\u0131 yoxlay\u0131n!!!", Toast.LENGTH_LONG).show();
		}else {

			// Wraps every status, so entries ends up the same size as statuses.
			buildEntries(statuses.size());
			Resources res = getResources();
			listView=findViewById(R.id.list);
			// The list is bound only after entries is complete; the activity, the entries list and
			// the app resources all go to the adapter.
			adapter = new StatusAdapter(activity, entries, res);
			listView.setAdapter(adapter);
		}
	}
}
