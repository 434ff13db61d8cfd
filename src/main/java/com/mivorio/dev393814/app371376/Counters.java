/*
 * Holds two static int counters that start at zero and are shared within the package.
 */
package com.mivorio.dev393814.app371376;

public final class Counters
{
  static int first = 0;
  static int second = 0;
}
