// Stand-in for Kawa 1's kawa.standard.require: finds the instance of a module by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = ModuleInfo.registered(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
