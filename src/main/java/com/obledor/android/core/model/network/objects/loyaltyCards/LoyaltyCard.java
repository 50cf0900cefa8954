/*
 * Holds one loyalty card's data (barcode, photos, expiry and notification settings, category,
 * favourite and pre-login flags) under a random UUID drawn when the object is built. That UUID is
 * the card's identity. The two constructors each draw a fresh one, while copyOfLoyaltyCard carries
 * the existing one over, so a copy and its source share the same identity. Getters and setters
 * expose every field except the UUID, which has no setter and so stays fixed after construction or
 * copying.
 */
package com.obledor.android.core.model.network.objects.loyaltyCards;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class LoyaltyCard implements Serializable {
    /**
     * Only the constructors assign a new value here, and only copyOfLoyaltyCard overwrites it with
     * another card's value, so equal UUIDs mean one card and its copies.
     */
    private UUID loyaltyCardUUID;
    private String barcode;
    private String barcodeFormat;
    private String name;
    /**
     * Stored as a String; the class itself never reads or checks its content.
     */
    private String frontPhoto;
    private String backPhoto;
    private Date expiryDate;
    private String number;
    private UUID categoryId;
    private boolean expiryNotification;
    private Date dateExpiryNotification;
    private boolean isFavourite;
    /**
     * Boxed, unlike isFavourite, so it can be null when the full constructor receives null or the
     * no-arg constructor leaves it unset; setShowPreLogin takes a primitive and so can never put
     * null back.
     */
    private Boolean showPreLogin;

    /**
     * Every call draws a new random UUID, so two cards built from identical arguments still count
     * as distinct cards.
     */
    public LoyaltyCard(String barcode, String barcodeFormat, String name, String frontPhoto, String backPhoto, Date expiryDate, String number, UUID categoryId, boolean expiryNotification, Date dateExpiryNotification, boolean isFavourite, Boolean showPreLogin) {
        this.loyaltyCardUUID = UUID.randomUUID();
        this.barcode = barcode;
        this.barcodeFormat = barcodeFormat;
        this.name = name;
        this.frontPhoto = frontPhoto;
        this.backPhoto = backPhoto;
        this.expiryDate = expiryDate;
        this.number = number;
        this.categoryId = categoryId;
        this.expiryNotification = expiryNotification;
        this.dateExpiryNotification = dateExpiryNotification;
        this.isFavourite = isFavourite;
        this.showPreLogin = showPreLogin;
    }

    /**
     * Only the UUID is set here; object fields stay null and the two primitive flags stay false
     * until the setters fill them.
     */
    public LoyaltyCard() {
        this.loyaltyCardUUID = UUID.randomUUID();
    }

    /**
     * The no-arg constructor draws a throwaway UUID that is overwritten at once with this card's
     * UUID, so the copy keeps the same identity. The copy is shallow: both Date fields point at
     * the same mutable Date objects, so changing one through Date's own setters shows in both
     * cards. Strings and UUIDs are immutable, so sharing them is harmless.
     */
    public LoyaltyCard copyOfLoyaltyCard() {
        LoyaltyCard copyLoyaltyCard = new LoyaltyCard();
        copyLoyaltyCard.loyaltyCardUUID = this.loyaltyCardUUID;
        copyLoyaltyCard.barcode = this.barcode;
        copyLoyaltyCard.barcodeFormat = this.barcodeFormat;
        copyLoyaltyCard.name = this.name;
        copyLoyaltyCard.frontPhoto = this.frontPhoto;
        copyLoyaltyCard.backPhoto = this.backPhoto;
        copyLoyaltyCard.expiryDate = this.expiryDate;
        copyLoyaltyCard.number = this.number;
        copyLoyaltyCard.categoryId = this.categoryId;
        copyLoyaltyCard.expiryNotification = this.expiryNotification;
        copyLoyaltyCard.dateExpiryNotification = this.dateExpiryNotification;
        copyLoyaltyCard.isFavourite = this.isFavourite;
        copyLoyaltyCard.showPreLogin = this.showPreLogin;
        return copyLoyaltyCard;
    }

    public String getBackPhoto() {
        return backPhoto;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBarcodeFormat() {
        return barcodeFormat;
    }

    public UUID getCategoryId() {
        return categoryId;
    }

    public Date getDateExpiryNotification() {
        return dateExpiryNotification;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public UUID getLoyaltyCardUUID() {
        return loyaltyCardUUID;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isExpiryNotification() {
        return expiryNotification;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    /**
     * Returns the boxed value as stored; a caller that unboxes it, for example in an if test, gets
     * a NullPointerException when it was never set.
     */
    public Boolean isShowPreLogin() {
        return showPreLogin;
    }

    public void setBackPhoto(String backPhoto) {
        this.backPhoto = backPhoto;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBarcodeFormat(String barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public void setCategoryId(UUID categoryId) {
        this.categoryId = categoryId;
    }

    public void setDateExpiryNotification(Date dateExpiryNotification) {
        this.dateExpiryNotification = dateExpiryNotification;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryNotification(boolean expiryNotification) {
        this.expiryNotification = expiryNotification;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Autoboxes the primitive, so after this call the getter never returns null.
     */
    public void setShowPreLogin(boolean showPreLogin) {
        this.showPreLogin = showPreLogin;
    }

    /**
     * Prints every field, including barcode, number and photo strings, with nulls shown as the
     * text null.
     */
    @Override
    public String toString() {
        return "LoyaltyCard{" +
                "loyaltyCardUUID=" + loyaltyCardUUID +
                ", barcode='" + barcode + '\'' +
                ", barcodeFormat='" + barcodeFormat + '\'' +
                ", name='" + name + '\'' +
                ", frontPhoto='" + frontPhoto + '\'' +
                ", backPhoto='" + backPhoto + '\'' +
                ", expiryDate=" + expiryDate +
                ", number='" + number + '\'' +
                ", categoryId=" + categoryId +
                ", expiryNotification=" + expiryNotification +
                ", dateExpiryNotification=" + dateExpiryNotification +
                ", isFavourite=" + isFavourite +
                ", showPreLogin=" + showPreLogin +
                '}';
    }
}
