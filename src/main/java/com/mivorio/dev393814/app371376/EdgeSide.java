package com.mivorio.dev393814.app371376;

/**
 * Enum to detect on which side an edge exists.
 */
enum EdgeSide {
	/** Indicates no edge. **/
	NONE,
	/** Indicates left edge. **/
	LEFT,
	/** Indicates right edge. **/
	RIGHT
}
