/*
 * Shows a grid of baby sound names and plays the matching raw sound when a cell is tapped,
 * replacing any sound still marked as playing. soundsList and nameList are parallel arrays. The
 * grid position from CustomAdapter indexes both, so they must keep the same length and order.
 * Every third tap requests an interstitial ad, which the listener shows once it has loaded.
 * Pressing back stops playback and opens a dialog that can open PrivacyPolicy, close itself, or
 * end the process.
 */
package com.code.expo.baby.babies.sounds.simulator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BabiesList extends Activity {

    GridView gridview;
    MediaPlayer mPlayer;
    CustomAdapter adapter;
    Typeface face;
    InterstitialAd interstitialAds;

    /**
     * Counts grid taps since this activity was created; the click handler uses it to request an ad
     * on every third tap.
     */
    int tapCount = 0;

    /**
     * Raw sound ids in grid order. Entry i plays when the cell labelled nameList[i] is tapped;
     * both arrays hold 32 entries.
     */
    int[] soundsList = {

            R.raw.baby_saying_papa, R.raw.mumma, R.raw.ba_bye, R.raw.hello, R.raw.mummy,
            R.raw.thats_mine, R.raw.that_mummy, R.raw.scream_of_joy, R.raw.baby_sneeze,
            R.raw.sneeze_two, R.raw.sneeze_three, R.raw.sneeze_four, R.raw.anger_crying,
            R.raw.baby_crying_one, R.raw.baby_crying_two, R.raw.baby_crying_three, R.raw.baby_crying_four,
            R.raw.crying_five, R.raw.loud_crying, R.raw.baby_hard_crying, R.raw.babbling_one,
            R.raw.babbling_two, R.raw.baby_laugh_one, R.raw.baby_laugh_two, R.raw.baby_laugh_three,
            R.raw.baby_laugh_four, R.raw.laugh_five, R.raw.laugh_six, R.raw.laugh_seven,
            R.raw.newborn_crying, R.raw.cough_force, R.raw.hard_cough

    };

    /**
     * Cell labels passed to CustomAdapter. Repeated labels such as "Baby Laugh" are expected,
     * because each one maps to a different sound by position.
     */
    String[] nameList = {

            "Papa","Mumma","Bye", "Hello", "Mummy",
            "That's Mine", "That's Mummy", "Scream of joy", "Baby Sneeze",
            "Baby Sneeze", "Baby Sneeze", "Baby Sneeze", "Anger Crying",
            "Baby Crying", "Baby Crying", "Baby Crying", "Baby Crying",
            "Baby Crying", "Loud Crying", "Hard Crying", "Baby Babbling",
            "Baby Babbling", "Baby Laugh", "Baby Laugh", "Baby Laugh",
            "Baby Laugh", "Baby Laugh", "Baby Laugh", "Baby Laugh",
            "New Born Crying", "Cough", "Hard Cough"

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sounds_list);


        // Sets the music stream to its maximum volume without showing UI (flags 0). Any failure is
        // ignored so the screen still builds.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        } catch (Exception e) {

        }

        interstitialAds = new InterstitialAd(BabiesList.this);
        interstitialAds.setAdUnitId(getResources().getString(R.string.full_id));
        interstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            // An ad is loaded only from the tap handler, so each load that succeeds after a third
            // tap is shown right away.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAds.isLoaded())
                    interstitialAds.show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }
        });

        gridview = findViewById(R.id.view_baby);
        // The adapter gets nameList, so the grid has one cell per name, 32 in all.
        adapter = new CustomAdapter(this, nameList);
        gridview.setAdapter(adapter);


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                try {
                    tapCount = tapCount + 1;
                    // For example, taps 3, 6 and 9 give a remainder of 0 and start an ad request;
                    // taps 1, 2, 4 and 5 do not.
                    if(tapCount%3==0){
                        // The request registers the device id from the testdevice string resource
                        // as a test device.
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.testdevice)).build();
                        interstitialAds.loadAd(adRequest);
                    }


                    // playAudio overwrites the static player reference, so the previous sound is
                    // stopped here first; otherwise it would keep playing and could no longer be
                    // stopped.
                    if(AudioPlayer.IsAudioPlaying())
                        AudioPlayer.stopAudio();


                    // Passes the application context, and the tapped position picks the matching
                    // raw id.
                    AudioPlayer.playAudio(getApplicationContext(), soundsList[position]);
                } catch (Exception e) {
                    // Any exception from the ad request or from playback is shown to the user as a
                    // long toast instead of ending the tap.
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                }

            }
        });

        // This font is applied to the exit dialog's text views in onBackPressed.
        face = Typeface.createFromAsset(getAssets(),
                "fonts/loster.otf");


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null)
            mPlayer.release();

    }

    @Override
    public void onBackPressed() {

        // Stops the current sound before the dialog opens, and ignores any failure so the dialog
        // still appears.
        try {
            if (AudioPlayer.IsAudioPlaying())
                AudioPlayer.stopAudio();
        } catch (Exception e) {

        }

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_tab);


        // The dialog cannot be cancelled, so it closes only through the no or yes buttons.
        dialog.setCancelable(false);
        // The window background is transparent, so only the dialog_tab layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        TextView dialog_title = dialog.findViewById(R.id.dialog_title);
        TextView dialog_header = dialog.findViewById(R.id.dialog_header);
        TextView dialog_no = dialog.findViewById(R.id.dialog_no);
        TextView dialog_yes = dialog.findViewById(R.id.dialog_yes);
        TextView dialog_policy = dialog.findViewById(R.id.dialog_policy);

        dialog_policy.setTypeface(face);
        dialog_title.setTypeface(face);
        dialog_header.setTypeface(face);
        dialog_no.setTypeface(face);
        dialog_yes.setTypeface(face);

        dialog_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(BabiesList.this,PrivacyPolicy.class);
                startActivity(i);
            }
        });
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process with status 0 instead of just finishing this activity.
                System.exit(0);
            }
        });

        dialog.show();


    }
}
