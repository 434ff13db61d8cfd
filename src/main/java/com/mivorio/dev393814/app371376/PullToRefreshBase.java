/*
 * Stacks a header and a refreshable view vertically, with negative top padding hiding the header.
 * A downward move while the subclass reports its top visible takes over the touch, and the drag
 * scrolls this layout negatively to reveal the header. The state switches between PULL_TO_REFRESH
 * and RELEASE_TO_REFRESH as the pull crosses the header height. Letting go in RELEASE_TO_REFRESH
 * enters REFRESHING, which swallows all touches until onRefreshComplete.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A header above a refreshable view. Pulling down past the header's height and letting go starts a
 * refresh; onRefreshComplete scrolls the header away again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout
{
  static final int PULL_TO_REFRESH = 0;
  static final int RELEASE_TO_REFRESH = 1;
  static final int REFRESHING = 2;

  final T refreshableView;
  final PullToRefreshHeader header;
  private final int headerHeight;
  private final Handler handler = new Handler();
  private HeaderScrollAnimation scrollAnimation;
  private RefreshListener refreshListener;
  /**
   * Shared by both touch methods and the public refresh calls; REFRESHING blocks all touch
   * handling.
   */
  int state = PULL_TO_REFRESH;
  private boolean beingDragged;
  private float initialY;

  public PullToRefreshBase(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setOrientation(VERTICAL);
    header = new PullToRefreshHeader(context, 1, context.getString(R.string.pull_to_refresh_release_label),
        context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
    header.reset();
    headerHeight = context.getResources().getDimensionPixelSize(R.dimen.pull_to_refresh_header_height);
    addView(header, LayoutParams.MATCH_PARENT, headerHeight);
    refreshableView = createRefreshableView(context, attrs);
    // Zero height with weight 1 lets the view take all the height left after the header.
    addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
    // Padding of minus the header height pushes the header above the top edge, so at scroll 0 only
    // the refreshable view shows.
    setPadding(0, -headerHeight, 0, 0);
  }

  protected abstract T createRefreshableView(Context context, AttributeSet attrs);

  /** True when the refreshable view shows its top, so a pull may start. */
  protected abstract boolean isReadyForPull();

  public final T getRefreshableView()
  {
    return refreshableView;
  }

  public final void setOnRefreshListener(RefreshListener listener)
  {
    refreshListener = listener;
  }

  /** Shows the refreshing header, as when a pull is let go, without calling the listener. */
  public final void setRefreshing()
  {
    state = REFRESHING;
    header.setRefreshing();
    // Scroll -headerHeight shows exactly the whole header.
    smoothScrollTo(-headerHeight);
  }

  public final void onRefreshComplete()
  {
    if (state != PULL_TO_REFRESH)
    {
      state = PULL_TO_REFRESH;
      beingDragged = false;
      header.reset();
      smoothScrollTo(0);
    }
  }

  final void setHeaderScroll(int y)
  {
    scrollTo(0, y);
  }

  private void smoothScrollTo(int y)
  {
    // Stops any running animation first, so two animations never fight over the scroll.
    if (scrollAnimation != null)
      scrollAnimation.stop();
    if (getScrollY() != y)
    {
      scrollAnimation = new HeaderScrollAnimation(this, handler, getScrollY(), y);
      handler.post(scrollAnimation);
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event)
  {
    // While refreshing, every touch is intercepted and swallowed, so the child cannot be scrolled.
    if (state == REFRESHING)
      return true;
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      initialY = event.getY();
      beingDragged = false;
      break;
    case MotionEvent.ACTION_MOVE:
      if (event.getY() - initialY > 0 && isReadyForPull())
        beingDragged = true;
      break;
    }
    // Once this returns true, the rest of the gesture goes to onTouchEvent instead of the child.
    return beingDragged;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    if (state == REFRESHING)
      return true;
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      initialY = event.getY();
      // Claims the gesture only when a pull could start; otherwise the later events of that
      // gesture are not sent here.
      return isReadyForPull();
    case MotionEvent.ACTION_MOVE:
      pull(event.getY());
      return true;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      beingDragged = false;
      if (state == RELEASE_TO_REFRESH)
      {
        setRefreshing();
        if (refreshListener != null)
          refreshListener.onRefresh();
      }
      else
      {
        smoothScrollTo(0);
      }
      return true;
    }
    return false;
  }

  /** Half the finger's travel scrolls the header in; past its height the label asks to let go. */
  private void pull(float y)
  {
    // Only downward travel counts, halved: moving 300 px down gives scroll -150, and any upward
    // move clamps to 0.
    int scroll = Math.round(Math.min(initialY - y, 0.0F) / 2.0F);
    setHeaderScroll(scroll);
    // With a 100 px header, scroll -150 passes the threshold and asks the user to let go; coming
    // back within 100 px returns to the pull label.
    if (state == PULL_TO_REFRESH && -scroll > headerHeight)
    {
      state = RELEASE_TO_REFRESH;
      header.onRelease();
    }
    else if (state == RELEASE_TO_REFRESH && -scroll <= headerHeight)
    {
      state = PULL_TO_REFRESH;
      header.onPull();
    }
  }
}
