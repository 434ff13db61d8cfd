/*
 * Animation listener that sets a view to GONE when the animation ends. It holds the view only
 * weakly.
 */
package com.mivorio.dev393814.app371376;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class GoneOnAnimationEnd
    implements Animation.AnimationListener {

    final WeakReference viewRef;
    final int visibility;

    public GoneOnAnimationEnd(View view) {
        // The weak reference lets the view be collected while the animation is pending; if it has
        // been collected, onAnimationEnd does nothing.
        viewRef = new WeakReference(view);
        visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = (View)viewRef.get();
        if (view != null)
            view.setVisibility(visibility);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
