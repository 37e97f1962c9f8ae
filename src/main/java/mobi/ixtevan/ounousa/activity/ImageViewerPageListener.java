package mobi.ixtevan.ounousa.activity;

class ImageViewerPageListener implements android.support.v4.view.cd {
    final ImageViewer viewer;

    ImageViewerPageListener(ImageViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Stores the pager page index, which counts in reverse from the photo index used when the
     * pager started.
     */
    @Override
    public void a(int position) {
        viewer.position = position;
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
        // Do Nothing
    }

    @Override
    public void b(int arg0) {
        // Do Nothing
    }
}
