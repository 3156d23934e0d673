// Stand-in for Kawa 1's gnu.mapping.SimpleSymbol: a symbol that readResolve interns by name.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one symbol of this name, so that symbols of the same name compare by identity. */
  public Object readResolve() {
    return interned.computeIfAbsent(getName(), name -> this);
  }
}
