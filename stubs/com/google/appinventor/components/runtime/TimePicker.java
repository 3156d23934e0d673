// Stand-in for App Inventor's TimePicker: a button whose tap opens a time dialog; setting a time
// raises AfterTimeSet.
package com.google.appinventor.components.runtime;

import android.app.TimePickerDialog;
import java.util.Calendar;

public class TimePicker extends AndroidViewComponent<android.widget.Button> {
  public TimePicker(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(tapped -> {
      Calendar now = Calendar.getInstance();
      new TimePickerDialog(view.getContext(),
          (picker, hour, minute) -> EventDispatcher.dispatchEvent(this, "AfterTimeSet"),
          now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    });
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Enabled(boolean enabled) {
    view.setEnabled(enabled);
  }
}
