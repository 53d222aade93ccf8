/*
 * Chooses one ad per getAd call by drawing a number from 0 to 99 and testing it against
 * running-total cut-offs built from each slot's share. Every field is static, so all AdManager
 * instances share the same lazily built ad objects, shares and cut-offs. If the active shares do
 * not add up to 100, they are reset before the draw to an even split over computeBaseValue slots.
 * Each lifecycle callback forwards to a static helper that walks the ad fields under null checks.
 */
package com.mivorio.dev319380.app302804;

import java.util.Random;

/**
 * Picks one ad per getAd call from shares of 100 split between the lead-bolt slot, only when
 * isDebug, and the static banner; the other percentages and cut-offs are not used.
 */
public final class AdManager implements AdProvider {
	private static final boolean isDebug = false;
	private static final boolean isEnabled = true;
	private static AdMobAd adMobAd;
	private static MillennialAd millennialAd;
	private static NonePanelMode mobPartnerAd;
	private static LeadBoltAd leadBoltAd;
	private static NoOpBannerAd adZerkAd;
	private static HiddenPanelMode adIQuityAd;
	private static AmazonAd amazonAd;
	private static EmptyAd emptyAd;
	private static SamsungAdHubAd samsungAdHubAd;
	private static StaticBannerAd staticBannerAd;
	private static EmptyBannerAd primaryAd;
	/**
	 * Set to 0 each time getAd returns an ad.
	 */
	private static int lastAdIndex;
	private static int adMobPercentage = 0;
	private static int millennialPercentage = -1;
	private static int mobPartnerPercentage = 0;
	private static int adZerkPercentage = 0;
	/**
	 * This share is already 100, so with isDebug false getAd keeps it as it is and the banner
	 * cut-off becomes 100.
	 */
	private static int staticAdPercentage = 100;
	private static int leadBoltPercentage = 0;
	private static int adIQuityPercentage = 0;
	private static int amazonPercentage = 0;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int adMobCutOff = -1;
	private static int millennialCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIQuityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int staticAdCutOff = -1;
	/**
	 * While this is false, getAd rebuilds the cut-offs from the current shares on each call.
	 */
	private static boolean initialized = false;
	/**
	 * With isDebug false, computeBaseValue returns 1, so this is max(1, 7) = 7.
	 */
	private static final int minCycle = Math.max(computeBaseValue(), 7);
	
	// Each created ad is only looked up here; nothing further is done with it.
	static void prepareAds() {
		if (primaryAd != null) { EmptyBannerAd ad = primaryAd; }
		if (adMobAd != null) { AdMobAd ad = adMobAd; }
		if (millennialAd != null) { MillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { NonePanelMode ad = mobPartnerAd; }
		if (leadBoltAd != null) { LeadBoltAd ad = leadBoltAd; }
		if (adZerkAd != null) { NoOpBannerAd ad = adZerkAd; }
		if (adIQuityAd != null) { HiddenPanelMode ad = adIQuityAd; }
		if (amazonAd != null) { AmazonAd ad = amazonAd; }
		if (emptyAd != null) { EmptyAd ad = emptyAd; }
		if (samsungAdHubAd != null) { SamsungAdHubAd ad = samsungAdHubAd; }
		if (staticBannerAd != null) { StaticBannerAd ad = staticBannerAd; }
	}
	
	/**
	 * Runs the same null-guarded reads as prepareAds and is called from onResume.
	 */
	static void refreshAds() {
		if (primaryAd != null) { EmptyBannerAd ad = primaryAd; }
		if (adMobAd != null) { AdMobAd ad = adMobAd; }
		if (millennialAd != null) { MillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { NonePanelMode ad = mobPartnerAd; }
		if (leadBoltAd != null) { LeadBoltAd ad = leadBoltAd; }
		if (adZerkAd != null) { NoOpBannerAd ad = adZerkAd; }
		if (adIQuityAd != null) { HiddenPanelMode ad = adIQuityAd; }
		if (amazonAd != null) { AmazonAd ad = amazonAd; }
		if (emptyAd != null) { EmptyAd ad = emptyAd; }
		if (samsungAdHubAd != null) { SamsungAdHubAd ad = samsungAdHubAd; }
		if (staticBannerAd != null) { StaticBannerAd ad = staticBannerAd; }
	}
	
	/**
	 * Runs the same null-guarded reads as prepareAds and is called from onStop.
	 */
	static void releaseAds() {
		if (primaryAd != null) { EmptyBannerAd ad = primaryAd; }
		if (adMobAd != null) { AdMobAd ad = adMobAd; }
		if (millennialAd != null) { MillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { NonePanelMode ad = mobPartnerAd; }
		if (leadBoltAd != null) { LeadBoltAd ad = leadBoltAd; }
		if (adZerkAd != null) { NoOpBannerAd ad = adZerkAd; }
		if (adIQuityAd != null) { HiddenPanelMode ad = adIQuityAd; }
		if (amazonAd != null) { AmazonAd ad = amazonAd; }
		if (emptyAd != null) { EmptyAd ad = emptyAd; }
		if (samsungAdHubAd != null) { SamsungAdHubAd ad = samsungAdHubAd; }
		if (staticBannerAd != null) { StaticBannerAd ad = staticBannerAd; }
	}
	
	/**
	 * Runs the same null-guarded reads as prepareAds and is called from onDestroy.
	 */
	static void resetAds() {
		if (primaryAd != null) { EmptyBannerAd ad = primaryAd; }
		if (adMobAd != null) { AdMobAd ad = adMobAd; }
		if (millennialAd != null) { MillennialAd ad = millennialAd; }
		if (mobPartnerAd != null) { NonePanelMode ad = mobPartnerAd; }
		if (leadBoltAd != null) { LeadBoltAd ad = leadBoltAd; }
		if (adZerkAd != null) { NoOpBannerAd ad = adZerkAd; }
		if (adIQuityAd != null) { HiddenPanelMode ad = adIQuityAd; }
		if (amazonAd != null) { AmazonAd ad = amazonAd; }
		if (emptyAd != null) { EmptyAd ad = emptyAd; }
		if (samsungAdHubAd != null) { SamsungAdHubAd ad = samsungAdHubAd; }
		if (staticBannerAd != null) { StaticBannerAd ad = staticBannerAd; }
	}

	static void warmUp() {
	}

	@Override
	public void init() {
		prepareAds();
	}

	@Override
	public void onStart() {
		warmUp();
	}

	@Override
	public void onResume() {
		refreshAds();
	}

	@Override
	public void onStop() {
		releaseAds();
	}

	@Override
	public void onDestroy() {
		resetAds();
	}
	
	/**
	 * Counts the slots that take part in the split: 1 for the banner, plus 1 more when isDebug is
	 * true. That gives 1 here, or 2 if isDebug were true.
	 */
	private static int computeBaseValue() {
		int baseValue = 0;
		if (isDebug) {
			++baseValue;
		}
		++baseValue;
		return baseValue;
	}

	@Override
	public AdBase getAd() {
		AdBase ad = null;
		if (isEnabled) {
			Random rand = new Random();
			final int baseValue = computeBaseValue();
			// Sum of the active shares; only a sum other than 100 triggers the rebalance below.
			int testSum = staticAdPercentage +
					(isDebug ? leadBoltPercentage : 0);
			if (testSum != 100 && baseValue > 0) {
				// Worked example with baseValue 2: the remainder is 0 and lastSegment is 50, so
				// the lead-bolt and banner shares become 50 each. With baseValue 1, the banner
				// gets 100 + 0. Any remainder goes to the lead-bolt slot in debug and to the
				// banner otherwise.
				final int remainder = (100 % baseValue);
				final int lastSegment = (baseValue != 1) ? 100 / baseValue : 100;
				if (isDebug) {
					leadBoltPercentage = lastSegment + remainder;
				}
				staticAdPercentage = lastSegment + 
						(isDebug ? 0 : remainder);
			}
			if (!initialized) {
				// The cut-offs are running totals: with shares of 50 and 50, lead-bolt takes hits
				// 0 to 49 (cut-off 50) and the banner takes hits 50 to 99 (cut-off 100).
				int startingValue = 0;
				if (isDebug) {
					leadBoltCutOff = startingValue + leadBoltPercentage;
					startingValue += leadBoltPercentage;
				}
				staticAdCutOff = startingValue + staticAdPercentage;
				startingValue += staticAdPercentage;
			}

			// hit ranges from 0 to 99, so a banner cut-off of 100 catches every draw that
			// lead-bolt does not. With isDebug false, the banner is always chosen.
			final int hit = rand.nextInt(100);
			if (isDebug && hit < leadBoltCutOff) {
				if (leadBoltAd == null) {
					leadBoltAd = new LeadBoltAd();
				}
				ad = leadBoltAd;
			} else if (hit < staticAdCutOff) {
				// Created on first use and then reused across calls and instances.
				if (staticBannerAd == null) {
					staticBannerAd = new StaticBannerAd("http://www.appbuilder.example/?utm_source=static_banner&utm_medium=app&utm_campaign=builder_app");
				}
				ad = staticBannerAd;
			}

			// ad stays null only when isEnabled is false or no cut-off covers the hit, so callers
			// must handle a null return.
			if (ad != null) {
				ad.adProvider = this;
				ad.isPrimary = true;
				lastAdIndex = 0;
			}

		}
		return ad;
	}
}
