// Stand-in for the Android support library's Toolbar, which no registry here serves:
// the framework's Toolbar, inflated from the app's layouts.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    /**
     * Unlike the library, only the inflation constructor.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
