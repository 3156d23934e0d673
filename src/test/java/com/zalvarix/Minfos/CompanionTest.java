/*
 * Checks Screen1 with the runtime's REPL flag set and checks the Scheme-facing procedures it
 * exposes. The procedures are called through their apply methods, as the runtime would call them,
 * and symbolAppend is checked to see how it joins symbol names. In REPL mode, components are
 * reached through the form environment by symbol.
 */
package com.zalvarix.Minfos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CompanionTest {
  /**
   * string->symbol interns the name, so two calls with the same text give the same Symbol object,
   * which the assertSame checks depend on.
   */
  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void companionBuildsTheScreenLive() throws Exception {
    // The REPL flag is a global, so the finally block resets it to FALSE; later tests then build
    // screens with their component fields set.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      Screen1 screen = Start.launch();
      // the companion binds components in the form's environment, not in its fields
      assertNull(screen.Button1);
      Button button = (Button) screen.lookupInFormEnvironment(symbol("Button1"));
      HorizontalArrangement row =
          (HorizontalArrangement) screen.lookupInFormEnvironment(symbol("Horizontal_Arrangement2"));
      assertEquals("Appelez-nous", button.getView().getText().toString());
      assertSame(row.getView(), button.getView().getParent());
      button.getView().performClick();
      assertEquals("tel:+22300000000", shadowOf(screen).getNextStartedActivity().getDataString());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void formProceduresAnswerAsTheRuntimeAppliesThem() throws Throwable {
    Screen1 screen = Start.launch();
    // An unbound name answers FALSE through the one-argument form and the supplied default through
    // the two-argument form.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Ghost")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Ghost"), "none"));
    assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
    screen.send$Mnerror.apply1("companion lost");
    // send-error writes its text to the log under the RetValManager tag, and the first entry there
    // is read back.
    assertEquals("companion lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    assertSame(symbol("Button1$Click"),
        Screen1.symbolAppend(new Object[] { symbol("Button1"), symbol("$Click") }));
    // A plain String among the parts makes symbolAppend throw ClassCastException instead of
    // joining it as text.
    assertThrows(ClassCastException.class,
        () -> Screen1.symbolAppend(new Object[] { symbol("Button1"), "$Click" }));
  }
}
