/*
 * Loads three typefaces once, at construction, from assets named in string resources, and picks
 * one for each view from the view's tag.
 */
package mobi.ixtevan.ounousa;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.fendatra.util.font.FontProvider;

class TypefaceProvider implements FontProvider {
	Typeface boldTypeface;
	Typeface buttonTypeface;
	Typeface lightTypeface;
	public TypefaceProvider(Context context){
		boldTypeface = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.fendatra_font_bold));
		buttonTypeface = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.fendatra_font_button));
		lightTypeface = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.fendatra_font_button));
	}
	@Override
	public Typeface getTypeface(View actualView) {
		// A null tag, or any string other than "bold" or "light", gets the button typeface.
		// Matching is case-sensitive, and a non-String tag throws ClassCastException on the cast
		// below.
		Object tag = actualView.getTag();
		Typeface customTypeface = null;
		if(tag==null){
			customTypeface = buttonTypeface;
		}
		else{
			String stringTag = (String)tag;
			if(stringTag.equals("bold")){
				customTypeface = boldTypeface;
			}
			else if(stringTag.equals("light")){
				customTypeface = lightTypeface;
			}
			else{
				//By default, setting it to button
				customTypeface = buttonTypeface;
			}
		}
		return customTypeface;
	}
}
