// Small replacement for the picker dialog library's listener: the screen that shows a picker hears the choice.
package com.c.a;

public interface i {
	void a(int position);

	void a(int position, int choiceGroup);
}
