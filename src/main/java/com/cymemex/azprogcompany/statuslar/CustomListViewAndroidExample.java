/*
 * Downloads one web page, turns the text of the span elements inside ".post-body" into lines, and
 * shows each line as a StatusItem in a ListView through StatusAdapter. onCreate sets the layout
 * and stores the activity in context, then calls loadPage, which queues a Volley GET. The response
 * listener fills lines, populateItems copies them into items, and the adapter is built from
 * context and items. progressDialog is shared by loadPage, both listeners and onDestroy.
 */
package com.cymemex.azprogcompany.statuslar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CustomListViewAndroidExample extends Activity {

    ListView listView;
    ArrayList<String> lines;
    StatusAdapter adapter;
    private ProgressDialog progressDialog;
    String url = "http://www.statuslarim.com/2017/06/aglamali-statuslar.html";
    public CustomListViewAndroidExample context = null;

    public ArrayList<StatusItem> items = new ArrayList<>();

    /**
     * Shows a progress dialog, then queues a GET for url. The dialog is dismissed in the branch
     * that builds the list, when the request fails, and when the activity is destroyed.
     */
    public void loadPage() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Biraz gözləyin");
        progressDialog.setMessage("Səhifə yüklənir...");
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Jsoup's text() collapses line breaks into spaces, so each br tag becomes the
                // marker "br2n" first and is turned back into a newline below; for example
                // "a<br/>b" gives text "abr2nb" and then "a\nb".
                Document document = Jsoup.parse(response.replaceAll("(?i)<br[^>]*>", "br2n"));
                String formatted = document.select(".post-body span").text()
                        .replaceAll("br2n", "\n");
                // NFC composes a base letter and a following combining mark into one character
                // where a composed form exists.
                String normalized = Normalizer.normalize(formatted, Normalizer.Form.NFC);
                // U+FFFD is the Unicode replacement character for input that could not be decoded;
                // it is removed from the text.
                normalized = normalized.replaceAll("\uFFFD", "");

                // split discards trailing empty strings but keeps empty lines in the middle.
                lines = new ArrayList<>(Arrays.asList(normalized.split("\n")));
                // Drops lines that consist of a single space
                for (int i = 0; i < lines.size(); i++) {
                    if (lines.get(i).equals(" ")) {
                        lines.remove(i);
                    }
                }
                if (lines.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
                } else {
                    progressDialog.dismiss();
                    populateItems(lines.size());
                    Resources res = getResources();
                    listView = findViewById(R.id.list);
                    // context is assigned in onCreate before loadPage runs, so the adapter
                    // receives the activity.
                    adapter = new StatusAdapter(context, items, res);
                    listView.setAdapter(adapter);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Internet bağlantınızı yoxlayın!!!", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders()  {
                Map<String, String> params = new HashMap<String, String>();
                // Overriding getHeaders makes every request carry this fixed browser User-Agent
                // string.
                params.put("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                return params;
            }
        };
        queue.add(strReq);
    }

    /**
     * Appends the first size entries of lines to items without clearing it, so size must not
     * exceed lines.size().
     */
    public void populateItems(int size) {
        for (int i = 0; i < size; i++) {
            StatusItem item = new StatusItem();
            item.setStatus(lines.get(i));
            items.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_list_view_android_example);

        context = this;

        loadPage();
    }

    @Override
    protected void onDestroy() {
        // progressDialog is assigned in loadPage, which onCreate calls.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
