/*
 * Animates a header's scroll offset from startScroll to endScroll over 190 ms with an
 * accelerate-decelerate curve. Each run pushes the interpolated offset to the owner's
 * setHeaderScroll and reposts itself on the given Handler every 16 ms until the target is reached;
 * stop clears the flag and removes pending posts.
 */
package com.mivorio.dev393814.app371376;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScrollAnimation implements Runnable {

	final PullToRefreshBase owner;
	private final Handler handler;

	private long startTime;
	private int currentScroll;
	private boolean running;

	private final Interpolator interpolator;
	private final int startScroll;
	private final int endScroll;

	public HeaderScrollAnimation(PullToRefreshBase ptrBase, Handler handler,
			int startScroll, int endScroll) {
		running = true;
		startTime = -1;
		currentScroll = -1;
		owner = ptrBase;
		this.handler = handler;
		this.startScroll = startScroll;
		this.endScroll = endScroll;
		this.interpolator = new AccelerateDecelerateInterpolator();
	}

	public final void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public final void run() {
		// The first run only records the start time, so the first offset update comes one 16 ms
		// frame later.
		if (-1 == startTime) {
			startTime = System.currentTimeMillis();
		} else {
			// Progress over a 190 ms scroll, scaled to 0..1000
			long normalizedTime = (1000L * (System.currentTimeMillis() - startTime))
					/ 190L;
			// Clamping caps progress at 1000, so the last frame lands exactly on endScroll; for
			// example 250 ms gives 1315, clamped to 1000, interpolation 1.0, and deltaY equals
			// startScroll minus endScroll.
			normalizedTime = Math.max(
					Math.min(normalizedTime, 1000L),
					0L);

			final int deltaY = Math
					.round((startScroll - endScroll)
							* interpolator
									.getInterpolation(normalizedTime
											/ 1000.0f));
			currentScroll = startScroll - deltaY;
			owner.setHeaderScroll(currentScroll);
		}

		if (running && endScroll != currentScroll) {
			handler.postDelayed(this, 16L);
		}
	}
}
