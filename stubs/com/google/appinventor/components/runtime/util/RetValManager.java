// Stand-in for App Inventor's RetValManager, the companion's return channel: no companion is
// connected, so an error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
