// Stand-in for Kawa 1's gnu.kawa.functions.GetNamedPart: obj:name, the named method of an object
// as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  /** (obj name) gives a procedure that calls obj's public method of that name. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] part) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          for (Method method : part[0].getClass().getMethods()) {
            if (method.getName().equals(part[1].toString()) && method.getParameterCount() == args.length) {
              Class<?>[] types = method.getParameterTypes();
              for (int i = 0; i < args.length; i++) {
                // Scheme numbers reach Java int parameters as their low 32 bits, as Kawa casts them
                if (types[i] == int.class) {
                  args[i] = ((Number) args[i]).intValue();
                }
              }
              try {
                return method.invoke(part[0], args);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(part[1] + " with " + args.length + " arguments in " + part[0]);
        }
      };
    }
  };
}
