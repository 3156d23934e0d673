// Stand-in for App Inventor's WebViewer: an Android WebView.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent<WebView> {
  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
  }

  public void HomeUrl(String url) {
    view.loadUrl(url);
  }

  public void IgnoreSslErrors(boolean ignore) {
    // a client of its own also keeps the pages that links open inside this view
    view.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView page, SslErrorHandler handler, SslError error) {
        if (ignore) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
  }

  public void ZoomDisplay(boolean shown) {
    view.getSettings().setDisplayZoomControls(shown);
  }

  public void GoBack() {
    if (view.canGoBack()) {
      view.goBack();
    }
  }
}
