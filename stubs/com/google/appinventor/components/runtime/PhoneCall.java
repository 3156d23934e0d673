// Stand-in for App Inventor's PhoneCall: calls a number.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Raises no PhoneCallStarted or PhoneCallEnded, unlike App Inventor's.
 */
public class PhoneCall implements Component {
  private final Form form;
  private String phoneNumber;

  public PhoneCall(ComponentContainer container) {
    form = container.$form();
  }

  public void PhoneNumber(String number) {
    phoneNumber = number;
  }

  public void MakePhoneCall() {
    form.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
  }
}
