/*
 * Base class for an ad network. A subclass supplies a layout id, a readiness check and an
 * onInflate hook that fills in the inflated view, and showAd combines them. showAd inflates the
 * layout only when isReady() is true, binds it through onInflate, adds it to the given group and
 * returns true. For DOWN or UP with auto-hide enabled, it also schedules a 500 ms slide 20 seconds
 * later. The lifecycle hooks do nothing by default.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork
{
  boolean adShown = false;
  FallbackHandler parentManager;
  private boolean adLoaded = false;
  
  protected abstract int getLayoutId();
  
  protected abstract boolean isReady();
  
  protected abstract boolean onInflate(Activity activity, View view);
  
  protected void onAttach(Activity activity) {}
  
  protected void onPause(Activity activity) {}
  
  protected void onResume(Activity activity) {}
  
  public boolean showAd(Activity activity, ViewGroup group, AdListener direction)
  {
    boolean shown;
    // If the activity or the group is null, showAd returns false without calling isReady or
    // getLayoutId.
    if ((activity != null) && (group != null))
    {
      shown = false;
      LayoutInflater inflater = activity.getLayoutInflater();
      int layoutId = getLayoutId();
      View view;
      if (isReady() && (inflater != null))
      {
        view = inflater.inflate(layoutId, null);
        if (view != null) {
          // The result of onInflate is ignored, so the view is added whether or not binding
          // succeeded.
          onInflate(activity, view);
        }
      }
      else
      {
        view = null;
      }
      if (view != null)
      {
        group.addView(view);
        // Slide the ad out of sight after 20 seconds
        switch (direction)
        {
        case DOWN:
          if (AdSettings.isAutoHideEnabled(activity))
          {
            // new Handler() binds to the calling thread's Looper, so this branch needs to run on a
            // thread that has one, which is normally the UI thread.
            Handler handler = new Handler();
            // Y goes from 0 to 1.0, moving the view down by its own height. The UP case uses -1.0 to
            // move it up.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
            animation.setDuration(500L);
            animation.setInterpolator(new AccelerateInterpolator(1.0F));
            animation.setAnimationListener(new GoneOnAnimationEnd(view));
            handler.postDelayed(new AnimationStarter(view, animation), 20000L);
            // The DOWN case returns true here directly; the UP and NONE cases reach the same true
            // through shown.
            return true;
          }
          break;
        case UP:
          if (AdSettings.isAutoHideEnabled(activity))
          {
            Handler handler = new Handler();
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
            animation.setDuration(500L);
            animation.setInterpolator(new AccelerateInterpolator(1.0F));
            animation.setAnimationListener(new GoneOnAnimationEnd(view));
            handler.postDelayed(new AnimationStarter(view, animation), 20000L);
          }
          break;
        default:
          break;
        }
        shown = true;
      }
    }
    else
    {
      shown = false;
    }
    return shown;
  }
}
