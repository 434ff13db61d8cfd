/*
 * Adds nothing beyond the members inherited from ClassNamesProvider.
 */
package com.mivorio.dev393814.app371376;

public interface Refreshable extends ClassNamesProvider {
}
