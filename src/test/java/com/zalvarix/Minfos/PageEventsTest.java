/*
 * Triggers the web page's callbacks and DownloadManager broadcasts on a freshly launched Screen1
 * and checks how its ExtendedWebViewer1 handlers react. The checks cover the alerts for page start
 * and for downloads, the progress bar sized as a share of the screen width, the absence of output
 * on a load error, and the runtime's error dialog when a handler gets a non-number. The helpers
 * download and complete act for the WebView and for the system download provider.
 */
package com.zalvarix.Minfos;

import static com.zalvarix.Minfos.ScreenEventsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PageEventsTest {
  private static final String FILE = "https://www.kalorainfos.example/bulletin.pdf";
  private Screen1 screen;
  private WebView web;
  private DownloadManager manager;

  @Before
  public void start() throws Exception {
    screen = Start.launch();
    web = screen.Web_Viewer1.getView();
    manager = screen.getSystemService(DownloadManager.class);
  }

  /**
   * Fires the WebView's download listener the way a tap on a file link would, then returns the id
   * of the request it queued. It reads the first row, so it assumes this is the only download
   * queued so far in the test.
   */
  private long download() {
    shadowOf(web).getDownloadListener()
        .onDownloadStart(FILE, "Mozilla/5.0", "attachment", "application/pdf", 2048);
    try (Cursor queued = manager.query(new DownloadManager.Query())) {
      queued.moveToFirst();
      return queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
    }
  }

  @Test
  public void pageStartAlertsLoading() {
    shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.kalorainfos.example", null);
    assertEquals("Chargement en cours...", latestAlert());
  }

  @Test
  public void progressShowsTheBarAtItsShare() {
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 42);
    View bar = screen.Label1.getView();
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals(View.VISIBLE, screen.Horizontal_Arrangement1.getView().getVisibility());
    // The width follows the share: on a 320-pixel-wide screen, 42 percent gives 320 * 42 / 100 =
    // 134 pixels, because integer division drops the fraction.
    assertEquals(bar.getResources().getDisplayMetrics().widthPixels * 42 / 100,
        bar.getLayoutParams().width);
  }

  @Test
  public void fullProgressHidesOnlyTheBar() {
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    assertEquals(View.GONE, screen.Label1.getView().getVisibility());
    assertEquals(View.VISIBLE, screen.Horizontal_Arrangement1.getView().getVisibility());
  }

  @Test
  public void loadErrorIsQuiet() {
    shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", FILE);
    assertEquals(0, ShadowToast.shownToastCount());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void downloadIsEnqueuedAndAnnounced() {
    long id = download();
    // The queued request must point at the same URL that the page offered.
    assertEquals(Uri.parse(FILE), shadowOf(shadowOf(manager).getRequest(id)).getUri());
    assertEquals("Début de Téléchargement dans la barre de notif !", latestAlert());
  }

  /** The system ends the download with that status, then broadcasts that it is complete. */
  private void complete(long id, int status) {
    // The status is set before the broadcast is delivered, because the receiver reads it from the
    // download's row when the broadcast arrives.
    shadowOf(shadowOf(manager).getRequest(id)).setStatus(status);
    screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    // Robolectric delivers broadcasts through the main looper, so nothing is received until the
    // looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void completedDownloadIsAnnounced() {
    complete(download(), DownloadManager.STATUS_SUCCESSFUL);
    assertEquals("Téléchargement TERMINÉ !", latestAlert());
  }

  @Test
  public void failedDownloadIsNotAnnouncedAsFinished() {
    complete(download(), DownloadManager.STATUS_FAILED);
    // The only toast is the one that announced the start; no second toast says the download
    // finished.
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void progressThatIsNoNumberShowsTheRuntimeError() {
    // "loading" reaches a handler that compares the progress with >=, so the comparison fails
    // inside the runtime and shows up as the runtime's error dialog.
    EventDispatcher.dispatchEvent(screen.ExtendedWebViewer1, "OnProgressChanged", "loading");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to >=", shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("loading"));
    assertFalse(screen.isFinishing());
    // The screen closes only after the dialog's neutral button is pressed and the main looper
    // runs.
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }
}
