// Replacement for the B4A runtime (outside code that no registry serves), written from QuikMoji's callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * Runs a layout's designer script: the variant {@code LS_<width>x<height>_<scale>} of the class
 * {@code <package>.designerscripts.LS_<layout>} that is nearest the device's size in dips.
 */
@SuppressWarnings("deprecation")
public class LayoutBuilder {
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	private static double scaleRate;
	/** (device width + height) / (variant width + height), in dips, of the script that runs. */
	private static double sizeRatio = 1;
	private static DisplayMetrics metrics;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's left, top, width, height and text size by 1 + rate x (size ratio - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * (sizeRatio - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewGroup.LayoutParams lp = v.vw.getObject().getLayoutParams();
			if (lp instanceof AbsoluteLayout.LayoutParams) {
				AbsoluteLayout.LayoutParams alp = (AbsoluteLayout.LayoutParams) lp;
				alp.x = (int) Math.round(alp.x * factor);
				alp.y = (int) Math.round(alp.y * factor);
			}
			if (lp.width > 0)
				lp.width = (int) Math.round(lp.width * factor);
			if (lp.height > 0)
				lp.height = (int) Math.round(lp.height * factor);
			v.vw.getObject().setLayoutParams(lp);
			if (v.vw instanceof DesignerTextSizeMethod && v.vw.getObject() instanceof TextView) {
				float sp = ((TextView) v.vw.getObject()).getTextSize() / metrics.scaledDensity;
				((DesignerTextSizeMethod) v.vw).setTextSize((float) (sp * factor));
			}
		}
	}

	/** Runs the nearest variant of the layout's designer script, if the layout has one. */
	public static void runScript(BA ba, String layoutName, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		Class<?> script;
		try {
			script = Class.forName(ba.activity.getPackageName() + ".designerscripts.LS_" + layoutName);
		} catch (ClassNotFoundException e) {
			return;
		}
		metrics = ba.activity.getResources().getDisplayMetrics();
		int width = ba.vg.getWidth(), height = ba.vg.getHeight();
		double dipWidth = width / metrics.density, dipHeight = height / metrics.density;
		Method nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Method m : script.getMethods()) {
			String[] size = m.getName().split("[_x]");
			if (size.length != 4 || !size[0].equals("LS"))
				continue;
			int variantWidth = Integer.parseInt(size[1]), variantHeight = Integer.parseInt(size[2]);
			double distance = Math.hypot(variantWidth - dipWidth, variantHeight - dipHeight);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = m;
				sizeRatio = (dipWidth + dipHeight) / (variantWidth + variantHeight);
			}
		}
		if (nearest != null)
			nearest.invoke(null, views, width, height, metrics.density);
	}
}
