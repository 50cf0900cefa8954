/*
 * Carries the settings of one state screen for StateView. These are the icon, the title and
 * description as resource ids or strings, the button text, a full-screen flag, two top margins,
 * and the button's listener. The constructors chain into one another, each setting a few more
 * fields on top of the defaults. A value of -1 in any id field means not given, and in StateView a
 * string text takes precedence over its resource id. Only the listener can change after
 * construction.
 */
package com.obledor.android.ebankitdemo.components.stateView;

/**
 * What a state view shows in place of a screen's content (an empty list, an error, no access): a
 * picture, a title and a description (string resources, or texts already formatted; -1 for none),
 * and a button whose tap goes to the StateClickListener. A full-screen state covers the whole
 * screen; otherwise it only takes the room it needs. The two margin dimensions, when given, move
 * the title and the description down.
 */
public class StateViewInfo {

    /**
     * Required: StateView reads the icon without a null check.
     */
    private final IconInfo iconInfo;
    private int titleResId = -1;
    private String title;
    private int descriptionResId = -1;
    private String description;
    private int buttonTextResId = -1;
    /**
     * A state is full screen unless a constructor passes false.
     */
    private boolean fullScreen = true;
    private int titleMarginTopDimenResId = -1;
    private int descriptionMarginTopDimenResId = -1;
    private StateClickListener stateClickListener;

    public StateViewInfo(IconInfo iconInfo, int titleResId, int descriptionResId) {
        this.iconInfo = iconInfo;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public StateViewInfo(IconInfo iconInfo, int titleResId, int descriptionResId, boolean fullScreen) {
        this(iconInfo, titleResId, descriptionResId);
        this.fullScreen = fullScreen;
    }

    public StateViewInfo(IconInfo iconInfo, int titleResId, int descriptionResId, int buttonTextResId, boolean fullScreen) {
        this(iconInfo, titleResId, descriptionResId, fullScreen);
        this.buttonTextResId = buttonTextResId;
    }

    public StateViewInfo(IconInfo iconInfo, int titleResId, boolean fullScreen) {
        // Passes -1 as the description resource, so the state has no description.
        this(iconInfo, titleResId, -1, fullScreen);
    }

    public StateViewInfo(IconInfo iconInfo, int titleResId, boolean fullScreen, int titleMarginTopDimenResId) {
        this(iconInfo, titleResId, -1, fullScreen);
        this.titleMarginTopDimenResId = titleMarginTopDimenResId;
    }

    public StateViewInfo(IconInfo iconInfo, String title, int descriptionResId, int buttonTextResId, boolean fullScreen,
                         int titleMarginTopDimenResId, int descriptionMarginTopDimenResId) {
        // The title resource is -1, so StateView shows the string title instead, or no title when
        // that string is null.
        this(iconInfo, -1, descriptionResId, buttonTextResId, fullScreen);
        this.title = title;
        this.titleMarginTopDimenResId = titleMarginTopDimenResId;
        this.descriptionMarginTopDimenResId = descriptionMarginTopDimenResId;
    }

    public StateViewInfo(IconInfo iconInfo, int titleResId, String description, boolean fullScreen,
                         int titleMarginTopDimenResId, int descriptionMarginTopDimenResId) {
        // The description resource is -1, so the string description is shown instead, or none when
        // that string is null.
        this(iconInfo, titleResId, -1, fullScreen);
        this.description = description;
        this.titleMarginTopDimenResId = titleMarginTopDimenResId;
        this.descriptionMarginTopDimenResId = descriptionMarginTopDimenResId;
    }

    /**
     * A state with texts given as strings, such as an error message from the server.
     */
    public StateViewInfo(IconInfo iconInfo, String title, String description, int buttonTextResId) {
        // This constructor chains to no other, so the title and description resources, both
        // margins and fullScreen keep their field defaults: -1 and true.
        this.iconInfo = iconInfo;
        this.title = title;
        this.description = description;
        this.buttonTextResId = buttonTextResId;
    }

    public IconInfo getIconInfo() {
        return iconInfo;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getTitle() {
        return title;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public String getDescription() {
        return description;
    }

    public int getButtonTextResId() {
        return buttonTextResId;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public int getTitleMarginTopDimenResId() {
        return titleMarginTopDimenResId;
    }

    public int getDescriptionMarginTopDimenResId() {
        return descriptionMarginTopDimenResId;
    }

    public StateClickListener getStateClickListener() {
        return stateClickListener;
    }

    /**
     * StateView reads the listener at each tap, so it may be set after the view has been built.
     */
    public void setStateClickListener(StateClickListener stateClickListener) {
        this.stateClickListener = stateClickListener;
    }
}
