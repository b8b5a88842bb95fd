/*
 * Builds a two-tab screen in which each tab hosts its own Main2Activity, started with a different
 * listing URL in the "li" extra. The first tab is the general status list, and the second is the
 * greeting-message list that Main2Activity renders with MessageAdapter.
 */
package com.cymemex.azprogcompany.statuslar;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TabHost;

public class MainActivity extends TabActivity {

    int tabIndex = 0;
    boolean ready = false;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabHost tabHost = getTabHost(); // The activity TabHost
        TabHost.TabSpec spec;
        Intent intent;

        intent = new Intent().setClass(this, Main2Activity.class);
        intent.putExtra("li", "http://www.statuslarim.com/search/label/Statuslar");
        spec = tabHost.newTabSpec("Statuslar").setIndicator("Statuslar").setContent(intent);

        Intent intent2 = new Intent().setClass(this, Main2Activity.class);
        // Main2Activity and ScrollingActivity compare against this exact string, so a change
        // here must be made there too.
        intent2.putExtra("li", "http://www.statuslarim.com/search/label/Tebrik%20Mesajlari");
        TabHost.TabSpec spec1 = tabHost.newTabSpec("Mesajlar").setIndicator("Mesajlar").setContent(intent2);
        // Tabs take indices in the order they are added, so Statuslar is 0 and Mesajlar is 1, and
        // setCurrentTab(0) below opens Statuslar.
        tabHost.addTab(spec);
        tabHost.addTab(spec1);

        tabHost.setCurrentTab(0);
    }
}
