// Stand-in for Google's ads SDK, which no registry here serves: a blank banner, with no network,
// that keeps the request it loaded as its tag.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
