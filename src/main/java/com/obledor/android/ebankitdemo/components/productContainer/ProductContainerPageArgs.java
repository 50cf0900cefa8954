/*
 * Holds the values a product container page opens with: whether it shows details or transactions,
 * the account number, the product kind, a transaction id and an optional corporate group id. It is
 * Serializable so it can be passed between pages. Each nested enum maps its constants to int codes
 * and back, and fromValue returns a default for any unknown code. The container fragment writes
 * the account number back into this object when another product is picked, so the object is shared
 * and mutable.
 */
package com.obledor.android.ebankitdemo.components.productContainer;

import java.io.Serializable;

public class ProductContainerPageArgs implements Serializable {

  private ContainerType containerType;
  private String accountNumber;
  private ProductType productType;
  private int transactionId;
  /**
   * Boxed Integer that the constructor does not set, so it stays null until
   * setSelectedCorporateGroupId is called; the fragment passes it on to the chooser unchanged.
   */
  private Integer selectedCorporateGroupId;

  public ProductContainerPageArgs(ContainerType containerType, String accountNumber,
      ProductType productType, int transactionId) {
    this.containerType = containerType;
    this.accountNumber = accountNumber;
    this.productType = productType;
    this.transactionId = transactionId;
  }

  public ContainerType getContainerType() {
    return containerType;
  }

  public void setContainerType(ContainerType containerType) {
    this.containerType = containerType;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public ProductType getProductType() {
    return productType;
  }

  public void setProductType(ProductType productType) {
    this.productType = productType;
  }

  public int getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(int transactionId) {
    this.transactionId = transactionId;
  }

  public Integer getSelectedCorporateGroupId() {
    return selectedCorporateGroupId;
  }

  public void setSelectedCorporateGroupId(Integer selectedCorporateGroupId) {
    this.selectedCorporateGroupId = selectedCorporateGroupId;
  }

  public enum ContainerType {
    Details(0),
    Transactions(1);

    private int mValue;

    ContainerType(int value) {
      mValue = value;
    }

    public int getValue() {
      return mValue;
    }

    /**
     * Searches values() by code. A code that matches no constant, such as 7, returns Details
     * instead of null, so a caller cannot tell an unknown code from 0.
     */
    public static ContainerType fromValue(int value) {
      for (ContainerType type : ContainerType.values()) {
        if (type.mValue == value) {
          return type;
        }
      }
      return ContainerType.Details;
    }
  }

  public enum ProductType {
    SAVING_ACCOUNT(1),
    CREDIT_CARD(2),
    DEBIT_CARD(3),
    LOAN(12),
    CURRENT_ACCOUNT(18),
    PREPAID_CARD(19),
    ASSOCIATED_ACCOUNTS(99),
    INVESTMENT_ACCOUNT(8);

    private int mValue;

    ProductType(int value) {
      mValue = value;
    }

    public int getValue() {
      return mValue;
    }

    /**
     * Compares mValue and never uses ordinal(), because the codes do not follow declaration order
     * (INVESTMENT_ACCOUNT is 8 but is declared last). An unknown code such as 5 returns
     * CURRENT_ACCOUNT.
     */
    public static ProductType fromValue(int value) {

      for (ProductType type : ProductType.values()) {
        if (type.mValue == value) {
          return type;
        }
      }
      return ProductType.CURRENT_ACCOUNT;
    }
  }
}
