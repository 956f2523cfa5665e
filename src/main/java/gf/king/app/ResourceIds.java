/*
 * Final holder class with no members and no behavior.
 */
package gf.king.app;

public final class ResourceIds {

}
