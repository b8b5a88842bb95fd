/*
 * Downloads the HTML page whose URL arrives in the "li" extra and turns it into a list of status
 * posts. A Volley string request with a fixed browser User-Agent fetches the page. onResponse
 * parses it with jsoup and fills four parallel lists (titles, links, descriptions, thumbnails)
 * from separate CSS selectors, then buildEntries zips them by index into entries. An adapter is
 * chosen by comparing listUrl with one exact URL. Tapping a row reads entries and links at that
 * position and opens ScrollingActivity with the post's fields. The lists are empty, and the list
 * has no adapter, until the response arrives.
 */
package com.cymemex.azprogcompany.statuslar;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class Main2Activity extends android.support.v7.app.AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * titles, links, descriptions and thumbnails are appended in document order in onResponse; the
     * number of titles decides how many rows exist.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> links = new ArrayList<>();
    ArrayList<String> descriptions = new ArrayList<>();
    ArrayList<String> extraTitles = new ArrayList<>();
    ArrayList<String> thumbnails = new ArrayList<>();
    ArrayList<String> extraLinks = new ArrayList<>();
    private ListView list;
    ImageItemAdapter statusAdapter;
    MessageAdapter messageAdapter;
    /**
     * Used three ways: as the request URL, to pick the adapter, and passed on to ScrollingActivity
     * as "li".
     */
    String listUrl;

    public Main2Activity self = null;
    /**
     * Static, so every instance hands this same 17-drawable array to ImageItemAdapter.
     */
    public static int[] imageIds = {R.drawable.aglamali,R.drawable.nifret,R.drawable.qemli,
            R.drawable.hesret_statuslari,R.drawable.menali,R.drawable.sevgi,R.drawable.yalnizliq,
            R.drawable.romantik,R.drawable.sozsoxma,R.drawable.dini,R.drawable.dost,R.drawable.mehsur,
            R.drawable.anlaml, R.drawable.gul,R.drawable.ayriliq,R.drawable.film,R.drawable.qisawatsap};

    /**
     * Filled by buildEntries after the response and indexed by row position in onItemClick.
     */
    public ArrayList<StatusItem> entries = new ArrayList<>();

    // Re-reads the ISO-8859-1 bytes of the text as UTF-8
    public static String toUtf8(String str){
        try {
            // ISO-8859-1 maps each char up to U+00FF to one byte. Text that was UTF-8 but decoded
            // as Latin-1 regains its original bytes and decodes correctly here; for example, the
            // two chars from the bytes of "ş" become one "ş" again. Chars above U+00FF become "?"
            // in getBytes, and byte runs that are not valid UTF-8 decode to U+FFFD.
            byte[] bytes = str.getBytes("ISO-8859-1");
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 and UTF-8 are charsets every Java platform must support, so this catch is
            // not expected to run; if it did, the input would be returned unchanged.
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Pairs run in array order. The first turns each "?" (including one that toUtf8 produced from
     * a char above U+00FF) into "ə", and the second turns each U+FFFD into a space. Neither output
     * contains the other pair's input, so swapping them gives the same result.
     */
    private static String[][] replacements = new String[][]{new String[]{"?", "ə"}, new String[]{"\uFFFD", " "}};

    // Applies every replacement pair above to the text
    public static String replaceChars(String result) {
        for (int i = 0; i < replacements.length; i++) {
            result = result.replace(replacements[i][0], replacements[i][1]);
        }
        return result;
    }

    /**
     * Reads index i from titles, thumbnails and descriptions alike, so titles needs at least size
     * elements; past the end of thumbnails or descriptions an entry gets "". They come from
     * separate selectors and line up only by document order.
     */
    public void buildEntries(int size) {
        for (int i = 0; i < size; i++) {
            StatusItem item = new StatusItem();
            item.setTitle(titles.get(i));
            item.setImage(i < thumbnails.size() ? thumbnails.get(i) : "");
            item.setDescription(i < descriptions.size() ? descriptions.get(i) : "");
            entries.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Bundle ext = getIntent().getExtras();
        listUrl = ext.getString("li");
        list = findViewById(R.id.liste);
        list.setOnItemClickListener(this);
        self = this;
        Volley.newRequestQueue(getApplicationContext());

        // The listener and error listener are the only places the lists and adapter are set, so
        // nothing is shown before one of them runs.
        StringRequest strReq = new StringRequest
                (Request.Method.GET, listUrl,
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response) {
                                org.jsoup.nodes.Document document = Jsoup.parse(response);
                                // Titles come from the whole h2 text, links from anchors inside
                                // those h2s; links line up with titles only while each title holds
                                // exactly one link.
                                org.jsoup.select.Elements itemList = document.select("h2.post-title");
                                org.jsoup.select.Elements itemLinks = document.select("h2.post-title a[href]");
                                org.jsoup.select.Elements descriptionParagraphs = document.select("div.post-body p");
                                org.jsoup.select.Elements thumbnailImages = document.select("a.thumbx img[src]");

                                for(int i = 0; i < itemList.size(); i++)
                                {
                                    // Titles and descriptions go through toUtf8 first and then
                                    // replaceChars, so the "?" and U+FFFD produced by re-decoding
                                    // are mapped afterwards.
                                    String s = toUtf8(itemList.get(i).text());
                                    titles.add(replaceChars(s));
                                }
                                for (Iterator<Element> it = itemLinks.iterator(); it.hasNext(); )
                                {
                                    Element link = it.next();
                                    links.add(link.attr("abs:href"));
                                }
                                for(int i = 0; i < descriptionParagraphs.size(); i++) {
                                    String s = descriptionParagraphs.get(i).text();
                                    descriptions.add(replaceChars(toUtf8(s)));
                                }
                                for(int i = 0; i < thumbnailImages.size(); i++) {
                                    // The raw src value is kept as written in the page, not
                                    // resolved against any base URL.
                                    String s = thumbnailImages.get(i).attr("src");
                                    thumbnails.add(s);
                                }

                                // A page with no matching titles is handled like a failed request:
                                // toast only, no adapter.
                                if(titles.isEmpty())
                                    Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
                                else {
                                    // Passing titles.size() makes entries one per title; missing
                                    // descriptions or thumbnails become "".
                                    buildEntries(titles.size());
                                    Resources res = getResources();
                                    // The greeting-message list uses its own adapter
                                    if (listUrl.equals("http://www.statuslarim.com/search/label/Tebrik%20Mesajlari")) {
                                        messageAdapter = new MessageAdapter(getApplicationContext(), entries, res);
                                        list.setAdapter(messageAdapter);
                                    } else {
                                        statusAdapter = new ImageItemAdapter(getApplicationContext(), entries, res, imageIds);
                                        list.setAdapter(statusAdapter);
                                    }
                                }
                            }
                        },
                        new Response.ErrorListener()
                        {
                            // A failed request shows the empty page's toast and leaves the list
                            // without an adapter.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
                            }
                        }) {

                    // Replaces the request's headers with a single map holding only this fixed
                    // User-Agent.
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String>  params = new HashMap<String, String>();
                        params.put("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                        return params;
                    }

                };
        // Goes through the shared AppController queue; the callbacks above run later, when the
        // response or error comes back.
        AppController.getInstance().addToRequestQueue(strReq);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes both entries and links; a row past the end of links sends no link.
        // Only the default branch sends "pos", so item 0 arrives without it.
        StatusItem item = entries.get(position);
        switch (position) {
            case 0:
                Intent firstPost = new Intent(getApplicationContext(), ScrollingActivity.class);
                firstPost.putExtra("aciqlama", item.getDescription());
                firstPost.putExtra("link", position < links.size() ? links.get(position) : null);
                firstPost.putExtra("ad", item.getTitle());
                // "sek" carries the thumbnail src, or "" when that row had no matching image.
                firstPost.putExtra("sek", item.getImage());
                firstPost.putExtra("li", listUrl);
                startActivity(firstPost);
                break;
            default:
                Intent post = new Intent(getApplicationContext(), ScrollingActivity.class);
                post.putExtra("aciqlama", item.getDescription());
                post.putExtra("link", position < links.size() ? links.get(position) : null);
                post.putExtra("ad", item.getTitle());
                post.putExtra("sek", item.getImage());
                post.putExtra("li", listUrl);
                post.putExtra("pos",position);
                startActivity(post);
                break;
        }
    }
}
