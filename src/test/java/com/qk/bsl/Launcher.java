/*
 * Drives the app from its manifest the way a device start does and prints a plain-text trace of
 * each screen. Every declared content provider is created first. Then the launch intent, or the
 * one named by bsl.launch, is opened, the main looper runs five seconds, and the visible text of
 * the window and of any showing dialog is printed. The next activity the app started becomes the
 * next screen, up to five. Nothing is asserted; a failure shows as an exception.
 */
package com.qk.bsl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app under Robolectric as a phone would: the manifest's Application and content
 * providers (androidx.startup's runs the startup initializers), then its launcher activity; follows the screens the app opens by itself and
 * prints what each one shows. Run: mvn -B -o test -Dtest=Launcher
 * With -Dbsl.launch=LoginByCodeActivity (an activity of com.qk.bsl.mvvm.view.activity, or a full
 * class name) it starts at that activity in place of the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric makes a provider only when it is first asked for; a phone makes them all at
        // the start.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Class.forName loads each provider by its manifest name, and create(provider) hands
            // it its ProviderInfo.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // Null when the manifest has no launcher activity, which ends the loop before any screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String launch = System.getProperty("bsl.launch", "");
        if (!launch.isEmpty()) {
            // A value containing a dot is taken as a full class name; anything else is a simple
            // name in the activity package.
            intent = new Intent().setClassName(context,
                    launch.contains(".") ? launch : "com.qk.bsl.mvvm.view.activity." + launch);
        }
        // The cap of five stops the walk when screens keep opening one another.
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            // Five seconds of looper time lets delayed posts, such as timers that move on to
            // another screen, run before the screen is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("== " + activityClass.getSimpleName());
            print(activity.getWindow().getDecorView());
            // The latest dialog may belong to an earlier screen, so it is printed only while it is
            // still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print(dialog.getWindow().getDecorView());
            }
            // Takes the next started intent off the queue; null when this screen started none,
            // which ends the walk.
            intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
    }

    /**
     * Prints depth first the non-empty text of every TextView that is itself VISIBLE; an invisible
     * or gone view hides its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
