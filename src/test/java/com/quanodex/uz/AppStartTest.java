/*
 * Runs a first launch end to end in Robolectric. It finds the launcher from the manifest's launch
 * intent, accepts the consent dialog, then builds the home activity named by the next started
 * intent and checks its visible texts. Each screen is also drawn into a bitmap and written as a
 * PNG, so the rendering can be inspected after the run.
 */
package com.quanodex.uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanodex.uz.net.util.SharePreferenceUtils;
import com.quanodex.uz.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import signin.SignInServer;

/**
 * Starts the app as Android does: the Application, then the manifest's launcher. Prints what each
 * screen shows and saves it to target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void firstStartAsksConsentThenShowsHome() throws Exception {
        SignInServer server = TestApp.startServer();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest, so the test follows whatever activity the
        // manifest names rather than a fixed class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup runs create, start, post-create, resume and visible, so the consent dialog is
        // already showing. It appears because a fresh test environment holds no isReadPrivacy
        // value.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        show("consent", consent.getWindow().getDecorView());
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(splash.isFinishing());
        assertTrue((boolean) SharePreferenceUtils.get("isReadPrivacy", false));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started intents but does not launch them, so the home activity is
        // built here from the recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.idle();
        List<String> texts = show("home", main.getWindow().getDecorView());
        // The list follows the depth-first layout order of the visible TextViews that have text.
        assertEquals(List.of("磁场强度: --", "指南针", "卫星信息", "卫星雷达", "水平仪", "跟随", "发现", "地图", "我的"), texts);
        server.stop();
    }

    /** Prints the texts of the visible views and saves the screen as a picture. */
    private static List<String> show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen " + name + ": " + texts);
        // createBitmap throws for a zero width or height, so the root must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is hidden or fully clipped is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
