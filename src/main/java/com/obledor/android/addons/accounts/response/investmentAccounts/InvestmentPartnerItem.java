/*
 * Holds one investment partner entry as Gson reads it from JSON: an id and description, two
 * client-number pattern strings, a maximum client-number length, extended properties and roles.
 * Each field binds to the key in its @SerializedName. Every method other than the constructor is a
 * plain getter or setter with no checks.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvestmentPartnerItem implements Serializable {

  @SerializedName("Id")
  private String id;

  @SerializedName("Description")
  private String description;

  /**
   * Both pattern strings are stored as text. Nothing in this class compiles or applies them, so a
   * malformed pattern only fails where a caller hands it to a regex engine such as
   * java.util.regex.Pattern.
   */
  @SerializedName("ClientNumberRegex")
  private String clientNumberRegex;

  @SerializedName("ClientNumberRegexMW")
  private String clientNumberRegexMW;

  /**
   * Boxed Integer that is null when the key is missing, so a caller comparing a length against it
   * must check for null before unboxing.
   */
  @SerializedName("ClientNumberMaxLenght")
  private Integer clientNumberMaxLenght;

  @SerializedName("ExtendedProperties")
  private List<ExtendedPropertie> extendedProperties;

  @SerializedName("Roles")
  private List<Roles> roles;

  /**
   * Gson by default bypasses this constructor, because there is no no-argument one, so parsed
   * instances get their fields straight from the JSON.
   */
  public InvestmentPartnerItem(String id, String description, String clientNumberRegex, String clientNumberRegexMW, Integer clientNumberMaxLenght, List<ExtendedPropertie> extendedProperties, List<Roles> roles) {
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

  public List<ExtendedPropertie> getExtendedProperties() {
    return extendedProperties;
  }

  public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
    this.extendedProperties = extendedProperties;
  }

  /**
   * Returns the stored list reference, so a caller's changes to it alter this entry.
   */
  public List<Roles> getRoles() {
    return roles;
  }

  public void setRoles(List<Roles> roles) {
    this.roles = roles;
  }
}
