/*
 * Gives each thread its own SimpleDateFormat for each pattern, because one instance must not be
 * shared across threads. The formats are kept in a soft-referenced map that is rebuilt if the
 * collector clears it, and every format uses UTC.
 */
package com.mivorio.dev393814.app371376;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache
{
  private static final ThreadLocal cache = new DateFormatThreadLocal();
  
  public static SimpleDateFormat getDateFormat(String pattern, boolean useDefaultLocale)
  {
    Map formats = (Map)((SoftReference)cache.get()).get();
    // The map was reclaimed under memory pressure, so a new one is created and stored for this
    // thread.
    if (formats == null)
    {
      formats = new HashMap();
      cache.set(new SoftReference(formats));
    }
    SimpleDateFormat format = (SimpleDateFormat)formats.get(pattern);
    // The key is the pattern alone, so the locale chosen on the first call for a pattern stays for
    // later calls on that thread.
    if (format == null)
    {
      if (useDefaultLocale) {
        format = new SimpleDateFormat(pattern, Locale.getDefault());
      } else {
        format = new SimpleDateFormat(pattern, Locale.US);
      }
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      formats.put(pattern, format);
    }
    return format;
  }
}
