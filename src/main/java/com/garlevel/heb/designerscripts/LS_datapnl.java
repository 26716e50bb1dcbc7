/*
 * Scales all views at rate 0.3, then sizes datapnl from the screen and lays out rows of fields
 * with labels, a control line and a bottom button row from the scaled widths. Later statements
 * read values set by earlier ones, so their order matters.
 */
package com.garlevel.heb.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_datapnl {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(views);
// With Width 400 and Height 800, datapnl gets width 360, left 20, height 560 and top 0.15*400 =
// 60.
views.get((Object)("datapnl")).vw.setWidth((int) (0.9*Width));
views.get((Object)("datapnl")).vw.setLeft((int) (0.05*Width));
views.get((Object)("datapnl")).vw.setHeight((int) (Height*0.7));
views.get((Object)("datapnl")).vw.setTop((int) (0.15*Width));
views.get((Object)("label5")).vw.setWidth(views.get((Object)("datapnl")).vw.getWidth());
views.get((Object)("label5")).vw.setLeft((int) (0));
// teur leaves room for label1: datapnl width 360 and label1 width 80 give teur a width of 280, and
// label1 a left of 280, flush with teur's right edge.
views.get((Object)("teur")).vw.setWidth((int) (views.get((Object)("datapnl")).vw.getWidth()-views.get((Object)("label1")).vw.getWidth()));
views.get((Object)("teur")).vw.setLeft((int) (0));
views.get((Object)("label1")).vw.setLeft((int) (views.get((Object)("teur")).vw.getLeft()+views.get((Object)("teur")).vw.getWidth()));
// mehir and hanaha copy teur's width, so label3 and label4 can reuse teur's right edge as their
// left.
views.get((Object)("mehir")).vw.setWidth(views.get((Object)("teur")).vw.getWidth());
views.get((Object)("mehir")).vw.setLeft((int) (0));
views.get((Object)("label3")).vw.setLeft((int) (views.get((Object)("teur")).vw.getLeft()+views.get((Object)("teur")).vw.getWidth()));
views.get((Object)("hanaha")).vw.setWidth(views.get((Object)("teur")).vw.getWidth());
views.get((Object)("hanaha")).vw.setLeft((int) (0));
views.get((Object)("label4")).vw.setLeft((int) (views.get((Object)("teur")).vw.getLeft()+views.get((Object)("teur")).vw.getWidth()));
views.get((Object)("adken")).vw.setLeft((int) (Width/(double)2-views.get((Object)("adken")).vw.getWidth()/(double)2));
// plus sits against label2's left edge, then kamut and minus chain leftward with gaps of 10*Scale
// and 2*Scale.
views.get((Object)("plus")).vw.setLeft((int) (views.get((Object)("label2")).vw.getLeft()-views.get((Object)("plus")).vw.getWidth()));
views.get((Object)("kamut")).vw.setLeft((int) (views.get((Object)("plus")).vw.getLeft()-views.get((Object)("kamut")).vw.getWidth()-10.0*Scale));
views.get((Object)("minus")).vw.setLeft((int) (views.get((Object)("kamut")).vw.getLeft()-views.get((Object)("minus")).vw.getWidth()-2.0*Scale));
// The bottom row starts 0.05*Width below hanaha's bottom, and batel and mohek copy adken's top.
views.get((Object)("adken")).vw.setTop((int) (views.get((Object)("hanaha")).vw.getTop()+views.get((Object)("hanaha")).vw.getHeight()+0.05*Width));
views.get((Object)("batel")).vw.setTop(views.get((Object)("adken")).vw.getTop());
views.get((Object)("mohek")).vw.setTop(views.get((Object)("adken")).vw.getTop());
views.get((Object)("batel")).vw.setLeft((int) (5.0*Scale));
// adken's final left replaces the centred value and right-aligns it 5*Scale inside datapnl's
// width.
views.get((Object)("adken")).vw.setLeft((int) (views.get((Object)("datapnl")).vw.getWidth()-views.get((Object)("adken")).vw.getWidth()-5.0*Scale));
views.get((Object)("mohek")).vw.setLeft((int) (views.get((Object)("batel")).vw.getLeft()+views.get((Object)("batel")).vw.getWidth()+10.0*Scale));
}
}
