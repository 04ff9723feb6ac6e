/*
 * Click callback for one photo cell that ignores its argument. It reads the adapter's onPhotoClick
 * at click time rather than at bind time and passes the captured photo to it.
 */
package app.ui.home;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

public final class PhotoClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhotoListAdapter adapter;
    public final PhotoModel photo;

    public PhotoClickAction(PhotoListAdapter adapter, PhotoModel photo) {
        super(1);
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.functions.Function1 photoClickListener = adapter.onPhotoClick;
        // With no listener set, the click does nothing.
        if (photoClickListener != null) {
            photoClickListener.invoke(photo);
        }
        return kotlin.Unit.INSTANCE;
    }
}
