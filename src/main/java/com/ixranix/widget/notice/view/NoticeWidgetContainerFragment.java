/*
 * Shows one Notice as a card with a title and a description. newInstance stores the notice and a
 * container tag in the arguments bundle, and onCreate reads them back. onCreateView then inflates
 * the card layout, binds its two text views by hand and fills them through setupViews. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.ixranix.widget.notice.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.NoticeWidgetLayoutBinding;

import com.ixnerex.ngmobileservicelib.widget.data.tos.Notice;
import com.ixranix.LayoutIds;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public class NoticeWidgetContainerFragment extends IxnerexBaseFragment {
  public static final String TAG = "NoticeWidgetContainerFragment";
  private static final String NOTICE_WIDGET_DATA_ARG = "NoticeWidgetData";
  private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
  String containerFragmentTag;

  private Notice notice;

  NoticeWidgetLayoutBinding binding;

  public static NoticeWidgetContainerFragment newInstance(Notice dtoData, String containerFragmentTag) {
    NoticeWidgetContainerFragment fragment = new NoticeWidgetContainerFragment();
    Bundle args = new Bundle();
    args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
    args.putParcelable(NOTICE_WIDGET_DATA_ARG, dtoData);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // The bundle is read without a null check, so the fragment must be created through newInstance
    // or be given arguments some other way.
    notice = bundle.getParcelable(NOTICE_WIDGET_DATA_ARG);
    containerFragmentTag = bundle.getString(CONTAINER_FRAGMENT_TAG_ARG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(LayoutIds.notice_widget_layout, container, false);
    // id always holds the last view looked up, so the exception below names the one that was
    // missing: if the description is found but the title is not, id is notice_widget_title when
    // the message is built.
    int id = ViewIds.notice_widget_description;
    TextView textViewOne = (TextView) ViewFinder.findChildViewById(view, id);
    if (textViewOne != null) {
      id = ViewIds.notice_widget_title;
      TextView textViewTwo = (TextView) ViewFinder.findChildViewById(view, id);
      if (textViewTwo != null) {
        // textViewOne holds the description and textViewTwo holds the title, matching the order in
        // which they were found.
        binding = new NoticeWidgetLayoutBinding((CardView) view, textViewOne, textViewTwo);

        setupViews();
        return binding.root;
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    // Dropping the binding lets the card views be released once the view is destroyed, even though
    // the fragment itself may live on.
    binding = null;
    super.onDestroyView();
  }

  /**
   * This method is used to set values onto the views
   */
  public void setupViews() {
    if (notice != null) {
      // A null or empty title falls back to the notice_widget_title string, while the description
      // is shown exactly as given.
      if(TextUtils.isEmpty(notice.title)) {
        binding.textViewTwo.setText(StringResources.notice_widget_title);
      } else {
        binding.textViewTwo.setText(notice.title);
      }
      binding.textViewOne.setText(notice.text);
    }
  }
}
