/*
 * Start screen whose four buttons each launch their own activity, all wired through one shared
 * helper that sets the click listeners.
 */
package com.drasaza.reasoningbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: one button for each of the questions, the solutions, About and privacy.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each id must exist in activity_main, which is set just above, or findViewById gives null
        // and setting the listener throws.
        open(R.id.questions, StudyActivity2.class);
        open(R.id.solutions, SolutionActivity2.class);
        open(R.id.about, About.class);
        open(R.id.privacy, privacy.class);
    }

    /**
     * screen is final so that the anonymous listener can capture it; every click sends a new
     * Intent that carries no extras.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
