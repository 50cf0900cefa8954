/*
 * Shows payment entities as a grid of name labels, one per entity, and tracks one chosen entity
 * code. Each label carries its entity's code as its tag. Entities may arrive through
 * setEntitiesList before or after the view exists; showEntities runs on both paths but builds
 * labels only once the grid and the list are both present. A pick, by click or by selectEntity,
 * stores the code, restyles every label in updateSelection and then tells the listener. Each
 * rebuild of the labels ends with onEntityReady.
 */
package com.obledor.android.ebankitdemo.Private.payments.utilityPayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.payments.Entity;

import java.util.ArrayList;

/**
 * The payment entities, in a grid of their names, of which the user picks one: the listener hears
 * the entity picked, by the user or by selectEntity, and when the entities are shown.
 */
public class EntitySelectorController extends Fragment {

    /**
     * Column count used when newInstance is called without one.
     */
    private static final int DEFAULT_COLUMNS = 3;

    private int columns = DEFAULT_COLUMNS;
    /**
     * Shows the entities without letting the user pick one.
     */
    private boolean readOnly;
    /**
     * Set only through newInstance. When it is null, picks and rebuilds notify no one.
     */
    private OnEntitySelectedListener listener;
    /**
     * Null until setEntitiesList is called; nothing is drawn while it is null.
     */
    private ArrayList<Entity> entitiesList;
    /**
     * Code of the chosen entity, or null for none. It outlives view rebuilds, so a recreated grid
     * shows the same choice.
     */
    private Integer selectedCode;
    private GridLayout grid;

    public interface OnEntitySelectedListener {
        void onEntitySelected(Entity entity);

        void onEntityReady();
    }

    public static EntitySelectorController newInstance(boolean readOnly, OnEntitySelectedListener listener) {
        return newInstance(DEFAULT_COLUMNS, readOnly, listener);
    }

    /**
     * Fields are set directly, not through arguments, so they survive recreation only because
     * onCreate retains the instance.
     */
    public static EntitySelectorController newInstance(int columns, boolean readOnly, OnEntitySelectedListener listener) {
        EntitySelectorController controller = new EntitySelectorController();
        controller.columns = columns;
        controller.readOnly = readOnly;
        controller.listener = listener;
        return controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener and the entities are held here, not in arguments.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is built in code; entities set earlier are drawn right away by showEntities.
        grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(columns);
        showEntities();
        return grid;
    }

    public void setEntitiesList(ArrayList<Entity> entitiesList) {
        // Redraws at once if the view exists; otherwise the list waits for onCreateView.
        this.entitiesList = entitiesList;
        showEntities();
    }

    /**
     * Picks the entity with the given code, as if the user had, when it is in the list.
     */
    public void selectEntity(Integer code) {
        if (entitiesList == null) {
            return;
        }
        for (Entity entity : entitiesList) {
            // Entities with a null code never match, and a null argument matches nothing. Only the
            // first entity with a matching code is picked.
            if (entity.getCode() != null && entity.getCode().equals(code)) {
                select(entity);
                return;
            }
        }
    }

    public void unselectViews() {
        // Clears the choice without calling the listener.
        selectedCode = null;
        updateSelection();
    }

    private void select(Entity entity) {
        // The selection is drawn before the listener runs, so the listener already sees the
        // updated grid.
        selectedCode = entity.getCode();
        updateSelection();
        if (listener != null) {
            listener.onEntitySelected(entity);
        }
    }

    private void showEntities() {
        if (grid == null || entitiesList == null) {
            return;
        }
        // Old labels are removed first, so setting a list twice does not duplicate them.
        grid.removeAllViews();
        for (Entity entity : entitiesList) {
            TextView item = new TextView(grid.getContext());
            item.setText(entity.getName());
            item.setTag(entity.getCode());
            // Converts 8 dp to pixels and truncates: density 2.0 gives 16 px, and 2.625 gives 21
            // px.
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
            // In read-only mode the labels are disabled, so taps never reach the click listener,
            // but selectEntity can still pick.
            item.setEnabled(!readOnly);
            item.setOnClickListener(v -> select(entity));
            grid.addView(item);
        }
        updateSelection();
        if (listener != null) {
            listener.onEntityReady();
        }
    }

    /**
     * The entity picked is shown selected and the others dimmed; with none picked all look alike.
     */
    private void updateSelection() {
        if (grid == null) {
            return;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // The tag is the entity's Integer code, so equals compares codes; a label with a null
            // tag is never selected.
            boolean selected = selectedCode != null && selectedCode.equals(item.getTag());
            item.setSelected(selected);
            // With code 5 chosen, the label tagged 5 keeps alpha 1 and the others drop to 0.5;
            // with none chosen, every label stays at 1.
            item.setAlpha(selectedCode == null || selected ? 1f : 0.5f);
        }
    }
}
