// Stand-in for App Inventor's HandlesEventDispatching: what EventDispatcher hands events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Answers whether a handler took the event. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
