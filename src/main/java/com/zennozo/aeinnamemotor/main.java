/*
 * Runs the app's launch splash screen and bridges Android callbacks into the B4A runtime held in
 * processBA. onCreate builds the process-wide BA once, then WaitForLayout polls until the layout
 * has a width before afterFirstLayout raises Globals, Activity_Create and Activity_Resume in that
 * order. Activity_Create draws the splash views and, when online, settles ad consent, then
 * ContinueCode counts launches, prepares an app-open ad and either shows one or calls _next_t.
 * _next_t finishes this activity and starts acthome1. Static flags such as mostCurrent, _navigated
 * and the Adivery state are shared between lifecycle callbacks, ad callbacks and these resumable
 * subs.
 */
package com.zennozo.aeinnamemotor;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.preferenceactivity;

import com.khaan.adiveryanimation.adiveryanimation;
import com.khaan.googleadssdk.MobileAdsWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the B4A runtime can register menu items through addMenuItem.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true; static event
	 * subs dereference it, so they need a live instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout just before afterFirstLayout, so
	 * the layout wait finishes once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in this process finishes; it is passed to
	 * activity_create as the FirstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module process globals are built once per process; it is
     * set before the calls run.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built from the application context on the first onCreate and kept across activity
	 * recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout; onResume uses that null to tell a first start
     * from a real resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem during activity_create and read by onCreateOptionsMenu.
	 */
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the BA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
	/**
	 * Key cache for xorDecodeString: slots 0 to 2 are filled once per process, and slot 3 is
	 * rewritten on every call.
	 */
	private static byte[][] bb;

    @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its subs and sets the
        // device scale; later creations close a stale earlier instance instead.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zennozo.aeinnamemotor", "com.zennozo.aeinnamemotor.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);

		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout calls setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared activity BA reference until afterFirstLayout publishes the BA of this
        // new instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout created below does not return early because of a previous
		// creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when the call returns true, polling starts here
        // after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout is measured, then pins the layout params to the measured
	 * width and height and runs afterFirstLayout once. It stops early if the layout has already
	 * finished or no instance is current.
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
	 * Runs in a fixed order: create the activity BA and publish a weak reference to it, reset the
	 * view id counter, wrap the activity, raise the shell events, initialize process globals and
	 * then globals, raise activity_create, then resume. It returns at once if a newer instance has
	 * replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zennozo.aeinnamemotor", "com.zennozo.aeinnamemotor.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zennozo.aeinnamemotor.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first because activity_create reads _prefs, _ariapref and
        // _consentstatus, which _process_globals creates; _globals then resets the per-activity ad
        // wrappers and flags.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can navigate away (for example via _next_t, which calls Finish), so
		// mostCurrent is checked again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection so that
        // onCreateOptionsMenu runs again with the items added during activity_create.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists.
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
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with BA.cul, so an item named "MnuAbout" raises
			// "mnuabout_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to the activity_actionbarhomeclick event and consumed.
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
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus change is forwarded only when the activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one menu item's lower-cased event name and raises name + "_click" on the UI thread,
	 * passing the item title as the sender.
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
    /**
     * Class handle for this module, used by StartActivity in the same way _acthome1.getObject() is
     * used in _next_t.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached subExists results: null means not yet checked, and each is looked up on the first key
     * event.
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
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress. A True or null result consumes the key. A False result on Back
         * finishes the activity, and a False result on any other key returns false so default
         * handling runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(
            _activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
		@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(
			_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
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
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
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
		// Clears the stale-instance reference so a later onCreate has nothing to close.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the activity that posted it and raises activity_resume only if
     * that activity is still mostCurrent when the message runs. The check is repeated after
     * setActivityPaused because mostCurrent can change in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
			    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The BA result dispatch runs before the hook, and the hook receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to reset this activity's ad wrappers and
	 * flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing the name with a granted
     * flag; grantResults is indexed in step with permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * ORs mostCurrent != null over the 11 activity modules listed, so it returns false only when none
 * of them has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (acthome1.mostCurrent != null);
vis = vis | (actlistazmoon.mostCurrent != null);
vis = vis | (actazmoontrue.mostCurrent != null);
vis = vis | (acttabloo.mostCurrent != null);
vis = vis | (actfani.mostCurrent != null);
vis = vis | (fehrest.mostCurrent != null);
vis = vis | (matn.mostCurrent != null);
vis = vis | (dorost.mostCurrent != null);
vis = vis | (tabloha.mostCurrent != null);
vis = vis | (actkarname.mostCurrent != null);
return vis;}

	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Set when the Adivery app-open ad has loaded; _show_appopen_adivery and _next_activity show
	 * that ad only when this flag is true.
	 */
	public static boolean _adivery_loaded = false;
	/**
	 * Set when the Adivery ad is clicked; _activity_resume then navigates when the user comes
	 * back.
	 */
	public static boolean _appopenclicked_adivery = false;
	/**
	 * Set once the Adivery ad has been shown, which stops _show_appopen_adivery and _next_activity
	 * from showing it again.
	 */
	public static boolean _appopenstate_adivery = false;
	public static preferenceactivity.PreferenceManager _prefs = null;
	public static ARIAlib _ariapref = null;
	public static AriaMarkets _ariaapplicationmarkets = null;
	public static MobileAdsWrapper _mobileads = null;
	public static consentstatus _consentstatus = null;
	public static anywheresoftware.b4a.objects.Timer _timerconsent = null;
	/**
	 * Set by _next_t; the AdMob dismiss handler and _next_activity check it so they do not
	 * navigate a second time.
	 */
	public static boolean _navigated = false;
	public com.khaan.googleadssdk.AppOpenAdWrapper _appopenad = null;
	public com.adivery.b4a.Adivery _adivery = null;
	public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _acc2 = null;
	public com.zennozo.aeinnamemotor.starter _starter = null;
	public acthome1 _acthome1 = null;
	public com.zennozo.aeinnamemotor.actlistazmoon _actlistazmoon = null;
	public com.zennozo.aeinnamemotor.actazmoontrue _actazmoontrue = null;
	public com.zennozo.aeinnamemotor.acttabloo _acttabloo = null;
	public com.zennozo.aeinnamemotor.actfani _actfani = null;
	public com.zennozo.aeinnamemotor.fehrest _fehrest = null;
	public com.zennozo.aeinnamemotor.matn _matn = null;
	public com.zennozo.aeinnamemotor.dorost _dorost = null;
	public com.zennozo.aeinnamemotor.tabloha _tabloha = null;
	public com.zennozo.aeinnamemotor.tasks _tasks = null;
	public com.zennozo.aeinnamemotor.actkarname _actkarname = null;
	public com.zennozo.aeinnamemotor.httputils2service _httputils2service = null;
/**
 * The module order is fixed and main comes first. A checked exception from any module is wrapped
 * in a RuntimeException, and because the flag is already set, a later call will not retry.
 */
public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
	        processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
acthome1._process_globals();
actlistazmoon._process_globals();
actazmoontrue._process_globals();
acttabloo._process_globals();
actfani._process_globals();
fehrest._process_globals();
matn._process_globals();
dorost._process_globals();
tabloha._process_globals();
tasks._process_globals();
actkarname._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }}
// XOR-decodes the bytes with the package name, version name, version code and a value derived from the key.
public static String xorDecodeString(final byte[] _b, final int key) throws Exception {
    // The work runs in the instance initializer of an anonymous Runnable whose run is empty, and
    // _b is changed in place. Example: key 8 gives seed 8/4 + 222604 = 222606 = 0x0003658E, so
    // slot 3 is the bytes 0x00, 0x03, 0x65, 0x8E, while slot 2 holds only the low 8 bits of
    // versionCode.
    new Runnable() {
        {
            int seed = key / 4 + 222604;
            if (main.bb == null) {
                main.bb = new byte[4][];
                main.bb[0] = BA.packageName.getBytes("UTF8");
                main.bb[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.bb[1].length == 0) {
                    main.bb[1] = "".getBytes("UTF8");
                }
                main.bb[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            main.bb[3] = new byte[]{(byte) (seed >>> 24), (byte) (seed >>> 16), (byte) (seed >>> 8), (byte) seed};
            // The four keys are applied in order; each repeats over the data by pos modulo its own
            // length.
            for (int part = 0; part < 4; part++) {
                try {
                    for (int pos = 0; pos < _b.length; pos++) {
                        _b[pos] ^= main.bb[part][pos % main.bb[part].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(_b, "UTF8");
}
/**
 * parent is passed as null; parent.mostCurrent, parent._ariapref and the other static members it
 * reaches are resolved by class, so no NullPointerException arises.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Resumable sub: each Sleep/WaitFor returns and continues at the stored state.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * Splash state machine: state 3 builds the views, state 4 branches on connectivity, states 9 to 20
 * settle ad consent, and every path ends in _runcontinuecode or, on an outer error, _next_t.
 * catchState 22 handles consent errors and continues, while 28 logs the error and navigates.
 */
public ResumableSub_Activity_Create(com.zennozo.aeinnamemotor.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.zennozo.aeinnamemotor.main parent;
boolean _firsttime;
de.donmanfred.AVLoadingIndicatorViewWrapper _loading = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
adiveryanimation _anim = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 28;
// Builds the splash: a white background, the app icon, a loading indicator, the app name and a
// fixed label. Text sizes are divided by the user's font scale so that system font scaling is
// cancelled out; at scale 1.15 the name becomes 18.5/1.15 ≈ 16.1.
_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_img.Initialize(parent.mostCurrent.activityBA,"");
_img.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.Application.getIcon().getObject()).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_loading.Initialize(parent.processBA,(int) (1));
_loading.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_loading.setIndicatorId((int) (0));
_name.Initialize(parent.mostCurrent.activityBA,"");
// Sets a white status bar and navigation bar; passing False resets the system UI visibility flags
// to 0.
_setsystembarcolors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False);
_name.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
_name.setTypeface(parent.mostCurrent._tasks.appFont.getObject());
_name.setTextSize((float) (18.5/(double)parent.mostCurrent._acc2.GetUserFontScale()));
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.Initialize(parent.mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence("Example Studio"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(parent.mostCurrent._tasks.appFont.getObject());
_lbl.setTextSize((float) (22.5/(double)parent.mostCurrent._acc2.GetUserFontScale()));
_anim = new adiveryanimation();
_anim._initialize(processBA);
_anim._v6((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))));
// The icon is a square 30%x wide, centred horizontally, with its top at height/2 − 30%y. For a
// width of 1080, 15%x is 162, so the left edge is 540 − 162 = 378 and the side is 324.
parent.mostCurrent._activity.AddView((android.view.View)(_img.getObject()),(int) (parent.mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F,parent.mostCurrent.activityBA)),(int) (parent.mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.PerYToCurrent(30.0F,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30.0F,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30.0F,parent.mostCurrent.activityBA));
// The name sits 1%y below the icon's bottom edge and is 60%x wide, centred.
parent.mostCurrent._activity.AddView((android.view.View)(_name.getObject()),(int) (parent.mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent(30.0F,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1.0F,parent.mostCurrent.activityBA)+_img.getTop()+_img.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60.0F,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5.0F,parent.mostCurrent.activityBA));
// The label and the indicator below it are placed from the top at 15%x + 70%y and 35%x + 70%y, so
// their gap depends on the screen width.
parent.mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (parent.mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F,parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(70.0F,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30.0F,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15.0F,parent.mostCurrent.activityBA));
parent.mostCurrent._activity.AddView((android.view.View)(_loading.getObject()),(int) (parent.mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(35.0F,parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(70.0F,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12.0F,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12.0F,parent.mostCurrent.activityBA));
if (true) break;

case 4:
this.state = 26;
// Offline, consent is skipped and state 25 goes straight to ContinueCode.
if (parent._ariapref.TestInterntConnection()) { 
this.state = 6;
}else {
this.state = 25;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 23;
this.catchState = 22;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 22;
parent._consentstatus._initialize(processBA);
if (true) break;

case 10:
this.state = 17;
// switchObjectToInt gives the index in the list: NOT_REQUIRED is 0 and goes to 12, OBTAINED is 1
// and goes to 14, UNKNOWN or REQUIRED (2 or 3) go to 16, and any other value falls through to
// state 17.
switch (BA.switchObjectToInt(parent._consentstatus._getconsentstatus(),"NOT_REQUIRED","OBTAINED","UNKNOWN","REQUIRED")) {
case 0: {
this.state = 12;
if (true) break;
}
case 1: {
this.state = 14;
if (true) break;
}
case 2: 
case 3: {
this.state = 16;
if (true) break;
}
}
if (true) break;

case 12:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("","Not an EU user",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (true) break;

case 14:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("","EU user who completed the form",anywheresoftware.b4a.keywords.Common.Colors.Green);
if (true) break;

case 16:
this.state = 17;
// A 10-second timer starts before the wait; if it ticks first, _timerconsent_tick starts
// ContinueCode without waiting for this update.
parent._timerconsent.Initialize(processBA,"TimerConsent",(long) (10000));
parent._timerconsent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// WaitFor suspends the sub at state 30 until the "complete" event returns its success flag in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._consentstatus._requestconsentinfoupdate(anywheresoftware.b4a.keywords.Common.False));
this.state = 30;
return;
case 30:
this.state = 17;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("","Request to clarify the status",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (true) break;

case 17:
this.state = 20;
// The form is shown only if the status is still REQUIRED after the update and a form is available.
if ((parent._consentstatus._getconsentstatus().equals(BA.ObjectToString("REQUIRED"))) && (parent._consentstatus._isconsentformavailable()==anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent._consentstatus._showconsentform());
this.state = 31;
return;
case 31:
this.state = 20;
_success = (Boolean) result[0];
if (true) break;

case 20:
this.state = 23;
// The timer is stopped before continuing, so its tick does not start ContinueCode again after this
// call.
parent._timerconsent.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_runcontinuecode();
anywheresoftware.b4a.keywords.Common.LogImpl("","ConsentStatus: "+parent._consentstatus._getconsentstatus(),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (true) break;

// Errors in the consent section are logged and the flow still continues to ContinueCode.
case 22:
this.state = 23;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
_runcontinuecode();
if (true) break;

case 23:
this.state = 26;
this.catchState = 28;
if (true) break;

case 25:
this.state = 26;
_runcontinuecode();
if (true) break;

case 26:
this.state = 29;
if (true) break;

// Errors anywhere else in the sub are logged in red, and the user is sent straight to acthome1.
case 28:
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_next_t();
if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 there is no handler, so the exception propagates; otherwise
            // execution jumps to the handler state and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Coming back after clicking an Adivery ad navigates to acthome1.
 */
public static String  _activity_resume() throws Exception{
if (_appopenclicked_adivery) { 
_next_t();
 };
return "";
}
/**
 * If AdMob fails to load, the code falls back to Adivery, or to _next_activity when Adivery is not
 * ready or was already shown.
 */
public static String  _appopenad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_FailedToLoad : ErrorCode = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
_show_appopen_adivery();
return "";
}
public static String  _appopenad_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * A failure to show is handled the same way as a failure to load: fall back to Adivery or move on.
 */
public static String  _appopenad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_FailedToShow : ErrorCode = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),-236032);
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",-236032);
_show_appopen_adivery();
return "";
}
/**
 * Navigates after the AdMob ad closes unless _next_t has already run.
 */
public static String  _appopenad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_Dismissed",anywheresoftware.b4a.keywords.Common.Colors.Gray);
if (_navigated==anywheresoftware.b4a.keywords.Common.False) { 
_next_t();
 };
return "";
}
public static String  _appopenad_onadimpression() throws Exception{
return "";
}
/**
 * The AdMob app-open ad is shown as soon as it loads.
 */
public static String  _appopenad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","AppOpen_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._appopenad.Show();
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Runs on every creation of this activity, so each splash starts with new ad wrappers and all four
 * ad flags set to false.
 */
public static String  _globals() throws Exception{
mostCurrent._appopenad = new com.khaan.googleadssdk.AppOpenAdWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
_appopenstate_adivery = anywheresoftware.b4a.keywords.Common.False;
_appopenclicked_adivery = anywheresoftware.b4a.keywords.Common.False;
_adivery_loaded = anywheresoftware.b4a.keywords.Common.False;
_navigated = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._acc2 = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
return "";
}
public static String  _mobileads_oninitializationcomplete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Admob_InitializationComplete",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * With Language empty and no Adivery ad shown yet: if no AdMob ad is available, it shows Adivery
 * when it has loaded, or else navigates if not yet done; if an AdMob ad is available, it does
 * nothing and leaves it to the ad callbacks. With Language set, it navigates only when no AdMob ad
 * is available and no navigation has happened. Any exception navigates.
 */
public static String  _next_activity() throws Exception{
try {
if ((_prefs.GetString("Language")).equals("")) { 
if (_appopenstate_adivery==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._appopenad.IsAdAvailable()==anywheresoftware.b4a.keywords.Common.False && _adivery_loaded) { 
mostCurrent._adivery.ShowAppOpen(mostCurrent.activityBA,mostCurrent._starter._adiveryappopen_id);
 }else if(mostCurrent._appopenad.IsAdAvailable()==anywheresoftware.b4a.keywords.Common.False && _navigated==anywheresoftware.b4a.keywords.Common.False) { 
_next_t();
 };
 };
 }else {
if (mostCurrent._appopenad.IsAdAvailable()==anywheresoftware.b4a.keywords.Common.False && _navigated==anywheresoftware.b4a.keywords.Common.False) { 
_next_t();
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_next_t();
 };
return "";
}
/**
 * _navigated is set before Finish, so ad callbacks that arrive later see it and do not navigate
 * again. Then acthome1 starts with the zoom transition, and errors are only logged.
 */
public static String  _next_t() throws Exception{
try {
_navigated = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._acthome1.getObject()));
mostCurrent._tasks.applyActivityTransition(mostCurrent.activityBA,"zoom_enter1","zoom_exit1");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _on_app_open_ad_clicked(String _placementid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Clicked",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_appopenclicked_adivery = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Logs the close, sleeps 100 ms (state 0 to 1), then navigates; the sub has no catch state, so
 * exceptions propagate.
 */
public static void  _on_app_open_ad_closed(String _placementid) throws Exception{
ResumableSub_On_App_Open_Ad_Closed rsub = new ResumableSub_On_App_Open_Ad_Closed(null,_placementid);
rsub.resume(processBA, null);
}
public static class ResumableSub_On_App_Open_Ad_Closed extends BA.ResumableSub {
public ResumableSub_On_App_Open_Ad_Closed(com.zennozo.aeinnamemotor.main parent,String _placementid) {
this.parent = parent;
this._placementid = _placementid;
}
com.zennozo.aeinnamemotor.main parent;
String _placementid;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Closed",-1942679);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_next_t();
if (true) break;

            }
        }
    }
}
public static String  _on_app_open_ad_loaded(String _placementid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Loaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
_adivery_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _on_app_open_ad_shown(String _placementid) throws Exception{
_appopenstate_adivery = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("","Adivery App Open Shown",-1942679);
return "";
}
/**
 * Only logs; an Adivery error does not navigate by itself.
 */
public static String  _on_error(String _placementid,String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("",("Adivery_AppOpen Error : "+_reason),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Creates the process-wide preferences, market, ads, consent and timer objects that the splash
 * flow reads; it runs once through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_ariaapplicationmarkets = new AriaMarkets();
_prefs = new preferenceactivity.PreferenceManager();
_ariapref = new anywheresoftware.b4a.ariagplib.ARIAlib();
_mobileads = new MobileAdsWrapper();
_consentstatus = new consentstatus();
_timerconsent = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Started from Activity_Create once consent is settled or skipped, and from _timerconsent_tick
 * when the consent wait times out.
 */
public static void  _runcontinuecode() throws Exception{
ResumableSub_ContinueCode rsub = new ResumableSub_ContinueCode(null);
rsub.resume(processBA, null);
}
// Resumable sub: each Sleep returns and continues at the stored state.
public static class ResumableSub_ContinueCode extends BA.ResumableSub {
public ResumableSub_ContinueCode(com.zennozo.aeinnamemotor.main parent) {
this.parent = parent;
}
com.zennozo.aeinnamemotor.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 74;
this.catchState = 73;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 73;
_prefs.SetBoolean("ConsentGPDR",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = 9;
// LunchApp counts launches as a numeric string: empty becomes "1" and MobileAds is initialized;
// otherwise it is parsed and incremented, so "1" gives NumberToString(2.0) = "2".
if ((_prefs.GetString("LunchApp")).length()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_prefs.SetString("LunchApp","1");
_mobileads.Initialize(processBA);
if (true) break;

case 8:
this.state = 9;
_prefs.SetString("LunchApp",BA.NumberToString(Double.parseDouble(_prefs.GetString("LunchApp"))+Double.parseDouble("1")));
if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("","Lunch Time:  "+_prefs.GetString("LunchApp"),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
if (true) break;

case 10:
this.state = 32;
// The pre-wait in states 12 to 31 runs only when ShowAdOpen is true; with an empty Language and
// ads allowed, Adivery starts loading early.
if (_prefs.GetBoolean("ShowAdOpen")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 20;
if (main._ariapref.TestInterntConnection() && _prefs.GetBoolean("Remove_ads")==anywheresoftware.b4a.keywords.Common.False && _prefs.GetBoolean("RemoveAdsByWatchVideo")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
if ((_prefs.GetString("Language")).equals("")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
main.mostCurrent._adivery.Initialize(main.mostCurrent.activityBA,main.mostCurrent._starter._adivery_app_id);
main.mostCurrent._adivery.SetLoggingEnabled(main.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
main.mostCurrent._adivery.PrepareAppOpenAd(main.mostCurrent.activityBA,main.mostCurrent._starter._adiveryappopen_id);
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 31;
// With Language empty it always waits 2 s; with Language set it waits 2 s only when offline or
// when Remove_ads is true.
if (_prefs.GetString("Language").equals("")) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 31;
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (2000));
this.state = 75;
return;
case 75:
this.state = 31;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (!(main._ariapref.TestInterntConnection() && _prefs.GetBoolean("Remove_ads")==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (2000));
this.state = 76;
return;
case 76:
this.state = 30;
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 41;
// On every launch after the first, MobileAds is initialized if the starter reports AdMob not yet
// ready to load ads.
if (anywheresoftware.b4a.keywords.Common.Not(_prefs.GetString("LunchApp").equals("1"))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 40;
if (main.mostCurrent._starter._mobileads.getIsAdmobReadyToLoadAds()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 40;
_mobileads.Initialize(processBA);
if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 71;
// Branches on ShowAdOpen: true tries an ad, and false goes to state 70, which turns it on for
// later launches.
if (_prefs.GetBoolean("ShowAdOpen")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 43;
}else {
this.state = 70;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 68;
// Online with neither ad-removal flag set, an ad loads; otherwise state 67 navigates at once.
if (main._ariapref.TestInterntConnection() && _prefs.GetBoolean("Remove_ads")==anywheresoftware.b4a.keywords.Common.False && _prefs.GetBoolean("RemoveAdsByWatchVideo")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 46;
}else {
this.state = 67;
}if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 58;
// Admob_Enable must be the string "True". If it is not, Adivery is used when Language is empty and
// AdMob when it is set.
if ((_prefs.GetString("Admob_Enable")).equals("True")) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 58;
main.mostCurrent._appopenad.Initialize(main.mostCurrent.activityBA,"AppOpenAd");
main.mostCurrent._appopenad.LoadAd(1,_prefs.GetString("AppOpen"));
if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if ((_prefs.GetString("Language")).equals("")) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
main.mostCurrent._adivery.Initialize(main.mostCurrent.activityBA,main.mostCurrent._starter._adivery_app_id);
main.mostCurrent._adivery.SetLoggingEnabled(main.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
main.mostCurrent._adivery.PrepareAppOpenAd(main.mostCurrent.activityBA,main.mostCurrent._starter._adiveryappopen_id);
if (true) break;

case 56:
this.state = 57;
main.mostCurrent._appopenad.Initialize(main.mostCurrent.activityBA,"AppOpenAd");
main.mostCurrent._appopenad.LoadAd(1,_prefs.GetString("AppOpen"));
if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 65;
// The wait gives the ad time to load and show: 4 s when Language is empty and 6 s otherwise,
// before _next_activity decides.
if (_prefs.GetString("Language").equals("")) { 
this.state = 60;
}else {
this.state = 62;
}if (true) break;

case 60:
this.state = 65;
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (4000));
this.state = 77;
return;
case 77:
this.state = 65;
if (true) break;

case 62:
this.state = 65;
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (6000));
this.state = 78;
return;
case 78:
this.state = 65;
if (true) break;

case 65:
this.state = 68;
_next_activity();
 if (true) break;

case 67:
this.state = 68;
_next_t();
if (true) break;

case 68:
this.state = 71;
if (true) break;

case 70:
this.state = 71;
// The first launch shows no ad: it enables ShowAdOpen for later launches, keeps the splash for 2
// s, then navigates.
_prefs.SetBoolean("ShowAdOpen",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(main.mostCurrent.activityBA,this,(int) (2000));
this.state = 79;
return;
case 79:
this.state = 71;
_next_t();
if (true) break;

case 71:
this.state = 74;
if (true) break;

case 73:
this.state = 74;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(main.mostCurrent.activityBA).getMessage(),0);
_next_t();
if (true) break;

case 74:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Uses JavaObject reflection on the activity window to draw the bar backgrounds, clear translucent
 * status, and set the status and navigation bar colors. If the flag is true, the light-status-bar
 * bit is ORed into the current visibility; if false, the visibility is reset to 0. Errors are only
 * logged.
 */
public static String  _setsystembarcolors(int _statusbarcolor,int _navigationbarcolor,boolean _statusbartextcolorblack) throws Exception{
try {
anywheresoftware.b4j.object.JavaObject _activity = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _build = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _window = new anywheresoftware.b4j.object.JavaObject();
_activity.InitializeContext(processBA);
_window = _activity.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{(Object)(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_statusbarcolor)});
_build.InitializeStatic("android.os.Build$VERSION");
// _build is initialized again with the activity context, so the navigation color is applied to the
// same window as the status color.
_build.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setNavigationBarColor",new Object[]{(Object)(_navigationbarcolor)});
anywheresoftware.b4j.object.JavaObject _view = new anywheresoftware.b4j.object.JavaObject();
_view = _window.RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (_statusbartextcolorblack) { 
_view.RunMethod("setSystemUiVisibility",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Bit.Or(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(int)(BA.ObjectToNumber(_view.RunMethod("getSystemUiVisibility",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))))});}
else {
_view.RunMethod("setSystemUiVisibility",new Object[]{(Object)(0)});};
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Shows the Adivery ad only when it has loaded and has not been shown yet; otherwise
 * _next_activity chooses what to do.
 */
public static String  _show_appopen_adivery() throws Exception{
try {
if (_adivery_loaded==anywheresoftware.b4a.keywords.Common.True && _appopenstate_adivery==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adivery.ShowAppOpen(mostCurrent.activityBA,mostCurrent._starter._adiveryappopen_id);
 }else {
_next_activity();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _timerconsent_tick() throws Exception{
// The timer is disabled first so it fires only once, then ContinueCode runs without waiting any
// longer for consent.
_timerconsent.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("","The time to display the form has ended",anywheresoftware.b4a.keywords.Common.Colors.Red);
_runcontinuecode();
return "";
}
}
