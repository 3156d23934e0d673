// Stand-in for the ExtendedWebViewer App Inventor extension: raises the events of a WebViewer's
// WebView, and downloads files through Android's DownloadManager.
package com.ghostfox.moliata;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;
import java.util.HashSet;
import java.util.Set;

public class ExtendedWebViewer implements Component {
  private final Form form;
  private final Set<Long> downloads = new HashSet<>();

  public ExtendedWebViewer(ComponentContainer container) {
    form = container.$form();
    // the system's download provider sends this broadcast from outside the app
    form.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (!downloads.remove(id)) {
          return;
        }
        // it comes for a failed download too, which is not announced as finished
        try (Cursor download = context.getSystemService(DownloadManager.class)
            .query(new DownloadManager.Query().setFilterById(id))) {
          if (download.moveToFirst()
              && download.getInt(download.getColumnIndex(DownloadManager.COLUMN_STATUS))
                  == DownloadManager.STATUS_SUCCESSFUL) {
            EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnDownloadFinished");
          }
        }
      }
    }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
  }

  public void WebViewer(WebViewer viewer) {
    WebView web = viewer.getView();
    web.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView page, String url, Bitmap favicon) {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingStarted", url);
      }

      @Override
      public void onReceivedError(WebView page, int errorCode, String description, String failingUrl) {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnErrorOccured", errorCode,
            description, failingUrl);
      }
    });
    web.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView page, int progress) {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnProgressChanged", progress);
      }
    });
    web.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
        EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, mimeType, userAgent,
            contentDisposition, contentLength));
  }

  /** Only the URL, the first text, decides the download. */
  public void DownloadFile(String url, String text2, String text3, String text4, String text5) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    downloads.add(form.getSystemService(DownloadManager.class).enqueue(request));
  }
}
