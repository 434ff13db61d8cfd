/*
 * Empty class whose private constructor the package can reach only through the byte-argument
 * constructor.
 */
package com.mivorio.dev393814.app371376;

public final class EmptyHolder
{
  private EmptyHolder() {}
  
  EmptyHolder(byte marker)
  {
    this();
  }
}
