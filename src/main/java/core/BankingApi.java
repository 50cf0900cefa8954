/*
 * Declares the Retrofit contract that the networking layer turns into HTTP calls. Each abstract
 * method pairs one endpoint string with a request type and a typed reply, and Retrofit generates
 * the implementation at runtime. Every path is a compile-time concatenation of PUBLIC_PATH or
 * PRIVATE_PATH, inherited from ServiceAPI, with a fixed suffix, so those two must stay
 * compile-time constants. All but three methods POST a single request object as the body; the GET
 * methods put integer IDs into the URL or send nothing. Calling a method only builds a Call:
 * nothing is sent until execute or enqueue, and each Call runs at most once.
 */
package core;

import com.obledor.android.core.model.network.request.campaigns.RequestCampaignContent;
import com.obledor.android.core.model.network.request.cart.RequestCartProcess;
import com.obledor.android.core.model.network.request.contents.RequestContent;
import com.obledor.android.core.model.network.request.email.RequestEmailWithAttachment;
import com.obledor.android.core.model.network.request.email.RequestSendEmailOperation;
import com.obledor.android.core.model.network.request.entities.RequestEntities;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestDeleteCustomerFavorite;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestInsertCustomerFavorite;
import com.obledor.android.core.model.network.request.favoritesManagement.RequestUpdateCustomerFavorite;
import com.obledor.android.core.model.network.request.generic.RequestChallenge;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.generic.RequestWithOperationId;
import com.obledor.android.core.model.network.request.loans.loanPaymentFrequencies.RequestLoanPaymentFrequencies;
import com.obledor.android.core.model.network.request.loans.loanSimulation.RequestLoanSimulation;
import com.obledor.android.core.model.network.request.logger.RequestLogMultipleRequests;
import com.obledor.android.core.model.network.request.login.RequestAliasAvailableCredentials;
import com.obledor.android.core.model.network.request.login.RequestLogin;
import com.obledor.android.core.model.network.request.login.RequestTwoFactorAuthentication;
import com.obledor.android.core.model.network.request.login.RequestUserLoginQuestions;
import com.obledor.android.core.model.network.request.login.RequestUserSecurityQuestionStatus;
import com.obledor.android.core.model.network.request.login.RequestValidateSecurityQuestion;
import com.obledor.android.core.model.network.request.messages.RequestMessage;
import com.obledor.android.core.model.network.request.messages.RequestMessageSend;
import com.obledor.android.core.model.network.request.messages.RequestMessages;
import com.obledor.android.core.model.network.request.onBoarding.RequestAliasAvailable;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.request.openBanking.details.RequestGetConsentAccountTransactions;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestGetOperations;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestManageBulk;
import com.obledor.android.core.model.network.request.passwordRecovery.RequestPasswordRecovery;
import com.obledor.android.core.model.network.request.passwordRecovery.defineQuestions.RequestDefineRecoverQuestions;
import com.obledor.android.core.model.network.request.payments.RequestConfigurablePayments;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntities;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesOptions;
import com.obledor.android.core.model.network.request.payments.RequestPaymentEntitiesProducts;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductCreate;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductExecute;
import com.obledor.android.core.model.network.request.registration.RequestActivateAndCustomizeAlias;
import com.obledor.android.core.model.network.request.savingProducts.RequestCustomerInterestRates;
import com.obledor.android.core.model.network.request.savingProducts.RequestNewTermDeposit;
import com.obledor.android.core.model.network.request.transfer.RequestSameBankTransfer;
import com.obledor.android.core.model.network.request.updatePushToken.RequestUpdatePushToken;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.integratedPosition.ResponseIntegratedPosition;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;
import com.obledor.android.core.model.network.response.messages.ResponseMessage;
import com.obledor.android.core.model.network.response.messages.ResponseMessageDelete;
import com.obledor.android.core.model.network.response.messages.ResponseMessageSend;
import com.obledor.android.core.model.network.response.messages.ResponseMessages;
import com.obledor.android.core.model.network.response.messages.ResponseMessagesTypes;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.network.response.payments.ResponseConfigurablePayments;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductGetDocument;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;
import com.obledor.android.core.model.network.request.cardTransactions.RequestCardTransactions;
import com.obledor.android.core.model.network.request.cheques.RequestIssuedCheques;
import com.obledor.android.core.model.network.request.currentAccounts.RequestCurrentAccountDetails;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.cheques.ResponseAccountCheques;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;
import com.obledor.android.core.model.network.request.changeCreditLimit.RequestChangeCreditLimit;
import com.obledor.android.core.model.network.request.cheques.RequestRequestCheques;
import com.obledor.android.core.model.network.request.creditCardPayment.RequestCreditCardPayment;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetBank;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetConsentStatus;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestGetUrlOpenBanking;
import com.obledor.android.core.model.network.request.openBanking.connect.RequestInsertUserConsent;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.model.network.request.customerImage.RequestUpdateCustomerImage;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDigitalDocuments;
import com.obledor.android.core.model.network.request.digitalDocuments.RequestDocumentPrint;
import com.obledor.android.core.model.network.request.forgetData.RequestSendToWorkflow;
import com.obledor.android.core.model.network.request.generic.RequestWithCustomerNumber;
import com.obledor.android.core.model.network.request.kyc.RequestKycUpdateData;
import com.obledor.android.core.model.network.request.loans.RequestLoansPaymentsPlan;
import com.obledor.android.core.model.network.request.openBankingConnect.RequestDeleteConsent;
import com.obledor.android.core.model.network.request.transfer.RequestOtherBankTransfer;
import com.obledor.android.core.model.network.request.transfer.RequestOwnAccountTransfer;
import com.obledor.android.core.model.network.request.operations.RequestOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;
import com.obledor.android.core.model.network.request.consents.RequestConsents;
import com.obledor.android.core.model.network.request.consents.RequestManageConsents;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.request.login.RequestSelectProfile;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverQuestions;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverUser;
import com.obledor.android.core.model.network.request.securityTokens.RequestSendOtpToken;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.network.response.releaseNotes.ResponseLatestUpdateNotes;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.request.corporate.RequestCorporateGroupAccounts;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.request.favorites.RequestFavoriteDetail;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductPendingProcesses;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.network.request.exchanges.RequestExchanges;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;
import com.obledor.android.core.model.network.request.manageOtp.RequestGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.request.manageOtp.RequestSaveUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestAvailableSurvey;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestSetSurveyResponse;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;
import com.obledor.android.core.model.network.request.pdf.RequestDetailsPdf;
import com.obledor.android.core.model.network.request.pdf.RequestDocumentOperationPdf;
import com.obledor.android.core.model.network.request.pdf.RequestTransactionsPdf;
import com.obledor.android.core.model.network.request.loans.RequestLoansAccountDetails;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductGeneric;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The core's Retrofit service: one method per server call the core models make. Bodies travel as
 * JSON and every reply is a ResponseObject. NetworkService builds it and hands it to the models.
 */
public interface BankingApi extends ServiceAPI {

    /**
     * The single-letter name is kept as declared. The method posts a RequestEmpty and is parsed
     * into ResponseContentGroup, the same reply type as getContentGroup, so one parser serves both
     * replies.
     */
    @POST(PUBLIC_PATH + "contents/contacts")
    Call<ResponseContentGroup> R(@Body RequestEmpty request);

    /**
     * This is the first of five overloads named a. Java picks among them by the static type of the
     * argument, so a RequestGetConsentAccountTransactionDetail selects this mapping. A bare null
     * literal would not compile, because it matches all five overloads.
     */
    @POST(PRIVATE_PATH + "openBanking/accountTransactionDetail")
    Call<ResponseGetConsentAccountTransactionDetail> a(@Body RequestGetConsentAccountTransactionDetail request);

    /**
     * This overload is selected by a RequestGetConsentAccountTransactions argument. It sits beside
     * the detail overload above under the same openBanking segment of PRIVATE_PATH, and each has
     * its own reply type.
     */
    @POST(PRIVATE_PATH + "openBanking/accountTransactions")
    Call<ResponseGetConsentAccountTransactions> a(@Body RequestGetConsentAccountTransactions request);

    /**
     * This overload is selected by a RequestProductExecute argument. Its reply type is
     * ResponseProductExecute, not the ResponseProductCreate shared by createProduct and
     * resumeProduct.
     */
    @POST(PRIVATE_PATH + "productSubscription/execute")
    Call<ResponseProductExecute> a(@Body RequestProductExecute request);

    /**
     * This overload is selected by a RequestCustomerInterestRates argument. Of the customer/
     * calls, only this one and getCustomerProducts carry their own request type;
     * integratedPosition, relatedCustomers and currencies post RequestEmpty.
     */
    @POST(PRIVATE_PATH + "customer/interestRates")
    Call<ResponseCustomerInterestRates> a(@Body RequestCustomerInterestRates request);

    /**
     * This overload is selected by a RequestAliasAvailable argument. It is the only overload of a
     * under PUBLIC_PATH; the other four use PRIVATE_PATH.
     */
    @POST(PUBLIC_PATH + "onBoarding/aliasAvailable")
    Call<ResponseGenericConfirmation> a(@Body RequestAliasAvailable request);

    /**
     * ResponseGenericConfirmation is also the reply of validateSecurityQuestion,
     * requestActivateAndCustomizeAlias, sendLogs and the alias overload of a, so one handler type
     * can serve all of them.
     */
    @POST(PRIVATE_PATH + "security/userSecurityQuestionStatus")
    Call<ResponseGenericConfirmation> checkUserSecurityQuestionStatus(@Body RequestUserSecurityQuestionStatus request);

    /**
     * It sits under payments/ beside the three paymentEntities calls but has its own request and
     * reply pair.
     */
    @POST(PRIVATE_PATH + "payments/configurablePayments")
    Call<ResponseConfigurablePayments> configurablePayments(@Body RequestConfigurablePayments request);

    /**
     * It uses the savings/ segment, like getSavingsAccounts and getSavingProducts, but those two
     * post RequestEmpty while this one posts a RequestNewTermDeposit.
     */
    @POST(PRIVATE_PATH + "savings/newTermDeposit")
    Call<ResponseNewTermDeposit> createNewTermDeposit(@Body RequestNewTermDeposit request);

    /**
     * ResponseProductCreate is also what resumeProduct returns, so one code path can handle the
     * reply from either call. abortProduct answers with a plain ResponseGeneric instead.
     */
    @POST(PRIVATE_PATH + "productSubscription/create")
    Call<ResponseProductCreate> createProduct(@Body RequestProductCreate request);

    /**
     * It shares both RequestCartProcess and ResponseCartProcess with processCartCheckout. Only the
     * cart/delete versus cart/checkout suffix tells the server what to do with a body of the same
     * shape.
     */
    @POST(PRIVATE_PATH + "cart/delete")
    Call<ResponseCartProcess> deleteCartTransaction(@Body RequestCartProcess request);

    /**
     * The insert, update and delete calls under favorits/ each take their own request type, but
     * all three reply with ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "favorits/deleteCustomerFavorite")
    Call<ResponseGeneric> deleteCustomerFavorite(@Body RequestDeleteCustomerFavorite request);

    /**
     * It takes the same RequestMessage type as getMessageDetails, so a request of that type can be
     * built once for either the delete call or the detail call.
     */
    @POST(PRIVATE_PATH + "messaging/deleteMessage")
    Call<ResponseMessageDelete> deleteMessage(@Body RequestMessage request);

    /**
     * It lives under PUBLIC_PATH alongside login, getUserLoginQuestions and
     * getSecurityConfigurations.
     */
    @POST(PUBLIC_PATH + "aliasAvailableCredentials")
    Call<ResponseListGroupCredential> getAliasAvailableCredentials(@Body RequestAliasAvailableCredentials request);

    @POST(PRIVATE_PATH + "transactionConfiguration/all")
    Call<ResponseAllTransactionConfiguration> getAllTransactionConfiguration(@Body RequestEmpty request);

    /**
     * This public call posts an empty body. ResponseBranches is used by no other method in this
     * interface.
     */
    @POST(PUBLIC_PATH + "branches")
    Call<ResponseBranches> getBranches(@Body RequestEmpty request);

    /**
     * The campaign content call is under PRIVATE_PATH, while the contents/ calls (getContent,
     * getContentGroup) are under PUBLIC_PATH.
     */
    @POST(PRIVATE_PATH + "campaigns/content")
    Call<ResponseCampaignContent> getCampaignContent(@Body RequestCampaignContent request);

    /**
     * It posts only an empty body and carries no card identifier in its request.
     */
    @POST(PRIVATE_PATH + "cards/cancellationReasons")
    Call<ResponseCardCancellationReasons> getCardCancellationReasons(@Body RequestEmpty request);

    /**
     * Like the cancellation reasons call, it takes no card identifier and posts RequestEmpty.
     */
    @POST(PRIVATE_PATH + "cards/paymentOptions")
    Call<ResponseCardPaymentOptions> getCardPaymentOptions(@Body RequestEmpty request);

    /**
     * It shares RequestContent with getContentGroup; the two differ only in path suffix and reply
     * type.
     */
    @POST(PUBLIC_PATH + "contents/content")
    Call<ResponseContent> getContent(@Body RequestContent request);

    /**
     * The reply type ResponseContentGroup is also returned by R, so one parser serves both
     * replies.
     */
    @POST(PUBLIC_PATH + "contents/contentGroup")
    Call<ResponseContentGroup> getContentGroup(@Body RequestContent request);

    /**
     * The credit, debit and prepaid card lists share ResponseGenericCards and an empty body. Only
     * the path suffix chooses which list comes back.
     */
    @POST(PRIVATE_PATH + "cards/creditCards")
    Call<ResponseGenericCards> getCreditCards(@Body RequestEmpty request);

    /**
     * Its reply type and empty body match getCreditCards; only the debitCards suffix differs.
     */
    @POST(PRIVATE_PATH + "cards/debitCards")
    Call<ResponseGenericCards> getDebitCards(@Body RequestEmpty request);

    /**
     * Its reply type and empty body match the other two card lists; only the prepaidCards suffix
     * differs.
     */
    @POST(PRIVATE_PATH + "cards/prepaidCards")
    Call<ResponseGenericCards> getPrepaidCards(@Body RequestEmpty request);

    /**
     * ResponseGenericAccounts is also the reply of getCurrentAccounts, so the savings and current
     * account lists can be handled by the same code.
     */
    @POST(PRIVATE_PATH + "savings/savingsAccounts")
    Call<ResponseGenericAccounts> getSavingsAccounts(@Body RequestEmpty request);

    /**
     * The deleted, inbox and outbox calls all post RequestMessages and get ResponseMessages back;
     * the suffix alone selects the folder.
     */
    @POST(PRIVATE_PATH + "messaging/deleted")
    Call<ResponseMessages> getDeletedMessages(@Body RequestMessages request);

    /**
     * It is posted to a bare entities suffix under PRIVATE_PATH, with no sub-segment, like
     * exchanges and selectProfile.
     */
    @POST(PRIVATE_PATH + "entities")
    Call<ResponseEntities> getEntities(@Body RequestEntities request);

    /**
     * Its request and reply types match the deleted and outbox calls, so one request type serves
     * all three folders.
     */
    @POST(PRIVATE_PATH + "messaging/inbox")
    Call<ResponseMessages> getInboxMessages(@Body RequestMessages request);

    /**
     * It takes only an empty body, and ResponseIntegratedPosition is returned by no other method
     * here.
     */
    @POST(PRIVATE_PATH + "customer/integratedPosition")
    Call<ResponseIntegratedPosition> getIntegratedPosition(@Body RequestEmpty request);

    /**
     * Among the loans/ calls, only accountTransactions reuses a shared type
     * (RequestGenericTransactions). Simulation, payment frequencies, payment plan and account
     * detail each use a request type of their own.
     */
    @POST(PRIVATE_PATH + "loans/paymentFrequencies")
    Call<ResponseLoanPaymentFrequencies> getLoanPaymentFrequencies(@Body RequestLoanPaymentFrequencies request);

    /**
     * Its request type is shared with deleteMessage; only the suffix and the reply type differ.
     */
    @POST(PRIVATE_PATH + "messaging/messageDetail")
    Call<ResponseMessage> getMessageDetails(@Body RequestMessage request);

    /**
     * It posts only an empty body, unlike the folder listings around it, which take
     * RequestMessages.
     */
    @POST(PRIVATE_PATH + "messaging/messageTypes")
    Call<ResponseMessagesTypes> getMessagesTypes(@Body RequestEmpty request);

    /**
     * Like inbox and deleted, it posts RequestMessages and gets back ResponseMessages.
     */
    @POST(PRIVATE_PATH + "messaging/outbox")
    Call<ResponseMessages> getOutboxMessages(@Body RequestMessages request);

    /**
     * The three paymentEntities calls each have a matching request and reply pair and differ
     * otherwise only by path suffix.
     */
    @POST(PRIVATE_PATH + "payments/paymentEntities")
    Call<ResponsePaymentEntities> getPaymentEntities(@Body RequestPaymentEntities request);

    /**
     * The Options variant has its own request and reply types, so it is not interchangeable with
     * the plain entities call.
     */
    @POST(PRIVATE_PATH + "payments/paymentEntitiesOptions")
    Call<ResponsePaymentEntitiesOptions> getPaymentEntitiesOptions(@Body RequestPaymentEntitiesOptions request);

    /**
     * The Products variant completes the paymentEntities trio, again with its own request and
     * reply types.
     */
    @POST(PRIVATE_PATH + "payments/paymentEntitiesProducts")
    Call<ResponsePaymentEntitiesProducts> getPaymentEntitiesProducts(@Body RequestPaymentEntitiesProducts request);

    /**
     * This is one of three GET methods, so no body is sent and both IDs are substituted into the
     * path, URL-encoded. For example, getProductDocument(12, 3) requests PRIVATE_PATH followed by
     * productSubscription/document/12/3. A null ID makes Retrofit throw IllegalArgumentException
     * when it builds the request.
     */
    @GET(PRIVATE_PATH + "productSubscription/document/{instanceId}/{documentId}")
    Call<ResponseProductGetDocument> getProductDocument(@Path("instanceId") Integer instanceId, @Path("documentId") Integer documentId);

    /**
     * This GET puts the product ID in the last path segment: getProductFlowDefinition(7) ends in
     * productSubscription/flowDefinition/7. As with getProductDocument, the Integer must not be
     * null.
     */
    @GET(PRIVATE_PATH + "productSubscription/flowDefinition/{productId}")
    Call<ResponseProductFlowDefinition> getProductFlowDefinition(@Path("productId") Integer productId);

    /**
     * It posts an empty body under customer/. Its reply type comes from the cheques response
     * package, not a customer one.
     */
    @POST(PRIVATE_PATH + "customer/relatedCustomers")
    Call<ResponseRelatedCustomers> getRelatedCustomers(@Body RequestEmpty request);

    /**
     * It is a public, parameterless call, like getCultures and getInternationalCodes, so the
     * request carries no user data.
     */
    @POST(PUBLIC_PATH + "securityConfigurations")
    Call<ResponseSecurityConfigurations> getSecurityConfigurations(@Body RequestEmpty request);

    /**
     * This public call takes a RequestUserLoginQuestions body, unlike the empty-body public
     * lookups around it.
     */
    @POST(PUBLIC_PATH + "userLoginQuestions")
    Call<ResponseUserLoginQuestions> getUserLoginQuestions(@Body RequestUserLoginQuestions request);

    /**
     * Insert, update and delete under favorits/ all reply with ResponseGeneric. Reading favorites
     * back goes through getCustomerFavorites and getFavoriteDetail.
     */
    @POST(PRIVATE_PATH + "favorits/insertCustomerFavorite")
    Call<ResponseGeneric> insertCustomerFavorite(@Body RequestInsertCustomerFavorite request);

    /**
     * It posts its own RequestLoanSimulation and returns ResponseLoanSimulation. No type here
     * links it to the other loans/ calls.
     */
    @POST(PRIVATE_PATH + "loans/simulation")
    Call<ResponseLoanSimulation> loanSimulation(@Body RequestLoanSimulation request);

    /**
     * A non-2xx status still completes the Call with a Response whose body is null and whose
     * errorBody holds the payload. Only transport or conversion failures reach onFailure, or are
     * thrown from execute. That holds for every method here.
     */
    @POST(PUBLIC_PATH + "login")
    Call<ResponseLogin> login(@Body RequestLogin request);

    /**
     * It posts the same RequestLogin type and gets the same ResponseLogin as login; only the
     * loginWithToken suffix selects the server flow.
     */
    @POST(PUBLIC_PATH + "loginWithToken")
    Call<ResponseLogin> loginWithToken(@Body RequestLogin request);

    /**
     * Checkout shares the cart request and reply types with deleteCartTransaction, while
     * getCartCounter reads the cart with an empty body.
     */
    @POST(PRIVATE_PATH + "cart/checkout")
    Call<ResponseCartProcess> processCartCheckout(@Body RequestCartProcess request);

    /**
     * Like the alias overload of a, it is public and replies with ResponseGenericConfirmation.
     */
    @POST(PUBLIC_PATH + "registration/activateAndCustomizeAlias")
    Call<ResponseGenericConfirmation> requestActivateAndCustomizeAlias(@Body RequestActivateAndCustomizeAlias request);

    /**
     * approveBulk and cancelBulk take the same RequestManageBulk, so one request type covers both
     * bulk actions.
     */
    @POST(PRIVATE_PATH + "operations/approveBulk")
    Call<ResponseGeneric> requestApproveOperationsBulk(@Body RequestManageBulk request);

    /**
     * cancel, executeAuthorization and authorizeDetail all take RequestWithOperationId. Only
     * cancel replies with a plain ResponseGeneric; the other two have dedicated reply types.
     */
    @POST(PRIVATE_PATH + "operations/cancel")
    Call<ResponseGeneric> requestCancelOperation(@Body RequestWithOperationId request);

    /**
     * It uses the same RequestManageBulk and ResponseGeneric as approveBulk; only the cancelBulk
     * suffix differs.
     */
    @POST(PRIVATE_PATH + "operations/cancelBulk")
    Call<ResponseGeneric> requestCancelOperationsBulk(@Body RequestManageBulk request);

    /**
     * RequestChallenge and ResponseChallenge appear nowhere else in this interface. The reply type
     * comes from the biometric response package.
     */
    @POST(PUBLIC_PATH + "biometric/challenge")
    Call<ResponseChallenge> requestChallenge(@Body RequestChallenge request);

    /**
     * defineSecurityQuestions posts the same RequestDefineRecoverQuestions type under PUBLIC_PATH,
     * so a body of this type can go to either route.
     */
    @POST(PRIVATE_PATH + "passwordRecovery/defineQuestions")
    Call<ResponseGeneric> requestDefineRecoverQuestions(@Body RequestDefineRecoverQuestions request);

    /**
     * It takes the same RequestWithOperationId as cancel but replies with
     * ResponseExecuteAuthorization.
     */
    @POST(PRIVATE_PATH + "operations/executeAuthorization")
    Call<ResponseExecuteAuthorization> requestExecuteAuthorization(@Body RequestWithOperationId request);

    /**
     * It uses the same operation-ID request and returns the authorization detail type.
     */
    @POST(PRIVATE_PATH + "operations/authorizeDetail")
    Call<ResponseOperationAuthorizeDetail> requestOperationAuthorizeDetail(@Body RequestWithOperationId request);

    /**
     * pending and pendingCount post the same RequestGetOperations, so one request instance can
     * feed both the list call and the count call.
     */
    @POST(PRIVATE_PATH + "operations/pending")
    Call<ResponseGetOperations> requestPendingOperations(@Body RequestGetOperations request);

    /**
     * It takes the same request type as requestPendingOperations but returns only
     * ResponseGetOperationsCount.
     */
    @POST(PRIVATE_PATH + "operations/pendingCount")
    Call<ResponseGetOperationsCount> requestPendingOperationsCount(@Body RequestGetOperations request);

    /**
     * It posts only an empty body, unlike the other pending calls, which take
     * RequestGetOperations.
     */
    @POST(PRIVATE_PATH + "operations/pendingTransactionTypes")
    Call<ResponseTransactionTypes> requestPendingTransactionTypes(@Body RequestEmpty request);

    /**
     * This is the private counterpart of getSecurityQuestionsGroup; both return
     * ResponseRecoverQuestionGroup from an empty body.
     */
    @POST(PRIVATE_PATH + "passwordRecovery/questionGroups")
    Call<ResponseRecoverQuestionGroup> requestRecoverQuestionsGroup(@Body RequestEmpty request);

    /**
     * sameBankTransfer, otherBankTransfer and ownAccountTransfer each have their own request type
     * but share ResponseGenericTransfer, as does sendToWorkflow.
     */
    @POST(PRIVATE_PATH + "transfers/sameBank")
    Call<ResponseGenericTransfer> sameBankTransfer(@Body RequestSameBankTransfer request);

    /**
     * Both email/ calls reply with ResponseGeneric but take different request types.
     */
    @POST(PRIVATE_PATH + "email/sendOperation")
    Call<ResponseGeneric> sendEmailOperation(@Body RequestSendEmailOperation request);

    /**
     * The attachment variant takes RequestEmailWithAttachment instead of
     * RequestSendEmailOperation; both calls reply with ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "email/sendWithAttachment")
    Call<ResponseGeneric> sendEmailWithAttachment(@Body RequestEmailWithAttachment request);

    /**
     * It is posted under PUBLIC_PATH. A Call that has run cannot be executed again, so a retry
     * after failure needs call.clone().
     */
    @POST(PUBLIC_PATH + "logs")
    Call<ResponseGenericConfirmation> sendLogs(@Body RequestLogMultipleRequests request);

    /**
     * It replies with ResponseMessageSend rather than the ResponseMessages type the folder
     * listings use.
     */
    @POST(PRIVATE_PATH + "messaging/sendMessage")
    Call<ResponseMessageSend> sendMessage(@Body RequestMessageSend request);

    /**
     * This is the only GET without parameters, so Retrofit sends no body. Its reply type comes
     * from the onBoarding response package.
     */
    @GET(PUBLIC_PATH + "setCookies")
    Call<ResponseSetCookies> setCookies();

    /**
     * It sits under PRIVATE_PATH, while login and loginWithToken are under PUBLIC_PATH.
     */
    @POST(PRIVATE_PATH + "security/twoFactorAuthentication")
    Call<ResponseGeneric> twoFactorAuthentication(@Body RequestTwoFactorAuthentication request);

    /**
     * It completes the insert and delete favorite calls with the same ResponseGeneric reply.
     */
    @POST(PRIVATE_PATH + "favorits/updateCustomerFavorite")
    Call<ResponseGeneric> updateCustomerFavorite(@Body RequestUpdateCustomerFavorite request);

    /**
     * ResponseUpdatePushToken is returned by this call only.
     */
    @POST(PRIVATE_PATH + "pushNotifications/updateToken")
    Call<ResponseUpdatePushToken> updatePushToken(@Body RequestUpdatePushToken request);

    /**
     * validateRecoverUser, validateRecoverQuestions, getIdentityKeys and sendRecoverOtpToken share
     * this passwordRecovery/ segment under PUBLIC_PATH. defineQuestions and questionGroups use
     * PRIVATE_PATH.
     */
    @POST(PUBLIC_PATH + "passwordRecovery/validateRecoverToken")
    Call<ResponsePasswordRecovery> validateRecoverToken(@Body RequestPasswordRecovery request);

    /**
     * It is private, unlike the public getUserLoginQuestions, and replies with
     * ResponseGenericConfirmation.
     */
    @POST(PRIVATE_PATH + "security/validateSecurityQuestion")
    Call<ResponseGenericConfirmation> validateSecurityQuestion(@Body RequestValidateSecurityQuestion request);

    // Paths of the core models that core-rest completes.

    @POST(PRIVATE_PATH + "cheques/accountCheques")
    Call<ResponseAccountCheques> getAccountCheques(@Body RequestIssuedCheques request);

    /**
     * Cheque types come back from an empty body. getAccountCheques posts RequestIssuedCheques and
     * requestCheques posts RequestRequestCheques.
     */
    @POST(PRIVATE_PATH + "cheques/chequeTypes")
    Call<ResponseChequeTypes> getChequeTypes(@Body RequestEmpty request);

    /**
     * It reuses RequestCurrentAccountDetails, the type getCurrentAccountDetails posts, so one
     * request type serves both detail paths.
     */
    @POST(PRIVATE_PATH + "cards/cardAccountDetail")
    Call<ResponseCardAccountDetail> getCardAccountDetails(@Body RequestCurrentAccountDetails request);

    /**
     * cardAccountTransactions and cardTransactions share RequestCardTransactions but parse
     * different replies. This one returns ResponseGenericTransactions, which the current-account
     * and loan transaction calls also return; the next returns ResponseCardTransactions.
     */
    @POST(PRIVATE_PATH + "cards/cardAccountTransactions")
    Call<ResponseGenericTransactions> getCardAccountTransactions(@Body RequestCardTransactions request);

    /**
     * Same request type as the call above, but parsed into the card-specific
     * ResponseCardTransactions.
     */
    @POST(PRIVATE_PATH + "cards/cardTransactions")
    Call<ResponseCardTransactions> getCardTransactions(@Body RequestCardTransactions request);

    /**
     * It posts RequestRequestCheques and has its own ResponseRequestCheques reply.
     */
    @POST(PRIVATE_PATH + "cheques/requestCheques")
    Call<ResponseRequestCheques> requestCheques(@Body RequestRequestCheques request);

    /**
     * The call sits under cards/ with its own request and reply pair.
     */
    @POST(PRIVATE_PATH + "cards/changeCreditLimit")
    Call<ResponseChangeCreditLimit> changeCreditLimit(@Body RequestChangeCreditLimit request);

    /**
     * It sits under cards/ with its own request and reply pair.
     */
    @POST(PRIVATE_PATH + "cards/creditCardPayment")
    Call<ResponseCreditCardPayment> creditCardPayment(@Body RequestCreditCardPayment request);

    /**
     * It reads the cart from an empty body under the same cart/ segment as the delete and checkout
     * calls.
     */
    @POST(PRIVATE_PATH + "cart/counter")
    Call<ResponseCartCounter> getCartCounter(@Body RequestEmpty request);

    /**
     * The openBanking calls use a request type of their own, except getBanks, which posts
     * RequestEmpty.
     */
    @POST(PRIVATE_PATH + "openBanking/consentStatus")
    Call<ResponseGetConsentStatus> getConsentStatus(@Body RequestGetConsentStatus request);

    /**
     * Its request and reply types are both specific to this call.
     */
    @POST(PRIVATE_PATH + "openBanking/urlOpenBanking")
    Call<ResponseGetUrlOpenBanking> getUrlOpenBanking(@Body RequestGetUrlOpenBanking request);

    /**
     * insertUserConsent and deleteConsent both reply with ResponseGeneric. deleteConsent's request
     * type comes from the openBankingConnect package, this one's from openBanking.connect.
     */
    @POST(PRIVATE_PATH + "openBanking/insertUserConsent")
    Call<ResponseGeneric> insertUserConsent(@Body RequestInsertUserConsent request);

    /**
     * It is a public, parameterless lookup with an empty body.
     */
    @POST(PUBLIC_PATH + "cultures")
    Call<ResponseCultures> getCultures(@Body RequestEmpty request);

    /**
     * It is an empty-body lookup under customer/.
     */
    @POST(PRIVATE_PATH + "customer/currencies")
    Call<ResponseCurrencies> getCurrencies(@Body RequestEmpty request);

    /**
     * It shares ResponseGenericAccounts with getSavingsAccounts.
     */
    @POST(PRIVATE_PATH + "currentAccount/currentAccounts")
    Call<ResponseGenericAccounts> getCurrentAccounts(@Body RequestEmpty request);

    /**
     * It shares RequestCurrentAccountDetails with getCardAccountDetails but has its own reply
     * type.
     */
    @POST(PRIVATE_PATH + "currentAccount/accountDetail")
    Call<ResponseCurrentAccountDetails> getCurrentAccountDetails(@Body RequestCurrentAccountDetails request);

    /**
     * It shares RequestGenericTransactions and ResponseGenericTransactions with
     * getLoansAccountTransactions, so one request type covers both the current and the loan
     * account calls.
     */
    @POST(PRIVATE_PATH + "currentAccount/accountTransactions")
    Call<ResponseGenericTransactions> getCurrentAccountTransactions(@Body RequestGenericTransactions request);

    /**
     * logout is under PRIVATE_PATH while login is under PUBLIC_PATH; an empty body is still
     * posted.
     */
    @POST(PRIVATE_PATH + "logout")
    Call<ResponseLogout> logout(@Body RequestEmpty request);

    /**
     * ResponseBase64 is also the reply of the three documents/ calls, so the image and the
     * documents share one reply type.
     */
    @POST(PRIVATE_PATH + "favorits/customerImage")
    Call<ResponseBase64> getCustomerImage(@Body RequestWithCustomerNumber request);

    /**
     * The request goes to favorits/insertCustomerImage and the reply is a plain ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "favorits/insertCustomerImage")
    Call<ResponseGeneric> updateCustomerImage(@Body RequestUpdateCustomerImage request);

    /**
     * Like insertUserConsent, it replies with ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "openBanking/deleteConsent")
    Call<ResponseGeneric> deleteConsent(@Body RequestDeleteConsent request);

    /**
     * Of the three digitalDocuments calls, only this one posts RequestEmpty. List and print take
     * their own request types.
     */
    @POST(PRIVATE_PATH + "digitalDocuments/types")
    Call<ResponseDigitalDocumentTypes> getDigitalDocumentTypes(@Body RequestEmpty request);

    /**
     * It takes RequestDigitalDocuments and returns ResponseDigitalDocuments.
     */
    @POST(PRIVATE_PATH + "digitalDocuments/list")
    Call<ResponseDigitalDocuments> getDigitalDocuments(@Body RequestDigitalDocuments request);

    /**
     * It takes RequestDocumentPrint; its reply is ResponseDocumentPrint, not the ResponseBase64
     * used by the documents/ calls.
     */
    @POST(PRIVATE_PATH + "digitalDocuments/print")
    Call<ResponseDocumentPrint> printDigitalDocument(@Body RequestDocumentPrint request);

    /**
     * The reply is ResponseGenericTransfer, the type shared by the transfers/ calls, even though
     * the path sits under forgetData/.
     */
    @POST(PRIVATE_PATH + "forgetData/sendToWorkflow")
    Call<ResponseGenericTransfer> sendToWorkflow(@Body RequestSendToWorkflow request);

    /**
     * It posts an empty body under the same forgetData/ segment as sendToWorkflow.
     */
    @POST(PRIVATE_PATH + "forgetData/reasons")
    Call<ResponseReasons> getForgetDataReasons(@Body RequestEmpty request);

    /**
     * getBank takes RequestGetBank, while getBanks posts RequestEmpty.
     */
    @POST(PRIVATE_PATH + "openBanking/bank")
    Call<ResponseGetBank> getBank(@Body RequestGetBank request);

    /**
     * It is an empty-body listing under openBanking/.
     */
    @POST(PRIVATE_PATH + "openBanking/banks")
    Call<ResponseGetBanks> getBanks(@Body RequestEmpty request);

    /**
     * It is a public, parameterless lookup.
     */
    @POST(PUBLIC_PATH + "internationalCodes")
    Call<ResponseGetInternationalCodes> getInternationalCodes(@Body RequestEmpty request);

    /**
     * kyc/data is read with an empty body, while kyc/update writes a RequestKycUpdateData.
     */
    @POST(PRIVATE_PATH + "kyc/data")
    Call<ResponseKycGetData> getKycData(@Body RequestEmpty request);

    /**
     * The update replies with a plain ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "kyc/update")
    Call<ResponseGeneric> updateKycData(@Body RequestKycUpdateData request);

    /**
     * It takes RequestLoansPaymentsPlan and returns ResponsePaymentsPlan.
     */
    @POST(PRIVATE_PATH + "loans/paymentPlan")
    Call<ResponsePaymentsPlan> getLoansPaymentsPlan(@Body RequestLoansPaymentsPlan request);

    /**
     * It reads a count from an empty body, unlike the folder listings, which take RequestMessages.
     */
    @POST(PRIVATE_PATH + "messaging/newCount")
    Call<ResponseMessageNewCount> getMessagesNewCount(@Body RequestEmpty request);

    /**
     * It shares ResponseGenericTransfer with sameBankTransfer and ownAccountTransfer.
     */
    @POST(PRIVATE_PATH + "transfers/otherBankTransfer")
    Call<ResponseGenericTransfer> otherBankTransfer(@Body RequestOtherBankTransfer request);

    /**
     * Its own request type, but the shared transfer reply.
     */
    @POST(PRIVATE_PATH + "transfers/ownAccountTransfer")
    Call<ResponseGenericTransfer> ownAccountTransfer(@Body RequestOwnAccountTransfer request);

    /**
     * It takes RequestOperationDetail, not the RequestWithOperationId used by cancel and the
     * authorization calls.
     */
    @POST(PRIVATE_PATH + "operations/operationDetail")
    Call<ResponseOperationDetail> getOperationDetail(@Body RequestOperationDetail request);

    /**
     * userConsents is read with RequestConsents, while manageConsents writes a
     * RequestManageConsents.
     */
    @POST(PRIVATE_PATH + "consents/userConsents")
    Call<ResponseConsents> getUserConsents(@Body RequestConsents request);

    /**
     * The write replies with a plain ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "consents/manageConsents")
    Call<ResponseGeneric> manageConsents(@Body RequestManageConsents request);

    /**
     * It is posted to a bare selectProfile suffix under PRIVATE_PATH.
     */
    @POST(PRIVATE_PATH + "selectProfile")
    Call<ResponseSelectProfile> selectProfile(@Body RequestSelectProfile request);

    /**
     * It is a public, parameterless lookup.
     */
    @POST(PUBLIC_PATH + "latestUpdateNotes")
    Call<ResponseLatestUpdateNotes> getLatestUpdateNotes(@Body RequestEmpty request);

    /**
     * This one is private and takes RequestSendOtpToken, while sendRecoverOtpToken is public and
     * posts RequestEmpty.
     */
    @POST(PRIVATE_PATH + "securityTokens/sendOtpToken")
    Call<ResponseSendOtpToken> sendOtpToken(@Body RequestSendOtpToken request);

    /**
     * It is a public passwordRecovery/ call with an empty body.
     */
    @POST(PUBLIC_PATH + "passwordRecovery/identityKeys")
    Call<ResponseIdentityKeys> getIdentityKeys(@Body RequestEmpty request);

    /**
     * It is public and posts RequestEmpty, and its reply type differs from the private
     * sendOtpToken.
     */
    @POST(PUBLIC_PATH + "passwordRecovery/sendRecoverToken")
    Call<ResponseOtpTokenPasswordRecovery> sendRecoverOtpToken(@Body RequestEmpty request);

    /**
     * It replies with a plain ResponseGeneric.
     */
    @POST(PUBLIC_PATH + "passwordRecovery/validateRecoverQuestions")
    Call<ResponseGeneric> validateRecoverQuestions(@Body RequestValidateRecoverQuestions request);

    /**
     * It takes RequestValidateRecoverUser and returns ResponseValidateRecoverUser.
     */
    @POST(PUBLIC_PATH + "passwordRecovery/validateRecoverUser")
    Call<ResponseValidateRecoverUser> validateRecoverUser(@Body RequestValidateRecoverUser request);

    /**
     * Besides customer interest rates, it is the customer/ call with its own request type.
     */
    @POST(PRIVATE_PATH + "customer/products")
    Call<ResponseCustomerProducts> getCustomerProducts(@Body RequestCustomerProducts request);

    /**
     * customGroups posts an empty body, while groupAccounts takes RequestCorporateGroupAccounts.
     */
    @POST(PRIVATE_PATH + "corporate/customGroups")
    Call<ResponseCorporateCustomGroups> getCorporateCustomGroups(@Body RequestEmpty request);

    /**
     * It takes RequestCorporateGroupAccounts and returns ResponseCorporateGroupAccounts.
     */
    @POST(PRIVATE_PATH + "corporate/groupAccounts")
    Call<ResponseCorporateGroupAccounts> getCorporateGroupAccounts(@Body RequestCorporateGroupAccounts request);

    /**
     * The categories and periodicities calls share ResponseGenericParameter and an empty body.
     */
    @POST(PRIVATE_PATH + "transfers/categories")
    Call<ResponseGenericParameter> getTransferCategories(@Body RequestEmpty request);

    /**
     * It uses the same reply type as getTransferCategories; only the suffix differs.
     */
    @POST(PRIVATE_PATH + "transfers/periodicities")
    Call<ResponseGenericParameter> getTransferPeriodicities(@Body RequestEmpty request);

    /**
     * The list call posts an empty body, while getFavoriteDetail takes RequestFavoriteDetail.
     */
    @POST(PRIVATE_PATH + "favorits/customerFavorits")
    Call<ResponseCustomerFavorites> getCustomerFavorites(@Body RequestEmpty request);

    /**
     * It takes RequestFavoriteDetail and returns ResponseFavoriteDetail.
     */
    @POST(PRIVATE_PATH + "favorits/favoriteDetail")
    Call<ResponseFavoriteDetail> getFavoriteDetail(@Body RequestFavoriteDetail request);

    /**
     * The reply type is ResponseSavingProductsImage, though the path is savings/products.
     */
    @POST(PRIVATE_PATH + "savings/products")
    Call<ResponseSavingProductsImage> getSavingProducts(@Body RequestEmpty request);

    /**
     * This is the public route for the same RequestDefineRecoverQuestions body that
     * requestDefineRecoverQuestions posts under PRIVATE_PATH.
     */
    @POST(PUBLIC_PATH + "securityQuestions/define")
    Call<ResponseGeneric> defineSecurityQuestions(@Body RequestDefineRecoverQuestions request);

    /**
     * This is the public counterpart of requestRecoverQuestionsGroup, with the same reply type.
     */
    @POST(PUBLIC_PATH + "securityQuestions/group")
    Call<ResponseRecoverQuestionGroup> getSecurityQuestionsGroup(@Body RequestEmpty request);

    /**
     * It takes RequestProductPendingProcesses and returns ResponseProductPendingProcess.
     */
    @POST(PRIVATE_PATH + "productSubscription/pendingProcesses")
    Call<ResponseProductPendingProcess> getProductPendingProcesses(@Body RequestProductPendingProcesses request);

    /**
     * It is posted to a bare exchanges suffix under PRIVATE_PATH.
     */
    @POST(PRIVATE_PATH + "exchanges")
    Call<ResponseExchanges> getExchanges(@Body RequestExchanges request);

    /**
     * Of the four manageOtp calls, only deliveryChannels and saveUserDefaultOtp carry their own
     * request types. userDefaultOtp and userAvailableOtp post RequestEmpty.
     */
    @POST(PRIVATE_PATH + "manageOtp/deliveryChannels")
    Call<ResponseGetAccessCodeTypeDeliveryChannels> getAccessCodeTypeDeliveryChannels(@Body RequestGetAccessCodeTypeDeliveryChannels request);

    /**
     * It is an empty-body read under manageOtp/.
     */
    @POST(PRIVATE_PATH + "manageOtp/userDefaultOtp")
    Call<ResponseGetUserDefaultOtp> getUserDefaultOtp(@Body RequestEmpty request);

    /**
     * It is an empty-body read, like userDefaultOtp.
     */
    @POST(PRIVATE_PATH + "manageOtp/userAvailableOtp")
    Call<ResponseGetUserAvailableOtp> getUserAvailableOtp(@Body RequestEmpty request);

    /**
     * It takes RequestSaveUserDefaultOtp and returns ResponseSaveUserDefaultOtp.
     */
    @POST(PRIVATE_PATH + "manageOtp/saveUserDefaultOtp")
    Call<ResponseSaveUserDefaultOtp> saveUserDefaultOtp(@Body RequestSaveUserDefaultOtp request);

    /**
     * It takes RequestAvailableSurvey and returns ResponseAvailableSurvey.
     */
    @POST(PRIVATE_PATH + "userEngagementHub/availableSurvey")
    Call<ResponseAvailableSurvey> getAvailableSurvey(@Body RequestAvailableSurvey request);

    /**
     * It takes RequestSetSurveyResponse and returns ResponseSetSurvey.
     */
    @POST(PRIVATE_PATH + "userEngagementHub/surveyResponse")
    Call<ResponseSetSurvey> setSurveyResponse(@Body RequestSetSurveyResponse request);

    /**
     * The three documents/ calls each take their own pdf request type but all return
     * ResponseBase64, like getCustomerImage.
     */
    @POST(PRIVATE_PATH + "documents/transactionsDocument")
    Call<ResponseBase64> generateTransactionsDocument(@Body RequestTransactionsPdf request);

    /**
     * It takes RequestDetailsPdf and returns ResponseBase64.
     */
    @POST(PRIVATE_PATH + "documents/generateDocument")
    Call<ResponseBase64> generateDocument(@Body RequestDetailsPdf request);

    /**
     * It takes RequestDocumentOperationPdf and returns ResponseBase64.
     */
    @POST(PRIVATE_PATH + "documents/operationDocument")
    Call<ResponseBase64> generateOperationDocument(@Body RequestDocumentOperationPdf request);

    /**
     * It takes RequestLoansAccountDetails and returns ResponseLoansAccountDetails.
     */
    @POST(PRIVATE_PATH + "loans/accountDetail")
    Call<ResponseLoansAccountDetails> getLoansAccountDetails(@Body RequestLoansAccountDetails request);

    /**
     * It reuses RequestGenericTransactions and ResponseGenericTransactions from
     * getCurrentAccountTransactions.
     */
    @POST(PRIVATE_PATH + "loans/accountTransactions")
    Call<ResponseGenericTransactions> getLoansAccountTransactions(@Body RequestGenericTransactions request);

    /**
     * resumeProduct and abortProduct both post RequestProductGeneric. resumeProduct answers with
     * ResponseProductCreate, like createProduct.
     */
    @POST(PRIVATE_PATH + "productSubscription/resume")
    Call<ResponseProductCreate> resumeProduct(@Body RequestProductGeneric request);

    /**
     * It takes the same RequestProductGeneric as resumeProduct but replies only with
     * ResponseGeneric.
     */
    @POST(PRIVATE_PATH + "productSubscription/abort")
    Call<ResponseGeneric> abortProduct(@Body RequestProductGeneric request);
}
