// Stand-in for Kawa 1's kawa.lib.lists: the list procedures that Screen1 calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * car to cadddr follow index cdr links, then take that Pair's car; reverse conses each element
 * onto Empty.
 */
public class lists {
  public static final Procedure car = nth(0);
  public static final Procedure cadr = nth(1);
  public static final Procedure caddr = nth(2);
  public static final Procedure cadddr = nth(3);
  public static final Procedure cdr = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Pair) args[0]).getCdr();
    }
  };

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list, so the one given keeps its order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  private static Procedure nth(int index) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Object rest = args[0];
        for (int i = 0; i < index; i++) {
          rest = ((Pair) rest).getCdr();
        }
        return ((Pair) rest).getCar();
      }
    };
  }
}
