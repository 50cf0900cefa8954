/*
 * Main menu screen. Once the WatchViewStub inflates its shape-specific layout, it fills a
 * GridViewPager with menu tiles and opens the matching activity when the current tile is clicked.
 * The click handler maps the pager's current column to a MENU_ constant, so the tile order in
 * getElementsForGridView and the constant values must stay in step. showData, called through the
 * base class's message handling, hides the progress bar and shows the pager and its dots.
 */
package com.obledor.obledor;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.ProgressBar;

import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.accounts.MyAccountsActivity;
import com.obledor.obledor.accounts.OverallPositionActivity;
import com.obledor.obledor.adapters.HomeGridAdapter;
import com.obledor.obledor.branches.BranchesActivity;
import com.obledor.obledor.cards.CardsActivity;
import com.obledor.obledor.contacts.ContactsActivity;
import com.obledor.obledor.messages.MySpaceActivity;
import com.obledor.obledor.objects.TextImageObject;
import com.obledor.obledor.operations.OperationsActivity;
import com.obledor.obledor.payments.BillPaymentActivity;
import com.obledor.obledor.payments.PaySomeoneActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Home activity with grid view pager
 */

public class HomeActivity extends CustomWearableActivity {

    /**
     * Column indices in the pager: each constant's value is the position of its tile in the list
     * built by getElementsForGridView. That list currently holds tiles only for values 0 to 3.
     */
    private static final int MENU_ACCOUNTS = 0;
    private static final int MENU_CONTACTS = 1;
    private static final int MENU_OPERATIONS = 2;
    private static final int MENU_NEAR_ME = 3;
    private static final int MENU_BILL_PAYMENTS = 4;
    private static final int MENU_OVERALL_POSITION = 5;
    private static final int MENU_PAY_SOMEONE = 6;
    private static final int MENU_MESSAGES = 7;
    private static final int MENU_BRANCHES = 8;
    private static final int MENU_CARDS = 9;

    private GridViewPager mMenuPager;
    private DotsPageIndicator mDotsPageIndicator;
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The views exist only after the stub inflates its layout, so all lookups and wiring
        // happen in this callback. mMenuPager, mDotsPageIndicator and mProgress stay null until
        // then.
        final WatchViewStub stub = findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mMenuPager = stub.findViewById(R.id.pager);
                mDotsPageIndicator = stub.findViewById(R.id.page_indicator);
                mProgress = stub.findViewById(R.id.home_loading);

                List<TextImageObject> items = getElementsForGridView();
                final HomeGridAdapter adapter = new HomeGridAdapter(HomeActivity.this, items);
                adapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The target comes from the pager's current column (x), not from the
                        // clicked view, so the tile in focus decides which screen opens.
                        // MENU_NEAR_ME and MENU_BRANCHES both open BranchesActivity.
                        switch (mMenuPager.getCurrentItem().x) {
                            case MENU_ACCOUNTS:
                                startActivity(new Intent(HomeActivity.this, MyAccountsActivity.class));
                                break;
                            case MENU_CONTACTS:
                                startActivity(new Intent(HomeActivity.this, ContactsActivity.class));
                                break;
                            case MENU_OPERATIONS:
                                startActivity(new Intent(HomeActivity.this, OperationsActivity.class));
                                break;
                            case MENU_NEAR_ME:
                                startActivity(new Intent(HomeActivity.this, BranchesActivity.class));
                                break;
                            case MENU_BILL_PAYMENTS:
                                startActivity(new Intent(HomeActivity.this, BillPaymentActivity.class));
                                break;
                            case MENU_OVERALL_POSITION:
                                startActivity(new Intent(HomeActivity.this, OverallPositionActivity.class));
                                break;
                            case MENU_PAY_SOMEONE:
                                startActivity(new Intent(HomeActivity.this, PaySomeoneActivity.class));
                                break;
                            case MENU_MESSAGES:
                                startActivity(new Intent(HomeActivity.this, MySpaceActivity.class));
                                break;
                            case MENU_BRANCHES:
                                startActivity(new Intent(HomeActivity.this, BranchesActivity.class));
                                break;
                            case MENU_CARDS:
                                startActivity(new Intent(HomeActivity.this, CardsActivity.class));
                                break;
                        }

                    }
                });
                mMenuPager.setAdapter(adapter);
                mDotsPageIndicator.setPager(mMenuPager);
            }
        });
    }

    /**
     * Builds the tiles in column order: index 0 accounts, 1 contacts, 2 operations and 3 near me,
     * matching MENU_ACCOUNTS through MENU_NEAR_ME. The contacts tile uses the branch map icon.
     */
    private List<TextImageObject> getElementsForGridView() {
        // predefined drawable icons for each menu item
        List<TextImageObject> items = new ArrayList<>();
        items.add(new TextImageObject(getString(R.string.home_accounts), R.drawable.ic_menu_accounts));
        items.add(new TextImageObject(getString(R.string.home_contacts), R.drawable.ic_map_branch));
        items.add(new TextImageObject(getString(R.string.home_operations), R.drawable.ic_menu_operation_history));
        items.add(new TextImageObject(getString(R.string.home_near_me), R.drawable.ic_menu_near_me));
        return items;
    }

    @Override
    public void showData(JSONObject jsonObject) {
        mProgress.setVisibility(View.GONE);
        mMenuPager.setVisibility(View.VISIBLE);
        mDotsPageIndicator.setVisibility(View.VISIBLE);
    }

}
