package com.jaldaro.celebs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldaro.celebs.api.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the app under Robolectric against the API stand-in, started on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer api;

    static {
        // The VM name Android reports: Retrofit then delivers its callbacks on the main looper,
        // as it does on a device, instead of on OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
        // The birthdays row names its photo host in the code: HTTPS requests go to this machine,
        // where nothing answers, instead of leaving it.
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", "9");
    }

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiServer.start(0);
        System.setProperty("celebs.api.url", api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    /** Runs the main looper (where Retrofit and Room deliver) until the condition holds, 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
