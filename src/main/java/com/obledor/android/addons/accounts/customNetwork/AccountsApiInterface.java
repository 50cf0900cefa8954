/*
 * Declares the Retrofit service for the accounts feature, where each abstract method maps one HTTP
 * call onto a path constant from AccountsCommunication and Retrofit generates the implementation
 * at runtime from the annotations. Lookups by identifier use GET with the value substituted into a
 * {placeholder}. Queries and commands use POST with a request object serialized as the body by
 * whatever converter the Retrofit instance is built with. Every method returns an unstarted Call,
 * so nothing is sent until the caller runs execute() or enqueue() on it, and each Call runs only
 * once unless cloned.
 */
package com.obledor.android.addons.accounts.customNetwork;

import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsRequest;
import com.obledor.android.addons.accounts.requests.EBMKExportTransactionsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDeleteAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDetailsAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKListAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKManageAccountSweepsRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDeleteRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentDetailsRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentHistoryListRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentListRequest;
import com.obledor.android.addons.accounts.requests.accountsEnrollments.AccountEnrollmentManageRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKDisconnectInvestmentRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountDetailsRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountGetAllCustomerRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsLinkDataRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsTransactionRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryDetailRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentHistoryRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentPartnersRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentProductsRequest;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentSecuritiesRequest;
import com.obledor.android.addons.accounts.requests.voidCheques.EBMKVoidChequesAccountRequest;
import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionImageResponse;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse;
import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.addons.accounts.response.TransactionsDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKDisconnectInvestmentResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountDetailsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountGetAllCustomerResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsLinkDataResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentPartnersResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentProductsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.addons.accounts.response.voidCheques.EBMKVoidChequesAccountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * For calling accounts network operations
 */
public interface AccountsApiInterface {

    /**
     * Interface fields are implicitly public static final. Joined as PRIVATE_PATH + CUSTOM_PATH
     * these give "private/ebmk/", the same prefix that every AccountsCommunication path writes out
     * literally.
     */
    String CUSTOM_PATH = "ebmk/";

    String PRIVATE_PATH = "private/";

    String IS_SIMULATION = "ITSAPP-ISSIMULATION";

    /**
     * Retrofit substitutes and URL-encodes the argument for {accountId}, so accountId "123"
     * requests private/ebmk/accounts/detail/123. Because the path has no leading slash, it is
     * appended to the base URL's own path, which must end in '/'. Retrofit rejects a null path
     * value with IllegalArgumentException.
     */
    @GET(AccountsCommunication.ACCOUNT_DETAILS + "/{accountId}")
    Call<BMKAccountDetailResponse> getAccountDetails(@Path("accountId") String accountId);

    /**
     * Same placeholder scheme as getAccountDetails; the image lookup and the screen-detail lookup
     * below take the same transactionId and differ only in the base path, transactions/image
     * versus transactions/detail.
     */
    @GET(AccountsCommunication.TRANSACTION_DETAILS_IMAGE + "/{transactionId}")
    Call<EBMKAccountTransactionImageResponse> getTransactionsImage(@Path("transactionId") String transactionId);

    @GET(AccountsCommunication.TRANSACTION_DETAILS_SCREEN + "/{transactionId}")
    Call<TransactionsDetailsResponse> getTransactionsScreenDetails(@Path("transactionId") String transactionId);

    @POST(AccountsCommunication.TRANSACTION_DETAILS)
    Call<EBMKAccountTransactionsResponse> getTransactionDetails(@Body EBMKAccountTransactionsRequest params);

    /**
     * Overloaded with the getInvestmentAccounts further down, and Java picks between them by the
     * argument type. An EBMKInvestmentAccountsRequest posts to investment/list, while an
     * EBMKInvestmentAccountsTransactionRequest posts to investmentaccounts/command/link and yields
     * a different response type.
     */
    @POST(AccountsCommunication.INVESTMENT_ACCOUNTS)
    Call<EBMKInvestmentAccountsResponse> getInvestmentAccounts(@Body EBMKInvestmentAccountsRequest params);

    /**
     * Posts to investment/accounts, which is a different path from the investment/list path used
     * by getInvestmentAccounts.
     */
    @POST(AccountsCommunication.INVESTMENT_ACCOUNTS_PICKERS)
    Call<EBMKInvestmentAccountGetAllCustomerResponse> getInvestmentAccountsPicker(@Body EBMKInvestmentAccountGetAllCustomerRequest params);

    @POST(AccountsCommunication.INVESTMENT_DETAILS)
    Call<EBMKInvestmentAccountDetailsResponse> getInvestmentDetail(@Body EBMKInvestmentAccountDetailsRequest params);

    @POST(AccountsCommunication.INVESTMENT_PARTNERS)
    Call<EBMKInvestmentPartnersResponse> getInvestmentPartners(@Body EBMKInvestmentPartnersRequest params);

    @POST(AccountsCommunication.INVESTMENT_SECURITIES_DETAIL)
    Call<EBMKInvestmentSecuritiesResponse> getInvestmentSecurities(@Body EBMKInvestmentSecuritiesRequest params);

    @POST(AccountsCommunication.INVESTMENT_HISTORY)
    Call<EBMKInvestmentHistoryResponse> getInvestmentHistory(@Body EBMKInvestmentHistoryRequest params);

    @POST(AccountsCommunication.INVESTMENT_PRODUCTS)
    Call<EBMKInvestmentProductsResponse> getInvestmentProducts(@Body EBMKInvestmentProductsRequest params);

    /**
     * Second overload of getInvestmentAccounts. Its path ends in command/link, beside the
     * command/disconnect path of disconnectInvestmentAccount.
     */
    @POST(AccountsCommunication.INVESTMENT_ACCOUNTS_TRANSACTION)
    Call<EBMKInvestmentAccountsTransactionResponse> getInvestmentAccounts(@Body EBMKInvestmentAccountsTransactionRequest params);

    /**
     * Posts to investment/linkdata, a separate endpoint from the command/link call above, with its
     * own request and response types.
     */
    @POST(AccountsCommunication.INVESTMENT_ACCOUNTS_LINK_DATA)
    Call<EBMKInvestmentAccountsLinkDataResponse> getLinkData(@Body EBMKInvestmentAccountsLinkDataRequest params);

    /**
     * Detail counterpart of getInvestmentHistory; its path is the history path with /details
     * appended.
     */
    @POST(AccountsCommunication.INVESTMENT_HISTORY_DETAILS)
    Call<EBMKInvestmentHistoryDetailResponse> getInvestmentHistoryDetail(@Body EBMKInvestmentHistoryDetailRequest params);

    @POST(AccountsCommunication.INVESTMENT_ACCOUNTS_DISCONNECT)
    Call<EBMKDisconnectInvestmentResponse> disconnectInvestmentAccount(@Body EBMKDisconnectInvestmentRequest params);

    /**
     * The Integer is rendered with toString into the path, so coreAccountType 7 requests
     * private/ebmk/proof/types/7. A null Integer is rejected like any null path value.
     */
    @GET(AccountsCommunication.EXPORT_FILES_TYPES + "/{coreAccountType}")
    Call<ExportFilesTypeResponse> getExportFilesType(@Path("coreAccountType") Integer coreAccountType);


    /**
     * Posts the export request to proof/export, the sibling of the proof/types path above.
     */
    @POST(AccountsCommunication.EXPORT_FILES)
    Call<EBMKExportTransactionsResponse> getExportFiles(@Body EBMKExportTransactionsRequest params);

    /**
     * Cheques
     */

    @POST(AccountsCommunication.ACCOUNT_ENROLLMENT_LIST)
    Call<AccountEnrollmentListResponse> getAccountEnrollmentList(@Body AccountEnrollmentListRequest params);

    @POST(AccountsCommunication.ACCOUNT_ENROLLMENT_DETAILS)
    Call<AccountEnrollmentDetailsResponse> getAccountEnrollmentDetails(@Body AccountEnrollmentDetailsRequest params);

    /**
     * Delete, add and edit for enrollments go to paths under private/ebmk/command/cheques/, while
     * list, detail and history sit under private/ebmk/cheques/ with no command segment.
     */
    @POST(AccountsCommunication.ACCOUNT_ENROLLMENT_DELETE)
    Call<AccountEnrollmentDeleteResponse> getAccountEnrollmentDelete(@Body AccountEnrollmentDeleteRequest params);

    /**
     * Add and edit share AccountEnrollmentManageRequest and AccountEnrollmentManageResponse, so
     * the same request object can go to either endpoint, and only the method chosen selects the
     * add or edit path.
     */
    @POST(AccountsCommunication.ACCOUNT_ENROLLMENT_ADD)
    Call<AccountEnrollmentManageResponse> getAccountEnrollmentAdd(@Body AccountEnrollmentManageRequest params);

    @POST(AccountsCommunication.ACCOUNT_ENROLLMENT_EDIT)
    Call<AccountEnrollmentManageResponse> getAccountEnrollmentEdit(@Body AccountEnrollmentManageRequest params);

    @POST(AccountsCommunication.ACCOUNT_ENROLLMENT_HISTORY)
    Call<AccountEnrollmentHistoryListResponse> getAccountEnrollmentHistoryList(@Body AccountEnrollmentHistoryListRequest params);

    /**
     * This method and getDecisionCheques take no arguments and send no body; they read fixed paths
     * under accountenrollment.
     */
    @GET(AccountsCommunication.ACCOUNT_ENROLLMENT_MATCHING_TYPES)
    Call<MatchingTypesResponse> getMatchingTypes();

    @GET(AccountsCommunication.ACCOUNT_ENROLLMENT_DECISION_CHEQUES)
    Call<DefaultDecisionsResponse> getDecisionCheques();

    /**
     * Sweep add and edit likewise share EBMKManageAccountSweepsRequest and its response, and
     * differ only in command/add versus command/update.
     */
    @POST(AccountsCommunication.ACCOUNT_SWEEPS_ADD)
    Call<EBMKManageAccountSweepsResponse> getAccountSweepsAdd(@Body EBMKManageAccountSweepsRequest params);

    @POST(AccountsCommunication.ACCOUNT_SWEEPS_EDIT)
    Call<EBMKManageAccountSweepsResponse> getAccountSweepsEdit(@Body EBMKManageAccountSweepsRequest params);


    @POST(AccountsCommunication.ACCOUNT_SWEEPS_DETAILS)
    Call<EBMKDetailsAccountSweepsResponse> getAccountSweepsListDetails(@Body EBMKDetailsAccountSweepsRequest params);


    /**
     * Deletion goes through command/delete, while the details call above and the list call below
     * use paths without the command segment.
     */
    @POST(AccountsCommunication.ACCOUNT_SWEEPS_DELETE)
    Call<EBMKDeleteAccountSweepResponse> getAccountSweepsListDelete(@Body EBMKDeleteAccountSweepsRequest params);

    @POST(AccountsCommunication.ACCOUNT_SWEEPS_LIST)
    Call<EBMKListAccountSweepsResponse> getAccountSweepsList(@Body EBMKListAccountSweepsRequest params);

    /**
     * Posts under the accounts path, private/ebmk/accounts/voidCheque, not under the cheques paths
     * used by the enrollment methods.
     */
    @POST(AccountsCommunication.ACCOUNT_VOID_CHEQUES)
    Call<EBMKVoidChequesAccountResponse> getVoidChequesAccount(@Body EBMKVoidChequesAccountRequest params);
}
