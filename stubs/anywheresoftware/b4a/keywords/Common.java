// Stand-in for the B4A runtime's Common keywords: files, colours, gravity, layout units,
// activities, dialogs, toasts and logging, done through the Android platform.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static double Ceil(double d) {
		return Math.ceil(d);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.deviceScale);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().width * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().height * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	/**
	 * The id and colour are ignored, and the message always goes to Logcat under the B4A tag;
	 * B4A's LogColor shows the message in that colour in the IDE's logs.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent i = activity instanceof Intent ? (Intent) activity
				: new Intent(BA.applicationContext, (Class<?>) activity);
		Context c = ba.currentActivity();
		if (c == null) {
			c = BA.applicationContext;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	/** Ends the app: the host is asked to end the process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Drawable icon, BA ba, boolean cancelable) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setIcon(icon).setCancelable(cancelable);
		// Each button gets a null listener, so a press only closes the dialog and no Msgbox_Result
		// event is raised, unlike B4A, whose Msgbox2Async raises Msgbox_Result with the pressed
		// button for Wait For.
		if (positive.length() > 0)
			b.setPositiveButton(positive, null);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, null);
		if (negative.length() > 0)
			b.setNegativeButton(negative, null);
		AlertDialog d = b.show();
		Msgbox.visibleDialog = d;
		return d;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
			throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = File.OpenInput(dir, fileName)) {
			BitmapFactory.decodeStream(in, null, o);
		}
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (o.inSampleSize * 2) >= maxWidth
				&& o.outHeight / (o.inSampleSize * 2) >= maxHeight)
			o.inSampleSize *= 2;
		try (InputStream in = File.OpenInput(dir, fileName)) {
			return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(in, null, o));
		}
	}

	public static class File {
		/** The assets are addressed by this marker folder. */
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		static InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static boolean Exists(String dir, String fileName) {
			if (dir.equals(getDirAssets())) {
				try (InputStream in = OpenInput(dir, fileName)) {
					return true;
				} catch (IOException e) {
					return false;
				}
			}
			return new java.io.File(dir, fileName).exists();
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
				throws IOException {
			try (InputStream in = OpenInput(dirSource, fileSource);
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;)
					out.write(buf, 0, n);
			}
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
		}

		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName)
				throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			for (String line : ReadString(dir, fileName).split("\r?\n"))
				list.Add(line);
			return list;
		}
	}

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00,
				Cyan = 0xFF00FFFF, Transparent = 0;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, FILL = android.view.Gravity.FILL,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	public static class Typeface extends anywheresoftware.b4a.keywords.constants.TypefaceWrapper {
	}

	public static class Application {
		public static String getPackageName() {
			return BA.packageName;
		}

		public static Drawable getIcon() {
			return BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
		}
	}
}
