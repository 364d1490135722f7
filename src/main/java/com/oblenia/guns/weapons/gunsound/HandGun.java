/*
 * Shows a list of handguns built from HandGunData.weapons and opens HandGunshow with the tapped
 * row's position as the "weapon_id" extra. Each tap rebuilds the list so the tapped row gets the
 * aim2 drawable. Odd-numbered taps try a Facebook, then an AdMob, then a StartApp interstitial
 * first, and those ads' close callbacks start the stored myIntent and finish. Even-numbered taps
 * start it directly. The settings button opens a dialog for share, rate and more-apps actions,
 * each preceded by a click sound, and StartApp gets this activity's resume, pause and back events.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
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

public class HandGun extends Activity {
	private List<Map<String, Object>> mylist;
	/**
	 * setdata fills only mylist, so this list stays empty and the adapter's isEnabled finds no row
	 * to disable.
	 */
	private List<Map<String, Object>> splitList;
	private ImageButton back;
	private Typeface typeFace;
	private Typeface typeFace1;
	private Typeface typeFace2;
	/**
	 * Built on each tap and read later by the ad close callbacks, so a tap must set it before any
	 * ad can be shown.
	 */
	private Intent myIntent;
	private Handler handler;
	private Handler handler1;
	private static Handler handler2 = new Handler();
	private SoundPlayer mSPlayer;
	private ImageButton share;
	private boolean isDebug = false;
	/**
	 * Static, so the highlighted weapon row survives this activity being finished and reopened in
	 * the same process; setdata compares each row position against it.
	 */
	private static int index;
	/**
	 * First visible row saved before the list is rebuilt, so the scroll position can be restored
	 * after setAdapter resets it.
	 */
	private static int index1;
	private int weaponCount;
	private Weapon mWeapon;
	private int pressCount;
	private int flag = 0;
	private int flag1 = 1;
	private int sdkVersion;
	private int itemCount;
	private GestureDetector gestureDetector = null;
	private ListViewAdapter listViewAdapter;
	private More mMoreapp;
	private MediaPlayer mp;
	private ListView listView;
	private AdView adView;
	private InterstitialAd interstitial;
	private StartAppAd  startAppAd = new StartAppAd(this);
	private com.facebook.ads.InterstitialAd interstitialAd=null;
	private GridView   gridview;
	int[] menu_image_array = { R.drawable.info, R.drawable.ringsound, R.drawable.share_icon };
	private static final String[] strs = { "Share App", "Rate App", "More App" };
	String[] menu_name_array = { "Share App", "Rate App", "More app" };
	/**
	 * Taps counted across this activity's life; its parity decides whether an ad is tried before
	 * navigating.
	 */
	private int count;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the theme applies to the window and the inflated views.
		setTheme(R.style.Theme_Small);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(HandGun.this,"YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.main1);
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		// Interstitials start loading here so they may be ready by the first tap, which is the
		// first ad path.
		initAD();
		typeFace = Typeface.createFromAsset(getAssets(), "fonts/listview.ttf");
		typeFace1 = Typeface
				.createFromAsset(getAssets(), "fonts/listview.ttf");
		typeFace2 = Typeface
				.createFromAsset(getAssets(), "fonts/listview.ttf");
		listView = (ListView) findViewById(R.id.list_guns);
		back = (ImageButton) findViewById(R.id.back);
		share = (ImageButton) findViewById(R.id.setting);
		loaddata();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// The whole adapter is rebuilt so setdata can move the aim2 marker to the new
				// index; setSelection then puts back the earlier scroll position.
				count += 1;
				index = i;
				index1 = listView.getFirstVisiblePosition();
				loaddata();
				listViewAdapter.notifyDataSetChanged();
				listView.setSelection(index1);
				myIntent = new Intent();
				myIntent.setClass(HandGun.this, HandGunshow.class);
				myIntent.putExtra("weapon_id", index);
				// count is raised before this check, so the first tap gives (1 + 1) % 2 == 0 and
				// takes the ad path, while the second gives 3 % 2 == 1 and navigates at once.
				if ((count + 1) % 2 == 0) {
					// Each branch still ends in navigation: the Facebook dismiss, AdMob close and
					// StartApp hidden or not-displayed callbacks all start myIntent and finish.
					if (interstitialAd.isAdLoaded()) {
						interstitialAd.show();
					} else if(interstitial.isLoaded()){
						interstitial.show();
					}else{
						showstartAD();
					}
				} 
			else {
					startActivity(myIntent);
					finish();
				}
			}
		});
		listView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// When the list regains focus the selection jumps back to the highlighted weapon
				// row.
				listView.setSelection(index);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDownload();
			}
		});
	}

	/**
	 * Fresh lists and a fresh adapter are made on every call, which resets the ListView's scroll;
	 * callers that care must restore it.
	 */
	private void loaddata() {
		mylist = new ArrayList<Map<String, Object>>();
		splitList = new ArrayList<Map<String, Object>>();
		setdata();
		listViewAdapter = new ListViewAdapter(HandGun.this, mylist, splitList);
		listView.setAdapter(listViewAdapter);
	}

	/**
	 * Each row map uses the keys tFlag, image, title, info and aim; getView casts image and aim to
	 * Integer and the rest to String, so those types must hold. With index 2, row 2 gets aim2 and
	 * every other row gets aim1.
	 */
	private void setdata() {
		weaponCount = HandGunData.weapons.length;
		for (int i = 0; i < weaponCount; ++i) {
			mWeapon = HandGunData.weapons[i];
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tFlag", "p");
			map.put("image",mWeapon.mIconResId);
			map.put("title", mWeapon.mName);
			map.put("info", mWeapon.mInfo);
			if (i == index) {
				map.put("aim", R.drawable.aim2);
			} else {
				map.put("aim", R.drawable.aim1);
			}
			mylist.add(map);
		}

	}

	/**
	 * Binds the row maps to list_item views, reusing a recycled view's cached ListItemView from
	 * its tag.
	 */
	private class ListViewAdapter extends BaseAdapter {
		private Context context = null;
		private LayoutInflater listContainer;
		private List<Map<String, Object>> listData = null;
		private List<Map<String, Object>> splitData = null;
		private List<String> listTag = null;
		private Typeface typeFace;
		private Typeface typeFace1;
		private Typeface typeFace2;

		public ListViewAdapter(Context context,
				List<Map<String, Object>> listData,
				List<Map<String, Object>> splitData) {
			this.context = context;
			listContainer = LayoutInflater.from(context);
			this.listData = listData;
			this.splitData = splitData;
			typeFace = Typeface.createFromAsset(getAssets(),
					"fonts/listview.ttf");
			typeFace1 = Typeface.createFromAsset(getAssets(),
					"fonts/listview.ttf");
			typeFace2 = Typeface.createFromAsset(getAssets(),
					"fonts/listview.ttf");
		}

		public final class ListItemView {
			public TextView tflag;
			public ImageView image;
			public TextView title;
			public TextView tag;
			public TextView info;
			public ImageView aim;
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

		@Override
		public boolean isEnabled(int position) {
			// contains relies on map equality, so a row is disabled when any split entry has equal
			// contents, not only the same object.
			if (splitData.contains(listData.get(position))) {
				return false;
			} else {
				return super.isEnabled(position);
			}

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// This fresh holder is used only when a view is inflated; on reuse it is replaced by
			// the one stored in the view's tag.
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
				listItemView.aim = (ImageView) convertView.findViewById(R.id.aim);
				convertView.setTag(listItemView);
			} else {
				listItemView = (ListItemView) convertView.getTag();
			}

			// Every field is set on each call because a recycled view still shows the previous
			// row's text and images.
			listItemView.tflag.setText((String) listData.get(position).get(
					"tFlag"));
			listItemView.image.setBackgroundResource((Integer) listData.get(
					position).get("image"));
			listItemView.title.setText((String) listData.get(position).get(
					"title"));
			listItemView.info.setText((String) listData.get(position)
					.get("info"));
			listItemView.aim.setBackgroundResource((Integer) listData.get(position).get("aim"));

			listItemView.title.setTypeface(typeFace1);
			listItemView.info.setTypeface(typeFace2);

			return convertView;
		}
	}

	/**
	 * Sends plain text through the system chooser, with the share_url string resource as the
	 * subject.
	 */
	private void share() {
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.share_url));
		i.putExtra(android.content.Intent.EXTRA_TEXT, "Example text");
		startActivity(Intent.createChooser(i, getString(R.string.share_title)));

	}
	private void initAD(){
		interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();
		// Only dismissal has work: it continues to HandGunshow, since the tap that showed the ad
		// did not navigate.
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				
			}
			
			@Override
			public void onInterstitialDismissed(Ad ad) {
				startActivity(myIntent);
				finish();
			}
			
			@Override
			public void onLoggingImpression(Ad ad) {
				
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
				
			}
			
			@Override
			public void onAdClicked(Ad ad) {
				
			}
		});
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest1 = new AdRequest.Builder()
				.build();
		interstitial.loadAd(adRequest1);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
			}

			// Continues to HandGunshow after the AdMob interstitial closes, as the Facebook
			// dismiss callback does.
			@Override
			public void onAdClosed() {
				startActivity(myIntent);
				finish();
			}
		});
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
			
			@Override
			public void onUnityAdsStart(String placementId) {
				
			}
			
			@Override
			public void onUnityAdsReady(String placementId) {
				
			}
			
			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
				
			}
			
			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
				
			}
		});
	}
	/**
	 * Last fallback in the tap handler; both not-displayed and hidden lead to navigation, so the
	 * user reaches the weapon screen even without an ad.
	 */
	private void showstartAD(){
		startAppAd.showAd(new AdDisplayListener() {
			@Override
			public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad arg0) {
				startActivity(myIntent);
				finish();
			}
			
			@Override
			public void adHidden(com.startapp.android.publish.adsCommon.Ad arg0) {
				startActivity(myIntent);
				finish();
			}
			
			@Override
			public void adDisplayed(com.startapp.android.publish.adsCommon.Ad arg0) {
				
			}
			
			@Override
			public void adClicked(com.startapp.android.publish.adsCommon.Ad arg0) {
				
			}
		});
	}		

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press of a hold goes to onBackPressed; other keys get the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Tries the market scheme first and falls back to the Play Store web page when no app handles
	 * market links.
	 */
	private void rate() {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ getPackageName())));
		}
	}

	/**
	 * Opens the store page of the first MoreappData entry whose package is not installed. Setting
	 * j to the array length ends the loop after that one launch. If every package is installed,
	 * nothing opens.
	 */
	private void promtapp() {
		for (int j = 0; j < MoreappData.mores.length; j++) {
			mMoreapp = MoreappData.mores[j];
			if (!isAvilible(this, mMoreapp.mUri)) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id="
								+ mMoreapp.mUri);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + mMoreapp.mUri)));
				}
				j = MoreappData.mores.length;
			}
		}
	}

	/**
	 * A null package list leaves pName empty, so the result is then false.
	 */
	private boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
		// 从pinfo中将包名字逐一取出，压入pName list中
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
	}

	/**
	 * Shows a centred dialog listing strs. It cannot be dismissed by touching outside; the close
	 * button or a list choice dismisses it.
	 */
	private void selectDownload() {
		Typeface.createFromAsset(getAssets(),
				"fonts/distress.ttf");
		final Dialog dialog = new Dialog(HandGun.this, R.style.dialogStyle);
		dialog.setContentView(R.layout.s_listview);
		Window alertWindow = dialog.getWindow();
		WindowManager.LayoutParams lParams = alertWindow.getAttributes();
		lParams.alpha = 1;
		alertWindow.setGravity(Gravity.CENTER);
		alertWindow.setWindowAnimations(R.style.mystyle1);
		alertWindow.getDecorView().setBackgroundResource(R.drawable.dialog_bg2);
		alertWindow.setAttributes(lParams);
		// With this off, only the close button, a list choice or the Back key closes the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		
		ArrayAdapter arr = new ArrayAdapter(this,	android.R.layout.simple_list_item_1, strs);
		ListView lv1 = (ListView) dialog.findViewById(R.id.lv1);
		Button btnClose = (Button) dialog.findViewById(R.id.close);

		lv1.setAdapter(arr);

        dialog.show();
        btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				playSound(0);
				dialog.dismiss();
			}
		});
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Positions follow the order of strs: 0 is share, 1 is rate and 2 is the more-apps
				// prompt.
				if (arg2 == 0) {
					playSound(0);
					share();
				} else if (arg2 == 1) {
					playSound(0);
					rate();
				} else if (arg2 == 2) {
					playSound(0);
					promtapp();
				}
				dialog.dismiss();
			}
		});
	}
	/**
	 * Shows the Unity "video" placement when one is ready; otherwise a toast is shown, offset 100
	 * and 180 pixels from the centre.
	 */
	private void WatchVideo() {
		if (UnityAds.isReady()) {
			UnityAds.show(this, "video");
		} else {
			Toast toast = Toast.makeText(getApplicationContext(), "Sorry, no Video fill, please wait a moment to try again!", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 100, 180);
			toast.show();
		}
	}
	/**
	 * Releases any earlier player first so at most one click player is held; only sound 0 maps to
	 * a clip, and any other value leaves mp null.
	 */
	public void playSound(int sound) {
		if (mp != null) {
			mp.release();
			mp = null;
		}
		try {
			if (mp != null && mp.isPlaying()) {
				mp.stop();
				mp.prepare();
			}
			switch (sound) {
			case 0:
				mp = MediaPlayer.create(this, R.raw.click);
				mp.start();
				break;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final boolean isPlaying() {
		return mp != null && mp.isPlaying();
	}

	/**
	 * A player that is still playing is left untouched.
	 */
	public final void release() {
		if (mp != null && !mp.isPlaying()) {
			mp.release();
		}
	}
	/**
	 * StartApp is told of the back press before the default handling finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
	/**
	 * Frees the Facebook interstitial and any click player before the activity is torn down.
	 */
	@Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }
}
