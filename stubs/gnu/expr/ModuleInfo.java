// Stand-in for Kawa 1's gnu.expr.ModuleInfo: the instances of modules, by class name.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }

  /** The instance last registered for that class, or null. */
  public static Object registered(String className) {
    return instances.get(className);
  }
}
