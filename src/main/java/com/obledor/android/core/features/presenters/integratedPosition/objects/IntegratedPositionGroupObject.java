package com.obledor.android.core.features.presenters.integratedPosition.objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Holds one currency's totals together with its asset and liability products. Nothing here
 * computes or checks the totals, so the values and percentages only agree if the caller sets them
 * to agree. Keep serialVersionUID unchanged, or instances serialized earlier will no longer read
 * back.
 */
public class IntegratedPositionGroupObject implements Serializable {

    //<editor-fold desc="Private Fields">
    private static final long serialVersionUID = -3229805758493052277L;
    private BigDecimal totalAssetsValue;
    private BigDecimal totalAssetsPercentage;
    private BigDecimal totalLiabilitiesValue;
    private BigDecimal totalLiabilitiesPercentage;
    private BigDecimal totalValue;
    /**
     * A free string; no currency format is checked.
     */
    private String currency;
    private List<IntegratedPositionProductObject> assets;
    private List<IntegratedPositionProductObject> liabilities;
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public IntegratedPositionGroupObject() {
    }

    /**
     * Stores both lists by reference without copying, so later changes to the caller's lists show
     * up here.
     */
    public IntegratedPositionGroupObject(BigDecimal totalAssetsValue, BigDecimal totalAssetsPercentage, BigDecimal totalLiabilitiesValue,
                                         BigDecimal totalLiabilitiesPercentage, BigDecimal totalValue, String currency,
                                         List<IntegratedPositionProductObject> assets, List<IntegratedPositionProductObject> liabilities) {
        this.totalAssetsValue = totalAssetsValue;
        this.totalAssetsPercentage = totalAssetsPercentage;
        this.totalLiabilitiesValue = totalLiabilitiesValue;
        this.totalLiabilitiesPercentage = totalLiabilitiesPercentage;
        this.totalValue = totalValue;
        this.currency = currency;
        this.assets = assets;
        this.liabilities = liabilities;
    }

    //<editor-fold desc="Getters">

    /**
     * @return current list of {@link IntegratedPositionProductObject}
     */
    public List<IntegratedPositionProductObject> getAssets() {
        // Unlike the list getters in IntegratedPositionObject and IntegratedPositionProductObject,
        // this returns null when no list was set.
        return assets;
    }

    /**
     * @return - current currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return current list of {@link IntegratedPositionProductObject}
     */
    public List<IntegratedPositionProductObject> getLiabilities() {
        // Returns null when no list was set; there is no lazy empty list here.
        return liabilities;
    }

    /**
     * @return current assets percentage.
     */
    public BigDecimal getTotalAssetsPercentage() {
        return totalAssetsPercentage;
    }

    /**
     * @return current assets value.
     */
    public BigDecimal getTotalAssetsValue() {
        return totalAssetsValue;
    }

    /**
     * @return current liabilities percentage.
     */
    public BigDecimal getTotalLiabilitiesPercentage() {
        return totalLiabilitiesPercentage;
    }

    /**
     * @return current liabilities value.
     */
    public BigDecimal getTotalLiabilitiesValue() {
        return totalLiabilitiesValue;
    }

    /**
     * @return current total value.
     */
    public BigDecimal getTotalValue() {
        return totalValue;
    }
    //</editor-fold>

    //<editor-fold desc="Setters">

    /**
     * @param assets list of {@link IntegratedPositionProductObject} to be set.
     */
    public void setAssets(List<IntegratedPositionProductObject> assets) {
        this.assets = assets;
    }

    /**
     * @param currency - currency to be set.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @param liabilities list of {@link IntegratedPositionProductObject} to be set.
     */
    public void setLiabilities(List<IntegratedPositionProductObject> liabilities) {
        this.liabilities = liabilities;
    }

    /**
     * @param totalAssetsPercentage - assets percentage to be set.
     */
    public void setTotalAssetsPercentage(BigDecimal totalAssetsPercentage) {
        this.totalAssetsPercentage = totalAssetsPercentage;
    }

    /**
     * @param totalAssetsValue - assets value to be set.
     */
    public void setTotalAssetsValue(BigDecimal totalAssetsValue) {
        this.totalAssetsValue = totalAssetsValue;
    }

    /**
     * @param totalLiabilitiesPercentage - liabilities percentage to be set.
     */
    public void setTotalLiabilitiesPercentage(BigDecimal totalLiabilitiesPercentage) {
        this.totalLiabilitiesPercentage = totalLiabilitiesPercentage;
    }

    /**
     * @param totalLiabilitiesValue - liabilities value to be set.
     */
    public void setTotalLiabilitiesValue(BigDecimal totalLiabilitiesValue) {
        this.totalLiabilitiesValue = totalLiabilitiesValue;
    }

    /**
     * @param totalValue - total value to be set.
     */
    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }
    //</editor-fold>

    @Override
    public String toString() {
        // Prints both product lists through their own toString, so the output grows with every
        // product and item.
        return "IntegratedPositionGroupObject{" +
                "totalAssetsValue=" + totalAssetsValue +
                ", totalAssetsPercentage=" + totalAssetsPercentage +
                ", totalLiabilitiesValue=" + totalLiabilitiesValue +
                ", totalLiabilitiesPercentage=" + totalLiabilitiesPercentage +
                ", totalValue=" + totalValue +
                ", currency='" + currency + '\'' +
                ", assets=" + assets +
                ", liabilities=" + liabilities +
                '}';
    }

    //</editor-fold>
}
