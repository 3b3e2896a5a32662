// Stand-in for the Ezviz SDK (com.videogo, not served): a WebViewClient the app subclasses.
package com.videogo.widget;

import android.webkit.WebViewClient;

public class CompatWebViewClient extends WebViewClient {
}
