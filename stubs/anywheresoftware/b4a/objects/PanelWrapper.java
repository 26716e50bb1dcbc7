// Stand-in for the anywheresoftware.b4a runtime's PanelWrapper: a BALayout that holds views at
// absolute places, loads layout files and raises (event)_touch(action, x, y) for every touch.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName);
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(this.eventName + "_touch")) {
            getObject().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    ba.raiseEvent(v, PanelWrapper.this.eventName + "_touch", e.getActionMasked(), e.getX(), e.getY());
                    return true;
                }
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    public ViewWrapper<View> GetView(int index) {
        ViewWrapper<View> w = new ViewWrapper<View>();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    /**
     * This stub returns nothing, unlike the anywheresoftware.b4a runtime, whose
     * SetBackgroundImageNew also returns the BitmapDrawable it sets.
     */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
