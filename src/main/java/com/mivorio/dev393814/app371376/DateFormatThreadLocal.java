/*
 * Starts each thread with a soft reference to an empty map, which DateFormatCache then fills.
 */
package com.mivorio.dev393814.app371376;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class DateFormatThreadLocal extends ThreadLocal
{
  @Override
  protected final Object initialValue()
  {
    return new SoftReference(new HashMap());
  }
}
