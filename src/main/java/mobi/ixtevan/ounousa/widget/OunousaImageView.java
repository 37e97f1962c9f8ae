package mobi.ixtevan.ounousa.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Scales the drawable uniformly to the view width, anchored at the top-left corner. The height may
 * be cropped or leave space below.
 */
public class OunousaImageView extends ImageView {

	/**
	 * @see ImageView#ImageView(Context)
	 */
	public OunousaImageView(Context context) {
		super(context);
		setScaleType(ImageView.ScaleType.MATRIX); // required
	}

	/**
	 * @see ImageView#ImageView(Context, AttributeSet)
	 */
	public OunousaImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX); // required
	}

	/**
	 * @see ImageView#ImageView(Context, AttributeSet, int)
	 */
	public OunousaImageView(Context context, AttributeSet attrs, int defStyle) {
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

		if (drawable == null) {
			return super.setFrame(l, t, r, b);
		}

		// The new frame's width, since getWidth still returns the one before it. For example, a
		// width of 720 with an intrinsic width of 360 gives a scale of 2.
		float scaleFactorWidth = (float) (r - l)
				/ (float) drawable.getIntrinsicWidth();

		matrix.setScale(scaleFactorWidth, scaleFactorWidth, 0, 0);

		setImageMatrix(matrix);
		return super.setFrame(l, t, r, b);
	}
}
