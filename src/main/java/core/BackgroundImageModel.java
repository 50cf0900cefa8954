/*
 * Reads the cached login-background path and hands it to the listener instead of returning it.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.DataCacheData;

public final class BackgroundImageModel extends BaseModel {

    private static final String BACKGROUND_IMAGE_PATH_KEY = "backgroundImagePath";

    public final BackgroundImageListener listener;

    public BackgroundImageModel(BackgroundImageListener listener) {
        this.listener = listener;
    }

    /**
     * The path stored for the login background, or null when none was stored.
     */
    public void getBackgroundImagePath() {
        Object path = DataCacheData.getObjectFromKey(BACKGROUND_IMAGE_PATH_KEY);
        // Any cached value that is not a String, including a missing entry, reaches the listener
        // as null.
        listener.onGetBackgroundImagePathResult(path instanceof String ? (String) path : null);
    }

    public interface BackgroundImageListener {

        void onGetBackgroundImagePathResult(String path);
        void onSetBackgroundImagePathResult(Boolean result);
    }
}
