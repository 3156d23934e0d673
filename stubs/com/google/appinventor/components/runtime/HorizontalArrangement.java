// Stand-in for App Inventor's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent<LinearLayout>
    implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    view.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL
        : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  @Override
  public Form $form() {
    return (Form) view.getContext();
  }

  @Override
  public void $add(AndroidViewComponent<?> component) {
    view.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
