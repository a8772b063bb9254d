/*
 * Launches the app's launcher activity under Robolectric and drives its sound grid, audio player,
 * interstitial ads, exit dialog and privacy policy screen the way a user would. Every test starts
 * from launch(), which resets AudioPlayer's static flag and makes every media source report a 1000
 * ms length so the shadow player can prepare and play it. Taps go through tap(), which clicks a
 * freshly built adapter cell and then idles the main looper so that posted work runs before the
 * asserts. The back dialog is reached with pressBack(), and its buttons are pressed with click(),
 * which also idles the looper.
 */
package com.code.expo.baby.babies.sounds.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.widget.GridView;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BabiesListTest {

    private BabiesList activity;
    private GridView grid;

    /** Starts the manifest's launcher activity, as a home screen would. */
    @Before
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        // Robolectric's player only plays sources that it is told of: here every sound lasts 1 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // AudioPlayer's state is static and outlives the activity of the test before.
        AudioPlayer.isplayingAudio = false;
        // The activity class comes from the manifest's launch intent rather than being named here,
        // so the cast to BabiesList fails if the manifest launches another activity.
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        activity = (BabiesList) Robolectric.buildActivity(launched, launcher).setup().get();
        grid = activity.findViewById(R.id.view_baby);
    }

    /**
     * Passing no view to recycle makes getView build a new cell, so its text and typeface come
     * from the adapter alone.
     */
    private TextView cell(int position) {
        return (TextView) grid.getAdapter().getView(position, null, grid);
    }

    /**
     * The position is also passed as the item id; idling afterwards runs whatever the click posted
     * to the main thread.
     */
    private void tap(int position) {
        grid.performItemClick(cell(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric records the asset path that a typeface was created from as its family name,
     * which is why callers compare the result with a path.
     */
    private static String fontOf(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    /**
     * ShadowDialog keeps the most recent dialog it has seen, so this returns the dialog that back
     * opened only if back actually opens one.
     */
    private Dialog pressBack() {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheNamesInOrderInTheAppFontAtFullVolume() {
        assertEquals(32, grid.getAdapter().getCount());
        for (int position = 0; position < 32; position++) {
            assertEquals(activity.nameList[position], cell(position).getText().toString());
            assertEquals("fonts/loster.otf", fontOf(cell(position)));
        }
        assertEquals("Papa", cell(0).getText().toString());
        assertEquals("Hard Cough", cell(31).getText().toString());
        // Launch is expected to leave the music stream at its maximum volume.
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void tapPlaysTheSoundAtItsPositionAfterReleasingTheOneStillPlaying() {
        tap(0);
        MediaPlayer papa = AudioPlayer.mediaPlayer;
        assertEquals(R.raw.baby_saying_papa, shadowOf(papa).getSourceResId());
        assertTrue(papa.isPlaying());
        // Tapping cell 31 while cell 0 still plays must move the first player to END, meaning it
        // is released, before "Hard Cough" starts.
        tap(31);
        assertEquals(State.END, shadowOf(papa).getState());
        assertEquals(R.raw.hard_cough, shadowOf(AudioPlayer.mediaPlayer).getSourceResId());
        assertTrue(AudioPlayer.mediaPlayer.isPlaying());
        assertTrue(AudioPlayer.IsAudioPlaying());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tapWhoseSoundCannotBePlayedShowsAToastAndTheScreenStays() {
        // No media info is given for any source, so playback fails; the exception text is expected
        // in a toast while the activity keeps running.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        tap(1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everyThirdTapLoadsAnInterstitialForTheTestDeviceAndShowsIt() {
        tap(0);
        tap(1);
        // Interstitials come every third tap. After taps 0 and 1 nothing is logged, tap 2 adds a
        // load line and a show line (2 in all), taps 3 and 4 add none, and tap 5 brings the count
        // to 4.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        tap(2);
        String unit = activity.getString(R.string.full_id);
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals(2, ads.size());
        // A request with one test device prints that device in list brackets, for example "[id]".
        assertEquals("loaded " + unit + " for test devices [" + activity.getString(R.string.testdevice) + "]",
                ads.get(0).msg);
        assertEquals("shown " + unit, ads.get(1).msg);
        tap(3);
        tap(4);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        tap(5);
        assertEquals(4, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void soundThatEndsReleasesItsPlayerAndTheNextTapStillPlays() {
        tap(4);
        MediaPlayer mummy = AudioPlayer.mediaPlayer;
        // Advancing the clock by 1000 ms matches the 1 s length set in launch(), so playback
        // completes and its player is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(State.END, shadowOf(mummy).getState());
        assertFalse(AudioPlayer.IsAudioPlaying());
        tap(5);
        assertEquals(R.raw.thats_mine, shadowOf(AudioPlayer.mediaPlayer).getSourceResId());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backReleasesTheSoundAndAsksInADialogThatOnlyItsButtonsClose() {
        // Back opens the dialog even when nothing has played, and No closes it.
        Dialog quiet = pressBack();
        assertTrue(quiet.isShowing());
        click(quiet, R.id.dialog_no);
        assertFalse(quiet.isShowing());

        tap(8);
        MediaPlayer sneeze = AudioPlayer.mediaPlayer;
        Dialog dialog = pressBack();
        assertEquals(State.END, shadowOf(sneeze).getState());
        assertFalse(AudioPlayer.IsAudioPlaying());
        assertEquals("fonts/loster.otf", fontOf(dialog.findViewById(R.id.dialog_title)));
        // Back on the dialog itself leaves it open, so only its buttons dismiss it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.dialog_no);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void yesEndsTheProcess() {
        // The initial -1 makes the final assert fail if System.exit is never reached.
        int[] exitStatus = {-1};
        // checkPermission allows everything so that installing and removing this manager succeed;
        // checkExit records the status and throws, so the JVM running the tests does not exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(pressBack(), R.id.dialog_yes);
        } catch (SecurityException expected) {
        } finally {
            // Removing the manager in finally keeps later tests free of the exit trap.
            System.setSecurityManager(null);
        }
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void privacyPolicyShowsTheStyledPolicyInTheAppFontScrollingInItsView() {
        click(pressBack(), R.id.dialog_policy);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // A non-null resolution shows that the manifest declares the activity the intent names.
        assertNotNull(activity.getPackageManager().resolveActivity(opened, 0));
        assertEquals(PrivacyPolicy.class.getName(), opened.getComponent().getClassName());

        // Robolectric only records started intents, so the policy screen is built here from the
        // captured intent.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, opened).setup().get();
        TextView text = policy.findViewById(R.id.tv_polict);
        assertTrue(text.getText().toString().startsWith("Privacy Policy"));
        Spanned styled = (Spanned) text.getText();
        // At least one StyleSpan means some bold or italic styling reached the view, not just
        // plain text.
        assertTrue(styled.getSpans(0, styled.length(), StyleSpan.class).length > 0);
        assertEquals("fonts/loster.otf", fontOf(text));
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
    }
}
