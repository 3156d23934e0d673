// Stand-in for App Inventor's Sharing. Screen1 only makes it.
package com.google.appinventor.components.runtime;

public class Sharing implements Component {
  public Sharing(ComponentContainer container) {}
}
