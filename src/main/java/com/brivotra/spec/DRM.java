/*
 * Keeps the game's sounds in static fields. Inital_DRM writes each raw resource id into a named
 * field and into a slot of soundname. It then creates a shared SoundPool and loads most slots,
 * storing each returned sound id in DRMflag at the same index. So index i links a resource in
 * soundname[i] to its playable id in DRMflag[i]. Because everything is static, calling Inital_DRM
 * again replaces the pool and all ids for every user.
 */
package com.brivotra.spec;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brivotra.bvz2s.R;

public class DRM
{
	/**
	 * Sized 30, but only indexes 0 to 27 are written, so 28 and 29 stay 0.
	 */
	public static int[] DRMflag = new int[30];
	public static int flag;
	 Context activity;
	public static SoundPool soundPool;
	public static int[] soundname = new int[30];
	
	
	public static int ab_ogg;
	public static int appboss_ogg;
	public static int attackbird_ogg;
	public static int attackbosssd_ogg;
	public static int bgmusic_mp3;
	public static int bj_mp3;
	public static int bombclr_ogg;
	public static int bosts_ogg;
	public static int click_ogg;
	public static int coineat_ogg;
	public static int fail_ogg;
	public static int firewood_ogg;
	public static int fly_ogg;
	public static int getegg_ogg;
	public static int gostdeada_ogg;
	public static int gostdeadb_ogg;
	public static int gostdeadc_ogg;
	public static int gostdeadd_ogg;
	public static int hit_ogg;
	public static int move_ogg;
	public static int pig_ogg;
	public static int pigb_ogg;
	public static int spoil_ogg;
	public static int tral_ogg;
	public static int victory_ogg;
	public static int wanum_png;
	public static int zhong_ogg;
	public static int zzbosts_ogg;
	
	
	/**
	 * Needs a non-null context and must run before any DRMflag entry is read, since unloaded
	 * entries hold 0.
	 */
	public void Inital_DRM (Context context){
		soundname[0] = ab_ogg = R.raw.ab;
		soundname[1] = appboss_ogg = R.raw.appboss;
		soundname[2] = attackbird_ogg = R.raw.attackbird;
		soundname[3] = attackbosssd_ogg = R.raw.attackbosssd;
		soundname[4] = bgmusic_mp3 = R.raw.bgmusic;
		soundname[5] = bj_mp3 = R.raw.bj;
		soundname[6] = bombclr_ogg = R.raw.bombclr;
		soundname[7] = bosts_ogg = R.raw.bosts;
		soundname[8] = click_ogg = R.raw.click;
		soundname[9] = coineat_ogg = R.raw.coineat;
		soundname[10] = fail_ogg = R.raw.fail;
		soundname[11] = firewood_ogg = R.raw.firewood;
		soundname[12] = fly_ogg = R.raw.fly;
		soundname[13] = getegg_ogg = R.raw.getegg;
		soundname[14] = gostdeada_ogg = R.raw.gostdeada;
		soundname[15] = gostdeadb_ogg = R.raw.gostdeadb;
		soundname[16] = gostdeadc_ogg = R.raw.gostdeadc;
		soundname[17] = gostdeadd_ogg = R.raw.gostdeadd;
		soundname[18] = hit_ogg = R.raw.hit;
		soundname[19] = move_ogg = R.raw.move;
		soundname[20] = pig_ogg = R.raw.pig;
		soundname[21] = pigb_ogg = R.raw.pigb;
		soundname[22] = spoil_ogg = R.raw.spoil;
		soundname[23] = tral_ogg = R.raw.tral;
		soundname[24] = victory_ogg = R.raw.victory;
		soundname[25] = wanum_png = R.raw.wanum;
		soundname[26] = zhong_ogg = R.raw.zhong;
		soundname[27] = zzbosts_ogg = R.raw.zzbosts;

		
		activity = context;
		// Allows up to 20 streams at once on the music stream; the last argument is the
		// sample-rate quality setting.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 100);
		// Loading runs in the background with priority 0, so a returned id may not be playable
		// until its load has completed.
		DRMflag[0] = soundPool.load(activity, soundname[0], 0);
		DRMflag[1] = soundPool.load(activity, soundname[1], 0);
		DRMflag[2] = soundPool.load(activity, soundname[2], 0);
		DRMflag[3] = soundPool.load(activity, soundname[3], 0);
		// Slots 4 and 5 are not loaded, so DRMflag[4] and DRMflag[5] stay 0 while soundname keeps
		// their resource ids.
		DRMflag[6] = soundPool.load(activity, soundname[6], 0);
		DRMflag[7] = soundPool.load(activity, soundname[7], 0);
		DRMflag[8] = soundPool.load(activity, soundname[8], 0);
		DRMflag[9] = soundPool.load(activity, soundname[9], 0);
		DRMflag[10] = soundPool.load(activity, soundname[10], 0);
		DRMflag[11] = soundPool.load(activity, soundname[11], 0);
		DRMflag[12] = soundPool.load(activity, soundname[12], 0);
		DRMflag[13] = soundPool.load(activity, soundname[13], 0);
		DRMflag[14] = soundPool.load(activity, soundname[14], 0);
		DRMflag[15] = soundPool.load(activity, soundname[15], 0);
		DRMflag[16] = soundPool.load(activity, soundname[16], 0);
		DRMflag[17] = soundPool.load(activity, soundname[17], 0);
		DRMflag[18] = soundPool.load(activity, soundname[18], 0);
		DRMflag[19] = soundPool.load(activity, soundname[19], 0);
		DRMflag[20] = soundPool.load(activity, soundname[20], 0);
		DRMflag[21] = soundPool.load(activity, soundname[21], 0);
		DRMflag[22] = soundPool.load(activity, soundname[22], 0);
		DRMflag[23] = soundPool.load(activity, soundname[23], 0);
		DRMflag[24] = soundPool.load(activity, soundname[24], 0);
		DRMflag[25] = soundPool.load(activity, soundname[25], 0);
		DRMflag[26] = soundPool.load(activity, soundname[26], 0);
		DRMflag[27] = soundPool.load(activity, soundname[27], 0);

	}

	
}
