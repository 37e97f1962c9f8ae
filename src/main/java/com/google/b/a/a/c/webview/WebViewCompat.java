/*
 * Static helpers that check the Android API level so that newer WebSettings and View methods are
 * called only on levels that have them.
 */
package com.google.b.a.a.c.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;

public class WebViewCompat {
    @TargetApi(17)
    public static void allowMediaAutoplay(WebSettings webSettings) {
        // Below API 17 nothing is changed, so the gesture requirement stays at its default.
        if (Build.VERSION.SDK_INT >= 17) webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    @TargetApi(11)
    public static boolean isViewHardwareAccelerated(View view) {
        // Returns false below API 11 and does not call the method.
        return Build.VERSION.SDK_INT >= 11 ?
                view.isHardwareAccelerated() : false;
    }
}
