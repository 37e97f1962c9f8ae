// Stand-in name: support-v4 r7's PagerAdapter under the method names the code overrides; hands the real methods on to them.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class am extends PagerAdapter {
	public abstract int a();

	public abstract Object a(View container, int position);

	public abstract void a(ViewGroup container, int position, Object object);

	public abstract boolean a(View view, Object object);

	public void b(ViewGroup container) {
	}

	@Override
	public int getCount() {
		return a();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		return a(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		a(container, position, object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return a(view, object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		b(container);
	}
}
