/*
 * A start screen with a banner ad and two buttons. Continue opens MenuAct. "More" opens a store
 * listing through a market URI, falling back to the web address when no app handles it. Because
 * onPause finishes the activity, it leaves the back stack as soon as it stops being in front.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Splash extends AppCompatActivity {
    AdView ad=null;
    Button Continue,more;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ad = (AdView) findViewById(R.id.paisaid);
        more=(Button)findViewById(R.id.moreApps);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        Continue=(Button)findViewById(R.id.continuebutt);
        Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Since this activity finishes on pause, pressing back from MenuAct does not
                // return here.
                Intent in=new Intent(Splash.this, MenuAct.class);
                startActivity(in);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=com.example.moreapps");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Opening a market URI needs an app that handles it. When none exists,
                // ActivityNotFoundException switches to the same listing over http.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.moreapps")));
                }
            }
        });
        ad.loadAd(bannerRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause ends this screen, including moving to MenuAct or sending the app to the
        // background.
        finish();
    }
    /**
     * Same derivation as Home.getBannerId: the last four digits plus one replace those four
     * characters.
     */
    public String getBannerId() {
        String id = getResources().getString(R.string.banner_id);
        int lastDigits = Integer.parseInt(id.substring(id.length() - 4));
        String nextDigits = String.valueOf(lastDigits+1);
        id = id.substring(0,id.length()-4);
        id += nextDigits;
        return id;
    }
    /**
     * Same derivation applied to the interstitial_id resource. A string shorter than four
     * characters, or one with non-digits at the end, throws.
     */
    public String getInterstitialId() {
        String id = getResources().getString(R.string.interstitial_id);
        int lastDigits = Integer.parseInt(id.substring(id.length() - 4));
        String nextDigits = String.valueOf(lastDigits+1);
        id = id.substring(0,id.length()-4);
        id += nextDigits;
        return id;
    }

}
