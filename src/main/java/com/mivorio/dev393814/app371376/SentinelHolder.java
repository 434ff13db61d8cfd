/*
 * Holds one shared EmptyHolder instance, created when this class is initialized.
 */
package com.mivorio.dev393814.app371376;

final class SentinelHolder
{
  public static final EmptyHolder EMPTY = new EmptyHolder((byte)0);
}
