/*
 * Splash screen that plays a frame animation, waits 3.5 seconds, resolves ad consent and then
 * shows one interstitial before moving on to Main. Facebook and AdMob interstitials start loading
 * in onCreate, and StartApp is the fallback. When an ad is chosen, the first one ready wins, in
 * the order Facebook, AdMob, StartApp. Every close callback, plus StartApp's not-displayed
 * callback, starts Main and finishes this activity. The field prot is shared by the delayed
 * consent check and the consent dialog, and is saved under "PROMT" so the dialog's outcome
 * survives restarts.
 */
package com.oblenia.guns.weapons.gunsound;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class MainActivity extends Activity {
    /**
     * Static, so one instance is shared by every MainActivity. It is used only to post the consent
     * dialog.
     */
    private static Handler handler2=new Handler();
    private Handler handler=new Handler();
    private LoadingView main_imageview;
    private ImageView img;
    private Dialog dialog;
    private TextView tile,tile1,name,policy;
    private Button btnok;
    private SharedPreferences sp;
    /**
     * Mirror of the saved "PROMT" count. Only zero versus nonzero is tested: 0 means consent was
     * never accepted. Each accept and each later EEA launch adds one and writes it back, so 0
     * becomes 1 on accept and 2 on the next EEA launch.
     */
    private int prot=0;
    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd = null;
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try

        {

            // Forces the AsyncTask class to load and initialize on this thread before anything
            // else runs. Any Throwable is swallowed so startup always continues.
            Class.forName("android.os.AsyncTask");
        }
        catch(Throwable ignore)
        {
            // ignored
        }
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID",true);
        // Turns off StartApp's own splash, so this activity's loading screen is the only splash
        // shown.
        StartAppAd.disableSplash();
        setContentView(R.layout.loading);
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();
        // Only dismissal acts: it hands off to Main. An error leaves the ad unloaded, so
        // isAdLoaded() stays false and the later choice falls through to AdMob.
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent= new Intent(MainActivity.this,Main.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.finish();
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);// Loading the ad objects
        // The close callback mirrors the Facebook one, so whichever interstitial the user closes
        // leads to Main.
        interstitial.setAdListener(new AdListener() {//google admob callback
            @Override
            public void onAdClosed() {
                Intent intent= new Intent(MainActivity.this,Main.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.finish();
            }
        });
        sp=getSharedPreferences("guanka",MODE_PRIVATE);
        // Read once here. Later changes update this field and the preference together, so the two
        // never disagree while the activity lives.
        prot=  sp. getInt("PROMT", 0);
        main_imageview = (LoadingView) findViewById(R.id.main_imageview);
        TextView sort=(TextView)findViewById(R.id.txt);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Labo.ttf");
        sort.setTypeface(tf);
        initLoadingImages();
        new Thread() {
            @Override
            public void run() {
                main_imageview.startAnim();

            }
        }.start();
        // This Handler is created on the main thread. The runnable runs there after 3500 ms, which
        // gives the interstitials time to load before one is picked; onDestroy drops it if the
        // user leaves first.
        handler.postDelayed(new Runnable() {//delay
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
                        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};//admob publisher id
                        // The consent request is asynchronous. All branching happens in one of the
                        // two callbacks below, so nothing else leaves the splash except one of the
                        // ad callbacks.
                        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {//Auto Request
                            @Override
                            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                                // True also when the location is unknown, so such users take the
                                // same path as EEA users.
                                boolean inEEA = ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown();//check whether the user is in the EEA or the location is unknown
                                if (inEEA) {
                                    if(prot==0) {//consent not accepted yet
                                        ConsentDialog();//show consent
                                    }
                                    else {//consent already accepted
                                        // Consent was accepted earlier, so the count keeps rising
                                        // (for example 1 becomes 2) and no dialog is shown. The ad
                                        // chain runs straight away.
                                        prot++;
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putInt("PROMT", prot);
                                        editor.commit();
                                        // The first ready ad wins. If neither network has loaded
                                        // in 3.5 seconds, StartApp is tried, and it navigates to
                                        // Main whether or not it shows.
                                        if (interstitialAd.isAdLoaded()){//Determine if facebook ads are loaded

                                            interstitialAd.show();//show

                                        }

                                        else if(interstitial.isLoaded()){//Determine if Google ads are loaded
                                            interstitial.show();//show

                                        }

                                        else{
                                            showstartAD();
                                        }
                                    }
                                } else {
                                    //outside the EEA: show ad
                                    if (interstitialAd.isAdLoaded()){//Determine if facebook ads are loaded

                                        interstitialAd.show();//show

                                    }

                                    else if(interstitial.isLoaded()){//Determine if Google ads are loaded
                                        interstitial.show();//show

                                    }

                                    else{
                                        showstartAD();
                                    }
                                }
                            }

                            @Override
                            public void onFailedToUpdateConsentInfo(String errorDescription) {//Auto Request failed
                                // User's consent status failed to update.
                                //show consent
                                ConsentDialog();
                            }
                        });

                    }
                });
            }
        }, 3500);

    }
    /**
     * Both adHidden and adNotDisplayed start Main and finish. This means the splash is left even
     * when StartApp has nothing to show.
     */
    private void showstartAD(){
        startAppAd.showAd(new AdDisplayListener(){//startapp ad
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {//callback
                Intent intent= new Intent(MainActivity.this,Main.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.finish();
            }
            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {//ShowAd callback

            }
            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {//ad not displayed callback
                Intent intent= new Intent(MainActivity.this,Main.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.finish();
            }
            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {//ad  click callback

            }
        });
    }
    private void initLoadingImages(){
        // Frames in play order. LoadingView receives them before startAnim is called in onCreate.
        int[] res = {
                R.drawable.loader_frame_1, R.drawable.loader_frame_2, R.drawable.loader_frame_3,
                R.drawable.loader_frame_4, R.drawable.loader_frame_5, R.drawable.loader_frame_6
        };

        main_imageview.setImageIds(res);
    }

    /**
     * Builds and shows the consent dialog. It is posted through handler2 rather than run inline
     * from the consent callback.
     */
    private void ConsentDialog(){
        final Runnable showConsent=new Runnable() {
            public void run(){
                // Skips the dialog if the activity is already finishing, for example when the user
                // left during the consent request.
                if(MainActivity.this!=null&&!MainActivity.this.isFinishing()) {
                    dialog = new Dialog(MainActivity.this, R.style.dialogStyle);
                    dialog.setContentView(R.layout.consent);
                    Window win = dialog.getWindow();
                    WindowManager.LayoutParams params = win.getAttributes();
                    params.alpha = 1f;
                    win.setGravity(Gravity.CENTER);
                    win.setWindowAnimations(R.style.mystyle);
                    win.getDecorView().setBackgroundResource(R.drawable.dialog_bg_1);
                    win.setAttributes(params);
                    dialog.setCanceledOnTouchOutside(false);
                    // The dialog cannot be cancelled by Back or by an outside tap, so Accept is
                    // the only way past it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    tile = (TextView) dialog.findViewById(R.id.ti);
                    tile1 = (TextView) dialog.findViewById(R.id.ti1);
                    name = (TextView) dialog.findViewById(R.id.name);
                    img = (ImageView) dialog.findViewById(R.id.imageicon);
                    policy = (TextView) dialog.findViewById(R.id.policy);
                    btnok = (Button) dialog.findViewById(R.id.accept);
                    policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//Underline settings
                    tile.setText(getString(R.string.consent1));
                    tile1.setText(getString(R.string.consent2));
                    dialog.show();
                    btnok.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // commit() writes synchronously, so the raised count (0 to 1 on a
                            // first run) is stored before an ad shows and the activity finishes.
                            prot++;
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("PROMT", prot);
                            editor.commit();
                            // Same fallback order as the automatic path, so accepting leads into
                            // exactly one ad and then Main.
                            if (interstitialAd.isAdLoaded()) {//Determine if facebook ads are loaded

                                interstitialAd.show();//show
                            } else if (interstitial.isLoaded()) {//Determine if Google ads are loaded

                                interstitial.show();//show
                            } else {
                                showstartAD();//show startapp ad
                            }

                            // Dismissed right after the ad call. The ad's own callback later
                            // starts Main and finishes the activity.
                            dialog.dismiss();
                        }
                    });
                    policy.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // Opens the policy in an external viewer. The dialog stays up behind
                            // it, waiting for Accept.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));//Open the privacy policy
                            startActivity(browserIntent);
                        }
                    });
                }

            }
        };
        handler2.post(showConsent);
    }
    @Override
    public void onBackPressed() {
        // StartApp sees the back press before the default handling finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StartApp is told about resume and pause so its ad state follows this activity's
        // lifecycle.
        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Drops the pending 3.5 second runnable, so the consent check and ad display never run
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
