package com.pelvelin.changedns;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits, at most the given seconds, for work on real background threads (the VPN thread, RxJava's
 * io scheduler, AsyncTask), running the main looper meanwhile; fails if it is not done by then.
 */
public final class Wait {
    private Wait() {
    }

    public static void until(int seconds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
