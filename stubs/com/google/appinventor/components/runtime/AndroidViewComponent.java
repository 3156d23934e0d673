// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view, which
// it puts into its container, with the properties that every such component has.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent<V extends View> implements Component {
  protected final V view;

  protected AndroidViewComponent(ComponentContainer container, V view) {
    this.view = view;
    container.$add(this);
  }

  public V getView() {
    return view;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Width(int width) {
    resize(width, true);
  }

  public void Height(int height) {
    resize(height, false);
  }

  /** Positive is pixels, -1 automatic, -2 fill parent, -1000 - n is n percent of the screen. */
  private void resize(int size, boolean across) {
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : size <= -1000 ? (across ? screen.widthPixels : screen.heightPixels) * (-1000 - size) / 100
        : size;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (across) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
