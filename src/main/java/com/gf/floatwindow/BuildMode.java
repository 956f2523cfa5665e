/*
 * Lists the two build modes and returns a copy of them.
 */
package com.gf.floatwindow;

public enum BuildMode
{
    EDUBUG,
    EOFFICIAL;

    public static BuildMode[] cloneValues()
    {
        return values().clone();
    }
};
