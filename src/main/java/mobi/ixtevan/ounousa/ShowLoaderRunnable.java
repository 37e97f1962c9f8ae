/*
 * Builds and shows the loader dialog on the UI thread: a spinning background image behind a
 * centered icon, in an untitled 95 dp square dialog with a transparent window and half-dimmed
 * content behind it. The new dialog is stored in BaseActivity.loaderDialog, where
 * HideLoaderRunnable later dismisses it.
 */
package mobi.ixtevan.ounousa;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ShowLoaderRunnable implements Runnable{
	
	final BaseActivity activity;
	
	ShowLoaderRunnable(BaseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// A loader still showing is dismissed first, so repeated showLoader calls leave only one
		// dialog referenced.
		if(activity.loaderDialog!=null)
			activity.loaderDialog.dismiss();
		RelativeLayout root = new RelativeLayout(activity.activity);
		RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Both images share these params, so each is centered in the root.
		rootLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		ImageView iconView = new ImageView(activity.activity);
		iconView.setImageResource(R.drawable.loader_icon);
		iconView.setLayoutParams(rootLayoutParams);
		root.addView(iconView);
		ImageView backView = new ImageView(activity.activity);
		backView.setImageResource(R.drawable.loader_back);
		backView.setLayoutParams(rootLayoutParams);
		Animation rotateAnimation = AnimationUtils.loadAnimation(activity.activity, R.anim.loader);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		backView.startAnimation(rotateAnimation);
		// Added at the first index, so it is drawn behind the icon.
		root.addView(backView, 0);
		
		activity.loaderDialog = new Dialog(activity.activity);
		activity.loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.loaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// 95 dp is converted for each device, for example 190 px at density 2.
		int dialogWidth = activity.dpToPx(95);
		int dialogHeight =activity.dpToPx(95);

		activity.loaderDialog.setContentView(root, new ViewGroup.LayoutParams(dialogWidth, dialogHeight));
		activity.loaderDialog.show();
		// Back cancels the dialog, and DialogCancelListener turns that into a back press; touches
		// outside do not cancel it.
		activity.loaderDialog.setCancelable(true);
		activity.loaderDialog.setCanceledOnTouchOutside(false);
		activity.loaderDialog.setOnCancelListener(new DialogCancelListener(this));
		WindowManager.LayoutParams lp = activity.loaderDialog.getWindow().getAttributes();
		// Dims the activity behind the dialog to half.
		lp.dimAmount=0.5f;
		activity.loaderDialog.getWindow().setAttributes(lp);
		
	}
}
