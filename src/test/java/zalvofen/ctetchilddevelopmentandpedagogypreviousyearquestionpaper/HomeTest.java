/*
 * Drives Home the way a user reaches it, through MenuAct's list, and checks the opened screen: the
 * title and page it loads, link and progress handling, the loading dialog around the interstitial,
 * refresh, back-key steps and PDF downloads. Each test starts from open(), so Home reads the real
 * extras that a tap produces.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Must match entry 1 of paper_names and paper_links, since open() taps the second row and the
     * tests compare Home's title and loaded URL against these.
     */
    private static final String NAM = "CTET Paper 2";
    private static final String WEBA = "https://example.org/ctet/paper2.pdf";

    // Home as the menu opens it for its second paper
    private Home open() {
        MenuAct menu = Robolectric.buildActivity(MenuAct.class).setup().get();
        shadowOf((ListView) menu.findViewById(R.id.list)).performItemClick(1);
        // getNextStartedActivity returns the Intent MenuAct started, carrying NAM and WEBA; setup
        // runs Home through create, start and resume.
        return Robolectric.buildActivity(Home.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsThePaperFollowsLinksInPlaceAndShowsProgress() {
        Home home = open();
        ShadowWebView web = shadowOf(home.webView);
        assertEquals(NAM, home.mToolbar.getTitle());
        assertEquals(WEBA, web.getLastLoadedUrl());
        assertTrue(home.webView.getSettings().getJavaScriptEnabled());
        assertTrue(home.webView.getSettings().getBuiltInZoomControls());
        // A true result together with the new last-loaded URL shows the client loads links in the
        // same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(home.webView, "https://example.org/next"));
        assertEquals("https://example.org/next", web.getLastLoadedUrl());

        // Loadingbar is static; at 40 it holds that value and stays visible, and at 100 it is
        // hidden.
        web.getWebChromeClient().onProgressChanged(home.webView, 40);
        assertEquals(40, Home.Loadingbar.getProgress());
        assertEquals(View.VISIBLE, Home.Loadingbar.getVisibility());
        web.getWebChromeClient().onProgressChanged(home.webView, 100);
        assertEquals(View.GONE, Home.Loadingbar.getVisibility());
    }

    @Test
    public void loadingDialogStaysUntilTheInterstitialLoadsThenItShows() {
        Home home = open();
        // Shown once but no longer showing: setup drains the main looper, so InterstitialAd's
        // posted load result has already dismissed pd and called show, whose AlertDialog takes the
        // ad unit id as its title.
        assertTrue(ShadowDialog.getShownDialogs().contains(home.pd));
        assertFalse(home.pd.isShowing());
        assertEquals("ca-app-pub-0000000000000000/0000002001",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // AdView keeps the loaded request as its tag, so a non-null tag means the banner's loadAd
        // ran.
        assertNotNull(home.findViewById(R.id.paisaid).getTag());
    }

    @Test
    public void loadingDialogGoesWhenNoInterstitialLoads() {
        // noFill is static and shared by all tests, so it is cleared right after open(); while
        // set, the load fails with code 3 and pd must still close.
        InterstitialAd.noFill = true;
        Home home = open();
        InterstitialAd.noFill = false;
        assertFalse(home.pd.isShowing());
    }

    @Test
    public void withoutANetworkNoLoadingDialogShows() {
        // With no active network, pd is expected never to be shown at all, not merely dismissed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(ShadowDialog.getShownDialogs().contains(open().pd));
    }

    @Test
    public void refreshReloadsThePaper() {
        Home home = open();
        home.webView.loadUrl("https://example.org/next");
        assertTrue(home.mToolbar.getMenu().performIdentifierAction(R.id.action_refresh, 0));
        assertEquals(WEBA, shadowOf(home.webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageThenAsksOnceThenLeaves() {
        Home home = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(home.webView).setCanGoBack(true);
        home.dispatchKeyEvent(back);
        assertEquals(1, shadowOf(home.webView).getGoBackInvocations());
        shadowOf(home.webView).setCanGoBack(false);
        home.dispatchKeyEvent(back);
        // With no page history, the first back press only warns and keeps the activity.
        assertEquals("Press back button again for Main Menu", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // An unrelated key is not consumed and does not cancel the warning, so the next back press
        // finishes.
        assertFalse(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void downloadSavesThePdfWhenAllowedAndAsksOtherwise() {
        Home home = open();
        // Without storage permission, a download asks for WRITE_EXTERNAL_STORAGE under request
        // code 57; a denial is answered with a toast.
        shadowOf(home.webView).getDownloadListener().onDownloadStart(WEBA, "", "", "application/pdf", 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(57, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Grant the Write Permission so that you can download PDF", ShadowToast.getTextOfLatestToast());

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(home.webView).getDownloadListener().onDownloadStart(WEBA, "", "", "application/pdf", 1);
        DownloadManager dm = home.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // Once granted, exactly one request is enqueued, saved in Download under the paper's
        // title, e.g. "CTET Paper 2.pdf".
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getDestination().getPath().endsWith("/Download/" + NAM + ".pdf"));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adClassNameMethodsEnd() {
        // No assertion: passes as long as building AdClass and calling getAdUserName does not
        // throw.
        AdClass ads = new AdClass();
        ads.getAdUserName();
    }
}
