/*
 * Holds one set of ad network objects in static fields, so every instance and every activity
 * shares the same networks and the same fallback position. The static onActivityStart,
 * onActivityResume and onActivityPause methods pass those events on to each network that exists,
 * always in field order. As a FallbackHandler it chooses the next network after a failure: it
 * walks an index up to maxFallbackIndex, creates the NoAdBanner the first time it matches, links
 * that network back to this manager and inflates its layout into the supplied view.
 * resetFallbackIndex restarts that walk from the beginning.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager
  implements FallbackHandler
{
  /**
   * Every network field starts null, and noAdBanner is created only when getNextFallbackNetwork
   * first picks it, so each relay below checks for null before calling.
   */
  private static PrimaryAdNetwork primaryAdNetwork;
  private static BlankAdNetwork blankAdNetwork;
  private static SecondaryAdNetwork secondaryAdNetwork;
  private static BackupAdNetwork backupAdNetwork;
  private static AlternateAdNetwork alternateAdNetwork;
  private static ReserveAdNetwork reserveAdNetwork;
  private static NoAdBanner noAdBanner;
  private static StandbyAdNetwork standbyAdNetwork;
  private static SpareAdNetwork spareAdNetwork;
  private static DisabledAdSlot disabledAdSlot;
  private static NullAdNetwork nullAdNetwork;
  private static DisabledBannerSlot disabledBannerSlot;
  private static AuxiliaryAdNetwork auxiliaryAdNetwork;
  private static SupplementalAdNetwork supplementalAdNetwork;
  private static DisabledInterstitialSlot disabledInterstitialSlot;
  /**
   * This is the position in the fallback order. resetFallbackIndex sets it to 0, and each
   * getNextFallbackNetwork call with a non-null view raises it by at least one, even when no
   * network matches.
   */
  private static int currentFallbackIndex;
  /**
   * This constant decides whether the NoAdBanner can be matched in getNextFallbackNetwork, and it
   * also feeds into maxFallbackIndex.
   */
  private static final boolean leadBoltEnabled;
  private static final boolean otherNetworkEnabled;
  /**
   * The static block sets each of the thirty slot values once: all are -1 except
   * seventhNetworkSlot, which is 0.
   */
  private static int firstNetworkSlot;
  private static int secondNetworkSlot;
  private static int thirdNetworkSlot;
  private static int fourthNetworkSlot;
  private static int fifthNetworkSlot;
  private static int sixthNetworkSlot;
  private static int seventhNetworkSlot;
  private static int eighthNetworkSlot;
  private static int ninthNetworkSlot;
  private static int tenthNetworkSlot;
  private static int eleventhNetworkSlot;
  private static int twelfthNetworkSlot;
  private static int thirteenthNetworkSlot;
  private static int fourteenthNetworkSlot;
  private static int fifteenthNetworkSlot;
  private static int sixteenthNetworkSlot;
  private static int seventeenthNetworkSlot;
  private static int eighteenthNetworkSlot;
  private static int nineteenthNetworkSlot;
  private static int twentiethNetworkSlot;
  private static int twentyFirstNetworkSlot;
  private static int twentySecondNetworkSlot;
  private static int twentyThirdNetworkSlot;
  private static int twentyFourthNetworkSlot;
  private static int twentyFifthNetworkSlot;
  private static int twentySixthNetworkSlot;
  private static int twentySeventhNetworkSlot;
  private static int twentyEighthNetworkSlot;
  private static int twentyNinthNetworkSlot;
  private static int thirtiethNetworkSlot;
  private static boolean fallbackEnabled;
  /**
   * This is the highest index the fallback search tries; once the index goes past it, the search
   * ends with no network.
   */
  private static final int maxFallbackIndex;
  
  static
  {
    leadBoltEnabled = false;
    otherNetworkEnabled = false;
    firstNetworkSlot = -1;
    secondNetworkSlot = -1;
    thirdNetworkSlot = -1;
    fourthNetworkSlot = -1;
    fifthNetworkSlot = -1;
    sixthNetworkSlot = -1;
    seventhNetworkSlot = 0;
    eighthNetworkSlot = -1;
    ninthNetworkSlot = -1;
    tenthNetworkSlot = -1;
    eleventhNetworkSlot = -1;
    twelfthNetworkSlot = -1;
    thirteenthNetworkSlot = -1;
    fourteenthNetworkSlot = -1;
    fifteenthNetworkSlot = -1;
    sixteenthNetworkSlot = -1;
    seventeenthNetworkSlot = -1;
    eighteenthNetworkSlot = -1;
    nineteenthNetworkSlot = -1;
    twentiethNetworkSlot = -1;
    twentyFirstNetworkSlot = -1;
    twentySecondNetworkSlot = -1;
    twentyThirdNetworkSlot = -1;
    twentyFourthNetworkSlot = -1;
    twentyFifthNetworkSlot = -1;
    twentySixthNetworkSlot = -1;
    twentySeventhNetworkSlot = -1;
    twentyEighthNetworkSlot = -1;
    twentyNinthNetworkSlot = -1;
    thirtiethNetworkSlot = -1;
    fallbackEnabled = false;
    // With leadBoltEnabled false this is max(0, 9) = 9, and with it true it would be max(1, 9) =
    // 9, so the limit is 9 in both cases.
    maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 9);
  }
  
  /**
   * Calls onAttach with the activity on each network that has been created, in field order, and
   * skips any network that is still null.
   */
  static void onActivityStart(Activity activity)
  {
    if (primaryAdNetwork != null) {
      primaryAdNetwork.onAttach(activity);
    }
    if (blankAdNetwork != null) {
      blankAdNetwork.onAttach(activity);
    }
    if (secondaryAdNetwork != null) {
      secondaryAdNetwork.onAttach(activity);
    }
    if (backupAdNetwork != null) {
      backupAdNetwork.onAttach(activity);
    }
    if (alternateAdNetwork != null) {
      alternateAdNetwork.onAttach(activity);
    }
    if (reserveAdNetwork != null) {
      reserveAdNetwork.onAttach(activity);
    }
    if (noAdBanner != null) {
      noAdBanner.onAttach(activity);
    }
    if (standbyAdNetwork != null) {
      standbyAdNetwork.onAttach(activity);
    }
    if (spareAdNetwork != null) {
      spareAdNetwork.onAttach(activity);
    }
    if (disabledAdSlot != null) {
      disabledAdSlot.onAttach(activity);
    }
    if (nullAdNetwork != null) {
      nullAdNetwork.onAttach(activity);
    }
    if (disabledBannerSlot != null) {
      disabledBannerSlot.onAttach(activity);
    }
    if (auxiliaryAdNetwork != null) {
      auxiliaryAdNetwork.onAttach(activity);
    }
    if (supplementalAdNetwork != null) {
      supplementalAdNetwork.onAttach(activity);
    }
    if (disabledInterstitialSlot != null) {
      disabledInterstitialSlot.onAttach(activity);
    }
  }
  
  static void onActivityStop() {}
  
  /**
   * Works like onActivityStart but calls onResume. The base AdNetwork onResume does nothing, so
   * only subclasses that override it react.
   */
  static void onActivityResume(Activity activity)
  {
    if (primaryAdNetwork != null) {
      primaryAdNetwork.onResume(activity);
    }
    if (blankAdNetwork != null) {
      blankAdNetwork.onResume(activity);
    }
    if (secondaryAdNetwork != null) {
      secondaryAdNetwork.onResume(activity);
    }
    if (backupAdNetwork != null) {
      backupAdNetwork.onResume(activity);
    }
    if (alternateAdNetwork != null) {
      alternateAdNetwork.onResume(activity);
    }
    if (reserveAdNetwork != null) {
      reserveAdNetwork.onResume(activity);
    }
    if (noAdBanner != null) {
      noAdBanner.onResume(activity);
    }
    if (standbyAdNetwork != null) {
      standbyAdNetwork.onResume(activity);
    }
    if (spareAdNetwork != null) {
      spareAdNetwork.onResume(activity);
    }
    if (disabledAdSlot != null) {
      disabledAdSlot.onResume(activity);
    }
    if (nullAdNetwork != null) {
      nullAdNetwork.onResume(activity);
    }
    if (disabledBannerSlot != null) {
      disabledBannerSlot.onResume(activity);
    }
    if (auxiliaryAdNetwork != null) {
      auxiliaryAdNetwork.onResume(activity);
    }
    if (supplementalAdNetwork != null) {
      supplementalAdNetwork.onResume(activity);
    }
    if (disabledInterstitialSlot != null) {
      disabledInterstitialSlot.onResume(activity);
    }
  }
  
  static void onActivityDestroy() {}
  
  /**
   * Works like onActivityStart but calls onPause, in the same field order and with the same null
   * skips.
   */
  static void onActivityPause(Activity activity)
  {
    if (primaryAdNetwork != null) {
      primaryAdNetwork.onPause(activity);
    }
    if (blankAdNetwork != null) {
      blankAdNetwork.onPause(activity);
    }
    if (secondaryAdNetwork != null) {
      secondaryAdNetwork.onPause(activity);
    }
    if (backupAdNetwork != null) {
      backupAdNetwork.onPause(activity);
    }
    if (alternateAdNetwork != null) {
      alternateAdNetwork.onPause(activity);
    }
    if (reserveAdNetwork != null) {
      reserveAdNetwork.onPause(activity);
    }
    if (noAdBanner != null) {
      noAdBanner.onPause(activity);
    }
    if (standbyAdNetwork != null) {
      standbyAdNetwork.onPause(activity);
    }
    if (spareAdNetwork != null) {
      spareAdNetwork.onPause(activity);
    }
    if (disabledAdSlot != null) {
      disabledAdSlot.onPause(activity);
    }
    if (nullAdNetwork != null) {
      nullAdNetwork.onPause(activity);
    }
    if (disabledBannerSlot != null) {
      disabledBannerSlot.onPause(activity);
    }
    if (auxiliaryAdNetwork != null) {
      auxiliaryAdNetwork.onPause(activity);
    }
    if (supplementalAdNetwork != null) {
      supplementalAdNetwork.onPause(activity);
    }
    if (disabledInterstitialSlot != null) {
      disabledInterstitialSlot.onPause(activity);
    }
  }
  
  static void onActivityIdle() {}
  
  @Override
  public final void resetFallbackIndex()
  {
    // With the index at 0, the next getNextFallbackNetwork call starts searching at 1, because
    // that method increments before it tests.
    currentFallbackIndex = 0;
  }
  
  @Override
  public final void getNextFallbackNetwork(Activity activity, View view)
  {
    // When the host view is null, the method returns without changing the index or any network.
    if (view != null)
    {
      // The index moves past the current network first, for example from 0 to 1, and is stored at
      // once, so a later call continues from here even if this search finds nothing.
      int i = currentFallbackIndex + 1;
      currentFallbackIndex = i;
      AdNetwork network;
      // Walk the remaining fallback indexes until an enabled network matches
      while (true)
      {
        if (i > maxFallbackIndex)
        {
          network = null;
          break;
        }
        // An index is taken only when leadBoltEnabled is true and the index equals -1; any other
        // index is skipped.
        if (!leadBoltEnabled || i != -1)
        {
          i++;
          continue;
        }
        // The matched index is stored so the next call resumes after it.
        currentFallbackIndex = i;
        // The NoAdBanner is built on the first match and reused after that, and from then on the
        // lifecycle relays reach it too.
        if (noAdBanner == null) {
          noAdBanner = new NoAdBanner();
        }
        network = noAdBanner;
        break;
      }
      if (network != null)
      {
        // The network gets a link back to this manager and is flagged as shown before its layout
        // is inflated.
        network.parentManager = this;
        network.adShown = true;
      }
      if (network != null)
      {
        // AdViewInflater builds the network's layout inside the given view. If it returns null,
        // onInflate is not called.
        View adView = AdViewInflater.inflateInto(view, network.getLayoutId());
        if (adView != null)
        {
          // The boolean that onInflate returns is not checked; the method returns in either case.
          network.onInflate(activity, adView);
          return;
        }
      }
      return;
    }
  }
}
