/*
 * Scales all views, then builds a square panel1 centred horizontally near the screen bottom and
 * sizes b1 to b4 as squares of half its side, shifting some of them to form a two-by-two grid.
 */
package com.garlevel.heb.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainmenu {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(views);
views.get((Object)("panel1")).vw.setWidth((int) (Width*0.5));
views.get((Object)("panel1")).vw.setLeft((int) (Width*0.25));
// panel1 is square, with its bottom at 95% of the height: Width 400 and Height 800 give side 200,
// left 100 and top 560.
views.get((Object)("panel1")).vw.setHeight((int) (views.get((Object)("panel1")).vw.getWidth()));
views.get((Object)("panel1")).vw.setTop((int) (Height*0.95-views.get((Object)("panel1")).vw.getHeight()));
// Every button is half the panel's side, and all heights copy b1's width, so panel side 200 makes
// each button 100 by 100.
views.get((Object)("b1")).vw.setWidth((int) (views.get((Object)("panel1")).vw.getWidth()/(double)2));
views.get((Object)("b1")).vw.setHeight((int) (views.get((Object)("b1")).vw.getWidth()));
views.get((Object)("b2")).vw.setWidth((int) (views.get((Object)("panel1")).vw.getWidth()/(double)2));
views.get((Object)("b2")).vw.setHeight((int) (views.get((Object)("b1")).vw.getWidth()));
views.get((Object)("b3")).vw.setWidth((int) (views.get((Object)("panel1")).vw.getWidth()/(double)2));
views.get((Object)("b3")).vw.setHeight((int) (views.get((Object)("b1")).vw.getWidth()));
views.get((Object)("b4")).vw.setWidth((int) (views.get((Object)("panel1")).vw.getWidth()/(double)2));
views.get((Object)("b4")).vw.setHeight((int) (views.get((Object)("b1")).vw.getWidth()));
// b1 and b3 move one button width right, and b3 and b4 one width down; b2's left and top are not
// set here.
views.get((Object)("b1")).vw.setLeft((int) (views.get((Object)("b1")).vw.getWidth()));
views.get((Object)("b3")).vw.setLeft((int) (views.get((Object)("b3")).vw.getWidth()));
views.get((Object)("b4")).vw.setTop((int) (views.get((Object)("b4")).vw.getWidth()));
views.get((Object)("b3")).vw.setTop(views.get((Object)("b4")).vw.getTop());
}
}
