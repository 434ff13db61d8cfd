/*
 * Lets ShareIntentFactory ask, just before building an intent, whether a share is allowed.
 */
package com.mivorio.dev393814.app371376;

public interface ShareHandler
{
  /** Whether a share may be sent now. */
  public boolean handleShare();
}
