/*
 * Empty interface with no methods; it only tags implementing types.
 */
package com.mivorio.dev393814.app371376;

public interface ViewCallback {
}
