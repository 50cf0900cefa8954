/*
 * Maps one JSON object of transfer details onto plain Java fields, one field per key, with each
 * key fixed by its @SerializedName annotation. Gson, or any reader that honours that annotation,
 * fills the fields directly by reflection, and callers then read or change them through the
 * matching getter and setter pairs. The nested ExtendedProperties and Roles arrays become Lists
 * held by reference. Nothing here validates, derives or links values, so any field may be null and
 * no call order is required. Being Serializable, a filled instance can also travel whole through
 * Java serialization.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so serializing an instance succeeds only if every element
 * in the two lists is itself Serializable; otherwise a NotSerializableException is thrown at write
 * time. No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes bytes written before the change unreadable, with an
 * InvalidClassException.
 */
public class DetailItem implements Serializable {

    /**
     * The annotation string, not the Java field name, is what must match the response key, and it
     * matches exactly and case-sensitively. The field can be renamed freely, but a key spelled
     * "destinationCountry" would not bind; Gson would skip it and leave the field null without
     * raising an error.
     */
    @SerializedName("DestinationCountry")
    private String destinationCountry;
    @SerializedName("DestinationCountryDescription")
    private String destinationCountryDescription;
    /**
     * Held as text, so a JSON string such as "0012345" keeps its leading zeros. A bare JSON number
     * 12345 would still bind, since Gson's String adapter turns it into "12345".
     */
    @SerializedName("SourceAccountNumber")
    private String sourceAccountNumber;
    /**
     * Boxed rather than primitive, so a missing key or a JSON null leaves it null instead of 0.0.
     * A JSON value of 250 arrives as 250.0.
     */
    @SerializedName("Amount")
    private Double amount;
    /**
     * Nothing ties this code to the amount above, so a caller formatting the amount has to read
     * both fields separately and handle either one being null.
     */
    @SerializedName("Currency")
    private String currency;
    /**
     * Reason, its description and its extra input are three separate keys. Setting one never
     * clears or fills the others, so they stay consistent only if the caller sets them together.
     */
    @SerializedName("Reason")
    private String reason;
    @SerializedName("ReasonDescription")
    private String reasonDescription;
    @SerializedName("ReasonExtraInput")
    private String reasonExtraInput;
    @SerializedName("Description")
    private String description;
    @SerializedName("TransferType")
    private String transferType;
    @SerializedName("TransferTypeDescription")
    private String transferTypeDescription;
    /**
     * Dates here and in the schedule fields below are kept as the raw strings sent in the
     * response. No parsing happens in this class, so a malformed value only surfaces where a
     * caller parses it.
     */
    @SerializedName("TransferDate")
    private String transferDate;
    @SerializedName("ScheduleStartDate")
    private String scheduleStartDate;
    @SerializedName("ScheduleType")
    private String scheduleType;
    @SerializedName("ScheduleEndDate")
    private String scheduleEndDate;
    /**
     * Gson's Integer adapter requires a whole number for this key. A value such as 2.5 or "weekly"
     * makes the whole parse fail with a JsonSyntaxException, while an absent key leaves null.
     */
    @SerializedName("ScheduleFrequency")
    private Integer scheduleFrequency;
    @SerializedName("ScheduleNextOcurrenceDate")
    private String scheduleNextOcurrenceDate;
    /**
     * Unlike the frequency above, this count is text, so a JSON number 12 arrives as "12". A
     * caller needing arithmetic must call Integer.parseInt, which throws NumberFormatException for
     * null, for "" and for "12.0".
     */
    @SerializedName("ScheduleNumberOfOcurrences")
    private String scheduleNumberOfOcurrences;
    /**
     * Boolean flags in this class are three-state: true, false, or null when the key is absent.
     * Boolean.TRUE.equals(value) reads null as false without throwing.
     */
    @SerializedName("UseInternationalCorrespondentBank")
    private Boolean useInternationalCorrespondentBank;
    @SerializedName("UseInternationalCorrespondentBankDescription")
    private String useInternationalCorrespondentBankDescription;
    /**
     * The flag and its description string are bound independently. A response may carry one
     * without the other, and setIsPepHio does not touch the description.
     */
    @SerializedName("IsPepHio")
    private Boolean isPepHio;
    @SerializedName("IsPepHioDescription")
    private String isPepHioDescription;
    @SerializedName("SourceOfWealth")
    private String sourceOfWealth;
    @SerializedName("SourceOfWealthDescription")
    private String sourceOfWealthDescription;
    @SerializedName("SourceOfWealthExtraInput")
    private String sourceOfWealthExtraInput;
    /**
     * Same three-state Boolean rule as the flags above. Tests should cover the null case, not only
     * true and false.
     */
    @SerializedName("IsActingOnSomeoneElseInstructions")
    private Boolean isActingOnSomeoneElseInstructions;
    @SerializedName("IsActingOnSomeoneElseInstructionsDescription")
    private String isActingOnSomeoneElseInstructionsDescription;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("FullLegalName")
    private String fullLegalName;
    @SerializedName("CountryOfResidence")
    private String countryOfResidence;
    @SerializedName("PrincipalBusinessNature")
    private String principalBusinessNature;
    /**
     * The three PeopleAuthorized keys are stored as separate lines and never joined here. A
     * display of the full value has to concatenate them itself and skip the null ones.
     */
    @SerializedName("PeopleAuthorized")
    private String peopleAuthorized;
    @SerializedName("PeopleAuthorizedLineTwo")
    private String peopleAuthorizedLineTwo;
    @SerializedName("PeopleAuthorizedLineThree")
    private String peopleAuthorizedLineThree;
    @SerializedName("RegistrationNumber")
    private String registrationNumber;
    /**
     * The unprefixed address and contact fields from here down to EmployersName form their own
     * set. They share no state with the Recipient-prefixed fields further down, even where the key
     * suffixes match.
     */
    @SerializedName("AddressLineOne")
    private String addressLineOne;
    @SerializedName("AddressLineTwo")
    private String addressLineTwo;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("Country")
    private String country;
    @SerializedName("RelationshipWithSender")
    private String relationshipWithSender;
    @SerializedName("RelationshipWithSenderDescription")
    private String relationshipWithSenderDescription;
    @SerializedName("RelationshipWithSenderExtraInput")
    private String relationshipWithSenderExtraInput;
    /**
     * Stored as received, with no format check, so an empty string and null are both possible and
     * are distinct values.
     */
    @SerializedName("Email")
    private String email;
    /**
     * Phone number, prefix, prefix description and display text are four independent keys.
     * Changing mobilePhone through its setter does not rebuild mobilePhoneDisplay, so the two can
     * disagree after a local edit.
     */
    @SerializedName("MobilePhone")
    private String mobilePhone;
    @SerializedName("MobilePhonePrefix")
    private String mobilePhonePrefix;
    @SerializedName("MobilePhonePrefixDescription")
    private String mobilePhonePrefixDescription;
    @SerializedName("MobilePhoneDisplay")
    private String mobilePhoneDisplay;
    @SerializedName("TypeOfIdentification")
    private String typeOfIdentification;
    @SerializedName("Alias")
    private String alias;
    @SerializedName("EmployersName")
    private String employersName;
    /**
     * The Recipient fields mirror the sender-side address and phone keys under different names.
     * Because they are bound separately, copying one block into the other needs one explicit
     * setter call per field.
     */
    @SerializedName("RecipientType")
    private String recipientType;
    @SerializedName("RecipientTypeDescription")
    private String recipientTypeDescription;
    @SerializedName("RecipientName")
    private String recipientName;
    @SerializedName("RecipientAddressLineOne")
    private String recipientAddressLineOne;
    @SerializedName("RecipientAddressLineTwo")
    private String recipientAddressLineTwo;
    @SerializedName("RecipientCity")
    private String recipientCity;
    @SerializedName("RecipientProvince")
    private String recipientProvince;
    @SerializedName("RecipientPostalCode")
    private String recipientPostalCode;
    @SerializedName("RecipientCountry")
    private String recipientCountry;
    @SerializedName("MessageToRecipient")
    private String messageToRecipient;
    @SerializedName("RelationshipToBeneficiary")
    private String relationshipToBeneficiary;
    @SerializedName("RelationshipToBeneficiaryDescription")
    private String relationshipToBeneficiaryDescription;
    @SerializedName("OtherRelationshipToBeneficiary")
    private String otherRelationshipToBeneficiary;
    /**
     * Kept as text like the other dates. Any age or range check has to parse it first and handle a
     * null birthdate.
     */
    @SerializedName("RecipientBirthdate")
    private String recipientBirthdate;
    @SerializedName("RecipientIdType")
    private String recipientIdType;
    @SerializedName("RecipientIdTypeDescription")
    private String recipientIdTypeDescription;
    @SerializedName("RecipientIdNumber")
    private String recipientIdNumber;
    @SerializedName("RecipientBusinessNumber")
    private String recipientBusinessNumber;
    @SerializedName("RecipientOccupation")
    private String recipientOccupation;
    /**
     * Same four-way split as the sender phone fields, with the same rule that the display value is
     * never recomputed here.
     */
    @SerializedName("RecipientMobilePhone")
    private String recipientMobilePhone;
    @SerializedName("RecipientMobilePhonePrefix")
    private String recipientMobilePhonePrefix;
    @SerializedName("RecipientMobilePhonePrefixDescription")
    private String recipientMobilePhonePrefixDescription;
    @SerializedName("RecipientMobilePhoneDisplay")
    private String recipientMobilePhoneDisplay;
    /**
     * The destination bank code, its description and its address lines arrive as separate keys,
     * and none is looked up or derived from another.
     */
    @SerializedName("DestinationBank")
    private String destinationBank;
    @SerializedName("DestinationBankDescription")
    private String destinationBankDescription;
    /**
     * Stored unchanged. Nothing here checks it against the 8 or 11 characters of a BIC, so any
     * string the response carries is accepted.
     */
    @SerializedName("DestinationBankFinancialInstitutionSwiftBic")
    private String destinationBankFinancialInstitutionSwiftBic;
    @SerializedName("DestinationBankAddressLineOne")
    private String destinationBankAddressLineOne;
    @SerializedName("DestinationBankAddressLineTwo")
    private String destinationBankAddressLineTwo;
    @SerializedName("DestinationBankCity")
    private String destinationBankCity;
    @SerializedName("DestinationBankProvince")
    private String destinationBankProvince;
    @SerializedName("DestinationBankPostalCode")
    private String destinationBankPostalCode;
    @SerializedName("DestinationBankCountry")
    private String destinationBankCountry;
    /**
     * This key is separate from DestinationCountryDescription at the top of the class. The two can
     * hold different text, and neither is filled from the other.
     */
    @SerializedName("DestinationBankDestinationCountryDescription")
    private String destinationBankDestinationCountryDescription;
    /**
     * The flag does not gate the intermediary bank fields that follow. Those fields keep whatever
     * the response sent even when this is false or null, so callers deciding whether to show them
     * must check the flag themselves.
     */
    @SerializedName("IntermediaryBankPreferences")
    private Boolean intermediaryBankPreferences;
    @SerializedName("IntermediaryBankPreferencesDescription")
    private String intermediaryBankPreferencesDescription;
    @SerializedName("IntermediaryBank")
    private String intermediaryBank;
    @SerializedName("IntermediaryBankDescription")
    private String intermediaryBankDescription;
    @SerializedName("IntermediaryFinancialInstitutionSwiftBic")
    private String intermediaryFinancialInstitutionSwiftBic;
    @SerializedName("IntermediaryBankAddressLineOne")
    private String intermediaryBankAddressLineOne;
    @SerializedName("IntermediaryBankAddressLineTwo")
    private String intermediaryBankAddressLineTwo;
    @SerializedName("IntermediaryBankCity")
    private String intermediaryBankCity;
    @SerializedName("IntermediaryBankProvince")
    private String intermediaryBankProvince;
    @SerializedName("IntermediaryBankPostalCode")
    private String intermediaryBankPostalCode;
    @SerializedName("IntermediaryBankCountry")
    private String intermediaryBankCountry;
    /**
     * This correspondent flag is bound separately from UseInternationalCorrespondentBank near the
     * top. The two Booleans can differ, and the correspondent address fields below are filled
     * regardless of either.
     */
    @SerializedName("CorrespondentRecipientBank")
    private Boolean correspondentRecipientBank;
    @SerializedName("CorrespondentBank")
    private String correspondentBank;
    @SerializedName("CorrespondentBankDescription")
    private String correspondentBankDescription;
    @SerializedName("CorrespondentFinancialInstitutionSwiftBic")
    private String correspondentFinancialInstitutionSwiftBic;
    @SerializedName("CorrespondentBankAddressLineOne")
    private String correspondentBankAddressLineOne;
    @SerializedName("CorrespondentBankAddressLineTwo")
    private String correspondentBankAddressLineTwo;
    @SerializedName("CorrespondentBankCity")
    private String correspondentBankCity;
    @SerializedName("CorrespondentBankProvince")
    private String correspondentBankProvince;
    @SerializedName("CorrespondentBankPostalCode")
    private String correspondentBankPostalCode;
    @SerializedName("CorrespondentBankCountry")
    private String correspondentBankCountry;
    /**
     * The explicit null matches Java's default. With the implicit no-argument constructor this
     * initializer runs, and then Gson overwrites the field only when the key is present. An absent
     * key or a JSON null leaves null, while [] yields an empty list, so iteration must guard
     * against null.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;
    /**
     * Same null rules as the list above. Role is resolved from this package, and its instances are
     * serialized along with this object.
     */
    @SerializedName("Roles")
    private List<Role> roles = null;

    /**
     * Gson reads and writes the fields directly and never calls these accessors. Any logic added
     * to a getter or setter is therefore skipped during parsing and when the object is written
     * back to JSON.
     */
    public String getDestinationCountry() {
        return destinationCountry;
    }

    /**
     * Setters accept any value, null included, with no check. With Gson's default settings a null
     * field is left out entirely when the object is written to JSON.
     */
    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getDestinationCountryDescription() {
        return destinationCountryDescription;
    }

    public void setDestinationCountryDescription(String destinationCountryDescription) {
        this.destinationCountryDescription = destinationCountryDescription;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    /**
     * Returns the boxed value, so an assignment such as double a = item.getAmount() throws
     * NullPointerException when the key was missing.
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * No range or sign check is made, so a negative amount or NaN is stored as given.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the raw code string. The readable text sits in the separate description field and is
     * not looked up from this code.
     */
    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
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

    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public void setScheduleStartDate(String scheduleStartDate) {
        this.scheduleStartDate = scheduleStartDate;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    public void setScheduleEndDate(String scheduleEndDate) {
        this.scheduleEndDate = scheduleEndDate;
    }

    /**
     * Auto-unboxing into an int throws NullPointerException when the response had no frequency, so
     * compare against null first.
     */
    public Integer getScheduleFrequency() {
        return scheduleFrequency;
    }

    public void setScheduleFrequency(Integer scheduleFrequency) {
        this.scheduleFrequency = scheduleFrequency;
    }

    public String getScheduleNextOcurrenceDate() {
        return scheduleNextOcurrenceDate;
    }

    public void setScheduleNextOcurrenceDate(String scheduleNextOcurrenceDate) {
        this.scheduleNextOcurrenceDate = scheduleNextOcurrenceDate;
    }

    /**
     * Returns text. For example, "12" needs Integer.parseInt before use as a count, and parsing
     * null fails.
     */
    public String getScheduleNumberOfOcurrences() {
        return scheduleNumberOfOcurrences;
    }

    public void setScheduleNumberOfOcurrences(String scheduleNumberOfOcurrences) {
        this.scheduleNumberOfOcurrences = scheduleNumberOfOcurrences;
    }

    /**
     * The flag may be null. if (getUseInternationalCorrespondentBank()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals on the result does not.
     */
    public Boolean getUseInternationalCorrespondentBank() {
        return useInternationalCorrespondentBank;
    }

    public void setUseInternationalCorrespondentBank(Boolean useInternationalCorrespondentBank) {
        this.useInternationalCorrespondentBank = useInternationalCorrespondentBank;
    }

    public String getUseInternationalCorrespondentBankDescription() {
        return useInternationalCorrespondentBankDescription;
    }

    public void setUseInternationalCorrespondentBankDescription(String useInternationalCorrespondentBankDescription) {
        this.useInternationalCorrespondentBankDescription = useInternationalCorrespondentBankDescription;
    }

    /**
     * Same unboxing risk as the other Boolean getters. A null here means the key was absent, which
     * is neither yes nor no.
     */
    public Boolean getIsPepHio() {
        return isPepHio;
    }

    public void setIsPepHio(Boolean isPepHio) {
        this.isPepHio = isPepHio;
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

    public String getSourceOfWealthExtraInput() {
        return sourceOfWealthExtraInput;
    }

    public void setSourceOfWealthExtraInput(String sourceOfWealthExtraInput) {
        this.sourceOfWealthExtraInput = sourceOfWealthExtraInput;
    }

    /**
     * Returns the stored Boolean unchanged. A null from an absent key passes through to the
     * caller, and unboxing it throws.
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

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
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

    public String getRelationshipWithSenderExtraInput() {
        return relationshipWithSenderExtraInput;
    }

    public void setRelationshipWithSenderExtraInput(String relationshipWithSenderExtraInput) {
        this.relationshipWithSenderExtraInput = relationshipWithSenderExtraInput;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Stores the number only. The display string and the prefix are left as they were, so a screen
     * reading mobilePhoneDisplay keeps showing the old value.
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhonePrefix() {
        return mobilePhonePrefix;
    }

    public void setMobilePhonePrefix(String mobilePhonePrefix) {
        this.mobilePhonePrefix = mobilePhonePrefix;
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

    public String getTypeOfIdentification() {
        return typeOfIdentification;
    }

    public void setTypeOfIdentification(String typeOfIdentification) {
        this.typeOfIdentification = typeOfIdentification;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getEmployersName() {
        return employersName;
    }

    public void setEmployersName(String employersName) {
        this.employersName = employersName;
    }

    public String getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    public String getRecipientTypeDescription() {
        return recipientTypeDescription;
    }

    public void setRecipientTypeDescription(String recipientTypeDescription) {
        this.recipientTypeDescription = recipientTypeDescription;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientAddressLineOne() {
        return recipientAddressLineOne;
    }

    public void setRecipientAddressLineOne(String recipientAddressLineOne) {
        this.recipientAddressLineOne = recipientAddressLineOne;
    }

    public String getRecipientAddressLineTwo() {
        return recipientAddressLineTwo;
    }

    public void setRecipientAddressLineTwo(String recipientAddressLineTwo) {
        this.recipientAddressLineTwo = recipientAddressLineTwo;
    }

    public String getRecipientCity() {
        return recipientCity;
    }

    public void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }

    public String getRecipientProvince() {
        return recipientProvince;
    }

    public void setRecipientProvince(String recipientProvince) {
        this.recipientProvince = recipientProvince;
    }

    public String getRecipientPostalCode() {
        return recipientPostalCode;
    }

    public void setRecipientPostalCode(String recipientPostalCode) {
        this.recipientPostalCode = recipientPostalCode;
    }

    public String getRecipientCountry() {
        return recipientCountry;
    }

    public void setRecipientCountry(String recipientCountry) {
        this.recipientCountry = recipientCountry;
    }

    public String getMessageToRecipient() {
        return messageToRecipient;
    }

    public void setMessageToRecipient(String messageToRecipient) {
        this.messageToRecipient = messageToRecipient;
    }

    public String getRelationshipToBeneficiary() {
        return relationshipToBeneficiary;
    }

    public void setRelationshipToBeneficiary(String relationshipToBeneficiary) {
        this.relationshipToBeneficiary = relationshipToBeneficiary;
    }

    public String getRelationshipToBeneficiaryDescription() {
        return relationshipToBeneficiaryDescription;
    }

    public void setRelationshipToBeneficiaryDescription(String relationshipToBeneficiaryDescription) {
        this.relationshipToBeneficiaryDescription = relationshipToBeneficiaryDescription;
    }

    public String getOtherRelationshipToBeneficiary() {
        return otherRelationshipToBeneficiary;
    }

    public void setOtherRelationshipToBeneficiary(String otherRelationshipToBeneficiary) {
        this.otherRelationshipToBeneficiary = otherRelationshipToBeneficiary;
    }

    public String getRecipientBirthdate() {
        return recipientBirthdate;
    }

    public void setRecipientBirthdate(String recipientBirthdate) {
        this.recipientBirthdate = recipientBirthdate;
    }

    public String getRecipientIdType() {
        return recipientIdType;
    }

    public void setRecipientIdType(String recipientIdType) {
        this.recipientIdType = recipientIdType;
    }

    public String getRecipientIdTypeDescription() {
        return recipientIdTypeDescription;
    }

    public void setRecipientIdTypeDescription(String recipientIdTypeDescription) {
        this.recipientIdTypeDescription = recipientIdTypeDescription;
    }

    public String getRecipientIdNumber() {
        return recipientIdNumber;
    }

    public void setRecipientIdNumber(String recipientIdNumber) {
        this.recipientIdNumber = recipientIdNumber;
    }

    public String getRecipientBusinessNumber() {
        return recipientBusinessNumber;
    }

    public void setRecipientBusinessNumber(String recipientBusinessNumber) {
        this.recipientBusinessNumber = recipientBusinessNumber;
    }

    public String getRecipientOccupation() {
        return recipientOccupation;
    }

    public void setRecipientOccupation(String recipientOccupation) {
        this.recipientOccupation = recipientOccupation;
    }

    public String getRecipientMobilePhone() {
        return recipientMobilePhone;
    }

    public void setRecipientMobilePhone(String recipientMobilePhone) {
        this.recipientMobilePhone = recipientMobilePhone;
    }

    public String getRecipientMobilePhonePrefix() {
        return recipientMobilePhonePrefix;
    }

    public void setRecipientMobilePhonePrefix(String recipientMobilePhonePrefix) {
        this.recipientMobilePhonePrefix = recipientMobilePhonePrefix;
    }

    public String getRecipientMobilePhonePrefixDescription() {
        return recipientMobilePhonePrefixDescription;
    }

    public void setRecipientMobilePhonePrefixDescription(String recipientMobilePhonePrefixDescription) {
        this.recipientMobilePhonePrefixDescription = recipientMobilePhonePrefixDescription;
    }

    public String getRecipientMobilePhoneDisplay() {
        return recipientMobilePhoneDisplay;
    }

    public void setRecipientMobilePhoneDisplay(String recipientMobilePhoneDisplay) {
        this.recipientMobilePhoneDisplay = recipientMobilePhoneDisplay;
    }

    public String getDestinationBank() {
        return destinationBank;
    }

    public void setDestinationBank(String destinationBank) {
        this.destinationBank = destinationBank;
    }

    public String getDestinationBankDescription() {
        return destinationBankDescription;
    }

    public void setDestinationBankDescription(String destinationBankDescription) {
        this.destinationBankDescription = destinationBankDescription;
    }

    /**
     * Returns the stored string as-is, which may be null if the response omitted the key.
     */
    public String getDestinationBankFinancialInstitutionSwiftBic() {
        return destinationBankFinancialInstitutionSwiftBic;
    }

    public void setDestinationBankFinancialInstitutionSwiftBic(String destinationBankFinancialInstitutionSwiftBic) {
        this.destinationBankFinancialInstitutionSwiftBic = destinationBankFinancialInstitutionSwiftBic;
    }

    public String getDestinationBankAddressLineOne() {
        return destinationBankAddressLineOne;
    }

    public void setDestinationBankAddressLineOne(String destinationBankAddressLineOne) {
        this.destinationBankAddressLineOne = destinationBankAddressLineOne;
    }

    public String getDestinationBankAddressLineTwo() {
        return destinationBankAddressLineTwo;
    }

    public void setDestinationBankAddressLineTwo(String destinationBankAddressLineTwo) {
        this.destinationBankAddressLineTwo = destinationBankAddressLineTwo;
    }

    public String getDestinationBankCity() {
        return destinationBankCity;
    }

    public void setDestinationBankCity(String destinationBankCity) {
        this.destinationBankCity = destinationBankCity;
    }

    public String getDestinationBankProvince() {
        return destinationBankProvince;
    }

    public void setDestinationBankProvince(String destinationBankProvince) {
        this.destinationBankProvince = destinationBankProvince;
    }

    public String getDestinationBankPostalCode() {
        return destinationBankPostalCode;
    }

    public void setDestinationBankPostalCode(String destinationBankPostalCode) {
        this.destinationBankPostalCode = destinationBankPostalCode;
    }

    public String getDestinationBankCountry() {
        return destinationBankCountry;
    }

    public void setDestinationBankCountry(String destinationBankCountry) {
        this.destinationBankCountry = destinationBankCountry;
    }

    public String getDestinationBankDestinationCountryDescription() {
        return destinationBankDestinationCountryDescription;
    }

    public void setDestinationBankDestinationCountryDescription(String destinationBankDestinationCountryDescription) {
        this.destinationBankDestinationCountryDescription = destinationBankDestinationCountryDescription;
    }

    /**
     * May be null. When using it to decide whether the intermediary fields apply, treat null the
     * same as false unless the caller means otherwise.
     */
    public Boolean getIntermediaryBankPreferences() {
        return intermediaryBankPreferences;
    }

    public void setIntermediaryBankPreferences(Boolean intermediaryBankPreferences) {
        this.intermediaryBankPreferences = intermediaryBankPreferences;
    }

    public String getIntermediaryBankPreferencesDescription() {
        return intermediaryBankPreferencesDescription;
    }

    public void setIntermediaryBankPreferencesDescription(String intermediaryBankPreferencesDescription) {
        this.intermediaryBankPreferencesDescription = intermediaryBankPreferencesDescription;
    }

    public String getIntermediaryBank() {
        return intermediaryBank;
    }

    public void setIntermediaryBank(String intermediaryBank) {
        this.intermediaryBank = intermediaryBank;
    }

    public String getIntermediaryBankDescription() {
        return intermediaryBankDescription;
    }

    public void setIntermediaryBankDescription(String intermediaryBankDescription) {
        this.intermediaryBankDescription = intermediaryBankDescription;
    }

    public String getIntermediaryFinancialInstitutionSwiftBic() {
        return intermediaryFinancialInstitutionSwiftBic;
    }

    public void setIntermediaryFinancialInstitutionSwiftBic(String intermediaryFinancialInstitutionSwiftBic) {
        this.intermediaryFinancialInstitutionSwiftBic = intermediaryFinancialInstitutionSwiftBic;
    }

    public String getIntermediaryBankAddressLineOne() {
        return intermediaryBankAddressLineOne;
    }

    public void setIntermediaryBankAddressLineOne(String intermediaryBankAddressLineOne) {
        this.intermediaryBankAddressLineOne = intermediaryBankAddressLineOne;
    }

    public String getIntermediaryBankAddressLineTwo() {
        return intermediaryBankAddressLineTwo;
    }

    public void setIntermediaryBankAddressLineTwo(String intermediaryBankAddressLineTwo) {
        this.intermediaryBankAddressLineTwo = intermediaryBankAddressLineTwo;
    }

    public String getIntermediaryBankCity() {
        return intermediaryBankCity;
    }

    public void setIntermediaryBankCity(String intermediaryBankCity) {
        this.intermediaryBankCity = intermediaryBankCity;
    }

    public String getIntermediaryBankProvince() {
        return intermediaryBankProvince;
    }

    public void setIntermediaryBankProvince(String intermediaryBankProvince) {
        this.intermediaryBankProvince = intermediaryBankProvince;
    }

    public String getIntermediaryBankPostalCode() {
        return intermediaryBankPostalCode;
    }

    public void setIntermediaryBankPostalCode(String intermediaryBankPostalCode) {
        this.intermediaryBankPostalCode = intermediaryBankPostalCode;
    }

    public String getIntermediaryBankCountry() {
        return intermediaryBankCountry;
    }

    public void setIntermediaryBankCountry(String intermediaryBankCountry) {
        this.intermediaryBankCountry = intermediaryBankCountry;
    }

    /**
     * Boxed like the other flags. Unboxing a missing value throws NullPointerException.
     */
    public Boolean getCorrespondentRecipientBank() {
        return correspondentRecipientBank;
    }

    public void setCorrespondentRecipientBank(Boolean correspondentRecipientBank) {
        this.correspondentRecipientBank = correspondentRecipientBank;
    }

    public String getCorrespondentBank() {
        return correspondentBank;
    }

    public void setCorrespondentBank(String correspondentBank) {
        this.correspondentBank = correspondentBank;
    }

    public String getCorrespondentBankDescription() {
        return correspondentBankDescription;
    }

    public void setCorrespondentBankDescription(String correspondentBankDescription) {
        this.correspondentBankDescription = correspondentBankDescription;
    }

    public String getCorrespondentFinancialInstitutionSwiftBic() {
        return correspondentFinancialInstitutionSwiftBic;
    }

    public void setCorrespondentFinancialInstitutionSwiftBic(String correspondentFinancialInstitutionSwiftBic) {
        this.correspondentFinancialInstitutionSwiftBic = correspondentFinancialInstitutionSwiftBic;
    }

    public String getCorrespondentBankAddressLineOne() {
        return correspondentBankAddressLineOne;
    }

    public void setCorrespondentBankAddressLineOne(String correspondentBankAddressLineOne) {
        this.correspondentBankAddressLineOne = correspondentBankAddressLineOne;
    }

    public String getCorrespondentBankAddressLineTwo() {
        return correspondentBankAddressLineTwo;
    }

    public void setCorrespondentBankAddressLineTwo(String correspondentBankAddressLineTwo) {
        this.correspondentBankAddressLineTwo = correspondentBankAddressLineTwo;
    }

    public String getCorrespondentBankCity() {
        return correspondentBankCity;
    }

    public void setCorrespondentBankCity(String correspondentBankCity) {
        this.correspondentBankCity = correspondentBankCity;
    }

    public String getCorrespondentBankProvince() {
        return correspondentBankProvince;
    }

    public void setCorrespondentBankProvince(String correspondentBankProvince) {
        this.correspondentBankProvince = correspondentBankProvince;
    }

    public String getCorrespondentBankPostalCode() {
        return correspondentBankPostalCode;
    }

    public void setCorrespondentBankPostalCode(String correspondentBankPostalCode) {
        this.correspondentBankPostalCode = correspondentBankPostalCode;
    }

    public String getCorrespondentBankCountry() {
        return correspondentBankCountry;
    }

    public void setCorrespondentBankCountry(String correspondentBankCountry) {
        this.correspondentBankCountry = correspondentBankCountry;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object. May be null when the key was absent.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here
     * and in anything serialized from this object.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Returns the live list or null. Callers sharing one instance see each other's changes to it.
     */
    public List<Role> getRoles() {
        return roles;
    }

    /**
     * Stores the reference unchanged. Passing a list whose elements cannot be serialized only
     * fails later, when this object itself is serialized.
     */
    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
}
