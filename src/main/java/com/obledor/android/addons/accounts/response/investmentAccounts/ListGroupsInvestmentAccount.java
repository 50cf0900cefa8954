/*
 * Models a labelled, ordered group of investment-account detail items that can nest child groups
 * of the same type, with fields bound to JSON keys by Gson. Its natural ordering compares the
 * Order values, so sorting a list of groups puts the lower Order first. Unlike the item classes,
 * it is not Serializable.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGroupsInvestmentAccount implements Comparable<ListGroupsInvestmentAccount> {

  @SerializedName("DetailItemList")
  private List<DetailItemListInvestmentAccount> DetailItemList;
  @SerializedName("Order")
  private Integer Order;
  @SerializedName("Visible")
  private Boolean Visible;
  @SerializedName("GroupLabel")
  private String GroupLabel;
  /**
   * Sorting a list of groups does not reach into these nested lists, so each level has to be
   * sorted separately.
   */
  @SerializedName("SubGroupDetailItem")
  private List<ListGroupsInvestmentAccount> subGroupDetailItem;

  public ListGroupsInvestmentAccount(List<DetailItemListInvestmentAccount> detailItemList, Integer order, Boolean visible, String groupLabel, List<ListGroupsInvestmentAccount> subGroupDetailItem) {
    DetailItemList = detailItemList;
    Order = order;
    Visible = visible;
    GroupLabel = groupLabel;
    this.subGroupDetailItem = subGroupDetailItem;
  }

  public List<DetailItemListInvestmentAccount> getDetailItemList() {
    return DetailItemList;
  }

  public void setDetailItemList(List<DetailItemListInvestmentAccount> detailItemList) {
    DetailItemList = detailItemList;
  }

  public Integer getOrder() {
    return Order;
  }

  public void setOrder(Integer order) {
    Order = order;
  }

  public Boolean getVisible() {
    return Visible;
  }

  public void setVisible(Boolean visible) {
    Visible = visible;
  }

  public String getGroupLabel() {
    return GroupLabel;
  }

  public void setGroupLabel(String groupLabel) {
    GroupLabel = groupLabel;
  }

  public List<ListGroupsInvestmentAccount> getSubGroupDetailItem() {
    return subGroupDetailItem;
  }

  public void setSubGroupDetailItem(List<ListGroupsInvestmentAccount> subGroupDetailItem) {
    this.subGroupDetailItem = subGroupDetailItem;
  }


  /**
   * For example, Orders 2 and 5 give a negative result, so the group with 2 sorts first. If either
   * Order is null the result is 0, and such a group counts as equal to every other. The argument
   * itself must not be null.
   */
  @Override
  public int compareTo(ListGroupsInvestmentAccount string) {
    if (getOrder() != null
            && string.getOrder() != null) {
      return getOrder().compareTo(string.getOrder());
    }
    return 0;
  }
}
