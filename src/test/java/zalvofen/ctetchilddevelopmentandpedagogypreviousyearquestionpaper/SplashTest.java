/*
 * Checks the Splash screen: its two buttons and loaded banner, that Continue opens MenuAct and
 * Splash finishes once paused, and that More Apps opens the store listing through a market: URI,
 * falling back to the web store page when nothing handles that URI.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own Splash already through
     * create, start and resume.
     */
    private final ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
    private final Splash splash = controller.get();

    @Test
    public void opensWithButtonsAndLoadedBanner() {
        assertEquals("Continue", ((Button) splash.findViewById(R.id.continuebutt)).getText().toString());
        assertEquals("More Apps", ((Button) splash.findViewById(R.id.moreApps)).getText().toString());
        assertNotNull(splash.findViewById(R.id.paisaid).getTag());
    }

    @Test
    public void continueStartsMenuAndSplashFinishesWhenPaused() {
        splash.findViewById(R.id.continuebutt).performClick();
        assertEquals(MenuAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void moreAppsOpensTheMarketOrElseTheStorePage() {
        // Without activity checking, the started market Intent is recorded whether or not anything
        // resolves it.
        splash.findViewById(R.id.moreApps).performClick();
        assertEquals("market://details?id=com.example.moreapps", shadowOf(splash).getNextStartedActivity().getDataString());

        String page = "http://play.google.com/store/apps/details?id=com.example.moreapps";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        // Only the web page gets a handler; with checkActivities on, starting the unresolvable
        // market Intent fails, and the test expects Splash to start the page instead.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(splash.getApplication()).checkActivities(true);
        splash.findViewById(R.id.moreApps).performClick();
        assertEquals(page, shadowOf(splash).getNextStartedActivity().getDataString());
    }
}
