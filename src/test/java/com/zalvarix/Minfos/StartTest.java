/*
 * Launches Screen1 the way the launcher does and checks what $define and Initialize leave behind:
 * the title, the button text, a hidden time picker, the home page loaded in the WebView, and the
 * listeners attached to it.
 */
package com.zalvarix.Minfos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherStartsTheBuiltScreen() throws Exception {
    Screen1 screen = Start.launch();
    assertEquals("OKELENDO", screen.getTitle().toString());
    assertEquals("Appelez-nous", screen.Button1.getView().getText().toString());
    assertEquals(View.GONE, screen.Time_Picker1.getView().getVisibility());
    WebView web = screen.Web_Viewer1.getView();
    assertEquals("https://www.kalorainfos.example", shadowOf(web).getLastLoadedUrl());
    // Initialize hands the WebView to ExtendedWebViewer1, which listens to it
    assertNotNull(shadowOf(web).getWebChromeClient());
    assertNotNull(shadowOf(web).getDownloadListener());
  }
}
