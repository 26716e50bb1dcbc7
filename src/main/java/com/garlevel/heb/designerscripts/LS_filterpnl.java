/*
 * Chooses a scale rate from the screen size, scales every view, then places fpanel as a centred
 * box and lays out its buttons, the search row and the kvulv area. Button coordinates come from
 * fpanel's width and height, not its position. Several views are placed relative to ones set just
 * before.
 */
package com.garlevel.heb.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_filterpnl {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate((double) (0.3));
// Each branch sets its own rate, with larger screens getting higher values: a size of 7 gives
// -0.1, and 4 or less gives -8.
if (LayoutBuilder.getScreenSize()>8) { 
LayoutBuilder.setScaleRate((double) (0.1));
 }else 
{
if (LayoutBuilder.getScreenSize()>6) { 
LayoutBuilder.setScaleRate((double) (-0.1));
 }else 
{
if (LayoutBuilder.getScreenSize()>4) { 
LayoutBuilder.setScaleRate((double) (-1.9));
 }else {
LayoutBuilder.setScaleRate((double) (-8));
 }}
}
LayoutBuilder.scaleAll(views);
// fpanel spans 80% of the width with 10% on each side, and 70% of the height starting 5% down.
views.get((Object)("fpanel")).vw.setWidth((int) (Width*0.8));
views.get((Object)("fpanel")).vw.setHeight((int) (Height*0.7));
views.get((Object)("fpanel")).vw.setTop((int) (Height*0.05));
views.get((Object)("fpanel")).vw.setLeft((int) (Width*0.1));
// siumbtn sits 10*Scale in from fpanel's bottom-left: fpanel height 560, button height 40 and
// Scale 1 give a top of 510.
views.get((Object)("siumbtn")).vw.setTop((int) (views.get((Object)("fpanel")).vw.getHeight()-Scale*10.0-views.get((Object)("siumbtn")).vw.getHeight()));
views.get((Object)("siumbtn")).vw.setLeft((int) (Scale*10.0));
views.get((Object)("srch1")).vw.setLeft((int) (views.get((Object)("fpanel")).vw.getWidth()-Scale*10.0-views.get((Object)("srch1")).vw.getWidth()));
views.get((Object)("label1")).vw.setLeft((int) (Scale*10.0));
views.get((Object)("label1")).vw.setLeft((int) (views.get((Object)("fpanel")).vw.getWidth()-70.0*Scale-views.get((Object)("label1")).vw.getWidth()));
views.get((Object)("steur")).vw.setWidth((int) (views.get((Object)("label1")).vw.getWidth()));
views.get((Object)("steur")).vw.setLeft((int) (views.get((Object)("label1")).vw.getLeft()));
views.get((Object)("steur")).vw.setLeft((int) (Scale*10.0));
// steur ends flush against srch1's left edge and keeps the width it copied from label1.
views.get((Object)("steur")).vw.setLeft((int) (views.get((Object)("srch1")).vw.getLeft()-views.get((Object)("steur")).vw.getWidth()));
views.get((Object)("label2")).vw.setLeft((int) (views.get((Object)("label1")).vw.getLeft()));
views.get((Object)("label2")).vw.setWidth((int) (views.get((Object)("label1")).vw.getWidth()));
views.get((Object)("clearbtn")).vw.setTop((int) (views.get((Object)("fpanel")).vw.getHeight()-Scale*10.0-views.get((Object)("clearbtn")).vw.getHeight()));
views.get((Object)("clearbtn")).vw.setLeft((int) (views.get((Object)("fpanel")).vw.getWidth()-Scale*10.0-views.get((Object)("clearbtn")).vw.getWidth()));
views.get((Object)("kvulv")).vw.setLeft((int) (20.0*Scale));
views.get((Object)("kvulv")).vw.setWidth((int) (views.get((Object)("fpanel")).vw.getWidth()-40.0*Scale));
views.get((Object)("kvulv")).vw.setTop((int) (views.get((Object)("label2")).vw.getTop()+views.get((Object)("label1")).vw.getHeight()+5.0*Scale));
// kvulv's height runs from siumbtn's top to 10*Scale short of the full screen height: 800 - 510 -
// 10 = 280.
views.get((Object)("kvulv")).vw.setHeight((int) ((Height*1)-views.get((Object)("siumbtn")).vw.getTop()-Scale*10.0));
}
}
