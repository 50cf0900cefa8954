/*
 * Shows a picker of the customer's entities, loaded through EntitiesPresenter whenever the view is
 * created, plus an optional message. newInstance packs the message, an auto-select flag, the host
 * callback, a preselected customer id and a disable flag into arguments, and onCreate unpacks them
 * before the view is built. The presenter answers through onGetEntitiesSuccess, which fills
 * entityList in the same order as entityTypeList, or through onGetEntitiesFailed, which shows a
 * retry state. Index i of both lists means the same entity, and the getters and both selection
 * methods rely on that.
 */
package com.obledor.android.ebankitdemo.components.addons.entity;

import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.entities.EntitiesPresenter;
import com.obledor.android.core.features.views.entities.EntitiesView;
import com.obledor.android.core.model.input.entities.EntitiesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.entities.Entity;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.entities.EntitiesOutput;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class EntityFragment extends BaseFragment implements EntitiesView{
    /**
     * The tag is sent in each EntitiesInput and comes from the class object's identity hash, so it
     * is the same for all instances within one process.
     */
    protected static final Integer COMPONENT_TAG = EntityFragment.class.hashCode();
    public LinearLayout rootView;
    public EbkPickerView entityPicker;
    public TextView entityMessageTv;
    public LinearLayout entityLl;
    @InjectPresenter
    EntitiesPresenter entitiesPresenter;
    private String entityMessage;
    private boolean firstPositionSelected;
    private boolean pickerDisable;
    private String editOptionPickerString;
    /**
     * The host callback is restored from arguments and used without null checks on label change
     * and load failure, so newInstance must be given one.
     */
    EntityInterface entityInterface;
    private static String ENTITY_MESSAGE = "ENTITY_MESSAGE";
    private static String FIRST_POSITION_SELECTED = "FIRST_POSITION_SELECTED";
    private static String ENTITY_INTERFACE = "ENTITY_INTERFACE";
    private static String OPTION_PICKER = "OPTION_PICKER";
    private static String PICKER_DISABLE = "PICKER_DISABLE";
    protected List<Entity> entityTypeList = new ArrayList<>();
    protected ArrayList<PickerAdapterItem> entityList = new ArrayList<>();
    /**
     * True from a retry tap until the next successful load.
     */
    public boolean errorOcurred = false;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.getBundleArguments(this.getArguments());
        }

        // The retained instance keeps the loaded lists across configuration changes, and onCreate
        // does not run again for it.
        this.setRetainInstance(true);
    }

    /**
     * The callback is cast to Serializable, so it must implement it or this throws
     * ClassCastException. pickerDisable is unboxed, so null throws NullPointerException.
     * pickerSelected is a customer id matched in selectEntityOnPickerEdit.
     */
    public static EntityFragment newInstance(String entityMessage, boolean isSvState, EntityInterface entityInterface, String pickerSelected, Boolean pickerDisable) {
        EntityFragment entityFragment = new EntityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ENTITY_MESSAGE, entityMessage);
        bundle.putBoolean(FIRST_POSITION_SELECTED, isSvState);
        bundle.putSerializable(ENTITY_INTERFACE, (Serializable) entityInterface);
        bundle.putString(OPTION_PICKER, pickerSelected);
        bundle.putBoolean(PICKER_DISABLE, pickerDisable);
        entityFragment.setArguments(bundle);
        return entityFragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        rootView = (LinearLayout) inflater.inflate(R.layout.addon_entity_fragment_layout, container, false);
        // Binds the views and starts the entities request, so every new view triggers a fresh
        // load.
        this.initializeElementsFromUI();
        return rootView;
    }

    private void callEntityServices() {
        // Runs before each request, including those started from the retry action.
        NetworkService.cleanResponseFromCache("private/entities");
        EntitiesInput input = new EntitiesInput(COMPONENT_TAG,null,null,null);
        this.entitiesPresenter.getEntities(input);
    }

    private void initializeElementsFromUI() {
        entityPicker = rootView.findViewById(R.id.entity_component_picker);
        entityMessageTv = rootView.findViewById(R.id.entity_message);
        entityLl = rootView.findViewById(R.id.linear_layout_entity);

        if (this.entityMessage != null) {
            entityMessageTv.setText(entityMessage);
        }else {
            entityMessageTv.setVisibility(View.GONE);
        }

        callEntityServices();

        entityPicker.setPickerLabelChangeListener(new EbkPickerView.PickerLabelChangeListener() {
            @Override
            public void onTextChanged() {
                entityInterface.pickerChanged();
            }
        });
    }

    @Override
    public void onGetEntitiesSuccess(EntitiesOutput entitiesOutput) {
        // Both lists are rebuilt from the response, one picker item per entity name, in the same
        // order.
        this.entityTypeList = entitiesOutput.getEntityList();
        entityLl.setVisibility(View.VISIBLE);
        entityList.clear();

        for (int i = 0; i < entityTypeList.size() ; i++) {
            entityList.add(new PickerAdapterItem(entityTypeList.get(i).getName()));
        }

        entityPicker.setListItems(entityList);
        entityPicker.setFragmentManager(getChildFragmentManager());

        // Selects the first entry only when the list is non-empty, auto-selection was requested
        // and no edit id was passed. An empty list or a given edit id skips it.
        if (!(entityTypeList.size() <= 0) && firstPositionSelected) {
            if (editOptionPickerString == null) {
                entityPicker.selectOption(0);
            }
        }

        if (editOptionPickerString != null) {
            selectEntityOnPickerEdit();
        }

        // Clears the flag that the retry action set.
        setErrorOcurred(false);
    }

    @Override
    public void onGetEntitiesFailed(String s, ErrorObj errorObj) {
        entityLl.setVisibility(View.GONE);
        entityInterface.entityServiceFailed();
        // The retry action resets the host's selection, hides the state view, raises errorOcurred
        // and requests the entities again.
        enableStateHandlingVisibility();
        showErrorState(R.string.error_generic_server_error_message, () -> {
            entityInterface.pickerNotSelected();
            disableStateView();
            setErrorOcurred(true);
            callEntityServices();
        });
    }

    private void enableStateHandlingVisibility(){
        rootView.findViewById(com.obledor.android.ebankitdemo.R.id.stateHandling).setVisibility(View.VISIBLE);
    }

    private void disableStateView(){
        rootView.findViewById(com.obledor.android.ebankitdemo.R.id.stateHandling).setVisibility(View.GONE);
       cleanStateView();
    }

    /**
     * Compares the first selected item's description with each entity name, ignoring case, and
     * returns the first match. For example, names Alpha and Beta with selection beta give 1.
     * Returns -1 when nothing is selected or no name matches.
     */
    public Integer getEntityPosition() {
        Integer entityPicked = -1;
        if (entityPicker.getSelectedItems() == null || entityPicker.getSelectedItems().isEmpty()){
            entityPicked = -1;
        }else {
            for (int i = 0; i < entityTypeList.size(); i++) {
                String selectedEntity = entityPicker.getSelectedItems().get(0).description;
                if(selectedEntity.equalsIgnoreCase(entityTypeList.get(i).getName())) {
                    entityPicked = i;
                    break;
                }
            }
        }
        return entityPicked;
    }


    /**
     * Each value is copied only when it is present or true, so missing keys leave the defaults of
     * null and false.
     */
    private void getBundleArguments(Bundle bundle) {
        if (bundle.getString(ENTITY_MESSAGE) != null) {
            this.entityMessage = bundle.getString(ENTITY_MESSAGE);
        }

        if (bundle.getBoolean(FIRST_POSITION_SELECTED)) {
            this.firstPositionSelected = bundle.getBoolean(FIRST_POSITION_SELECTED);
        }

        if (bundle.getSerializable(ENTITY_INTERFACE) != null) {
            this.entityInterface = (EntityInterface) bundle.getSerializable(ENTITY_INTERFACE);
        }

        if (bundle.getString(OPTION_PICKER) != null) {
            this.editOptionPickerString = bundle.getString(OPTION_PICKER);
        }

        if (bundle.getBoolean(PICKER_DISABLE)) {
            this.pickerDisable = bundle.getBoolean(PICKER_DISABLE);
        }

    }

    /**
     * Returns the customer id at the selected position, or null when getEntityPosition gives -1.
     * The name getter below works the same way.
     */
    public String returnedIdForPositionSelected(){
        String id = null;
        if (getEntityPosition() != -1) {
            id = entityTypeList.get(getEntityPosition()).getCustomerId();
        }else {
            id = null;
        }
        return id;
    }

    public String returnedNameForPositionSelected(){
        String id = null;
        if (getEntityPosition() != -1) {
            id = entityTypeList.get(getEntityPosition()).getName();
        }else {
            id = null;
        }
        return id;
    }

    public boolean isErrorOcurred() {
        return errorOcurred;
    }

    public void setErrorOcurred(boolean errorOcurred) {
        this.errorOcurred = errorOcurred;
    }

    /**
     * Only a null selection list fails and shows the error message. A non-null list passes, even
     * when it is empty.
     */
    public Boolean validateEntityPicker(){
        Boolean isValid = true;
        if (entityPicker.getSelectedItems() == null) {
            entityPicker.showError(getString(R.string.entity_component_picker_not_selected_error_message));
            isValid = false;
        }else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * Resets the picker with selectOption(-1), then checks the first entity whose customer id
     * equals id, ignoring case, through the shared index. If nothing matches, nothing is checked
     * before the list is pushed back and redrawn.
     */
    public void changePickerById(String id){
        entityPicker.selectOption(-1);

        for (int i=0; i < entityTypeList.size(); i++ ) {
            if (entityTypeList.get(i).getCustomerId().equalsIgnoreCase(id)) {
                entityList.get(i).isChecked = true;
                break;
            }
        }

        entityPicker.setListItems(entityList);
        entityPicker.refreshUI();
    }

    /**
     * Checks the first entity whose customer id equals the edit id exactly, case-sensitive unlike
     * changePickerById, then redraws. It disables the picker when the disable flag was passed.
     */
    public void selectEntityOnPickerEdit(){
        for (int i=0; i < entityTypeList.size(); i++ ) {
            if (entityTypeList.get(i).getCustomerId().equals(editOptionPickerString)) {
                entityList.get(i).isChecked = true;
                break;
            }
        }

        entityPicker.refreshUI();
        if (this.pickerDisable) {
            entityPicker.disable();
        }

    }
}
