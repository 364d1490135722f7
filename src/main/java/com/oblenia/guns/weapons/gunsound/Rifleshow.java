/*
 * Shows one weapon from a table as a full-screen firing screen, where tapping the picture or a
 * sharp jolt of the phone fires a shot and a grid of bullet images shows how many rounds remain.
 * onCreate reads weapon_id from the intent, builds the grid from the weapon's mDanrong count, and
 * wires the buttons, a volume bar and the accelerometer. The field n holds the rounds left and is
 * shared by the tap handler, the sensor path and the grid click handler. Each shot decrements n
 * and redraws the grid through gridlist(n), and firing at zero reloads instead. The previous and
 * next buttons step index with wraparound, but when index+1 is a multiple of 6 they first offer a
 * rewarded video.
 */
package com.oblenia.guns.weapons.gunsound;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.oblenia.guns.weapons.gunsound.util.SoundPlayer;
import com.oblenia.guns.weapons.gunsound.util.WakeLocker;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public  class Rifleshow extends Activity implements SensorEventListener{

	private GestureDetector gestureDetector = null;
	/**
	 * Blink timer started by handler on an empty-magazine message; shots cancel it, and the grid
	 * click handler also sets it to null so a later empty message can start a new one.
	 */
	private Timer timer ; 
	private int flag=0;
	private ImageButton pre;
	/**
	 * pe and nt are set to 1 by the previous and next buttons and cleared once index has been
	 * stepped, so whichever code path does the step knows the direction.
	 */
	private int pe=0;
	private int nt=0;
	private ImageButton next;
	private ImageButton share;
	private ImageButton back;
	private int j;
	private int l;
	/**
	 * Blink state read by handler1: 1 means the grid is visible now and the next tick hides it, 0
	 * means the next tick shows it.
	 */
	private int flag1=1;
	private RewardedVideoAd mRewardedVideoAd;
	private AdView adView;

	private SoundPlayer mSPlayer;
	
	/**
	 * Static, so every instance of this class and its subclasses shares it; onCreate overwrites it
	 * from the intent each time.
	 */
	private static int index;
	/**
	 * The weapon table that index walks; HandGunshow sets it to HandGunData.weapons.
	 */
	protected Weapon[] weapons = RifleData.weapons;
	
	private int currentVolume;
	private int maxVolume;
	
	private long lastUpdate;
	private  float last_x;
	private float last_y;
	private float last_z;
	private float x;
	private float y;
	private float z;
	private WakeLocker mWakeLocker;
	private Vibrator mVbr;
	private InterstitialAd interstitial;
	private boolean isDebug = false;
	private List<Map<String, Object>> list;
	private Weapon mWeapon;
	private Animation am;
	private Animation am1;
	private Handler handler;
	private ViewGroup.LayoutParams para;
	private  DialogInterface.OnCancelListener listener = null;
	private Vibrator vibrator = null;
	private TextView shengdan;
	/**
	 * Rounds left in the current magazine. It is reset to mDanrong on reload and weapon change,
	 * and lowered by one per shot.
	 */
	private int n;
	private Handler handler1;
	private ImageView img;
	private MediaPlayer mp;
	private GridView gridview;
	private SensorManager mSensorMgr;
    private Sensor mSensor;
	private SharedPreferences sp;	
	/**
	 * SHAKE_THRESHOLD and SHAKE_DURATION_THRESHOLD are used only by checkShake; the two float
	 * thresholds below are used by checkAcceleration.
	 */
	private static final int SHAKE_THRESHOLD = 600;
	private static final int SHAKE_DURATION_THRESHOLD = 200;
	private static final String[] strs = { "Share App", "Rate App", "More App"};
	private StartAppAd startAppAd=new StartAppAd(this);
	private RelativeLayout lt;
	private More mMoreapp;
	private SeekBar  soundBar;
	private AudioManager audiomanage;
	private MediaPlayer mediaPlayer01;
	/**
	 * Minimum gap in milliseconds between two shots fired by motion in checkAcceleration.
	 */
	private static final float AccelerationTimeThreshold = 400;
	/**
	 * Minimum size of the high-pass acceleration vector, in m/s², that counts as a firing jolt.
	 */
	private static final float EraseAccelerationThreshold = 22;
	/**
	 * Time of the last motion-triggered shot. It starts at 0, so the first strong jolt always
	 * passes the time check.
	 */
	private long lastTime;
	
	
	protected void onCreate(Bundle savedInstanceState){
		setTheme(R.style.Theme_Small); 
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.showweapon1);
		adView = (AdView) findViewById(R.id.adView);        
		AdRequest adRequest = new AdRequest.Builder()
		        .build();
		adView.loadAd(adRequest);
		mVbr = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		mWakeLocker = new WakeLocker(this, this.getClass().getName());
		mSensorMgr = (SensorManager)getSystemService(Context.SENSOR_SERVICE);// get sensor management  
		mSensor = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// get accelerometer sensor 
		// onResume registers this listener again, and onPause removes it, so sensor events only
		// arrive while the screen is in the foreground.
		mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME); // register listener and parameter
		// The intent must carry extras with weapon_id, and the id must lie within
		// 0..weapons.length-1, or the lookup below throws.
		index = getIntent().getExtras().getInt("weapon_id");
		// Resolved before the views are set up, because the image, bullet grid and sounds all read
		// mWeapon.
		mWeapon = weapons[index];
		// Length of the active table, used as the wraparound bound when stepping index.
		l=weapons.length;
		initAD();
		mSPlayer = new SoundPlayer(this);
		mWeapon.setSoundPlayer(mSPlayer);
		// The select sound plays once on entry, before any shot is fired.
		mWeapon.playSelectedSound();
		back = (ImageButton)findViewById(R.id.back);
		pre = (ImageButton)findViewById(R.id.pre);
        next = (ImageButton)findViewById(R.id.next);
        share = (ImageButton)findViewById(R.id.setting); 
        gridview = (GridView) findViewById(R.id.game_gridView); 
		img = (ImageView) findViewById(R.id.weapon_img);
        img.setImageResource(mWeapon.mImgResId);
        lt=(RelativeLayout)findViewById(R.id.root_layout);
		am = AnimationUtils.loadAnimation(this, R.anim.shaking);
		// The root background switches to bkg5 while the shake animation runs and returns to bkg2
		// when it ends, giving a flash on each shot.
		am.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation) {
				lt.setBackgroundResource(R.drawable.bkg5);
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				lt.setBackgroundResource(R.drawable.bkg2);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
		
			}		    	
		  });
		 para = gridview.getLayoutParams();
		 // mDanrong must parse as an int, or parseInt throws. For example "30" gives 30 columns
		 // and a grid 600 px wide, 20 px per bullet and 100 px high.
		 n = Integer.parseInt(mWeapon.mDanrong);	
		 para.width = n*20;
		 para.height = 100;
		 gridview.setLayoutParams(para);	 
		 gridview.setNumColumns(n);
		   list = new ArrayList<Map<String, Object>>();
	    	// A fresh magazine, where every cell shows the full-bullet image.
	    	for (int i = 0; i < n; i++) {
	    		Map<String, Object> map = new HashMap<String, Object>();
	    		map.put("image", mWeapon.mBulletResId);
	    		list.add(map);
	    	}
	    	gridview.postInvalidate();
	    	gridview.invalidate();
	    	SimpleAdapter adapter = new SimpleAdapter(this, list,
					R.layout.game_gridview_item, new String[] { "image" },
					new int[] { R.id.image });
	    	adapter.notifyDataSetChanged();
	    	gridview.setAdapter(adapter);
	    	// Tapping the grid reloads: it stops and clears any blink timer, forces the grid
	    	// visible, redraws every cell as a full bullet, resets n and plays the select sound.
	    	gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					if(timer!=null){
						timer.cancel();
						timer=null;
					}
					flag1=1;
					gridview.setVisibility(View.VISIBLE);
					gridlist();
					n = Integer.parseInt(mWeapon.mDanrong);
					mWeapon.playSelectedSound();
					
					
			
				}
	    	});
	    	// A positive msg.what is treated as a round count: it is shown in the shengdan text
	    	// and a shot is fired with that many rounds drawn. Zero or less draws every cell as
	    	// spent and starts a 500 ms blink, unless a timer already exists.
	    	handler = new Handler()
			{
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					shengdan = (TextView) findViewById(R.id.shengdan);	
					if(msg.what>0){
						shengdan.setText(""+msg.what+"");
						mWeapon.playFightSound();
						img.startAnimation(am);
						gridlist(msg.what);
					}else{
						gridlist1();
						
						if(timer==null){
							timer = new Timer();
							timer.schedule(new TimerTask() {			
								@Override
								public void run() {
									Message message = new Message();
									// The timer runs on its own thread, so it posts to handler1
									// instead of touching the view directly.
									handler1.sendMessage(message);
								}
							}, 0, 500);
						}							
					}
				}
	    	};					
	    	// Created on the UI thread in onCreate, so its visibility changes run there. Each tick
	    	// flips the grid between visible and invisible.
	    	handler1 = new Handler()
			{
	    		public void handleMessage(Message msg) {
				
	    			gridview = (GridView) findViewById(R.id.game_gridView); 
	    			if(flag1==1){
	    				flag1=0;
	    				gridview.setVisibility(View.INVISIBLE);
	    			}else{
	    				flag1=1;
	    				gridview.setVisibility(View.VISIBLE);
	    			}
	    		}
			};
	    	img.setOnClickListener(new  View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Posted to the image's queue, so the shot logic runs after the click returns
					// and on the UI thread.
					img.post(new Runnable() {	
						@Override
						public void run() {
							// Firing with no rounds left reloads instead of shooting. Otherwise,
							// for example with a capacity of 30 and n at 30, n becomes 29 and
							// gridlist(29) shows one spent cell.
							if(n<=0){
								n = Integer.parseInt(mWeapon.mDanrong);
								gridlist();
								mWeapon.setSoundPlayer(mSPlayer);
								mWeapon.playSelectedSound();
							}else{
								n--;
								// The blink is stopped when a shot is fired. The reference is
								// kept, so handler's null check still sees a timer afterward.
								if(timer!=null){
									timer.cancel();
								}img.startAnimation(am);
								vibratemode();
								mWeapon.setSoundPlayer(mSPlayer);
								mWeapon.playFightSound();
								gridlist(n);
							}
						}
					});

				}
			});
        
	    	back.setOnClickListener(new View.OnClickListener() {
	    		
				@Override
				public void onClick(View v) {
					
					finish();
				}
			});
	    	
	    	// The previous and next buttons only set a direction flag; selectWeapon decides
	    	// whether to step now or gate the step behind a video.
	    	pre.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pe=1;
					selectWeapon();
				}
			});
	    	next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					nt=1;
					selectWeapon();	
				}
			});	
	    	
	    share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectDownload();	
				}
			});
	    	
	    soundBar=(SeekBar)findViewById(R.id.sound);
	    
	    audiomanage=(AudioManager) getSystemService(Context.AUDIO_SERVICE); 
		maxVolume = audiomanage.getStreamMaxVolume (AudioManager.STREAM_MUSIC);//获取系统最大音量 
		// The bar runs from 0 to the music stream's maximum and starts at the current level.
		soundBar.setMax(maxVolume);
		currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);//获取当前值 
		soundBar.setProgress(currentVolume);//设置当前值 
		/**
		 * setOnSeekBarChangeListener
		 */
		soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
			@Override
	
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
				// The chosen level is applied to the music stream with no UI flags. The value read
				// back is then written to the bar, so the bar always matches what the system
				// accepted.
				audiomanage.setStreamVolume(AudioManager.STREAM_MUSIC, arg1, 0);  
				currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);//获取当前值 
				soundBar.setProgress(currentVolume);
			} 		  
			@Override
			public void onStartTrackingTouch(SeekBar seekbar) {
			}
						  @Override
			public void onStopTrackingTouch(SeekBar seekbar) {
				}  
		 	});
		 
	}
	/**
	 * Sets up three ad services. The interstitial finishes this activity when it is closed. The
	 * rewarded video's listener moves index in onRewarded and applies the move in
	 * onRewardedVideoAdClosed.
	 */
	private void initAD() {
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);
		
	  	interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        }
	        // Closing the interstitial ends this screen.
	        public void onAdClosed() {
	        	finish();
        	
	        }
	    });
	  	
	  	
	  	mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this);
	  	mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {        
	            
	    	 @Override
		        public void onRewardedVideoCompleted() {   
		            
		        }      
	        @Override
	        public void onRewardedVideoStarted() {   
	            
	        }   
	        
	        @Override
	        public void onRewardedVideoAdOpened() {    
	        
	        }
	        @Override
	        public void onRewardedVideoAdClosed() {
	        	
	        	// Runs whether or not a reward was given. If onRewarded never fired, pe and nt are
	        	// still cleared here and select reloads the current weapon unchanged. A new video
	        	// is requested so the next gated step has one ready.
	        	nt = 0;
				pe = 0;
				mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
						new AdRequest.Builder().build());
				select(index);
	            
	        }
	        @Override
	        public void onRewardedVideoAdFailedToLoad(int errorCode) {      
	            
	        }          
	        @Override
	        public void onRewardedVideoAdLoaded() {          
	            
	        }         
	        @Override
	        public void onRewarded(RewardItem item) {
	        	// Applies the pending direction with wraparound. For example, with l = 12 a
	        	// previous step from index 0 lands on 11, and a next step from 11 lands on 0.
	        	if (pe == 1) {
					pe = 0;
					index--;
					if (index < 0)
						index = l - 1;
				}

				if (nt == 1) {
					nt = 0;
					index++;
					if (index >= l)
						index = 0;
				}
	        	
	            
	        }         
	        @Override
	        public void onRewardedVideoAdLeftApplication() {            
	            
	        }
	});  
	  	mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID",  new IUnityAdsListener() {
	

	            @Override
	            public void onUnityAdsReady(String placementId) {
	            }

	            @Override
	            public void onUnityAdsStart(String placementId) {
	            }

	            @Override
	            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {}

				@Override
				public void onUnityAdsError(UnityAds.UnityAdsError arg0, String arg1) {
					
				}
	        });
	}

	
	private void selectWeapon() {
		// Steps from positions where index+1 is a multiple of 6 (index 5, 11, 17 and so on) go
		// through watchvideo; any other position steps right away with wraparound and redraws.
		if ((index + 1) % 6 == 0) {
			watchvideo();
		} else {
			if (pe == 1) {
				pe = 0;
				index--;
				if (index < 0)
					index = l - 1;
			}

			if (nt == 1) {
				nt = 0;
				index++;
				if (index >= l)
					index = 0;
			}
			select(index);
		}
	}

	/**
	 * A modal prompt that can't be cancelled by back. Yes shows the video if it is loaded, or else
	 * shows a toast and steps as if there were no gate. No clears both flags and leaves index
	 * where it is.
	 */
	private void watchvideo() {
		new AlertDialog.Builder(Rifleshow.this)
		.setTitle("Prompt")
		.setIcon(R.drawable.ic_expand)
		.setCancelable(false)
		.setMessage("Watch a video to play more weapons!")
		.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		
			public void onClick(DialogInterface dialog,int which) {
				if(mRewardedVideoAd.isLoaded()){
					mRewardedVideoAd.show();
				}else{
					Toast toast=Toast.makeText(getApplicationContext(), "Sorry, no video fill, please continue to play!", Toast.LENGTH_SHORT);
	 	    		toast.setGravity(Gravity.CENTER, 100, 180);
	 	    		toast.show();
	 	    		if (pe == 1) {
					pe = 0;
					index--;
					if (index < 0)
						index = l - 1;
	 	    		}
	 	    		if (nt == 1) {
					nt = 0;
					index++;
					if (index >= l)
						index = 0;
	 	    		}
					select(index);
				}
			}
		})
		 .setNegativeButton("No", new DialogInterface.OnClickListener() {	

	            public void onClick(DialogInterface dialog, int which){
	            	pe = 0;
	            	nt = 0;
	                dialog.dismiss(); 
	            }
	        })
		.create()
		.show();
	}
	/**
	 * Switches to weapons[ind]: it stops the blink, makes the grid visible, resizes it for the new
	 * mDanrong, fills it with full bullets, resets n to full capacity, and swaps the image and
	 * select sound.
	 */
	private void select(int ind){
		if (timer != null) {		 
				timer.cancel();
	}
		mWeapon = weapons[ind];
		gridview = (GridView) findViewById(R.id.game_gridView); 	
		gridview.setVisibility(View.VISIBLE);
	
		n = Integer.parseInt(mWeapon.mDanrong);		
		para = gridview.getLayoutParams();
		para.width = n*20;
		para.height = 100;
		gridview.setLayoutParams(para);	 			 
		gridview.setNumColumns(n);
		   list = new ArrayList<Map<String, Object>>();
	    	for (int i = 0; i < n; i++) {
	    		Map<String, Object> map = new HashMap<String, Object>();
	    		map.put("image", mWeapon.mBulletResId);
	    		list.add(map);
	    	}
	    	gridview.postInvalidate();
	    	gridview.invalidate();
	    	SimpleAdapter adapter = new SimpleAdapter(this, list,
					R.layout.game_gridview_item, new String[] { "image" },
					new int[] { R.id.image });
	    	adapter.notifyDataSetChanged();
	    	gridview.setAdapter(adapter);
	    	am1 = AnimationUtils.loadAnimation(this,
					R.anim.right_in);
		// Any running shake animation is cleared before the image changes.
		img.clearAnimation();
        img.setImageResource(mWeapon.mImgResId);
        mWeapon.setSoundPlayer(mSPlayer);
        mWeapon.playSelectedSound();
        	
	}
	/**
	 * A 100 ms vibration for each shot fired by a tap or by motion.
	 */
	private void vibratemode() {
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(100);
	}
	/**
	 * The StartApp ad gets the back press first, then the default handling finishes the activity.
	 */
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed(); 
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with no repeat goes to onBackPressed. Every other key gets the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@SuppressWarnings("deprecation")
	private void share() {

		// Plain-text share: the subject comes from share_url, and the user picks the target app
		// from a chooser titled share_title.
		Intent sendIntent = new Intent(Intent.ACTION_SEND);

		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_url));
		sendIntent.putExtra(Intent.EXTRA_TEXT,"Example text");

		startActivity(Intent.createChooser(sendIntent,getString(R.string.share_title)));
	}
	private void rate() {
		// Opens this app's own store page. It tries the market: scheme first and falls back to the
		// web page when no activity handles that scheme.
		final Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

		try {
			startActivity(rateAppIntent);
		} catch (final ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
		}
	}
	/**
	 * Draws the grid with k rounds left out of mDanrong, where the first j-k cells show the spent
	 * image and the last k show full bullets. For example, with j = 30 and k = 27 there are 3
	 * spent cells, then 27 full ones. The layout size is reapplied on each call.
	 */
	private void gridlist(int k){
		list.clear();
		int j = Integer.parseInt(mWeapon.mDanrong);	
		for (int i = 0; i < j-k; i++) {
    		Map<String, Object> map = new HashMap<String, Object>();
    		map.put("image", mWeapon.mEybulletResId);
    		list.add(map);
    	}
		for (int i = j-k; i < j; i++) {
    		Map<String, Object> map = new HashMap<String, Object>();
    		map.put("image", mWeapon.mBulletResId);
    		list.add(map);
    	}
    	gridview = (GridView) findViewById(R.id.game_gridView); 
    	gridview.setNumColumns(j);
		 para = gridview.getLayoutParams();
		 para.width = j*20;
		 para.height = 100;
		 gridview.setLayoutParams(para);	 
		gridview.postInvalidate();
    	gridview.invalidate();
    	SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.game_gridview_item, new String[] { "image" },
				new int[] { R.id.image });
    	adapter.notifyDataSetChanged();
    	gridview.setAdapter(adapter);
	}
 /**
  * Draws every cell as spent; handler uses it to show an empty magazine before blinking.
  */
 private void gridlist1(){
	 	list.clear();
		int j = Integer.parseInt(mWeapon.mDanrong);	
			for (int i = 0; i < j; i++) {
	    		Map<String, Object> map = new HashMap<String, Object>();
	    		map.put("image", mWeapon.mEybulletResId);
	    		list.add(map);
	    	}
	    	gridview = (GridView) findViewById(R.id.game_gridView); 
	    	gridview.setNumColumns(j);
			 para = gridview.getLayoutParams();
			 para.width = j*20;
			 para.height = 100;
			 gridview.setLayoutParams(para);	 
			gridview.postInvalidate();
	    	gridview.invalidate();
	    	SimpleAdapter adapter = new SimpleAdapter(this, list,
					R.layout.game_gridview_item, new String[] { "image" },
					new int[] { R.id.image });
	    	adapter.notifyDataSetChanged();
	    	gridview.setAdapter(adapter);
	 
 }
 /**
  * Draws every cell as a full bullet; used on reload by tap, jolt or grid click.
  */
 private void gridlist(){
	 list.clear();
	   int j = Integer.parseInt(mWeapon.mDanrong);	
		for (int i = 0; i < j; i++) {
    		Map<String, Object> map = new HashMap<String, Object>();
    		map.put("image", mWeapon.mBulletResId);
    		list.add(map);
    	}
    	gridview = (GridView) findViewById(R.id.game_gridView); 
    	gridview.setNumColumns(j);
		 para = gridview.getLayoutParams();
		 para.width = j*20;
		 para.height = 100;
		 gridview.setLayoutParams(para);	 
		gridview.postInvalidate();
    	gridview.invalidate();
    	SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.game_gridview_item, new String[] { "image" },
				new int[] { R.id.image });
    	adapter.notifyDataSetChanged();
    	gridview.setAdapter(adapter);
}
 
 	/**
 	 * A dialog that can't be closed by an outside touch, listing the three entries in strs. Each
 	 * row plays the click sound, runs its action (0 share, 1 rate, 2 promtapp) and then dismisses.
 	 */
 	private void selectDownload(){
 		final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/distress.ttf");
 		final Dialog dialog = new Dialog(Rifleshow.this, R.style.dialogStyle);
 		dialog.setContentView(R.layout.s_listview);
 		Window window = dialog.getWindow();
 		WindowManager.LayoutParams lp = window.getAttributes();
 		lp.alpha = 1f;
 		window.setGravity(Gravity.CENTER);
 		window.setWindowAnimations(R.style.mystyle1);
 		window.getDecorView().setBackgroundResource(R.drawable.dialog_bg2);
 		window.setAttributes(lp);
 		 dialog.setCanceledOnTouchOutside(false);
 		 dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
 		 ListView lv1 = (ListView) dialog.findViewById(R.id.lv1);
 		 final Button bt=(Button)dialog.findViewById(R.id.close);
 		lv1.setAdapter(new ArrayAdapter<String>(Rifleshow.this,
				android.R.layout.simple_list_item_1, strs));
 		dialog.show();
 		bt.setOnClickListener(new View.OnClickListener(){
 			public void onClick(View v) {
 				playSound(0);
 				 dialog.dismiss();
 			}
 		 });
 		 lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 	 		public void onItemClick(AdapterView<?> parent, View view, int position, long id){				
 				if(position == 0){
					playSound(0);
					share();
				}
				else if(position == 1)
				{
					playSound(0);
					rate();
				}
				else if(position == 2)
				{
					playSound(0);
					promtapp();
				}
 				 dialog.dismiss();

 			}
 		});
}
 	/**
 	 * Any previous player is released and cleared first, so each click gets a new MediaPlayer.
 	 * Only i == 0 plays a sound.
 	 */
 	public void playSound(int i) {
	        if(mp != null) {
	            mp.release();
	            mp = null;
	        }
	        try {
	            if (mp != null && mp.isPlaying()) {
	                mp.stop();
	                mp.prepare();
	            }
	            if(i==0){
	            mp = MediaPlayer.create(Rifleshow.this, R.raw.click);
	            mp.start();
	            }
	        } catch (IllegalArgumentException e1) {
	            e1.printStackTrace();
	        } catch (IllegalStateException e1) {
	            e1.printStackTrace();
	        } catch (IOException e1) {
	            e1.printStackTrace();
	        }    
	 }
 	public final boolean isPlaying(){
	     return mp != null && mp.isPlaying();
	 }
	 /**
	  * Frees the player only when it exists and isn't playing.
	  */
	 public final void release(){
	        if(mp != null) {
	        	 if (!mp.isPlaying()){	         
	              mp.release();            
	        	 }
	         }
	 }
	 
	 /**
	  * Walks MoreappData.mores in order and opens the store page for the first package that isn't
	  * installed. Setting i to the length ends the loop after one launch. If all of them are
	  * installed, nothing opens.
	  */
	 private void promtapp() {
		 for (int i = 0; i < MoreappData.mores.length; i++) {
				mMoreapp = MoreappData.mores[i];
				boolean isInstalled = isAvilible(this,
						mMoreapp.mUri);
				if (!isInstalled) {
					final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
							+ mMoreapp.mUri);
					final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

					try {
						startActivity(rateAppIntent);
					} catch (final ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id="
										+ mMoreapp.mUri)));
					}

					i = MoreappData.mores.length;
				}
			}
	}
	 
	 /**
	  * Builds the list of installed package names and checks for an exact match. Flag 0 asks for
	  * basic package info only.
	  */
	 private boolean isAvilible(Context context, String packageName) {
			final PackageManager packageManager = context.getPackageManager();
			List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
			List<String> pName = new ArrayList<String>();
			if (pinfo != null) {
				for (int i = 0; i < pinfo.size(); i++) {
					String pn = pinfo.get(i).packageName;
					pName.add(pn);
				}
			}
			return pName.contains(packageName);
		}
		@Override
		public void onAccuracyChanged(Sensor arg0, int arg1) {
		}
		@Override
		public void onSensorChanged(SensorEvent event) {
			checkAcceleration(event);
		}
		/**
		 * Each axis is smoothed with a low-pass filter (0.1 of the new value plus 0.9 of the old
		 * one), and the raw reading minus that average gives a high-pass jolt vector. For example,
		 * if the filtered x is 0 and a reading of ax = 25 arrives, x becomes 2.5 and dx is 22.5,
		 * which is at least 22. If the last motion shot was more than 400 ms ago, that fires.
		 */
		private void checkAcceleration(SensorEvent event) {
			if (event.sensor == mSensor) {
				float ax = event.values[0];
				float ay = event.values[1];
				float az = event.values[2];
				x = 0.1f * ax + 0.9f * x;
				y = 0.1f * ay + 0.9f * y;
				z = 0.1f * az + 0.9f * z;

				float dx = ax - x;
				float dy = ay - y;
				float dz = az - z;
				// The following comparison also works without sqrt()!
				// Compare dxdx + dydy + dzdz > something
				float accelerationChange = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
				float timeChange = System.currentTimeMillis() - lastTime;

				if (accelerationChange >= EraseAccelerationThreshold && timeChange > AccelerationTimeThreshold) {
					if (n <= 0) {
						// Magazine is empty, so reload it.
						n = Integer.parseInt(mWeapon.mDanrong);
						gridlist();
						mWeapon.setSoundPlayer(mSPlayer);
						mWeapon.playSelectedSound();
					} else {
						n--;
						if (timer != null) {
							timer.cancel();
						}
						img.startAnimation(am);
						vibratemode();
						mWeapon.setSoundPlayer(mSPlayer);
						mWeapon.playFightSound();
						gridlist(n);
					}
					// This vibration is requested in addition to the one from vibratemode, and on
					// the reload branch as well.
					mVbr.vibrate(100);
					lastTime = System.currentTimeMillis();
				}
			}
		}

		
		/**
		 * Fires when the change in x+y+z between samples at least 200 ms apart, scaled to
		 * per-10-seconds, exceeds 600. For example, a change of 20 over 250 ms gives 20/250*10000
		 * = 800. It writes the raw readings into x, y and z, the same fields checkAcceleration
		 * uses as its filtered values.
		 */
		public void checkShake(SensorEvent event) {
			// Get the sensor of the acceleration
			if (event.sensor == mSensor) { // check sensor type
				long currentTime = System.currentTimeMillis();
				long gabOfTime = (currentTime - lastUpdate);
				if (gabOfTime > SHAKE_DURATION_THRESHOLD) {
					lastUpdate = currentTime;

					x = event.values[0];
					y = event.values[1];
					z = event.values[2];

					double speed = Math.abs(x + y + z - last_x - last_y - last_z) / gabOfTime * 10000;
					if (speed > SHAKE_THRESHOLD) {
						// No shot is fired while the weapon's player is still sounding. On reload
						// this path draws the grid as all spent rather than all full.
						if (!mWeapon.mSPlayer.isPlaying()) { // skip if playing    
							if(n<=0){
								n = Integer.parseInt(mWeapon.mDanrong);
								gridlist1();
								mWeapon.setSoundPlayer(mSPlayer);
								mWeapon.playSelectedSound();
							}else{
								n--;
								if(timer!=null){
									timer.cancel();
								}
								img.startAnimation(am);
								vibratemode();
								mWeapon.setSoundPlayer(mSPlayer);
								mWeapon.playFightSound();
								gridlist(n);
							}
							mVbr.vibrate(100);
						}					
					}
					// The previous sample is stored only when the 200 ms window passed, so the
					// speed always compares readings at least that far apart.
					last_x = x;
					last_y = y;
					last_z = z;
				}
			}
		}// checkShake
	    protected void onResume() {  
	    	// Keeps the screen awake while the activity is in the foreground; onPause releases it.
	    	mWakeLocker.acquire();
	    	mSensorMgr.registerListener(this, mSensor,SensorManager.SENSOR_DELAY_GAME); 
	    	mRewardedVideoAd.resume(this);
	    	super.onResume();
	    	startAppAd.onResume();
	    }

	    protected void onPause() {
	    	mWakeLocker.release();
	        mSensorMgr.unregisterListener(this);  
	        isFinishing();
	        mRewardedVideoAd.pause(this);
	        super.onPause();
	        startAppAd.onPause();
	    }  
	    protected void onDestroy()
		{
	    	// The rewarded ad and the click player are freed. mp is set to null so a later check
	    	// can't reuse the released player.
	    	mRewardedVideoAd.destroy(this);
	    	if (mp != null) {
	    		mp.release();
	    		mp = null;
	    	}
	    	super.onDestroy();
		}
		

}
