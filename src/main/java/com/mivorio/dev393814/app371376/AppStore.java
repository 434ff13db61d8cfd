/*
 * Lists three app stores, each tagged with a numeric store ID.
 */
package com.mivorio.dev393814.app371376;

public enum AppStore {

    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int storeId;

    private AppStore(final int storeId) {
        this.storeId = storeId;
    }

    /**
     * Checks the constants in declaration order and returns the first with ID 0; with the IDs
     * above that is always GOOGLE_PLAY.
     */
    public static AppStore getDefault() {
        return GOOGLE_PLAY.storeId == 0
                ? GOOGLE_PLAY
                : AMAZON_APP_STORE.storeId == 0
                ? AMAZON_APP_STORE
                : SAMSUNG_APP_STORE.storeId == 0
                ? SAMSUNG_APP_STORE
                : GOOGLE_PLAY;
    }
}
