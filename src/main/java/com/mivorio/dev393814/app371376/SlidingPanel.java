/*
 * Built from a layout through the two-argument constructor. When its context is an Activity, it
 * registers an AdLifecycleForwarder for that activity and starts an AdFallbackManager walk from
 * the first network, passing itself as the slot. On attach, if it has no child and is not yet
 * hidden, it plays a 500 ms slide down by its own height, and HidePanelAnimationListener handles
 * the animation's end. hidden is saved and restored with the view state, and a restored true hides
 * the panel at once with no animation.
 */
package com.mivorio.dev393814.app371376;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * The banner slot. It hands its screen's life cycle to AdFallbackManager and asks one for a banner;
 * holding none, it slides out once shown, and stays hidden across recreation.
 */
public final class SlidingPanel extends FrameLayout
{
  boolean hidden;

  public SlidingPanel(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    if (context instanceof Activity)
    {
      ((Activity)context).getApplication().registerActivityLifecycleCallbacks(new AdLifecycleForwarder((Activity)context));
      AdFallbackManager manager = new AdFallbackManager();
      manager.resetFallbackIndex();
      manager.getNextFallbackNetwork((Activity)context, this);
    }
  }

  @Override
  protected final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if (getChildCount() == 0 && !hidden)
    {
      // hidden is set before the animation starts, so a second attach does not replay it and any
      // state saved in the meantime already records it as hidden.
      hidden = true;
      // Y moves from 0 to 1.0 of the panel's own height, so the panel slides straight down out of
      // its place.
      TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
          Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
      animation.setDuration(500L);
      animation.setAnimationListener(new HidePanelAnimationListener(this));
      startAnimation(animation);
    }
  }

  @Override
  protected final Parcelable onSaveInstanceState()
  {
    SavedState state = new SavedState(super.onSaveInstanceState());
    state.hidden = hidden;
    return state;
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable)
  {
    SavedState state = (SavedState)parcelable;
    super.onRestoreInstanceState(state.getSuperState());
    hidden = state.hidden;
    if (hidden)
      setVisibility(View.GONE);
  }

  /**
   * Writes hidden as an int, 1 for true, after the superclass state; the parcel constructor must
   * read in that same order.
   */
  static class SavedState extends View.BaseSavedState
  {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    boolean hidden;

    SavedState(Parcelable superState)
    {
      super(superState);
    }

    SavedState(Parcel parcel, byte marker)
    {
      super(parcel);
      hidden = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(hidden ? 1 : 0);
    }
  }
}
