/*
 * Robolectric tests of the launch flow through SplashActivity. start() checks that the manifest's
 * launcher is the splash screen and runs it, then advances the clock to 999 ms, where nothing may
 * have happened yet. One more millisecond reaches 1000 ms, the point by which both tests expect
 * the next step. On a first start the disclosure is shown, and only agreeing to it records
 * acceptance and opens HomeActivity. A start with acceptance already stored goes straight home.
 */
package com.pelvelin.changedns.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The application context is used for both the package manager lookup and AppPref, so stored
     * acceptance is seen by the activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher and lets the splash delay pass. */
    private SplashActivity start() {
        // Resolving the launch intent from the manifest makes the tests fail if another activity
        // becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The disclosure views are not in the layout before the delay ends.
        assertNull(activity.findViewById(R.id.agreeAndContinue));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return activity;
    }

    @Test
    public void firstStartShowsDisclosureThenHome() {
        SplashActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(AppConstant.DISCLOSURE_DIALOG_DESC,
                ((TextView) activity.findViewById(R.id.userAgreement)).getText().toString());
        // While the disclosure is open, nothing is launched until the user acts.
        assertNull(shadow.getNextStartedActivity());
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(Uri.parse(AppConstant.PRIVACY_POLICY_URL), shadow.getNextStartedActivity().getData());
        activity.findViewById(R.id.termsOfService).performClick();
        assertEquals(Uri.parse(AppConstant.TERMS_OF_SERVICE_URL), shadow.getNextStartedActivity().getData());
        // Opening the policy or terms links does not count as acceptance.
        assertFalse(AppPref.IsTermsAccept(activity));

        activity.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(activity));
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The splash finishes after handing over, so it is not left behind HomeActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartGoesStraightHome() {
        // Acceptance is stored before the launch, so the splash reads it when the delay ends.
        AppPref.setIsTermsAccept(app, true);
        SplashActivity activity = start();
        // Even after the delay, the disclosure is never shown once terms are accepted.
        assertNull(activity.findViewById(R.id.agreeAndContinue));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
