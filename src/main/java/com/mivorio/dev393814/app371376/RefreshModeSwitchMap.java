/*
 * Maps each ContentAction ordinal to a case number: 1 for SHOW_RSS_CONTENT, 2 for
 * OPEN_LINK_IN_APP, 3 for OPEN_LINK_IN_BROWSER.
 */
package com.mivorio.dev393814.app371376;

final class RefreshModeSwitchMap {
    static final /* synthetic */ int[] $SwitchMap$com$mivorio$dev393814$app371376$ContentAction = new int[ContentAction.values().length];

    static {
        // Separate try blocks mean a constant absent at run time only leaves its own slot at 0.
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$ContentAction[ContentAction.SHOW_RSS_CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$ContentAction[ContentAction.OPEN_LINK_IN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$ContentAction[ContentAction.OPEN_LINK_IN_BROWSER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
