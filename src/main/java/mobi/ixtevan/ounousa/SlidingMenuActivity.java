/*
 * Base for screens with a right-side sliding menu. onInit attaches the menu to the activity,
 * inflates its layout and points every menu item at one shared MenuClickListener. That listener
 * reads the slidingMenu field back to close the menu after navigating. An ExceptionReporter is
 * registered for each instance during onInit.
 */
package mobi.ixtevan.ounousa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.fendatra.util.font.FontApplier;

import de.quist.app.errorreporter.ExceptionReporter;

public abstract class SlidingMenuActivity extends BaseActivity {
	/**
	 * Null until onInit runs; onBackPressed, openMenu and MenuClickListener all call it.
	 */
	SlidingMenu slidingMenu;
	boolean menuOpen = false;
	/**
	 * Built with this at construction; one instance serves all menu items.
	 */
	private View.OnClickListener menuClickListener =  new MenuClickListener(this);
	protected ExceptionReporter errorReporter;
	
	@Override
	public void registerPush(Bundle push){
    	super.registerPush(push);
    }
	
	/**
	 * Disables both the item's background view and its label, and colours the label with
	 * R.color.pink. Both ids must exist in the current view hierarchy, or findViewById returns
	 * null.
	 */
	public void disableMenuItem(int bgId, int textId){
		findViewById(bgId).setEnabled(false);
		findViewById(textId).setEnabled(false);
		((TextView) findViewById(textId)).setTextColor(getResources().getColor(R.color.pink));
	}
	
	@Override
	public void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		errorReporter = ExceptionReporter.register(this);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMode(SlidingMenu.RIGHT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        slidingMenu.setFadeDegree(0.35f);
        // The menu must be attached and its layout set before the findViewById calls below, since
        // the item ids live in R.layout.menu.
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(R.layout.menu);
        slidingMenu.setBehindWidthRes(R.dimen.menu_width);
        slidingMenu.setShadowWidthRes(R.dimen.menu_gap);
        slidingMenu.setShadowDrawable(R.drawable.menu_shadow);
        // Fonts are applied to the whole menu tree from the application's provider.
        FontApplier.apply(slidingMenu, getFontProvider());
        // Each id wired here needs a matching case in MenuClickListener.onClick.
        findViewById(R.id.home_page).setOnClickListener(menuClickListener);
        findViewById(R.id.celeb_news).setOnClickListener(menuClickListener);
        findViewById(R.id.fashion).setOnClickListener(menuClickListener);
        findViewById(R.id.beauty).setOnClickListener(menuClickListener);
        findViewById(R.id.motherhood).setOnClickListener(menuClickListener);
        findViewById(R.id.kitchen).setOnClickListener(menuClickListener);
        findViewById(R.id.decor).setOnClickListener(menuClickListener);
        findViewById(R.id.wedding).setOnClickListener(menuClickListener);
        findViewById(R.id.travel).setOnClickListener(menuClickListener);
        findViewById(R.id.married_life).setOnClickListener(menuClickListener);
        findViewById(R.id.personality_tests).setOnClickListener(menuClickListener);
        findViewById(R.id.dreams).setOnClickListener(menuClickListener);
        findViewById(R.id.most_viewed).setOnClickListener(menuClickListener);
        findViewById(R.id.favorites).setOnClickListener(menuClickListener);
        findViewById(R.id.horoscopes).setOnClickListener(menuClickListener);
        findViewById(R.id.polls).setOnClickListener(menuClickListener);
        findViewById(R.id.videos).setOnClickListener(menuClickListener);
        findViewById(R.id.settings).setOnClickListener(menuClickListener);
        findViewById(R.id.newsletter).setOnClickListener(menuClickListener);
	}

	@Override
	public void onStart(Bundle arguments) {

	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return 0;
	}

	public void onBackPressed(){
		// BaseActivity's back handling, with its exit animation, runs only when
		// slidingMenu.isMenuShowing() returns false; otherwise slidingMenu.showContent() is called.
		if(slidingMenu.isMenuShowing()){
			slidingMenu.showContent();
		}
		else
			super.onBackPressed();
	}
	
	/**
	 * Takes a View so it can be bound from a layout's android:onClick attribute.
	 */
	public void openMenu(View view){
		slidingMenu.showMenu();
	}

}
