// Stand-in for Kawa 1's gnu.lists.PairWithPosition: a pair from source code. Kawa keeps the
// position for its debugger, which this stand-in leaves out, so only the pair is kept.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
    return new PairWithPosition(car, cdr);
  }
}
