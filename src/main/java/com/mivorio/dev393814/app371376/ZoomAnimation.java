/*
 * Zooms an ImageViewTouchBase linearly around a fixed centre: each run sets the scale to
 * startScale plus scaleRate times elapsed ms, and reposts itself on the view's handler until
 * duration has passed.
 */
package com.mivorio.dev393814.app371376;

final class ZoomAnimation implements Runnable {
	
	final ImageViewTouchBase view;
	final long startTime;
	final float centerY;
	final float scaleRate;
	final float duration;
	final float startScale;
	final float centerX;
	
	ZoomAnimation(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleRate, float centerX, float centerY) {
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleRate = scaleRate;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		// Capping at duration makes the last frame exact; for example start 1, rate 0.005,
		// duration 200 gives 2.0 even after 230 ms.
		float currentMs = Math.min( duration, (float)(now - startTime) );
		float newScale = (startScale + scaleRate * currentMs);
		view.zoomTo( newScale, centerX, centerY );
		if ( currentMs < duration ) {
			view.handler.post( this );
		}
	}
}
