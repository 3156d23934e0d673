// Stand-in for App Inventor's EventDispatcher: routes an event that a component raises to each
// form registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  // event name -> the dispatchers registered for it, each with the component name it handles
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registry =
      new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    registry.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
        .add(Map.entry(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    registry.getOrDefault(eventName, new LinkedHashSet<>()).remove(Map.entry(dispatcher, componentName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Answers whether a handler took the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // a copy, as a dispatcher may unregister while it is handed the event
    for (Map.Entry<HandlesEventDispatching, String> registered
        : new ArrayList<>(registry.getOrDefault(eventName, new LinkedHashSet<>()))) {
      handled |= registered.getKey().dispatchEvent(component, registered.getValue(), eventName, args);
    }
    return handled;
  }
}
