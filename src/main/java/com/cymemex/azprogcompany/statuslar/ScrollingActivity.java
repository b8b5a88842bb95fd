package com.cymemex.azprogcompany.statuslar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

/**
 * Shows one post of either list: its title on the toolbar, its image and description, and a
 * button that opens the category screen of the tapped row with the extras given here.
 */
public class ScrollingActivity extends AppCompatActivity {

    /**
     * The Statuslar list's screens, in the order of Main2Activity.imageIds.
     */
    static final Class<?>[] statusScreens = {Aglamali.class, Nifret.class, Qemli.class,
            Hesret.class, Anlamli.class, Sevgi.class, Yalnizliq.class, Sevgi.class, Sozsoxma.class,
            Dini.class, Dostlugaaid.class, Mehsurlardan.class, Anlamli.class, Gulduren.class,
            Ayriliq.class, Filmlerden.class, Qisawatsap.class};

    /**
     * The greeting-message list's screens: new year, Ramazan, Qurban.
     */
    static final Class<?>[] messageScreens = {Yen.class, Ramazan.class, Qurban.class};

    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        final Bundle extras = getIntent().getExtras();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(extras.getString("ad"));

        ImageView image = findViewById(R.id.image);
        imageLoader.get(extras.getString("sek"), ImageLoader.getImageListener(image, 0, 0));
        ((TextView) findViewById(R.id.description)).setText(extras.getString("aciqlama"));

        // The list's URL as MainActivity gives it and Main2Activity compares it.
        Class<?>[] screens = "http://www.statuslarim.com/search/label/Tebrik%20Mesajlari"
                .equals(extras.getString("li")) ? messageScreens : statusScreens;
        // Row 0 comes without "pos".
        int pos = extras.getInt("pos", 0);
        Button button = findViewById(R.id.button);
        if (pos >= screens.length) {
            button.setVisibility(View.GONE);
            return;
        }
        final Class<?> screen = screens[pos];
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScrollingActivity.this, screen).putExtras(extras));
            }
        });
    }
}
