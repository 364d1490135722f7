/*
 * Fixed list of promoted apps, each built with More.Builder from a name, image, description and
 * package-style id.
 */
package com.oblenia.guns.weapons.gunsound;

public class MoreappData {

    /**
     * Built once when the class initializes. The array is public, static and not final, so any
     * caller can replace it or its entries, and every reader sees the change. Icon and background
     * colour are never set here, so they stay 0.
     */
    public static More[] mores = new More[] {
            new More.Builder().setWeaponName("weapon Simulator").setImgRes(R.drawable.weaponsimulator).setDis("Realistic weapon simulator collection, including lightsaber、bomb、guns and sword,  Now link and download it?").setUri("com.weapon.ultimate2015.free").create(),
            new More.Builder().setWeaponName("Scary Photo Editor").setImgRes(R.drawable.scaryphoto).setDis("Make a Scary Photo scare your friends, Now link and download it?").setUri("scary.photoeditor.facechanger").create(),
            new More.Builder().setWeaponName("Guns Simulator 3D").setImgRes(R.drawable.gun3d).setDis("3D gun simulator, shoot bottle、watermelon and UFO, Now link and download it?").setUri("weapons.gun.shooting.simulator").create(),
            new More.Builder().setWeaponName("Gun Sound").setImgRes(R.drawable.gunsimulator).setDis("New realistic gun sound simulator, Now link and download it?").setUri("com.guns.sound.weapons.gun").create(),
    };
}
