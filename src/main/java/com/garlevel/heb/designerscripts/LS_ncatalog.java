/*
 * Scales all views, then lays out a top bar: justpnl spans the full width at the top, backbtn and
 * searchbtn sit 5*Scale in from the left and right corners, and searchcat goes between them.
 */
package com.garlevel.heb.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ncatalog {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(views);
views.get((Object)("justpnl")).vw.setLeft((int) (0));
views.get((Object)("justpnl")).vw.setWidth((int) (Width*1-0));
views.get((Object)("justpnl")).vw.setTop((int) (0));
views.get((Object)("searchbtn")).vw.setTop((int) (5.0*Scale));
views.get((Object)("searchbtn")).vw.setLeft((int) (Width*1-5.0*Scale-views.get((Object)("searchbtn")).vw.getWidth()));
// searchcat sits 2*Scale lower than searchbtn, so searchbtn's top must be set first.
views.get((Object)("searchcat")).vw.setTop((int) (views.get((Object)("searchbtn")).vw.getTop()+2.0*Scale));
views.get((Object)("backbtn")).vw.setLeft((int) (5.0*Scale));
views.get((Object)("backbtn")).vw.setTop((int) (5.0*Scale));
// With Scale 1 and both buttons 40 wide on a 400-wide screen, searchbtn's left is 355, searchcat's
// left is 50 and its width is 300.
views.get((Object)("searchcat")).vw.setLeft((int) (views.get((Object)("backbtn")).vw.getLeft()+views.get((Object)("backbtn")).vw.getWidth()+5.0*Scale));
// Search field fills the gap between the back button and the search button
views.get((Object)("searchcat")).vw.setWidth((int) (views.get((Object)("searchbtn")).vw.getLeft()-5.0*Scale-(views.get((Object)("backbtn")).vw.getLeft()+views.get((Object)("backbtn")).vw.getWidth()+5.0*Scale)));
}
}
