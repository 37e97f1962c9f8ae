// Small replacement for the picker dialog library's listener: the screen that shows a picker hears the choice.
package com.c.a;

public interface ListPickerListener {
	void onItemPicked(int position);

	void onItemPicked(int position, int choiceGroup);
}
