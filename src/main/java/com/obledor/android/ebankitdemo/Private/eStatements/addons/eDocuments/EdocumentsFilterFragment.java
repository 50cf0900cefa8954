/*
 * Filter screen for e-documents. onCreate copies the EdocumentsFilterPageArgs into fields, and
 * constructView builds the two date pickers and the account, type and entity pickers from that
 * state. The account picker is a flat list for non-corporate users; otherwise it is a grouped list
 * built from groupsForCorporate and narrowed to the chosen entity. Apply gathers dates, accounts,
 * types and entity into an ordered list of GenericFilterResult and hands it to the callback only
 * when the end date is not before the start date. Clear resets to a window from six months back to
 * six months ahead with every item checked.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eDocuments;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterGroupItem;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.entities.Entity;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.configs.Configurator;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public class EdocumentsFilterFragment extends BaseFragment {

    /**
     * Callback taken from the page args; on apply it receives the result list from
     * getDataFromFilter.
     */
    private EDocumentsDialogInterface eDocumentsDialogInterface;

    /**
     * Picker configuration
     */
    private EbkPickerView accountsPv, typesPv, entityPv;
    private List<String> accounts, types;
    private List<Entity> entityList;
    private Entity entitySelected;
    private String startDate = null, endDate = null;
    private CanadianEbkPickerView startDatePicker, endDatePicker;

    /**
     * Maps from account number or type description to an index, taken by reference from the page
     * args. An empty map means no remembered selection, so every item starts checked.
     * setDefaultValues and the entity listener clear these same map instances.
     */
    private HashMap<String, Integer> accountsSelected, typesSelected;
    private ArrayList<PickerAdapterItem> accountsList, typesList, entityPickerItemList;
    private ArrayList<PickerAdapterItem> accountsCorp;
    private boolean isCorporateGroup;
    ArrayList<PickerAdapterGroupItem> corpGroups;
    private HashMap<String, ArrayList<CustomerProduct>> groupsForCorporate;
    private EbkTopAlertView ebkTopAlertView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, because constructView and setupPicker read every
        // field filled here.
        getArguments((EdocumentsFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_edocuments_filter, container,
                false);

        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));

        updateToolbarMenuForExistingFragment();

        constructView();

        final EbkButton eDocumentFilterbt = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        eDocumentFilterbt.setOnClickListener(v -> {
            ArrayList<GenericFilterResult> filterResult = getDataFromFilter();
            // dateValidations returns true when it finds an error, so the callback, closing and
            // loading run only for a valid range.
            if (!dateValidations()) {
                eDocumentsDialogInterface.onSearchClicked(filterResult);
                closeBaseDialog();
                showLoading();
            }
        });

        final EbkButton clearFiltersBt = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearFiltersBt.setVisibility(View.VISIBLE);
        clearFiltersBt.setOnClickListener(v -> {
            // Fields and picker items are reset first. constructView then reloads the date pickers
            // from the new dates and rebuilds the lists from the now-empty selection maps, which
            // checks every item again.
            setDefaultValues();
            constructView();

        });

        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void constructView() {

        startDatePicker = ((CanadianEbkPickerView) rootView.findViewById(R.id.addon_edocuments_filter_start_date_picker));
        // A null date leaves the picker on its own default selection.
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }


        endDatePicker = ((CanadianEbkPickerView) rootView.findViewById(R.id.addon_edocuments_filter_end_date_picker));
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }
        // The end date is stored as 23:59:59.999 and the start date as midnight, so a range covers
        // both whole days. Picking the 10th for both gives 00:00:00.000 to 23:59:59.999 of the
        // 10th.
        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate())
                        .withTime(23, 59, 59, 999));
            }
        });
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate())
                        .withTime(0, 0, 0, 0));
            }
        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        accountsPv = rootView.findViewById(R.id.eDocuments_account_picker);
        typesPv = rootView.findViewById(R.id.eDocuments_type_picker);
        entityPv = rootView.findViewById(R.id.eDocuments_entity_picker);

        setupPicker();

        entityPv.setPickerLabelChangeListener(() -> {
            // Takes the first checked item. entityPickerItemList is built in entityList order, so
            // index i maps back to the same entity. If nothing is checked, the previous
            // entitySelected stays.
            for (int i=0;i<entityPickerItemList.size();i++){
                if(entityPickerItemList.get(i).isChecked){
                    entitySelected=entityList.get(i);
                    break;
                }
            }
            // Clearing the remembered accounts makes getPickerGroupItems check every account of
            // the newly chosen entity.
            accountsSelected.clear();
            accountsPv.setListGroupItems(getPickerGroupItems());
            accountsPv.refreshUI();
        });
    }

    private void setupPicker() {
        if (!isCorporateGroup) {
            if (accounts != null) {
                accountsList = new ArrayList<>();

                for (String accountNumber :accounts) {
                    // With no remembered selection, every account starts checked. Otherwise the
                    // stored index of a matching key marks an item. For accounts [A,B,C] and
                    // accountsSelected {B→1}, when B is added the list is [A,B] and get(1) checks
                    // B.
                    if (accountsSelected.size() == 0) {
                        PickerAdapterItem acc = new PickerAdapterItem(accountNumber, true);
                        accountsList.add(acc);
                    } else {
                        PickerAdapterItem acc = new PickerAdapterItem(accountNumber);
                        accountsList.add(acc);

                        for (HashMap.Entry<String, Integer> entry : accountsSelected.entrySet()) {
                            if (accountNumber.equals(entry.getKey())) {
                                accountsList.get(entry.getValue()).isChecked = true;
                            }
                        }
                    }
                }

                accountsPv.setListItems(accountsList);
                accountsPv.refreshUI();
            }
        } else {
            // The entity picker appears only when the Configurator flag is on; otherwise
            // entityPickerItemList is never built here.
            if(Configurator.newInstance().showEntityPickerOnEdocuments) {
                entityPv.setVisibility(View.VISIBLE);
                setupEntityPicker();
            }
            accountsPv.setListGroupItems(getPickerGroupItems());
            accountsPv.refreshUI();

        }

        if (types != null) {
            typesList = new ArrayList<>();

            for (String type : types ) {
                // Types follow the same rule as flat accounts: all are checked when typesSelected
                // is empty, otherwise the stored index marks the item.
                if (typesSelected.size() == 0) {
                    PickerAdapterItem t = new PickerAdapterItem(type, true);
                    typesList.add(t);
                } else {
                    PickerAdapterItem t = new PickerAdapterItem(type);
                    typesList.add(t);

                    for (HashMap.Entry<String, Integer> entry : typesSelected.entrySet()) {
                        if (type.equals(entry.getKey())) {
                            typesList.get(entry.getValue()).isChecked = true;
                        }
                    }
                }
            }
            typesPv.setListItems(typesList);
            typesPv.refreshUI();
        }
    }

    /**
     * Builds one item per entity in list order and checks any entity whose customer id matches
     * entitySelected, ignoring case. Nothing is checked when no entity is selected or its id is
     * null.
     */
    private void setupEntityPicker() {
        if(entityList != null){
            entityPickerItemList=new ArrayList<>();
            for (int i=0; i<entityList.size();i++){
                entityPickerItemList.add(new PickerAdapterItem(entityList.get(i).getName()));
                if(entitySelected!=null && entitySelected.getCustomerId()!=null && entityList.get(i).getCustomerId().equalsIgnoreCase(entitySelected.getCustomerId())){
                    entityPickerItemList.get(i).isChecked=true;
                }
            }
            entityPv.setListItems(entityPickerItemList);
            entityPv.refreshUI();
        }
    }

    /**
     * Rebuilds the corpGroups field, which getDataFromFilter later reads. Each group with a
     * non-null key keeps only products whose entity id matches the selected entity, or all
     * products when none is selected. Groups left empty are dropped, and group order follows the
     * HashMap's iteration.
     */
    private ArrayList<PickerAdapterGroupItem> getPickerGroupItems() {

        corpGroups = new ArrayList<>();

        for (HashMap.Entry<String, ArrayList<CustomerProduct>> entry : groupsForCorporate.entrySet()) {
            accountsCorp = new ArrayList<>();
            if (entry.getKey() != null) {

                for (int i = 0; i < entry.getValue().size(); i++) {

                    if (accountsSelected.size() == 0) {
                        if(entitySelected == null || entry.getValue().get(i).getEntityId().equalsIgnoreCase(entitySelected.getCustomerId())) {
                            PickerAdapterItem acc = new PickerAdapterItem(entry.getValue().get(i).getNumber(), true);
                            accountsCorp.add(acc);
                        }
                    } else {
                        if(entitySelected == null || entry.getValue().get(i).getEntityId().equalsIgnoreCase(entitySelected.getCustomerId())) {
                        PickerAdapterItem acc = new PickerAdapterItem(entry.getValue().get(i).getNumber());
                        accountsCorp.add(acc);

                        for (HashMap.Entry<String, Integer> entryC : accountsSelected.entrySet()) {
                            if (entry.getValue().get(i).getNumber().equals(entryC.getKey())) {
                                // Marks the item just added, found by a matching account number.
                                // The flat list instead indexes by the stored value.
                                accountsCorp.get(accountsCorp.size() - 1).isChecked = true;
                            }
                        }
                    }
                    }


                }

                if (!accountsCorp.isEmpty()) {
                    corpGroups.add(new PickerAdapterGroupItem(entry.getKey(), accountsCorp));
                }

            }
        }

        return corpGroups;
    }

    /**
     * Returns true on error. It compares the picker dates with their time set to zero, so a start
     * and end on the same day pass. The check runs only when both date strings are set. Any
     * earlier alert is dismissed so only one shows at a time.
     */
    private Boolean dateValidations() {
        boolean dateErrorValidation = false;
        if (startDate != null && endDate != null) {
            Date startDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (endDate.before(startDate)) {
                dateErrorValidation = true;
                if (ebkTopAlertView != null) ebkTopAlertView.dismiss();
                final EbkTopAlertTextObject message = new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error));
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), message);
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
            }
        }
        return dateErrorValidation;
    }

    /**
     * Returns the same day at 00:00:00.000 in the device's default time zone.
     */
    private static Date getZeroTimeDate(Date date) {
        Date res;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        res = calendar.getTime();

        return res;
    }

    private void setDefaultValues() {

        if (isCorporateGroup) {
            // Only a corporate user has an entity choice to reset; with no entity,
            // getPickerGroupItems shows every account.
            entitySelected = null;
        }
        DateTime minusSixMonth = new DateTime();
        // Start is today at midnight minus six months, and end is today at 23:59:59.999 plus six
        // months.
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(minusSixMonth.withTime(0, 0, 0, 0).minusMonths(6));

        DateTime plusSixMonth = new DateTime();
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(plusSixMonth.withTime(23, 59, 59, 999).plusMonths(6));

        // These are the map instances shared with the page args, so the caller's maps are emptied
        // as well.
        accountsSelected.clear();
        typesSelected.clear();

        if (!isCorporateGroup) {
            // This relies on accountsList and typesList having been built by setupPicker; they
            // stay null when the args carried no accounts or types.
            for (int i = 0; i < accountsList.size(); i++) {
                if (!accountsList.get(i).isChecked) {
                    accountsList.get(i).isChecked = true;
                }
            }
            accountsPv.setListItems(accountsList);
            accountsPv.refreshUI();
        } else {
            accountsPv.setListGroupItems(getPickerGroupItems());
            accountsPv.refreshUI();

        }

        for (int i = 0; i < typesList.size(); i++) {
            if (!typesList.get(i).isChecked) {
                typesList.get(i).isChecked = true;
            }
        }
        typesPv.setListItems(typesList);
        typesPv.refreshUI();

    }

    /**
     * Untyped wrapper; a reader must know what each slot holds from its position in the list
     * returned by getDataFromFilter.
     */
    public class GenericFilterResult {
        private Object result;

        public GenericFilterResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

    }

    /**
     * Returns four entries in a fixed order: the list [startDate, endDate], a map of account to
     * index, a map of type to index, and entitySelected, which may be null. If no account is
     * checked, every account is included. Types have no such fallback, so their map can be empty.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> result = new ArrayList<>();
        HashMap<String, Integer> resultAccounts = new HashMap<>();
        HashMap<String, Integer> resultTypes = new HashMap<>();

        if (!isCorporateGroup) {
            for (int i = 0; i < this.accountsList.size(); i++) {
                if (this.accountsList.get(i).isChecked) {
                    resultAccounts.put(this.accountsList.get(i).description, i);
                }
            }
            if (resultAccounts.isEmpty()) {
                for (int i = 0; i < this.accountsList.size(); i++) {
                    resultAccounts.put(this.accountsList.get(i).description, i);
                }
            }

        } else {
            for (int j = 0; j < this.corpGroups.size(); j++) {
                for (int k = 0; k < this.corpGroups.get(j).items.size(); k++) {
                    if (this.corpGroups.get(j).items.get(k).isChecked) {
                        // For corporate accounts the stored value is the group index j, not the
                        // item's index inside the group.
                        resultAccounts.put(this.corpGroups.get(j).items.get(k).description, j);
                    }
                }
            }

            if (resultAccounts.isEmpty()) {
                for (int j = 0; j < this.corpGroups.size(); j++) {
                    for (int k = 0; k < this.corpGroups.get(j).items.size(); k++) {
                        resultAccounts.put(this.corpGroups.get(j).items.get(k).description, j);
                    }
                }
            }

        }

        for (int i = 0; i < this.typesList.size(); i++) {
            if (this.typesList.get(i).isChecked) {
                resultTypes.put(this.typesList.get(i).description, i);
            }
        }

        List<String> datesFilter = new ArrayList<>();
        datesFilter.add(startDate);
        datesFilter.add(endDate);
        result.add(new GenericFilterResult(datesFilter));
        result.add(new GenericFilterResult(resultAccounts));
        result.add(new GenericFilterResult(resultTypes));
        result.add(new GenericFilterResult(entitySelected));
        return result;
    }

    /**
     * The fields share references with the args object, so changes to the selection maps made here
     * are seen by whoever holds the args.
     */
    private void getArguments(EdocumentsFilterPageArgs pageArgs) {
        this.eDocumentsDialogInterface = pageArgs.geteDocumentsDialogInterface();
        this.accounts = pageArgs.getAccounts();
        this.types = pageArgs.getDocumentTypes();
        this.startDate = pageArgs.getStartDate();
        this.endDate = pageArgs.getEndDate();
        this.accountsSelected = pageArgs.getAccountsSelected();
        this.typesSelected = pageArgs.getTypeSelected();
        this.isCorporateGroup = pageArgs.isCorporateGroup();
        this.groupsForCorporate = pageArgs.getGroupsForCorporate();
        this.entityList = pageArgs.getEntityList();
        this.entitySelected=pageArgs.getEntitySelected();
    }

    /**
     * Extends Serializable so it can be stored in the serializable EdocumentsFilterPageArgs.
     */
    public interface EDocumentsDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> result);
    }

}
