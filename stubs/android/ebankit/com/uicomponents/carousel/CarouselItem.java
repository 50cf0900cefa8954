// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// one entry of a SearchableListFragment: its id (reported when tapped), an image (a resource or a
// bitmap), its text with size and line count, and whether it can be chosen.
package android.ebankit.com.uicomponents.carousel;

import android.graphics.Bitmap;

public class CarouselItem {

    private final int id;
    private final int imageResId;
    private final String text;
    private final float textSize;
    private final int maxLines;
    private final int textColor;
    private final Bitmap image;
    private boolean enabled = true;

    public CarouselItem(int id, int imageResId, String text, float textSize, int maxLines, int textColor, Bitmap image) {
        this.id = id;
        this.imageResId = imageResId;
        this.text = text;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getTextColor() {
        return textColor;
    }

    public Bitmap getImage() {
        return image;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
