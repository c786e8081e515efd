/*
 * Checks BetterActivityResult, a wrapper over the AndroidX result API that takes an optional
 * callback with each launch. Results are fed back through Robolectric's ShadowActivity, and the
 * test follows which callback receives each one.
 */
package com.pelvelin.changedns.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BetterActivityResultTest {

    /**
     * Takes the next intent the activity started for a result and delivers the given code and data
     * for it. Each call consumes one pending launch, so answers must come in the same order as the
     * launches.
     */
    private static void answer(Activity activity, int resultCode, Intent data) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, data);
    }

    /** Results reach the callback given at launch; a later launch without one keeps it; none set drops results. */
    @Test
    public void resultReachesCallback() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        // Both launchers are registered before start, because the AndroidX registry requires
        // registration before the activity reaches the STARTED state.
        BetterActivityResult<Intent, ActivityResult> launcher = BetterActivityResult.registerActivityForResult(activity);
        BetterActivityResult<Intent, ActivityResult> unheard = BetterActivityResult.registerActivityForResult(activity);
        controller.start().resume();
        List<ActivityResult> results = new ArrayList<>();

        // This launcher never had a callback set, so its result is dropped and never reaches the
        // list.
        unheard.launch(new Intent(Intent.ACTION_PICK));
        answer(activity, Activity.RESULT_OK, null);

        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT), results::add);
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("n", 7));
        // A null callback keeps the one set by the previous launch, so the cancel result still
        // lands in the list as its second entry.
        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT), null);
        answer(activity, Activity.RESULT_CANCELED, null);

        assertEquals(2, results.size());
        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        assertEquals(7, results.get(0).getData().getIntExtra("n", 0));
        assertEquals(Activity.RESULT_CANCELED, results.get(1).getResultCode());
    }
}
