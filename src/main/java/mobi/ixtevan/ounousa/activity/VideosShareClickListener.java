package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.c.a.ListPickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class VideosShareClickListener implements OnClickListener {
	
	final VideosActivity activity;
	
	VideosShareClickListener(VideosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does nothing until filters are loaded. Otherwise the value of each filter pair becomes
		// an entry of the category picker.
		if(activity.videoFilters != null && !activity.videoFilters.isEmpty()) {
			List<String> IDs = new ArrayList<String>();
			for(BasicNameValuePair pair : activity.videoFilters) {
				IDs.add(pair.getValue());
			}
			
			ListPickerDialog<String> picker = new ListPickerDialog<String>(true, 1);
			picker.setItems(IDs);
			picker.show(activity.getSupportFragmentManager());
		}
		
	}

}
