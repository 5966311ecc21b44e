/*
 * Acts as the process-wide entry service. On first creation it builds the shared BA runtime, runs
 * main's initializeProcessGlobals by reflection and raises service_create. service_create seeds
 * preference defaults, starts a JSON config download, copies bundled files when the app version
 * changes and sets up analytics. The download reports back through _jobdone, which writes each
 * record's fields into preferences and sets _fetch_success and the Remove_ads flag. Start requests
 * pass through onStartCommand, which either runs handleStart at once or queues it until layouts
 * are ready. The static fields hold state that other modules of the app read.
 */
package com.zennozo.aeinnamemotor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
	/**
	 * Turns any broadcast into a start of this service. The received intent travels inside the new
	 * intent under "b4a_internal_intent" so it can be recovered later, and a null intent starts
	 * the service without that extra.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Set to the newest instance in onCreate. Static subs such as _service_start and
     * _service_create reach _service and _tasks through it, so they depend on onCreate having run.
     */
    static starter mostCurrent;
	/**
	 * Created only once per process, so a later re-creation of the service reuses it and skips the
	 * global setup inside the null check.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.zennozo.aeinnamemotor", "com.zennozo.aeinnamemotor.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, so creation stops instead of continuing with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods; handleStart later looks up
            // "service_start" in that map.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper is made on every creation, even when processBA already exists, and
        // processBA.service is pointed at the current instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.zennozo.aeinnamemotor.starter", processBA, _service, Common.Density);
        }
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// When runWaitForLayouts returns false, the service treats its creation as spontaneous and
		// stops itself right after service_create has run.
		if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
    		BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper receives handleStart as a Runnable. If it returns false, the start is
    	// deferred through addWaitForLayout instead, and on that path service_create is raised
    	// again before handleStart, so its work can run twice.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY stops the system from recreating the service after it is killed unless
		// a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start handler is registered, nothing happens. If the handler takes
    	// parameters, the intent is wrapped by handleStartIntent and passed along; otherwise the
    	// event is raised with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    		    processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    	
        
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Only logs; service_destroy is never raised from here.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Binding is not supported, so clients always get null.
        return null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static com.khaan.googleadssdk.MobileAdsWrapper _mobileads = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static String _statustext = "";
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _preferences = null;
public static httpjob _get_d = null;
/**
 * Set true only when the download job succeeded and its body parsed without error; a failed job
 * sets it false.
 */
public static boolean _fetch_success = false;
public static boolean _ad_show = false;
public static String _adivery_app_id = "";
public static String _adiveryreward_id_removeads = "";
public static String _adivery300x250_id = "";
public static String _adiveryinterstitial_id = "";
public static String _adiveryappopen_id = "";
public static String _adiveryadbanner_id = "";
/**
 * Each colour set holds two ARGB values, allocated in _process_globals and filled in
 * _service_create at indexes 0 and 1.
 */
public static int[] _colorseta = null;
public static int[] _colorsetb = null;
public static int[] _colorsetc = null;
public static int[] _colorsetd = null;
public static int[] _colorsete = null;
public com.zennozo.aeinnamemotor.main _main = null;
public com.zennozo.aeinnamemotor.acthome1 _acthome1 = null;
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
 * Handles completion of the config download. On success it parses the body as a JSON object, walks
 * its "RECORDS" array and copies the named fields of each record into preferences. It then derives
 * Remove_ads from the stored Disable_Ads. Any exception is logged; _fetch_success keeps its
 * previous value, and preferences written before the failure stay written.
 */
public static String  _jobdone(com.zennozo.aeinnamemotor.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _dataobject = null;
anywheresoftware.b4a.objects.collections.List _dataarray = null;
anywheresoftware.b4a.objects.collections.Map _objwrapper = null;
try {
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("","Job.Success [success: "+BA.ObjectToString(_job._success)+"]",anywheresoftware.b4a.keywords.Common.Colors.Green);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_dataobject = new anywheresoftware.b4a.objects.collections.Map();
_dataobject = _parser.NextObject();
_dataarray = new anywheresoftware.b4a.objects.collections.List();
// The body must be an object whose "RECORDS" entry is a list. If it isn't, the cast or later calls
// throw and the outer catch logs the message.
_dataarray.setObject((java.util.List)(_dataobject.Get((Object)("RECORDS"))));
_objwrapper = new anywheresoftware.b4a.objects.collections.Map();
{
final int step25 = 1;
final int limit25 = (int) (_dataarray.getSize()-1);
// Runs from 0 to size-1. An empty list gives a limit of -1, so no record is copied, yet
// _fetch_success still becomes true. When there are several records, later ones overwrite earlier
// ones, and the last record's values remain.
for (int i = (int) (0) ; (step25 > 0 && i <= limit25) || (step25 < 0 && i >= limit25); i = ((int)(0 + i + step25)) ) {
_objwrapper.setObject((java.util.Map)(_dataarray.Get(i)));
// Ads stay disabled once the user removed them by watching a video
if (_preferences.GetBoolean("RemoveAdsByWatchVideo")==anywheresoftware.b4a.keywords.Common.False) { 
_preferences.SetString("Disable_Ads",BA.ObjectToString(_objwrapper.Get((Object)("Disable_Ads"))));
 }else {
_preferences.SetString("Disable_Ads","True");
 };
_preferences.SetString("",BA.ObjectToString(_objwrapper.Get((Object)(""))));
_preferences.SetString("Admob_Enable",BA.ObjectToString(_objwrapper.Get((Object)("Admob_Enable"))));
_preferences.SetString("Banner",BA.ObjectToString(_objwrapper.Get((Object)("Banner"))));
_preferences.SetString("Banner_Back",BA.ObjectToString(_objwrapper.Get((Object)("Banner_Back"))));
_preferences.SetString("Banner_Other",BA.ObjectToString(_objwrapper.Get((Object)("Banner_Other"))));
_preferences.SetString("Interstitial2",BA.ObjectToString(_objwrapper.Get((Object)("Interstitial2"))));
_preferences.SetString("Interstitial",BA.ObjectToString(_objwrapper.Get((Object)("Interstitial"))));
_preferences.SetString("AppOpen",BA.ObjectToString(_objwrapper.Get((Object)("AppOpen"))));
_preferences.SetString("AppOpen_Back",BA.ObjectToString(_objwrapper.Get((Object)("AppOpen_Back"))));
_preferences.SetString("RewardAds",BA.ObjectToString(_objwrapper.Get((Object)("RewardAds"))));
_preferences.SetString("Version_PlayStore",BA.ObjectToString(_objwrapper.Get((Object)("Version_PlayStore"))));
_preferences.SetString("Update_Direct_link_PlayStore",BA.ObjectToString(_objwrapper.Get((Object)("Update_Direct_link_PlayStore"))));
_preferences.SetString("FroceUpdate_PlayStore",BA.ObjectToString(_objwrapper.Get((Object)("FroceUpdate_PlayStore"))));
_preferences.SetString("Disable_Update_PlayStore",BA.ObjectToString(_objwrapper.Get((Object)("Disable_Update_PlayStore"))));
_preferences.SetString("OtherApps_Playstore",BA.ObjectToString(_objwrapper.Get((Object)("OtherApps_Playstore"))));
_preferences.SetString("Email_Support",BA.ObjectToString(_objwrapper.Get((Object)("Email_Support"))));
_preferences.SetString("Telegram_Support",BA.ObjectToString(_objwrapper.Get((Object)("Telegram_Support"))));
_preferences.SetString("Instagram_Support",BA.ObjectToString(_objwrapper.Get((Object)("Instagram_Support"))));
_preferences.SetString("Call_Package",BA.ObjectToString(_objwrapper.Get((Object)("Call_Package"))));
_preferences.SetString("AeinNameElsePackage",BA.ObjectToString(_objwrapper.Get((Object)("AeinNameElsePackage"))));
_preferences.SetString("Update_text",BA.ObjectToString(_objwrapper.Get((Object)("Update_text"))));
_preferences.SetString("Privacy_Link",BA.ObjectToString(_objwrapper.Get((Object)("Privacy_Link"))));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",0xFFFC6600);
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",0xFFFC6600);
// Only the exact string "False" keeps ads enabled. Any other stored value, such as "false" or
// "True", sets Remove_ads to true.
if (_preferences.GetString("Disable_Ads").equals("False")) { 
_preferences.SetBoolean("Remove_ads",anywheresoftware.b4a.keywords.Common.False);
 }else {
_preferences.SetBoolean("Remove_ads",anywheresoftware.b4a.keywords.Common.True);
 };
_fetch_success = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("","Job.Success [success: "+BA.ObjectToString(_job._success)+"]",anywheresoftware.b4a.keywords.Common.Colors.Red);
_fetch_success = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("","____________________________",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("","Remove_ads in Jobdone : "+BA.ObjectToString(_preferences.GetBoolean("Remove_ads")),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 } 
       catch (Exception e136) {
			// Records the exception in processBA so LastException can read its message on the next
			// line.
			processBA.setLastException(e136);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static String  _mobileads_oninitializationcomplete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Admob_InitializationComplete",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Resets every process global to a fresh initial state. The colour arrays start zero-filled with
 * length 2, and the ad identifiers are produced by main.xorDecodeString, each with its own int
 * argument.
 */
public static String  _process_globals() throws Exception{
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_statustext = "";
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_get_d = new com.zennozo.aeinnamemotor.httpjob();
_fetch_success = false;
_preferences = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_ad_show = false;
_adivery_app_id = main.xorDecodeString(new byte[] {},(int) (402786));
_adiveryinterstitial_id = main.xorDecodeString(new byte[] {},(int) (661726));
_adiveryadbanner_id = main.xorDecodeString(new byte[] {},(int) (523039));
_adiveryappopen_id = main.xorDecodeString(new byte[] {},(int) (461378));
_adiveryreward_id_removeads = main.xorDecodeString(new byte[] {},(int) (548587));
_adivery300x250_id = main.xorDecodeString(new byte[] {},(int) (419449));
_colorseta = new int[(int) (2)];
;
_colorsetb = new int[(int) (2)];
;
_colorsetc = new int[(int) (2)];
;
_colorsetd = new int[(int) (2)];
;
_colorsete = new int[(int) (2)];
;
_mobileads = new com.khaan.googleadssdk.MobileAdsWrapper();
return "";
}
/**
 * Works in two guarded stages and then always starts the download. The "RemoteConfig" flag runs
 * once per install, resetting the reward-video state. A flag keyed by version code runs once per
 * app version: for version code 12 the key is "RemoteConfig12". After an upgrade, the defaults
 * overwrite values fetched earlier until the next successful download.
 */
public static String  _loadremoteconfig() throws Exception{
try {
if (_preferences.GetBoolean("RemoteConfig")==anywheresoftware.b4a.keywords.Common.False) { 
_preferences.SetBoolean("RemoveAdsByWatchVideo",anywheresoftware.b4a.keywords.Common.False);
_preferences.SetString("Rewarded_Gift","0");
_preferences.SetBoolean("DonotShowRedialog",anywheresoftware.b4a.keywords.Common.True);
_preferences.SetBoolean("RemoteConfig",anywheresoftware.b4a.keywords.Common.True);
 };
// Default settings are written once per app version
if (_preferences.GetBoolean("RemoteConfig"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
_preferences.SetString("Version",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_preferences.SetString("Version_PlayStore",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_preferences.SetString("Version_Bazzar",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_preferences.SetString("Version_Myket",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_preferences.SetString("Version_Samsung",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
// Default Persian update message telling the user the installed version is outdated and asking
// them to update.
_preferences.SetString("Update_text","نسخه‌ی نرم‌افزار شما قدیمی می‌باشد.نسخه‌ی جدید با قابلیت‌های بهتر منتشر شده است.لطفاً اقدام به بروزرسانی کنید");
_preferences.SetString("Update_Direct_link","---");
_preferences.SetString("Update_Direct_link_PlayStore","---");
_preferences.SetString("Update_Direct_link_Bazzar","---");
_preferences.SetString("Update_Direct_link_Myket","---");
_preferences.SetString("Update_Direct_link_Samsung","---");
_preferences.SetString("FroceUpdate","False");
_preferences.SetString("FroceUpdate_PlayStore","False");
_preferences.SetString("FroceUpdate_Bazzar","False");
_preferences.SetString("FroceUpdate_Myket","False");
_preferences.SetString("FroceUpdate_Samsung","False");
_preferences.SetString("Disable_Update","False");
_preferences.SetString("Disable_Update_PlayStore","False");
_preferences.SetString("Disable_Update_Bazzar","False");
_preferences.SetString("Disable_Update_Myket","False");
_preferences.SetString("Disable_Update_Samsung","False");
_preferences.SetString("Banner","");
_preferences.SetString("Banner_Back","");
_preferences.SetString("Interstitial","");
_preferences.SetString("Interstitial2","");
_preferences.SetString("Native_Back","");
_preferences.SetString("RewardAds","");
_preferences.SetString("AppOpen","");
_preferences.SetString("AppOpen_Back","");
_preferences.SetString("Disable_Ads","False");
// Disable_Ads starts as "False" here, so until a fetch succeeds, _jobdone's rule would leave
// Remove_ads false.
_preferences.SetString("","Adivery");
_preferences.SetString("Admob_Enable","True");
_preferences.SetString("Email_Support","");
_preferences.SetString("Telegram_Support","example_support");
_preferences.SetString("Call_Package","com.example.dialer");
_preferences.SetString("AeinNameElsePackage","com.example.rulesbook");
_preferences.SetString("OtherApps_Bazzar","");
_preferences.SetString("OtherApps_Playstore","Example_Dev");
_preferences.SetString("Privacy_Link","http://app-config.example/privacy/index.php");
// Written last, so an exception in the defaults above leaves the flag unset and the defaults are
// retried on the next call.
_preferences.SetBoolean("RemoteConfig"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),anywheresoftware.b4a.keywords.Common.True);
 };
// Gives the job the name "Get_D" and this class as target, so completion is delivered to _jobdone
// here. The download runs asynchronously, so the values are not ready when this method returns.
_get_d._initialize(processBA,"Get_D",starter.getObject());
_get_d.download("https://app-config.example/App_Json/AeinName_Motor.json");
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
// Errors, including a failed download start, are only logged, and the method still returns an
// empty string.
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Runs when the service is created, and again on the deferred start path. Ads are initialized only
 * when LunchApp is non-empty and ConsentGPDR is true. Language and BlurLabel are reset on every
 * creation before the config is loaded.
 */
public static String  _service_create() throws Exception{
try {
if (_preferences.GetString("LunchApp").length()>0 && _preferences.GetBoolean("ConsentGPDR")==anywheresoftware.b4a.keywords.Common.True) { 
_mobileads.Initialize(processBA);
 };
_preferences.SetString("Language","");
_preferences.SetBoolean("BlurLabel",anywheresoftware.b4a.keywords.Common.False);
_loadremoteconfig();
// Each set is a pair, index 0 and index 1, of opaque ARGB colours with a full alpha byte.
_colorseta[(int) (1)] = (int) (0xff7b00ff);
_colorseta[(int) (0)] = (int) (0xff2a00ff);
_colorsetb[(int) (0)] = (int) (0xff176a27);
_colorsetb[(int) (1)] = (int) (0xff169c6e);
_colorsetc[(int) (1)] = (int) (0xffcd2394);
_colorsetc[(int) (0)] = (int) (0xff530b9c);
_colorsetd[(int) (0)] = (int) (0xffcd2323);
_colorsetd[(int) (1)] = (int) (0xffcd7a23);
_colorsete[(int) (1)] = (int) (0xff3498db);
_colorsete[(int) (0)] = (int) (0xff2c3e50);
try {
// Copy the bundled data files on first run or when the stored version differs
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName())) || anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Splash.jpg",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"azmoon_sefaresh.sqlite");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"karname.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"karname.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ad.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tablo.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Samim.ttf",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mohtava.db");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName(),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
// Kept in its own try so an analytics failure is logged and the _tasks call below still runs.
try {
_analytics.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("","FirebaseAnalytics Initialized",anywheresoftware.b4a.keywords.Common.Colors.Green);
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("","FirebaseAnalytics Error "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// Uses mostCurrent, so it needs an instance created by onCreate; an exception here is caught by
// the outer handler and logged.
mostCurrent._tasks._package_name(processBA,"com.zennozo.aeinnamemotor");
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Called on every start, so the service never keeps the automatic foreground state past a start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning true lets the runtime's default exception handling proceed for every uncaught error.
return anywheresoftware.b4a.keywords.Common.True;
}
}
