package com.zalvarix.Minfos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part: starts the activity that the manifest's launcher intent names, then prints
 * what the screen shows. The test run leaves it out; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /** Screen1, started as the launcher starts the app. */
  static Screen1 launch() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen =
        Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    return (Screen1) Robolectric.buildActivity(screen, launcher).setup().get();
  }

  @Test
  public void start() throws ClassNotFoundException {
    Screen1 screen = launch();
    System.out.println("title: " + screen.getTitle());
    print(screen.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getSimpleName()
        + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden")
        + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
        + (view instanceof WebView ? " " + shadowOf((WebView) view).getLastLoadedUrl() : ""));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
