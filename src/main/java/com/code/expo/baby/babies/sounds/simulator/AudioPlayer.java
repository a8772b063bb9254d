/*
 * Plays one raw sound resource at a time through a shared static MediaPlayer and tracks whether
 * playback is running with a static flag. playAudio creates a new player and starts it. Its
 * completion listener releases that player and clears the flag. stopAudio stops and releases the
 * current player, and callers check IsAudioPlaying first so that only a player still marked as
 * playing is stopped.
 */
package com.code.expo.baby.babies.sounds.simulator;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class AudioPlayer {

    /**
     * Holds the player from the latest playAudio call; each call overwrites it, so stopAudio can
     * only reach the newest player.
     */
    public static MediaPlayer mediaPlayer;
    private static SoundPool sp ;
    /**
     * Set when playback starts and cleared on completion or by stopAudio; IsAudioPlaying returns
     * it.
     */
    public static boolean isplayingAudio=false;



    public static void playAudio(Context context, int sound){
        mediaPlayer = MediaPlayer.create(context, sound);
        if(sp==null)
            sp=new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

        // A player just returned by MediaPlayer.create is prepared but not started, so this branch
        // runs for each new player.
        if(!mediaPlayer.isPlaying()){
            isplayingAudio=true;
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp)
                {
                    // The finished player is released here, and clearing the flag stops callers
                    // that check IsAudioPlaying from calling stopAudio on it.
                    mp.release();
                    isplayingAudio=false;

                }
            });
        }
    }
    public static Boolean IsAudioPlaying(){
        return isplayingAudio;
    }

    public static void stopAudio(){
        isplayingAudio=false;
        mediaPlayer.stop();
        mediaPlayer.release();

    }

}
