/*
 * Maps each AdListener ordinal to a case number: DOWN to 1, UP to 2, NONE to 3. Each store has its
 * own try, so a constant missing at run time leaves its slot at 0 while the others are still
 * filled.
 */
package com.mivorio.dev393814.app371376;

// Ordinal lookup table for switches over AdListener
final class AdTypeSwitchMap
{
  static final int[] $SwitchMap$com$mivorio$dev393814$app371376$AdListener = new int[AdListener.values().length];
  
  static
  {
    try {
      $SwitchMap$com$mivorio$dev393814$app371376$AdListener[AdListener.DOWN.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$mivorio$dev393814$app371376$AdListener[AdListener.UP.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$mivorio$dev393814$app371376$AdListener[AdListener.NONE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
  }
}
