/*
 * Static ad switches: isAdDisabled always returns false, and two shared counters start at zero.
 */
package com.mivorio.dev393814.app371376;

public final class AdConfig
{

    public static int adCount = 0;
    public static int failCount = 0;

    public AdConfig()
    {
    }

    public static boolean isAdDisabled()
    {
        return false;
    }

}
