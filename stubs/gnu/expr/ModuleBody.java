// Stand-in for Kawa 1's gnu.expr.ModuleBody: a compiled module whose methods its ModuleMethods
// call by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw noMethod(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw noMethod(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw noMethod(method);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    throw noMethod(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw noMethod(method);
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw noMethod(method);
  }

  /** Puts the caller's consumer back, then rethrows the error the module body ended with. */
  public static void runCleanup(CallContext context, Throwable error, Consumer consumer) {
    context.consumer = consumer;
    if (error != null) {
      throw ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  private static IllegalArgumentException noMethod(ModuleMethod method) {
    return new IllegalArgumentException("no method " + method.selector + " in " + method.module);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
