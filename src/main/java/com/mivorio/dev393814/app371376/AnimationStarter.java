/*
 * Runnable that starts a prepared animation on a view when it runs later, for example from a
 * delayed Handler post.
 */
package com.mivorio.dev393814.app371376;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter
  implements Runnable
{
  private final Animation animation;
  /**
   * The reference is weak, so a pending delayed post does not keep a removed view in memory.
   */
  private final WeakReference viewRef;
  
  public AnimationStarter(View view, Animation animation)
  {
    viewRef = new WeakReference(view);
    this.animation = animation;
  }
  
  @Override
  public final void run()
  {
    View view = (View)viewRef.get();
    // A collected or hidden view gets no animation.
    if ((view != null) && (animation != null) && (view.getVisibility() != View.GONE))
    {
      view.startAnimation(animation);
    }
  }
}
