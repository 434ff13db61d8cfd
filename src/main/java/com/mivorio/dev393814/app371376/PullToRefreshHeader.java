/*
 * Header view for pull-to-refresh that inflates a layout holding a label, an arrow image and a
 * progress bar, then moves them between states. reset shows the pull label and arrow with the
 * spinner hidden; onRelease and onPull swap the label and flip the arrow up or back with 150 ms
 * rotations; setRefreshing hides the arrow and shows the spinner. The label setters only store
 * text, which appears the next time a state method runs.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
	
	private final TextView labelView;
	private final ImageView arrowView;
	private final ProgressBar progressBar;
	/**
	 * Both rotate about the arrow's centre and keep their end angle (fillAfter), so the arrow
	 * stays flipped between calls.
	 */
	private final Animation flipUpAnimation, flipDownAnimation;
	
	private String releaseLabel, pullLabel, refreshingLabel;

	public PullToRefreshHeader( Context context, int scrollMode, String releaseLabel, String pullLabel, String refreshingLabel ) {
		super(context);
		
		final LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this header as root attaches the layout as its child and returns the
		// header itself, so the lookups below search that inflated content.
		final ViewGroup header = (ViewGroup)inflater.inflate( R.layout.pull_to_refresh_header, this );
		labelView = (TextView) header.findViewById(R.id.pull_to_refresh_text);
		arrowView = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);

		final LinearInterpolator interpolator = new LinearInterpolator();
		flipUpAnimation = new RotateAnimation( 0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f );
		flipUpAnimation.setInterpolator( interpolator );
		flipUpAnimation.setDuration( 150 );
		flipUpAnimation.setFillAfter( true );

		flipDownAnimation = new RotateAnimation( -180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f );
		flipDownAnimation.setInterpolator( interpolator );
		flipDownAnimation.setDuration( 150 );
		flipDownAnimation.setFillAfter( true );

		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;

		// Mode 2 pulls up, every other mode pulls down
		switch (scrollMode) {
			case 2:
				arrowView.setImageResource( R.drawable.pulltorefresh_up_arrow );
				break;
			default:
				arrowView.setImageResource( R.drawable.pulltorefresh_down_arrow );
				break;
		}
	}

	public final void reset() {
		labelView.setText(pullLabel);
		arrowView.setVisibility( View.VISIBLE );
		// Unlike the other state methods, reset does not clear the arrow animation, so a flipped
		// arrow stays flipped.
		progressBar.setVisibility( View.GONE );
	}

	public final void onRelease() {
		labelView.setText(releaseLabel);
		// clearAnimation cancels any rotation still in progress so the new flip starts from its
		// own start angle.
		arrowView.clearAnimation();
		arrowView.startAnimation( flipUpAnimation );
	}

	public final void setRefreshing() {
		labelView.setText(refreshingLabel);
		arrowView.clearAnimation();
		// INVISIBLE rather than GONE keeps the arrow's space in the layout while the progress bar
		// shows.
		arrowView.setVisibility( View.INVISIBLE );
		progressBar.setVisibility( View.VISIBLE );
	}

	public final void onPull() {
		labelView.setText(pullLabel);
		arrowView.clearAnimation();
		arrowView.startAnimation( flipDownAnimation );
	}

	/**
	 * Changes only the stored text; the visible label updates on the next reset or onPull call.
	 */
	public final void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
	}

	public final void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public final void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public final void setTextColor(int color) {
		labelView.setTextColor(color);
	}
}
