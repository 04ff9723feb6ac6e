package app.ui.home;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

public final class PhotoClickAction extends rh.k_2 implements qh.l_2 {
    public final PhotoListAdapter adapter;
    public final PhotoModel photo;

    public PhotoClickAction(PhotoListAdapter adapter, PhotoModel photo) {
        super(1);
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The listener is read at click time; with none set, the click does nothing.
        qh.l_2 photoClickListener = adapter.onPhotoClick;
        if (photoClickListener != null) {
            photoClickListener.invoke(photo);
        }
        return gh.n_2.a;
    }
}
