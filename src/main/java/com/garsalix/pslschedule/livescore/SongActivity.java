/*
 * Creates one media player for a raw audio resource when the screen is made and toggles it with a
 * single button. The button's label names the action the next tap will take. The player is
 * released when the activity is destroyed.
 */
package com.garsalix.pslschedule.livescore;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Plays the season's song from res/raw; one button starts and pauses it.
 */
public class SongActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    private Button play_pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        setTitle("PSL 4 Song");

        mediaPlayer = MediaPlayer.create(this, R.raw.song);
        play_pause = findViewById(R.id.play_pause);
        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isPlaying picks the branch, so the label follows the player's real state. A tap
                // while playing pauses and shows Play. Otherwise the tap starts or resumes from
                // the paused position and shows Pause.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    play_pause.setText("Play");
                } else {
                    mediaPlayer.start();
                    play_pause.setText("Pause");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The player holds the decoder until it is released.
        mediaPlayer.release();
        super.onDestroy();
    }
}
