/*
 * Lists the AML form fields of a wire transfer as enum constants, each carrying a field
 * identifier, an optional container identifier and an int setepID (1, 2 or 4 here). The values are
 * fixed at construction and read through plain getters. Several constants share one container
 * identifier: the six address fields share one and the correspondent-bank fields share another.
 * Code that groups by container therefore gets them together. Many constants carry a null
 * container, so callers of getContainerId must allow for it. asList returns all constants in
 * declaration order.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import java.util.Arrays;
import java.util.List;

/**
 * Of the 44 constants, the first 27 carry setepID 1, the next 8 carry 2 and the last 9 carry 4, so
 * filtering on getSetepID splits them into these three groups.
 */
public enum WiresAMLPropertiesIdentifiersEnum {

    AML_USE_INTERNATIONAL_CORRESPONDENT_BANK("AMLUseInternationalCorrespondentBank", "AMLUseInternationalCorrespondentBankContainer", 1),
    AML_IS_PEP_HIO("AMLIsPepHio", "AMLIsPepHioContainer", 1),
    AML_SOURCE_OF_WEALTH("AMLSourceOfWealth","AMLSourceOfWealthContainer", 1),
    AML_IS_ACTING_ON_SOMEONE_ELSE_INSTRUCTIONS("AMLIsActingOnSomeoneElseInstructions", "AMLIsActingOnSomeoneElseInstructionsContainer", 1),
    AML_SENDER("AMLSender", "AMLSenderContainer", 1),
    /**
     * A null containerId means the field has no container identifier; getContainerId returns that
     * null unchanged.
     */
    AML_FULL_LEGAL_NAME("AMLFullLegalName", null, 1),
    /**
     * These six address constants (lines one and two, city, province, postal code, country) share
     * one container identifier, so a lookup by container matches all six.
     */
    AML_ADDRESS_LINE_ONE("AMLAddressLineOne", "generic_accountwires_address_info", 1),
    AML_ADDRESS_LINE_TWO("AMLAddressLineTwo", "generic_accountwires_address_info", 1),
    AML_CITY("AMLCity", "generic_accountwires_address_info", 1),
    AML_PROVINCE("AMLProvince", "generic_accountwires_address_info", 1),
    AML_POSTAL_CODE("AMLPostalCode", "generic_accountwires_address_info", 1),
    AML_COUNTRY("AMLCountry", "generic_accountwires_address_info", 1),
    AML_RELATIONSHIP_WITH_SENDER("AMLRelationshipWithSender", "AMLRelationshipWithSenderContainer", 1),
    AML_EMAIL("AMLEmail", null, 1),
    AML_MOBILE_PHONE("AMLMobilePhone", "AMLRecipientMobilePhoneContainer", 1),

    AML_TYPE_OF_IDENTIFICATION("AMLTypeOfIdentification", null, 1),
    AML_ALIAS("AMLAlias", null, 1),
    AML_COUNTRY_OF_RESIDENCE("AMLCountryOfResidence", null, 1),
    AML_EMPLOYERS_NAME("AMLEmployersName", null, 1),
    AML_PRINCIPAL_BUSINESS_NATURE("AMLPrincipalBusinessNature", null, 1),
    AML_PEOPLE_AUTHORIZED("AMLPeopleAuthorized", null, 1),
    AML_PEOPLE_AUTHORIZED_LINE_2("AMLPeopleAuthorizedLineTwo", null, 1),
    AML_PEOPLE_AUTHORIZED_LINE_3("AMLPeopleAuthorizedLineThree", null, 1),
    AML_REGISTRATION_NUMBER("AMLRegistrationNumber", null, 1),
    AML_AMOUNT("AMLAmount", null, 1),
    AML_CURRENCY("AMLCurrency", null, 1),
    AML_DESTINATION_COUNTRY("AMLDestinationCountry", null, 1),
    AML_RELATIONSHIP_TO_BENEFICIARY("AMLRelationshipToBeneficiary", null, 2),
    AML_RECIPIENT_BIRTH_DATE("AMLRecipientBirthdate", null, 2),
    AML_RECIPIENT_ID_TYPE("AMLRecipientIdType", null, 2),
    AML_RECIPIENT_ID_NUMBER("AMLRecipientIdNumber", null, 2),
    AML_RECIPIENT_OCCUPATION("AMLRecipientOccupation", null, 2),
    AML_RECIPIENT_BUSINESS_NUMBER("AMLRecipientBusinessNumber", null, 2),
    AML_RECIPIENT_MOBILE_PHONE("AMLRecipientMobilePhone", null, 2),
    AML_RECIPIENT_TYPE("AMLRecipientType", null, 2),
    /**
     * This is the only constant with setepID 4 whose container is null; the eight after it share
     * the correspondent bank container.
     */
    AML_CORRESPONDENT_RECIPIENT_BANK("AMLCorrespondentRecipientBank", null, 4),
    AML_CORRESPONDENT_BANK("AMLCorrespondentBank", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_SWIFT("AMLCorrespondentFinancialInstitutionSwiftBic", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_ADDRESS_LINE_ONE("AMLCorrespondentBankAddressLineOne", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_ADDRESS_LINE_TWO("AMLCorrespondentBankAddressLineTwo", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_CITY("AMLCorrespondentBankCity", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_PROVINCE("AMLCorrespondentBankProvince", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_POSTAL_CODE("AMLCorrespondentBankPostalCode", "correspondent_bank_information", 4),
    AML_CORRESPONDENT_BANK_COUNTRY("AMLCorrespondentBankCountry", "correspondent_bank_information", 4);

    private final String id;
    private final String containerId;
    /**
     * Holds the int passed as the third constructor argument, read back by getSetepID.
     */
    private final int setepID;

    WiresAMLPropertiesIdentifiersEnum(String id, String containerId, int setepID) {
        this.id = id;
        this.containerId = containerId;
        this.setepID = setepID;
    }

    public String getId() {
        return id;
    }

    public String getContainerId() {
        return containerId;
    }

    public int getSetepID() {
        return setepID;
    }

    /**
     * values() builds a new array on each call and Arrays.asList wraps it as a fixed-size list.
     * set only changes that copy, while add or remove throw UnsupportedOperationException.
     */
    public static List<WiresAMLPropertiesIdentifiersEnum> asList() {
        return Arrays.asList(values());
    }
}
