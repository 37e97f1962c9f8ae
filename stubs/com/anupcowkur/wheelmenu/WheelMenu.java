// Small replacement for Android-Wheel-Menu: a wheel image divided into slots; a tap turns the wheel to the
// tapped slot. Slots count from 1 at the top, clockwise, and the listener hears the new slot.
package com.anupcowkur.wheelmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class WheelMenu extends ImageView {
	/** Hears the slot the wheel turned to. */
	public interface WheelChangeListener {
		void onSelectionChange(int selectedPosition);
	}

	private int divCount = 1;
	private int selectedPosition = 1;
	private WheelChangeListener listener;

	public WheelMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDivCount(int divCount) {
		this.divCount = divCount;
	}

	public void setWheelImage(int drawableId) {
		setImageResource(drawableId);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setWheelChangeListener(WheelChangeListener listener) {
		this.listener = listener;
	}

	/** Turns the wheel to a slot, 1 to the division count, and tells the listener. */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		setRotation(-360f * (position - 1) / divCount);
		if (listener != null) listener.onSelectionChange(position);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
			int slot = (int) Math.round(((angle + 360) % 360) / (360.0 / divCount)) % divCount;
			setSelectedPosition((selectedPosition - 1 + slot) % divCount + 1);
		}
		return true;
	}
}
