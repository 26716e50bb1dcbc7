// Stand-in for the anywheresoftware.b4a runtime's LayoutBuilder: loads a layout file into a panel,
// binds its views to the module, and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        public ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }

    /**
     * Adds the views of res/layout/(name in lower case) to parent. Each view with an id is bound to
     * the module's global _(id) and raises the module's (id)_(event) subs; then LS_(name).LS_general
     * places them, given the parent's size and the density.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context context = ba.context;
        String lower = name.toLowerCase(BA.cul);
        int first = parent.getChildCount();
        // This inflates an Android XML layout resource, unlike the B4A runtime, which reads the
        // layout from a .bal file in the app's assets.
        LayoutInflater.from(context).inflate(context.getResources().getIdentifier(lower, "layout", context.getPackageName()), parent, true);
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), ba, module, views);
        ViewWrapper<View> p = new ViewWrapper<View>();
        p.setObject(parent);
        Class.forName(context.getPackageName() + ".designerscripts.LS_" + lower)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, p.getWidth(), p.getHeight(), Common.Density);
        parent.requestLayout();
    }

    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba, Object module, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            Field global = null;
            try {
                global = module.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // views that no global names still raise their events
            }
            ViewWrapper<View> wrapper = global != null && ViewWrapper.class.isAssignableFrom(global.getType())
                    ? (ViewWrapper<View>) global.getType().getDeclaredConstructor().newInstance() : new ViewWrapper<View>();
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name);
            if (global != null)
                global.set(module, wrapper);
            views.put(name, new ViewWrapperAndAnchor(wrapper));
        }
        if (view instanceof BALayout)
            for (int i = 0; i < ((BALayout) view).getChildCount(); i++)
                bind(((BALayout) view).getChildAt(i), ba, module, views);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales every view's place, size and text by 1 + rate * (screen / design - 1), where the design
     * screen is 320 x 480 dip: a larger screen gets larger views.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800.0 * dm.density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<View> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }
}
