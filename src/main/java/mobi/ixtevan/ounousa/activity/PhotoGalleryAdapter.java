/*
 * List adapter over the photo URLs held by a PhotoGallery: the count and items come straight from
 * gallery.photos, and each row inflates an image view, loads the photo through the gallery's
 * imageLoader and attaches a PhotoClickListener for that position.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import mobi.ixtevan.ounousa.R;

class PhotoGalleryAdapter extends BaseAdapter {
	
	final PhotoGallery gallery;
	
	PhotoGalleryAdapter(PhotoGallery gallery) {
		this.gallery = gallery;
	}

  public String getPhoto(int position) {
    return gallery.photos.get(position);
  }

  @Override
  public int getCount() {
    return gallery.photos.size();
  }

  @Override
  public Object getItem(int position) {
    return getPhoto(position);
  }

  @Override
  public long getItemId(int position) {
    // The position itself serves as the id, as items have no separate key.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new view is inflated on every call and convertView is not reused, so each row gets a fresh
    // listener bound to its own position.
    View view = gallery.getLayoutInflater().inflate(R.layout.photo_gallery_image_item, null);

    ImageView imageView = (ImageView) view.findViewById(R.id.image);
    imageView.setOnClickListener(new PhotoClickListener(this, position));

    gallery.imageLoader.displayImage(gallery.photos.get(position), imageView);

    return view;
  }
  

}
