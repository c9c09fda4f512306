/*
 * launch drives the activities by hand: Robolectric creates the splash, the main looper is
 * advanced 300 ms of simulated time, and the intent the splash recorded is turned into a second
 * activity. show then dumps each screen through print and a full-size bitmap render.
 */
package com.jaldaro.celebs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldaro.celebs.MainClasses.CelebSplash;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches CelebSplash as the launcher does, follows it into MainActivity,
 * prints each screen's view tree and writes its PNG to target/screens/. Run by AppMain, not by mvn test.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(CelebSplash.class, launcher).setup().get();
        show("splash", splash);
        // Virtual time: only tasks posted to run within 300 ms execute, and started activities are
        // recorded, not launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the intent's component, so whichever activity the splash chose is
        // the one built.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        long end = System.currentTimeMillis() + 5000;
        // The condition turns true only when 5 s of real time have passed; meanwhile the looper is
        // pumped so network replies and database loads reach the screen.
        idleUntil(() -> System.currentTimeMillis() > end);
        show("main", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(root, "");
        // createBitmap rejects a zero size, so this needs the decor view laid out, which setup()
        // does.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            // Generated ids have no resource entry name; the lookup throws and the number is
            // printed instead.
            id = " #" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        // A hidden group is printed with its marker, but its children are skipped.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
