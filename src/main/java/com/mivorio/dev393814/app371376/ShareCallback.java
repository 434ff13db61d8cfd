package com.mivorio.dev393814.app371376;

/**
 * Callback that tells share handling whether sharing is currently enabled.
 */
public interface ShareCallback
{

    public abstract boolean isShareEnabled();
}
