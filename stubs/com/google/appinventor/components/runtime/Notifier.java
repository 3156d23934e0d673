// Stand-in for App Inventor's Notifier: alerts as toasts in its colours.
package com.google.appinventor.components.runtime;

import android.widget.TextView;
import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  /**
   * Both colours start at 0, so text and background are fully transparent until set; App
   * Inventor's Notifier starts with a dark grey background and white text.
   */
  private int backgroundColor;
  private int textColor;

  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
  }

  public void TextColor(int argb) {
    textColor = argb;
  }

  public void ShowAlert(String notice) {
    TextView text = new TextView(form);
    text.setText(notice);
    text.setTextColor(textColor);
    text.setBackgroundColor(backgroundColor);
    Toast toast = new Toast(form);
    toast.setView(text);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.show();
  }
}
