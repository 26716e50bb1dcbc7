/*
 * Scales all views at rate 0.3, then stretches upnl and dpnl across the screen and fits datapnl
 * into the vertical gap between them. Inside datapnl, fields start at x 0 and take the width left
 * after label1, with labels at their right edge, followed by a control line and a bottom button
 * row. Positions depend on values computed earlier, so statement order matters.
 */
package com.garlevel.heb.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_hazmana {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(views);
// upnl and dpnl keep a 5*Scale margin on each side: Width 400 and Scale 1 give width 390 at left
// 5.
views.get((Object)("upnl")).vw.setWidth((int) (Width*1-10.0*Scale));
views.get((Object)("upnl")).vw.setLeft((int) (5.0*Scale));
views.get((Object)("dpnl")).vw.setWidth((int) (Width*1-10.0*Scale));
views.get((Object)("dpnl")).vw.setLeft((int) (5.0*Scale));
views.get((Object)("label2")).vw.setLeft((int) (0));
views.get((Object)("label2")).vw.setWidth((int) (Width*1));
views.get((Object)("label4")).vw.setLeft((int) (0));
views.get((Object)("label4")).vw.setWidth((int) (Width*1));
views.get((Object)("tari")).vw.setLeft((int) (0));
views.get((Object)("tari")).vw.setWidth((int) (Width*1));
views.get((Object)("cat")).vw.setLeft((int) (Width*0.5-views.get((Object)("cat")).vw.getWidth()/(double)2));
views.get((Object)("send")).vw.setLeft((int) (views.get((Object)("dpnl")).vw.getWidth()-views.get((Object)("send")).vw.getWidth()-10.0*Scale));
views.get((Object)("label1")).vw.setLeft((int) (5.0*Scale));
views.get((Object)("datapnl")).vw.setLeft(views.get((Object)("upnl")).vw.getLeft());
views.get((Object)("datapnl")).vw.setWidth(views.get((Object)("upnl")).vw.getWidth());
// datapnl starts at upnl's bottom and runs to dpnl's top: upnl top 0 and height 100, with dpnl top
// 700, give top 100 and height 600.
views.get((Object)("datapnl")).vw.setTop((int) (views.get((Object)("upnl")).vw.getTop()+views.get((Object)("upnl")).vw.getHeight()));
views.get((Object)("datapnl")).vw.setHeight((int) (views.get((Object)("dpnl")).vw.getTop()-(views.get((Object)("upnl")).vw.getTop()+views.get((Object)("upnl")).vw.getHeight())));
// teur's width is datapnl's width minus label1's, and mehir and hanaha copy it, so label3, label7
// and label8 line up at teur's right edge.
views.get((Object)("teur")).vw.setWidth((int) (views.get((Object)("datapnl")).vw.getWidth()-views.get((Object)("label1")).vw.getWidth()));
views.get((Object)("label5")).vw.setLeft((int) (0));
views.get((Object)("label5")).vw.setWidth((int) (Width*1));
views.get((Object)("teur")).vw.setLeft((int) (0));
views.get((Object)("label3")).vw.setLeft((int) (views.get((Object)("teur")).vw.getLeft()+views.get((Object)("teur")).vw.getWidth()));
views.get((Object)("label6")).vw.setLeft((int) (views.get((Object)("label3")).vw.getLeft()));
views.get((Object)("mehir")).vw.setWidth(views.get((Object)("teur")).vw.getWidth());
views.get((Object)("mehir")).vw.setLeft((int) (0));
views.get((Object)("label7")).vw.setLeft((int) (views.get((Object)("teur")).vw.getLeft()+views.get((Object)("teur")).vw.getWidth()));
views.get((Object)("hanaha")).vw.setWidth(views.get((Object)("teur")).vw.getWidth());
views.get((Object)("hanaha")).vw.setLeft((int) (0));
views.get((Object)("label8")).vw.setLeft((int) (views.get((Object)("teur")).vw.getLeft()+views.get((Object)("teur")).vw.getWidth()));
views.get((Object)("adken")).vw.setLeft((int) (Width/(double)2-views.get((Object)("adken")).vw.getWidth()/(double)2));
// plus sits against label6's left edge, which was copied from label3. kamut and minus follow
// leftward with 10*Scale and 2*Scale gaps.
views.get((Object)("plus")).vw.setLeft((int) (views.get((Object)("label6")).vw.getLeft()-views.get((Object)("plus")).vw.getWidth()));
views.get((Object)("kamut")).vw.setLeft((int) (views.get((Object)("plus")).vw.getLeft()-views.get((Object)("kamut")).vw.getWidth()-10.0*Scale));
views.get((Object)("minus")).vw.setLeft((int) (views.get((Object)("kamut")).vw.getLeft()-views.get((Object)("minus")).vw.getWidth()-2.0*Scale));
// adken's top is datapnl's height minus its own height minus 15*Scale, e.g. 600 - 40 - 15 = 545 at
// Scale 1; batel and mohek copy it.
views.get((Object)("adken")).vw.setTop((int) (views.get((Object)("datapnl")).vw.getHeight()-views.get((Object)("adken")).vw.getHeight()-15.0*Scale));
views.get((Object)("batel")).vw.setTop(views.get((Object)("adken")).vw.getTop());
views.get((Object)("mohek")).vw.setTop(views.get((Object)("adken")).vw.getTop());
views.get((Object)("batel")).vw.setLeft((int) (5.0*Scale));
// adken's final left right-aligns it 5*Scale inside datapnl's width and replaces the centred
// value. batel sits at 5*Scale and mohek sits 10*Scale right of batel.
views.get((Object)("adken")).vw.setLeft((int) (views.get((Object)("datapnl")).vw.getWidth()-views.get((Object)("adken")).vw.getWidth()-5.0*Scale));
views.get((Object)("mohek")).vw.setLeft((int) (views.get((Object)("batel")).vw.getLeft()+views.get((Object)("batel")).vw.getWidth()+10.0*Scale));
}
}
