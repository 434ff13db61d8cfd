/*
 * Callback with one method, onRefresh, taking no arguments and returning nothing.
 */
package com.mivorio.dev393814.app371376;

public interface RefreshListener {
	public void onRefresh();
}
