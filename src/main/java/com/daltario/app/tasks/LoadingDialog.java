/*
 * Creates a loading dialog: the static factory inflates a layout found by name through
 * Utils.getResourceId, starts an animation on its image, sets the message text, and places the
 * inner layout in a Dialog built with a named style. The LoadingDialog constructor itself adds
 * nothing to Dialog.
 */
package com.daltario.app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinapay.mobilepayment.utils.Utils;

public class LoadingDialog extends Dialog
{
	public LoadingDialog(Context context)
	{
		super(context);
	}

	/**
	 * Returns a plain Dialog rather than a LoadingDialog, and does not show it.
	 */
	public static Dialog createLoadingDialog(Context context, String msg)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(Utils.getResourceId(Utils.packageName, "layout",
				"loading_dialog_view"), null);// 得到加载view
		// The dialog later shows this inner layout, not the inflated root v.
		LinearLayout layout = (LinearLayout) v.findViewById(Utils.getResourceId(Utils.packageName, "id",
				"dialog_view"));// 加载布局
		ImageView spaceshipImage = (ImageView) v.findViewById(Utils.getResourceId(Utils.packageName, "id",
				"img"));
		TextView tipTextView = (TextView) v.findViewById(Utils.getResourceId(Utils.packageName, "id",
				"tipTextView"));// 提示文字
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context,
				Utils.getResourceId(Utils.packageName, "anim", "dialog_load_animation"));
		// The animation starts before the dialog is shown.
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		tipTextView.setText(msg);// 设置加载信息
		Dialog loadingDialog = new Dialog(context,
				Utils.getResourceId(Utils.packageName, "style", "loading_dialog"));// 创建自定义样式dialog
		// Only taps outside are blocked; the back key can still cancel, because setCancelable is
		// never called.
		loadingDialog.setCanceledOnTouchOutside(false);
		// FILL_PARENT is the older name of MATCH_PARENT, so the content fills the window both
		// ways.
		loadingDialog.setContentView(layout, new android.widget.LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;
	}

}
