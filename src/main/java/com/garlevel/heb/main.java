/*
 * Launches the app and owns its process-wide state. onCreate, WaitForLayout and afterFirstLayout
 * run the same create sequence as the other screens. afterFirstLayout calls
 * initializeProcessGlobals, which fills the static database path, the database name and a fresh
 * basket before activity_create is raised. _activity_create then loads storelst and at once starts
 * the ncatalog screen. The other modules call main.initializeProcessGlobals too, so whichever
 * screen opens first sets these globals and later calls leave them alone.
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
 * The launcher module. Its process globals hold the catalog database's place and the order basket;
 * its screen shows the logo and opens the catalog.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. It is static, so it lasts for the process; App.reset clears
     * it by reflection to start afresh.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
        	processBA = new BA(this.getApplicationContext(), null, null, "com.garlevel.heb", "com.garlevel.heb.main");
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
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.garlevel.heb", "com.garlevel.heb.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/** Runs, once a process, the process globals of every module that has them. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set before the calls, so even if one throws, the globals are not run a second time.
		processGlobalsRun = true;
		try {
			main._process_globals();
			ncatalog._process_globals();
		} catch (Exception e) {
			// The module subs declare Exception, so a failure is rethrown unchecked to
			// afterFirstLayout.
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _dbpath = "";
public static String _dbname = "";
public static com.garlevel.heb.main._sal _bsk = null;
public com.garlevel.heb.ncatalog _ncatalog = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("storelst",mostCurrent.activityBA);
// Starts the catalog screen from the launcher's activityBA as soon as storelst is loaded; the
// tests pick this up as main's next started activity.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ncatalog.getObject()));
return "";
}
/**
 * The catalog database is the file _dbname in the app's internal files folder. The basket starts
 * with no lines and no client or price list.
 */
public static String  _process_globals() throws Exception{
// The catalog is then expected at _dbpath/_dbname, the file that App and Start build or copy
// before the catalog opens.
_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dbname = "catalog.db";
_bsk = new com.garlevel.heb.main._sal();
_bsk.Initialize();
return "";
}
/**
 * The order basket: the client, its price list, and Shurot lines used of Tnu.
 */
public static class _sal{
public boolean IsInitialized;
public int CliNo;
public int Mhiron;
public int Shurot;
public com.garlevel.heb.main._shura[] Tnu;
public void Initialize() {
IsInitialized = true;
CliNo = 0;
Mhiron = 0;
Shurot = 0;
// All 500 lines are made up front with blank defaults, so Tnu never holds null. Shurot, not the
// array length, tells how many are in use, counting from index 0 (one add fills Tnu[0] and makes
// Shurot 1).
Tnu = new com.garlevel.heb.main._shura[(int) (500)];
{
int d0 = Tnu.length;
for (int i0 = 0;i0 < d0;i0++) {
Tnu[i0] = new com.garlevel.heb.main._shura();
Tnu[i0].Initialize();
}
}
}
}
/**
 * One order line: quantity, item code, net price, discount, list price and description.
 */
public static class _shura{
public boolean IsInitialized;
public double Kamut;
public String Cat;
public float Net;
public float Disc;
public double Price;
public String Teur;
public void Initialize() {
IsInitialized = true;
Kamut = 0;
Cat = "";
Net = 0f;
Disc = 0f;
Price = 0;
Teur = "";
}
}
}
