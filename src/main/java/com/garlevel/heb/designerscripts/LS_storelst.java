/*
 * Scales all views, then centres mylogo horizontally with its bottom one logo height above the
 * screen bottom.
 */
package com.garlevel.heb.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_storelst {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(views);
views.get((Object)("mylogo")).vw.setLeft((int) ((Width*1-views.get((Object)("mylogo")).vw.getWidth())/(double)2));
// Height 800 and a logo height of 100 give a top of 600 and a bottom of 700.
views.get((Object)("mylogo")).vw.setTop((int) (Height*1.0-(views.get((Object)("mylogo")).vw.getHeight()*2.0)));
}
}
