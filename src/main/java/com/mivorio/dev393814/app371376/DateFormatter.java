/*
 * Converts feed dates into the STORED text form by trying each pattern in order, and turns a
 * parsed date into relative text for display.
 */
package com.mivorio.dev393814.app371376;

import android.text.format.DateUtils;

import java.text.ParsePosition;
import java.util.Date;

final class DateFormatter
{
  /** The stored pattern, in UTC: its text sorts by time. */
  static final String STORED = "yyyy-MM-dd HH:mm:ss";
  /**
   * Tried in order, and the first pattern that consumes the whole trimmed text wins, so dates
   * already stored match at the first try.
   */
  private static final String[] PATTERNS = {
    STORED,
    "EEE, d MMM yyyy HH:mm:ss z",
    "d MMM yyyy HH:mm:ss z",
    "EEE, d MMM yyyy HH:mm z",
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX"
  };

  /**
   * A feed date in the stored pattern; a date that no pattern reads gives the current date.
   */
  static String formatDate(String value)
  {
    Date date = parseDate(value);
    // An unreadable or null value becomes the current time, so the result is never null.
    return date == null ? currentDate() : DateFormatCache.getDateFormat(STORED, false).format(date);
  }

  static String currentDate()
  {
    return DateFormatCache.getDateFormat(STORED, false).format(new Date());
  }

  /**
   * Reads RFC 822 (RSS), RFC 3339 (Atom) and stored dates; null when none fits the whole text.
   */
  static Date parseDate(String value)
  {
    if (value == null)
      return null;
    String text = value.trim();
    for (String pattern : PATTERNS)
    {
      // Each pattern gets a fresh position. A partial match, such as one that stops before
      // trailing text, ends short of the text length and is rejected.
      ParsePosition position = new ParsePosition(0);
      Date date = DateFormatCache.getDateFormat(pattern, false).parse(text, position);
      if (date != null && position.getIndex() == text.length())
        return date;
    }
    return null;
  }

  /**
   * The text shown for a date, relative to now: "5 minutes ago", "Yesterday", or the date.
   */
  static String formatDate(Date date, Date now)
  {
    // MINUTE_IN_MILLIS is the smallest unit used, so no seconds are shown.
    return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(), DateUtils.MINUTE_IN_MILLIS).toString();
  }
}
