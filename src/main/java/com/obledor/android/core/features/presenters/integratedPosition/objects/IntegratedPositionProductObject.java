package com.obledor.android.core.features.presenters.integratedPosition.objects;

import com.obledor.android.core.model.network.objects.integratedPosition.Value;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One product type inside a currency group, with its total value, its share and the Value entries
 * behind them.
 */
public class IntegratedPositionProductObject implements Serializable {

    //<editor-fold desc="Private Fields">
    private static final long serialVersionUID = 2999225737933612535L;
    /**
     * Boxed, so null means no type was set; unboxing it into an int throws NullPointerException.
     */
    private Integer productType;
    private BigDecimal totalValue;
    private BigDecimal totalValuePercentage;
    private List<Value> items;
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public IntegratedPositionProductObject() {
    }

    public IntegratedPositionProductObject(Integer productType, BigDecimal totalValue, BigDecimal totalValuePercentage, List<Value> items) {
        this.productType = productType;
        this.totalValue = totalValue;
        this.totalValuePercentage = totalValuePercentage;
        this.items = items;
    }

    /**
     * @return current list of {@link Value}, creates a empty list if {@link IntegratedPositionProductObject#items} is null.
     */
    public List<Value> getItems() {
        // Creates and stores an empty list on first access, so callers never get null. Adding to
        // the returned list changes this object.
        if (items == null)
            items = new ArrayList<>();
        return items;
    }

    /**
     * @return product type.
     */
    public Integer getProductType() {
        return productType;
    }

    /**
     * @return total value.
     */
    public BigDecimal getTotalValue() {
        return totalValue;
    }

    /**
     * @return current percentage.
     */
    public BigDecimal getTotalValuePercentage() {
        return totalValuePercentage;
    }

    /**
     * @param items list of {@link Value} to be set.
     */
    public void setItems(List<Value> items) {
        // Accepts null; the next getItems call then replaces it with a new empty list.
        this.items = items;
    }

    /**
     * @param productType int value that represent the product type.
     */
    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    /**
     * @param totalValue - The value to be set.
     */
    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * @param totalValuePercentage - The percentage to be set.
     */
    public void setTotalValuePercentage(BigDecimal totalValuePercentage) {
        this.totalValuePercentage = totalValuePercentage;
    }

    @Override
    public String toString() {
        // Reads items directly, so this prints null instead of an empty list.
        return "IntegratedPositionProductObject{" +
                "productType=" + productType +
                ", totalValue=" + totalValue +
                ", totalValuePercentage=" + totalValuePercentage +
                ", items=" + items +
                '}';
    }
    //</editor-fold>

}
