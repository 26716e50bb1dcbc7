/*
 * Runs the mainmenu screen through the shared create sequence. onCreate prepares the process BA
 * and an empty layout, and WaitForLayout defers the real work until that layout is measured.
 * afterFirstLayout then wires the activity BA, makes sure main's process globals have run and
 * raises activity_create. The handler loads the mainmenu layout. mostCurrent is the only link from
 * the static runnable and handler back to the live activity.
 */
package com.garlevel.heb;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The mainmenu module: its screen loads the layout mainmenu.
 */
public class mainmenu extends Activity implements B4AActivity{
	public static mainmenu mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
        	processBA = new BA(this.getApplicationContext(), null, null, "com.garlevel.heb", "com.garlevel.heb.mainmenu");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/** Polls every 5 ms until the layout has a width, then runs afterFirstLayout once. */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once afterFirstLayout has run, or when no instance is current, so a leftover
			// poll does nothing.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so views loaded afterwards are
			// placed against these fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.garlevel.heb", "com.garlevel.heb.mainmenu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (mainmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so a later re-creation in the same process passes false as
		// _firsttime.
		isFirst = false;
        processBA.setActivityPaused(false);
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return mainmenu.class;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Runs only from activity_create, after activityBA and _activity are set in afterFirstLayout;
// before that, mostCurrent._activity is still null.
mostCurrent._activity.LoadLayout("mainmenu",mostCurrent.activityBA);
return "";
}
}
