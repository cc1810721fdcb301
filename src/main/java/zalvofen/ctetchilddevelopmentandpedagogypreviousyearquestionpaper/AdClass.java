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
        String user = context.getResources().getString(R.string.banner_id);
        int numb = Integer.parseInt(user.substring(user.length() - 4));
        String numbi = String.valueOf(numb+1);
        user = user.substring(0,user.length()-4);
        user += numbi;
        return numbi;
    }
    public String getInterstitialId() {
        String user = context.getResources().getString(R.string.interstitial_id);
        int numb = Integer.parseInt(user.substring(user.length() - 4));
        String numbi = String.valueOf(numb+1);
        user = user.substring(0,user.length()-4);
        user += numbi;
        return numbi;
    }
}
