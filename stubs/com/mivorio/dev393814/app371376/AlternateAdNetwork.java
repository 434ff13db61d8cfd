package com.mivorio.dev393814.app371376;

/**
 * Stand-in for the alternate banner network's ad SDK, which is not rebuilt here: it never loads or shows an ad.
 */
public final class AlternateAdNetwork extends StandInAdNetwork {
}
