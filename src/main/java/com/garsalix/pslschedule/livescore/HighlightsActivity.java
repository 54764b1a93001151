/*
 * Shows the highlights screen: inflates its layout and sets the title bar text, with no other
 * logic.
 */
package com.garsalix.pslschedule.livescore;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HighlightsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlights);
        setTitle("PSL 4 Highlights");
    }
}
