/*
 * Shows a web page full-screen. The start methods put the URL, and optionally a title, into the
 * intent. onCreate then builds a WebView, sets the title when one came, and loads the URL.
 */
package com.bradetec.piecloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web page: the URL of the extra "url". */
public class UserAgreeActivity extends BaseActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, UserAgreeActivity.class).putExtra("url", url));
    }

    /** Opens the page with the given title. */
    public static void start(Context context, String url, int titleId) {
        // The title id becomes text here, so the activity receives a string extra.
        context.startActivity(new Intent(context, UserAgreeActivity.class).putExtra("url", url)
                .putExtra("title", context.getString(titleId)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (getIntent().hasExtra("title")) setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
