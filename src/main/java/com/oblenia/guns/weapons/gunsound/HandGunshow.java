package com.oblenia.guns.weapons.gunsound;

/**
 * The Rifleshow screen over HandGunData: HandGun opens it with "weapon_id", a position in
 * HandGunData.weapons.
 */
public class HandGunshow extends Rifleshow {

    public HandGunshow() {
        weapons = HandGunData.weapons;
    }
}
