/*
 * Five touch modes: Center, Move, Zoom, Layout and Reset, with no fields.
 */
package com.mivorio.dev393814.app371376;

public enum TouchMode{
    Center,
    Move,
    Zoom,
    Layout,
    Reset
}
