// Stand-in for the push notification service's component: keeps the app id. No push service is
// reached.
package com.google.appinventor.components.runtime;

public class ThunkablePushNotification implements Component {
  private String appId;

  public ThunkablePushNotification(ComponentContainer container) {}

  public void OneSignalAppId(String id) {
    appId = id;
  }
}
