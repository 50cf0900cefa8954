/*
 * Sends auto-deposit management requests through AutoDepositManageModel and passes the outcome to
 * AutoDepositManageView. Each public request method sets componentTag and turns the input into a
 * request with buildRequestFromInput. It then creates a fresh model with this presenter as its
 * listener, shows loading unless the model already has pending tasks for that tag, and calls
 * manageAutoDeposit with a header map specific to that method. The success and failure callbacks
 * read the same componentTag field to decide whether to hide loading before forwarding the result.
 * Every call overwrites componentTag and the model, so the callbacks check whichever tag the most
 * recent call set.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.HeadersConstants;
import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.autodeposits.AutoDepositManageModel;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersManageAutoDepositRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.addons.etransfers.views.autodeposits.AutoDepositManageView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class AutoDepositManagePresenter extends BasePresenter<AutoDepositManageView>
    implements AutoDepositManageModel.AutoDepositManageListener {

  /**
   * Replaced by a new instance in every request method, so only the latest one is held.
   */
  private AutoDepositManageModel autoDepositManageModel;
  private EBMKInteracETransfersManageAutoDepositInput ebmkInteracETransfersManageAutoDepositInput;
  /**
   * Set to zero by the two update methods and to the input's tag by the store-and-forward and cart
   * methods; both callbacks check pending tasks against it.
   */
  private Integer componentTag;

  /**
   * Loading is hidden only once the model reports no pending tasks for componentTag, so with
   * several tasks queued under one tag it stays visible until the last one ends; the response is
   * forwarded either way.
   */
  @Override public void onAutoDepositManageSuccess(
      EBMKInteracETransfersManageAutoDepositResponse response) {
    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAutoDepositManageSuccess(response);
  }

  /**
   * Follows the same rule as the success path: loading is hidden only when nothing is pending for
   * the tag, and the message and error object always reach the view.
   */
  @Override public void onAutoDepositManageFailed(String text, ErrorObj errorObj) {
    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAutoDepositManageFailed(text, errorObj);
  }

  public EBMKInteracETransfersManageAutoDepositInput getEbmkInteracETransfersManageAutoDepositInput() {
    return ebmkInteracETransfersManageAutoDepositInput;
  }

  public void setEbmkInteracETransfersManageAutoDepositInput(
      EBMKInteracETransfersManageAutoDepositInput ebmkInteracETransfersManageAutoDepositInput) {
    this.ebmkInteracETransfersManageAutoDepositInput = ebmkInteracETransfersManageAutoDepositInput;
  }

  /**
   * Copies the extended properties, customer id, transaction id and item from the input, in the
   * order the request constructor takes them.
   */
  private EBMKInteracETransfersManageAutoDepositRequest buildRequestFromInput(
      EBMKInteracETransfersManageAutoDepositInput input) {
    return new EBMKInteracETransfersManageAutoDepositRequest(input.getExtendedProperties(),
        input.getCustomerId(), input.getTransactionId(), input.getItem());
  }

  /**
   * Reads the stored input, not an argument, so setEbmkInteracETransfersManageAutoDepositInput
   * must first have been called with an input whose item is set; the result holds a single
   * AccountId entry taken from that item.
   */
  public HashMap<String, String> buildBillPaymentTransactionAuthenticationHashMap() {
    HashMap<String, String> headers = new HashMap<>();

    headers.put("AccountId",
        ebmkInteracETransfersManageAutoDepositInput.getItem().getAccountId()
    );

    return headers;
  }

  public void updateAutoDepositWithoutCredentials(EBMKInteracETransfersManageAutoDepositInput input, boolean isSimulation) {
    // Update calls always run under tag 0, whatever tag the input carries.
    componentTag = 0;
    EBMKInteracETransfersManageAutoDepositRequest request = buildRequestFromInput(input);

    autoDepositManageModel = new AutoDepositManageModel(this);

    // The check runs after the model is created but before submission, so showLoading is skipped
    // while an earlier task under tag 0 is still pending.
    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }

    HashMap<String, String> headers = new HashMap<>();
    // The flag is sent as text; for example, isSimulation true gives ITSAPP-ISSIMULATION = "true".
    headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
    // A null or empty favorite id adds no ITSAPP-FAVID header, and any other value, such as "42",
    // is sent as is.
    if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
      headers.put("ITSAPP-FAVID", input.getFavoriteId());
    }

    autoDepositManageModel
        .manageAutoDeposit(componentTag, false, headers, request);
  }

  public void updateAutoDepositWithCredentials(EBMKInteracETransfersManageAutoDepositInput input, boolean isSimulation) {
    componentTag = 0;

    EBMKInteracETransfersManageAutoDepositRequest request = buildRequestFromInput(input);

    autoDepositManageModel = new AutoDepositManageModel(this);

    // The raw token value is encrypted with FetchSecretTask and trimmed before it is passed to the
    // credential header builder.
    String token = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }
    // The credential headers form the base map and the simulation and favorite headers are added
    // on top, so a key with the same name replaces the one from getExtraHeaders.
    HashMap<String, String> headers =
        MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), token);
    headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
    if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
      headers.put("ITSAPP-FAVID", input.getFavoriteId());
    }
    autoDepositManageModel
        .manageAutoDeposit(componentTag, false, headers, request);
  }

  public void addToStoreAndForward(EBMKInteracETransfersManageAutoDepositInput input) {
    // Store-and-forward uses the tag carried by the input, so the pending-task checks are scoped
    // to that component.
    componentTag = input.getComponentTag();

    EBMKInteracETransfersManageAutoDepositRequest request = buildRequestFromInput(input);

    autoDepositManageModel = new AutoDepositManageModel(this);

    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }

    HashMap<String, String> headers = new HashMap<>();
    // ITSAPP-SF is always the text "true" here, and the operation id is sent with no null check.
    headers.put("ITSAPP-SF", String.valueOf(true));
    headers.put("ITSAPP-OPERID", input.getOperationId());
    // The date header is added only when a store-and-forward date is present, after
    // GlobalizationDateUtils converts it to the server format.
    if (input.getStoreAndForwardDate() != null) {
      headers.put("ITSAPP-SFDATE", GlobalizationDateUtils
          .convertDateStringToServer(input.getStoreAndForwardDate()));
    }

    autoDepositManageModel
        .manageAutoDeposit(componentTag, false, headers, request);
  }

  public void addToCart(EBMKInteracETransfersManageAutoDepositInput input) {
    componentTag = input.getComponentTag();

    EBMKInteracETransfersManageAutoDepositRequest request = buildRequestFromInput(input);

    autoDepositManageModel = new AutoDepositManageModel(this);

    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }

    HashMap<String, String> headers = new HashMap<>();
    // Adding to the cart sends only the cart marker header with its default value.
    headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);

    autoDepositManageModel.manageAutoDeposit(componentTag, false, headers, request);
  }

  public void editCart(EBMKInteracETransfersManageAutoDepositInput input) {
    componentTag = input.getComponentTag();

    EBMKInteracETransfersManageAutoDepositRequest request = buildRequestFromInput(input);

    autoDepositManageModel = new AutoDepositManageModel(this);

    if (!AutoDepositManageModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }

    HashMap<String, String> headers = new HashMap<>();
    headers.put("ITSAPP-CART", HeadersConstants.HEADER_APP_CART_DEFAULT_VALUE);
    // Editing differs from addToCart only by naming the existing cart entry through ITSAPP-CARTID.
    headers.put("ITSAPP-CARTID", input.getEditCartId());

    autoDepositManageModel.manageAutoDeposit(componentTag, false, headers, request);
  }
}
