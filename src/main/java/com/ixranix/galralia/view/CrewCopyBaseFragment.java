/*
 * Abstract base fragment for copying crew time entries: it shows a searchable, selectable list of
 * crew users and offers a copy action in the options menu. After a copy it either shows per-user
 * errors or pops itself off the back stack. Subclasses supply the three abstract steps and must
 * set mainActivity, the two bindings and copyMainLayout, which this class reads but never assigns.
 * setUpUserList runs initializeUserList before setUpViews, which builds the adapter from
 * crewUserList and registers this fragment as search and selection listener. Search and selection
 * changes call invalidateMenu, so onPrepareOptionsMenu re-asks isDataModified to enable or disable
 * copy.
 */
package com.ixranix.galralia.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResultForUser;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.teamtime.data.tos.ErrorDetails;
import com.ixranix.utils.AppUtils;

import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;
import app.events.CodedServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixranix.galralia.view.adapter.CrewUsersListAdapter.OnUserSelectionChangedListener;
import com.ixranix.galralia.view.adapter.CrewUsersListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class CrewCopyBaseFragment extends Hilt_CrewCopyBaseFragment
  implements OnUserSelectionChangedListener, SearchView.OnQueryTextListener {

  @Inject
  public ErrorHandler errorHandler;
  @Inject
  public GalraLiaViewModel galraLiaViewModel;
  /**
   * Pattern with an abbreviated month name, a two-digit day and a four-digit year.
   */
  public static final String COPY_DATE_FORMAT = "MMM dd, yyyy";

  MainActivity mainActivity;
  /**
   * This is the full user list: the adapter may hold a filtered subset, but both filtering and
   * hasUserSelected start from this list.
   */
  ArrayList<AddTimeEntryUserData> crewUserList;
  Calendar targetDate;

  CrewUserListBinding crewUserListUiBinding;

  CrewInOutErrorBinding crewMassOperationErrorBinding;

  ViewGroup copyMainLayout;

  CrewUsersListAdapter crewUsersListAdapter;

  /**
   * selectAll starts true in onCreateView and sets the select-all checkbox. onErrorState turns
   * true once a failure list is shown and is not reset in this class; while it is true,
   * onPrepareOptionsMenu leaves the copy item alone.
   */
  boolean selectAll;
  boolean onErrorState;

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Removes menu entries already present before inflating, so the menu holds only the copy
    // menu's items.
    if (menu != null)
      menu.clear();
    inflater.inflate(Menus.crew_copy_menu, menu);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // Returns no view: this method only turns on the options menu and resets selectAll, so a
    // subclass that shows a layout must return that layout itself.
    setHasOptionsMenu(true);
    selectAll = true;
    return null;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Showing a hidden fragment does not call onResume, so the title is also set here.
    if (!hidden)
      setTitle();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == ViewIds.crew_copy) {
      // Whatever copyTimeEntries returns is reported back as whether the menu item was handled.
      return copyTimeEntries();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    MenuItem copyItem = menu.findItem(ViewIds.crew_copy);
    // In error state the item stays as inflated. Otherwise copy is enabled only while
    // isDataModified is true, and each invalidateMenu call makes this check run again.
    if (copyItem != null && !onErrorState) {
      copyItem.setVisible(true);
      copyItem.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.copy));
      copyItem.setEnabled(isDataModified());
    }

  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Filtering runs on every keystroke as well as on submit, and both handlers return false.
    return filterUserBySearch(newText);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    return filterUserBySearch(query);
  }

  @Override
  public void onResume() {
    super.onResume();
    setTitle();
  }

  @Override
  public void onUserSelectionChange(AddTimeEntryUserData userTime) {
    // The changed user itself is not read; the select-all row and menu are refreshed so the copy
    // item follows isDataModified.
    setSelectAllLayout();
    invalidateMenu();
  }

  /**
   * copies the time entries
   */
  public abstract boolean copyTimeEntries();

  /**
   * Checks whether the data is modified. The copy menu option is enabled only then.
   */
  public abstract boolean isDataModified();

  public abstract void initializeUserList();

  /**
   * Filters the list by search query. Searched text is matched with display
   * text. Remove all the listContent which are not matching with the searched
   * text
   *
   * @param query
   *            - entered string from search view
   */
  private boolean filterUserBySearch(String query) {
    // Calls lock this fragment's monitor, so two filter passes cannot interleave their adapter
    // updates.
    synchronized (this) {
      ArrayList<AddTimeEntryUserData> listContent = new ArrayList<>();
      // Matching is a case-insensitive substring test in the default locale. For example, query
      // "AN" keeps "Plant Crew" but not "North Yard". Entries with no user or an empty displayText
      // are dropped. An empty query hands the adapter crewUserList itself, not a copy.
      if (!TextUtils.isEmpty(query)) {
        // crewUserList must already be set here; setUpUserList runs initializeUserList before the
        // query listener is attached.
        for (AddTimeEntryUserData teUserData : crewUserList) {
          if (teUserData.user != null && !TextUtils.isEmpty(teUserData.user.displayText) && teUserData.user.displayText
            .toLowerCase(Locale.getDefault())
            .contains(query.toLowerCase(Locale.getDefault()))) {
            listContent.add(teUserData);
          }
        }
      } else {
        listContent = crewUserList;
      }

      crewUsersListAdapter.setData(listContent);
      crewUsersListAdapter.notifyDataSetChanged();
      // setSelectAllLayout hides the select-all row while the search box holds text, so select-all
      // only appears over the full list.
      setSelectAllLayout();
      invalidateMenu();
      return false;
    }
  }

  /**
   * Check whether users are selected in userList.
   *
   * @return boolean value
   */
  public boolean hasUserSelected() {

    // Checks the full list rather than the filtered one, so a selected user hidden by the current
    // search still counts. A null list gives false.
    if (crewUserList != null) {
      for (AddTimeEntryUserData userData : crewUserList) {
        if (userData.selected) {
          return true;
        }
      }
    }
    return false;
  }

  public void handleCopyActionFailure(List<CrewMassOperationResultForUser> massOperationResultForUserList) {
    // An empty result list takes the success path and just pops the fragment. Otherwise the copy
    // layout is swapped for the error view.
    if (!massOperationResultForUserList.isEmpty()) {
      // Clears rows left from an earlier failure so that repeated failures do not stack up.
      crewMassOperationErrorBinding.erroredUsersList.removeAllViews();
      copyMainLayout.setVisibility(View.GONE);
      crewMassOperationErrorBinding.rootView.setVisibility(View.VISIBLE);
      onErrorState = true;
      Resources res = getResources();
      // The count picks the plural form: for example, 1 failure gives the singular title and 3
      // give the plural one. The empty string fills any format placeholder. Entries with a null
      // user are counted here but get no row below.
      String errorTitle = res.getQuantityString(Strings.crew_mass_copy_error_title, massOperationResultForUserList.size(), "");
      String errorSubTitle = res.getQuantityString(Strings.crew_mass_copy_error_sub_title, massOperationResultForUserList.size(), "");
      crewMassOperationErrorBinding.errorTitle.setText(AppUtils.applyCustomTerms(errorTitle));
      crewMassOperationErrorBinding.errorSubTitle.setText(AppUtils.applyCustomTerms(errorSubTitle));
      for (CrewMassOperationResultForUser userError : massOperationResultForUserList) {
        if (userError.user != null) {
          // Row text is the bold display name followed by the error reason, or the name alone when
          // error is null; fromHtml renders the bold tag.
          String errorMessage = "<b>" + userError.user.displayText + "</b> ";
          if (userError.error != null)
            errorMessage += userError.error.reason;
          View userLayout = mainActivity.getLayoutInflater().inflate(LayoutIds.crew_mass_error_user_layout, null);
          TextView userName = userLayout.findViewById(ViewIds.crew_mass_error_user_name);
          userName.setText(Html.fromHtml(errorMessage, Html.FROM_HTML_MODE_LEGACY));
          crewMassOperationErrorBinding.erroredUsersList.addView(userLayout);
        }
      }
      // Re-runs onPrepareOptionsMenu, which now leaves the copy item alone because onErrorState is
      // set.
      invalidateMenu();
    } else {
      popBackStack();
    }
  }

  public void handleCopyActionError(ErrorDetails errorDetails) {
    // A null ErrorDetails is ignored. Otherwise it is wrapped in a CodedServiceException and
    // handed to errorHandler along with mainActivity.
    if (errorDetails != null) {
      CodedServiceException exception = new CodedServiceException("Service Error", null, null, errorDetails);
      errorHandler.handleError(exception,mainActivity);
    }

  }

  public void setSelectAllLayout() {
    // Runs after every search or selection change, so row visibility and checkbox state are
    // recomputed from the current query and selectAll.
    crewUserListUiBinding.selectAllCheckBoxLayout
      .setOnClickListener(new CrewSelectAllClickListener(this, 0));
    crewUserListUiBinding.selectAllLayout
      .setVisibility(TextUtils.isEmpty(crewUserListUiBinding.searchView.getQuery()) ? View.VISIBLE : View.GONE);
    crewUserListUiBinding.selectAllCheckBox.setChecked(selectAll);
    crewUserListUiBinding.selectAllCheckBox.setOnCheckedChangeListener
      (new CrewSelectAllCheckedListener(this, 0));
  }

  public void setTitle() {

    // Does nothing until mainActivity is set.
    if (mainActivity != null) {
      mainActivity.disableDrawer();
      mainActivity.setTitle(AppUtils.getStringSafe(mainActivity, StringResources.copy));
    }

  }
  public void setUpUserList() {
    // initializeUserList must fill crewUserList first, because setUpViews hands that list to the
    // new adapter.
    initializeUserList();
    setUpViews();
  }

  public void setUpViews() {
    crewUserListUiBinding.searchView.setIconifiedByDefault(false);
    crewUserListUiBinding.searchView.setOnQueryTextListener(this);
    crewUserListUiBinding.searchView.setFocusable(false);
    crewUserListUiBinding.searchView.setFocusableInTouchMode(true);
    crewUserListUiBinding.searchView.setQueryHint(AppUtils.getStringSafe(mainActivity, StringResources.global_search_title_text));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    crewUserListUiBinding.crewList.setLayoutManager(linearLayoutManager);
    // With nested scrolling off, the list does not take part in a parent's nested scroll.
    crewUserListUiBinding.crewList.setNestedScrollingEnabled(false);
    crewUserListUiBinding.crewList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    // The adapter starts with the full crewUserList; filterUserBySearch later replaces its data.
    crewUsersListAdapter = new CrewUsersListAdapter(getActivity(), crewUserList);
    crewUserListUiBinding.crewList.setAdapter(crewUsersListAdapter);
    crewUsersListAdapter.setUserSelectionChangeListener(this);
    setSelectAllLayout();

  }

  public void popBackStack(){
    {
      // A call made before mainActivity is set does nothing.
      if (mainActivity != null && mainActivity.getSupportFragmentManager() != null) {
        mainActivity.getSupportFragmentManager()
          .popBackStack();
      }
    }
  }
}
