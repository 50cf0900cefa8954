/*
 * Step-four transaction screen that uses its own layout. In onCreate it links to the parent
 * BaseTransactionManagerFragment: it registers itself as the parent's view, takes the workflow
 * object and, under a PrivateCoordinator, hides the bottom navigation. onCreateView builds the
 * conclusion UI through the base class. When the parent allows store-and-forward, it also opens
 * that page as a dialog that swallows back-key releases.
 */
package com.obledor.android.ebankitdemo.Private.transactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.coordinators.PrivateCoordinator;

public class AddonBaseTransactionStep4Fragment extends BaseTransactionStep4Fragment {

    View rootView;

    private BaseTransactionManagerFragment baseTransactionManagerFragment;
    private TransactionWorkflowObject transactionWorkflowObject;
    TextView mBottomDisclaimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points the inherited fragmentManager at this fragment's child manager, so fragments it
        // manages are nested here.
        fragmentManager = getChildFragmentManager();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment)this.getParentFragment();
        // When there is no parent manager, the view is not registered and the workflow object
        // stays null.
        if (baseTransactionManagerFragment != null) {
            baseTransactionManagerFragment.setBaseView(this);
            transactionWorkflowObject = baseTransactionManagerFragment.getTransactionWorkflowObject();
        }
        if (baseCoordinator instanceof PrivateCoordinator) {
            ((PrivateCoordinator)baseCoordinator).hideBottomNavigationView();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addon_fragment_base_transaction_step_4, container, false);
        this.mBottomDisclaimer = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
        // The inherited done button is bound before createStep4UI builds the rest of the screen.
        doneButton = rootView.findViewById(R.id.conclusion_done_button);
        setRootView(rootView);
        createStep4UI();
        createFloatingActionButton();

        if (this.baseTransactionManagerFragment.allowToStoreAndForward()) {
            // The dialog receives this fragment and the toolbar title taken from the parent's
            // application page configuration.
            StoreAndForwardPageArgs args = new StoreAndForwardPageArgs(this, this.baseTransactionManagerFragment.getApplicationPage().getToolbarPageConfigs().getTitle());
            showDialogFragment(ApplicationPageTag.STORE_AND_FORWARD_PAGE_TAG, args, StoreAndForwardPageArgs.class, new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consume back key releases
                    if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                        // Only the release of the back key is consumed; the press itself and every
                        // other key return false, so back-key release events never reach the
                        // default handling.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        return rootView;
    }
}
