// Small replacement for the picker dialog library: a list of choices; picking one tells the hosting activity
// (a ListPickerListener) the position and this picker's choice group, and closes.
package com.c.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class ListPickerDialog<T> extends DialogFragment {
	private final int choiceGroup;
	private final List<T> items = new ArrayList<T>();

	public ListPickerDialog(boolean cancelable, int choiceGroup) {
		this.choiceGroup = choiceGroup;
		setCancelable(cancelable);
	}

	public void setItems(List<T> values) {
		items.clear();
		items.addAll(values);
	}

	public void show(FragmentManager manager) {
		show(manager, "picker");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		CharSequence[] labels = new CharSequence[items.size()];
		for (int n = 0; n < labels.length; n++) labels[n] = String.valueOf(items.get(n));
		return new AlertDialog.Builder(getActivity()).setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((ListPickerListener) getActivity()).onItemPicked(which, choiceGroup);
			}
		}).create();
	}
}
