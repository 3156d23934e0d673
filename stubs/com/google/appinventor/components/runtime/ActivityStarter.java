// Stand-in for App Inventor's ActivityStarter: keeps the intent it would start. Screen1 never
// starts it.
package com.google.appinventor.components.runtime;

public class ActivityStarter implements Component {
  private String action;
  private String dataUri;

  public ActivityStarter(ComponentContainer container) {}

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String uri) {
    dataUri = uri;
  }
}
