/*
 * Runs the extension under Robolectric and returns a transcript: host loads the class named in
 * extension.xml and gives its context a new activity. It then plays comma-separated function names
 * or Yes/No dialog clicks, passing a second of main-looper time after each and appending ad logs,
 * dialog and finish state.
 */
package so.cuo.platform.chartboost;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adobe.fre.*;
import com.chartboost.sdk.Chartboost;

import java.nio.file.*;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The example host. */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	static String host(boolean network, boolean fill, String calls) {
		Chartboost.fill = fill;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		if (!network)
			shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		FREContext context;
		try {
			String xml = Files.readString(Path.of("extension.xml"));
			// Takes the text between the initializer tags: "<e><initializer>a.B</initializer></e>"
			// splits to "<e>", "a.B", "</e>", so index 1 is "a.B".
			FREExtension extension = (FREExtension) Class.forName(xml.split("</?initializer>")[1]).getConstructor().newInstance();
			extension.initialize();
			context = extension.createContext("");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Set before getFunctions, whose helpers read the activity.
		context.activity = activity;
		var functions = context.getFunctions();
		String out = passSecond();
		// An empty list still runs once with the name "", which only passes a second; split drops
		// trailing empty names.
		for (String name : calls.split(",")) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (functions.containsKey(name))
				functions.get(name).call(context, null);
			else if (dialog != null && dialog.isShowing() && name.matches("Yes|No"))
				dialog.getButton(name.equals("Yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			out += "> " + name + "\n" + passSecond();
			dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing())
				out += "exit dialog: " + shadowOf(dialog).getMessage() + "\n";
			if (activity.isFinishing())
				out += "activity finished\n";
		}
		return out;
	}

	/**
	 * Idling one second lets the stubs' 1000 ms delayed loads run; clearing the log makes each
	 * step report only its own lines.
	 */
	static String passSecond() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		String logs = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.tag.matches("Chartboost|AdMob"))
				logs += item.tag + ": " + item.msg + "\n";
		ShadowLog.clear();
		return logs;
	}

	@Test
	public void run() {
		System.out.print(host(!"off".equals(System.getProperty("network")), !"false".equals(System.getProperty("fill")), System.getProperty("calls", "")));
	}
}
