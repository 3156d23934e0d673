// Stand-in for Kawa 1's kawa.standard.Scheme: the Scheme language and the procedures that
// Screen1 takes from it.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

/**
 * Holds a Scheme singleton and three procedures; apply takes only a procedure and a list, unlike
 * Kawa's, which accepts arguments between them.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list) */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  /** (proc arg ...) */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (>= number ...) */
  public static final Procedure numGEq = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      for (int i = 1; i < args.length; i++) {
        if (((Number) args[i - 1]).doubleValue() < ((Number) args[i]).doubleValue()) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
