package com.galsatro.forlazy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static com.galsatro.forlazy.features.recipe.module.ui.RecipeScreensKt.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a launcher would: the Application that the manifest names, then the activity
 * of its MAIN/LAUNCHER filter (the splash), then the activity from the intent the splash sends.
 * Once its home pager shows, prints that screen's view tree and saves it as build/screen.png.
 * Not part of the test run (its name ends in no "Test"); scripts/start runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The app's backend is the stand-in in stubs/server, on a loopback port, before the app starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server.BackendServer backend = new server.BackendServer();
        backend.start();
        System.setProperty("forlazy.server", backend.url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(activityOf(launch), launch).setup().get();
        // The splash hands over with the intent it sends (MainActivity), once its wait is over.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash hands over to: " + next.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(activityOf(next), next).setup().get();
        // The home pager comes in once the train plans are loaded; its tabs fill their views after.
        idleUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty()
                && main.getSupportFragmentManager().getFragments().get(0).getView() != null);
        long shown = System.currentTimeMillis();
        idleUntil(() -> System.currentTimeMillis() - shown > 3000);
        View root = main.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("build/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved build/screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        System.out.println(indent + view.getClass().getName() + id
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
