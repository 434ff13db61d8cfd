/*
 * Exercises the image screen on a drawable from the project's resources. It covers opening the
 * image through UrlOpener, the fit on load, double-tap zoom steps, pinch limits, dragging,
 * flinging and a click, along with the tracker's span arithmetic and a list row's thumbnail. event
 * builds multi-finger MotionEvents with pointer ids 0 to n-1, send dispatches them, and awaitImage
 * polls the main looper because the image loads asynchronously. shown maps the bitmap's rectangle
 * through the view's image matrix to give where the image sits on screen.
 */
package com.mivorio.dev393814.app371376;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

  static final String IMAGE = new File("src/main/res/drawable/pulltorefresh_up_arrow.png").toURI().toString();

  /** An event with a finger at each (x, y) pair. */
  static MotionEvent event(long time, int action, float... xy) {
    // xy holds x,y pairs, so an array of length 4 makes two pointers, and an odd trailing value is
    // dropped by the integer division.
    int count = xy.length / 2;
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
      coords[i].pressure = 1.0F;
      coords[i].size = 1.0F;
    }
    return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1.0F, 1.0F, 0, 0, 0, 0);
  }

  private static void send(View view, long time, int action, float... xy) {
    view.dispatchTouchEvent(event(time, action, xy));
  }

  /** Runs the main thread until the loader has shown its image. */
  static void awaitImage(android.widget.ImageView view) throws InterruptedException {
    // Allows up to 500 tries of 10 ms, about five seconds, before the assert fails.
    for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(view.getDrawable());
  }

  private static RectF shown(ImageViewTouch view) {
    // Starts from the bitmap's own size, so after mapRect the rectangle is the image's on-screen
    // bounds at the current zoom and pan.
    RectF rect = new RectF(0, 0, view.bitmap.width, view.bitmap.height);
    view.getImageViewMatrix().mapRect(rect);
    return rect;
  }

  private static void doubleTap(ImageViewTouch view, long time, float x, float y) {
    // Two taps at the same point, each a 50 ms press with the downs 150 ms apart, form a double
    // tap; idling afterwards runs any work the view posted.
    send(view, time, MotionEvent.ACTION_DOWN, x, y);
    send(view, time + 50, MotionEvent.ACTION_UP, x, y);
    send(view, time + 150, MotionEvent.ACTION_DOWN, x, y);
    send(view, time + 200, MotionEvent.ACTION_UP, x, y);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void anImageLinkOpensTheImageFittedToZoomPinchPanAndFling() throws Exception {
    // This unstarted activity serves only as the context that receives the startActivity call.
    ImageViewActivity start = Robolectric.buildActivity(ImageViewActivity.class).get();
    UrlOpener.openUrl(start, IMAGE);
    Intent intent = shadowOf(start).getNextStartedActivity();
    ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    ImageViewTouch view = (ImageViewTouch) activity.findViewById(R.id.image);
    awaitImage(view);
    float width = view.getWidth();
    float height = view.getHeight();
    RectF fitted = shown(view);
    // Fitted means the image's smaller side fills the view's smaller side and the image is
    // centered.
    assertEquals(Math.min(width, height), Math.min(fitted.width(), fitted.height()), 0.01F);
    assertEquals(width / 2, fitted.centerX(), 0.01F);
    assertEquals(height / 2, fitted.centerY(), 0.01F);

    doubleTap(view, 1000, width / 2, height / 2);
    // The first double tap should give a scale of 1 + 4/3, about 2.33, and the second should reach
    // 4.0.
    assertEquals(1.0F + 4.0F / 3.0F, view.getScale(), 0.01F);
    doubleTap(view, 2000, width / 2, height / 2);
    assertEquals(4.0F, view.getScale(), 0.01F);

    // Two fingers start 100 px apart, at x 100 and 200, and close to 50 px apart; that factor of
    // 0.5 halves the scale from 4.0 to 2.0.
    send(view, 3000, MotionEvent.ACTION_DOWN, 100, 100);
    send(view, 3010, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
    send(view, 3020, MotionEvent.ACTION_MOVE, 100, 100, 150, 100);
    send(view, 3030, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 150, 100);
    send(view, 3040, MotionEvent.ACTION_UP, 100, 100);
    assertEquals(2.0F, view.getScale(), 0.01F);
    assertEquals(2.0F, view.currentScaleFactor, 0.01F);

    // A one-finger drag of 30 px, made in two moves, should shift the image's left edge by exactly
    // those 30 px.
    float left = shown(view).left;
    send(view, 4000, MotionEvent.ACTION_DOWN, 100, 100);
    send(view, 4100, MotionEvent.ACTION_MOVE, 110, 100);
    send(view, 4200, MotionEvent.ACTION_MOVE, 130, 100);
    assertEquals(left + 30, shown(view).left, 0.01F);
    send(view, 4300, MotionEvent.ACTION_UP, 130, 100);

    // Moving 200 px in about 20 ms makes this swipe a fling rather than a drag.
    send(view, 5000, MotionEvent.ACTION_DOWN, 100, 100);
    send(view, 5010, MotionEvent.ACTION_MOVE, 200, 100);
    send(view, 5020, MotionEvent.ACTION_UP, 300, 100);
    shadowOf(Looper.getMainLooper()).idle();
    // The fling carries the image right past its left edge; it then re-centers against that edge.
    assertEquals(0.0F, shown(view).left, 0.01F);

    // A one-element array holds the flag so the lambda can set it.
    final boolean[] clicked = { false };
    view.setOnClickListener(v -> clicked[0] = true);
    send(view, 6000, MotionEvent.ACTION_DOWN, 50, 50);
    send(view, 6050, MotionEvent.ACTION_UP, 50, 50);
    // The looper is advanced a full second, not just idled, so callbacks posted with a delay also
    // run before the click is checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(clicked[0]);
  }

  @Test
  public void doubleTapsStepToTheMaximumAndBackAndAPinchIsClampedBetween09AndTheMaximum() throws Exception {
    Intent intent = new Intent().setData(android.net.Uri.parse(IMAGE));
    ImageViewTouch view = (ImageViewTouch) Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get().findViewById(R.id.image);
    awaitImage(view);

    // nextDoubleTapScale is called directly. It goes from 1 to 2, then to the maximum 3, where
    // doubleTapDirection turns to -1; from 3 it goes back to 1, and the direction turns to 1.
    assertEquals(2.0F, view.nextDoubleTapScale(1.0F, 3.0F), 0.001F);
    assertEquals(3.0F, view.nextDoubleTapScale(2.0F, 3.0F), 0.001F);
    assertEquals(-1, view.doubleTapDirection);
    assertEquals(1.0F, view.nextDoubleTapScale(3.0F, 3.0F), 0.001F);
    assertEquals(1, view.doubleTapDirection);

    send(view, 1000, MotionEvent.ACTION_DOWN, 100, 100);
    send(view, 1010, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 110, 100);
    assertTrue(view.multiTouchTracker.isInProgress());
    // Spreading the fingers from 10 px apart to 200 px apart asks for a 20x step, but the scale
    // stops at the maximum 4.0.
    send(view, 1020, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
    assertEquals(4.0F, view.getScale(), 0.01F);
    // Squeezing them to 1 px apart asks for a factor of 1/200, but the scale stops at 0.9, just
    // below the fitted 1.0.
    send(view, 1030, MotionEvent.ACTION_MOVE, 100, 100, 101, 100);
    assertEquals(0.9F, view.getScale(), 0.01F);
    assertEquals(0.9F, view.currentScaleFactor, 0.01F);
    assertTrue(view.pinched);
    send(view, 1040, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 101, 100);
    assertTrue(!view.multiTouchTracker.isInProgress());
  }

  @Test
  public void theTrackerMeasuresSpansAndTheScaleFactorAgainstTheLastAcceptedEvent() {
    final int[] calls = { 0 };
    // The listener refuses its first call and accepts from the second call on, since calls[0]
    // becomes 1 and then 2.
    MultiTouchTracker tracker = new MultiTouchTracker(org.robolectric.RuntimeEnvironment.getApplication(), t -> ++calls[0] > 1);
    // Pointers at (0,0) and (3,4) give a span of 5, the distance between them.
    tracker.onTouchEvent(event(0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 3, 4));
    assertEquals(5.0F, tracker.getCurrentSpan(), 0.001F);

    // Moving the second pointer to (6,8) gives a span of 10 against the previous 5, so the factor
    // is 2, and focus x is the midpoint 3.
    tracker.onTouchEvent(event(10, MotionEvent.ACTION_MOVE, 0, 0, 6, 8));
    assertEquals(10.0F, tracker.getCurrentSpan(), 0.001F);
    assertEquals(5.0F, tracker.getPreviousSpan(), 0.001F);
    assertEquals(2.0F, tracker.getScaleFactor(), 0.001F);
    assertEquals(3.0F, tracker.focusX, 0.001F);
    // The listener refused that event, so the next one is measured against the first again.
    tracker.onTouchEvent(event(20, MotionEvent.ACTION_MOVE, 0, 0, 9, 12));
    // (9,12) gives a span of 15 against the kept 5, a factor of 3. The listener accepts this call,
    // so 15 becomes the base, and (18,24) with a span of 30 then gives a factor of 2.
    assertEquals(3.0F, tracker.getScaleFactor(), 0.001F);
    tracker.onTouchEvent(event(30, MotionEvent.ACTION_MOVE, 0, 0, 18, 24));
    assertEquals(2.0F, tracker.getScaleFactor(), 0.001F);
    // Lifting the second pointer leaves a single finger, which ends the gesture.
    tracker.onTouchEvent(event(40, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 18, 24));
    assertTrue(!tracker.isInProgress());
  }

  @Test
  public void theListShowsEachRowsThumbnail() throws Exception {
    // This one-item feed, written to a temp file, has an enclosure pointing at the test image, so
    // the first row has a thumbnail to load.
    File feed = File.createTempFile("thumbs", ".xml");
    java.nio.file.Files.write(feed.toPath(), ("<rss><channel><item><title>Pictured</title><guid>p</guid>"
        + "<enclosure type='image/png' url='" + IMAGE + "'/></item></channel></rss>").getBytes("UTF-8"));
    Rss57368 list = AppStart.start(feed.getPath()).get();
    AppStart.runStartedServices();

    awaitImage((android.widget.ImageView) list.pullList.getRefreshableView().getChildAt(0).findViewById(R.id.entry_thumb));
  }
}
