/*
 * Moves the home pager to item 5 without animation. With five pages, ViewPager clamps this to
 * index 4, which shows articles[0].
 */
package mobi.ixtevan.ounousa.activity;

class HomePagerScrollRunnable implements Runnable {
    final HomeImagePagerAdapter adapter;

    HomePagerScrollRunnable(HomeImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.activity.pager.setCurrentItem(5, false);
    }
}
