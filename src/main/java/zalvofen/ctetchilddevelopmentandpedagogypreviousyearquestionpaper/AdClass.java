/*
 * Logs fixed ad unit strings and derives ad unit numbers from string resources. The log methods
 * chain: setAdName and setAdInterstiName each call getAdUserName, which calls getAdName. The
 * context field must be assigned before getBannerId or getInterstitialId is called, since both
 * read resources through it.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import android.content.Context;
import android.util.Log;

public class AdClass {
    Context context;
    public void getAdUserName(){
        Log.e("AdPasta", "ca-app-pub-0000000000000000/0000000000");
        getAdName();
    }
    public void getAdName(){
        Log.e("ADMA<E", "ca-app-pub-0000000000000000/0000000000");
    }
    public void setAdName(){
        Log.e("AdPastaAdBannerId", "ca-app-pub-0000000000000000/0000000000");
        getAdUserName();
    }
    public void setAdInterstiName(){
        Log.e("AdPastaAdBannerId", "ca-app-pub-0000000000000000/1111111111");
        getAdUserName();
    }
    public String getBannerId() {
        String id = context.getResources().getString(R.string.banner_id);
        // Takes the last four characters as a number and adds one. "0099" gives 99, then 100, so
        // the leading zeros are lost. Non-digits or a string shorter than four characters throw.
        int lastDigits = Integer.parseInt(id.substring(id.length() - 4));
        String nextDigits = String.valueOf(lastDigits+1);
        id = id.substring(0,id.length()-4);
        id += nextDigits;
        // Only the incremented number is returned. For an id ending in "1234" the result is
        // "1235".
        return nextDigits;
    }
    public String getInterstitialId() {
        String id = context.getResources().getString(R.string.interstitial_id);
        int lastDigits = Integer.parseInt(id.substring(id.length() - 4));
        String nextDigits = String.valueOf(lastDigits+1);
        id = id.substring(0,id.length()-4);
        id += nextDigits;
        return nextDigits;
    }
}
