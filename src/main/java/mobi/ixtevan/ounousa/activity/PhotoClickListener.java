/*
 * Click handler for one gallery photo that opens ImageViewer with the tapped photo, its position,
 * and the full photo and caption lists read from the adapter's PhotoGallery.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PhotoClickListener implements OnClickListener {
	
	final PhotoGalleryAdapter adapter;
	
	private final int position;
	
	PhotoClickListener(PhotoGalleryAdapter adapter, int position) {
		this.adapter = adapter;
	    this.position = position;
    }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.gallery, ImageViewer.class);
    // position indexes photos directly, so it must be within the list that the adapter was built
    // on.
    intent.putExtra("image", adapter.gallery.photos.get(position));
    intent.putExtra("position", position);
    intent.putStringArrayListExtra("photos", adapter.gallery.photos);
    intent.putStringArrayListExtra("captions", adapter.gallery.captions);
    adapter.gallery.startActivity(intent);
  }
}
