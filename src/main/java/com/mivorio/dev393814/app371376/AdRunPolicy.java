/*
 * Enum of five policy constants, which are its only instances.
 */
package com.mivorio.dev393814.app371376;

public enum AdRunPolicy
{

    RUN_BEFORE_SHOWING, RUN_AFTER_SHOWING, RUN_ON_CLOSED, RUN_ON_CLOSED_OR_FAILED, HANDLED_BY_SUBCLASS;

    private AdRunPolicy()
    {
    }
}
