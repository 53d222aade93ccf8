package com.mivorio.dev319380.app302804;

import android.app.Activity;
import android.view.ViewGroup;

@SuppressWarnings("UnusedDeclaration") public final class AdManager2 {
  /**
   * Static, so the same controller instances receive the lifecycle hooks of every activity.
   */
  private static ResumeAdController resumeAds = new ResumeAdController();
  private static AdManager bannerLoader = new AdManager();
  private static InterstitialAdController interstitialAds = new InterstitialAdController();
  private static AdScheduler scheduler = new AdScheduler();

  /* Entry Points */
  /**
   * Shows a banner ad on the specified parent without a slide animation.
   *
   * @see #showBannerAt(Activity, ViewGroup, SlideDirection)
   */
  public static boolean showBanner(Activity activity, ViewGroup parent) {
    ResumeAdController.onBannerRequest();
    return showBannerAt(activity, parent, SlideDirection.NONE);
  }

  /**
   * Shows a banner ad on the specified parent.
   *
   * @param activity a reference to the activity that is being used
   * @param parent   the parent ViewGroup to add the banner ad to
   *
   * @return true if a banner was shown, false if not.
   */
  public static boolean showBannerAt(Activity activity, ViewGroup parent, SlideDirection direction) {

    ResumeAdController.onBannerRequest();

    AdBase ad = loadBannerAd();
    // False when the loader has no banner; otherwise the ad decides whether it was shown.
    return ad != null && ad.showBannerAt(activity, parent, direction);
  }

  public static boolean isAdShowing() {
    return false;
  }

  static void init() {
    interstitialAds.init();
    scheduler.init();
    resumeAds.init();
    bannerLoader.init();
  }

  public static void warmUp() {
  }

  /* Activity Hooks begin */
  static void onStart() {
    bannerLoader.onStart();
    resumeAds.onStart();
    interstitialAds.onStart();
    scheduler.onStart();
  }

  static void onActivityResumed(Activity activity) {
    bannerLoader.onResume();
    resumeAds.onResume();
    interstitialAds.onResume();
    scheduler.onResume();
  }

  /**
   * Only the interstitial controller and scheduler get pause; the banner loader and resume
   * controller are told at stop instead.
   */
  static void onPause() {
    interstitialAds.onPause();
    scheduler.onPause();
  }

  static void onStop() {
    bannerLoader.onStop();
    resumeAds.onStop();
  }

  static void onDestroy() {
    bannerLoader.onDestroy();
    resumeAds.onDestroy();
    interstitialAds.onDestroy();
    scheduler.onDestroy();
  }

  static void onBackPressed(Activity activity) {
    interstitialAds.onBackPressed();
    scheduler.onBackPressed();
  }

  private static AdBase loadBannerAd() {
    AdBase ad = bannerLoader.getAd();

    // The opportunity is recorded on every request, even when getAd returned null.
    AnalyticsTracker.getInstance().trackEvent("Banner Ad Opportunity", "com.example.builder.app", "AppBuilder", null);

    return ad;
  }
}
