/*
 * Shows a searchable product catalog from a local SQLite database and lets the user add an item
 * with a quantity to the basket held in main._bsk. Android lifecycle callbacks forward to a
 * process-wide BA object, which raises the underscore-prefixed subs below by event name. The first
 * activity_create and activity_resume fire only after WaitForLayout sees the layout measured.
 * Catalog rows come back asynchronously to _loaddatatomem_querycomplete, which copies them into
 * the _ctt array; the list's row callbacks, the detail panels and the description search all read
 * that array by index. _calcprice leaves a value in the shared static _nnahuz, and each caller
 * reads it straight after the call.
 */
package com.garlevel.heb;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * mostCurrent tracks the instance last created or resumed, and every static field here is shared
 * by all instances in the process, so the static event subs reach views only through mostCurrent.
 */
public class ncatalog extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs dereference it directly, so running one while it is null throws a NullPointerException.
	 */
	public static ncatalog mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout sets it once the layout has a size, which
	 * also stops its polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised, and passed to that sub
	 * as its firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and kept across instances; every event, hook and
	 * sub lookup goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, and onResume uses
	 * that to tell whether creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem; when nothing was added it stays null and onCreateOptionsMenu returns
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that two instances don't stay open together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and doesn't mark
     * processBA paused.
     */
    public static boolean dontPause;

    public ncatalog() {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // The first creation in the process builds processBA, loads the event subs of this class
        // and records the display density used for layout scaling.
        if (processBA == null) {
        	processBA = new BA(this.getApplicationContext(), null, null, "com.garlevel.heb", "com.garlevel.heb.ncatalog");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ncatalog).");
				p.finish();
			}
		}
        // processBA stays paused while the new layout is measured, and the shared activityBA
        // reference is cleared until afterFirstLayout sets a new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues in WaitForLayout. Only when startFromActivity returns true is it
        // posted here after 5 ms; wl is also passed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once. It stops without action if the flag is already
	 * set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
	/**
	 * Completes creation: builds activityBA, resets the activity globals, raises activity_create
	 * and then, if this is still current, activity_resume. An instance replaced while it waited
	 * for layout returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garlevel.heb", "com.garlevel.heb.ncatalog");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garlevel.heb.ncatalog", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main before this activity's globals, and both before
        // activity_create uses _sql1 and the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ncatalog) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; resume is then skipped
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ncatalog) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so the menu is rebuilt from the items
        // added during activity_create; below HONEYCOMB it is not called.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
		    // The home button is enabled only if activity_actionbarhomeclick exists, because
		    // onOptionsItemSelected raises exactly that sub for android.R.id.home.
		    if (processBA.subExists("activity_actionbarhomeclick")) {
			    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
				    getClass().getMethod("getActionBar").invoke(this), true);
		    }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
	}
	else
	    return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
    
}
    /**
     * The sub runs only if it exists, and receives the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * A click raises the stored event name plus _click with the item title as sender;
	 * onCreateOptionsMenu has already lowercased the name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ncatalog.class;
	}
    /**
     * Caches whether activity_keypress exists: looked up on the first key press and reused for the
     * life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes the new intent the one getIntent returns from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ncatalog) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ncatalog) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next onCreate finds no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised, and only once the first layout is done;
        // during creation afterFirstLayout raises it instead.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results go to processBA to be routed; the hook sees only the request and result codes,
         // not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which replaces every view wrapper and resets the catalog
		// state on each creation.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults is read at the same index as permissions, one event per entry.
		for (int i = 0;i < permissions.length;i++) {
			// Each permission raises its own event with its name and a granted flag.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// Runs main.initializeProcessGlobals through reflection; any failure, including a
			// missing class, is rethrown unchecked and ends creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Raises activity_resume only if the activity it was posted for is still current when it runs,
     * so an instance paused or replaced meanwhile gets no resume. The weak reference lets a
     * finished activity be collected while the message waits.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ncatalog mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ncatalog) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * runDirectly raises activity_keypress with the key code. Null or true means handled; false on
 * back finishes the activity; false on any other key returns false so onKeyDown passes it to the
 * default handling. run does the same for a posted back key and drops the result.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Row count of the last successful load and the length of _ctt; it bounds the description search
 * and forward swipes.
 */
public static long _totitems = 0L;
/**
 * Catalog key of the item shown in the detail panel; _adken_click and _calcprice query by it.
 */
public static String _curcat = "";
/**
 * Index, 0 or 1, into _pnl of the detail panel in view; each completed swipe toggles it.
 */
public static int _curpnl = 0;
/**
 * Index into _ctt of the item in the detail panel.
 */
public static long _curitem = 0L;
/**
 * x of the last ACTION_DOWN on the detail panel; move events measure the swipe from it.
 */
public static float _startx = 0f;
/**
 * Set once the group list in _kvulv has been filled, so later openings of the filter panel don't
 * add the groups again.
 */
public static boolean _filterfirst = false;
/**
 * Row height in pixels passed to AddLayout for CAT_RECORD rows.
 */
public static int _itemheight = 0;
/**
 * Multiplier for the row text sizes set in _item_layoutcreator.
 */
public static float _scl = 0f;
/**
 * Written by _calcprice as a side result of the last price it computed; readers must take it right
 * after the _calcprice call it belongs to.
 */
public static double _nnahuz = 0;
/**
 * Process-wide database handle created in _process_globals; opened on create and resume from
 * main._dbpath and main._dbname, and closed on pause and when leaving the list.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _searchbtn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _searchcat = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _justpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _n_catalog = null;
public anywheresoftware.b4a.objects.PanelWrapper _fpanel = null;
/**
 * The two detail panels that alternate during swipes.
 */
public com.garlevel.heb.slidepanel[] _pnl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _steur = null;
/**
 * Placeholder picture from the NoPic.Png asset, used for items without a usable picture; nulled on
 * pause and reloaded on resume.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbmp = null;
/**
 * Group list in the filter panel; each entry carries its group number as its value.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _kvulv = null;
/**
 * One entry per loaded row, in the query's description order; list positions and _curitem index
 * into it.
 */
public com.garlevel.heb.ncatalog._catitem[] _ctt = null;
/**
 * Shared result of _bmp_customload; each call replaces it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public com.garlevel.heb.main _main = null;
public com.garlevel.heb.starter _starter = null;
public com.garlevel.heb.conection _conection = null;
public com.garlevel.heb.mainmenu _mainmenu = null;
public com.garlevel.heb.hazmana _hazmana = null;
/**
 * Builds the screen in order: the catalog panel and layout, the list below _justpnl, the two
 * detail panels and the hidden filter panel, which, being added last, sits above the rest. It
 * opens the database if needed, sets text scale and row height from the screen size, registers the
 * row callbacks and starts the full catalog load, which ends in _loaddatatomem_querycomplete.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._n_catalog.Initialize(mostCurrent.activityBA,"");
mostCurrent._fpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._n_catalog.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.LoadLayout("nCatalog",mostCurrent.activityBA);
// _sql1 outlives the activity, so it is opened only when not already open.
if ((_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
_sql1.Initialize(mostCurrent._main._dbpath,mostCurrent._main._dbname,anywheresoftware.b4a.keywords.Common.False);
 };
// text scale depends on the screen size
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6) { 
_scl = (float) (1);
 }else {
_scl = (float) (0.48);
 };
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6 && anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<9) { 
_scl = (float) (0.7);
 };
// Rows are 160 dip high only on screens of size 9 or more, and 110 dip otherwise.
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160));
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<9) { 
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110));
 };
mostCurrent._ulv.Initialize(mostCurrent.activityBA,(byte)(0),(int) (0),"","ULV");
mostCurrent._ulv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The list starts at the bottom of _justpnl and fills the rest of the height, so _justpnl must
// already be sized by the nCatalog layout loaded above.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ulv.getObject()),(int) (0),mostCurrent._justpnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._justpnl.getHeight()));
mostCurrent._pnl[(int) (0)]._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._pnl[(int) (1)]._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._fpanel.LoadLayout("FilterPnl",mostCurrent.activityBA);
mostCurrent._fpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_curpnl = (int) (0);
mostCurrent._steur.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.SetStyle(mostCurrent.activityBA,(byte) (1));
// Image requests are answered by _bmp_customload, and load failures by _bmp_loadingerror.
mostCurrent._ulv.SetLoadImageCallbacks("","Bmp_CustomLoad","","Bmp_LoadingError");
// CAT_RECORD rows are built by _item_layoutcreator and filled by _item_contentfiller, each
// _itemheight high.
mostCurrent._ulv.AddLayout("CAT_RECORD","Item_LayoutCreator","Item_ContentFiller",_itemheight,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.FastScroller(anywheresoftware.b4a.keywords.Common.True);
// The progress dialog stays up until _loaddatatomem_querycomplete hides it; DoEvents lets it
// appear before the query starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("המתן לטעינת הנתונים"));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The query takes no parameters and reports to _loaddatatomem_querycomplete through the
// LoadDataToMem event prefix.
_sql1.ExecQueryAsync(processBA,"LoadDataToMem","SELECT * FROM [קטלוג] join [קבוצות_פריטים] on [קבוצות_פריטים].[rowId] = [קבוצה] ORDER BY [תאור]",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._kvulv.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kvulv.getSingleLineLayout().Label.setTextSize((float) (13));
mostCurrent._kvulv.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Group labels are 30 dip narrower than the list itself.
mostCurrent._kvulv.getSingleLineLayout().Label.setWidth((int) (mostCurrent._kvulv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
return "";
}
/**
 * Nulls the placeholder picture and closes the database; _activity_resume restores both before
 * refreshing the list.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tmpbmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
_sql1.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if ((_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
_sql1.Initialize(mostCurrent._main._dbpath,mostCurrent._main._dbname,anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._tmpbmp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._tmpbmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NoPic.Png");
 };
// Refreshed rows can fall back on _tmpbmp, so the placeholder is reloaded before this call.
mostCurrent._ulv.RefreshContent();
return "";
}
/**
 * Adds the item in the detail panel to the basket at row main._bsk.Shurot, then advances Shurot
 * and returns to the list. A quantity of 0 does nothing, and quantity text that isn't a number
 * throws NumberFormatException from parseDouble.
 */
public static String  _adken_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
double _kam = 0;
double _cprice = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_kam = (double) (Double.parseDouble(mostCurrent._pnl[_curpnl]._getkamut()));
if (_kam!=0) { 
// add the current item as a new basket line
mostCurrent._main._bsk.Tnu[mostCurrent._main._bsk.Shurot].Kamut = _kam;
mostCurrent._main._bsk.Tnu[mostCurrent._main._bsk.Shurot].Cat = _curcat;
// The item is read again by key for its base price and description; the first row is used.
_c.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM [קטלוג] WHERE [מקט] = ?",new String[]{String.valueOf(_curcat)})));
_c.setPosition((int) (0));
_cprice = _c.GetDouble("מחיר_מכירה");
// Net comes from _calcprice and Disc from the _nnahuz it leaves, so these two lines must stay in
// this order. For example, a 200 base on price list 5 with 15 percent off stores Price 200, Net
// 170 and Disc 15.
mostCurrent._main._bsk.Tnu[mostCurrent._main._bsk.Shurot].Net = (float) (_calcprice(_curcat,_cprice));
mostCurrent._main._bsk.Tnu[mostCurrent._main._bsk.Shurot].Disc = (float) (_nnahuz);
mostCurrent._main._bsk.Tnu[mostCurrent._main._bsk.Shurot].Price = _cprice;
mostCurrent._main._bsk.Tnu[mostCurrent._main._bsk.Shurot].Teur = _c.GetString("תאור");
mostCurrent._main._bsk.Shurot = (int) (mostCurrent._main._bsk.Shurot+1);
_c.Close();
mostCurrent._pnl[_curpnl]._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl[_curpnl]._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n_catalog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._justpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._justpnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._n_catalog.BringToFront();
 };
return "";
}
/**
 * Back closes the filter panel if open. On the list it clears the rows, closes the database and
 * returns false, which makes HandleKeyDelayed finish the activity. In the detail view it hides
 * both slide panels and shows the list again. True consumes the key; other keys return false and
 * reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._fpanel.getVisible()) { 
_siumbtn_click();
 }else if(mostCurrent._n_catalog.getVisible()) { 
mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
_sql1.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
// back from the item details to the list
mostCurrent._n_catalog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._justpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._justpnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl[(int) (0)]._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl[(int) (0)]._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl[(int) (1)]._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl[(int) (1)]._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * On the list it clears the rows, closes the database and finishes the activity; in other views it
 * only hides the keyboard.
 */
public static boolean  _backbtn_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._n_catalog.getVisible()) { 
mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
_sql1.Close();
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Hides the detail panel in view and brings the list back, leaving _curitem unchanged.
 */
public static String  _bback_click() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnl[_curpnl]._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl[_curpnl]._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n_catalog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._justpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._justpnl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._n_catalog.BringToFront();
return "";
}
/**
 * Returns the picture for the catalog key given in _filename, read as a blob and scaled to exactly
 * _width by _height. No row, an empty blob or any exception gives the shared _tmpbmp; the
 * exception is stored with setLastException and not rethrown. _key is not used.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bmp_customload(String _key,String _filename,int _width,int _height) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inputstream = null;
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
try {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT [תמונה] FROM [קטלוג] WHERE [מקט] = ?",new String[]{String.valueOf(_filename)})));
if (_c.getRowCount()==0) { 
_c.Close();
if (true) return mostCurrent._tmpbmp;
 };
_c.setPosition((int) (0));
_buffer = new byte[(int) (0)];
;
_buffer = _c.GetBlob("תמונה");
_c.Close();
if (_buffer.length==0) { 
mostCurrent._bmp = mostCurrent._tmpbmp;
 }else {
_inputstream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_inputstream.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
mostCurrent._bmp1.Initialize2(_inputstream.getObject());
_inputstream.Close();
// The decoded full-size bitmap held in _bmp1 is dropped once the scaled copy exists.
mostCurrent._bmp = _createscaledbitmap(mostCurrent._bmp1,_width,_height);
mostCurrent._bmp1 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._bmp = mostCurrent._tmpbmp;
 };
if (true) return mostCurrent._bmp;
return null;
}
/**
 * Every failed image load shows the placeholder.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bmp_loadingerror(String _url,int _width,int _height) throws Exception{
if (true) return mostCurrent._tmpbmp;
return null;
}
/**
 * Returns the price of one item key from its base price and sets _nnahuz as a side result. With no
 * price list or no customer in main._bsk (either 0), or no row for the key in the list, the base
 * price is returned and _nnahuz is 0.
 */
public static double  _calcprice(String _curcat,double _cprice) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
double _discount = 0;
double _listprice = 0;
if (mostCurrent._main._bsk.Mhiron==0 || mostCurrent._main._bsk.CliNo==0) { 
_nnahuz = 0;
if (true) return _cprice;
 };
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The list number queried is Mhiron modulo 100, so lists 5 and 105 read the same rows; whether the
// row gives a percent off or a fixed price depends on Mhiron itself being below 100.
_c.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM [מחירונים] WHERE [מיספר] = ? AND [מקט] = ?",new String[]{BA.NumberToString(((main._bsk.Mhiron%100))),String.valueOf(_curcat)})));
if (_c.getRowCount()==0) { 
_c.Close();
_nnahuz = 0;
if (true) return _cprice;
 };
_c.setPosition((int) (0));
_discount = _c.GetDouble("אחוז_הנחה");
_listprice = _c.GetDouble("מחיר");
_c.Close();
// price lists below 100 give a discount percentage, the others a fixed price
if (mostCurrent._main._bsk.Mhiron<100) { 
_nnahuz = _discount;
// For example, a base of 200 with a 15 percent row gives 200 - 2 * 15 = 170, and _nnahuz becomes
// 15.
if (true) return (_cprice-(_cprice/(double)100)*_discount);
}else {
// Here _nnahuz is the discount that the list price gives, as a percent of the base price. For
// example, a list price of 170 on a base of 200 gives 15. Because this is double division, a base
// price of 0 gives -Infinity or NaN rather than an exception.
_nnahuz = 100-(_listprice/(double)_cprice)*100;
if (true) return _listprice;
 };
return 0;
}
/**
 * Empties the search text, reloads the whole catalog as _activity_create does, and closes the
 * filter panel without waiting for the load.
 */
public static String  _clearbtn_click() throws Exception{
mostCurrent._steur.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("המתן לטעינת הנתונים"));
anywheresoftware.b4a.keywords.Common.DoEvents();
_sql1.ExecQueryAsync(processBA,"LoadDataToMem","SELECT * FROM [קטלוג] join [קבוצות_פריטים] on [קבוצות_פריטים].[rowId] = [קבוצה] ORDER BY [תאור]",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
_siumbtn_click();
return "";
}
/**
 * Calls Bitmap.createScaledBitmap through reflection with filtering on; width and height are
 * pixels and the aspect ratio is not kept.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _width,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_result = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_result = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{(Object)(_bmp.getObject()),(Object)(_width),(Object)(_height),(Object)(anywheresoftware.b4a.keywords.Common.True)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"}))));
if (true) return _result;
return null;
}
/**
 * Replaces every per-activity view wrapper and resets the catalog state on each creation, before
 * activity_create runs; _ctt starts empty and _pnl holds two new slide panels. _sql1 is left alone
 * because it belongs to the process.
 */
public static String  _globals() throws Exception{
mostCurrent._ulv = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._searchbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._searchcat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._justpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._n_catalog = new anywheresoftware.b4a.objects.PanelWrapper();
_totitems = 0L;
_curcat = "";
_curpnl = (int) (0);
_curitem = 0L;
_startx = (float) (0);
mostCurrent._fpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl = new com.garlevel.heb.slidepanel[(int) (2)];
{
int d0 = mostCurrent._pnl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnl[i0] = new com.garlevel.heb.slidepanel();
}
}
;
mostCurrent._steur = new anywheresoftware.b4a.objects.EditTextWrapper();
_filterfirst = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tmpbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_itemheight = (int) (0);
_scl = (float) (0);
_nnahuz = 0;
mostCurrent._kvulv = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._ctt = new com.garlevel.heb.ncatalog._catitem[(int) (0)];
{
int d0 = mostCurrent._ctt.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ctt[i0] = new com.garlevel.heb.ncatalog._catitem();
}
}
;
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
return "";
}
/**
 * Fills a row panel from _ctt at _index; child views 0 to 5 must match the order
 * _item_layoutcreator expects from CatPnl. _value and _size are not used.
 */
public static String  _item_contentfiller(long _index,String _value,anywheresoftware.b4a.objects.PanelWrapper _l,int _size) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _art = null;
anywheresoftware.b4a.objects.LabelWrapper _desc = null;
anywheresoftware.b4a.objects.LabelWrapper _barcode = null;
anywheresoftware.b4a.objects.LabelWrapper _group = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
anywheresoftware.b4a.objects.LabelWrapper _netprice = null;
_art = new anywheresoftware.b4a.objects.ImageViewWrapper();
_art.setObject((android.widget.ImageView)(_l.GetView((int) (0)).getObject()));
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_desc.setObject((android.widget.TextView)(_l.GetView((int) (1)).getObject()));
_desc.setText(BA.ObjectToCharSequence(mostCurrent._ctt[(int) (_index)].Teur));
_barcode = new anywheresoftware.b4a.objects.LabelWrapper();
_barcode.setObject((android.widget.TextView)(_l.GetView((int) (2)).getObject()));
// _pad appends spaces up to 14 characters for the key and 13 for the barcode; the barcode part is
// added only if it isn't blank.
_barcode.setText(BA.ObjectToCharSequence(" מק'ט - "+_pad(mostCurrent._ctt[(int) (_index)].Cat,(int) (14))));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ctt[(int) (_index)].Subs.trim().equals(""))) { 
_barcode.setText(BA.ObjectToCharSequence(BA.ObjectToString(_barcode.getText())+"  ברקוד - "+_pad(mostCurrent._ctt[(int) (_index)].Subs,(int) (13))));
 };
_group = new anywheresoftware.b4a.objects.LabelWrapper();
_group.setObject((android.widget.TextView)(_l.GetView((int) (3)).getObject()));
_group.setText(BA.ObjectToCharSequence(" קבוצה     -  "+mostCurrent._ctt[(int) (_index)].Kvutsa));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price.setObject((android.widget.TextView)(_l.GetView((int) (4)).getObject()));
_price.setText(BA.ObjectToCharSequence(" מחיר      -  "+mostCurrent._ctt[(int) (_index)].Bruto));
// Discount text is added only when Percent differs from the formatted zero "0.00".
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ctt[(int) (_index)].Percent.equals("0.00"))) { 
_price.setText(BA.ObjectToCharSequence(BA.ObjectToString(_price.getText())+"   אחוז הנחה - "+mostCurrent._ctt[(int) (_index)].Percent));
 };
_netprice = new anywheresoftware.b4a.objects.LabelWrapper();
_netprice.setObject((android.widget.TextView)(_l.GetView((int) (5)).getObject()));
// A pack size of 0 is shown as 1.00, and the replacement is written back into _ctt.
if (mostCurrent._ctt[(int) (_index)].pack.equals("0.00")) { 
mostCurrent._ctt[(int) (_index)].pack = "1.00";};
_netprice.setText(BA.ObjectToCharSequence(" מחיר סופי  -  "+mostCurrent._ctt[(int) (_index)].neto+"           כמ. באריזה - "+mostCurrent._ctt[(int) (_index)].pack));
// The picture is both requested asynchronously under custom: plus the item key and set directly
// from _bmp_customload at 100 by 100 pixels.
mostCurrent._ulv.LoadImageAsync(mostCurrent.activityBA,(Object)(_art.getObject()),"custom:"+mostCurrent._ctt[(int) (_index)].Cat,mostCurrent._ctt[(int) (_index)].Cat,anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_art.setBitmap((android.graphics.Bitmap)(_bmp_customload(mostCurrent._ctt[(int) (_index)].Cat,mostCurrent._ctt[(int) (_index)].Cat,(int) (100),(int) (100)).getObject()));
return "";
}
/**
 * Loads CatPnl into a row panel, gives it a two-color right-to-left gradient and sizes its child
 * views. View 0 is the picture, with width set to its height minus 10 dip; view 1 is the
 * description; views 2 to 5 are detail lines; text views start 100 dip from the left.
 */
public static String  _item_layoutcreator(String _id,anywheresoftware.b4a.objects.PanelWrapper _l) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _clrs = null;
anywheresoftware.b4a.objects.LabelWrapper _desc = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
long _i=0L;
anywheresoftware.b4a.objects.LabelWrapper _detail = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_clrs = new int[(int) (2)];
;
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_clrs[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (35),(int) (56));
_clrs[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (66),(int) (107));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_clrs);
_l.LoadLayout("CatPnl",mostCurrent.activityBA);
_l.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_l.GetView((int) (0)).getObject()));
_im.setWidth((int) (_im.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_desc.setObject((android.widget.TextView)(_l.GetView((int) (1)).getObject()));
_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (212)));
_desc.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_desc.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
// With _scl 0.7 the description size is 16.8 and each detail line below is 12.6.
_desc.setTextSize((float) (24*_scl));
{
final double step25 = 1;
final double limit25 = 5;
// The loop covers views 2, 3, 4 and 5, both ends included.
for (_i = (long) (2) ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((long)(0 + _i + step25))) {
_detail = new anywheresoftware.b4a.objects.LabelWrapper();
_detail.setObject((android.widget.TextView)(_l.GetView((int) (_i)).getObject()));
_detail.setTextSize((float) (18*_scl));
_detail.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_detail.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105))));
 }
};
return "";
}
/**
 * Negative values are ignored. The group number is the value that _searchbtn_click stored for the
 * row.
 */
public static String  _kvulv_itemclick(long _index,String _value) throws Exception{
String _srch = "";
anywheresoftware.b4a.objects.collections.List _args = null;
// A value that isn't a number throws NumberFormatException here.
if (Double.parseDouble(_value)<0) { 
if (true) return "";};
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_srch = "SELECT * FROM [קטלוג] join [קבוצות_פריטים] on [קבוצות_פריטים].[rowId] = [קבוצה] WHERE [קבוצה] = ? ORDER BY [תאור]";
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
// The parameter is the value stored with the clicked entry, read back through GetItem, not its
// visible label.
_args.Add((Object)(BA.ObjectToString(mostCurrent._kvulv.GetItem((int) (_index)))));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("המתן לטעינת הנתונים"));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The filtered rows arrive in _loaddatatomem_querycomplete and replace _ctt.
_sql1.ExecQueryAsync(processBA,"LoadDataToMem",_srch,_args);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._fpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n_catalog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._backbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchcat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Receives every catalog query started here. On success with rows it clears the list, rebuilds
 * _ctt with one formatted entry per row and adds that many CAT_RECORD rows; on failure or no rows
 * it shows a message and keeps the previous list and _ctt.
 */
public static String  _loaddatatomem_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.CursorWrapper _result) throws Exception{
double _price = 0;
double _netprice = 0;
int _i = 0;
_price = 0;
_netprice = 0;
_nnahuz = 0;
if (_success==anywheresoftware.b4a.keywords.Common.True && _result.getRowCount()!=0) { 
mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
_totitems = _result.getRowCount();
mostCurrent._ctt = new com.garlevel.heb.ncatalog._catitem[(int) (_totitems)];
{
int d0 = mostCurrent._ctt.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ctt[i0] = new com.garlevel.heb.ncatalog._catitem();
}
}
;
{
final int step7 = 1;
final int limit7 = (int) (_result.getRowCount()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
// keep the UI responsive while loading many rows
if (_i%100==0) { 
anywheresoftware.b4a.keywords.Common.DoEvents();};
_result.setPosition(_i);
_price = _result.GetDouble("מחיר_מכירה");
mostCurrent._ctt[_i].Teur = _result.GetString("תאור").trim();
mostCurrent._ctt[_i].Cat = _result.GetString("מקט");
// Percent below reads the _nnahuz set by this call, so it must follow it for the same row.
_netprice = _calcprice(mostCurrent._ctt[_i].Cat,_price);
mostCurrent._ctt[_i].Subs = _result.GetString("ברקוד").trim();
mostCurrent._ctt[_i].Mida = _result.GetString("יח_מידה");
mostCurrent._ctt[_i].Kvutsa = _result.GetString("קבוצה")+" : "+_result.GetString("שם_הקבוצה");
mostCurrent._ctt[_i].sapak = _result.GetString("שם_הספק");
// NumberFormat2 with at least 1 integer digit, exactly 2 decimals and grouping turns 1234.5 into
// 1,234.50.
mostCurrent._ctt[_i].Bruto = anywheresoftware.b4a.keywords.Common.NumberFormat2(_price,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ctt[_i].Percent = anywheresoftware.b4a.keywords.Common.NumberFormat2(_nnahuz,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ctt[_i].neto = anywheresoftware.b4a.keywords.Common.NumberFormat2(_netprice,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
// Pack size is read as a long and formatted the same way, so 0 becomes 0.00, which
// _item_contentfiller then shows as 1.00.
mostCurrent._ctt[_i].pack = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(0+_result.GetLong("כמות_באריזה").longValue()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
 }
};
// Rows are added only after _ctt is complete, because the content filler indexes into it.
mostCurrent._ulv.BulkAddItems((int) (_totitems),"CAT_RECORD",(Object)(0));
_result.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("לא נמצאו פריטים עם מילת החיפוש הרצויה"),BA.ObjectToCharSequence("טעות בהגדרות חיפוש"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A failed query can return an uninitialized cursor, so it is closed only when initialized.
if (_result.IsInitialized()) { 
_result.Close();};
 };
return "";
}
/**
 * Handles touches on the current detail panel. ACTION_DOWN records _startx. ACTION_MOVE moves the
 * panel once the drag passes 2 percent of the screen width and, past 10 percent, slides to the
 * previous item (drag right) or the next item (drag left) through the other panel. ACTION_UP and
 * any other action do nothing.
 */
public static String  _p_touch() throws Exception{
int _action = 0;
int _x = 0;
int _otherpnl = 0;
long _left = 0L;
long _step = 0L;
long _limit = 0L;
long _i = 0L;
_action = mostCurrent._pnl[_curpnl]._getaction();
_x = (int) (mostCurrent._pnl[_curpnl]._getxx());
// switchObjectToInt gives the position of the action in the list, so MOVE is case 0, DOWN case 1,
// and UP falls to default.
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
case 0: {
if (_curpnl==0) { 
_otherpnl = (int) (1);}
else {
_otherpnl = (int) (0);};
_left = (long) (_x-_startx);
if (anywheresoftware.b4a.keywords.Common.Abs(_left)>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)) { 
mostCurrent._pnl[_curpnl]._setleft((int) (_left+mostCurrent._pnl[_curpnl]._getleft()));};
mostCurrent._pnl[_curpnl]._setleft((int) (0));
if ((_x-_startx)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)) { 
// swipe right: show the previous item
if (_curitem==0) { 
// At the first item a right swipe does nothing.
break;};
_curitem = (long) (_curitem-1);
mostCurrent._ulv.PlaceItemFromTop((int) (_curitem),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The animation moves 10 percent of the width per step, with DoEvents between steps. With a 1000
// px panel the loop runs for i = 1, 101 and so on to 901, ten frames, and the final positions are
// set after the loop.
_step = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
_limit = mostCurrent._pnl[_curpnl]._getwidth();
for (_i = 1L; (_step > 0 && _i <= _limit) || (_step < 0 && _i >= _limit); _i = ((long)(0 + _i + _step))) {
mostCurrent._pnl[_otherpnl]._setleft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+_i-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._pnl[_curpnl]._setleft((int) (_i));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
mostCurrent._pnl[_otherpnl]._setleft((int) (0));
mostCurrent._pnl[_curpnl]._setleft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// After the swap the other panel becomes current, and _read_parit fills it for the new _curitem.
_curpnl = _otherpnl;
_read_parit();
break;
 };
// The next-item swipe is ignored at the last index, _totitems - 1.
if ((_startx-_x)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA) && _curitem!=_totitems-1) { 
// swipe left: show the next item
_curitem = (long) (_curitem+1);
mostCurrent._ulv.PlaceItemFromTop((int) (_curitem),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_step = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
_limit = mostCurrent._pnl[_curpnl]._getwidth();
for (_i = 1L; (_step > 0 && _i <= _limit) || (_step < 0 && _i >= _limit); _i = ((long)(0 + _i + _step))) {
mostCurrent._pnl[_otherpnl]._setleft((int) (-_i));
mostCurrent._pnl[_curpnl]._setleft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_i-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
mostCurrent._pnl[_otherpnl]._setleft((int) (0));
mostCurrent._pnl[_curpnl]._setleft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_curpnl = _otherpnl;
_read_parit();
 };
 break; }
case 1: {
_startx = (float) (_x);
 break; }
default:
 break;
}
;
return "";
}
/**
 * Appends spaces until the string has _len characters; a longer string comes back unchanged. For
 * example ABC with 5 gives ABC followed by two spaces.
 */
public static String  _pad(String _value,int _len) throws Exception{
String _rslt = "";
_rslt = _value;
while (_rslt.length()<_len) {
_rslt = _rslt+" ";
 }
;
if (true) return _rslt;
return "";
}
/**
 * Creates the SQL handle once per process; activity_create and resume open it later.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Fills the current slide panel for _curitem: sets _curcat from _ctt, reads that catalog row for
 * note, details, description, computed price and picture, and presets the quantity to 1.00. The
 * key must exist in the catalog table, since position 0 is read directly. Always returns 0.
 */
public static long  _read_parit() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
double _price = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_nnahuz = 0;
_curcat = mostCurrent._ctt[(int) (_curitem)].Cat;
_c.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM [קטלוג] WHERE [מקט] = ?",new String[]{String.valueOf(_curcat)})));
_c.setPosition((int) (0));
mostCurrent._pnl[_curpnl]._setsheara(_c.GetString("הערה"));
mostCurrent._pnl[_curpnl]._setheara(_c.GetString("פרוט_כללי"));
mostCurrent._pnl[_curpnl]._setteurp(_c.GetString("תאור"));
_price = 0;
_price = _c.GetDouble("מחיר_מכירה");
_price = _calcprice(_curcat,_price);
// The price shown is the _calcprice result with two decimals, followed by a fixed suffix.
mostCurrent._pnl[_curpnl]._setprice(anywheresoftware.b4a.keywords.Common.NumberFormat2(_price,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" ש'ח");
mostCurrent._pnl[_curpnl]._setkamut("1.00");
// _setbmp reads the picture from this cursor, so it must run before the cursor is closed.
_setbmp(_c);
_c.Close();
if (true) return (long) (0);
return 0L;
}
/**
 * Opens the filter panel and disables the list and buttons behind it; _siumbtn_click, _srch1_click
 * and _kvulv_itemclick undo this.
 */
public static String  _searchbtn_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
String _kvutsa = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// the group list is filled only the first time
if (anywheresoftware.b4a.keywords.Common.Not(_filterfirst)) { 
_filterfirst = anywheresoftware.b4a.keywords.Common.True;
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM [קבוצות_פריטים] ")));
{
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_kvutsa = _c.GetString("שם_הקבוצה");
if (anywheresoftware.b4a.keywords.Common.Not(_kvutsa.trim().equals(""))) { 
// Entries are labeled and valued by row position plus one, not by a column; blank group names are
// skipped but still advance the numbering. The third row, if named, shows 3 - name and holds value
// 3.
_kvutsa = BA.NumberToString((_i+1))+" - "+_kvutsa;
mostCurrent._kvulv.AddSingleLine2(BA.ObjectToCharSequence(_kvutsa),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_i+1,(int) (0),(int) (0))));
 };
 }
};
_c.Close();
 };
mostCurrent._fpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._n_catalog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ulv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchbtn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._backbtn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchcat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Enter only hides the keyboard; the list already follows the text through _searchcat_textchanged.
 */
public static String  _searchcat_enterpressed() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Scrolls the list to the first description not before the typed text, by a binary search over
 * _ctt with 1-based bounds that uses String.compareTo. It assumes _ctt is sorted in compareTo
 * order. Empty text does nothing.
 */
public static String  _searchcat_textchanged(String _old,String _new) throws Exception{
int _b = 0;
int _e = 0;
int _r = 0;
String _name = "";
if (_new.length()==0) { 
if (true) return "";};
_b = (int) (1);
_e = (int) (_totitems);
_r = 0;
_name = "";
// binary search over the items sorted by description
while (_e>=_b) {
// With five names a, c, e, g, i and text d: r = 3 (e) sets e to 2; r = 1 (a) sets b to 2; r = 2
// (c) sets b to 3, and the loop ends with _name c.
_r = (int) ((_b+_e)/(double)2);
if (_r<1) { 
_r = (int) (1);};
_name = mostCurrent._ctt[(int) (_r-1)].Teur;
if ((_new.compareTo(_name)>0)) { 
_b = (int) (_r+1);
 }else if((_new.compareTo(_name)<0)) { 
_e = (int) (_r-1);
 }else {
break;
 };
 }
;
// If the text sorts at or before the last name compared, _r steps back by one, so PlaceItemFromTop
// gets the 0-based index of the first description at or after the text.
if (_new.compareTo(_name)<=0 && _r>0) { 
_r = (int) (_r-1);};
// In that trace d sorts after c, so _r stays 2 and index 2, e, goes to the top. With no items the
// loop never runs, and index 0 is used.
mostCurrent._ulv.PlaceItemFromTop(_r,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * Sets the current slide panel's picture from the cursor's blob, or _tmpbmp for an empty blob. If
 * reading or decoding throws, _setimg is not called and the error is stored with setLastException.
 */
public static String  _setbmp(anywheresoftware.b4a.sql.SQL.CursorWrapper _c) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _thebitmap = null;
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inputstream = null;
_thebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
try {
_buffer = _c.GetBlob("תמונה");
if (_buffer.length==0) { 
mostCurrent._pnl[_curpnl]._setimg(mostCurrent._tmpbmp);
 }else {
_inputstream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_inputstream.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_thebitmap.Initialize2(_inputstream.getObject());
_inputstream.Close();
mostCurrent._pnl[_curpnl]._setimg(_thebitmap);
_thebitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 };
return "";
}
/**
 * Closes the filter panel and re-enables what _searchbtn_click disabled; back and _clearbtn_click
 * use it too.
 */
public static String  _siumbtn_click() throws Exception{
mostCurrent._fpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n_catalog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._backbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchcat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Searches for descriptions containing the filter text anywhere, by wrapping it in % for LIKE; a %
 * or _ typed by the user also acts as a wildcard.
 */
public static String  _srch1_click() throws Exception{
String _srch = "";
anywheresoftware.b4a.objects.collections.List _args = null;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_srch = "SELECT * FROM [קטלוג] join [קבוצות_פריטים] on [קבוצות_פריטים].[rowId] = [קבוצה] WHERE [תאור] LIKE ? ORDER BY [תאור]";
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)("%"+mostCurrent._steur.getText()+"%"));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("המתן לטעינת הנתונים"));
anywheresoftware.b4a.keywords.Common.DoEvents();
_sql1.ExecQueryAsync(processBA,"LoadDataToMem",_srch,_args);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._fpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n_catalog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._backbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchcat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _srch2_click() throws Exception{
return "";
}
/**
 * Opens the detail view for the clicked row: _value becomes _curitem, panel 0 is placed at left 0
 * and panel 1 at 100 percent of the width, and _read_parit fills panel 0. _searchcat is disabled
 * while the keyboard is hidden, then enabled again, and the list takes focus.
 */
public static String  _ulv_itemclick(long _index,int _value,anywheresoftware.b4a.objects.PanelWrapper _l) throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_curitem = _value;
_curcat = mostCurrent._ctt[(int) (_curitem)].Cat;
mostCurrent._searchcat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._searchcat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.RequestFocus();
mostCurrent._n_catalog.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ulv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._justpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._justpnl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_curitem = _value;
_curpnl = (int) (0);
mostCurrent._pnl[(int) (0)]._setvisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl[(int) (0)]._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl[(int) (0)]._setleft((int) (0));
mostCurrent._pnl[(int) (1)]._setvisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl[(int) (1)]._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl[(int) (1)]._setleft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_read_parit();
return "";
}
/**
 * Holds one catalog row as display strings, with prices already formatted to two decimals. Entries
 * made in _loaddatatomem_querycomplete are never passed through Initialize, so their IsInitialized
 * stays false and RowId stays null.
 */
public static class _catitem{
public boolean IsInitialized;
public String Teur;
public String Cat;
public String Subs;
public String Mida;
public String sapak;
public String Bruto;
public String Percent;
public String neto;
public String pack;
public String Kvutsa;
public String RowId;
public void Initialize() {
IsInitialized = true;
Teur = "";
Cat = "";
Subs = "";
Mida = "";
sapak = "";
Bruto = "";
Percent = "";
neto = "";
pack = "";
Kvutsa = "";
RowId = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
