// Stand-in name: support-v4 r7's ViewPager.OnPageChangeListener under the method names the code implements.
package android.support.v4.view;

public interface cd extends ViewPager.OnPageChangeListener {
	void a(int position);

	void a(int position, float positionOffset, int positionOffsetPixels);

	void b(int state);

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		a(position, positionOffset, positionOffsetPixels);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
