// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): no network; it holds one placement,
// reports it ready on initialize, and "shows" it by reporting start and a completed finish.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
	public enum UnityAdsError {}

	public enum FinishState { COMPLETED }

	static final String PLACEMENT = "video";
	static IUnityAdsListener listener;
	static String ready;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
		listener = adsListener;
		ready = PLACEMENT;
		listener.onUnityAdsReady(PLACEMENT);
	}

	public static boolean isReady(String placementId) {
		return placementId.equals(ready);
	}

	/**
	 * Finishes instantly; real Unity Ads plays an ad first.
	 */
	public static void show(Activity activity, String placementId) {
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
