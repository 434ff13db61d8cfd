/*
 * Final class with no fields, constructors or methods of its own.
 */
package com.mivorio.dev393814.app371376;

public final class EmptyHolder2 {
}
