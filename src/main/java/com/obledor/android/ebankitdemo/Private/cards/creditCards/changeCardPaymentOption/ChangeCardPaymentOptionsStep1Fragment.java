/*
 * Drives the first step of changing a credit card's payment option. On creation it registers with
 * its parent manager fragment and asks it for the available payment options and the user's credit
 * cards. The cards response builds a product chooser, and choosing a card sends a details request
 * whose result shows the card's current option. The options response fills a picker, and saved
 * input is applied once both it and the options are present, whichever comes last. The confirm
 * button checks the picker, builds the transaction input with an optional schedule and a summary
 * list, and moves the manager to the next page.
 */
package com.obledor.android.ebankitdemo.Private.cards.creditCards.changeCardPaymentOption;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.scheduling.SchedulingFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.creditCards.changeCardPaymentOptions.ChangeCardPaymentOptionsInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.cards.CardOption;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.utils.FormatterClass;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.List;

public class ChangeCardPaymentOptionsStep1Fragment extends BaseTransactionStep1Fragment<ChangeCardPaymentOptionsInput> implements ProductChooserInterface {

    /**
     * Passed as the tag on every request this fragment sends through the manager, and on the
     * transaction input it builds.
     */
    private static final Integer COMPONENT_TAG = ChangeCardPaymentOptionsStep1Fragment.class.hashCode();
    /**
     * These three layouts carry loading overlays, which the response callbacks hide once their
     * data is on screen.
     */
    private SuperRelativeLayout superContainerView;
    private SuperRelativeLayout rootView;
    private SuperRelativeLayout accountChangeLimitView;
    // UI Elements
    @SuppressWarnings("FieldCanBeLocal")
    private TextView cardAccountNumberTv;
    @SuppressWarnings("FieldCanBeLocal")
    private TextView associatedChequingAccountTv;
    @SuppressWarnings("FieldCanBeLocal")
    private TextView paymentOptionMonthTv;
    private EbkPickerView cardPaymentOptionsPicker;
    private SchedulingFragment schedulingFragment;

    /**
     * Captured in the confirm handler and read again by generateDetailsList in the same click.
     */
    private SchedulingFragment.SchedulingFormData schedulingFormData;
    /**
     * Taken from the parent fragment in onCreate; getInitialData and later methods use it without
     * a null check, so the parent must be this manager.
     */
    private ChangeCardPaymentOptionsTransactionManagerFragment managerFragment;


    // Object Variables
    private List<Card> listCards;
    /**
     * Set by the chooser callback; confirm does nothing while it is null.
     */
    private CustomerProduct selectedProduct;
    private String accountNumber;
    /**
     * The current option from the details response with " %" added; it goes into the summary only
     * when not empty.
     */
    private String previousOption;
    // Request Interfaces
    private ResponseManagerResult<List<Card>> getCardsResult;
    private ResponseManagerResult<String> getCardsDetailsResult;
    private ResponseManagerResult<List<CardOption>> getCardOptionsResult;

    /**
     * Kept in the same order as the picker items, so a picker position is also an index into this
     * list.
     */
    private List<CardOption> cardPaymentOptionsList;

    /**
     * Set when saved input is supplied, so a later options response knows to apply it.
     */
    private Boolean hasInitialData = false;

    public static ChangeCardPaymentOptionsStep1Fragment newInstance() {
        return new ChangeCardPaymentOptionsStep1Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        managerFragment = (ChangeCardPaymentOptionsTransactionManagerFragment) getParentFragment();
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            managerFragment.setProductChooserInterface(this);
        }

        // A retained instance keeps its loaded lists and selection across configuration changes,
        // and onCreate does not run again then, so the requests are not sent twice.
        setRetainInstance(true);

        // The requests start before onCreateView; their success callbacks write to views, so they
        // depend on the responses coming back after the view exists.
        getInitialData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_change_card_payment_option_step_1, container, false);
        accountChangeLimitView = rootView.findViewById(R.id.card_account_change_limit_srl);
        superContainerView = rootView.findViewById(R.id.super_rl_container);

        // Must follow the inflate, since it looks up children of rootView.
        initializeElementsFromUI();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Adds the cart action to the page's toolbar menu ids on each resume, then rebuilds the
        // menu from that list.
        List<Integer> listIds = managerFragment.getApplicationPage().getToolbarPageConfigs().getListMenuIds();
        listIds.add(R.id.action_cart);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listIds);
        updateToolbarMenuForExistingFragment();
    }

    @Override
    public void fillWithData(ChangeCardPaymentOptionsInput transactionInput) {
        // The input is stored on the presenter because the private fillWithData reads it back from
        // there.
        managerFragment.getTransactionWorkflowPresenter().setTransactionInput(transactionInput);
        hasInitialData = true;
        fillWithData();
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> periodicityList) {
        // Scheduling appears only when the manager allows it and a periodicity list exists; the
        // picker items keep the list's order, so the position chosen later in the form can index
        // getPeriodicityList.
        if (managerFragment.allowSchedule() && periodicityList != null) {
            ArrayList<PickerAdapterItem> periodicityListItems = new ArrayList<>();
            for (int i = 0; i < periodicityList.size(); i++) {
                periodicityListItems.add(new PickerAdapterItem(periodicityList.get(i).getDescription()));
            }

            rootView.findViewById(R.id.scheduling_frame).setVisibility(View.VISIBLE);
            schedulingFragment = SchedulingFragment.newInstance(periodicityListItems);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.scheduling_frame, schedulingFragment)
                    .commit();

        }
    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser hands back a CustomerProduct; its related account is used to fetch the
        // details that hold the current payment option.
        selectedProduct = (CustomerProduct) product;
        managerFragment.getCreditCardAccountDetails(COMPONENT_TAG, selectedProduct.getRelatedAccount(), getCardsDetailsResult);

        cardAccountNumberTv.setText(selectedProduct.getRelatedAccount());

        // The associated account comes from the card whose number equals the product's number; it
        // is left unchanged when no card matches.
        if (listCards != null) {
            Card chosenCard = getSelectedCard();
            if (chosenCard != null)
                associatedChequingAccountTv.setText(chosenCard.getCurrentAccountNumber());
        }
        rootView.hideLoadingView();
        if (superContainerView != null)
            superContainerView.hideLoadingView();

    }

    /**
     * A linear search for the first card whose number equals the selected product's number,
     * returning null when none does; selectedProduct and listCards must both be set.
     */
    private Card getSelectedCard() {
        for (Card card : listCards) {
            if (selectedProduct.getNumber().equals(card.getCardNumber()))
                return card;
        }
        return null;
    }

    private void getInitialData() {

        // The callbacks are built before the requests go out, because the requests and the retry
        // lambdas refer to these fields.
        getCardOptionsResult = onGetCardPaymentOptionsResult();
        getCardsResult = onGetCreditCardResult();
        getCardsDetailsResult = onGetCreditCardDetailsResult();

        managerFragment.getCardPaymentOptions(COMPONENT_TAG, getCardOptionsResult);
        managerFragment.getCreditCards(COMPONENT_TAG, getCardsResult);
    }

    private ResponseManagerResult<List<CardOption>> onGetCardPaymentOptionsResult() {
        return new ResponseManagerResult<List<CardOption>>() {
            @Override
            public void onInterfaceResultSuccess(List<CardOption> result) {
                cardPaymentOptionsList = result;
                ArrayList<PickerAdapterItem> cardPaymentOptionsPickerItens = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    //values  are sent on decimal form.
                    try {
                        // Option values come as fractions and are shown as whole percentages,
                        // truncated by the int cast: "0.25" becomes 25.0 and is shown as "25 %". A
                        // value that does not parse shows the option id with " %" instead.
                        double value = Double.parseDouble(result.get(i).getOptionValue()) * 100;
                        cardPaymentOptionsPickerItens.add(new PickerAdapterItem((int) value + " %"));
                    } catch (NumberFormatException e) {
                        cardPaymentOptionsPickerItens.add(new PickerAdapterItem(result.get(i).getId() + " %"));

                    }
                }
                cardPaymentOptionsPicker.setListItems(cardPaymentOptionsPickerItens);
                cardPaymentOptionsPicker.refreshUI();

                // When saved input arrived before the options, it is applied now that the picker
                // has items.
                if(hasInitialData)
                    fillWithData();
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj error) {

                // Retry sends the same request again with the same callback; the other button
                // leaves the flow through navigateToRoot.
                EbkAlertButtonClickInterface retry = () -> managerFragment.getCardPaymentOptions(COMPONENT_TAG, getCardOptionsResult);

                EbkAlertButtonClickInterface back = ChangeCardPaymentOptionsStep1Fragment.this::navigateToRoot;
                showAlertWithTwoButtons(null, errorMessage,
                        new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retry),
                        new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), back),
                        EbkAlertView.AlertType.ERROR.id(), true);

            }
        };
    }

    private ResponseManagerResult<List<Card>> onGetCreditCardResult() {
        return new ResponseManagerResult<List<Card>>() {
            @Override
            public void onInterfaceResultSuccess(List<Card> result) {
                listCards = new ArrayList<>(result);
                ArrayList<Integer> cardNumberIdentifies = new ArrayList<>();
                cardNumberIdentifies.add(1);
                ProductChooserPickerPageArgs args = new ProductChooserPickerPageArgs(accountNumber, 2, cardNumberIdentifies, managerFragment.getTransactionId(), getResources().getString(R.string.product_chooser_my_cards), true, null);

                // The chooser goes into chooser_frame and reports the user's choice back through
                // onProductSelected.
                ProductChooserPicker accountChooserPicker = ProductChooserPicker.newInstance();
                accountChooserPicker.setPageArgs(args);
                accountChooserPicker.setProductChooserInterface(ChangeCardPaymentOptionsStep1Fragment.this);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.chooser_frame, accountChooserPicker)
                        .commit();

                accountChangeLimitView.hideLoadingView();

            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj error) {

                EbkAlertButtonClickInterface retry = () -> managerFragment.getCreditCards(COMPONENT_TAG, getCardsResult);

                EbkAlertButtonClickInterface back = ChangeCardPaymentOptionsStep1Fragment.this::navigateToRoot;
                showAlertWithTwoButtons(null, errorMessage,
                        new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retry),
                        new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), back),
                        EbkAlertView.AlertType.ERROR.id(), true);

            }
        };
    }

    private ResponseManagerResult<String> onGetCreditCardDetailsResult() {
        return new ResponseManagerResult<String>() {
            @Override
            public void onInterfaceResultSuccess(String result) {
                // The details result is shown as-is with a percent sign, so "10" is shown as "10
                // %".
                previousOption = result + " %";
                paymentOptionMonthTv.setText(previousOption);
            }

            @Override
            public void onInterfaceResultFailed(String errorMessage, ErrorObj error) {
                // Retry uses the related account of the product that is selected when the button
                // is pressed.
                EbkAlertButtonClickInterface retry = () -> managerFragment.getCreditCardAccountDetails(COMPONENT_TAG, selectedProduct.getRelatedAccount(), getCardsDetailsResult);

                EbkAlertButtonClickInterface back = ChangeCardPaymentOptionsStep1Fragment.this::navigateToRoot;
                showAlertWithTwoButtons(null, errorMessage,
                        new EbkAlertButtonObject(getResources().getString(R.string.error_retry), retry),
                        new EbkAlertButtonObject(getResources().getString(R.string.errorHandling_goBack), back),
                        EbkAlertView.AlertType.ERROR.id(), true);
            }
        };
    }

    /**
     * Needs rootView set, so it runs only from onCreateView after the inflate.
     */
    private void initializeElementsFromUI() {
        cardAccountNumberTv = rootView.findViewById(R.id.card_account_number_tv);
        associatedChequingAccountTv = rootView.findViewById(R.id.associated_chequing_account_tv);
        paymentOptionMonthTv = rootView.findViewById(R.id.payment_option_month_tv);
        cardPaymentOptionsPicker = rootView.findViewById(R.id.card_payment_option_picker);

        Button confirmationButton = rootView.findViewById(R.id.change_card_payment_confirm_bt);

        confirmationButton.setOnClickListener(confirmChangesClickEventListener);
    }


    private View.OnClickListener confirmChangesClickEventListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both the selected product and the options list must be loaded before anything is
            // validated or built.
            if (selectedProduct != null & cardPaymentOptionsList != null) {
                if (validateFields()) {
                    // Position 0 is only a fallback; validateFields has already required a
                    // selected item.
                    Integer paymentOptionPosition = 0;
                    if (!cardPaymentOptionsPicker.getSelectedPositions().isEmpty())
                        paymentOptionPosition = cardPaymentOptionsPicker.getSelectedPositions().get(0);

                    String idStr = cardPaymentOptionsList.get(paymentOptionPosition).getId();
                    int id = 0;
                    try{
                        // An id that does not parse stays 0 and is sent that way.
                        id = Integer.parseInt(idStr);
                    }catch (NumberFormatException ignored){}
                    String optionValue = cardPaymentOptionsList.get(paymentOptionPosition).getOptionValue();
                    double optionValueParsed = 0;
                    try{
                        // The same fraction-to-percent step as the picker uses: "0.25" becomes
                        // 25.0, shown as "25 %"; a value that does not parse leaves 0, shown as "0
                        // %".
                        optionValueParsed = Double.parseDouble(optionValue) * 100;
                    }catch (NumberFormatException ignored){}

                    String optionsDisplayed = (int) optionValueParsed + " %";

                    // The input carries the card number, currency, parsed option id and the
                    // matched card, which is null when no loaded card has the product's number.
                    ChangeCardPaymentOptionsInput chageCardPaymentOptionInput = new ChangeCardPaymentOptionsInput(
                            COMPONENT_TAG, selectedProduct.getNumber(),
                            selectedProduct.getCurrency(), id, 0, null,
                            getSelectedCard());

                    chageCardPaymentOptionInput.setAccountNumber(selectedProduct.getNumber());

                    // Starts empty for an unscheduled change; once form data exists it becomes
                    // null and is replaced only if the periodicity lookup below succeeds.
                    String cardPaymentOptionName = "";
                    if (schedulingFragment != null) {
                        schedulingFormData = schedulingFragment.getFormData();
                        if (schedulingFormData != null) {
                            cardPaymentOptionName = null;
                            String paymentCode = null;
                            // A failed periodicity lookup is swallowed, leaving the code or name
                            // null in the schedule.
                            try {
                                paymentCode = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getEntityId();
                            } catch (Exception ignored) {
                            }
                            try {
                                cardPaymentOptionName = getPeriodicityList().get(schedulingFormData.getPeriodicityPosition()).getDescription();
                            } catch (Exception ignored) {
                            }
                            // The schedule type id is the form's type position plus one, so
                            // position 0 maps to id 1; the start and end dates are converted from
                            // display form to server form.
                            chageCardPaymentOptionInput.setScheduleInput(new ScheduleInput(paymentCode, cardPaymentOptionName, ScheduleInput.ScheduleType.fromId(schedulingFormData.getTypePosition() + 1),
                                    schedulingFormData.isPermanent(), GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getStartDate()),
                                    GlobalizationDateUtils.convertDisplayStartDateToServer(schedulingFormData.getEndDate()), schedulingFormData.getNumberOfTimes()));

                        }
                    }
                    // When the inherited availability flag is false, the click stops here with no
                    // feedback.
                    if(ChangeCardPaymentOptionsStep1Fragment.this.isTransactionAvailable) {
                        // The summary object carries the detail rows, the screen title, an icon
                        // and the new option as shown, for example "25 %".
                        TransactionWorkflowObject object = TransactionWorkflowObject.buildChangeCardPaymentOptionsObject(generateDetailsList(chageCardPaymentOptionInput, cardPaymentOptionName),
                                getResources().getString(R.string.main_menu_cards_change_payment_option), R.drawable.ic_tr_card_payment_option, optionsDisplayed);
                        // Input and summary are stored on the manager before nextPage, so the next
                        // step can read them.
                        managerFragment.getTransactionWorkflowPresenter().setTransactionInput(chageCardPaymentOptionInput);
                        managerFragment.setTransactionWorkflowObject(object);
                        managerFragment.nextPage();
                    }

                }
            }
        }

    };

    /**
     * Shows the picker's error and returns false when its selected items are null or empty;
     * otherwise returns true.
     */
    private boolean validateFields() {
        boolean validate = false;
        if (cardPaymentOptionsPicker.getSelectedItems() == null) {
            cardPaymentOptionsPicker.showError();
        } else if (cardPaymentOptionsPicker.getSelectedItems().isEmpty()) {
            cardPaymentOptionsPicker.showError();
        } else {
            validate = true;
        }

        return validate;
    }

    /**
     * Builds the summary rows: the card's name with its masked number, the previous option when
     * known, and then any schedule rows.
     */
    private ArrayList<Object> generateDetailsList(ChangeCardPaymentOptionsInput chageCardPaymentOptionInput, String cardPaymentOptionName) {
        ArrayList<Object> detailsList = new ArrayList<>();
        if (!TextUtils.isEmpty(chageCardPaymentOptionInput.getNumber()))
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_selected_card), selectedProduct.getName() + " - " + FormatterClass.formatStringToMaskedCardNumber(chageCardPaymentOptionInput.getNumber())));
        if (!TextUtils.isEmpty(previousOption))
            detailsList.add(new ObjectDetailValue(getResources().getString(R.string.cards_payment_option_previous), previousOption));

        if (schedulingFragment != null) {

            // Uses the form data taken in the click handler, which is null when the scheduling
            // form gave none.
            ArrayList<Object> scheduleList = getScheduleDetailsList(schedulingFormData, cardPaymentOptionName, BaseTransactionStep1Fragment.ScheduleTransactionType.Payment);

            if (scheduleList != null)
                detailsList.addAll(scheduleList);
        }

        return detailsList;
    }

    /**
     * Applies saved input only when both the input and the options list are present; it is called
     * from both fillWithData(input) and the options callback, so it runs once the later of the two
     * arrives.
     */
    private void fillWithData(){

        ChangeCardPaymentOptionsInput input = (ChangeCardPaymentOptionsInput) managerFragment.getTransactionWorkflowPresenter().getTransactionInput();

        if(input != null && cardPaymentOptionsList != null){

            if(input.getNumber() != null)
                cardAccountNumberTv.setText(input.getNumber());

            if(input.getSelectedCard() != null)
                associatedChequingAccountTv.setText(input.getSelectedCard().getCurrentAccountNumber());


            // The option is shown raw, without the percent sign, and each option whose value
            // string equals the saved option's string form is selected by its list index.
            if(input.getOption() != null){
                paymentOptionMonthTv.setText(String.valueOf(input.getOption()));
                for(CardOption cardOption : cardPaymentOptionsList){
                    if(cardOption.getOptionValue().equals(String.valueOf(input.getOption()))){
                        cardPaymentOptionsPicker.selectOption(cardPaymentOptionsList.indexOf(cardOption));
                    }
                }


            }
        }

    }

}
