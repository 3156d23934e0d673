// Stand-in for Kawa 1's gnu.kawa.reflect.SlotGet: field, which reads a public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  /** (field object name) */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws ReflectiveOperationException {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
