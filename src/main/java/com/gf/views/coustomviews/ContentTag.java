/*
 * Empty marker type that DialogPresenter stores through setContentTag.
 */
package com.gf.views.coustomviews;

public interface ContentTag {

}
