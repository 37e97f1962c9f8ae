// Small replacement for WheelMenu's change listener (under the name the code uses).
package com.anupcowkur.wheelmenu;

public interface a_2 {
	void a(int selectedPosition);
}
