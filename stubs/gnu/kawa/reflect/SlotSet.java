// Stand-in for Kawa 1's gnu.kawa.reflect.SlotSet: set-field!, which writes a public field by
// name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  /** (set-field! object name value) */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws ReflectiveOperationException {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
