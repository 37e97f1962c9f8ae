package mobi.ixtevan.ounousa.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Different image scaling logic is used here than in OunousaImageView.java, which always
 * scales the image to the view width: here the image is only scaled up, separately in each
 * direction where it is smaller than the view.
 *
 */
public class OunousaListItemImageView extends ImageView {

	/**
	 * @see ImageView#ImageView(Context)
	 */
	public OunousaListItemImageView(Context context) {
		super(context);
		setScaleType(ImageView.ScaleType.MATRIX); // required
	}

	/**
	 * @see ImageView#ImageView(Context, AttributeSet)
	 */
	public OunousaListItemImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX); // required
	}

	/**
	 * @see ImageView#ImageView(Context, AttributeSet, int)
	 */
	public OunousaListItemImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ImageView.ScaleType.MATRIX); // required
	}

	/**
	 * @see android.view.View#setFrame(int, int, int, int)
	 */
	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		Matrix matrix = getImageMatrix();
		Drawable drawable = getDrawable();
		
		if(drawable == null){
			return super.setFrame(l, t, r, b);
		}
		float scaleFactorWidth = 1;

		float scaleFactorHeight = 1;
		
		// A drawable narrower than the view gets the width ratio on both axes, which keeps its
		// aspect ratio.
		// The new frame's size is used, since getWidth and getHeight still return the old one.
		if(drawable.getIntrinsicWidth() < r - l){
			scaleFactorWidth = (float) (r - l) / (float) drawable.getIntrinsicWidth();
			scaleFactorHeight = (float) (r - l) / (float) drawable.getIntrinsicWidth();
		}
		
		// This compares the unscaled height, and it overrides the vertical factor. For example, a
		// 100x50 drawable in a 200x150 view scales by 2 across and 3 down.
		if(drawable.getIntrinsicHeight() < b - t){
			scaleFactorHeight = (float) (b - t)
					/ (float) drawable.getIntrinsicHeight();
		}
	
		// No pivot is given, so scaling is about the top-left corner. Drawables larger than the
		// view stay at scale 1.
		matrix.setScale(scaleFactorWidth, scaleFactorHeight);

		setImageMatrix(matrix);
		return super.setFrame(l, t, r, b);
	}
}
