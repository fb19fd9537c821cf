/*
 * Resizes a set of named views for one of three layout variants; the caller picks the method and
 * passes a map from view name to view wrapper. Each method first sets LayoutBuilder's scale rate
 * to 0.3 and runs scaleAll over every view in the map. It then overwrites the text size, and often
 * the height and width, of specific views looked up by key. Each method works only on the map
 * passed to it, and the class keeps no state of its own.
 */
package com.elnenia.quikmoji.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_layout 
{
	/**
	 * The only variant with no per-view overrides: each view keeps whatever size and text size
	 * scaleAll gives it.
	 */
	public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> vws, int width, int height, float scale)
	{
		// The rate is set before scaleAll so that the scaling pass in the next line uses 0.3.
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(vws);
		
	}
	/**
	 * Fixed values are applied after scaleAll, so they replace the scaled results rather than
	 * being scaled themselves. For example, button4 always ends at height 100 and width 250,
	 * however scaleAll resized it.
	 */
	public static void LS_600x960_1(LinkedHashMap<String, ViewWrapperAndAnchor> vws, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(vws);
		((DesignerTextSizeMethod)(vws.get("button1").vw)).setTextSize((float)(36));
		((DesignerTextSizeMethod)(vws.get("button2").vw)).setTextSize((float)(36));
		((DesignerTextSizeMethod)(vws.get("button4").vw)).setTextSize((float)(28));
		// Every lookup assumes its key is in the map: get returns null for an absent name, and the
		// .vw access then throws NullPointerException. Each text-size cast also requires the view
		// to implement DesignerTextSizeMethod, otherwise it throws ClassCastException.
		vws.get("button4").vw.setHeight((int)(100));
		vws.get("button4").vw.setWidth((int)(250));
		((DesignerTextSizeMethod)(vws.get("button5").vw)).setTextSize((float)(28));
		vws.get("button5").vw.setHeight((int)(100));
		// button5 gets the same height as button4 and button6 but a wider 325, against their 250.
		vws.get("button5").vw.setWidth((int)(325));
		((DesignerTextSizeMethod)(vws.get("button6").vw)).setTextSize((float)(28));
		vws.get("button6").vw.setHeight((int)(100));
		vws.get("button6").vw.setWidth((int)(250));
		((DesignerTextSizeMethod)(vws.get("label_share").vw)).setTextSize((float)(28));
		vws.get("label_share").vw.setHeight((int)(100));
		vws.get("label_share").vw.setWidth((int)(250));
		((DesignerTextSizeMethod)(vws.get("label_more").vw)).setTextSize((float)(28));
		vws.get("label_more").vw.setHeight((int)(100));
		vws.get("label_more").vw.setWidth((int)(250));
		((DesignerTextSizeMethod)(vws.get("label_help").vw)).setTextSize((float)(30));
		((DesignerTextSizeMethod)(vws.get("label1").vw)).setTextSize((float)(30));
		vws.get("label1").vw.setHeight((int)(100));
		vws.get("label1").vw.setWidth((int)(300));
		((DesignerTextSizeMethod)(vws.get("label10").vw)).setTextSize((float)(30));
		vws.get("label10").vw.setHeight((int)(100));
		vws.get("label10").vw.setWidth((int)(300));
		
	}
	/**
	 * The variant with the most overrides. The same 0.3 scaling runs first, then almost every
	 * named view gets fixed sizes, and most labels share a 40 text size.
	 */
	public static void LS_800x1280_1(LinkedHashMap<String, ViewWrapperAndAnchor> vws, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(vws);
		((DesignerTextSizeMethod)(vws.get("label9").vw)).setTextSize((float)(16));
		// Only the width is fixed here, so label9 keeps its scaled height.
		vws.get("label9").vw.setWidth((int)(345));
		((DesignerTextSizeMethod)(vws.get("button1").vw)).setTextSize((float)(50));
		vws.get("button1").vw.setHeight((int)(125));
		vws.get("button1").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("button2").vw)).setTextSize((float)(50));
		vws.get("button2").vw.setHeight((int)(125));
		vws.get("button2").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("button4").vw)).setTextSize((float)(30));
		vws.get("button4").vw.setHeight((int)(125));
		vws.get("button4").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("button5").vw)).setTextSize((float)(30));
		vws.get("button5").vw.setHeight((int)(125));
		vws.get("button5").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("button6").vw)).setTextSize((float)(30));
		vws.get("button6").vw.setHeight((int)(125));
		vws.get("button6").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("button7").vw)).setTextSize((float)(22));
		// button7 uses a smaller text size of 22 but a wider 200 box than the other buttons, which
		// are 175 wide.
		vws.get("button7").vw.setHeight((int)(125));
		vws.get("button7").vw.setWidth((int)(200));
		((DesignerTextSizeMethod)(vws.get("label_share").vw)).setTextSize((float)(30));
		vws.get("label_share").vw.setHeight((int)(100));
		vws.get("label_share").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("label_more").vw)).setTextSize((float)(30));
		vws.get("label_more").vw.setHeight((int)(100));
		vws.get("label_more").vw.setWidth((int)(175));
		((DesignerTextSizeMethod)(vws.get("label_help").vw)).setTextSize((float)(40));
		((DesignerTextSizeMethod)(vws.get("label1").vw)).setTextSize((float)(40));
		// label1 and label4 are 60 high, while most other labels are set to 100.
		vws.get("label1").vw.setHeight((int)(60));
		vws.get("label1").vw.setWidth((int)(210));
		((DesignerTextSizeMethod)(vws.get("label10").vw)).setTextSize((float)(40));
		vws.get("label10").vw.setHeight((int)(100));
		vws.get("label10").vw.setWidth((int)(210));
		((DesignerTextSizeMethod)(vws.get("label4").vw)).setTextSize((float)(40));
		vws.get("label4").vw.setHeight((int)(60));
		vws.get("label4").vw.setWidth((int)(190));
		((DesignerTextSizeMethod)(vws.get("label6").vw)).setTextSize((float)(40));
		vws.get("label6").vw.setHeight((int)(100));
		vws.get("label6").vw.setWidth((int)(220));
		((DesignerTextSizeMethod)(vws.get("label2").vw)).setTextSize((float)(40));
		vws.get("label2").vw.setHeight((int)(100));
		vws.get("label2").vw.setWidth((int)(190));
		((DesignerTextSizeMethod)(vws.get("label8").vw)).setTextSize((float)(40));
		vws.get("label8").vw.setHeight((int)(100));
		vws.get("label8").vw.setWidth((int)(190));
		((DesignerTextSizeMethod)(vws.get("label5").vw)).setTextSize((float)(40));
		vws.get("label5").vw.setHeight((int)(100));
		vws.get("label5").vw.setWidth((int)(190));
		((DesignerTextSizeMethod)(vws.get("label7").vw)).setTextSize((float)(40));
		vws.get("label7").vw.setHeight((int)(100));
		vws.get("label7").vw.setWidth((int)(190));
		((DesignerTextSizeMethod)(vws.get("label3").vw)).setTextSize((float)(40));
		vws.get("label3").vw.setHeight((int)(100));
		vws.get("label3").vw.setWidth((int)(190));
		((DesignerTextSizeMethod)(vws.get("lbltimerminutes").vw)).setTextSize((float)(40));
		// lbltimerminutes, lbltimerseconds and lbltimesymbol are each fixed to a 60 by 60 square
		// with text size 40.
		vws.get("lbltimerminutes").vw.setHeight((int)(60));
		vws.get("lbltimerminutes").vw.setWidth((int)(60));
		((DesignerTextSizeMethod)(vws.get("lbltimerseconds").vw)).setTextSize((float)(40));
		vws.get("lbltimerseconds").vw.setHeight((int)(60));
		vws.get("lbltimerseconds").vw.setWidth((int)(60));
		((DesignerTextSizeMethod)(vws.get("lbltimesymbol").vw)).setTextSize((float)(40));
		vws.get("lbltimesymbol").vw.setHeight((int)(60));
		vws.get("lbltimesymbol").vw.setWidth((int)(60));
		
	}
}
