/*
 * Inflates every file in the layout directory through the R.layout field of the same name, inside
 * a resumed activity themed with AppTheme. Every failure is collected, so one run reports all
 * broken layouts at once. Failures whose deepest cause is a missing class listed in PENDING are
 * ignored.
 */
package com.qk.bsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates each of the app's layouts (the files under src/main/res/layout) with the app's theme, in
 * an activity so that the nav hosts can add their fragments. A wrong view class name, an attribute
 * that the theme does not supply, or a binding root without its "layout/name_0" tag fails it.
 * PENDING names the view classes that other parts of the build still have to provide (two
 * stand-ins for unserved UI libraries and the app's code-timer widget): while one is missing, the
 * layouts that use it are passed over; once it is there they are inflated like the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
  /**
   * Matched exactly against a ClassNotFoundException message, so each entry must be the fully
   * qualified name as the layout writes it.
   */
  private static final List<String> PENDING = Arrays.asList(
      "com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout",
      "me.majiajie.pagerbottomtabstrip.PageNavigationView",
      "com.qk.bsl.mvvm.view.widget.VerifyCodeTimerWidget");

  @Test
  public void everyLayoutInflatesWithTheAppTheme() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set on the built activity before setup() creates its window, so themed
    // attributes resolve against AppTheme.
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();
    LayoutInflater inflater = LayoutInflater.from(activity);
    // A parent for inflate(id, parent, false): the root's layout_ attributes are turned into
    // params, but nothing is attached.
    FrameLayout parent = new FrameLayout(activity);

    // The path is relative to the working directory, so the test must run from the module root; a
    // missing directory gives null and fails the next assertion.
    File[] files = new File("src/main/res/layout").listFiles();
    assertTrue("no layouts found", files != null && files.length > 0);
    List<String> failures = new ArrayList<>();
    for (File file : files) {
      // For example, activity_login.xml becomes activity_login; a file with no matching R.layout
      // field throws NoSuchFieldException and is recorded as a failure.
      String name = file.getName().replace(".xml", "");
      try {
        int id = R.layout.class.getField(name).getInt(null);
        View root = inflater.inflate(id, parent, false);
        Object tag = root.getTag();
        // Only roots whose string tag starts with layout/ are checked; for activity_login the tag
        // must be layout/activity_login_0.
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
          assertEquals("layout/" + name + "_0", tag);
        }
      } catch (Throwable e) {
        // Inflation errors come wrapped, so the deepest cause is the one matched against PENDING
        // and reported.
        Throwable cause = e;
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        if (!(cause instanceof ClassNotFoundException && PENDING.contains(cause.getMessage()))) {
          failures.add(name + ": " + cause);
        }
      }
    }
    // All failures are joined one per line into a single message.
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }
}
