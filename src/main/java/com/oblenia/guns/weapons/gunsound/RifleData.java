/*
 * Holds a fixed catalogue of weapon entries, each assembled through a chain of builder setters and
 * finished by create(). Every entry pairs a display name with Android drawable and raw resources,
 * a capacity value passed as a string, and a set of sounds. The class has no methods. Other code
 * reads the entries only through the static array, whose order comes straight from the
 * initializer.
 */
package com.oblenia.guns.weapons.gunsound;

/**
 * The class is never instantiated here and all of its content sits in one static field. That field
 * is filled when the class is first initialised, so every entry's resource identifiers come from
 * the generated R class compiled into the same app.
 */
public class RifleData {
    /**
     * An entry's index is its position in this initializer, so inserting, removing or reordering
     * entries shifts the index of every entry after it. The field is public, static and not final,
     * so other code can replace the array or its slots. In every entry, the single firing sound is
     * the same raw resource as the ring sound, and the empty sound is always R.raw.empty_shot. The
     * bullet and empty drawables always come as a matching pair: bullet1 with empty1, bullet2 with
     * empty2, bullet3 with empty3. Capacity strings run from "5" to "35". A trailing comma before
     * the closing brace is legal Java.
     */
    public static Weapon[] weapons = new Weapon[]{
            new Weapon.Builder()
                    .setWeaponName("Ruger Scout")           //Weapon name
                    .setImgRes(R.drawable.scout)
                    .setIconResId(R.drawable.scout_icon)    //Weapon icon picture
                    .setBulletResId(R.drawable.bullet2)     //Bullet picture
                    .setEybulletResId(R.drawable.empty2)    //Empty bullet picture
                    .setDanrongId("10")                     //Magazine capacity
                    .setFightSounds(new int[]{R.raw.tscout})   //Firing sound
                    .setRingSound(R.raw.tscout)                //Ringtone sound
                    .setEmptySound(R.raw.empty_shot)           //Empty magazine sound
                    .setSelectedSound(R.raw.rscout)            //Sound when the weapon is selected
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("OTs-03 SVU")
                    .setImgRes(R.drawable.svu)
                    .setIconResId(R.drawable.svu_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.svu})
                    .setRingSound(R.raw.svu)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.shotgun_reload)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Beretta ARX160")
                    .setImgRes(R.drawable.arx)
                    .setIconResId(R.drawable.arx_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.arx})
                    .setRingSound(R.raw.arx)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.shotgun_reload)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("VKS")
                    .setImgRes(R.drawable.vks)
                    .setIconResId(R.drawable.vks_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("5")
                    .setFightSounds(new int[]{R.raw.vks})
                    .setRingSound(R.raw.vks)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.shotgun_reload)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Saiga-12")
                    .setImgRes(R.drawable.saiga_12)
                    .setIconResId(R.drawable.saiga_12_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("8")
                    .setFightSounds(new int[]{R.raw.shotgun})
                    .setRingSound(R.raw.shotgun)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.shotgun_reload)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("SIG SG 556")
                    .setImgRes(R.drawable.sig556xvi_m)
                    .setIconResId(R.drawable.sig556xvi_m_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.sig_shot})
                    .setRingSound(R.raw.sig_shot)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("AWP")
                    .setImgRes(R.drawable.awp)
                    .setIconResId(R.drawable.awp_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("25")
                    .setFightSounds(new int[]{R.raw.tawp})
                    .setRingSound(R.raw.tawp)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.rawp)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("DSR-50")
                    .setImgRes(R.drawable.dsr50)
                    .setIconResId(R.drawable.dsr50_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("5")
                    .setFightSounds(new int[]{R.raw.dsr50_fire})
                    .setRingSound(R.raw.dsr50_fire)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("BARRETT M50")
                    .setImgRes(R.drawable.barrett_50_cal)
                    .setIconResId(R.drawable.barrett_50_cal_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.barrett50_cal})
                    .setRingSound(R.raw.barrett50_cal)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("FAL")
                    .setImgRes(R.drawable.fal)
                    .setIconResId(R.drawable.fal_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.fn_fal})
                    .setRingSound(R.raw.fn_fal)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("COMMANDO")
                    .setImgRes(R.drawable.commando)
                    .setIconResId(R.drawable.commando_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.commando})
                    .setRingSound(R.raw.commando)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Shotgun KLV M")
                    .setImgRes(R.drawable.klv_m)
                    .setIconResId(R.drawable.klv_m_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.shot_ddug})
                    .setRingSound(R.raw.shot_ddug)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.shotgun_reload)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Shotgun BM4")
                    .setImgRes(R.drawable.bm4)
                    .setIconResId(R.drawable.bm4_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.bm4_ringtone})
                    .setRingSound(R.raw.bm4_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("SPAS-12")
                    .setImgRes(R.drawable.spas12)
                    .setIconResId(R.drawable.spas12_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("6")
                    .setFightSounds(new int[]{R.raw.spas12})
                    .setRingSound(R.raw.spas12)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("AA-12")
                    .setImgRes(R.drawable.aa12)
                    .setIconResId(R.drawable.aa12_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("8")
                    .setFightSounds(new int[]{R.raw.aa12})
                    .setRingSound(R.raw.aa12)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("ACR")
                    .setImgRes(R.drawable.acr)
                    .setIconResId(R.drawable.acr_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.acr_ringtone})
                    .setRingSound(R.raw.acr_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("AK-102")
                    .setImgRes(R.drawable.ak102)
                    .setIconResId(R.drawable.ak102_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.ak102_ringtone})
                    .setRingSound(R.raw.ak102_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Famas")
                    .setImgRes(R.drawable.famas)
                    .setIconResId(R.drawable.famas_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("25")
                    .setFightSounds(new int[]{R.raw.famasringtone})
                    .setRingSound(R.raw.famasringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Howa Type 89")
                    .setImgRes(R.drawable.howa_type_89)
                    .setIconResId(R.drawable.howa_type_89_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.howa_type_89_ringtone})
                    .setRingSound(R.raw.howa_type_89_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("M16")
                    .setImgRes(R.drawable.m16_j)
                    .setIconResId(R.drawable.m16_j_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.m16})
                    .setRingSound(R.raw.m16)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("M14")
                    .setImgRes(R.drawable.m14)
                    .setIconResId(R.drawable.m14_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.m14})
                    .setRingSound(R.raw.m14)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Sterling")
                    .setImgRes(R.drawable.sterling)
                    .setIconResId(R.drawable.sterling_icon)
                    .setBulletResId(R.drawable.bullet1)
                    .setEybulletResId(R.drawable.empty1)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.sterling})
                    .setRingSound(R.raw.sterling)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Steyr AUG")
                    .setImgRes(R.drawable.steyr_aug)
                    .setIconResId(R.drawable.steyr_aug_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("25")
                    .setFightSounds(new int[]{R.raw.steyr_aug})
                    .setRingSound(R.raw.steyr_aug)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("FN F2000")
                    .setImgRes(R.drawable.fn_f2000)
                    .setIconResId(R.drawable.fn_f2000_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.fn_f2000_ringtone})
                    .setRingSound(R.raw.fn_f2000_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("HK G3A3")
                    .setImgRes(R.drawable.hk_g3a3)
                    .setIconResId(R.drawable.hk_g3a3_icon)
                    .setBulletResId(R.drawable.bullet1)
                    .setEybulletResId(R.drawable.empty1)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.hk_g3a3_ringtone})
                    .setRingSound(R.raw.hk_g3a3_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("IMI GALIL")
                    .setImgRes(R.drawable.imi_galil)
                    .setIconResId(R.drawable.imi_galil_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("35")
                    .setFightSounds(new int[]{R.raw.imi_galil_ringtone})
                    .setRingSound(R.raw.imi_galil_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload5)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("HK 416")
                    .setImgRes(R.drawable.hk416)
                    .setIconResId(R.drawable.hk416_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.hk416_ringtone})
                    .setRingSound(R.raw.hk416_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("SCARL")
                    .setImgRes(R.drawable.scarl)
                    .setIconResId(R.drawable.scarl_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.scarl_ringtone})
                    .setRingSound(R.raw.scarl_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload4)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("XM8")
                    .setImgRes(R.drawable.xm8)
                    .setIconResId(R.drawable.xm8_icon)
                    .setBulletResId(R.drawable.bullet1)
                    .setEybulletResId(R.drawable.empty1)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.xm8_ringtone})
                    .setRingSound(R.raw.xm8_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("WA 2000")
                    .setImgRes(R.drawable.wa2000)
                    .setIconResId(R.drawable.wa2000_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("6")
                    .setFightSounds(new int[]{R.raw.wa200_ringtone})
                    .setRingSound(R.raw.wa200_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("F2000")
                    .setImgRes(R.drawable.f2000)
                    .setIconResId(R.drawable.f2000_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.f2000})
                    .setRingSound(R.raw.f2000)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload3)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("TAR 21")
                    .setImgRes(R.drawable.tar_21)
                    .setIconResId(R.drawable.tar_21_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("30")
                    .setFightSounds(new int[]{R.raw.tar_21})
                    .setRingSound(R.raw.tar_21)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("P90")
                    .setImgRes(R.drawable.p90)
                    .setIconResId(R.drawable.p90_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("20")
                    .setFightSounds(new int[]{R.raw.p90})
                    .setRingSound(R.raw.p90)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Shotgun M1300")
                    .setImgRes(R.drawable.m1300)
                    .setIconResId(R.drawable.m1300_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("12")
                    .setFightSounds(new int[]{R.raw.m1300_ringtone})
                    .setRingSound(R.raw.m1300_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload1)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Shotgun MM500")
                    .setImgRes(R.drawable.mm500)
                    .setIconResId(R.drawable.mm500_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("8")
                    .setFightSounds(new int[]{R.raw.mm500_ringtone})
                    .setRingSound(R.raw.mm500_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Shotgun")
                    .setImgRes(R.drawable.shotgun2_j)
                    .setIconResId(R.drawable.shotgun2_j_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("12")
                    .setFightSounds(new int[]{R.raw.shotgun})
                    .setRingSound(R.raw.shotgun)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("M1")
                    .setImgRes(R.drawable.m1_j)
                    .setIconResId(R.drawable.m1_j_icon)
                    .setBulletResId(R.drawable.bullet1)
                    .setEybulletResId(R.drawable.empty1)
                    .setDanrongId("8")
                    .setFightSounds(new int[]{R.raw.m1})
                    .setRingSound(R.raw.m1)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Mauser 98K")
                    .setImgRes(R.drawable.mauser_98k)
                    .setIconResId(R.drawable.mauser_98k_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("5")
                    .setFightSounds(new int[]{R.raw.mauser_98k})
                    .setRingSound(R.raw.mauser_98k)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload5)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Shotgun M3")
                    .setImgRes(R.drawable.m3)
                    .setIconResId(R.drawable.m3_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("8")
                    .setFightSounds(new int[]{R.raw.m3_ringtone})
                    .setRingSound(R.raw.m3_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload8)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Shotgun M870")
                    .setImgRes(R.drawable.m870)
                    .setIconResId(R.drawable.m870_icon)
                    .setBulletResId(R.drawable.bullet3)
                    .setEybulletResId(R.drawable.empty3)
                    .setDanrongId("5")
                    .setFightSounds(new int[]{R.raw.m870_ringtone})
                    .setRingSound(R.raw.m870_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("M-32")
                    .setImgRes(R.drawable.m32)
                    .setIconResId(R.drawable.m32_icon)
                    .setBulletResId(R.drawable.bullet1)
                    .setEybulletResId(R.drawable.empty1)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.m32})
                    .setRingSound(R.raw.m32)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload4)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("M392")
                    .setImgRes(R.drawable.sniper_rifle_m392)
                    .setIconResId(R.drawable.sniper_rifle_m392_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("15")
                    .setFightSounds(new int[]{R.raw.sniper_rifle_m392})
                    .setRingSound(R.raw.sniper_rifle_m392)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("UMP 45")
                    .setImgRes(R.drawable.ump_45)
                    .setIconResId(R.drawable.ump_45_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("15")
                    .setFightSounds(new int[]{R.raw.ump_45_ringtone})
                    .setRingSound(R.raw.ump_45_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("SVD 6W1")
                    .setImgRes(R.drawable.svd)
                    .setIconResId(R.drawable.svd_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("6")
                    .setFightSounds(new int[]{R.raw.t_svd_shot})
                    .setRingSound(R.raw.t_svd_shot)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("Vintorez")
                    .setImgRes(R.drawable.vintorez)
                    .setIconResId(R.drawable.vintorez_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.wpn_vintorezfire})
                    .setRingSound(R.raw.wpn_vintorezfire)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("BARRETT M82")
                    .setImgRes(R.drawable.barrett)
                    .setIconResId(R.drawable.barrett_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.barrett})
                    .setRingSound(R.raw.barrett)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),


            new Weapon.Builder()
                    .setWeaponName("AI L96A1")
                    .setImgRes(R.drawable.ai_l96a1)
                    .setIconResId(R.drawable.ai_l96a1_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.ai_l96a1_ringtone})
                    .setRingSound(R.raw.ai_l96a1_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("BARRETT M82A1")
                    .setImgRes(R.drawable.barrett_m82_a1)
                    .setIconResId(R.drawable.barrett_m82_a1_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("10")
                    .setFightSounds(new int[]{R.raw.barrett_m82_a1_ringtone})
                    .setRingSound(R.raw.barrett_m82_a1_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),

            new Weapon.Builder()
                    .setWeaponName("Remington M24")
                    .setImgRes(R.drawable.remington_m24)
                    .setIconResId(R.drawable.remington_m24_icon)
                    .setBulletResId(R.drawable.bullet2)
                    .setEybulletResId(R.drawable.empty2)
                    .setDanrongId("5")
                    .setFightSounds(new int[]{R.raw.remington_m24_ringtone})
                    .setRingSound(R.raw.remington_m24_ringtone)
                    .setEmptySound(R.raw.empty_shot)
                    .setSelectedSound(R.raw.reload2)
                    .create(),



    };

}
