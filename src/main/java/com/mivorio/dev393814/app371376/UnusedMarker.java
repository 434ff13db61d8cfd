/*
 * Declares an empty public final class with no fields or methods.
 */
package com.mivorio.dev393814.app371376;

public final class UnusedMarker
{
}
