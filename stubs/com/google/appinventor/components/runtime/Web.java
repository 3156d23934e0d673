// Stand-in for App Inventor's Web: keeps its settings. Screen1 sends no request with it.
package com.google.appinventor.components.runtime;

public class Web implements Component {
  private boolean saveResponse;

  public Web(ComponentContainer container) {}

  public void SaveResponse(boolean save) {
    saveResponse = save;
  }
}
