/*
 * Empty marker type used to tag data handed to web window helpers.
 */
package com.gf.floatwindow;

public interface FloatWindowTag
{
}
