/*
 * Collects the numeric ids tied to each kind of contact transaction, one int constant per
 * transaction. Zero is the unknown id and every other value is positive. No two constants share a
 * value, so code matching on an id can tell every transaction apart. The fields are not sorted by
 * value; related transactions sit together by name instead, for example the device and user lock
 * and unlock ids.
 */
package com.obledor.android.core.features.constants;

/**
 * Holds only static constants and no state. Because every field is a compile-time constant,
 * classes that read them get the number copied in when they compile, so changing a value here
 * needs those readers recompiled too.
 */
public class ContactTransactionIdConstants {

    /**
     * The only zero value; any id not matched by a named constant can be treated as this case.
     */
    public static final int UnknownContactID = 0;
    public static final int UtilityPaymentContactID = 3;
    public static final int SameBankTransferContactID = 5;
    public static final int InterBankTransferContactID = 6;
    public static final int OwnAccountsContactID = 4;
    public static final int DefinePasswordRecoveryQuestionsContactID = 8;
    public static final int CartExecuteContactID = 10;
    public static final int CreateAdherentContactID = 15;
    public static final int CardCashAdvancedContactID = 22;
    public static final int CreditSimulatorContactID = 50;
    public static final int DebitCardDetailContactID = 64;
    /**
     * Its value is far from the other card ids (57, 64 and 67), so nearby numbers cannot be used
     * to guess which transaction an id belongs to.
     */
    public static final int DebitCardRequestContactID = 663;
    public static final int PrepaidCardDetailContactID = 67;
    public static final int CardRequestContactID = 57;
    public static final int CancelChequeContactID = 39;
    public static final int ChequeBookChequesContactID = 44;
    public static final int InternationalTransferContactID = 56;
    public static final int ScheduledOperationsContactID = 60;
    public static final int PaymentsPlanContactID = 391;
    public static final int PendingOperationTransactionContactID = 377;
    public static final int CardPaymentTransactionContactID = 354;
    public static final int StatePaymentContactID = 137;
    public static final int EndTermDepositContactID = 144;
    public static final int UtilityCustomPaymentContactID = 163;
    public static final int RechargesContactID = 168;
    public static final int CardCancelContactID = 172;
    public static final int ChangeCardAcountLimitContactID = 21;
    public static final int ChangeCardOptionContactID = 29;
    public static final int ChangeCardAccountPaymentDateContactID = 72;
    public static final int ChangeAccessCodeContactID = 951;
    public static final int ChangePasswordContactID = 186;
    /**
     * Sits in the range 3023 to 3037 with the Muc send, approve and reject ids; a new value in
     * that range must be checked against all of them to avoid a clash.
     */
    public static final int ChangeStatusMultiUserContractTransactionContactID = 3035;
    public static final int ReinforceTermDepositContactID = 209;
    public static final int ChangeContactContactID = 32;
    public static final int ChequeRequestContactID = 279;
    public static final int CancelTransferContactID = 378;
    public static final int CustomerAccessCodeResetContactID = 878;
    public static final int CancelContractContactID = 877;
    public static final int AproveContractContactID= 2038;
    public static final int AuthenticateAliasContactID = 639;
    public static final int CurrentAccountDetailContactID = 408;
    public static final int RegistrationContactID = 1479;
    public static final int RestartCredentialContactID = 1328;
    /**
     * Part of the 1328 to 1330 credential group, declared out of numeric order: restart is 1328,
     * lock or unlock is 1329 and reset is 1330.
     */
    public static final int ResetCredentialContactID = 1330;
    public static final int LockUnlockCredentialContactID = 1329;
    public static final int RegisterMultichannelContactID = 2037;
    /**
     * The four lock and unlock ids for users and devices take the consecutive values 3073 to 3076,
     * declared here in reverse order of their values.
     */
    public static final int UnlockUserContactID = 3076;
    public static final int UnlockDeviceContactID = 3074;
    public static final int LockDeviceContactID = 3073;
    public static final int LockUserContactID = 3075;
    public static final int ChangePasswordWithCredentialsContactID = 2064;
    public static final int SetUserSecurityImageContactID = 2036;
    public static final int DefineSecurityQuestionsContactID = 2066;
    public static final int KycTransactionContactID = 3057;
    public static final int MultipleTransferContactID = 1108;
    public static final int AuthorizeOperationContactID = 742;
    /**
     * Unlike its neighbours, this name has no ContactID suffix, and its value 210 differs from the
     * 3025 used by ChangeOmnichannelCodeTransactionContactID.
     */
    public static final int ChangeOmnichanelCode = 210;
    public static final int ManageLimitsContactID = 2044;
    public static final int SavingCreateContactID = 248;
    public static final int RequestExchangeContactID = 426;
    public static final int ExportDataTransactionContactId = 2096;
    public static final int RemoveAccountTransactionContactID = 3042;
    public static final int PaymentPhoneBillContactID = 974;
    public static final int PS2TransferContactID = 1621;
    public static final int AccountIBANTransactionContactID = 1418;
    /**
     * The two social banking ids are consecutive, 3001 and 3002.
     */
    public static final int SocialBankingManageSubscriptionContactID = 3001;
    public static final int SocialBankingTransferContactID = 3002;
    public static final int MyPendingOperationsTransactionContactID = 2070;
    public static final int EditTrusteeContactID = 2079;
    public static final int PasswordRecoveryTransactionContactID=3027;
    public static final int BulkApprovalTransactionContactID = 3023;
    public static final int ChangeOmnichannelCodeTransactionContactID = 3025;
    public static final int BulkCancelTransactionContactID = 3024;
    public static final int SendMucToValidationTransactionContactID = 3026;
    public static final int SendMucToValidationUpdateTransactionContactID = 3031;
    public static final int SendStepEditMucToValidationTransactionContactID = 3034;
    public static final int ApproveMucTransactionContactID = 3028;
    public static final int ApproveMucUpdateTransactionContactID = 3032;
    public static final int ApproveMucOnboardingTransactionContactID = 3036;
    public static final int RejectedMucTransactionContactID = 3030;
    public static final int AssociateAccountTransactionContactID = 3037;
    public static final int RejectedMucUpdateTransactionContactID = 3033;
    public static final int ForgetUserContactID = 3004;
    public static final int AccountOpeningContactID = 3021;
    /**
     * The five alert subscription ids are 2083 to 2086 plus 512 for accounts, so they are not one
     * contiguous range.
     */
    public static final int TransactionAlertsSubscriptionContactID = 2084;
    public static final int AccountAlertsSubscriptionContactID = 512;
    public static final int SecurityAlertsSubscriptionContactID = 2085;
    public static final int BusinessAlertsSubscriptionContactID = 2083;
    public static final int GenericAlertsSubscriptionContactID = 2086;

}
