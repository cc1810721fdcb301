/*
 * Launches whichever activity the package's launch Intent names, loaded by class name at run time,
 * and prints the text of every TextView in its window depth-first, one bracketed line each. It
 * needs the manifest to declare a launcher activity, or the intent is null.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's start command, outside the test run: starts the app as a launcher does and prints its screen.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        print(Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get().getWindow().getDecorView());
    }

    /**
     * Buttons are TextViews, so their labels print too; ViewGroups recurse over their children in
     * order, and any other view prints nothing.
     */
    private void print(View view) {
        if (view instanceof TextView) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
