/*
 * Declares the HTTP endpoints of the e-transfer feature for Retrofit, which builds the
 * implementation at runtime from the annotations. Callers get an instance from a configured
 * Retrofit object and run each returned Call once, either synchronously with execute() or
 * asynchronously with enqueue(). Every path is built from the same two prefix constants, so all
 * endpoints sit under one subtree of the base URL. Calls that take no parameters use GET with no
 * body, while lookups that need parameters and every command path use POST. For POST, the
 * configured converter serializes the request object into the body, and each response body is
 * converted into the type named in its Call.
 */
package com.obledor.android.addons.etransfers.customNetwork;

import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersAutoDepositListRequest;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDeleteAutoDepositRequest;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDetailAutoDepositRequest;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetStatusRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersManageProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryRequest;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryRequest;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryRequest;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorizeRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceiveRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDeleteContactRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersManageContactRequest;
import com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierRequest;
import com.obledor.android.addons.etransfers.request.etransfers.payorPayee.EBMKGetProvincesRequest;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersCancelPendingRequest;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsDetailsRequest;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersGetPendingsRequest;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersPendingHistoryRequest;
import com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions.EBMKInteracETransfersRenotifyPendingRequest;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyRequest;
import com.obledor.android.addons.etransfers.request.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyRequest;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleRequest;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesRequest;
import com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesRequest;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyRequest;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsRequest;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersSendMoneyRequest;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingRequest;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.GetFulFillMoneyRequestRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDetailAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountResponse;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersBusinessTypesListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersMerchantCategListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersProvinceIncorListResponse;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetCountriesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetProvincesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryResponse;
import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingResponse;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersEditRequestMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EtransfersInstantAddressTypeResponse;
import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Holds only abstract methods and constants, so instances come from Retrofit.create rather than a
 * hand-written class. Each path has no leading slash, so Retrofit resolves it relative to the base
 * URL's path, which therefore has to end with a slash.
 */
public interface MobileApiInterface {

    /**
     * Interface fields are implicitly public static final, which lets them appear inside
     * annotation values. Each prefix ends in a slash so the joined segments stay well formed:
     * "private/" + "ebmk/" + "etransfers/profile/get" gives "private/ebmk/etransfers/profile/get".
     */
    String PRIVATE_PATH = "private/";
    /**
     * Comes after PRIVATE_PATH in every path below, so editing either constant moves all endpoints
     * together. Annotation values are compile-time constants inlined at build time, so any class
     * that copies them must be recompiled after a change.
     */
    String CUSTOM_PATH = "ebmk/";

    /**
     * Plain string constant with the same ITSAPP- prefix as the token header key in
     * MobileCredentialsUtils; it plays no part in building any path here.
     */
    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    /**
     * Sends no body. The same path is declared again just below as a POST with a request object,
     * so changing this path means editing both declarations.
     */
    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/profile/get")
    Call<EBMKInteracETransfersGetProfile> getInteracProfile();

    /**
     * Java names are case-sensitive, so this and getInteracProfile are two separate methods, not
     * overloads. Use this one when a request object has to go in the POST body.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/profile/get")
    Call<EBMKInteracETransfersGetProfile> getINTERACProfile(@Body EBMKInteracETransfersGetProfileRequest request);

    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/notifymethods/get")
    Call<EBMKInteracETransfersNotifyMethods> getNotifyMethods();

    /**
     * Like the notify-methods lookup, this fetch has no arguments. The response type alone decides
     * how Retrofit's converter maps the returned list.
     */
    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/contacttypes/get")
    Call<EBMKInteracETransfersContactTypes> getContactTypes();

    /**
     * The detail lookup uses POST so that the contact's identifying data travels in the serialized
     * request body rather than in the URL.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/contacts/detail")
    Call<EBMKInteracETransfersDetailContact> getEtransfersContactDetail(@Body EBMKInteracETransfersDetailContactRequest interacETransfersDetailContactRequest);

    /**
     * Listing uses POST with a request object, unlike the bodyless GET lookups, so any selection
     * criteria reach the endpoint through the body.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/contacts/list")
    Call<EBMKInteracETransfersGetContacts> getEtransfersContacts(@Body EBMKGetInteracContactsRequest interacETransfersGetContactsRequest);

    /**
     * Sits under the pendings subtree next to list, details and cancel. Renotify posts to its own
     * path, not a command sub-path.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/pendings/renotify")
    Call<EBMKInteracETransfersRenotifyPendingResponse> getEtransfersPendingRenotify(@Body EBMKInteracETransfersRenotifyPendingRequest interacETransfersRenotifyPendingRequest);

    /**
     * Posts to the same history/historydetail path as getTransactionHistoryHistoryDetail below,
     * but with pending-transaction request and response types. Both methods share one endpoint, so
     * both type pairs have to serialize to and parse from the JSON shape that endpoint uses.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/history/historydetail")
    Call<EBMKInteracETransfersPendingHistoryResponse> getEtransfersPendingHistory(@Body EBMKInteracETransfersPendingHistoryRequest interacETransfersGetContactsRequest);

    /**
     * Contact commands live under contacts/command, where the last path segment selects the
     * action: delete here, manage on the next method.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/contacts/command/delete")
    Call<EBMKInteracETransfersDeleteContact> doDeleteEtransferContact(@Body EBMKInteracETransfersDeleteContactRequest interacETransfersDeleteContactRequest);

    /**
     * Adding a contact goes through the generic manage command path. The request object's contents
     * are the only thing that sets what is sent.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/contacts/command/manage")
    Call<EBMKInteracETransfersManageContact> doEtransfersAddContact(@Body EBMKInteracETransfersManageContactRequest interacETransfersManageContactRequest);

    /**
     * Profile changes mirror the contact pattern: reads use profile/get, and writes post to
     * profile/command/manage with a dedicated request type.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/profile/command/manage")
    Call<EBMKInteracETransfersManageProfile> doManageProfile(@Body EBMKInteracETransfersManageProfileRequest interacETransfersManageProfileRequest);

    /**
     * The status lookup uses POST so the transaction reference can go in the request body. The
     * response type is the only one in this group named with a Response suffix.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/status/get")
    Call<EBMKInteracETransfersGetStatusResponse> getStatusPendingTransaction(@Body EBMKInteracETransfersGetStatusRequest interacETransfersGetStatusRequest);

    /**
     * This is the first of four incoming-transfer actions: receive, decline, authorize and accept.
     * Each posts to its own path under incoming/command with its own request and response pair, so
     * one call never covers another action.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/incoming/command/receive")
    Call<EBMKEtransfersIncomingTransferReceive> doEtransfersGetIncomingTransfer(@Body EBMKEtransfersIncomingTransferReceiveRequest interacETransfersGetIncomingTransferRequest);

    /**
     * Declining posts a dedicated decline request. Its response type is separate from the receive,
     * authorize and accept responses, so each result is parsed on its own.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/incoming/command/decline")
    Call<EBMKEtransfersIncomingTransferDecline> doEtransfersDeclineTransfer(@Body EBMKEtransfersIncomingTransferDeclineRequest interacETransfersIncomingTransferDeclineRequest);

    /**
     * The authorize action has its own path segment and types. The shown code enforces no ordering
     * between it and accept, and callers sequence them as needed.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/incoming/command/authorize")
    Call<EBMKEtransfersIncomingTransferAuthorize> doEtransfersAuthorizeTransfer(@Body EBMKEtransfersIncomingTransferAuthorizeRequest interacETransfersIncomingTransferAuthorizeRequest);

    /**
     * Accept is the last of the incoming actions. Like the others, it sends exactly one serialized
     * request object and yields one typed response.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/incoming/command/accept")
    Call<EBMKEtransfersIncomingTransferAccept> doEtransfersAcceptTransfer(@Body EBMKEtransfersIncomingTransferAcceptRequest interacETransfersIncomingTransferAcceptRequest);

    /**
     * History follows a list-then-detail pattern: this call returns the list, and the details and
     * historydetail calls take a request that identifies one entry.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/history/list")
    Call<EBMKInteracETransfersGetHistoryResponse> getTransactionHistoryList(@Body EBMKInteracETransfersGetHistoryRequest interacETransfersGetHistoryRequest);

    /**
     * Note the path segment is "details", plural, while the neighbouring historydetail path is a
     * single word. The two are distinct endpoints.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/history/details")
    Call<EBMKInteracETransfersDetailHistoryResponse> getTransactionHistoryDetail(@Body EBMKInteracETransfersDetailHistoryRequest interacETransfersDetailHistoryRequest);

    /**
     * Shares its path with getEtransfersPendingHistory above. Keep both declarations in step when
     * the path changes.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/history/historydetail")
    Call<EBMKInteracETransfersHistoryHistoryResponse> getTransactionHistoryHistoryDetail(@Body EBMKInteracETransfersHistoryHistoryRequest interacETransfersHistoryHistoryRequest);

    /**
     * Beneficiary accounts sit under the history subtree. The request and response types here lack
     * the EBMK prefix the other types carry.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/history/beneficiaryaccounts")
    Call<InteracETransfersGetBeneficiaryAccountResponse> getBeneficiaryAccounts(@Body InteracETransfersGetBeneficiaryAccountRequest interacETransfersGetBeneficiaryAccountRequest);

    /**
     * Despite the get prefix, this posts to the send command path. Calling it starts a send
     * operation rather than reading data.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/command/send")
    Call<EBMKInteracETransfersSendMoneyResponse> getSendMoney(@Body EBMKInteracETransfersSendMoneyRequest buildRequest);

    /**
     * Edit endpoints append /edit to the base command path, so payments/command/send becomes
     * payments/command/send/edit. Each edit uses its own Edit request and response types.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/command/send/edit")
    Call<EBMKInteracETransfersEditSendMoneyResponse> editSendMoneyTransaction(@Body EBMKInteracETransfersEditSendMoneyRequest buildRequest);

    /**
     * Money requests mirror sends: the base path is payments/command/request, and its edit
     * counterpart below adds /edit.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/command/request")
    Call<EBMKInteracETransfersRequestMoneyResponse> executeRequestMoneyTransaction(@Body EBMKInteracETransfersRequestMoneyRequest buildRequest);

    /**
     * Update of an existing money request. It uses the request/edit path and dedicated Edit types,
     * matching the pattern of editSendMoneyTransaction.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/command/request/edit")
    Call<EBMKInteracETransfersEditRequestMoneyResponse> updateRequestMoneyTransaction(@Body EBMKInteracETransfersEditRequestMoneyRequest buildRequest);

    /**
     * The identifier call also sits under payments/command, although its name starts with get. Its
     * body is the payment identifier request object.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/command/identifier")
    Call<EBMKInteracETransfersPaymentIdentifierResponse> getPaymentIdentifier(@Body EBMKInteracETransfersPaymentIdentifierRequest interacETransfersPaymentIdentifierRequest);

    /**
     * Pendings follow the list, details and command pattern: list here, details next, and cancel
     * under pendings/command.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/pendings/list")
    Call<EBMKInteracETransfersGetPendingsResponse> getPendingTransactionsRequested(@Body EBMKInteracETransfersGetPendingsRequest interacETransfersGetPendingsRequest);

    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/pendings/details")
    Call<EBMKInteracETransfersGetPendingsDetailsResponse> getPendingTransactionsRequestedDetails(@Body EBMKInteracETransfersGetPendingsDetailsRequest interacETransfersGetPendingsDetailsRequest);

    /**
     * The name starts with get, but the path is the cancel command path, so calling it cancels a
     * pending transaction.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/pendings/command/cancel")
    Call<EBMKInteracETransfersCancelPendingResponse> getPendingTransactionsCancel(@Body EBMKInteracETransfersCancelPendingRequest interacETransfersCancelPendingRequest);

    /**
     * The fulfil detail lookup is under requests/fulfill, while the fulfil action itself is under
     * incoming/command. The two paths live in different subtrees.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/requests/fulfill/detail")
    Call<EBMKInteracETransfersGetFulfillIncoming> getFulfillMoneyRequest(@Body GetFulFillMoneyRequestRequest getFulFillMoneyRequestRequest);

    /**
     * Posts the fulfilment of a money request. The request type comes from the
     * fulfil-money-request package, not the incoming-transfers one.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/incoming/command/fulfill")
    Call<EBMKInteracETransfersFulfillIncoming> doFulfillMoneyRequest(@Body EBMKInteracETransfersFulfillIncomingRequest fulFillMoneyRequestRequest);

    /**
     * Scheduled transactions use list and details reads plus a delete command. The method names
     * keep the spelling Transacrion.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/schedules/list")
    Call<EBMKInteracETransfersGetSchedulesResponse> getETransfersScheduleTransacrionsList(@Body EBMKInteracETransfersGetSchedulesRequest interacETransfersGetSchedulesRequest);

    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/schedules/details")
    Call<EBMKInteracETransfersDetailSchedulesResponse> getETransfersScheduleTransacrionsDetails(@Body EBMKInteracETransfersDetailSchedulesRequest interacETransfersDetailSchedulesRequest);

    /**
     * Deleting a schedule posts a request object to schedules/command/delete. This is the only
     * schedule call that changes state.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/schedules/command/delete")
    Call<EBMKInteracETransfersDeleteScheduleResponse> deleteETransfersScheduleTransacrion(@Body EBMKInteracETransfersDeleteScheduleRequest interacETransfersDeleteScheduleRequest);

    /**
     * Instant transfer methods and address types are parameterless GET lookups under the instant
     * subtree.
     */
    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/instant/transfer/methods")
    Call<EBMKInteracEtransfersTransferMethodsResponse> getTransferMethods();

    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/instant/address/types")
    Call<EtransfersInstantAddressTypeResponse> getAddressType();

    /**
     * The three payments lookups here (business types, merchant categories and province
     * incorporations) are GET lists sitting beside the payments/command POST endpoints.
     */
    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/business/types")
    Call<EBMKInteracETransfersBusinessTypesListResponse> getBusinessTypes();

    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/merchant/categories")
    Call<EBMKInteracETransfersMerchantCategListResponse> getMerchantCategories();

    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/payments/province/incorporations")
    Call<EBMKInteracETransfersProvinceIncorListResponse> getProvinceIncorporations();

    /**
     * Transfer options need input, so this is a POST even though its name describes a read, unlike
     * the parameterless GET lookups above it.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/transfer/options")
    Call<EBMKInteracETransfersGetTransferOptionsResponse> getSendMoneyOptions(@Body EBMKInteracETransfersGetTransferOptionsRequest interacETransfersGetTransferOptionsRequest);

    /**
     * Countries and provinces live under defaults instead of etransfers. They still share
     * PRIVATE_PATH and CUSTOM_PATH.
     */
    @GET(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "defaults/getcountries")
    Call<EBMKGetCountriesResponse> getCountries();

    /**
     * Provinces take a request object in a POST body, while countries need none and use GET.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "defaults/getprovinces")
    Call<EBMKGetProvincesResponse> getProvinces(@Body EBMKGetProvincesRequest ebmkGetProvincesRequest);

    /**
     * Auto-deposit endpoints follow the same shape as contacts: a manage command and a delete
     * command, plus list and detail reads.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/autodeposit/command/manage")
    Call<EBMKInteracETransfersManageAutoDepositResponse> manageAutoDeposit(@Body EBMKInteracETransfersManageAutoDepositRequest ebmkInteracETransfersManageAutoDepositRequest);

    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/autodeposit/list")
    Call<EBMKInteracETransfersAutoDepositListResponse> getAutoDepositsList(@Body EBMKInteracETransfersAutoDepositListRequest ebmkInteracETransfersAutoDepositListRequest);

    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/autodeposit/detail")
    Call<EBMKInteracETransfersDetailAutoDepositResponse> getAutoDepositDetail(@Body EBMKInteracETransfersDetailAutoDepositRequest ebmkInteracETransfersDetailAutoDepositRequest);

    /**
     * The delete command mirrors manage. Both paths sit under autodeposit/command, while list and
     * detail do not.
     */
    @POST(MobileApiInterface.PRIVATE_PATH + MobileApiInterface.CUSTOM_PATH + "etransfers/autodeposit/command/delete")
    Call<EBMKInteracETransfersDeleteAutoDepositResponse> deleteAutoDeposit(@Body EBMKInteracETransfersDeleteAutoDepositRequest ebmkInteracETransfersDeleteAutoDepositRequest);


}
