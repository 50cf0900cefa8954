/*
 * Shows a product chooser and, under it, a details or transactions page for whichever product is
 * picked, along with top and bottom disclaimer texts loaded through the content presenters.
 * onCreateView reads the page args, hides both disclaimers, requests disclaimer content and puts
 * the chooser into chooser_frame. The chooser calls back into onProductSelected, which writes the
 * picked account number into the shared args and swaps the matching child page into
 * product_details_frame. The content callbacks then show or hide the disclaimers, and toolbar
 * search taps go to whichever child page is current. pageArgs must hold a ProductContainerPageArgs
 * before the view is created.
 */
package com.obledor.android.ebankitdemo.components.productContainer.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.contents.ContentView;
import com.obledor.android.core.model.input.contents.ContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.currentAccounts.addons.AccountsContainerFragment;
import com.obledor.android.ebankitdemo.Private.products.addons.details.InvestmentAccountContainerFragment;
import com.obledor.android.ebankitdemo.Private.products.psd2.details.AssociatedAccountContainerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.productContainer.ProductContainerPageArgs;
import com.obledor.android.ebankitdemo.components.productContainer.ProductContainerPageArgs.ProductType;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

public class ProductContainerFragment extends BaseFragment implements ProductChooserInterface, ContentGroupView, ContentView {

  /**
   * These tags are compared against ContainerType codes: Details is 0 and Transactions is 1, so
   * they equal the enum's getValue results.
   */
  protected static final int DETAILS_POSITION_TAG = 0;
  protected static final int TRANSACTIONS_POSITION_TAG = 1;
    protected static final int INVESTMENT_DETAILS_POSITION_TAG = 2;
  private static final Integer COMPONENT_TAG = ProductContainerFragment.class.hashCode();

  @InjectPresenter
  ContentGroupPresenter contentGroupPresenter;
  @InjectPresenter
  ContentPresenter contentPresenter;

  private ProductContainerPageArgs containerPageArgs;
  private View rootView;
  /**
   * Replaced on each group reply that arrives while the top disclaimer is visible.
   */
  ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
  private TextView mTopDisclaimer;
  private TextView mBottomDisclaimer;

  /**
   * The current child page. It is null until a product is selected, and updateContent resets it at
   * the start of each call, so handleSearchSelect does nothing while it is null.
   */
  private BaseFragment selectedFragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater
        .inflate(R.layout.addons_fragment_generic_products_parent, container, false);

    // pageArgs is inherited from BaseFragment. The cast throws if it holds another type, and a
    // null value skips the chooser setup below.
    containerPageArgs = (ProductContainerPageArgs) pageArgs;

    mTopDisclaimer = rootView.findViewById(R.id.top_disclaimer);
    // Both disclaimers start hidden; updateContent and the content callbacks decide later whether
    // to show them.
    mTopDisclaimer.setVisibility(View.GONE);
    mBottomDisclaimer = rootView.findViewById(R.id.bottom_disclaimer);
    mBottomDisclaimer.setVisibility(View.GONE);

    // Always requests details content, because 0 equals DETAILS_POSITION_TAG, whatever container
    // type the args hold. It reads containerPageArgs, so it has to run after the cast above.
    callUmbracoContent(0);

    if (containerPageArgs != null) {
      updateProductChooser();
    }
    return rootView;
  }

  @Override
  public void onProductSelected(Object object) {
    // updateContent casts the item according to the current product type, so the chooser must pass
    // the class that type expects.
    updateContent(object);
  }

  private void updateProductChooser() {

    // Sets the custom title before the chooser exists; updateContent later sets the plain title
    // for the same product type.
    applicationPage.getToolbarPageConfigs()
        .setCustomTitle(getProductContainerTitle(containerPageArgs.getProductType()));
    updateToolbarMenuForExistingFragment();

    // The chooser gets the product type as its int code through getValue, for example 12 for LOAN.
    ProductChooserPickerPageArgs pageArgs = new ProductChooserPickerPageArgs(
        containerPageArgs.getAccountNumber(),
        containerPageArgs.getProductType().getValue(),
        null,
        containerPageArgs.getTransactionId(),
        getProductChooserTitle(),
        true,
        containerPageArgs.getSelectedCorporateGroupId(),
        null);

    // The two flags tell newInstance whether to list associated accounts or investment accounts;
    // for every other product type both flags are false.
    ProductChooserPicker productChooserPicker = ProductChooserPicker
        .newInstance(containerPageArgs.getProductType().equals(ProductType.ASSOCIATED_ACCOUNTS),
            containerPageArgs.getProductType().equals(ProductType.INVESTMENT_ACCOUNT));
    productChooserPicker.setPageArgs(pageArgs);
    // Registering this fragment as the listener is what sends selections into onProductSelected.
    productChooserPicker.setProductChooserInterface(this);
    // replace removes any chooser already in the frame. commit is asynchronous, so the chooser is
    // attached on a later pass of the fragment manager.
    getChildFragmentManager().beginTransaction().replace(R.id.chooser_frame, productChooserPicker).commit();
  }

  @Override
  protected void handleSearchSelect() {
    // A null selectedFragment fails every instanceof check below, so the toolbar search then does
    // nothing.
    if (selectedFragment instanceof AccountsContainerFragment) {
      AccountsContainerFragment fragment = (AccountsContainerFragment) selectedFragment;
      fragment.openFilter();
    }
    if (selectedFragment instanceof AssociatedAccountContainerFragment) {
      AssociatedAccountContainerFragment fragment = (AssociatedAccountContainerFragment) selectedFragment;
      fragment.openFilter();
    }
      if (selectedFragment instanceof InvestmentAccountContainerFragment) {
          InvestmentAccountContainerFragment fragment = (InvestmentAccountContainerFragment) selectedFragment;
          fragment.openFilter();
      }
  }

  protected void updateContent(Object productItem) {
    // Clearing it first means that a null item, or a card type that creates no page, leaves the
    // old child in the frame while search no longer reaches it.
    selectedFragment = null;

    if (productItem != null) {
      // Writes the picked item's identifier into the shared args before the switch, so the args
      // describe the product now on screen.
      updateArgs(productItem);
      switch (containerPageArgs.getProductType()) {
        // SAVING_ACCOUNT has no body and falls through into CURRENT_ACCOUNT, so both open
        // AccountsContainerFragment with the top disclaimer shown.
        case SAVING_ACCOUNT:

        case CURRENT_ACCOUNT:
          mTopDisclaimer.setVisibility(View.VISIBLE);
          // The child receives the container type as an int, 0 for Details or 1 for Transactions,
          // and the item cast to ProductInfo.
          selectedFragment = AccountsContainerFragment
              .newInstance(containerPageArgs.getContainerType().getValue(),
                  ((ProductInfo) productItem));
          break;
        // Cards have no container page in this app (no list opens them): CREDIT_CARD, DEBIT_CARD
        // and PREPAID_CARD show nothing.
        case LOAN:
          mTopDisclaimer.setVisibility(View.VISIBLE);
          selectedFragment = AccountsContainerFragment
              .newInstance(containerPageArgs.getContainerType().getValue(),
                  ((ProductInfo) productItem));
          break;
        // ASSOCIATED_ACCOUNTS leaves disclaimer visibility as it already was.
        case ASSOCIATED_ACCOUNTS:
          // The cast requires the chooser to hand over an AssociatedAccount for this type.
          selectedFragment = AssociatedAccountContainerFragment
              .newInstance(containerPageArgs.getContainerType().getValue(),
                  ((AssociatedAccount) productItem));
          break;
        case INVESTMENT_ACCOUNT:
          // This is the only case here that shows the bottom disclaimer, matching the two separate
          // content requests callUmbracoContent makes for this type.
          mTopDisclaimer.setVisibility(View.VISIBLE);
          mBottomDisclaimer.setVisibility(View.VISIBLE);
          selectedFragment = InvestmentAccountContainerFragment
                  .newInstance(containerPageArgs.getContainerType().getValue(),
                          ((InvestmentAccountItem) productItem));
            break;
        default:
          break;
      }

      // Runs for every non-null item, including card types that created no child, so the title
      // always follows the current product type.
      applicationPage.getToolbarPageConfigs()
          .setTitle(getProductContainerTitle(containerPageArgs.getProductType()));
      updateToolbarMenuForExistingFragment();
    }

    if (selectedFragment != null) {
      // The child gets this container's application page before it is attached.
      selectedFragment.setApplicationPage(applicationPage);
      getChildFragmentManager().beginTransaction().replace(R.id.product_details_frame, selectedFragment).commit();
    }
  }

  /**
   * Each of the eight ProductType constants has a case, so the null start value is returned only
   * if the switch matches none of them.
   */
  private String getProductContainerTitle(ProductType productType) {
    String title = null;
    switch (productType) {
      case SAVING_ACCOUNT:
        title = getResources().getString(R.string.savings_savings_details_title);
        break;
      case CURRENT_ACCOUNT:
        title = getResources().getString(R.string.account_my_accounts_details);
        break;
      case CREDIT_CARD:
        title = getResources().getString(R.string.cards_credit_details_title);
        break;
      case DEBIT_CARD:
        title = getResources().getString(R.string.cards_debit_details_title);
        break;
      case LOAN:
        title = getResources().getString(R.string.loans_details_title);
        break;
      case PREPAID_CARD:
        title = getResources().getString(R.string.cards_prepaid_details_title);
        break;
      case ASSOCIATED_ACCOUNTS:
        title = getResources().getString(R.string.psd2_accountDetailsTitle);
        break;
      case INVESTMENT_ACCOUNT:
        title = getResources().getString(R.string.investment_account_details);
        break;
    }

    return title;
  }

  /**
   * Groups the product types by chooser heading: the three account-like types share one string,
   * and the three card types share another.
   */
  private String getProductChooserTitle() {
    String title = null;
    switch (containerPageArgs.getProductType()) {
      case SAVING_ACCOUNT:
        title = getResources().getString(R.string.product_chooser_my_savings);
        break;
      case CURRENT_ACCOUNT:
      case ASSOCIATED_ACCOUNTS:
      case INVESTMENT_ACCOUNT:
        title = getResources().getString(R.string.accounts_select_an_account);
        break;
      case CREDIT_CARD:
      case DEBIT_CARD:
      case PREPAID_CARD:
        title = getResources().getString(R.string.product_chooser_my_cards);
        break;
      case LOAN:
        title = getResources().getString(R.string.product_chooser_my_credits);
        break;
    }

    return title;
  }

  /**
   * For the details position, investment accounts make two single-content requests, one per
   * disclaimer, which are answered in onGetContentSuccess. Every other type makes one group
   * request, answered in onGetContentGroupSuccess. The transactions position always makes a group
   * request, and any value other than 0 or 1 requests nothing.
   */
  public void callUmbracoContent(int containerTypeValue) {
    if (containerTypeValue == DETAILS_POSITION_TAG) {

      if (containerPageArgs.getProductType().equals(ProductType.INVESTMENT_ACCOUNT)) {
        // The position name is passed twice, and onGetContentSuccess later compares the reply's
        // content id with this same name to tell the top disclaimer from the bottom one.
        ContentInput topDisclaimerInput = new ContentInput(
                -1,
                null,
                null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.DETAILSTOPDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.DETAILSTOPDISCLAIMER.toString());
        contentPresenter.getContent(topDisclaimerInput);

        ContentInput bottomDisclaimerInput = new ContentInput(
                -1,
                null,
                null,
                UmbracoEnum.ADDON_INVESTMENT_ACCOUNTS_IDENTIFIER.getTagName(),
                UmbracoUtils.UmbracoContentPositionEnum.DETAILSBOTTOMDISCLAIMER.toString(),
                null,
                UmbracoUtils.UmbracoContentPositionEnum.DETAILSBOTTOMDISCLAIMER.toString());
        contentPresenter.getContent(bottomDisclaimerInput);
      } else {

        contentGroupPresenter.getContentGroup(UmbracoUtils
                .createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_DETAIL));
      }
    } else if (containerTypeValue == TRANSACTIONS_POSITION_TAG) {

      contentGroupPresenter.getContentGroup(UmbracoUtils
          .createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_TRANSACTION));
    }
  }

  /**
   * Replaces the bottom disclaimer's layout params with wrap_content width and height plus new
   * margins, which drops any params set in the layout file.
   */
  public void addMarginsHistory(int left, int top, int right, int bottom) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(left, top, left, bottom);
    mBottomDisclaimer.setLayoutParams(layoutParams);

  }

  /**
   * Each item class keeps its identifier under a different getter, so what gets stored depends on
   * the class. An item of any other class leaves the previous account number unchanged.
   */
  private void updateArgs(Object productItem) {
    if (productItem instanceof ProductInfo) {
      ProductInfo product = (ProductInfo) productItem;
      containerPageArgs.setAccountNumber(product.getNumber());
    } else if (productItem instanceof AssociatedAccount) {
      AssociatedAccount product = (AssociatedAccount) productItem;
      containerPageArgs.setAccountNumber(product.getReferenceId());
    } else if(productItem instanceof InvestmentAccountItem) {
        InvestmentAccountItem product = (InvestmentAccountItem) productItem;
        containerPageArgs.setAccountNumber(product.getTransactionalAccountNumber());
    }
  }

  private CustomerProduct customerProductMapper(ProductInfo productInfo) {
    CustomerProduct customerProduct = new CustomerProduct();
    customerProduct.setName(productInfo.getName());
    customerProduct.setDisplayNumber(productInfo.getNumber());
    customerProduct.setType(productInfo.getProductType());
    customerProduct.setAvaibleBalance(productInfo.getAvailableBalance());
    customerProduct.setBalance(productInfo.getBalance());
    customerProduct.setDefault(productInfo.isDefault());
    customerProduct.setCurrency(productInfo.getCurrency());
    customerProduct.setExternalNumber(productInfo.getExternalNumber());
    customerProduct.setVisible(productInfo.getVisible());
    customerProduct.setOrder(productInfo.getOrder());
    customerProduct.setBranchId(productInfo.getBranchId());
    customerProduct.setId(productInfo.getId());
    return customerProduct;
  }

  @Override
  public void onGetContentGroupSuccess(ResponseContentGroup responseContent) {

    // A group reply fills only the top disclaimer, and only if updateContent has already made it
    // visible. The details and transactions branches do the same thing, so the container code just
    // has to be 0 or 1. If no content is available, both disclaimers are hidden.
    if (UmbracoUtils.isUmbracoContentAvailable(responseContent)) {
      if (mTopDisclaimer.getVisibility() == View.VISIBLE && containerPageArgs.getContainerType().getValue() == DETAILS_POSITION_TAG) {
        responseContentResult = responseContent.getResult().getContent();
        UmbracoUtils
            .setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
      } else if (mTopDisclaimer.getVisibility() == View.VISIBLE && containerPageArgs.getContainerType().getValue() == TRANSACTIONS_POSITION_TAG) {
        responseContentResult = responseContent.getResult().getContent();
        UmbracoUtils
            .setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
      }
    } else {
      mTopDisclaimer.setVisibility(View.GONE);
      mBottomDisclaimer.setVisibility(View.GONE);
    }

  }

  @Override
  public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
    // Hides both texts, including one already filled by a single-content reply.
    mTopDisclaimer.setVisibility(View.GONE);
    mBottomDisclaimer.setVisibility(View.GONE);
  }

  @Override
  public void onGetContentSuccess(ResponseContent responseContent) {
    // The top and bottom replies arrive separately, so each reply updates only the view whose
    // position name matches its content id. A null reply hides both views, because it cannot be
    // matched to either one.
    if (responseContent == null || responseContent.getResult() == null) {
      mBottomDisclaimer.setVisibility(View.GONE);
      mTopDisclaimer.setVisibility(View.GONE);
      return;
    }
    if (responseContent.getResult().getContentId()
        .equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.DETAILSBOTTOMDISCLAIMER.toString())) {
      // An empty description hides the view instead of showing a blank line.
      if (!responseContent.getResult().getDescription().isEmpty()) {
        mBottomDisclaimer.setText(responseContent.getResult().getDescription());
        mBottomDisclaimer.setVisibility(View.VISIBLE);
      } else {
        mBottomDisclaimer.setVisibility(View.GONE);
      }
    }

    if (responseContent.getResult().getContentId()
        .equalsIgnoreCase(UmbracoUtils.UmbracoContentPositionEnum.DETAILSTOPDISCLAIMER.toString())) {
      if (!responseContent.getResult().getDescription().isEmpty()) {
        mTopDisclaimer.setText(responseContent.getResult().getDescription());
        mTopDisclaimer.setVisibility(View.VISIBLE);
      } else {
        mTopDisclaimer.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onGetContentFailed(String message, ErrorObj errorObj) {
    // Hides both views because a failed reply carries no content id to say which disclaimer it was
    // for.
    mBottomDisclaimer.setVisibility(View.GONE);
    mTopDisclaimer.setVisibility(View.GONE);
  }
}
