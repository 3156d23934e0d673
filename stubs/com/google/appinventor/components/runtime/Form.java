// Stand-in for App Inventor's Form: the Activity that a screen extends. It lays the screen's
// components out in a vertical root, builds the screen through $define and raises its events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import java.lang.reflect.Method;

public abstract class Form extends Activity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout root;
  private String aboutScreen;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    activeForm = this;
    runtime.setThisForm();
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public abstract void $define();

  /** Runs a component's Initialize, where it has one, once every property is set. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent<?> component) {
    root.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    root.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL
        : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleBarColor(int argb) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      bar.setBackgroundDrawable(new ColorDrawable(argb));
    }
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null) {
      return;
    }
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }

  // The launcher name and icon come from the manifest, the theme gives the action bar, and this
  // stand-in does not animate screen changes, so these properties have nothing to change.
  public void ActionBar(boolean shown) {}

  public void AppName(String name) {}

  public void Icon(String asset) {}

  public void OpenScreenAnimation(String animation) {}

  public void CloseScreenAnimation(String animation) {}
}
