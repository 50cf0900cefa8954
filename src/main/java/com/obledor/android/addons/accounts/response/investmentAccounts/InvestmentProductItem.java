/*
 * Holds one investment product entry as Gson reads it from JSON, with the same fields and JSON
 * keys as the partner entry class. These are an id, a description, two client-number pattern
 * strings, a maximum length, extended properties and roles. Getters and setters pass values
 * through unchanged.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvestmentProductItem implements Serializable {

  @SerializedName("Id")
  private String id;

  @SerializedName("Description")
  private String description;

  /**
   * Kept as raw text with no compilation here. An invalid pattern surfaces only when a caller
   * compiles it, as a PatternSyntaxException from java.util.regex.
   */
  @SerializedName("ClientNumberRegex")
  private String clientNumberRegex;

  @SerializedName("ClientNumberRegexMW")
  private String clientNumberRegexMW;

  /**
   * Boxed Integer; null when the key is absent, so unboxing it without a check throws
   * NullPointerException.
   */
  @SerializedName("ClientNumberMaxLenght")
  private Integer clientNumberMaxLenght;

  @SerializedName("ExtendedProperties")
  private List<ExtendedPropertie> extendedProperties;

  @SerializedName("Roles")
  private List<Roles> roles;

  /**
   * Because no no-argument constructor exists, Gson by default allocates instances without calling
   * this one, so only direct callers pass through these assignments.
   */
  public InvestmentProductItem(String id, String description, String clientNumberRegex, String clientNumberRegexMW, Integer clientNumberMaxLenght, List<ExtendedPropertie> extendedProperties, List<Roles> roles) {
    this.id = id;
    this.description = description;
    this.clientNumberRegex = clientNumberRegex;
    this.clientNumberRegexMW = clientNumberRegexMW;
    this.clientNumberMaxLenght = clientNumberMaxLenght;
    this.extendedProperties = extendedProperties;
    this.roles = roles;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getClientNumberRegex() {
    return clientNumberRegex;
  }

  public void setClientNumberRegex(String clientNumberRegex) {
    this.clientNumberRegex = clientNumberRegex;
  }

  public String getClientNumberRegexMW() {
    return clientNumberRegexMW;
  }

  public void setClientNumberRegexMW(String clientNumberRegexMW) {
    this.clientNumberRegexMW = clientNumberRegexMW;
  }

  public Integer getClientNumberMaxLenght() {
    return clientNumberMaxLenght;
  }

  public void setClientNumberMaxLenght(Integer clientNumberMaxLenght) {
    this.clientNumberMaxLenght = clientNumberMaxLenght;
  }

  /**
   * Hands out the stored list itself rather than a copy.
   */
  public List<ExtendedPropertie> getExtendedProperties() {
    return extendedProperties;
  }

  public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
    this.extendedProperties = extendedProperties;
  }

  public List<Roles> getRoles() {
    return roles;
  }

  public void setRoles(List<Roles> roles) {
    this.roles = roles;
  }
}
