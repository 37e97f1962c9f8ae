/*
 * Loads a 100 by 50 bitmap into each custom image view and lays it out once in a given frame. It
 * then reads the horizontal and vertical scale from the view's image matrix.
 */
package mobi.ixtevan.ounousa.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageScalingTest {
	final Context context = RuntimeEnvironment.getApplication();

	private float[] scaleIn(ImageView view, int width, int height) {
		view.setImageDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
		view.layout(0, 0, width, height);
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return new float[] { values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y] };
	}

	@Test
	public void theImagesScaleToTheFrameOfTheirFirstLayout() {
		// In a 200 by 80 frame both scales are 2: the width gives 200 / 100 = 2, and the height
		// follows that scale rather than 80 / 50.
		float[] wide = scaleIn(new OunousaImageView(context), 200, 80);
		assertEquals(2f, wide[0], 0.001f);
		assertEquals(2f, wide[1], 0.001f);
		// In a 200 by 150 frame the list view scales each axis on its own: 200 / 100 = 2 across
		// and 150 / 50 = 3 down.
		float[] listItem = scaleIn(new OunousaListItemImageView(context), 200, 150);
		assertEquals(2f, listItem[0], 0.001f);
		assertEquals(3f, listItem[1], 0.001f);
	}
}
