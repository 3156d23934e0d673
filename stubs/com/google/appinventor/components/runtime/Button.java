// Stand-in for App Inventor's Button: a tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

/**
 * Only Click is raised here; App Inventor's button also raises LongClick, TouchDown, TouchUp,
 * GotFocus and LostFocus.
 */
public class Button extends AndroidViewComponent<android.widget.Button> {
  private int backgroundColor;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  @Override
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    paint();
  }

  /** 0 default, 1 rounded, 2 rectangle, 3 oval. */
  public void Shape(int shape) {
    this.shape = shape;
    paint();
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  private void paint() {
    GradientDrawable background = new GradientDrawable();
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 20 : 0);
    background.setColor(backgroundColor);
    view.setBackground(background);
  }
}
