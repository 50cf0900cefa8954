/*
 * Adds to BaseView the results of reading and storing the background image path.
 */
package com.obledor.android.core.features.views.backgroundImageManagement;

import com.obledor.android.core.features.views.BaseView;

public interface BackgroundImageManagementView extends BaseView {

    void onGetBackgroundImagePathResult(String path);

    void onSetBackgroundImagePathResult(Boolean isSet);
}
