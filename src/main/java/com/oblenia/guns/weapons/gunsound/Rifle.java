/*
 * Shows a list of rifles built from RifleData, marks the last chosen one, and opens Rifleshow for
 * the weapon the user picks, with an interstitial ad placed before some of those openings.
 * onCreate sets up the window, the banner and the ad objects, then loaddata builds the row maps
 * that ListViewAdapter draws. A click stores the weapon index and a pending Intent in myIntent.
 * Either the click handler or an ad's close callback starts that Intent and then finishes this
 * activity. A settings button opens a dialog to share, rate or open another app's store page, each
 * with a click sound from playSound, and lifecycle and back events are passed on to the StartApp
 * ad object.
 */
package com.oblenia.guns.weapons.gunsound;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.oblenia.guns.weapons.gunsound.util.SoundPlayer;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Rifle extends Activity
{
	private ListView listView;
	private GridView gridview;
	private MediaPlayer mp;
	/**
	 * Static, so the last chosen row survives this activity being finished and recreated in the
	 * same process; setdata uses it to give that row the aim2 marker.
	 */
	private static int index = 0;
	/**
	 * The navigation waiting to happen; it is set on each click before any ad is shown, and every
	 * ad dismiss callback reads it.
	 */
	private Intent myIntent;
	private int sdkVersion;
	private ListViewAdapter listViewAdapter;
	private com.google.android.gms.ads.InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Counts clicks in this instance only; its parity decides whether an ad comes before
	 * navigation.
	 */
	private int count;
    private Typeface typeFace;
    private Typeface typeFace1;
    private Typeface typeFace2;
    private Handler handler;
    private int flag = 0;
    private int flag1 = 1;
    private Handler handler1;
	/**
	 * The order matches the positions tested in selectDownload: 0 is share, 1 is rate, 2 is more
	 * apps.
	 */
	private static final String[] strs = { "Share App", "Rate App", "More App" };
    private List<Map<String, Object>> mylist;
    private List<Map<String, Object>> splitList;
    private Weapon mWeapon;
    private SoundPlayer mSPlayer;
    private static Handler handler2 = new Handler();
    /**
     * Static first visible row, saved before the adapter is replaced so the scroll position can be
     * restored.
     */
    private static int index1 = 0;
    private int weaponCount;
    private More mMoreapp;
    private boolean isDebug = false;
    private GestureDetector gestureDetector = null;;
    private com.facebook.ads.InterstitialAd interstitialAd = null;
    /**
     * Built while the activity object is constructed, so it holds this instance from the start;
     * the lifecycle and back calls below are forwarded to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate so it applies to the window being created, and
        // the no-title feature must be requested before setContentView or Android throws.
        setTheme(R.style.Theme_Small);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.main1);
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Ads are created and start loading here so they may be ready by the first click; myIntent
		// stays null until a click sets it.
		initAD();
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/listview.ttf");
        typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/listview.ttf");
        typeFace2 = Typeface.createFromAsset(getAssets(), "fonts/listview.ttf");
        listView = (ListView) findViewById(R.id.list_guns);
        ImageButton back = (ImageButton) this.findViewById(R.id.back);
        ImageButton setting = (ImageButton) this.findViewById(R.id.setting);
        // Fills the list before any click, so the first rows drawn already show the aim marker at
        // the saved index.
        loaddata();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Worked example: the first click makes count 1 and (1+1)%2 is 0, so an ad path is
                // taken; the second click makes count 2 and 3%2 is 1, so Rifleshow opens directly.
                count++;
                index = position;
                index1 = listView.getFirstVisiblePosition();
                // Rebuilding the rows moves the aim marker to the new index, and setting a new
                // adapter resets scrolling, so the saved first visible row is selected again
                // afterwards.
                loaddata();
                listViewAdapter.notifyDataSetChanged();
                listView.setSelection(index1);
                myIntent = new Intent();
                myIntent.setClass(Rifle.this, Rifleshow.class);
                // Rifleshow reads the chosen position under this key; it equals the
                // RifleData.weapons index because setdata adds rows in array order.
                myIntent.putExtra("weapon_id", index);
                // Every other selection goes through an interstitial before opening the weapon
                if((count+1)%2==0){
                	// Facebook is tried first, then AdMob, then StartApp; in each case the ad's
                	// close or not-shown callback starts myIntent, so navigation waits for the ad.
                	if (interstitialAd.isAdLoaded()) {
                   	   interstitialAd.show();
                   	   } 
                   	   else if(interstitial.isLoaded()){
                   	   interstitial.show();
                   	   }		
                   	   else {
                   		   showstartAD();
                   	   }
                }
                else{
                	startActivity(myIntent);
                	finish();
                }
            }
        });
        // When the list regains focus, the selection moves back to the chosen weapon.
        listView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listView.setSelection(index);
            }
        });
    	back.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View p1)
    		{
    			finish();
    		}
    	});
    	setting.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View p1)
    		{
    			selectDownload();
    		}
    	});
    }
    
    /**
     * Each call makes fresh lists and a fresh adapter, so the old adapter never sees the new maps;
     * splitList starts empty each time.
     */
    private void loaddata(){
        mylist = new ArrayList<Map<String, Object>>();
        splitList = new ArrayList<Map<String, Object>>();
    	setdata();
        listViewAdapter = new ListViewAdapter(this, mylist, splitList);
        listView.setAdapter(listViewAdapter);
    }
    
    /**
     * Adds one map per weapon with the keys tFlag, image, title, info and aim. getView casts image
     * and aim to Integer resource ids and the other keys to String, so every row needs all five
     * keys with those types.
     */
    private void setdata(){

        weaponCount = RifleData.weapons.length;
        for (int i = 0; i < weaponCount; i++){
            mWeapon = RifleData.weapons[i];
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("tFlag", "p");
            map.put("image", mWeapon.mIconResId);
            map.put("title", mWeapon.mName);
            map.put("info", mWeapon.mInfo);
            if (i == index) map.put("aim", R.drawable.aim2);
            else map.put("aim", R.drawable.aim1);
            mylist.add(map);

        }
    	
    }

    /**
     * Draws each row map into list_item; rows whose map is also in splitData cannot be clicked.
     */
    private class ListViewAdapter extends BaseAdapter {
        @SuppressWarnings("unused")
        private List<String> listTag = null;
        private Context context;
        private LayoutInflater listContainer;
        private List<Map<String, Object>> listData;
        private List<Map<String, Object>> splitData;
        private Typeface typeFace;
        private Typeface typeFace1;
        private Typeface typeFace2;

        public ListViewAdapter(Context context,
                List<Map<String, Object>> listData,
                List<Map<String, Object>> splitData) {
            super();
            this.context = context;
            this.listContainer = LayoutInflater.from(context);
            this.listData = listData;
            this.splitData = splitData;
            typeFace = Typeface.createFromAsset(getAssets(),
                    "fonts/listview.ttf");
            typeFace1 = Typeface.createFromAsset(getAssets(),
                    "fonts/listview.ttf");
            typeFace2 = Typeface.createFromAsset(getAssets(),
                    "fonts/listview.ttf");
          
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public boolean isEnabled(int position) {
            // contains compares maps by their content, so a split map with the same keys and
            // values as a data row also disables that row.
            if (splitData.contains(listData.get(position))) {
                return false;
            } else {
                return super.isEnabled(position);
            }
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: views are looked up once, when a row layout is inflated, and kept in
            // its tag; a reused row gets them back from the tag instead of calling findViewById
            // again.
            ListItemView listItemView = new ListItemView();
            if (convertView == null) {
                convertView = listContainer.inflate(R.layout.list_item, null);
                listItemView.tflag = (TextView) convertView
                        .findViewById(R.id.tFlag);
                listItemView.image = (ImageView) convertView
                        .findViewById(R.id.ItemImage);
                listItemView.title = (TextView) convertView
                        .findViewById(R.id.ItemTitle);
                listItemView.info = (TextView) convertView
                        .findViewById(R.id.Iteminfo);
                listItemView.aim = (ImageView) convertView
                        .findViewById(R.id.aim);
                convertView.setTag(listItemView);
            } else {
                listItemView = (ListItemView) convertView.getTag();
            }
            // Every field is set on each call, because a reused row still shows the previous
            // item's values.
            listItemView.tflag.setText((String) listData.get(position).get(
                    "tFlag"));
            listItemView.image.setBackgroundResource((Integer) listData.get(
                    position).get("image"));
            listItemView.title.setText((String) listData.get(position).get(
                    "title"));
            listItemView.info.setText((String) listData.get(position).get(
                    "info"));
            listItemView.aim.setBackgroundResource((Integer) listData.get(
                    position).get("aim"));
            listItemView.title.setTypeface(typeFace1);
            listItemView.info.setTypeface(typeFace2);
            return convertView;
        }

        public final class ListItemView {
            public TextView tag;
            public ImageView image;
            public TextView title;
            public TextView info;
            public ImageView aim;
            public TextView tflag;

        }

    }
    /**
     * Opens the system chooser with a plain text share; the subject comes from the share_url
     * string.
     */
    private void share(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.share_url));
        intent.putExtra(Intent.EXTRA_TEXT,"Example text");
        startActivity(Intent.createChooser(intent, getString(R.string.share_title))); 
    }
	/**
	 * Sets up the Facebook and AdMob interstitials and initializes Unity Ads. Only the Facebook
	 * and AdMob close callbacks do anything: they start the pending Intent and finish this
	 * activity.
	 */
	private void initAD() {
		interstitialAd = new com.facebook.ads.InterstitialAd(Rifle.this, "YOUR_FACEBOOK_PLACEMENT_ID");
		interstitialAd.loadAd();
		interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener(){

			@Override
			public void onAdClicked(com.facebook.ads.Ad p1)
			{
				
				
			}

			@Override
			public void onError(com.facebook.ads.Ad p1, com.facebook.ads.AdError p2)
			{
				
			}

			@Override
			public void onInterstitialDisplayed(com.facebook.ads.Ad p1)
			{
			}

			@Override
			public void onInterstitialDismissed(com.facebook.ads.Ad p1)
			{
				// Runs after the user closes the ad; myIntent was set by the click that showed it.
				startActivity(Rifle.this.myIntent);
            	Rifle.this.finish();
			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad p1)
			{
			}

			@Override
			public void onLoggingImpression(com.facebook.ads.Ad p1)
			{
			}
			
		});
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            	// AdMob's close does the same as the Facebook dismissal, so either ad leads on to
            	// Rifleshow.
            	startActivity(Rifle.this.myIntent);
            	Rifle.this.finish();
            }
        });
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", new IUnityAdsListener(){

			@Override
			public void onUnityAdsReady(String p1)
			{
			}

			@Override
			public void onUnityAdsStart(String p1)
			{
			}

			@Override
			public void onUnityAdsFinish(String p1, UnityAds.FinishState p2)
			{
			}

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError p1, String p2)
			{
			}
			
		});
	}
	/**
	 * Last fallback when neither interstitial is loaded. Both adHidden and adNotDisplayed
	 * navigate, so the click leads to Rifleshow whether or not StartApp shows an ad.
	 */
	private void showstartAD() {
		startAppAd.showAd(new AdDisplayListener(){

		@Override
		public void adHidden(com.startapp.android.publish.adsCommon.Ad p1)
		{
			startActivity(Rifle.this.myIntent);
			Rifle.this.finish();
		}

		@Override
		public void adDisplayed(com.startapp.android.publish.adsCommon.Ad p1)
		{
		}

		@Override
		public void adClicked(com.startapp.android.publish.adsCommon.Ad p1)
		{
		}
		@Override
		public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad p1)
		{
			startActivity(Rifle.this.myIntent);
			Rifle.this.finish();
		}
		});
	}
	/**
	 * Only the first back press, with repeat count 0, goes to onBackPressed. Other keys get the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@SuppressWarnings("deprecation")
	private void rate(){
		// The market: scheme opens a store app; if no activity handles it, the
		// ActivityNotFoundException leads to the web page.
		Uri uri =Uri.parse("market://details?id="+getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try{
			startActivity(intent);
		}
		catch(ActivityNotFoundException e){
			startActivity(new Intent("android.intent.action.VIEW",
				Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
		}
		}
	/**
	 * Opens the store page of the first app in MoreappData.mores that is not installed; if every
	 * listed app is installed, nothing opens.
	 */
	private void promtapp(){
		for (int i = 0; i < MoreappData.mores.length;i++){
			mMoreapp = MoreappData.mores[i];
			if(!isAvilible(Rifle.this,mMoreapp.mUri)){
				// Here the web link is tried first and market: is the fallback, the reverse of the
				// order in rate.
				Uri uri =Uri.parse("https://play.google.com/store/apps/details?id="+ mMoreapp.mUri);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try{
					startActivity(intent);
				}
				catch(ActivityNotFoundException e){
					startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("market://details?id=" + mMoreapp.mUri)));
				}
				// Setting i to the length ends the loop after one store page is opened.
				i = MoreappData.mores.length;
				}
		}
	}
	/**
	 * Collects the name of every installed package the PackageManager returns and checks for an
	 * exact match; a null list gives false.
	 */
	private boolean isAvilible(Context context, String packageName){
	final PackageManager packageManager = context.getPackageManager();
	List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
	List<String> pName = new ArrayList<String>();
	if(pinfo != null){		
		for(int i = 0; i < pinfo.size(); i++){
			pName.add(pinfo.get(i).packageName);
		}
	}
	return pName.contains(packageName);
}
	private void selectDownload() 
    {
        Typeface.createFromAsset(getAssets(),
                "fonts/distress.ttf");
        // The dialog's style, animation and background come from app resources. Because
        // setCanceledOnTouchOutside is false, taps outside do not close it; the close button, an
        // item or back do.
        final Dialog dialog = new Dialog(this, R.style.dialogStyle);
        dialog.setContentView(R.layout.s_listview);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // An alpha of 1.0 keeps the dialog window fully opaque.
        lp.alpha = 1.0f;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.mystyle1);
        dialogWindow.getDecorView().setBackgroundResource(R.drawable.dialog_bg2);
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final ListView lv = (ListView) dialog.findViewById(R.id.lv1);
        Button closeButton = (Button) dialog.findViewById(R.id.close);
        lv.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, strs));
        dialog.show();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {       
    			playSound(0);
            	dialog.dismiss();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Each option plays the click sound before acting; the dialog is dismissed after
                // any row, including positions other than 0 to 2.
                if (position == 0) {
        			playSound(0);
                	share();
                    
                } else if (position == 1) {
        			playSound(0);
                	rate();

                } else if (position == 2) {
        			playSound(0);
                	promtapp();
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * Releases any earlier player first, so at most one MediaPlayer is held; sound 0 plays the
     * click resource, and any other value leaves mp null.
     */
    public void playSound(int sound) {

        if (mp != null){
            mp.release();
            mp = null;
		}
		try {
			if (mp != null && (mp.isPlaying())) {

				mp.stop();

				mp.prepare();

			}
			if (sound == 0) {
				mp = MediaPlayer.create(this, R.raw.click);
				mp.start();
			}
		} catch (IllegalArgumentException e) {

			e.printStackTrace();
		} catch (IllegalStateException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
    }
	/**
	 * Returns false when no player exists, for example before the first click sound or after
	 * onDestroy.
	 */
	public final boolean isPlaying()
    {
        if (mp == null)
        {
            return false;
        }
        return mp.isPlaying();
    }
    /**
     * Releases only a player that is not currently playing.
     */
    public final void release() {
		if (mp != null && !mp.isPlaying() ) {
			mp.release();
		}
	}

	@Override
	public void onBackPressed()
	{
		// StartApp gets the back press before super.onBackPressed finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
// Keeps StartApp in step with the activity's resume; onPause below does the same for pausing.
startAppAd.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
startAppAd.onPause();
	}

	@Override
	protected void onDestroy()
	{
		// Frees the Facebook interstitial and the click player; mp is set to null so a later
		// isPlaying sees no player.
		if(interstitialAd!=null){
			interstitialAd.destroy();
		}
		if (mp != null) {
			mp.release();
			mp = null;
		}
		super.onDestroy();
	}


}
