/*
 * Checks that each menu button reaches its screen. Also checks that the handgun and rifle lists
 * show every weapon's name in order, mark the tapped row, open the matching weapon screen at the
 * tapped position and finish the list.
 */
package com.oblenia.guns.weapons.gunsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class MenuAndListTest extends AppTest {

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        Main menu = Robolectric.buildActivity(Main.class).setup().get();
        menu.findViewById(R.id.handguns).performClick();
        assertTrue(follow(menu) instanceof HandGun);
        menu.findViewById(R.id.rifles).performClick();
        assertTrue(follow(menu) instanceof Rifle);
        menu.findViewById(R.id.machine_guns).performClick();
        // The machine-gun screen is built from the recorded intent, so its picture shows that
        // weapon 0 arrived through the extra.
        MachineGunshow machineGuns = follow(menu);
        assertEquals(MachineGunData.weapons[0].mImgResId, imageOf(machineGuns.findViewById(R.id.weapon_img)));
    }

    @Test
    public void handgunListOpensTheTappedHandgun() throws Exception {
        checkList(HandGun.class, HandGunData.weapons, HandGunshow.class);
    }

    @Test
    public void rifleListOpensTheTappedRifle() throws Exception {
        checkList(Rifle.class, RifleData.weapons, Rifleshow.class);
    }

    @SuppressWarnings("unchecked")
    private void checkList(Class<? extends Activity> type, Weapon[] weapons, Class<?> screen)
            throws Exception {
        Activity list = Robolectric.buildActivity(type).setup().get();
        ListView rows = list.findViewById(R.id.list_guns);
        assertEquals(weapons.length, rows.getAdapter().getCount());
        for (int i = 0; i < weapons.length; i++) {
            assertEquals(weapons[i].mName, ((Map<String, Object>) rows.getAdapter().getItem(i)).get("title"));
        }

        // Tapping row 3 and then row 1 shows that the mark moves rather than adds up; each list
        // needs at least four weapons for this.
        for (int tap : new int[] {3, 1}) {
            shadowOf(rows).performItemClick(tap);
            // The view is looked up again so the check reads whatever list the screen holds after
            // the tap.
            rows = list.findViewById(R.id.list_guns);
            for (int i = 0; i < weapons.length; i++) {
                assertEquals(i == tap ? R.drawable.aim2 : R.drawable.aim1,
                        ((Map<String, Object>) rows.getAdapter().getItem(i)).get("aim"));
            }
            // getNextStartedActivity consumes what it returns, so each pass reads the intent from
            // its own tap.
            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(screen.getName(), opened.getComponent().getClassName());
            assertEquals(tap, opened.getIntExtra("weapon_id", -1));
            assertTrue(list.isFinishing());
        }
    }
}
