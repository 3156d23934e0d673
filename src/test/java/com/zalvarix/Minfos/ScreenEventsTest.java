/*
 * Exercises Screen1's screen-level handlers on a freshly launched screen: the call button, the
 * back key that goes back and then asks for a second press to quit, the time picker that makes the
 * alert come back, and Notifier1's choice. It also checks that an event registered for a name the
 * form cannot resolve is dropped from the registry. latestAlert is shared with PageEventsTest.
 */
package com.zalvarix.Minfos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest {
  private Screen1 screen;

  @Before
  public void start() throws Exception {
    screen = Start.launch();
  }

  /** The text of the last alert that Notifier showed. */
  static String latestAlert() {
    // Notifier's alerts show as toasts whose view is a TextView, so the text is read from that
    // view; at least one toast must have been shown first.
    return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
  }

  private void pressBack() {
    // Android treats the key as a back press only after it gets both the down and the up event.
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void tapOnButtonCallsTheNumber() {
    screen.Button1.getView().performClick();
    Intent call = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:+22300000000", call.getDataString());
  }

  @Test
  public void backGoesBackAndAlertsThenExits() {
    WebView web = screen.Web_Viewer1.getView();
    // Robolectric's WebView reports no history by default, so it is told it can go back, which
    // lets the handler call goBack.
    shadowOf(web).setCanGoBack(true);
    pressBack();
    assertEquals(1, shadowOf(web).getGoBackInvocations());
    assertEquals("Cliquer encore pour quitter", latestAlert());
    assertFalse(screen.isFinishing());
    pressBack();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void settingTheTimeRearmsTheAlert() {
    pressBack();
    screen.Time_Picker1.getView().performClick();
    TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper lets the dialog's listener run before the picker's state is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(screen.Time_Picker1.getView().isEnabled());
    pressBack();
    // There are two toasts in all, so the second back press alerted again instead of closing the
    // screen.
    assertEquals(2, ShadowToast.shownToastCount());
    assertFalse(screen.isFinishing());
    assertTrue(screen.Time_Picker1.getView().isEnabled());
  }

  @Test
  public void choosingYesCloses() {
    EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Yes");
    assertTrue(screen.isFinishing());
  }

  @Test
  public void otherCounterOrChoiceDoesNothing() {
    // With g$name2 set to 2, a back press neither alerts nor closes the screen, and a "No" choice
    // is ignored as well.
    screen.addToGlobalVarEnvironment(misc.string$To$Symbol("g$name2"), IntNum.make(2));
    pressBack();
    EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "No");
    assertEquals(0, ShadowToast.shownToastCount());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void eventForAnUnboundNameIsUnregistered() {
    // Notifier1's own registration is removed first, so that only Ghost can take AfterChoosing.
    EventDispatcher.unregisterEventForDelegation(screen, "Notifier1", "AfterChoosing");
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "AfterChoosing");
    EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Yes");
    // bound now, Ghost would close the app if its registration had stayed
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Notifier1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$AfterChoosing"), screen.Notifier1$AfterChoosing);
    EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Yes");
    assertFalse(screen.isFinishing());
  }
}
