/*
 * Holds the details of one transfer step as a data object mapped by Gson: each @SerializedName
 * gives the exact JSON key, so Java field names can be renamed freely but the quoted keys must
 * keep matching the payload. Gson reads and writes the fields directly by reflection, so the
 * getters and setters serve only code that uses the object afterward. Nothing here computes,
 * converts or validates, and each code, description and formatted amount changes only when set on
 * its own. Java serialization of the object needs every non-null nested object to be serializable
 * as well.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it, so field initializers run
 * and any key missing from the JSON leaves its field null; when default Gson writes the object
 * back to JSON, those null fields are left out.
 */
public class BodyStepTransferDetails implements Serializable {

    /**
     * Starts as null, the same as the default, and stays null when InputsCollection is absent or
     * JSON null, so code iterating it must check for null instead of expecting an empty list.
     */
    @SerializedName("InputsCollection")
    private List<InputCollection> inputsCollection = null;
    /**
     * Boxed Boolean, as is every Boolean, Double and Integer field in this class, so a missing key
     * yields null rather than false or zero; unboxing such a value, for example in an if test,
     * throws NullPointerException.
     */
    @SerializedName("UseInternationalCorrespondentBank")
    private Boolean useInternationalCorrespondentBank;
    @SerializedName("DestinationCountry")
    private String destinationCountry;
    @SerializedName("SourceAccountNumber")
    private String sourceAccountNumber;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("Alias")
    private String alias;
    @SerializedName("RelationshipWithSender")
    private String relationshipWithSender;
    /**
     * Kept apart from sourceAccountNumber and from the next field; nothing here derives one from
     * another, so each holds whatever the payload or its own setter last stored.
     */
    @SerializedName("DisplaySourceAccountNumber")
    private String displaySourceAccountNumber;
    @SerializedName("DisplaySourceAccountNumberObfuscated")
    private String displaySourceAccountNumberObfuscated;
    @SerializedName("UseInternationalCorrespondentBankDescription")
    private String useInternationalCorrespondentBankDescription;
    @SerializedName("CustomName")
    private String customName;
    /**
     * Text form of an amount, stored independently of the numeric amount field; setAmount leaves
     * this string as it was, so code that shows it after editing the amount has to set both.
     */
    @SerializedName("AmountFormatted")
    private String amountFormatted;
    @SerializedName("ExchangeRateItem")
    private ExchangeDetail exchangeRateItem;
    /**
     * Numeric total with its own text twin below; neither is computed from amount or the exchange
     * item here, so all of them can disagree once one is changed through a setter.
     */
    @SerializedName("TotalAmount")
    private Double totalAmount;
    @SerializedName("TotalAmountFormatted")
    private String totalAmountFormatted;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("ReasonDescription")
    private String reasonDescription;
    @SerializedName("ReasonExtraInput")
    private String reasonExtraInput;
    @SerializedName("TransferTypeDescription")
    private String transferTypeDescription;
    /**
     * Kept as raw text with no parsing or format check, so whatever date layout the payload uses
     * reaches callers unchanged.
     */
    @SerializedName("TransferDate")
    private String transferDate;
    @SerializedName("ScheduleDetail")
    private ScheduleDetails scheduleDetail;
    /**
     * Shared by two accessor pairs, getIsPepHio/setIsPepHio and getPepHio/setPepHio, so a value
     * written through either pair is read back by both.
     */
    @SerializedName("IsPepHio")
    private Boolean isPepHio;
    @SerializedName("IsPepHioDescription")
    private String isPepHioDescription;
    @SerializedName("SourceOfWealth")
    private String sourceOfWealth;
    @SerializedName("SourceOfWealthDescription")
    private String sourceOfWealthDescription;
    /**
     * Shared by getIsActingOnSomeoneElseInstructions and getActingOnSomeoneElseInstructions, with
     * matching setters; both pairs read and write this one field.
     */
    @SerializedName("IsActingOnSomeoneElseInstructions")
    private Boolean isActingOnSomeoneElseInstructions;
    @SerializedName("IsActingOnSomeoneElseInstructionsDescription")
    private String isActingOnSomeoneElseInstructionsDescription;
    @SerializedName("CountryOfResidence")
    private String countryOfResidence;
    @SerializedName("FullLegalName")
    private String fullLegalName;
    @SerializedName("PrincipalBusinessNature")
    private String principalBusinessNature;
    @SerializedName("PeopleAuthorized")
    private String peopleAuthorized;
    @SerializedName("RegistrationNumber")
    private String registrationNumber;
    @SerializedName("MobilePhonePrefix")
    private String mobilePhonePrefix;
    @SerializedName("SourceOfWealthExtraInput")
    private String sourceOfWealthExtraInput;
    @SerializedName("RelationshipWithSenderExtraInput")
    private String relationshipWithSenderExtraInput;
    @SerializedName("MobilePhonePrefixDescription")
    private String mobilePhonePrefixDescription;
    @SerializedName("MobilePhone")
    private String mobilePhone;
    @SerializedName("MobilePhoneDisplay")
    private String mobilePhoneDisplay;
    @SerializedName("AddressLineTwo")
    private String addressLineTwo;
    @SerializedName("DestinationCountryDescription")
    private String destinationCountryDescription;
    /**
     * Stored as received; amount, currency and cadAmount are not linked by any code here, so
     * changing one does not recompute the others.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("CADAmount")
    private Double cadAmount;
    @SerializedName("PeopleAuthorizedLineTwo")
    private String peopleAuthorizedLineTwo;
    @SerializedName("PeopleAuthorizedLineThree")
    private String peopleAuthorizedLineThree;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("Country")
    private String country;
    @SerializedName("Email")
    private String email;
    @SerializedName("RelationshipWithSenderDescription")
    private String relationshipWithSenderDescription;
    @SerializedName("AddressLineOne")
    private String addressLineOne;
    @SerializedName("Description")
    private String description;
    /**
     * Declared Double, so Gson turns a whole-number id such as 1234 into 1234.0, and its string
     * form keeps the trailing .0, unlike transactionId below.
     */
    @SerializedName("ProcessId")
    private Double processId;
    /**
     * Integer, so a payload value above 2147483647 makes Gson fail with JsonSyntaxException while
     * parsing, and the whole object is lost rather than just this field.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("EmployersName")
    private String employersName;
    @SerializedName("TypeOfIdentification")
    private String typeOfIdentification;
    /**
     * The capitalised field name does not affect the JSON key, which comes from the annotation;
     * only the accessors below refer to it by name.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;
    @SerializedName("IsDomesticWire")
    private Boolean isDomesticWire;
    /**
     * Read through getLastStep; null when the key is missing, so a test such as
     * Boolean.TRUE.equals(getLastStep()) treats a missing value as false without throwing.
     */
    @SerializedName("IsLastStep")
    private Boolean isLastStep;
    /**
     * A String, unlike the numeric processId and transactionId, so whatever text the payload sends
     * is kept exactly.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("SourceCurrency")
    private String sourceCurrency;

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Reads the same field as getPepHio; the two are interchangeable.
     */
    public Boolean getIsPepHio() {
        return isPepHio;
    }

    public void setIsPepHio(Boolean isPepHio) {
        this.isPepHio = isPepHio;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getCadAmount() {
        return cadAmount;
    }

    public void setCadAmount(Double cadAmount) {
        this.cadAmount = cadAmount;
    }

    public String getUseInternationalCorrespondentBankDescription() {
        return useInternationalCorrespondentBankDescription;
    }

    public void setUseInternationalCorrespondentBankDescription(String useInternationalCorrespondentBankDescription) {
        this.useInternationalCorrespondentBankDescription = useInternationalCorrespondentBankDescription;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object's contents.
     */
    public List<InputCollection> getInputsCollection() {
        return inputsCollection;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object; passing null clears it.
     */
    public void setInputsCollection(List<InputCollection> inputsCollection) {
        this.inputsCollection = inputsCollection;
    }

    public Boolean getUseInternationalCorrespondentBank() {
        return useInternationalCorrespondentBank;
    }

    public void setUseInternationalCorrespondentBank(Boolean useInternationalCorrespondentBank) {
        this.useInternationalCorrespondentBank = useInternationalCorrespondentBank;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list held in the field, so edits to it are edits to this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    /**
     * Assigns the field without this because the field's capital first letter keeps it distinct
     * from the parameter.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public Double getProcessId() {
        return processId;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Drops the is prefix of the field name; getDomesticWire below follows the same pattern.
     */
    public Boolean getLastStep() {
        return isLastStep;
    }

    public void setLastStep(Boolean lastStep) {
        isLastStep = lastStep;
    }

    public Boolean getDomesticWire() {
        return isDomesticWire;
    }

    public void setDomesticWire(Boolean domesticWire) {
        isDomesticWire = domesticWire;
    }

    public String getEmployersName() {
        return employersName;
    }

    public void setEmployersName(String employersName) {
        this.employersName = employersName;
    }

    public String getTypeOfIdentification() {
        return typeOfIdentification;
    }

    public void setTypeOfIdentification(String typeOfIdentification) {
        this.typeOfIdentification = typeOfIdentification;
    }

    /**
     * Same field as getIsPepHio, so both return the same value.
     */
    public Boolean getPepHio() {
        return isPepHio;
    }

    public void setPepHio(Boolean pepHio) {
        isPepHio = pepHio;
    }

    /**
     * Same field as getIsActingOnSomeoneElseInstructions further down.
     */
    public Boolean getActingOnSomeoneElseInstructions() {
        return isActingOnSomeoneElseInstructions;
    }

    public void setActingOnSomeoneElseInstructions(Boolean actingOnSomeoneElseInstructions) {
        isActingOnSomeoneElseInstructions = actingOnSomeoneElseInstructions;
    }

    public String getPeopleAuthorizedLineTwo() {
        return peopleAuthorizedLineTwo;
    }

    public void setPeopleAuthorizedLineTwo(String peopleAuthorizedLineTwo) {
        this.peopleAuthorizedLineTwo = peopleAuthorizedLineTwo;
    }

    public String getPeopleAuthorizedLineThree() {
        return peopleAuthorizedLineThree;
    }

    public void setPeopleAuthorizedLineThree(String peopleAuthorizedLineThree) {
        this.peopleAuthorizedLineThree = peopleAuthorizedLineThree;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRelationshipWithSender() {
        return relationshipWithSender;
    }

    public void setRelationshipWithSender(String relationshipWithSender) {
        this.relationshipWithSender = relationshipWithSender;
    }

    public String getRelationshipWithSenderDescription() {
        return relationshipWithSenderDescription;
    }

    public void setRelationshipWithSenderDescription(String relationshipWithSenderDescription) {
        this.relationshipWithSenderDescription = relationshipWithSenderDescription;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getDestinationCountryDescription() {
        return destinationCountryDescription;
    }

    public void setDestinationCountryDescription(String destinationCountryDescription) {
        this.destinationCountryDescription = destinationCountryDescription;
    }

    public String getDisplaySourceAccountNumber() {
        return displaySourceAccountNumber;
    }

    public void setDisplaySourceAccountNumber(String displaySourceAccountNumber) {
        this.displaySourceAccountNumber = displaySourceAccountNumber;
    }

    public String getDisplaySourceAccountNumberObfuscated() {
        return displaySourceAccountNumberObfuscated;
    }

    public void setDisplaySourceAccountNumberObfuscated(String displaySourceAccountNumberObfuscated) {
        this.displaySourceAccountNumberObfuscated = displaySourceAccountNumberObfuscated;
    }

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public void setAmountFormatted(String amountFormatted) {
        this.amountFormatted = amountFormatted;
    }

    /**
     * Returns the nested object by reference, so changing its state changes this step's data as
     * well.
     */
    public ExchangeDetail getExchangeRateItem() {
        return exchangeRateItem;
    }

    public void setExchangeRateItem(ExchangeDetail exchangeRateItem) {
        this.exchangeRateItem = exchangeRateItem;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmountFormatted() {
        return totalAmountFormatted;
    }

    public void setTotalAmountFormatted(String totalAmountFormatted) {
        this.totalAmountFormatted = totalAmountFormatted;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public String getReasonExtraInput() {
        return reasonExtraInput;
    }

    public void setReasonExtraInput(String reasonExtraInput) {
        this.reasonExtraInput = reasonExtraInput;
    }

    public String getTransferTypeDescription() {
        return transferTypeDescription;
    }

    public void setTransferTypeDescription(String transferTypeDescription) {
        this.transferTypeDescription = transferTypeDescription;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Also a shared reference; null when ScheduleDetail is absent from the payload.
     */
    public ScheduleDetails getScheduleDetail() {
        return scheduleDetail;
    }

    public void setScheduleDetail(ScheduleDetails scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public String getIsPepHioDescription() {
        return isPepHioDescription;
    }

    public void setIsPepHioDescription(String isPepHioDescription) {
        this.isPepHioDescription = isPepHioDescription;
    }

    public String getSourceOfWealth() {
        return sourceOfWealth;
    }

    public void setSourceOfWealth(String sourceOfWealth) {
        this.sourceOfWealth = sourceOfWealth;
    }

    public String getSourceOfWealthDescription() {
        return sourceOfWealthDescription;
    }

    public void setSourceOfWealthDescription(String sourceOfWealthDescription) {
        this.sourceOfWealthDescription = sourceOfWealthDescription;
    }

    /**
     * Second getter for the same field as getActingOnSomeoneElseInstructions above.
     */
    public Boolean getIsActingOnSomeoneElseInstructions() {
        return isActingOnSomeoneElseInstructions;
    }

    public void setIsActingOnSomeoneElseInstructions(Boolean isActingOnSomeoneElseInstructions) {
        this.isActingOnSomeoneElseInstructions = isActingOnSomeoneElseInstructions;
    }

    public String getIsActingOnSomeoneElseInstructionsDescription() {
        return isActingOnSomeoneElseInstructionsDescription;
    }

    public void setIsActingOnSomeoneElseInstructionsDescription(String isActingOnSomeoneElseInstructionsDescription) {
        this.isActingOnSomeoneElseInstructionsDescription = isActingOnSomeoneElseInstructionsDescription;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getFullLegalName() {
        return fullLegalName;
    }

    public void setFullLegalName(String fullLegalName) {
        this.fullLegalName = fullLegalName;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getPrincipalBusinessNature() {
        return principalBusinessNature;
    }

    public void setPrincipalBusinessNature(String principalBusinessNature) {
        this.principalBusinessNature = principalBusinessNature;
    }

    public String getPeopleAuthorized() {
        return peopleAuthorized;
    }

    public void setPeopleAuthorized(String peopleAuthorized) {
        this.peopleAuthorized = peopleAuthorized;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getMobilePhonePrefix() {
        return mobilePhonePrefix;
    }

    public void setMobilePhonePrefix(String mobilePhonePrefix) {
        this.mobilePhonePrefix = mobilePhonePrefix;
    }

    public String getSourceOfWealthExtraInput() {
        return sourceOfWealthExtraInput;
    }

    public void setSourceOfWealthExtraInput(String sourceOfWealthExtraInput) {
        this.sourceOfWealthExtraInput = sourceOfWealthExtraInput;
    }

    public String getRelationshipWithSenderExtraInput() {
        return relationshipWithSenderExtraInput;
    }

    public void setRelationshipWithSenderExtraInput(String relationshipWithSenderExtraInput) {
        this.relationshipWithSenderExtraInput = relationshipWithSenderExtraInput;
    }

    public String getMobilePhonePrefixDescription() {
        return mobilePhonePrefixDescription;
    }

    public void setMobilePhonePrefixDescription(String mobilePhonePrefixDescription) {
        this.mobilePhonePrefixDescription = mobilePhonePrefixDescription;
    }

    public String getMobilePhoneDisplay() {
        return mobilePhoneDisplay;
    }

    public void setMobilePhoneDisplay(String mobilePhoneDisplay) {
        this.mobilePhoneDisplay = mobilePhoneDisplay;
    }

    /**
     * Returns the textual Id key as received, with no conversion to a number.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Independent of currency; neither setter touches the other field, so they can hold different
     * codes.
     */
    public String getSourceCurrency() {
        return sourceCurrency;
    }

    public void setSourceCurrency(String sourceCurrency) {
        this.sourceCurrency = sourceCurrency;
    }
}
