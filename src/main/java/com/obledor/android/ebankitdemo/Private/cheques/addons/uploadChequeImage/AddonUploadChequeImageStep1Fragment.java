/*
 * Runs the first step of a cheque image deposit, where the user enters an amount, picks a
 * destination account and photographs the front and back of the cheque. Accounts come either
 * straight from the products presenter or, for corporate group users, from the first custom group
 * and then that group's accounts, and each non-empty result installs a beneficiary chooser child
 * fragment. Each captured photo is scaled, JPEG-compressed and Base64-encoded, and is kept both
 * here and on the parent manager. Continue validates every field and sends a pre-process request.
 * Its reply, from the amount comparison or an ignore-mismatch property, leads to a warning, a
 * block or a submission through the parent manager, whose success builds a workflow object and
 * moves to the next page. The parent fragment must be an AddonChequeUploadImageManager, which is
 * set in onCreate and used by most later steps without a null check.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.uploadChequeImage;

import android.Manifest;
import android.content.Intent;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obledor.android.addons.cheques.presenters.EBMKUploadChequeImagePreProcessPresenter;
import com.obledor.android.addons.cheques.request.ChequeImage;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImagePreProcessInput;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImagePreProcessRequest;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionInput;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImageSubmissionRequest;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImagePreProcessResponse;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.addons.cheques.response.OutParametersColletion;
import com.obledor.android.addons.cheques.util.ConvertUtils;
import com.obledor.android.addons.cheques.views.EBMKUploadChequeImagePreProcessView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.AddonBeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.BeneficiaryProductChooserFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.LoadPhotoHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.obledor.android.ebankitdemo.utils.permissions.EnablePermissionOnDeviceSettingsFragment;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonUploadChequeImageStep1Fragment extends BaseTransactionStep1Fragment implements ProductsView, CorporateGroupsView,
        ContentGroupView,
        BeneficiaryAccountChooserInterface, EBMKUploadChequeImagePreProcessView, LoadPhotoHelper.LoadPhotoListener,
        AddonChequeUploadImageManager.OnEBMKUploadChequeImageSubmissionInterface {
    private static final String TAG = "AddonUploadChequeImageStep1Fragment";
    /**
     * The parent fragment that owns the flow. It stores image URIs and Base64 strings, the
     * submission input and the workflow object, and it performs the submission call and page
     * navigation.
     */
    private AddonChequeUploadImageManager chequeUploadImageManager;
    /**
     * The scaled bitmaps last captured for each side. They stay null until a capture for that side
     * decodes successfully.
     */
    private Bitmap backOfChequeBitmap = null, frontOfChequeBitmap = null;
    /**
     * Each click sets exactly one of these two flags, which then tells the capture callback which
     * side of the cheque the next photo belongs to.
     */
    private boolean frontOfCheque = false, backOfCheque = false;
    /**
     * These flags choose which side's image URI goes into the intent when the viewer activity is
     * opened.
     */
    boolean showFront = true, showBack = true;

    private TextView amountCurrencyTv;
    private EbkEditTextView amountToChequeUpload;
    private RelativeLayout frontRL, backRL;
    private ImageButton uploadFrontCheque, uploadBackCheque;
    private EbkButton uploadChequeImageContinueBtn;
    private ImageView imageFrontOfCheque, imageBackOfCheque;
    /**
     * The encoded images sent in both the pre-process and the submission requests. A null value
     * means that side has not been captured, and validateAllFields relies on this.
     */
    private String backOfChequeBase64, frontOfChequeBase64;
    private Uri backOfChequeUri, frontOfChequeBaseUri;
    private EbkEditTextView uploadChequeAmountEt;
    /**
     * The currency sent with both requests, whatever the currency of the chosen account.
     */
    private static String DEFAULTCURRENCY = "CAD";
    private static String FOOTER = "1";
    /**
     * When non-zero, this value pre-fills the amount field in formatAmountCETView.
     */
    int amountToTransfer;
    private TextView mTopDisclaimer, mBottomDisclaimer;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    EBMKUploadChequeImagePreProcessPresenter uploadChequeImagePreProcessPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;
    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    private TextView uploadFrontChequeErrorMsg;
    private TextView uploadBackChequeErrorMsg;
    private TextView beneficiaryAccountErrorMsg;
    private LoadPhotoHelper.LoadPhotoListener listener;
    private LoadPhotoHelper loadPhotoHelper;
    /**
     * Extended properties from the pre-process reply, passed unchanged into the submission input.
     */
    private List<ExtendedPropertie> preprocessExtendedProperties;
    /**
     * The last submission reply; goToNextScreen reads it to build the confirmation details.
     */
    private EBMKUploadChequeImageSubmissionResponse response;

    /**
     * Set only by the chooser callback. While it is null, validation fails, so the request
     * builders that call getNumber on it are never reached.
     */
    private ProductInfo selectedBeneficiaryProduct;
    private BeneficiaryProductChooserFragment beneficiaryAccountChooserFragment;
    /**
     * The accounts shown in the chooser, rebuilt from each products or group-accounts reply.
     */
    private ArrayList<ProductInfo> listAccounts;
    private ArrayList<Integer> productStatus;
    private boolean isCorporateGroup;
    /**
     * The first corporate group returned, or null when no groups were returned.
     */
    private Integer selectedCorporateGroupId;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    private boolean isProductVisible = true;
    /**
     * The pre-process message that sends a reply with extended properties into the mismatch
     * checks, matched ignoring case.
     */
    private final String MESSAGE_AMOUNT_MISMATCH = "amountMismatch";
    /**
     * The extended property ID that decides whether an amount mismatch may still be confirmed or
     * is blocked.
     */
    private final String IGNORE_AMOUNT_MISMATCH = "EBMKRDCIgnoreAmountMismatch";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Casting here throws if the parent is another fragment type, and yields null when there
        // is no parent. Almost every later step dereferences this manager.
        chequeUploadImageManager = (AddonChequeUploadImageManager) getParentFragment();

        if (chequeUploadImageManager != null) {
            chequeUploadImageManager.setBaseView(this);
            // This shares the fragment's component tag with the manager, so requests made by the
            // manager carry the same tag as this fragment's own inputs.
            chequeUploadImageManager.COMPONENT_TAG = this.COMPONENT_TAG;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is cast to SuperRelativeLayout because showLoading and hideLoading call its
        // loading-view methods.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_addon_upload_cheque_image_step1, container, false);

        //region CORPORATE_GROUPS
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        // Status 1 is the only product status asked for; in the corporate branch this list is also
        // passed to the chooser.
        productStatus = new ArrayList<>();
        productStatus.add(1);
        //endregion

        getAllAccounts();

        // This must run before any photo or continue click, because those listeners use the views
        // and helper fields set here.
        initializeElementsFromUI();

        // For non-corporate users a chooser is created now, with listAccounts possibly still null.
        // onGetProductsSuccess later replaces it with one holding the loaded accounts.
        if (!isCorporateGroup) {
            initiateProductChooser();
        }

        // Photo capture and the forwarding in onActivityResult both use this helper, so it has to
        // exist before the user taps a camera control.
        loadPhotoHelper = new LoadPhotoHelper(getActivity(), this, this);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Method to initialise elements from UI
     */

    private void initializeElementsFromUI() {
        // This requests the content group for this screen. The success callback fills the top and
        // bottom disclaimers, and failure or missing content hides them.
        callUmbracoContent();

        mTopDisclaimer = rootView.findViewById(R.id.upload_cheque_image_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.upload_cheque_buttondisclaimer_Tv);

        uploadChequeAmountEt = rootView.findViewById(R.id.upload_cheque_amount_et);

        amountCurrencyTv = rootView.findViewById(R.id.ammount_tv);

        frontRL = rootView.findViewById(R.id.camera_front_image);
        // Both the container and its upload button start a front capture, so tapping either area
        // has the same effect.
        frontRL.setOnClickListener(getFrontOfCheque());
        backRL = rootView.findViewById(R.id.camera_back_image);
        backRL.setOnClickListener(getBackOfCheque());
        uploadFrontCheque = rootView.findViewById(R.id.camera_upload_front);
        uploadBackCheque = rootView.findViewById(R.id.camera_upload_back);
        imageFrontOfCheque = rootView.findViewById(R.id.image_front_cheque_imgv);
        imageBackOfCheque = rootView.findViewById(R.id.image_back_cheque_imgv);
        uploadFrontCheque.setOnClickListener(getFrontOfCheque());
        uploadBackCheque.setOnClickListener(getBackOfCheque());
        // Tapping a captured thumbnail opens the full-size viewer for that side, not a new
        // capture.
        imageFrontOfCheque.setOnClickListener(goToShowChequeImageFront());
        imageBackOfCheque.setOnClickListener(goToShowChequeImageBack());
        beneficiaryAccountErrorMsg = rootView.findViewById(R.id.upload_cheque_picker_error_label_tv);
        uploadFrontChequeErrorMsg = rootView.findViewById(R.id.upload_cheque_front__error_label_tv);
        uploadBackChequeErrorMsg = rootView.findViewById(R.id.upload_cheque_back_error_label_tv);
        // This assigns amountToChequeUpload, so it must run before the text watcher below is
        // attached to that field.
        formatAmountCETView();

        amountToChequeUpload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the amount re-enables the continue button, undoing the disable
                // applied when the server blocks an amount mismatch.
                uploadChequeImageContinueBtn.enabled();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The button is bound after the watcher is attached. The watcher runs only on later edits,
        // by which time this field is set.
        uploadChequeImageContinueBtn = rootView.findViewById(R.id.upload_image_confirm_bt);
        uploadChequeImageContinueBtn.setOnClickListener(getConfirmTransferClickEventListener());


    }

    /**
     * The pre-process request goes out only when every check passes; otherwise the per-field error
     * labels are left showing and a general warning appears at the top.
     */
    private View.OnClickListener getConfirmTransferClickEventListener() {
        return v -> {
            if (validateAllFields()) {
                getCallServiceUploadChequeImage();
            } else {
                showDialogTopWarningMessage(getResources().getString(R.string.warning_incorrect_fields));
            }
        };
    }

    /**
     * This builds the pre-process input from both Base64 images, the parsed amount, the fixed
     * currency and the chosen account number. It is only reached after validation, so the amount
     * parses as a positive number and an account is selected.
     */
    private EBMKUploadChequeImagePreProcessInput generateUploadImagesBase64() {
        EBMKUploadChequeImagePreProcessInput body = new EBMKUploadChequeImagePreProcessInput();
        body.setComponentTag(COMPONENT_TAG);
        body.setTransactionId(TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_PRE_PROCESS);
        EBMKUploadChequeImagePreProcessRequest.Item item = new EBMKUploadChequeImagePreProcessRequest.Item(backOfChequeBase64, frontOfChequeBase64, Double.parseDouble(amountToChequeUpload.getText()), DEFAULTCURRENCY, selectedBeneficiaryProduct.getNumber(), null, null);
        body.setItem(item);
        return body;
    }

    /**
     * Method to initiate products chooser
     */
    private void initiateProductChooser() {
        // The flag is set in onCreateView before any caller runs, so here it picks the simple
        // chooser for normal users and the group-aware chooser, fed with the group ID, group list
        // and status filter, for corporate users.
        if (!isCorporateGroup) {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment
                    .newInstance(getString(R.string.upload_cheque_image_ben_name), null, listAccounts);
        } else {
            beneficiaryAccountChooserFragment = AddonBeneficiaryProductChooserFragment
                    .newInstance(getString(R.string.upload_cheque_image_ben_name), null, listAccounts,
                            null, selectedCorporateGroupId, corporateCustomGroupsList, productStatus,
                            isProductVisible, Integer.valueOf(chequeUploadImageManager.getTransactionId()), null);
        }
        // Registering this fragment routes the user's pick to onBeneficiaryAccountSelected.
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        // Using replace means each new account load swaps out the previous chooser in the frame
        // instead of stacking another one.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.chooser_beneficiary_account_frame, beneficiaryAccountChooserFragment)
                .commit();
    }

    private void getCallServiceUploadChequeImage() {
        EBMKUploadChequeImagePreProcessInput uploadChequeImageInput = generateUploadImagesBase64();
        // The presenter reports back through onEBMKUploadChequeImagePreProcessSuccess or
        // onEBMKUploadChequeImagePreProcessFailed; the loading view is shown while that call is
        // pending.
        uploadChequeImagePreProcessPresenter.buildRequestFromInput(uploadChequeImageInput);
        showLoading();
    }


    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_UPLOAD_CHEQUE_IMAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            // The content is first stored on the manager, because setUmbracoContentInView reads
            // each disclaimer's text from the manager.
            chequeUploadImageManager.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(chequeUploadImageManager, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(chequeUploadImageManager, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onBeneficiaryAccountSelected(Object account) {
        // The chooser hands over a ProductInfo; storing it satisfies the account check in
        // validateAllFields and clears that error label.
        selectedBeneficiaryProduct = (ProductInfo) account;
        beneficiaryAccountErrorMsg.setVisibility(View.GONE);
    }

    private void formatAmountCETView() {
        amountToChequeUpload = rootView.findViewById(R.id.upload_cheque_amount_et);
        if (amountToTransfer != 0) {
            amountToChequeUpload.setText(String.valueOf(amountToTransfer));
        }
        ArrayList<ValidatorConstraint> amountValidations = new ArrayList<>();
        // The value must be strictly greater than zero, so an entry of 0 fails validateText and
        // 0.01 passes this constraint.
        NumberValidationConstraint grater = new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, (double) 0, null);
        amountValidations.add(grater);
        amountToChequeUpload.setGenericValidator(new GenericValidator(amountValidations));
        // This redraws the field so the pre-filled text and the new validator take effect at once.
        amountToChequeUpload.refreshUI();
    }

    /**
     * Every check runs with no early return, so all error labels update in one pass. For example,
     * an empty amount and a missing back image are flagged together.
     */
    private boolean validateAllFields() {
        boolean validated = true;

        if (!amountToChequeUpload.validateText()) {
            validated = false;
        }

        if (selectedBeneficiaryProduct == null) {
            // If no chooser exists, as when no accounts were loaded, the account label stays
            // hidden, yet the method still returns false.
            if (beneficiaryAccountChooserFragment != null) {
                beneficiaryAccountChooserFragment.setError(true);
                beneficiaryAccountErrorMsg.setVisibility(View.VISIBLE);
            } else {
                beneficiaryAccountErrorMsg.setVisibility(View.GONE);
            }
            validated = false;
        }

        if (frontOfChequeBase64 == null) {
            uploadFrontChequeErrorMsg.setVisibility(View.VISIBLE);
            validated = false;
        } else {
            uploadFrontChequeErrorMsg.setVisibility(View.GONE);
        }

        if (backOfChequeBase64 == null) {
            uploadBackChequeErrorMsg.setVisibility(View.VISIBLE);
            validated = false;
        } else {
            uploadBackChequeErrorMsg.setVisibility(View.GONE);
        }

        return validated;
    }

    /**
     * With no extended properties, the amount returned by the server is compared with the entered
     * one. A mismatch asks the user to confirm or edit; a match submits straight away. With
     * extended properties and the amount mismatch message, the properties are checked and a
     * single dialog is shown. Any other message submits directly.
     */
    @Override
    public void onEBMKUploadChequeImagePreProcessSuccess(EBMKUploadChequeImagePreProcessResponse response) {
        if (response == null || response.getResult() == null) {
            return;
        }
        // Kept for goToExecuteTransaction, which forwards these properties to the submission
        // request.
        preprocessExtendedProperties = response.getResult().getExtendedProperties();
        if (response.getResult().getExtendedProperties() == null) {
            // This is an exact double comparison. If the user entered "100.50", a server amount of
            // 100.5 submits at once, while 100.0 opens the confirm-or-edit popup.
            if (response.getResult().getItem().getAmount().doubleValue() != Double.parseDouble(amountToChequeUpload.getText())) {
                showPopUp();
            } else {
                callSubmissionService();
            }
        } else {
            if (response.getResult().getMessage() != null && response.getResult().getMessage().equalsIgnoreCase(MESSAGE_AMOUNT_MISMATCH)) {
                EbkAlertButtonClickInterface editClickListener = this::editDataScreen;
                boolean blockMismatch = false;
                // Every property is checked. Any entry whose ID matches IGNORE_AMOUNT_MISMATCH,
                // ignoring case, with a value other than "false" leaves confirmation allowed.
                for (int i = 0; i < response.getResult().getExtendedProperties().size(); i++) {
                    if (response.getResult().getExtendedProperties().get(i).getiD().equalsIgnoreCase(IGNORE_AMOUNT_MISMATCH)) {
                        // Only the exact lowercase string "false" blocks, because
                        // String.valueOf(false) is "false" and equals is case-sensitive. A value
                        // of "False" or null falls through to the confirm popup.
                        if (String.valueOf(false).equals(response.getResult().getExtendedProperties().get(i).getValue())) {
                            blockMismatch = true;
                        }
                    }
                }
                if (blockMismatch) {
                    showAlertWithOneButton(getString(R.string.warning_warning),
                            getString(R.string.upload_cheque_image_preprocess_warning_message_amount_mismatch),
                            new EbkAlertButtonObject(getResources().getString(R.string.upload_cheque_image_edit), editClickListener),
                            EbkAlertView.AlertType.WARNING.id(), true);
                    // Disabling continue stops a resubmission with the same amount until the user
                    // edits the amount field, whose watcher turns the button back on.
                    uploadChequeImageContinueBtn.disable();
                } else {
                    showPopUp();
                }
            } else {
                callSubmissionService();
            }
        }
    }

    /**
     * Both dialog buttons pass method references. Confirm goes straight to submission despite the
     * mismatch, and the second button calls editDataScreen.
     */
    private void showPopUp() {
        EbkAlertButtonClickInterface confirmClickListener = this::callSubmissionService;
        EbkAlertButtonClickInterface editClickListener = this::editDataScreen;
        showAlertWithTwoButtons(getString(R.string.warning_warning),
                getString(R.string.upload_cheque_image_ammount_not_match),
                new EbkAlertButtonObject(getResources().getString(R.string.upload_cheque_image_confirm_amount), confirmClickListener),
                new EbkAlertButtonObject(getResources().getString(R.string.upload_cheque_image_edit), editClickListener),
                EbkAlertView.AlertType.WARNING.id(), true);
    }

    /**
     * The submission input must be stored on the manager before callServiceSimulation, which
     * reports back through the OnEBMKUploadChequeImageSubmissionInterface callbacks on this
     * fragment.
     */
    private void callSubmissionService() {
        goToExecuteTransaction();
        chequeUploadImageManager.callServiceSimulation(this);
    }

    private void editDataScreen() {
        amountToChequeUpload.getText();
        beneficiaryAccountChooserFragment.setBeneficiaryAccountChooserInterface(this);
        backOfChequeBase64.toString();
        frontOfChequeBase64.toString();

    }

    @Override
    public void onEBMKUploadChequeImagePreProcessFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }


    //region CORPORATE_GROUPS ACCOUNTS
    private void getAllAccounts() {
        // Corporate users need two chained calls, one for groups and then one for accounts; other
        // users need a single products call.
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        // Passes the component tag with a null second argument; the groups reply arrives in
        // onGetCorporateCustomGroupsSuccess.
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(baseInput);
    }

    private void getProducts() {
        // Status 1 and beneficiary type 18 filter the products that the presenter returns for this
        // transaction.
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> beneficiaryTypeId = new ArrayList<>();
        beneficiaryTypeId.add(18);
        ProductsInput input = new ProductsInput(COMPONENT_TAG, null, beneficiaryTypeId, productStatus, true, 0);
        productsPresenter.getProducts(input);
    }

    /**
     * Runs only after a group ID is known; it asks for that group's accounts with status 1, the
     * visibility flag and the manager's transaction ID.
     */
    private void getCorporateGroupAccounts() {

        ArrayList<Integer> productStatusCorporateGroup = new ArrayList<>();
        productStatusCorporateGroup.add(1);
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null,
                selectedCorporateGroupId, productStatusCorporateGroup, isProductVisible,
                chequeUploadImageManager.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        // A null reply or result is ignored, which leaves any existing chooser and account list
        // untouched.
        if (response == null || response.getResult() == null) {
            return;
        }

        listAccounts = new ArrayList<>();
        for (CustomerProduct accounts : response.getResult().getListCustomerProducts()) {
            // Each customer product is copied field by field into a ProductInfo, and a null status
            // becomes an empty string instead of throwing.
            ProductInfo productInfo = new ProductInfo(accounts.getName(), accounts.getNumber(),
                    accounts.getAvaibleBalance(), accounts.getBalance(), accounts.getDefault(),
                    accounts.getCurrency(), accounts.getType(), accounts.getExternalNumber(),
                    accounts.getVisible(), accounts.getOrder(), accounts.getBranchId(), accounts.getId(),
                    accounts.getExtendedProperties(), accounts.getStatus() == null ? "" : accounts.getStatus().toString(),
                    accounts.getEntityId());

            listAccounts.add(productInfo);
        }

        // Only a non-empty list rebuilds the chooser, so an empty reply keeps whatever chooser was
        // already shown.
        if (listAccounts != null && !listAccounts.isEmpty()) {
            initiateProductChooser();
        }
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are handed to the helper, which was created with this fragment as its
        // LoadPhotoListener.
        loadPhotoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCameraPermissionMissing() {
        // The toolbar's custom title is used when it is set, otherwise the regular title, as the
        // page title of the permission screen.
        String pageTitle = applicationPage.getToolbarPageConfigs().getCustomTitle() != null ? applicationPage.getToolbarPageConfigs().getCustomTitle() : applicationPage.getToolbarPageConfigs().getTitle();
        showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(Manifest.permission.CAMERA, pageTitle, null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
    }

    @Override
    public void onImageCaptured(Uri uri) {
        // A null bitmap from a failed decode makes setChequeImage return without changing
        // anything, so the previous image for that side stays.
        this.setChequeImage(this.getBitmap(uri));
    }

    private Bitmap getBitmap(Uri uri) {
        // The URI is stored on the manager before decoding, so the viewer can open it even if
        // decoding fails below.
        if (frontOfCheque) {
            chequeUploadImageManager.setUriFrontOfCheque(uri);
        }
        if (backOfCheque) {
            chequeUploadImageManager.setUriBackOfCheque(uri);
        }
        Bitmap myBitmap;
        Bitmap resized = null;
        try {
            myBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            int width = 1600;
            // The image is scaled to a width of 1600 with its aspect ratio kept. For example,
            // 4000x3000 gives 4000/1600 = 2.5 and a height of 3000/2.5 = 1200. Smaller images are
            // scaled up the same way.
            resized = Bitmap.createScaledBitmap(myBitmap, width, (int) (myBitmap.getHeight() / ((double) myBitmap.getWidth() / width)), false);
        } catch (Exception e) {
            return null;
        }
        return resized;
    }

    @Override
    public boolean onBackPressed(){
       return super.onBackPressed();
    }

    @Override
    public void onImageSelected(Uri uri) {
    }

    @Override
    public void onImageCropped(Bitmap croppedImage) {
    }

    private String base64Image(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG quality 30 keeps the encoded string small for the request body, and the bitmap's
        // own pixels are not changed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        long length = byteArray.length;
        System.out.println("File size : " + length + " KB");
        // Base64.DEFAULT inserts line breaks into the output, and that string goes as-is into both
        // requests and the manager.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    private void setChequeImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Only one of the two flags is set at a time, so each capture fills exactly one side,
        // which is the one whose control was tapped last.
        if (frontOfCheque) {
            frontOfChequeBitmap = bitmap;
            frontOfChequeBase64 = base64Image(frontOfChequeBitmap);
            // The manager keeps its own copy of each encoded side alongside this fragment's field.
            chequeUploadImageManager.setPathFront(frontOfChequeBase64);
            imageFrontOfCheque.setVisibility(View.VISIBLE);
            imageFrontOfCheque.setImageBitmap(frontOfChequeBitmap);
            uploadFrontChequeErrorMsg.setVisibility(View.GONE);
        }
        if (backOfCheque) {
            backOfChequeBitmap = bitmap;
            backOfChequeBase64 = base64Image(backOfChequeBitmap);
            chequeUploadImageManager.setPathBack(backOfChequeBase64);
            imageBackOfCheque.setVisibility(View.VISIBLE);
            imageBackOfCheque.setImageBitmap(backOfChequeBitmap);
            uploadBackChequeErrorMsg.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener getFrontOfCheque() {
        return v -> {
            // The flags are set before the permission check so that the capture callback, which
            // arrives later, knows this photo is the front.
            frontOfCheque = true;
            backOfCheque = false;
            ValidatePermissions.ValidatePermissionsListener listener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onPermissionsValid() {
                    loadPhotoHelper.capturePicture();
                }

                @Override
                public void onMandatoryPermissionDenied(String s, List<String> list) {
                    // The settings screen is opened for the first permission in the list passed to
                    // this callback.
                    showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(list.get(0), applicationPage.getToolbarPageConfigs().getTitle(), null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
                }

                @Override
                public void userInvalidateMandatoryPermission(String s, List<String> list) {
                    showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(list.get(0), applicationPage.getToolbarPageConfigs().getTitle(), null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
                }
            };
            new ValidatePermissions.Builder(Manifest.permission.CAMERA)
                    .setListener(listener)
                    .checkPermissions();
        };
    }

    public View.OnClickListener getBackOfCheque() {
        return v -> {
            // The mirror of the front handler: the flags mark the next capture as the back before
            // the camera permission is checked.
            backOfCheque = true;
            frontOfCheque = false;
            ValidatePermissions.ValidatePermissionsListener listener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onPermissionsValid() {
                    loadPhotoHelper.capturePicture();

                }

                @Override
                public void onMandatoryPermissionDenied(String s, List<String> list) {
                    showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(list.get(0), applicationPage.getToolbarPageConfigs().getTitle(), null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
                }

                @Override
                public void userInvalidateMandatoryPermission(String s, List<String> list) {
                    showDialogFragment(ApplicationPageTag.ENABLE_PERMISSION_ON_DEVICE_PAGE_TAG, new EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs(list.get(0), applicationPage.getToolbarPageConfigs().getTitle(), null), EnablePermissionOnDeviceSettingsFragment.EnablePermissionOnDeviceSettingsFragmentPageArgs.class);
                }
            };
            new ValidatePermissions.Builder(Manifest.permission.CAMERA)
                    .setListener(listener)
                    .checkPermissions();
        };
    }

    private View.OnClickListener goToShowChequeImageFront() {
        return v -> {
            showFront = true;
            showBack = false;
            // The URI is read back from the manager, where getBitmap stored it when the front was
            // captured.
            frontOfChequeBaseUri = chequeUploadImageManager.getUriFrontOfCheque();
            goToShowUploadChequesActivity();
        };
    }

    private View.OnClickListener goToShowChequeImageBack() {
        return v -> {
            showFront = false;
            showBack = true;
            // Same as the front viewer, but the back URI is read from the manager.
            backOfChequeUri = chequeUploadImageManager.getUriBackOfCheque();
            goToShowUploadChequesActivity();
        };
    }

    private void goToShowUploadChequesActivity() {
        Intent intent = new Intent(getActivity(), ShowUploadImageActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is set on the intent for ShowUploadImageActivity, together with
        // FLAG_ACTIVITY_SINGLE_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A side's URI is added only when that side has an encoded image and is the one requested,
        // so the viewer receives a single extra.
        if (frontOfChequeBase64 != null && showFront) {
            intent.putExtra("FRONT_OF_CHEQUE", frontOfChequeBaseUri);
        }
        if (backOfChequeBase64 != null && showBack) {
            intent.putExtra("BACK_OF_CHEQUE", backOfChequeUri);
        }
        startActivity(intent);
    }

    private void goToExecuteTransaction() {
        // This builds the submission input from the same images, amount, account and currency as
        // the pre-process request, plus the extended properties from its reply.
        EBMKUploadChequeImageSubmissionInput body = new EBMKUploadChequeImageSubmissionInput();

        body.setComponentTag(this.COMPONENT_TAG);
        body.setExtendedProperties(preprocessExtendedProperties);
        body.setTransactionId(TransactionIDs.EBMK_UPLOAD_CHEQUE_IMAGE_SUBMISSION);
        EBMKUploadChequeImageSubmissionRequest.Item item = new EBMKUploadChequeImageSubmissionRequest.Item(new ChequeImage(backOfChequeBase64, frontOfChequeBase64, null, null), Double.parseDouble(amountToChequeUpload.getText()), selectedBeneficiaryProduct.getNumber(), DEFAULTCURRENCY, null, null);
        body.setItem(item);

        // The manager sends this input in callServiceSimulation, so it must be set before that
        // call.
        chequeUploadImageManager.setEbmkUploadChequeImageSubmissionInput(body);
        showLoading();


    }

    private ArrayList<Object> generateDetailsList(EBMKUploadChequeImageSubmissionResponse response) {
        // The list read from the reply is extended with the two cheque images as extra detail rows
        // before it is turned into the confirmation list.
        List<OutParametersColletion> outParametersColletion = response.getResult().getOutParametersColletion();
        outParametersColletion.add(new OutParametersColletion(null, getString(R.string
                .upload_cheque_image_front_of_cheque),
                response.getResult().getOutParametersColletion().size() + 1, frontOfChequeBase64,
                true));
        outParametersColletion.add(new OutParametersColletion(null, getString(R.string
                .upload_cheque_image_back_of_cheque),
                response.getResult().getOutParametersColletion().size() + 2, backOfChequeBase64,
                true));
        return ConvertUtils.generateConfirmDetailsList(outParametersColletion);
    }

    @Override
    public void OnEBMKUploadChequeImageSubmissionInterfaceSuccess(EBMKUploadChequeImageSubmissionResponse response) {
        // Stored first because goToNextScreen reads it through generateDetailsList.
        this.response = response;
        goToNextScreen();
    }

    @Override
    public void OnEBMKUploadChequeImageSubmissionInterfaceFail(boolean flowFail, String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    private void goToNextScreen() {
        // The workflow object carries the transaction ID, the raw amount text, the chosen
        // account's currency, the detail rows, the mobile deposit title and the default operation
        // icon.
        TransactionWorkflowObject transactionWorkflowObj = TransactionWorkflowObject.buildTransactionWorkflowObject(chequeUploadImageManager.getTransactionId(), amountToChequeUpload.getText(), selectedBeneficiaryProduct.getCurrency(), generateDetailsList(response), null, getString(R.string.upload_cheque_image_mobile_deposit), FavouriteOperationsHelper.getOperationDefaultIconResId(null, chequeUploadImageManager.getTransactionId(), false, false));
        chequeUploadImageManager.setTransactionWorkflowObject(transactionWorkflowObj);
        // The workflow object has to be set before nextPage so the next step can read it.
        chequeUploadImageManager.nextPage();
    }

    //region CORPORATE_GROUPS RESULTS
    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput response) {
        corporateCustomGroupsList = response.getCorporateCustomGroupList();

        // Resetting this first means an empty or null group list leaves no stale ID from an
        // earlier reply.
        selectedCorporateGroupId = null;

        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0) {
            // Only the first group returned is used to load accounts.
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();
        }

        // With no group ID there are no accounts to load, so a generic server error is shown.
        if (selectedCorporateGroupId != null) {
            getCorporateGroupAccounts();
        } else {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput response) {
        ArrayList<CustomerProduct> accounts = new ArrayList<>();
        // An empty or null account list skips everything, which leaves listAccounts and the
        // current chooser as they were.
        if (!CollectionUtils.isEmpty(response.getLstAccounts())) {
            accounts.addAll(response.getLstAccounts());

            listAccounts = new ArrayList<>();
            for (CustomerProduct product : accounts) {
                ProductInfo productInfo = new ProductInfo(product.getName(), product.getNumber(),
                        product.getAvaibleBalance(), product.getBalance(), product.getDefault(),
                        product.getCurrency(), product.getType(), product.getExternalNumber(),
                        product.getVisible(), product.getOrder(), product.getBranchId(), product.getId(),
                        product.getExtendedProperties(), product.getStatus() == null ? "" : product.getStatus().toString(),
                        product.getEntityId());

                listAccounts.add(productInfo);
            }

            // Rebuilding the chooser here passes the corporate group arguments, because
            // isCorporateGroup is true on this path.
            if (listAccounts != null && !listAccounts.isEmpty()) {
                initiateProductChooser();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj error) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void fillWithData(BaseTransactionInput input) {

    }

    @Override
    public void formatSchedulingFragment(List list) {
        //not implemented
    }


}
