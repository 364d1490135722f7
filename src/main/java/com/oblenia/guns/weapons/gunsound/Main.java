/*
 * Menu screen whose three buttons each start another activity: the handgun and rifle buttons open
 * HandGun and Rifle with no extras, and the machine-gun button goes straight to a weapon screen.
 */
package com.oblenia.guns.weapons.gunsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu opened after the loading screen: one button per weapon screen.
 */
public class Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.handguns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main.this, HandGun.class));
            }
        });
        findViewById(R.id.rifles).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main.this, Rifle.class));
            }
        });
        findViewById(R.id.machine_guns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MachineGunshow reads its weapon from the "weapon_id" extra, a position in its
                // weapon array, so 0 opens the first machine gun with no list step in between.
                Intent intent = new Intent(Main.this, MachineGunshow.class);
                intent.putExtra("weapon_id", 0);
                startActivity(intent);
            }
        });
    }
}
