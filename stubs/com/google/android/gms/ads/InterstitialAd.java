// Stand-in for Google's ads SDK, which no registry here serves, with no network: loadAd reports on the
// main thread that the ad loaded (or failed, if a test sets noFill), and show puts up a plain dialog
// titled with the ad unit id.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private String adUnitId;
    public static boolean noFill;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    // Matches the SDK's AdRequest.ERROR_CODE_NO_FILL.
                    listener.onAdFailedToLoad(3);
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle(adUnitId).show();
    }
}
