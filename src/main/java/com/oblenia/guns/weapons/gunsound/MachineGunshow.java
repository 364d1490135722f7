/*
 * Shows one machine gun from MachineGunData.weapons, picked by the "weapon_id" intent extra, and
 * plays its sounds through one shared SoundPlayer. Sounds play when the user taps the image or
 * when the accelerometer sees a sharp movement. The pre and next buttons set the pe or nt flag and
 * call selectWeapon, which either steps the shared static index with wraparound or first asks for
 * a rewarded video. Whichever path finishes the step (the video callbacks, the dialog buttons or
 * selectWeapon itself) clears the flag and calls select to redraw and replay. The wake lock and
 * the sensor listener are taken in onResume and given up in onPause, and a seek bar drives the
 * music stream volume.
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
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Implements SensorEventListener so that accelerometer readings arrive in onSensorChanged, which
 * this activity registers for itself.
 */
public class MachineGunshow extends Activity  implements SensorEventListener{
 
	/**
	 * Row labels for the settings dialog; onItemClick maps positions 0, 1 and 2 to share, rate and
	 * promtapp in this order.
	 */
	private static final String[] strs = new String[] { "Share App", "Rate App", "More App"};

	private SensorManager mSensorMgr;
	private Sensor mSensor;

	private WakeLocker mWakeLocker;
	
	/**
	 * Last sample time in ms for fireOnShake; lastTime plays the same role for fireOnAcceleration.
	 */
	private long lastUpdate;
	private long lastTime;
	private float lastAccelX, lastAccelY, lastAccelZ;
	/**
	 * Shared by both motion detectors: fireOnAcceleration keeps a low-pass gravity estimate here,
	 * while fireOnShake overwrites these fields with raw readings.
	 */
	private float accelX, accelY, accelZ;
	/**
	 * fireOnShake fires only when its scaled speed is above this value, which is in units of
	 * summed axis change per ms times 10000.
	 */
	private static final int SHAKE_THRESHOLD = 600;
	private static final int SHAKE_DURATION_THRESHOLD = 200;

	/**
	 * Minimum gap in ms between two shots triggered by acceleration; it is compared against a long
	 * time difference.
	 */
	private static final float AccelerationTimeThreshold = 400;
	/**
	 * Magnitude in m/s² that the gravity-removed acceleration must reach before a shot fires.
	 */
	private static final float EraseAccelerationThreshold = 22;

	private Weapon mWeapon;
	
	private List<Map<String, Object>> list;

	private GridView gridview;
	private ImageView img;
	private ImageButton back,pre,next,share;
	
	 private AudioManager audiomanage;
		private int maxVolume, currentVolume,n;
		private SeekBar soundBar;
		private SharedPreferences sp;
		 /**
		  * Static, so the position outlives this instance; onCreate overwrites it from the intent
		  * extra.
		  */
		 private static int index=0;
		 private int weaponCount;
		private ViewGroup.LayoutParams para;
		private int j, flag = 0, flag1 = 1;
		private boolean isDebug = false;
		private Timer timer;private Vibrator mVbr;
      private RelativeLayout lt;
      /**
       * Pending direction of a weapon step: 1 means a pre or next press is waiting to be applied.
       * Every path that applies or abandons the step resets the flag to 0.
       */
      private int pe=0,nt=0;
  	private MediaPlayer mp,mediaPlayer01;
  	 private AdView adView;
  	 private InterstitialAd interstitial;
	 private RewardedVideoAd mRewardedVideoAd;
	 private SoundPlayer mSPlayer;
	 private More mMoreapp;
	 /**
	  * Built in a field initializer, so it receives the activity before onCreate has run.
	  */
	 private StartAppAd startAppAd = new StartAppAd(this);
	 
      
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	//全屏
		setTheme(R.style.Theme_Small);
    	super.onCreate(savedInstanceState);
    	// Must run before setContentView, or the window feature request is rejected.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
    	setContentView(R.layout.showweapon2);  
    	adView = (AdView) findViewById(R.id.adView);
		// Start loading the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		mVbr = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);
		mWakeLocker = new WakeLocker(this, getClass().getName());
		mSensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		mSensor = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Registered here and again in onResume; onPause unregisters, so readings stop while the
		// activity is in the background.
		mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
		

    	Bundle bundle = getIntent().getExtras();
		index=bundle.getInt("weapon_id");		
		
		// Precondition: the extra must lie in 0 to weapons.length - 1, or the array lookup throws.
		mWeapon = MachineGunData.weapons[index];
		weaponCount = MachineGunData.weapons.length;
		
		initAD();	
		
			// One player is shared by every weapon, and each play call re-attaches it with
			// setSoundPlayer first.
			mSPlayer = new SoundPlayer(this);
			mWeapon.setSoundPlayer(mSPlayer);
			mWeapon.playSelectedSound();

			back=(ImageButton)findViewById(R.id.back);	
			    pre= (ImageButton)findViewById(R.id.pre); 			   
				next=(ImageButton)findViewById(R.id.next); 
				share=(ImageButton)findViewById(R.id.setting);
				gridview=(GridView)findViewById(R.id.game_gridView);

			img=(ImageView)findViewById(R.id.weapon_img);
			img.setImageResource(mWeapon.mImgResId);
			
			lt=(RelativeLayout)findViewById(R.id.root_layout);
				img.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						mWeapon.setSoundPlayer(mSPlayer);
						mWeapon.playFightSound();
						}
					
				});

				back.setOnClickListener(new OnClickListener(){
					 public void onClick(View v) { 
					 finish();}
				 });

			    pre.setOnClickListener(new OnClickListener(){
					 public void onClick(View v) { 
						 // Records a backward step; selectWeapon or a later callback applies it.
						 pe=1;
						 selectWeapon();

				 }});	

				next.setOnClickListener(new OnClickListener(){
					 public void onClick(View v) { 
					 // Records a forward step for selectWeapon to apply or gate.
					 nt=1;
					selectWeapon();

					 }});

				share.setOnClickListener(new OnClickListener(){
					 public void onClick(View v) { 
						 selectDownload();
					    }});

			     soundBar=(SeekBar)findViewById(R.id.sound); 
			     audiomanage = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			     maxVolume = audiomanage.getStreamMaxVolume( AudioManager.STREAM_MUSIC);
			     soundBar.setMax(maxVolume);
			     currentVolume = audiomanage.getStreamVolume( AudioManager.STREAM_MUSIC);
			     soundBar.setProgress(currentVolume);
			     soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {     
			         @Override    
			         public void onStopTrackingTouch(SeekBar arg0) {     
			               
			         }     
			         @Override    
			         public void onStartTrackingTouch(SeekBar seekBar) {     
			         }     
			         @Override    
			         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {     
			             // Sets the volume, then reads back the level the system actually applied
			             // and moves the bar to it, so the bar and the stream stay in sync.
			             audiomanage.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);     
			         currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);         
			         soundBar.setProgress(currentVolume); 
			         }     
			     }); 
    }
      
    
    private void initAD() {
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
	
		AdRequest adRequest2 = new AdRequest.Builder()
		.build();
		interstitial.loadAd(adRequest2);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			
			}
	
			@Override
			public void onAdFailedToLoad(int errorCode) {
			
				
			}
	
			@Override
			public void onAdClosed() {		
				// Closing the interstitial ends the activity rather than returning to the weapon
				// screen.
				finish();
			}
		});
		
		 mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		 mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
		     @Override
		     public void onRewardedVideoAdLoaded() {
		     }
        
		     @Override
		     public void onRewardedVideoAdOpened() {

		    	          
		     }
        
		     @Override
		     public void onRewardedVideoStarted() {
		     }
        
		     @Override
		     public void onRewardedVideoAdClosed() {
		    	 	 // Both flags are cleared. If onRewarded has already run, index has moved;
		    	 	 // otherwise the step is dropped and select replays the current weapon.
		    	 	 nt=0;
		    		 pe=0;
		    		 // Loads a fresh ad so that the next gated step has a video ready.
		    		 mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());	
		    		 select(index);
		     }
        
		     @Override
		     public void onRewarded(RewardItem reward) {
		    	 
		    	 // Backward from 0 wraps to the last slot and forward from the last wraps to 0;
		    	 // with 12 weapons, next from 11 gives 0.
		    	 if(pe==1){pe=0;index--; if (index<0){index=weaponCount - 1;}}
		    	 if(nt==1){ nt=0;
		    	 index++; if (index>=weaponCount){index=0;}}
		    	 
		     }
        
		     @Override
		     public void onRewardedVideoAdLeftApplication() {
		     }
        
		     @Override
		     public void onRewardedVideoAdFailedToLoad(int i) {
   	 
		     }

			@Override
			public void onRewardedVideoCompleted() {
				
			}
		 });
		 
		 // First load, so a video can be ready by the time the first gate is reached.
		 mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());


		 //unity 广告
			UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
				@Override
				public void onUnityAdsReady(String placementId) {
				}
				@Override
				public void onUnityAdsStart(String placementId) {

				}
				@Override
				public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

				}
				@Override
				public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

				}

			});
		
	}
    
    
    private void selectWeapon(){
      	
 	
    	 // Gates by the position before the step: at index 5, 11, 17 and so on, either button
    	 // opens the video prompt. From index 4, next moves to 5 without a prompt.
    	 if((index+1)%6==0 )
		 {watchvideo();}
    	 else{
    		 
    		 // Applies whichever flag the button set and clears it, using the same wraparound as
    		 // onRewarded.
    		 if(pe==1){pe=0;index--; if (index<0){index=weaponCount - 1;}}
        	 if(nt==1){ nt=0;
        	 index++; if (index>=weaponCount){index=0;}}
        		
        	 select(index);
    	 } 
    
    }
    private void watchvideo() {
		 // Made non-cancelable so the user must press Yes or No, and each button resolves the
		 // pending flags.
		 new AlertDialog.Builder(MachineGunshow.this).setTitle("Prompt").setIcon(R.drawable.ic_expand).setCancelable(false).setMessage("Watch a video to play more weapons!").setPositiveButton("Yes", new DialogInterface.OnClickListener() {    
		        @Override   
		        public void onClick(DialogInterface dialog,int which)   
		        {

		        	// With no video loaded the step is applied anyway after the toast, so the user
		        	// is not blocked.
		        	if (mRewardedVideoAd.isLoaded()) {
		            mRewardedVideoAd.show();

		        	} 
					else{
				
						Toast toast  =Toast.makeText(   
							         getApplicationContext(), "Sorry, no video fill, please continue to play!", Toast.LENGTH_SHORT);  
							     toast.setGravity(Gravity.CENTER, 100 , 180);  //设置显示的位置 
							     toast.show();
								   if(pe==1){pe=0;index--; if (index<0){index=weaponCount - 1;}}
							   	 if(nt==1){ nt=0;
							   	 index++; if (index>=weaponCount){index=0;}}
							   		
							   	 select(index);}
						 
		        } })  
		        .setNegativeButton("No", new DialogInterface.OnClickListener() {  
		            @Override  
		            public void onClick(DialogInterface dialog, int which) {  
		             
		            	// Declining drops the pending step, and the current weapon stays selected.
		            	pe=0;
		            	nt=0;
		            	
		                dialog.dismiss();
		            }  
		        }).create().show();  
		 }  
  
  /**
   * 选择枪声
   */
  
  private void select(int index) {
	  // The parameter hides the static field of the same name. This method loads the weapon at
	  // that slot, updates the image and plays its selection sound without changing index.
	  if(timer != null) {
	        	timer.cancel();
	        }
  	//播放枪声
	  mWeapon =MachineGunData.weapons[index];

	img.setImageResource(mWeapon.mImgResId);
	mWeapon.setSoundPlayer(mSPlayer);
	mWeapon.playSelectedSound();
  }

  private void vibratemode (){
      	vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
      	vibrator.vibrate(100);
      }

    /**
     * Sends plain text through a system chooser; the subject comes from the share_url string
     * resource.
     */
    private void share(){ 
  Intent share_intent = new Intent();   
  share_intent.setAction(Intent.ACTION_SEND);   
  share_intent.setType("text/plain");   
  share_intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_url));   
  
  share_intent.putExtra(Intent.EXTRA_TEXT, "Example text");   
  
   startActivity(Intent.createChooser(share_intent, getString(R.string.share_title)));   
    }
    
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press goes to onBackPressed; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

private void rate(){ 	
// The market: scheme is tried first, and the web store page is used when no app can handle it.
Uri uri = Uri.parse("market://details?id="
  + getPackageName());
Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
try {
 startActivity(localIntent);
} catch (ActivityNotFoundException e) {
	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
}
}

private void selectDownload() {
	
	  Typeface.createFromAsset(getAssets(), "fonts/distress.ttf");
	    Dialog dialog = new Dialog(MachineGunshow.this,R.style.dialogStyle);

	    //填充对话框的布局
	  dialog.setContentView(R.layout.s_listview);

	  Window dialogWindow = dialog.getWindow();
	  WindowManager.LayoutParams lp = dialogWindow.getAttributes();
	  lp.alpha = 1.0f;
	  dialogWindow.setGravity(Gravity.CENTER);
	  dialogWindow.setWindowAnimations(R.style.mystyle1);  //添加动画
	  dialogWindow.getDecorView().setBackgroundResource(R.drawable.dialog_bg2);
	  dialogWindow.setAttributes(lp);

	  // Touching outside does not close the dialog; only the close button or a list row dismisses
	  // it.
	  dialog.setCanceledOnTouchOutside(false);
	  dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

	  //初始化视图
	  ListView lv = (ListView) dialog.findViewById(R.id.lv1);
	  Button button=(Button)dialog.findViewById(R.id.close);
	  lv.setAdapter(new ArrayAdapter<String>(MachineGunshow.this, android.R.layout.simple_list_item_1, strs));


	  //显示对话框
	  dialog.show();  

	  button.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) { 
				 playSound(0);
				dialog.dismiss();
			}
		   });

	  //设置监听事件
	  lv.setOnItemClickListener(new OnItemClickListener() {
	      @Override
	      public void onItemClick(AdapterView<?> parent, View view,
	          int position, long id) {
	    	  
    		  if(position==0) {
    			  playSound(0);
    			  share();
    		  }
    		  else if(position==1) {
    			  playSound(0);
    			  rate();
    		  }
    		  else if(position==2) {
    			  playSound(0);
    			  //更多应用
    			  promtapp(); 
	     }
	        // Runs for every row, so the dialog closes after any choice.
	        dialog.dismiss();
	      }
	     });

	}

/**
 * Releases any earlier click player before creating a new one, so only one click sound holds a
 * MediaPlayer at a time. Only sound 0 plays anything.
 */
public void playSound(int sound) {
	  //如果已经在播放的话...
	  if (mp != null) {
	   mp.release();
	   mp = null;
	  }
	  try {
	   if (mp !=null && mp.isPlaying()) {
	    mp.stop();
	    mp.prepare();
	   }
	   if (sound==0) {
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
   * Reports the state of the click player only, not the weapon's SoundPlayer.
   */
  public final boolean isPlaying() {
	  if (mp!=null && mp.isPlaying()) {
	  return true;
	  }else {
	   return false;
	  }
	
	 }

	 /**
	  * Releases the click player only when it has stopped, and leaves the field set.
	  */
	 public final void release() {
	 if (mp!=null && !mp.isPlaying()) {
	  mp.release();
	 }
	}

/**
 * Opens the store page for the first entry in MoreappData.mores that is not installed, then sets i
 * to the length to end the loop. If every entry is installed, nothing opens.
 */
private void promtapp() {
	boolean im;
	for(int i=0;i<MoreappData.mores.length;i++){
		mMoreapp=MoreappData.mores[i];
		im=isAvilible(this, mMoreapp.mUri);
		if(im==false){
			// The web URL is tried first here and market: is the fallback, which is the reverse of
			// the order in rate.
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ mMoreapp.mUri);
			Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
			try {
			 startActivity(localIntent);
			} catch (ActivityNotFoundException e) {  
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mMoreapp.mUri)));  
			}
		i=MoreappData.mores.length;
		}
	}
	
}


   /**
    * Collects the package names of installed apps and checks whether the given name is among them;
    * a null list yields false.
    */
   private boolean isAvilible(Context context, String packageName){
    //获取packagemanager
    final PackageManager packageManager = context.getPackageManager();
    //获取所有已安装程序的包信息
    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
    List<String> pName = new ArrayList<String>();
    //用于存储所有已安装程序的包名
    //从pinfo中将包名字逐一取出，压入pName list中
    if(pinfo != null){
        for(int i = 0; i < pinfo.size(); i++){
            String pn = pinfo.get(i).packageName;
            pName.add(pn);
        }
    }
    return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
}

 
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only the filtered detector is wired in; fireOnShake is not called from here.
		fireOnAcceleration(event);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	// 加速触发
	private void fireOnAcceleration(SensorEvent event) {
		if (event.sensor == mSensor) {
			// With alpha 0.1, accel* slowly tracks gravity and diff* keeps the fast part of the
			// movement. At rest with z = 9.8, a reading of z = 35 gives accelZ = 3.5 + 8.82 =
			// 12.32 and diffZ = 22.68, which is at least 22 and so fires.
			final float alpha = 0.1f;
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			accelX = alpha * x + (1.0f - alpha) * accelX;
			accelY = alpha * y + (1.0f - alpha) * accelY;
			accelZ = alpha * z + (1.0f - alpha) * accelZ;

			float diffX = x - accelX;
			float diffY = y - accelY;
			float diffZ = z - accelZ;
			float accel = (float) Math.sqrt(diffX * diffX + diffY * diffY + diffZ* diffZ);

			long diffTime = System.currentTimeMillis() - lastTime;
			// The 400 ms gap keeps one swing from firing twice. Because lastTime starts at 0, the
			// first strong movement always passes this check.
			if ((accel >= EraseAccelerationThreshold) && (diffTime > AccelerationTimeThreshold)) {
				mWeapon.setSoundPlayer(mSPlayer);
				mWeapon.playFightSound();
				mVbr.vibrate(100);
				lastTime = System.currentTimeMillis();
			}
		}
	}

	// 加速触发
	public void fireOnShake(SensorEvent event) {
		// Samples at most once every 200 ms and computes speed as |change in x+y+z| / ms * 10000.
		// A change of 13 over 250 ms gives 520, which does not fire; a change of 20 gives 800,
		// which fires unless a sound is already playing.
		if (event.sensor == mSensor) {
			long curTime = System.currentTimeMillis();

			if ((curTime - lastUpdate) > SHAKE_DURATION_THRESHOLD) {

				long diffTime = (curTime - lastUpdate);
				lastUpdate = curTime;

				accelX = event.values[SensorManager.DATA_X];
				accelY = event.values[SensorManager.DATA_Y];
				accelZ = event.values[SensorManager.DATA_Z];

				@SuppressWarnings("deprecation")
				float speed = Math.abs(accelX + accelY + accelZ - lastAccelX
						- lastAccelY - lastAccelZ)
						/ diffTime * 10000;

				if (speed > SHAKE_THRESHOLD&& !mWeapon.mSPlayer.isPlaying()) {
					mWeapon.setSoundPlayer(mSPlayer);
					mWeapon.playFightSound();

					mVbr.vibrate(100);

				}

				// The baseline is updated only on sampled events, so the next comparison spans the
				// full interval.
				lastAccelX = accelX;
				lastAccelY = accelY;
				lastAccelZ = accelZ;
			}
		}
	}

  @Override
  public void onBackPressed() {	
          // Passes the back press to StartApp before the default handling, which finishes the
          // activity.
          startAppAd.onBackPressed();
          super.onBackPressed();
  }
  

  
private GestureDetector gestureDetector = null;
private DialogInterface.OnCancelListener listener = null;

private Vibrator vibrator = null;


@Override

protected void onResume() {
	
	// Held only while in the foreground; the matching release is in onPause.
	mWakeLocker.acquire();
	// Needed again because onPause unregisters the listener.
	mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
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
@Override
protected void onDestroy() {
	// Frees the rewarded ad and the click player when the activity is torn down.
	mRewardedVideoAd.destroy(this);
	if (mp != null) {
	 mp.release();
	 mp = null;
	}

  super.onDestroy();

}
    
    
}
