package core;

import com.obledor.android.core.features.models.BaseModel;

/**
 * Holds just the listener for background image path results. This class issues no requests itself.
 */
public final class BackgroundImageModel extends BaseModel {

    public final BackgroundImageListener listener;

    public BackgroundImageModel(BackgroundImageListener listener) {
        this.listener = listener;
    }

    public interface BackgroundImageListener {

        void onGetBackgroundImagePathResult(String path);
        void onSetBackgroundImagePathResult(Boolean result);
    }
}
