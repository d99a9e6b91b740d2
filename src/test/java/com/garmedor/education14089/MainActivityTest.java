/*
 * Robolectric test that starts MainActivity, checks that the asset page was requested, then drives
 * the installed chrome client by hand to confirm the progress bar's value and visibility follow
 * loading.
 */
package com.garmedor.education14089;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsBookPageAndFollowsItsLoading() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // The shadow returns the client set in onCreate, so progress values can be fed in directly
        // without a real page load.
        var client = shadowOf(webView).getWebChromeClient();
        client.onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // 100 is the exact point where the activity stops showing the bar.
        client.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
