/*
 * Lookup table from each PlayerState ordinal to a case number 1 to 4, for Preparing, Stopped,
 * Playing and Paused in that order.
 */
package com.mivorio.dev393814.app371376;

final class PlayerStateSwitchMap {
    /**
     * Sized to the enum's constant count; any ordinal without an entry stays 0.
     */
    static final /* synthetic */ int[] $SwitchMap$com$mivorio$dev393814$app371376$PlayerState = new int[PlayerState.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0.
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$PlayerState[PlayerState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$PlayerState[PlayerState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$PlayerState[PlayerState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mivorio$dev393814$app371376$PlayerState[PlayerState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
