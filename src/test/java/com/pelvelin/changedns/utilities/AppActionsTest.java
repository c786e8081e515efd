/*
 * Exercises AppConstant's user actions (rating dialog, share, email and opening URLs) on a bare
 * AppCompatActivity. It checks the intents they start and the preferences they set, reading
 * Robolectric's records of started activities, dialogs and toasts; emailBody holds the checks
 * shared by every email intent.
 */
package com.pelvelin.changedns.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.codemybrainsout.ratingdialog.R;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // A plain AppCompatActivity tests the helpers apart from the app's screens; Robolectric
        // records the activities it starts.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Intent nextStarted() {
        // Each call takes the oldest recorded intent off the queue and gives null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** An email intent: recipients, subject and body, and a selector with the data that picks the apps. */
    private static String emailBody(Intent email) {
        assertEquals(Intent.ACTION_SENDTO, email.getSelector().getAction());
        assertEquals(email.getSelector().getAction(), email.getAction());
        assertNotNull(email.getSelector().getData());
        // Exactly one recipient.
        assertEquals(1, email.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertNotNull(email.getStringExtra(Intent.EXTRA_SUBJECT));
        return email.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Menu "rate": a rating under the threshold opens the form; its submit sends feedback and stops asking. */
    @Test
    public void lowRatingSendsFeedback() {
        AppConstant.showRattingDialogAction(activity, "rate");
        // Runs the work queued on the main looper so the dialog is showing before it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(2);
        // A rating of 2 is under the dialog's threshold, so the feedback field appears.
        EditText feedback = dialog.findViewById(R.id.dialog_rating_feedback);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.setText("too slow");
        dialog.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        ShadowLooper.idleMainLooper();

        // The body starts with the typed feedback and may carry more text after it.
        assertTrue(emailBody(nextStarted()).startsWith("too slow"));
        assertTrue(AppPref.IsRateUsAction(activity));
        // Submitting sets both flags, so later showRattingDialog calls give a toast instead of a
        // dialog.
        assertTrue(AppPref.isNeverShowRatting(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void neverShowGivesToastInsteadOfDialog() {
        AppPref.setNeverShowRatting(activity, true);
        AppConstant.showRattingDialog(activity, "rate");
        ShadowLooper.idleMainLooper();
        // The never-show flag gives exactly one toast and no dialog at all.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        AppPref.setNeverShowRatting(activity, false);
        AppConstant.showRattingDialog(activity, "rate");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareAndEmail() {
        AppConstant.shareApp(activity);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getType());
        // The shared text ends with this app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));

        AppConstant.emailUs(activity);
        assertNotNull(emailBody(nextStarted()));
    }

    /** Privacy policy and terms open their URL; when no app takes it, the privacy policy opens plainly. */
    @Test
    public void openUrlAndFallback() {
        for (String url : new String[]{AppConstant.PRIVACY_POLICY_URL, AppConstant.TERMS_OF_SERVICE_URL}) {
            AppConstant.openUrl(activity, url);
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(Uri.parse(url).equals(view.getData()));
            // NO_HISTORY keeps the opened page out of the back stack once the user leaves it.
            assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        }

        List<Intent> started = new ArrayList<>();
        // The first startActivity throws ActivityNotFoundException as if no app could open the
        // URL; every call is recorded.
        AppConstant.openUrl(new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
                if (started.size() == 1) {
                    throw new ActivityNotFoundException();
                }
            }
        }, AppConstant.TERMS_OF_SERVICE_URL);
        // Two recorded starts: the failed one and exactly one fallback.
        assertEquals(2, started.size());
        assertEquals(Intent.ACTION_VIEW, started.get(1).getAction());
        // The terms page was asked for, yet the fallback opens the privacy policy, so the fallback
        // URL does not follow the argument.
        assertTrue(Uri.parse(AppConstant.PRIVACY_POLICY_URL).equals(started.get(1).getData()));
        assertEquals(0, started.get(1).getFlags());
    }
}
