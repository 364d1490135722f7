package com.oblenia.guns.weapons.gunsound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's set-up for the app under Robolectric: sounds can be created (and each one is
 * recorded), the device has an accelerometer, and started activities can be followed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUpHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** The data source that playing the raw resource resId opens. */
    protected static DataSource sound(int resId) {
        return DataSource.toDataSource("android.resource://com.oblenia.guns.weapons.gunsound/" + resId);
    }

    protected DataSource lastPlayed() {
        return played.get(played.size() - 1);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts, as the system would, the activity that from asked for last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    protected static Intent weaponIntent(Class<?> type, int weaponId) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("weapon_id", weaponId);
    }

    protected static <T extends Activity> T open(Class<T> type, int weaponId) {
        return Robolectric.buildActivity(type, weaponIntent(type, weaponId)).setup().get();
    }

    protected static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The cells of a magazine grid, as the drawable ids that they show. */
    @SuppressWarnings("unchecked")
    protected static List<Integer> cells(Activity screen) {
        GridView grid = screen.findViewById(R.id.game_gridView);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            cells.add((Integer) ((Map<String, Object>) grid.getAdapter().getItem(i)).get("image"));
        }
        return cells;
    }
}
