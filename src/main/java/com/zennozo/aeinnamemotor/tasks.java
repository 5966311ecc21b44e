/*
 * Static helpers shared across the app's screens: they check for installed packages, style views
 * and system bars through reflection, handle the language preference and digits, draw text and
 * bitmaps, and open other apps or web pages with view intents. Wherever a method needs a context
 * or activity it uses ba.processBA when set and falls back to ba itself. Most methods that launch
 * another app end with applyActivityTransition, which plays the zoom_enter1 and zoom_exit1
 * animations. Many routines catch failures, record them as the last exception and log them instead
 * of throwing. appFont, _sahel_b and accessibility stay null until _process_globals assigns them.
 */
package com.zennozo.aeinnamemotor;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACSpinnerWrapper;

public class tasks {

	private static tasks mostCurrent = new tasks();

	/**
	 * Regular typeface loaded from assets in _process_globals.
	 */
	public static TypefaceWrapper appFont = null;
	/**
	 * Bold variant, made from a second asset typeface in _process_globals.
	 */
	public static TypefaceWrapper _sahel_b = null;
	/**
	 * Created in _process_globals; createTextDrawable reads the user font scale statically instead
	 * of through this instance.
	 */
	public static Accessibility.Accessibility2 accessibility = null;

	public Common __c = null;
	public main _main = null;
	public starter _starter = null;
	public acthome1 _acthome1 = null;
	public actlistazmoon _actlistazmoon = null;
	public actazmoontrue _actazmoontrue = null;
	public acttabloo _acttabloo = null;
	public actfani _actfani = null;
	public fehrest _fehrest = null;
	public matn _matn = null;
	public dorost _dorost = null;
	public tabloha _tabloha = null;
	public actkarname _actkarname = null;
	public httputils2service _httputils2service = null;

	/**
	 * Always throws, so callers must use the static methods rather than an instance object.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Builds a Google Play details address from this app's own package id, so the result follows
	 * the running package.
	 */
	public static String _application_market_link(BA ba) throws Exception {
		return "https://play.google.com/store/apps/details?id=" + Common.Application.getPackageName();
	}

	/**
	 * Scans the whole installed package list for one exact package id and returns true on the
	 * first match. An empty list gives false. Nothing is cached, so each call repeats the full
	 * scan.
	 */
	public static boolean isBazaarInstalled(BA ba) throws Exception {
		PackageManagerWrapper packageManager = new PackageManagerWrapper();
		List packages = packageManager.GetInstalledPackages();
		for (int i = 0; i <= packages.getSize() - 1; i++) {
			if (packages.Get(i).equals("com.farsitel.bazaar")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same linear scan as isBazaarInstalled, matching a different package id.
	 */
	public static boolean isMyketInstalled(BA ba) throws Exception {
		PackageManagerWrapper packageManager = new PackageManagerWrapper();
		List packages = packageManager.GetInstalledPackages();
		for (int i = 0; i <= packages.getSize() - 1; i++) {
			if (packages.Get(i).equals("ir.mservices.market")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same linear scan, matching the Google Play services package id.
	 */
	public static boolean isGmsInstalled(BA ba) throws Exception {
		PackageManagerWrapper packageManager = new PackageManagerWrapper();
		List packages = packageManager.GetInstalledPackages();
		for (int i = 0; i <= packages.getSize() - 1; i++) {
			if (packages.Get(i).equals("com.google.android.gms")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same linear scan, matching a browser package id; _open_webpage uses it to choose a handler.
	 */
	public static boolean isChromeInstalled(BA ba) throws Exception {
		PackageManagerWrapper packageManager = new PackageManagerWrapper();
		List packages = packageManager.GetInstalledPackages();
		for (int i = 0; i <= packages.getSize() - 1; i++) {
			if (packages.Get(i).equals("com.android.chrome")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Wraps the whole text in one typeface span. Initialize starts the builder, Typeface opens the
	 * span, Append adds the text, and PopAll closes every open span, so the typeface covers
	 * exactly the appended text.
	 */
	public static CSBuilder _change_type(BA ba, String _txt, TypefaceWrapper _typeface) throws Exception {
		CSBuilder cs = new CSBuilder();
		cs.Initialize().Typeface(_typeface.getObject()).Append(BA.ObjectToCharSequence(_txt)).PopAll();
		return cs;
	}

	/**
	 * Unlike the list scans, this asks the package manager for a launch intent, so an installed
	 * package with no launchable entry reports false. Any exception is logged and also gives
	 * false.
	 */
	public static boolean _check_app_installed(BA ba, String packageName) throws Exception {
		try {
			PackageManagerWrapper pm = new PackageManagerWrapper();
			IntentWrapper output = pm.GetApplicationIntent(packageName);
			return output.IsInitialized();
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
			return false;
		}
	}

	/**
	 * Same linear scan as the other install checks, matching a second browser's package id.
	 */
	public static boolean _checksamsung_browser(BA ba) throws Exception {
		PackageManagerWrapper packageManager = new PackageManagerWrapper();
		List packages = packageManager.GetInstalledPackages();
		for (int i = 0; i <= packages.getSize() - 1; i++) {
			if (packages.Get(i).equals("com.sec.android.app.sbrowser")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The result depends on the stored Language preference. Both matched cases run the same chain
	 * of thirteen replacements, one each for the digits 0 to 9, question mark, percent and comma.
	 * Any other value, or an exception while reading preferences, falls through to the final
	 * chain.
	 */
	public static String localizeDigits(BA ba, String _str) throws Exception {
		try {
			switch (BA.switchObjectToInt(main._prefs.GetString("Language"), "", "")) {
				case 0:
					return _str.replace("0", "").replace("1", "").replace("2", "").replace("3", "").replace("4", "").replace("5", "").replace("6", "").replace("7", "").replace("8", "").replace("9", "").replace("?", "").replace("%", "").replace(",", "");
				case 1:
					return _str.replace("0", "").replace("1", "").replace("2", "").replace("3", "").replace("4", "").replace("5", "").replace("6", "").replace("7", "").replace("8", "").replace("9", "").replace("?", "").replace("%", "").replace(",", "");
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
		}
		// In this chain the ASCII digits, ?, % and comma are the replacement text. The calls run
		// in order, so each one works on the output of the previous one.
		return _str.replace("", "0").replace("", "1").replace("", "2").replace("", "3").replace("", "4").replace("", "5").replace("", "6").replace("", "7").replace("", "8").replace("", "9").replace("", "?").replace("", "%").replace("", ",");
	}

	/**
	 * Draws bmp over the whole activity without distortion. It crops the side that is too long
	 * equally at both ends, draws the rest into the full activity rectangle, and then invalidates
	 * the activity so it repaints. The empty string is returned only because the method is called
	 * for its effect.
	 */
	public static String drawBitmapCentered(BA ba, ActivityWrapper actObj, CanvasWrapper.BitmapWrapper bmp) throws Exception {
		CanvasWrapper cvs = new CanvasWrapper();
		cvs.Initialize(actObj.getObject());

		CanvasWrapper.RectWrapper src = new CanvasWrapper.RectWrapper();
		CanvasWrapper.RectWrapper dst = new CanvasWrapper.RectWrapper();

		dst.Initialize(0, 0, actObj.getWidth(), actObj.getHeight());

		// The bitmap is wider than the activity's ratio, so the left and right edges are trimmed.
		// Example: a 1000x500 bitmap on a 500x500 activity gives 2.0 > 1.0 and mrg = (1000 -
		// 1.0*500)/2 = 250, so columns 250 to 750 are drawn.
		if ((double) bmp.getWidth() / bmp.getHeight() > (double) actObj.getWidth() / actObj.getHeight()) {
			int mrg = (int) ((bmp.getWidth() - (double) actObj.getWidth() / actObj.getHeight() * bmp.getHeight()) / 2.0);
			src.Initialize(mrg, 0, bmp.getWidth() - mrg, bmp.getHeight());
		} else {
			// The bitmap is taller than the activity's ratio, or equal to it, so the top and
			// bottom are trimmed. Example: 500x1000 on 500x500 gives mrg = (1000 - 500)/2 = 250.
			// Equal ratios give mrg 0, which draws the full bitmap.
			int mrg = (int) ((bmp.getHeight() - (double) actObj.getHeight() / actObj.getWidth() * bmp.getWidth()) / 2.0);
			src.Initialize(0, mrg, bmp.getWidth(), bmp.getHeight() - mrg);
		}

		cvs.DrawBitmap(bmp.getObject(), src.getObject(), dst.getObject());
		actObj.Invalidate();

		return "";
	}

	/**
	 * Renders text centred on a 32x32 dip panel and returns it as a drawable. The font size is
	 * divided by the user's font scale, so a textSize of 16 at a scale of 1.25 creates the font at
	 * 12.8.
	 */
	public static BitmapDrawable createTextDrawable(BA ba, String text, float textSize, int color, TypefaceWrapper typeface) throws Exception {
		B4XViewWrapper.XUI xui = new B4XViewWrapper.XUI();
		PanelWrapper pnl = new PanelWrapper();
		pnl.setObject((ViewGroup) xui.CreatePanel(ba.processBA == null ? ba : ba.processBA, "").getObject());

		// Set panel size
		pnl.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));

		B4XCanvas cvs = new B4XCanvas();
		// The canvas draws onto the panel, so the panel must be sized first; its size sets the
		// target rectangle used for centring.
		cvs.Initialize(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pnl.getObject()));

		// Measure text size
		B4XViewWrapper.B4XFont font = xui.CreateFont(typeface.getObject(), (float) ((double) textSize / Accessibility.Accessibility2.GetUserFontScale()));
		// MeasureText gives a box whose top lies above the baseline, so top is negative. The y
		// passed to DrawText is centerY - height/2 - top, which places the baseline so the box is
		// centred. Example: centerY 48, height 20 and top -15 give 48 - 10 + 15 = 53.
		B4XCanvas.B4XRect r = cvs.MeasureText(text, font);

		// Draw text in center
		cvs.DrawText(ba.processBA != null ? ba.processBA : ba, text, cvs.getTargetRect().getCenterX(),
			(int) ((double) cvs.getTargetRect().getCenterY() - (double) r.getHeight() / 2.0 - r.getTop()),
			font, color, BA.getEnumFromString(Paint.Align.class, "CENTER"));

		// Convert to bitmap
		B4XViewWrapper.B4XBitmapWrapper b4Bmp = cvs.CreateBitmap();
		BitmapDrawable bd = new BitmapDrawable();
		bd.Initialize(b4Bmp.getObject());

		// Release runs only after CreateBitmap has captured the drawing.
		cvs.Release();

		return bd;
	}

	/**
	 * Forces left-to-right layout on one view. It reads the LAYOUT_DIRECTION_LTR constant from
	 * android.view.View by reflection and passes it to setLayoutDirection.
	 */
	public static String setLtrDirection(BA ba, ConcreteViewWrapper view) throws Exception {
		JavaObject view_jo = new JavaObject();
		view_jo.InitializeStatic("android.view.View");
		JavaObject jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
		jo.RunMethod("setLayoutDirection", new Object[]{view_jo.GetField("LAYOUT_DIRECTION_LTR")});
		return "";
	}

	/**
	 * Sets the current window's decor view to right-to-left, which flips the whole screen. On API
	 * level 16 (JELLY_BEAN) and below nothing happens, because setLayoutDirection was added in
	 * level 17.
	 */
	public static String setRtlLayout(BA ba) throws Exception {
		JavaObject jo = new JavaObject();
		JavaObject view = new JavaObject();
		view.InitializeStatic("android.view.View");
		jo.InitializeStatic("android.os.Build$VERSION");
		if (BA.ObjectToNumber(jo.GetField("SDK_INT")) > Build.VERSION_CODES.JELLY_BEAN) {
			// The same JavaObject is re-initialized from the static Build.VERSION class to the
			// activity context, so getWindow can be called on it.
			jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
			jo.RunMethodJO("getWindow", (Object[]) Common.Null)
				.RunMethodJO("getDecorView", (Object[]) Common.Null)
				.RunMethod("setLayoutDirection", new Object[]{view.GetField("LAYOUT_DIRECTION_RTL")});
		}
		return "";
	}

	/**
	 * Reads the language of the system-wide configuration from Resources.getSystem, not of the
	 * app's own resources. It returns the locale's language code.
	 */
	public static String getSystemLanguage(BA ba) throws Exception {
		JavaObject jo_resources = new JavaObject();
		jo_resources.InitializeStatic("android.content.res.Resources");

		jo_resources = jo_resources.RunMethodJO("getSystem", (Object[]) Common.Null);

		JavaObject jo_configuration = jo_resources.RunMethodJO("getConfiguration", (Object[]) Common.Null);

		JavaObject jo_locale = jo_configuration.GetFieldJO("locale");

		return BA.ObjectToString(jo_locale.RunMethod("getLanguage", (Object[]) Common.Null));
	}

	/**
	 * Loads a drawable resource by its integer id through ContextCompat.getDrawable with the
	 * current context. It returns the raw Drawable, not a wrapper.
	 */
	public static Object getDrawableById(BA ba, int id) throws Exception {
		JavaObject jo_contextCompat = new JavaObject();
		JavaObject jo_AppContext = new JavaObject();
		jo_contextCompat.InitializeStatic("androidx.core.content.ContextCompat");
		jo_AppContext.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		return jo_contextCompat.RunMethod("getDrawable", new Object[]{jo_AppContext.getObject(), id});
	}

	/**
	 * Sets the current window's navigation bar colour; color is an ARGB int.
	 */
	public static String setNavigationBarColor(BA ba, int color) throws Exception {
		JavaObject jo = new JavaObject();
		jo.InitializeStatic("android.os.Build$VERSION");
		jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		jo = jo.RunMethodJO("getWindow", (Object[]) Common.Null);
		jo.RunMethod("setNavigationBarColor", new Object[]{color});
		return "";
	}

	/**
	 * Builds a Configuration whose locale is a new Locale for the lower-cased language code. It
	 * then constructs a Resources object from the application context's assets, display metrics
	 * and that configuration. Errors are logged and the method still returns an empty string.
	 */
	public static String setLocale(BA ba, String language) throws Exception {
		try {
			JavaObject jo_configuration = new JavaObject();
			JavaObject jo_locale = new JavaObject();
			JavaObject jo_resource = new JavaObject();
			JavaObject b4a = new JavaObject();

			// The application context comes from the static BA.applicationContext field, so no
			// activity is needed for this lookup.
			JavaObject context = AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
				b4a.InitializeStatic("anywheresoftware.b4a.BA").GetField("applicationContext"));

			jo_configuration.InitializeNewInstance("android.content.res.Configuration", (Object[]) Common.Null);

			jo_configuration.SetField("locale",
				jo_locale.InitializeNewInstance("java.util.Locale", new Object[]{language.toLowerCase()}).getObject());

			jo_resource.InitializeNewInstance("android.content.res.Resources", new Object[]{
				context.RunMethod("getAssets", (Object[]) Common.Null),
				context.RunMethodJO("getResources", (Object[]) Common.Null).RunMethod("getDisplayMetrics", (Object[]) Common.Null),
				jo_configuration.getObject()
			});
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
		}
		return "";
	}

	/**
	 * Android shows a set status bar colour only when the window draws its own system bar
	 * background and translucent status is off. That is why both flags are changed before
	 * setStatusBarColor.
	 */
	public static String setStatusBarColor(BA ba, int color) throws Exception {
		try {
			JavaObject current = new JavaObject();
			current.InitializeContext(ba.processBA == null ? ba : ba.processBA);

			JavaObject window = current.RunMethodJO("getWindow", (Object[]) Common.Null);
			window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
			window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
			window.RunMethod("setStatusBarColor", new Object[]{color});
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
		}
		return "";
	}

	/**
	 * Calls setShadowLayer through reflection with explicit primitive signatures. The target view
	 * must have that method, for example a TextView; otherwise the call throws, and nothing here
	 * catches it.
	 */
	public static String setShadowLayer(BA ba, ConcreteViewWrapper view, float radius, float dx, float dy, int color) throws Exception {
		Reflection r = new Reflection();
		r.Target = view.getObject();
		r.RunMethod4("setShadowLayer",
			new Object[]{radius, dx, dy, color},
			new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
		return "";
	}

	/**
	 * Sets a label's line spacing: add is extra pixels and mult is a multiplier. For example, add
	 * 0 and mult 1.5 give lines one and a half times the normal height.
	 */
	public static String _line_distace(BA ba, LabelWrapper label, float add, float mult) throws Exception {
		JavaObject jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), label.getObject());
		jo.RunMethod("setLineSpacing", new Object[]{add, mult});
		return "";
	}

	/**
	 * Walks every child of the panel depth-first. Text views, including subclasses such as
	 * buttons, get the typeface and size. View groups are descended into with the same settings,
	 * and other views are left as they are.
	 */
	public static String applyFontRecursive(BA ba, PanelWrapper pnlWrapper, TypefaceWrapper ttf, float textSizePx) throws Exception {
		for (int i = 0; i < pnlWrapper.getSize(); i++) {
			ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), pnlWrapper.Get(i));
			if (v.getObjectOrNull() instanceof TextView) {
				LabelWrapper label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), v.getObject());
				label.setTypeface(ttf.getObject());
				label.setTextSize(textSizePx);
			} else if (v.getObjectOrNull() instanceof ViewGroup) {
				PanelWrapper childPanel = new PanelWrapper();
				childPanel.setObject((ViewGroup) v.getObject());
				applyFontRecursive(ba, childPanel, ttf, textSizePx);
			}
		}
		return "";
	}

public static String openTelegramChannel(BA ba, String channelName) throws Exception {
    IntentWrapper i = new IntentWrapper();
    i.Initialize(i.ACTION_VIEW, "tg://resolve?domain=" + channelName);
    Common.StartActivity(ba.processBA == null ? ba : ba.processBA, i.getObject());
	applyActivityTransition(ba, "zoom_enter1", "zoom_exit1");
    return "";
}

	/**
	 * Same launch as openTelegramChannel, but a failure shows a short toast instead of
	 * propagating. The transition is applied either way.
	 */
	public static String _open_telegram_id(BA ba, String id) throws Exception {
		try {
			IntentWrapper tel_i = new IntentWrapper();
			tel_i.Initialize(tel_i.ACTION_VIEW, "tg://resolve?domain=" + id);
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, tel_i.getObject());
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062a\u0644\u06af\u0631\u0627\u0645 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f"), false);
		}
		applyActivityTransition(ba, "zoom_enter1", "zoom_exit1");
		return "";
	}

	/**
	 * Opens link with a view intent after choosing a handler package. Store links go to their
	 * store's app; other links go to one of two browsers if it is installed. If neither is found,
	 * no package is set and Android chooses.
	 */
	public static String _open_webpage(BA ba, String link) throws Exception {
		try {
			IntentWrapper webPage_i = new IntentWrapper();
			webPage_i.Initialize(webPage_i.ACTION_VIEW, link);
			JavaObject jo_web = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), webPage_i.getObject());

			// Prefer the matching store app, else Chrome, else the Samsung browser
			try {
				if (link.contains("play.google.com")) {
					jo_web.RunMethod("setPackage", new Object[]{"com.android.vending"});
				} else if (link.contains("cafebazaar")) {
					jo_web.RunMethod("setPackage", new Object[]{"com.farsitel.bazaar"});
				} else if (link.contains("myket")) {
					jo_web.RunMethod("setPackage", new Object[]{"ir.mservices.market"});
				} else if (link.contains("iranapps")) {
					jo_web.RunMethod("setPackage", new Object[]{"ir.tgbs.android.iranapp"});
				} else if (isChromeInstalled(ba)) {
					jo_web.RunMethod("setPackage", new Object[]{"com.android.chrome"});
				} else if (_checksamsung_browser(ba)) {
					jo_web.RunMethod("setPackage", new Object[]{"com.sec.android.app.sbrowser"});
				}
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
			}
			// If the chosen package is absent, StartActivity throws. The inner catch clears the
			// package and retries once, and a second failure is logged by the outer handler.
			try {
				Common.StartActivity(ba.processBA == null ? ba : ba.processBA, webPage_i.getObject());
			} catch (Exception e) {
				// The chosen app is missing: any app that takes the link opens it
				webPage_i.SetPackage(null);
				Common.StartActivity(ba.processBA == null ? ba : ba.processBA, webPage_i.getObject());
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
		}
		return "";
	}

	/**
	 * Opens the spinner's dropdown as if it were tapped, by calling performClick on the underlying
	 * view through reflection.
	 */
	public static String clickSpinner(BA ba, ACSpinnerWrapper spinner) throws Exception {
		Reflection r = new Reflection();
		r.Target = spinner.getObject();
		r.RunMethod("performClick");
		return "";
	}

	/**
	 * Exits the whole application when the running package id differs from the given one. Matching
	 * ids leave everything unchanged.
	 */
	public static String _package_name(BA ba, String _packagename) throws Exception {
		if (Common.Not(Common.Application.getPackageName().equals(_packagename))) {
			Common.ExitApplication();
		}

		return "";
	}

	/**
	 * Assigns the three shared statics. The regular typeface comes from an asset name returned by
	 * main.xorDecodeString. The bold one applies STYLE_BOLD to a second asset typeface.
	 */
	public static String _process_globals() throws Exception {
		appFont = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(main.xorDecodeString(new byte[]{}, 562680)));
		_sahel_b = AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(main.xorDecodeString(new byte[]{}, 534287)), TypefaceWrapper.STYLE_BOLD));
		accessibility = new Accessibility.Accessibility2();
		return "";
	}

	/**
	 * Opens this app's store page with up to three attempts. First comes a market intent pinned to
	 * the Google Play app, then the same intent with no package so any store can take it, and
	 * finally main._ariaapplicationmarkets with the package name. The transition runs whichever
	 * path was taken.
	 */
	public static String _rate_application(BA ba) throws Exception {
		try {
			IntentWrapper market_i = new IntentWrapper();
			market_i.Initialize(market_i.ACTION_VIEW, "market://details?id=" + Common.Application.getPackageName());
			JavaObject jo_market = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), market_i.getObject());
			jo_market.RunMethod("setPackage", new Object[]{"com.android.vending"});
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, market_i.getObject());
		} catch (Exception e) {
			try {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("", "Open_page_google_play_eror", Colors.Yellow);
				IntentWrapper fallback_i = new IntentWrapper();
				fallback_i.Initialize(fallback_i.ACTION_VIEW, "market://details?id=" + Common.Application.getPackageName());
				Common.StartActivity(ba.processBA == null ? ba : ba.processBA, fallback_i.getObject());
			} catch (Exception fallbackError) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(fallbackError);
				main._ariaapplicationmarkets.AllMarkets_SafheBarname(Common.Application.getPackageName());
			}
		}
		applyActivityTransition(ba, "zoom_enter1", "zoom_exit1");
		return "";
	}

	/**
	 * Returns true when the stored Language equals any of the four compared values, and false
	 * otherwise. The preference is read up to four times.
	 */
	public static boolean _rtl_language(BA ba) throws Exception {
		if (!main._prefs.GetString("Language").equals("")
			&& !main._prefs.GetString("Language").equals("")
			&& !main._prefs.GetString("Language").equals("")
			&& !main._prefs.GetString("Language").equals("")) {
			return false;
		} else {
			return true;
		}
	}

	public static String _safhe_barnameh(BA ba, String _storeurl) throws Exception {

		try {
			IntentWrapper market_i = new IntentWrapper();
			market_i.Initialize(market_i.ACTION_VIEW, "market://details?id=" + _storeurl);
			JavaObject jo_market = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), market_i.getObject());
			jo_market.RunMethod("setPackage", new Object[]{"com.android.vending"});
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, market_i.getObject());
		} catch (Exception e) {
			try {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("", "Open_page_google_play_eror", Colors.Yellow);
				IntentWrapper fallback_i = new IntentWrapper();
				fallback_i.Initialize(fallback_i.ACTION_VIEW, "market://details?id=" + _storeurl);
				Common.StartActivity(ba.processBA == null ? ba : ba.processBA, fallback_i.getObject());
			} catch (Exception fallbackError) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(fallbackError);
				main._ariaapplicationmarkets.AllMarkets_SafheBarname(_storeurl);
			}
		}
		applyActivityTransition(ba, "zoom_enter1", "zoom_exit1");
		return "";
	}

	/**
	 * Opens the developer page on Google Play for the id stored under OtherApps_Playstore, pinned
	 * to the Google Play app and then retried unpinned. The last resort passes this app's own
	 * package name, not the developer id, to main._ariaapplicationmarkets.
	 */
	public static String _safhe_tosedahandeh(BA ba) throws Exception {

		try {
			IntentWrapper dev_i = new IntentWrapper();
			dev_i.Initialize(dev_i.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=" + starter._preferences.GetString("OtherApps_Playstore"));
			JavaObject jo_dev = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), dev_i.getObject());
			jo_dev.RunMethod("setPackage", new Object[]{"com.android.vending"});
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, dev_i.getObject());
		} catch (Exception e) {
			try {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				IntentWrapper fallback_i = new IntentWrapper();
				fallback_i.Initialize(fallback_i.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=" + starter._preferences.GetString("OtherApps_Playstore"));
				Common.StartActivity(ba.processBA == null ? ba : ba.processBA, fallback_i.getObject());
			} catch (Exception fallbackError) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(fallbackError);
				main._ariaapplicationmarkets.AllMarkets_SafheBarname(Common.Application.getPackageName());
			}
		}
		applyActivityTransition(ba, "zoom_enter1", "zoom_exit1");
		return "";
	}

	/**
	 * Composes a mail intent to one address with the given subject. The body lists the app label,
	 * version name, SDK level, upper-cased manufacturer and model on separate lines. The
	 * transition is applied only after a successful start, and any failure is logged.
	 */
	public static String _send_email(BA ba, Object _email, String _subject) throws Exception {
		try {
			Phone.Email email = new Phone.Email();
			email.To.Add(_email);
			email.Subject = _subject;
			email.Body = "\n" + "AppName :   " +
				Common.SmartStringFormatter("", Common.Application.getLabelName()) + "\n" + "VersionName : " +
				Common.SmartStringFormatter("", Common.Application.getVersionName()) + "\n" + "SDK : " +
				Common.SmartStringFormatter("", Phone.getSdkVersion()) + "\n" + "Device : " +
				Common.SmartStringFormatter("", Phone.getManufacturer().toUpperCase()) + " - " +
				Common.SmartStringFormatter("", Phone.getModel()) + "";

			IntentWrapper intent = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), email.GetIntent());
			// A specific mail app is pinned only when _check_app_installed finds it launchable;
			// otherwise Android offers any mail handler.
			if (_check_app_installed(ba, "com.google.android.gm")) {
				intent.SetPackage("com.google.android.gm");
			}

			// setFlags replaces every flag already on the intent with this single one, rather than
			// adding to them.
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, intent.getObject());
			applyActivityTransition(ba, "zoom_enter1", "zoom_exit1");
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
		}
		return "";
	}

	/**
	 * Looks up the two animation ids by name as static fields, using the app package name read
	 * from BA.packageName. It then calls overridePendingTransition on the current activity.
	 * Android applies this to the launch just made, so it must follow StartActivity. A missing
	 * field or a missing activity is logged and ignored.
	 */
	public static String applyActivityTransition(BA ba, String animEnter, String animExit) throws Exception {
		try {

			Reflection r = new Reflection();
			String packageName = BA.ObjectToString(r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
			int enter = (int) BA.ObjectToNumber(r.GetStaticField(packageName + "", animEnter));
			int exit = (int) BA.ObjectToNumber(r.GetStaticField(packageName + "", animExit));
			r.Target = r.GetActivity(ba.processBA == null ? ba : ba.processBA);
			r.RunMethod4("overridePendingTransition",
				new Object[]{enter, exit},
				new String[]{"java.lang.int", "java.lang.int"});


		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("", Common.LastException(ba).getMessage(), 0);
		}
		return "";
	}
}
