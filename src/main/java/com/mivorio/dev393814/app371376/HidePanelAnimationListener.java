/*
 * Animation listener that hides the sliding panel by setting it to GONE once the animation
 * finishes. The start and repeat callbacks are empty, so the panel stays visible while the
 * animation runs.
 */
package com.mivorio.dev393814.app371376;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelAnimationListener
    implements Animation.AnimationListener
{

    final SlidingPanel panel;

    HidePanelAnimationListener(SlidingPanel slidingpanel)
    {
        panel = slidingpanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // The panel is held strongly, unlike GoneOnAnimationEnd's weak reference.
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
